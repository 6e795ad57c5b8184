package com.lib.request

import android.content.Context

import com.google.gson.reflect.TypeToken

import okhttp3.ResponseBody

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.Response

/**
 * Callback for a node list whose nodes are of type [type]. Network failures go to onFail, and every
 * response goes through Request.handleResponse as a JsonResult of that type.
 */
class ReqDataDisRectCallback3<T>(
    private val context: Context,
    private val name: String,
    private val callback: Request.Callback<T>,
    private val type: Type
) : retrofit2.Callback<ResponseBody> {


    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        callback.onFail(t)
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val resultType = TypeToken.getParameterized(JsonResult::class.java, type).type
        Request.handleResponse(
            context,
            name,
            response,
            callback,
            resultType
        )
    }
}

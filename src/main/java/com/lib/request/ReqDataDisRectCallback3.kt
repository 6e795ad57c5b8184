package com.lib.request

import android.content.Context

import com.google.gson.reflect.TypeToken

import okhttp3.ResponseBody

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.Response

class ReqDataDisRectCallback3 : retrofit2.Callback<ResponseBody> {


    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        @Suppress("CAST_NEVER_SUCCEEDS")
        val nullPointerException = null as NullPointerException
        throw nullPointerException
    }

    @Suppress("CAST_NEVER_SUCCEEDS")
    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        val type = TypeToken.getParameterized(JsonResult::class.java, null as Type?).type
        Request.handleResponse(
            null as Context,
            null as String,
            response,
            null as Request.Callback<Any?>,
            type
        )
    }
}

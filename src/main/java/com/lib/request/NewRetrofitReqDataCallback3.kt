package com.lib.request

import android.content.Context

import okhttp3.ResponseBody

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.Response

/**
 * Callback for requests without a version. Network failures go to onFail, and every response goes
 * through Request.handleResponse.
 */
class NewRetrofitReqDataCallback3<T> internal constructor(
    private val context: Context,
    private val name: String,
    private val callback: Request.Callback<T>,
    private val type: Type
) : retrofit2.Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        callback.onFail(t)
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        Request.handleResponse(context, name, response, callback, type)
    }
}

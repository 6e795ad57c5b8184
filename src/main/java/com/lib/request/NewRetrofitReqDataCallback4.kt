package com.lib.request

import android.content.Context

import okhttp3.ResponseBody

import java.lang.reflect.Type

import retrofit2.Call
import retrofit2.Response

/**
 * Callback for version-info requests. Retrofit gives a null body for a non-2xx status, so
 * handleResponse reports it as a failure.
 */
class NewRetrofitReqDataCallback4<T>(
    private val context: Context,
    private val name: String,
    private val callback: Request.Callback<T>,
    private val type: Type
) : retrofit2.Callback<ResponseBody> {

    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        callback.onFail(t)
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        val url = call.request().url
        Request.handleResponse(context, name, response, callback, type)
    }
}

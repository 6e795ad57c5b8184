package com.lib.request

import com.lib.request.util.ThreadPoolUtils

import okhttp3.ResponseBody

import retrofit2.Call
import retrofit2.Response

import clock.widget.DelayedStartTask

/**
 * A response with a body is handed to a DelayedStartTask on the shared executor. A null body is
 * ignored.
 */
class DownloadResCallback : retrofit2.Callback<ResponseBody> {


    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        @Suppress("CAST_NEVER_SUCCEEDS")
        val nullPointerException = null as NullPointerException
        throw nullPointerException
    }

    override fun onResponse(
        call: Call<ResponseBody>,
        response: Response<ResponseBody>
    ) {
        if (response.body() != null) {
            ThreadPoolUtils.executor.execute(
                DelayedStartTask(
                    response,
                    2
                )
            )
        }
    }
}

package com.lib.request

import com.welrovan.os14.launcher.MultiActionRunnable
import com.lib.request.util.ThreadPoolUtils

import okhttp3.ResponseBody

import java.io.File
import java.util.ArrayList

import retrofit2.Call
import retrofit2.Response

/**
 * Finishes a downloadResource call. A response with a body goes, with the file, URL and waiting
 * callbacks, to a MultiActionRunnable on the shared executor. A network failure or a null body (an
 * HTTP error status) drops the URL's pending entry and tells its callbacks, so a later call fetches
 * it again.
 */
internal class DownloadResourceCallback(
    private val file: File,
    private val callbacks: ArrayList<Request.DownloadCallback>,
    private val url: String,
    private val callback: Request.DownloadCallback
) : retrofit2.Callback<ResponseBody> {


    override fun onFailure(call: Call<ResponseBody>, t: Throwable) {
        Request.failDownload(url)
    }

    override fun onResponse(call: Call<ResponseBody>, response: Response<ResponseBody>) {
        if (response.body() != null) {
            ThreadPoolUtils.executor.execute(
                MultiActionRunnable(
                    file,
                    response,
                    callbacks,
                    url,
                    callback,
                    1
                )
            )
        } else {
            Request.failDownload(url)
        }
    }
}

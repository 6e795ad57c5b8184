/*
 * Retrofit interface for plain GET calls: one fetches a given URL, one streams it without
 * buffering the whole body, and one queries the base URL with type and version parameters.
 */
package com.lib.request.services;

import okhttp3.ResponseBody;

import retrofit2.Call;
import retrofit2.http.GET;
import retrofit2.http.Query;
import retrofit2.http.Streaming;
import retrofit2.http.Url;

public interface NodeService {

    @GET
    Call<ResponseBody> getUrl(@Url String url);

    @Streaming
    @GET
    Call<ResponseBody> streamUrl(@Url String url);

    @GET(".")
    Call<ResponseBody> getVersionInfo(@Query("type") String action, @Query("version") String version);
}

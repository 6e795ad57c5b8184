/*
 * When no network is connected, forces the request to be answered from OkHttp's cache and rewrites
 * the response headers to accept stale entries; when connected, the request passes through
 * untouched. Unlike NetInterceptor it tests isConnected rather than isAvailable, and a missing
 * connectivity service counts as offline.
 */
package com.lib.request.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import okhttp3.CacheControl;
import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


import java.io.IOException;

public class NoNetInterceptor implements Interceptor {
    public final Context context;

    public NoNetInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        boolean connected = false;
        Request request = chain.request();
        ConnectivityManager conn = (ConnectivityManager) this.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = conn != null ? conn.getActiveNetworkInfo() : null;
        if (active != null && active.isConnected()) {
            connected = true;
        }
        Response response;
        if (!connected) {
            Request.Builder requestBuilder = request.newBuilder();
            // FORCE_CACHE serializes to only-if-cached with a very large max-stale; the empty
            // check only avoids sending a header with no value.
            String cc = CacheControl.FORCE_CACHE.toString();
            if (cc.isEmpty()) {
                requestBuilder.removeHeader("Cache-Control");
            } else {
                requestBuilder.header("Cache-Control", cc);
            }
            response = chain.proceed(requestBuilder.build());
            Response.Builder builder = response.newBuilder();
            // 2592000 seconds is 30 days (30 × 86400), the staleness this response advertises.
            builder.header("Cache-Control", "public, only-if-cached, max-stale=2592000");
            builder.removeHeader("Pragma");
            response = builder.build();
        } else {
            response = chain.proceed(request);
        }
        return response;
    }
}

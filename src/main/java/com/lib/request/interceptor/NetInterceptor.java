/*
 * Tags every outgoing request with platform and device_model headers, then, when the device
 * reports an available network, rewrites the response headers so it can be cached but counts as
 * stale from the start.
 */
package com.lib.request.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;


import java.io.IOException;

public class NetInterceptor implements Interceptor {
    public final Context context;

    public NetInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Request.Builder requestBuilder = request.newBuilder();
        requestBuilder.header("platform", "android");
        String model = Build.MODEL;
        requestBuilder.header("device_model", model);
        Response response = chain.proceed(requestBuilder.build());
        // The context is only used to reach the connectivity service; the check runs after the
        // call returns, on the network state at that moment.
        ConnectivityManager conn = (ConnectivityManager) this.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo active = conn.getActiveNetworkInfo();
        if (active != null && active.isAvailable()) {
            Response.Builder builder = response.newBuilder();
            builder.removeHeader("Pragma");
            builder.header("Cache-Control", "public,max-age=0");
            response = builder.build();
        }
        return response;
    }

}

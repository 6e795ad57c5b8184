package com.lib.request.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Build;

import app.tasks.Chain;
import app.tasks.Interceptor;
import app.tasks.Request;
import app.tasks.RequestBuilder;
import app.tasks.Response;
import app.tasks.ResponseBuilder;
import app.tasks.StatsHelper;

import httpchain.RealChain;

import java.io.IOException;

public class NetInterceptor implements Interceptor {
    public final Context context;

    public NetInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        RealChain realChain = (RealChain) chain;
        Request request = realChain.request;
        RequestBuilder requestBuilder = new RequestBuilder(request);
        ((StatsHelper) requestBuilder.headers).set("platform", "android");
        String model = Build.MODEL;
        ((StatsHelper) requestBuilder.headers).set("device_model", model);
        Response response = realChain.proceed(requestBuilder.build());
        ConnectivityManager conn = (ConnectivityManager) this.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // Connectivity is checked after the response arrives and only changes that response's
        // headers.
        NetworkInfo active = conn.getActiveNetworkInfo();
        if (active != null && active.isAvailable()) {
            ResponseBuilder builder = new ResponseBuilder(response);
            builder.headers.removeAll("Pragma");
            builder.headers.set("Cache-Control", "public,max-age=0");
            response = builder.build();
        }
        return response;
    }

}

package com.lib.request.interceptor;

import android.content.Context;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;

import app.tasks.CacheControl;
import app.tasks.Chain;
import app.tasks.Interceptor;
import app.tasks.Request;
import app.tasks.RequestBuilder;
import app.tasks.Response;
import app.tasks.ResponseBuilder;
import app.tasks.StatsHelper;

import httpchain.RealChain;

import java.io.IOException;

public class NoNetInterceptor implements Interceptor {
    public final Context context;

    public NoNetInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Chain chain) throws IOException {
        boolean connected = false;
        RealChain realChain = (RealChain) chain;
        Request request = realChain.request;
        ConnectivityManager conn = (ConnectivityManager) this.context
                .getSystemService(Context.CONNECTIVITY_SERVICE);
        // A missing ConnectivityManager counts as offline.
        NetworkInfo active = conn != null ? conn.getActiveNetworkInfo() : null;
        if (active != null && active.isConnected()) {
            connected = true;
        }
        Response response;
        // While offline, the request is sent with the force-cache directive, so it is answered
        // from the cache instead of the network.
        if (!connected) {
            RequestBuilder requestBuilder = new RequestBuilder(request);
            String cc = CacheControl.forceCache.toString();
            // An empty directive string removes the header instead of sending an empty value.
            if (cc.isEmpty()) {
                ((StatsHelper) requestBuilder.headers).removeAll("Cache-Control");
            } else {
                ((StatsHelper) requestBuilder.headers).set("Cache-Control", cc);
            }
            response = realChain.proceed(requestBuilder.build());
            ResponseBuilder builder = new ResponseBuilder(response);
            // max-stale=2592000 is 30 days (30 × 86400 s), so a cached copy up to 30 days stale
            // still counts as usable offline.
            builder.headers.set("Cache-Control", "public, only-if-cached, max-stale=2592000");
            builder.headers.removeAll("Pragma");
            response = builder.build();
        } else {
            response = realChain.proceed(request);
        }
        return response;
    }
}

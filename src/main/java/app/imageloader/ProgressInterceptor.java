package app.imageloader;

import okhttp3.Interceptor;
import okhttp3.Request;
import okhttp3.Response;

import java.io.IOException;

public final class ProgressInterceptor implements Interceptor {
    // Replaces the response body with one that reports download progress for the request URL.
    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        // The request is sent unchanged, and only the response body is replaced afterwards.
        Response originalResponse = chain.proceed(request);

        String url = request.url().toString();

        return originalResponse.newBuilder().body(new ProgressResponseBody(
                url,
                ProgressRegistry.progressRegistry,
                originalResponse.body()
        )).build();
    }
}

package app.imageloader;

import app.tasks.a1_2;
import app.tasks.b1_2;
import app.tasks.i0;
import app.tasks.j0_2;
import app.tasks.w0_2;

import java.io.IOException;

public final class ProgressInterceptor implements j0_2 {
    // Replaces the response body with one that reports download progress for the request URL.
    @Override
    public final b1_2 intercept(i0 chain) throws IOException {
        // Assumes the chain is an fb.g_2. Any other implementation throws ClassCastException.
        fb.g_2 realChain = (fb.g_2) chain;
        w0_2 request = realChain.f;
        // The request is sent unchanged, and only the response body is replaced afterwards.
        b1_2 originalResponse = realChain.a(request);

        String url = request.a.i;

        a1_2 builder = new a1_2(originalResponse);
        builder.g = new ProgressResponseBody(
                url,
                ProgressRegistry.progressRegistry,
                originalResponse.g
        );
        return builder.a();
    }
}

/*
 * OkHttp interceptor that post-processes successful responses that have both a body and a content
 * type. For URLs ending in .arar it reads a 10-byte prefix, inverts every bit and adds the result
 * as a zip_password response header; for text media types it reads the whole body through
 * TestSecConverter.convert and replaces the body with the output. Any other response, and any
 * exception during processing, leaves the response as it came back.
 */
package com.lib.request.interceptor;

import android.text.TextUtils;

import okhttp3.ResponseBody;
import okhttp3.HttpUrl;
import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Request;
import okhttp3.Response;

import com.lib.request.TestSecConverter;


import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import okio.BufferedSource;

public class DecryptInterceptor implements Interceptor {

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Request request = chain.request();
        Response returnResponse = chain.proceed(request);
        if (returnResponse.isSuccessful()) {
            ResponseBody response = returnResponse.body();
            if (response != null) {
                try {
                    BufferedSource data = response.source();
                    MediaType type = response.contentType();
                    if (type != null) {
                        HttpUrl httpUrl = request.url();
                        URL parsedUrl;
                        try {
                            // A malformed URL becomes a RuntimeException, which the outer catch
                            // swallows, so the response passes through unchanged.
                            parsedUrl = new URL(httpUrl.toString());
                        } catch (MalformedURLException e) {
                            throw new RuntimeException(e);
                        }
                        String url = parsedUrl.toString();
                        // Matches against the full URL string, so a query string after the
                        // extension prevents a match.
                        if (url.endsWith(".arar")) {
                            // The first 10 bytes hold the bit-inverted zip password
                            data.request(8192);
                            InputStream fis = data.inputStream();
                            byte[] bytes = new byte[10];
                            // Reading through the body's source consumes these bytes, so whoever
                            // reads the rebuilt response's body afterwards starts just after the
                            // prefix.
                            fis.read(bytes);
                            for (int i = 0; i < bytes.length; i++) {
                                bytes[i] = (byte) (bytes[i] ^ 0xff);
                            }
                            String pwd = new String(bytes);
                            Response.Builder builder = returnResponse.newBuilder();
                            builder.addHeader("zip_password", pwd);
                            returnResponse = builder.build();
                        } else if (TextUtils.equals("text", type.type())) {
                            // The whole body is buffered in memory because the converter works on
                            // one complete byte array.
                            data.request(Long.MAX_VALUE);
                            byte[] res = data.readByteArray();
                            byte[] convert = TestSecConverter.convert(res);
                            if (convert != null && convert.length != 0) {
                                ResponseBody body = ResponseBody.create(type, convert);
                                returnResponse = returnResponse.newBuilder().body(body).build();
                            } else {
                                // The source is already drained here, so the original bytes must
                                // be wrapped in a fresh body; keeping the old body would leave
                                // nothing to read.
                                ResponseBody body = ResponseBody.create(type, res);
                                returnResponse = returnResponse.newBuilder().body(body).build();
                            }
                        }
                    }
                } catch (Exception ex) {
                    // Keep the response as it is when it cannot be processed
                }
            }
        }
        return returnResponse;
    }
}

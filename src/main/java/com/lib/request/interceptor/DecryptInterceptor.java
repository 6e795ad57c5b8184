package com.lib.request.interceptor;

import android.text.TextUtils;

import app.tasks.DownloadResponseBody;
import app.tasks.HttpUrl;
import app.tasks.Chain;
import app.tasks.Interceptor;
import app.tasks.MediaType;
import app.tasks.Request;
import app.tasks.Response;
import app.tasks.ResponseBuilder;

import com.lib.request.TestSecConverter;

import httpchain.RealChain;

import java.io.IOException;
import java.io.InputStream;
import java.net.MalformedURLException;
import java.net.URL;

import buffer.BufferedSource;

public class DecryptInterceptor implements Interceptor {

    @Override
    public final Response intercept(Chain chain) throws IOException {
        RealChain realChain = (RealChain) chain;
        Request request = realChain.request;
        Response returnResponse = realChain.proceed(request);
        // Only a successful response that has a body and a content type is changed. Everything
        // else is returned as received.
        if (returnResponse.isSuccessful()) {
            DownloadResponseBody response = returnResponse.body;
            if (response != null) {
                try {
                    BufferedSource data = response.source();
                    MediaType type = response.contentType();
                    if (type != null) {
                        HttpUrl httpUrl = request.url;
                        URL parsedUrl;
                        try {
                            parsedUrl = new URL(httpUrl.url);
                        } catch (MalformedURLException e) {
                            // This is caught by the outer handler, so a malformed URL also leaves
                            // the response unchanged.
                            throw new RuntimeException(e);
                        }
                        String url = parsedUrl.toString();
                        if (url.endsWith(".arar")) {
                            // The first 10 bytes hold the bit-inverted zip password
                            data.request(8192);
                            InputStream fis = data.inputStream();
                            byte[] bytes = new byte[10];
                            // XOR with 0xff flips every bit, e.g. 0x3A becomes 0xC5. The password
                            // string uses the platform default charset.
                            fis.read(bytes);
                            for (int i = 0; i < bytes.length; i++) {
                                bytes[i] = (byte) (bytes[i] ^ 0xff);
                            }
                            String pwd = new String(bytes);
                            ResponseBuilder builder = new ResponseBuilder(returnResponse);
                            // The password travels as a response header; the body itself is passed
                            // on unchanged.
                            builder.headers.add("zip_password", pwd);
                            returnResponse = builder.build();
                        } else if (TextUtils.equals("text", type.type)) {
                            // Long.MAX_VALUE buffers the whole body before it is read.
                            data.request(Long.MAX_VALUE);
                            byte[] res = data.readByteArray();
                            byte[] convert = TestSecConverter.convert(res);
                            if (convert != null && convert.length != 0) {
                                DownloadResponseBody body = DownloadResponseBody.create(type, convert);
                                ResponseBuilder builder = new ResponseBuilder(returnResponse);
                                builder.body = body;
                                returnResponse = builder.build();
                            } else {
                                DownloadResponseBody body = DownloadResponseBody.create(type, res);
                                ResponseBuilder builder = new ResponseBuilder(returnResponse);
                                builder.body = body;
                                returnResponse = builder.build();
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

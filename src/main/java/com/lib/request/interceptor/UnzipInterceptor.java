package com.lib.request.interceptor;

import android.content.Context;

import java.io.ByteArrayOutputStream;
import java.io.IOException;
import java.util.zip.ZipEntry;
import java.util.zip.ZipOutputStream;

import net.lingala.zip4j.io.inputstream.ZipInputStream;
import net.lingala.zip4j.model.LocalFileHeader;

import okhttp3.Interceptor;
import okhttp3.MediaType;
import okhttp3.Response;
import okhttp3.ResponseBody;

/**
 * Opens a password-locked zip. DecryptInterceptor, which runs inside this one, reads the password
 * from the first 10 bytes of a .arar body and passes it on in the "zip_password" header; the rest
 * of the body is the locked zip. This interceptor hands on the same entries as a plain zip.
 */
public class UnzipInterceptor implements Interceptor {
    public final Context context;

    public UnzipInterceptor(Context context) {
        this.context = context;
    }

    @Override
    public final Response intercept(Interceptor.Chain chain) throws IOException {
        Response response = chain.proceed(chain.request());
        String password = response.header("zip_password");
        ResponseBody body = response.body();
        if (password == null || body == null) {
            return response;
        }
        ByteArrayOutputStream plain = new ByteArrayOutputStream();
        try (ZipInputStream in = new ZipInputStream(body.source().inputStream(), password.toCharArray());
             ZipOutputStream out = new ZipOutputStream(plain)) {
            byte[] buffer = new byte[8192];
            LocalFileHeader header;
            while ((header = in.getNextEntry()) != null) {
                out.putNextEntry(new ZipEntry(header.getFileName()));
                int read;
                while ((read = in.read(buffer)) != -1) {
                    out.write(buffer, 0, read);
                }
                out.closeEntry();
            }
        }
        return response.newBuilder().removeHeader("zip_password")
                .body(ResponseBody.create(MediaType.get("application/zip"), plain.toByteArray())).build();
    }
}

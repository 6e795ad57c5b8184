package com.lib.request;

import java.util.Base64;

/**
 * Converts a text body that the server sends Base64-encoded back into its payload. Returns null
 * for a body that is not Base64 text, which DecryptInterceptor then passes on unchanged.
 */
public class TestSecConverter {

    public static byte[] convert(byte[] body) {
        try {
            return Base64.getDecoder().decode(new String(body, "UTF-8").trim());
        } catch (Exception notBase64) {
            return null;
        }
    }
}

package network;

import android.os.Bundle;

import androidx.annotation.NonNull;

import java.io.IOException;

import okhttp3.Call;
import okhttp3.Callback;
import okhttp3.FormBody;
import okhttp3.OkHttpClient;
import okhttp3.Request;
import okhttp3.Response;

import receiver.LoadCallback;

/** Posts a Bundle's string values to a server as form fields. */
public class FeedbackSender {
    private static final OkHttpClient client = new OkHttpClient();

    /** Sends in the background; a callback gets the answer's body, or null when the request failed or was refused. */
    public static void sendRequest(String url, Bundle params, LoadCallback callback) {
        FormBody.Builder form = new FormBody.Builder();
        for (String key : params.keySet()) {
            String value = params.getString(key);
            if (value != null) {
                form.add(key, value);
            }
        }
        client.newCall(new Request.Builder().url(url).post(form.build()).build()).enqueue(new Callback() {
            @Override
            public void onFailure(@NonNull Call call, @NonNull IOException e) {
                if (callback != null) {
                    callback.back(null);
                }
            }

            @Override
            public void onResponse(@NonNull Call call, @NonNull Response response) throws IOException {
                String body = response.body().string();
                if (callback != null) {
                    callback.back(response.isSuccessful() ? body : null);
                }
            }
        });
    }
}

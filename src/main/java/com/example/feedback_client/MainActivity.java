package com.example.feedback_client;

import android.app.ProgressDialog;
import android.content.SharedPreferences;
import android.os.Bundle;
import android.os.Handler;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.EditText;
import android.widget.ListView;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.android.wallpaper.module.b0_2;
import com.lib.request.PrefUtils;
import com.welrovan.os14.launcher.R;

import java.util.ArrayList;

import app.handlers.ActivityMessageHandler;
import app.handlers.MultiActionClickListener;
import feedback.NoteItem;
import network.FeedbackSender;

/**
 * The feedback screen: sends the typed message and its chosen kind to the feedback server and lists
 * what was sent from this device. The answers come back as messages to ActivityMessageHandler: 100
 * sent, 200 not sent (the draft is kept in content_cache), 300 history read into historyJson.
 */
public class MainActivity extends AppCompatActivity {
    static final String SEND_URL = "https://service.example/feedback.php";
    static final String LIST_URL = "https://service.example/feedback_list.php";

    public ProgressDialog progressDialog;
    public RadioGroup typeGroup;
    public NoteItem currentFeedback;
    public String content;
    public final ArrayList<NoteItem> feedbackList = new ArrayList<>();
    public SharedPreferences.Editor editor;
    public EditText contentEdit;
    public TextView statusText;
    public View inputLayout;
    public View historyLayout;
    public View refreshButton;
    public BaseAdapter adapter;
    public volatile String historyJson;
    private Handler handler;

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.feedback_main);
        handler = new ActivityMessageHandler(this, 1);
        SharedPreferences prefs = getSharedPreferences("feedback", 0);
        editor = prefs.edit();
        typeGroup = findViewById(R.id.feedback_type_group);
        contentEdit = findViewById(R.id.feedback_content);
        contentEdit.setText(prefs.getString("content_cache", ""));
        statusText = findViewById(R.id.feedback_status);
        inputLayout = findViewById(R.id.feedback_input_layout);
        historyLayout = findViewById(R.id.feedback_history_layout);
        refreshButton = findViewById(R.id.feedback_refresh);
        progressDialog = new ProgressDialog(this);
        progressDialog.setMessage(getString(R.string.feedback_sending));
        adapter = new NoteAdapter();
        ((ListView) findViewById(R.id.feedback_history)).setAdapter(adapter);
        findViewById(R.id.feedback_send).setOnClickListener(v -> send());
        refreshButton.setOnClickListener(v -> loadHistory());
        findViewById(R.id.feedback_faq).setOnClickListener(new MultiActionClickListener(this, 13));
        loadHistory();
    }

    private void send() {
        content = contentEdit.getText().toString();
        Bundle form = new Bundle();
        form.putString("gaid", b0_2.c(this));
        form.putString("category", String.valueOf(typeGroup.indexOfChild(findViewById(typeGroup.getCheckedRadioButtonId()))));
        form.putString("content", content);
        progressDialog.show();
        FeedbackSender.sendRequest(PrefUtils.serverUrl(this, SEND_URL), form, body -> handler.sendEmptyMessage(body != null ? 100 : 200));
    }

    private void loadHistory() {
        feedbackList.clear();
        adapter.notifyDataSetChanged();
        Bundle form = new Bundle();
        form.putString("gaid", b0_2.c(this));
        FeedbackSender.sendRequest(PrefUtils.serverUrl(this, LIST_URL), form, body -> {
            historyJson = body;
            handler.sendEmptyMessage(300);
        });
    }

    /** The history, newest first: the time over the message. */
    private final class NoteAdapter extends BaseAdapter {
        @Override
        public int getCount() {
            return feedbackList.size();
        }

        @Override
        public Object getItem(int position) {
            return feedbackList.get(position);
        }

        @Override
        public long getItemId(int position) {
            return position;
        }

        @Override
        public View getView(int position, View convertView, ViewGroup parent) {
            TextView row = convertView != null ? (TextView) convertView : new TextView(parent.getContext());
            NoteItem note = feedbackList.get(position);
            row.setPadding(0, 12, 0, 12);
            row.setText(note.time + "\n" + note.content);
            return row;
        }
    }
}

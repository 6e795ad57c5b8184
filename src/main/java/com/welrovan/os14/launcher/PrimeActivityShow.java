package com.welrovan.os14.launcher;

import android.app.Activity;
import android.os.Bundle;

/** Shows what prime brings; its close button ends it (Folder$2 kind 10). */
public class PrimeActivityShow extends Activity {
    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.prime_activity_show);
        findViewById(R.id.prime_show_close).setOnClickListener(new Folder$2(this, 10));
    }
}

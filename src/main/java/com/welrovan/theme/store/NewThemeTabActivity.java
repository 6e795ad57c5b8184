package com.welrovan.theme.store;

import android.app.Activity;

/** The store's theme tab, shown inside the store's tab host. */
public class NewThemeTabActivity extends Activity {
}

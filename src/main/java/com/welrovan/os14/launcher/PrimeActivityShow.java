package com.welrovan.os14.launcher;

import android.app.Activity;

/** Shows what prime brings. */
public class PrimeActivityShow extends Activity {
}

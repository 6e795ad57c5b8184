/*
 * Sends one key press, down then up, through Instrumentation on its own thread, because the
 * synchronous send blocks; any failure is only logged.
 */
package app.clicks;

import android.app.Instrumentation;

public final class KeyEventThread extends Thread {
    public final int keycode;

    public KeyEventThread(int keycode) {
        this.keycode = keycode;
    }

    @Override
    public final void run() {
        try {
            new Instrumentation().sendKeyDownUpSync(this.keycode);
        } catch (Exception e) {
            e.printStackTrace();
        }
    }

}

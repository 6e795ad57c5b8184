package handlers;

import android.app.Application;

/** The app's Application, which the ad and prime flows look for. */
public class BaseApplication extends Application {
}

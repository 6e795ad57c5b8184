package adconfig;

import java.io.Serializable;

/** One of our apps that the recommend screen shows: its package and its big image or video. */
public class AppInfo2 implements Serializable {
    public String packageName;
    public String resourceUrl;

    public AppInfo2(String packageName, String resourceUrl) {
        this.packageName = packageName;
        this.resourceUrl = resourceUrl;
    }
}

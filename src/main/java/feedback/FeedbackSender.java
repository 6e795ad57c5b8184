package feedback;

import java.net.NetworkInterface;
import java.util.Collections;

/** Network checks. */
public final class FeedbackSender {
    private FeedbackSender() {
    }

    /** True when a network interface other than the loopback is up. */
    public static boolean isNetworkAvailable() {
        try {
            for (NetworkInterface networkInterface : Collections.list(NetworkInterface.getNetworkInterfaces())) {
                if (networkInterface.isUp() && !networkInterface.isLoopback()) {
                    return true;
                }
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
        return false;
    }
}

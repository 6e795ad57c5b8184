package handlers;

/** The screen that a download button's taps go to. */
public interface DownloadListener {
}

package config;

/** Something whose notifier tells the current settings (app.tasks.TaskRunnable kind 4). */
public class ConfigObserver {
    public final ConfigNotifier notifier;

    public ConfigObserver(ConfigNotifier notifier) {
        this.notifier = notifier;
    }
}

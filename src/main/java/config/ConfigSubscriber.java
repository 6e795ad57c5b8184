package config;

/** Something whose notifier tells the current settings (app.tasks.TaskRunnable kind 5). */
public class ConfigSubscriber {
    public final ConfigNotifier notifier;

    public ConfigSubscriber(ConfigNotifier notifier) {
        this.notifier = notifier;
    }
}

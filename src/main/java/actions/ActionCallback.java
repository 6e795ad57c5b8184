package actions;

/** An action to perform later (DispatchRunnable kind 27). */
public interface ActionCallback {
    void perform();
}

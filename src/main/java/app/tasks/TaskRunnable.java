package app.tasks;

/**
 * Stand-in for the first-commit TaskRunnable.kt while the multi-role classes stay out of the
 * build: the picker's files only create it for other screens' kinds, which come with that file.
 * Delete it when TaskRunnable.kt builds.
 */
public final class TaskRunnable implements Runnable {
    public final Object target;
    public final int kind;

    public TaskRunnable(Object target, int kind) {
        this.target = target;
        this.kind = kind;
    }

    @Override
    public void run() {
    }
}

package app.tasks;

/**
 * A task kept in ActionDispatcher's type-10 set while it runs.
 */
public final class TrackedTask {
}

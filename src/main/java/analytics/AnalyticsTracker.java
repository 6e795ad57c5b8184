package analytics;

/**
 * The provider's analytics; the picker records no events.
 */
public final class AnalyticsTracker {
}

package ads;

/** A rewarded ad that is loaded and ready to show. */
public interface ContextStarter {
}

/*
 * No-argument callback invoked when a network appears or is lost.
 */
package receiver;

public interface ChangeListener {
    void onChange();
}

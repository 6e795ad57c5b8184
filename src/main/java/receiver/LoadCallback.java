/*
 * Receives the string produced by a load, which may be null.
 */
package receiver;

public interface LoadCallback {
    void back(String str);
}

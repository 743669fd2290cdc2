/*
 * Receives a success flag when a result has been handled.
 */
package listeners;

public interface ResultListener {
    void onResult(boolean success);
}

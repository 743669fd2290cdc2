/*
 * Receives a single success flag when some work completes.
 */
package handlers;

public interface CompletionListener {
    void onComplete(boolean success);
}

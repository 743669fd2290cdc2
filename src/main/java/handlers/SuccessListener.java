/*
 * Receives the outcome of a load as a success flag.
 */
package handlers;

public interface SuccessListener {
    void onFinished(boolean success);
}

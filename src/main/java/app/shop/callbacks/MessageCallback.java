/*
 * Receives whether an action succeeded, together with a message to show.
 */
package app.shop.callbacks;

public interface MessageCallback {
    void onComplete(boolean success, String message);
}

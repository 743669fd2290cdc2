/*
 * Receives an action with two untyped arguments.
 */
package listeners;

public interface ActionListener {
    void onAction(Object first, Object second);
}

/*
 * Reloads data from five untyped arguments plus a mode selector.
 */
package handlers;

public interface DataRefresher {
    void reload(Object first, Object second, Object third, Object fourth, Object fifth, int mode);
}

/*
 * Receives a success flag with any number of result objects, possibly none.
 */
package app.shop.callbacks;

import androidx.annotation.Nullable;

public interface ResultCallback {
    void onResult(boolean success, @Nullable Object... objects);
}

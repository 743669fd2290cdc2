/*
 * Forwards a result to the wrapped ResultCallback. The extra objects are passed only on success,
 * so on failure the delegate receives onResult(false) with no objects.
 */
package app.shop.callbacks;

import androidx.annotation.Nullable;

public class ConditionalCallback implements ResultCallback {

    public final ResultCallback delegate;
    public ConditionalCallback(ResultCallback delegate) {
        this.delegate = delegate;
    }

    @Override
    public void onResult(boolean success, @Nullable  Object... objects) {
        if (success) {
            delegate.onResult(true, objects);
        }
        else {
            delegate.onResult(false);
        }
    }
}

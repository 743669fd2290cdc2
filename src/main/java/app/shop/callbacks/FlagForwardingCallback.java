package app.shop.callbacks;

import androidx.annotation.Nullable;

import handlers.SuccessListener;

/**
 * This callback collapses many of its objects down into a simple T/F callback.
 */
public class FlagForwardingCallback implements ResultCallback {
    public final SuccessListener delegate;
    public FlagForwardingCallback(SuccessListener delegate) {
        this.delegate = delegate;
    }

    /**
     * Any result objects are ignored; only the flag reaches the listener.
     */
    @Override
    public void onResult(boolean success, @Nullable  Object... objects) {
        delegate.onFinished(success);
    }
}

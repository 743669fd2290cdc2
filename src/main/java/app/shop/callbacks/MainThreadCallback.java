/*
 * Moves a result onto the main thread by posting a CompletionTask that carries the success flag
 * and the CompletionListener. The extra objects are dropped.
 */
package app.shop.callbacks;

import android.os.Handler;
import android.os.Looper;

import androidx.annotation.Nullable;

import handlers.CompletionListener;
import tasks.CompletionTask;

public class MainThreadCallback implements ResultCallback {
    public final CompletionListener delegate;

    public MainThreadCallback(CompletionListener delegate) {
        this.delegate = delegate;
    }


    @Override
    public void onResult(boolean success, @Nullable Object... objects) {
        // A new Handler is built on each call. The task always runs later, even when this is
        // called on the main thread.
        new Handler(Looper.getMainLooper()).post(new CompletionTask(success, delegate));
    }
}

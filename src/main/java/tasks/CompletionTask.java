/*
 * Passes a fixed success flag to a CompletionListener when run, so the call can be posted or
 * deferred.
 */
package tasks;

import handlers.CompletionListener;

public final class CompletionTask implements Runnable {
    public final boolean success;

    public final CompletionListener listener;

    public CompletionTask(boolean success, CompletionListener listener) {
        this.success = success;
        this.listener = listener;
    }

    @Override
    public final void run() {
        listener.onComplete(success);
    }
}

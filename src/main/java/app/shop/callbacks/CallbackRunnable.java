/*
 * Runnable that hands the value of a successful ApiResult to a ResultCallback, with false as the
 * flag for mode 0 and true for any other mode.
 */
package app.shop.callbacks;

import results.ApiResult;

public final class CallbackRunnable implements Runnable {
    public final ResultCallback callback;
    public final ApiResult result;

    public final int mode;

    @Override
    public final void run() {
        switch (mode) {
            case 0:
                // result must be an ApiResult.Success, or this cast throws.
                callback.onResult(false, ((ApiResult.Success) result).value);
                break;
            default:
                callback.onResult(true, ((ApiResult.Success) result).value);

        }
    }

    public CallbackRunnable(ResultCallback callback, ApiResult result, int mode) {
        this.mode = mode;
        this.callback = callback;
        this.result = result;

    }
}

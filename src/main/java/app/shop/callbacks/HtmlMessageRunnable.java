/*
 * Reports the first error found in a GraphResult.Success to a MessageCallback as a failure with
 * plain text. The message is turned from HTML into text with Html.fromHtml(...).toString().
 * actionType 0 uses the first response-level QueryError; any other value uses the first entry of
 * checkoutUserErrors in the response data.
 */
package app.shop.callbacks;

import android.text.Html;
import android.text.Spanned;

import graph.GraphResult;
import querysupport.QueryError;

import java.util.List;

public final class HtmlMessageRunnable implements Runnable {

    public final int actionType;

    public final MessageCallback callback;

    public final GraphResult result;

    public HtmlMessageRunnable(MessageCallback callback, GraphResult result, int actionType) {
        this.actionType = actionType;
        this.callback = callback;
        this.result = result;
    }

    @Override
    public final void run() {
        switch (this.actionType) {
            case 0:
                MessageCallback errorCallback = this.callback;
                // Requires result to be a GraphResult.Success with at least one error. Otherwise
                // the cast or get(0) throws inside run.
                Spanned fromHtml = Html.fromHtml(((QueryError) ((GraphResult.Success) this.result).response.errors.get(0)).message);
                errorCallback.onComplete(false, fromHtml.toString());
                return;
            default:
                MessageCallback userErrorCallback = this.callback;
                // Here the errors list itself may be empty even though checkoutUserErrors holds
                // entries. get(0) requires that list to be non-empty.
                String userErrorMessage = ((com.shopify.buy3.b_2.t2_2) ((List) ((com.shopify.buy3.b_2.v7_2) ((GraphResult.Success) this.result).response.data).r().e("checkoutUserErrors")).get(0)).n();
                Spanned userErrorHtml = Html.fromHtml(userErrorMessage);
                userErrorCallback.onComplete(false, userErrorHtml.toString());
                return;
        }
    }
}

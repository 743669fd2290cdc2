/*
 * Requests a new session from the backend's session endpoint. It stores the token field of the
 * JSON reply in preferences through AppUtils, then reports the outcome to a ResultCallback with no
 * result objects. The callback runs on the ApiCallback's thread.
 */
package handlers;

import android.content.Context;

import app.shop.callbacks.ResultCallback;
import com.google.gson.JsonParser;
import com.matkit.base.util.AppUtils;

import io.swagger.client.ApiCallback;
import io.swagger.client.ApiException;
import io.swagger.client.api.ShopApi;

import java.util.Map;

/**
 * Asks the backend for a new session and saves its token.
 */
public class SessionRequest {
    public final Context context;

    public SessionRequest(Context context) {
        this.context = context;
    }

    public void execute(ResultCallback callback) {
        new ShopApi().get("session", new ApiCallback() {
            @Override
            public void onFailure(ApiException e, int statusCode, Map headers) {
                // On failure the stored token is left as it was.
                callback.onResult(false);
            }

            @Override
            public void onSuccess(Object result, int statusCode, Map headers) {
                // If the reply is not a JSON object with a string token, this throws, and the
                // callback below is never reached.
                AppUtils.saveSessionToken(JsonParser.parseString((String) result).getAsJsonObject().get("token").getAsString());
                callback.onResult(true);
            }
        });
    }
}

/*
 * Each constructor fixes a mode and stores three values that onResult casts back to the same
 * types. Modes 0 and 1 post a MainThreadResultTask to the main looper. That task carries the
 * result along with either the loader, list and config, or the response, realm and listener. Mode
 * 2 turns a gateway response into settings and reports them to another callback.
 */
package app.shop.callbacks;

import android.os.Handler;
import android.os.Looper;

import data.PaymentSettings;
import io.realm.x0_2;
import io.swagger.client.model.InitialDataConfigDto;
import listeners.ResultListener;
import payment.GatewayConfigs;
import tasks.MainThreadResultTask;

import java.util.ArrayList;
import java.util.List;
import java.util.Objects;

import org.json.JSONObject;

// Forwards a result to the handling chosen by the constructor that was used.
final public class ResultForwardingCallback implements ResultCallback {
    final public Object first;
    final public Object second;

    final public Object third;
    final public int mode;

    @Override
    public final void onResult(boolean success, Object[] result) {
        switch (mode) {
            case 0:
                InitialDataLoader loader = (InitialDataLoader) this.first;
                List second = (List) this.second;
                InitialDataConfigDto config = (InitialDataConfigDto) this.third;
                // A null loader throws here, on the calling thread, instead of later inside the
                // posted task.
                Objects.requireNonNull(loader);
                // A new Handler on the main looper makes the task run on the main thread whatever
                // thread delivered the result.
                Handler handler = new Handler(Looper.getMainLooper());
                handler.post(new MainThreadResultTask(loader, success, result, second, config));
                break;
            case 1:
                com.shopify.buy3.b_2.u2_2 response = (com.shopify.buy3.b_2.u2_2) this.first;
                x0_2 realm = (x0_2) this.second;
                ResultListener listener = (ResultListener) this.third;
                Handler handler1 = new Handler(Looper.getMainLooper());
                handler1.post(new MainThreadResultTask(success, response, result, realm, listener));
                break;
            default:
                ArrayList<String> selectedCountries = (ArrayList) this.first;
                PaymentSettings requestParams = (PaymentSettings) this.second;
                ResultCallback callback = (ResultCallback) this.third;
                if (success) {
                    // On success result[0] must be a JSONObject; the gateway configs parsed for
                    // the selected countries are written into requestParams before it is passed
                    // on.
                    JSONObject obj = (JSONObject) result[0];
                    GatewayConfigs.apply(requestParams, GatewayConfigs.parse(obj, selectedCountries));
                    callback.onResult(true, requestParams);
                } else {
                    // On failure requestParams is passed on unchanged.
                    callback.onResult(true, requestParams);
                }
        }
    }

    /**
     * The overload is chosen by the static argument types, and this one sets mode 0.
     */
    public ResultForwardingCallback(InitialDataLoader first, List second, InitialDataConfigDto third) {
        mode = 0;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ResultForwardingCallback(com.shopify.buy3.b_2.u2_2 first, x0_2 second, ResultListener third) {
        mode = 1;
        this.first = first;
        this.second = second;
        this.third = third;
    }

    public ResultForwardingCallback(ArrayList first, PaymentSettings second, ResultCallback third) {
        mode = 2;
        this.first = first;
        this.second = second;
        this.third = third;
    }
}

/*
 * Each forwarded call reads splashCallback.callback at the moment of the call and passes its
 * argument unchanged. Both the ErrorListener and its callback must be non-null when a call
 * arrives.
 */
package ads;

import com.pesonal.adsdk.ADS_SplashActivity;

import org.json.JSONObject;

// Passes every callback except onComplete on to the splash listener's callback.
public class SplashCallbackForwarder implements SplashCallback {
    public final ADS_SplashActivity.ErrorListener splashCallback;

    public SplashCallbackForwarder(ADS_SplashActivity.ErrorListener callback) {
        this.splashCallback = callback;
    }

    @Override
    public void onSuccess() {
        splashCallback.callback.onSuccess();
    }

    @Override
    public void onError(String message) {
        splashCallback.callback.onError(message);
    }

    @Override
    public void onMessage(String message) {
        splashCallback.callback.onMessage(message);
    }

    @Override
    public void onResponse(JSONObject response) {
        splashCallback.callback.onResponse(response);
    }

    /**
     * Because onComplete is swallowed here, the wrapped callback never learns of completion
     * through this forwarder.
     */
    @Override
    public void onComplete() {
    }
}

/*
 * onComplete follows a received body whether parsing led to onResponse or to onError.
 */
package ads;

import org.json.JSONObject;

/**
 * Steps of the splash's settings load.
 */
public interface SplashCallback {
    void onSuccess();

    void onError(String message);

    void onMessage(String message);

    void onResponse(JSONObject response);

    void onComplete();
}

/*
 * String request whose form parameters are gender, deviceId and an empty emailId, all taken from
 * the loading activity.
 */
package app.ads;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class RoomRequest extends StringRequest {
    public final LoadingCountdownTimer loadingTimer;

    public RoomRequest(LoadingCountdownTimer loadingTimer, int method, String url, Response.Listener listener, Response.ErrorListener errorListener) {
        super(method, url, listener, errorListener);
        this.loadingTimer = loadingTimer;
    }

    @Override
    public Map<String, String> getParams() {
         Map <String,String> map = new HashMap<String, String>();
        // Values are read when Volley calls getParams to build the body, so the activity fields
        // must be set before the request is added to the queue.
        map.put("gender", loadingTimer.activity.gender);
        map.put("deviceId", loadingTimer.activity.deviceId);
        map.put("emailId", "");
        return map;
    }
}

package app.ads;

import com.android.volley.Response;
import com.android.volley.toolbox.StringRequest;

import java.util.HashMap;
import java.util.Map;

public class RoomRequest extends StringRequest {
    public final LoadingCountdownTimer loadingTimer;

    public RoomRequest(LoadingCountdownTimer loadingTimer2, int i, String str, Response.Listener listener, Response.ErrorListener errorListener) {
        super(i, str, listener, errorListener);
        loadingTimer = loadingTimer2;
    }

    @Override
    public Map<String, String> getParams() {
         Map <String,String> map = new HashMap<String, String>();
        map.put("gender", loadingTimer.activity.placeholderText);
        map.put("deviceId", loadingTimer.activity.placeholderKey);
        map.put("emailId", "");
        return map;
    }
}

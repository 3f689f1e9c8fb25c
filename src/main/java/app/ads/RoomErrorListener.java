/*
 * Handles a failed room request by showing a toast and leaving the loading screen through
 * onBackPressed. Without a network it prompts to enable internet and returns early; any other
 * error is logged and reported as "User Not Found".
 */
package app.ads;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.android.volley.VolleyError;

public class RoomErrorListener implements Response.ErrorListener {
    public final LoadingCountdownTimer loadingTimer;

    public RoomErrorListener(LoadingCountdownTimer loadingTimer) {
        this.loadingTimer = loadingTimer;
    }

    public void onErrorResponse(VolleyError volleyError) {
       if (!loadingTimer.activity.isNetworkConnected()) {
            Toast.makeText(loadingTimer.activity.context,"Please Enable Internet",Toast.LENGTH_SHORT).show();
            loadingTimer.activity.onBackPressed();
            return;
        }
        Log.e("Error.Response", volleyError.toString());
        Toast.makeText(loadingTimer.activity,"User Not Found",Toast.LENGTH_SHORT).show();
        loadingTimer.activity.onBackPressed();
    }
}

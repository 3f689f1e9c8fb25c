/*
 * Parses the room server's JSON reply. A reply with roomId stores it and the success value on the
 * activity, records the ID in the RoomStore singleton and starts a call in a room named Videocall_
 * plus the ID. Otherwise it shows a toast, switches the activity's current code and goes back.
 */
package app.ads;

import android.util.Log;
import android.widget.Toast;

import com.android.volley.Response;
import com.ralnelor.livevideocall.girlsvideocall.videocall_DataloadingActivity;

import app.ads.data.RoomStore;
import app.ads.data.ServerConfig;

import org.json.JSONObject;

public class RoomResponseListener implements Response.Listener<String> {
    public final LoadingCountdownTimer loadingTimer;

    public RoomResponseListener(LoadingCountdownTimer loadingTimer) {
        this.loadingTimer = loadingTimer;
    }

    public void onResponse(String response) {
        Log.e("Response123", response);
        try {
            JSONObject jSONObject = new JSONObject(response);
            if (jSONObject.has("roomId")) {
                loadingTimer.activity.receivedRoomId = jSONObject.getString("roomId");
                // getString throws if success is absent, which skips the call start below.
                loadingTimer.activity.successMessage = jSONObject.getString("success");
                // For example, roomId 42 gives the room name Videocall_42.
                String roomName = "Videocall_" + loadingTimer.activity.receivedRoomId;
                // The RoomStore singleton is created on first use and reused after that.
                if (RoomStore.instance == null) {
                    RoomStore.instance = new RoomStore();
                }
                RoomStore.instance.setRoomId(loadingTimer.activity.receivedRoomId);
                loadingTimer.activity.startCall(roomName, false, false, false, 0);
            } else {
                Toast.makeText(loadingTimer.activity, "User not found", Toast.LENGTH_LONG).show();
                 // Code 1 becomes 2 and any other code becomes 1; in both branches roomUrl is
                 // switched to fallbackRoomUrl for the next attempt.
                 if (videocall_DataloadingActivity.currentCode == 1) {
                    videocall_DataloadingActivity.setCurrentCode(2);
                    ServerConfig.roomUrl = ServerConfig.fallbackRoomUrl;
                } else {
                    videocall_DataloadingActivity.setCurrentCode(1);
                    ServerConfig.roomUrl = ServerConfig.fallbackRoomUrl;
                }
                loadingTimer.activity.onBackPressed();
            }
        } catch (Exception e) {
            e.printStackTrace();
        }
    }
}

/*
 * Countdown for the data loading screen: each tick shows the whole seconds left, and at the finish
 * a room request built from the activity's gender and device ID is posted to ServerConfig.roomUrl,
 * with the reply going to RoomResponseListener or RoomErrorListener.
 */
package app.ads;

import android.os.CountDownTimer;
import android.provider.Settings;
import android.util.Log;

import com.android.volley.DefaultRetryPolicy;
import com.android.volley.Request;
import com.android.volley.RequestQueue;
import com.android.volley.toolbox.Volley;
import com.ralnelor.livevideocall.girlsvideocall.videocall_DataloadingActivity;

import app.ads.data.ServerConfig;

public class LoadingCountdownTimer extends CountDownTimer {
    public final videocall_DataloadingActivity activity;

    public LoadingCountdownTimer(videocall_DataloadingActivity dataloadingActivity, long millisInFuture, long countDownInterval) {
        super(millisInFuture, countDownInterval);
        activity = dataloadingActivity;
    }

    @Override
    public void onFinish() {
            activity.titleView.setText("Connecting...");
            RequestQueue newRequestQueue = Volley.newRequestQueue(activity.context);
            // deviceId is stored before the request is queued so that RoomRequest.getParams can
            // read it.
            activity.deviceId = Settings.Secure.getString(activity.getContentResolver(), "android_id");
            Log.e("aaaaaaaaaaaa >> ", "bbbbbbbbbbbbb");
            // Method 1 is Volley's POST.
            Request<String> request = new RoomRequest(this, 1, ServerConfig.roomUrl, new RoomResponseListener(this), new RoomErrorListener(this));
            Log.e("12333333333 >> ", "rrrrrrrrrrr");
            // 1000 ms timeout, one retry, backoff multiplier 1.0.
            request.setRetryPolicy(new DefaultRetryPolicy(1000, 1, 1.0f));
            // A fresh queue is made on each finish and stopped as soon as its single request
            // completes.
            newRequestQueue.addRequestFinishedListener(finished -> newRequestQueue.stop());
            newRequestQueue.add(request);
            activity.isBusy = false;

    }

    @Override
    public void onTick(long millisUntilFinished) {
        // Integer division truncates, e.g. 4999 ms left shows "Starting in 4 Second."
        activity.titleView.setText("Starting in " + (millisUntilFinished / 1000) + " Second.");
    }
}

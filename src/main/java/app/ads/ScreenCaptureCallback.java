/*
 * MediaProjection callback that reports an error on the calling activity when the projection
 * stops, using the revoked-permission message.
 */
package app.ads;

import android.media.projection.MediaProjection;

import com.ralnelor.livevideocall.girlsvideocall.videocall_CallingActivity;

public class ScreenCaptureCallback extends MediaProjection.Callback {
    public final videocall_CallingActivity activity;

    public ScreenCaptureCallback(videocall_CallingActivity customFragment) {
        activity = customFragment;
    }

    @Override
    public void onStop() {
        activity.showError("User revoked permission to capture the screen.");
    }
}

/*
 * AdCallback for the exit dialog: after the ad closes it dismisses the dialog, opens the thank-you
 * activity and finishes the start activity. Dismissing comes first so the dialog window is not
 * left attached to a finishing activity.
 */
package app.ads;

import android.app.Dialog;
import android.content.Intent;

import com.ralnelor.livevideocall.girlsvideocall.StartActivity;
import com.ralnelor.livevideocall.girlsvideocall.videocall_Thankyouactivity;

import ads.AdManager;

public class ThankYouNavigator implements AdManager.AdCallback {
    public final StartActivity owner;
    public final Dialog dialog;

    public ThankYouNavigator(StartActivity activity, Dialog exitDialog) {
        owner = activity;
        dialog = exitDialog;
    }

    @Override
    public void onAdClosed() {
        dialog.dismiss();
        owner.startActivity(new Intent(owner.activity, videocall_Thankyouactivity.class));
        owner.finish();
    }
}

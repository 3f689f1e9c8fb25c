/*
 * Validates the name field on the username screen before moving on. A blank entry only shows a
 * short toast, while a filled one goes through AdManager's interstitial and reaches
 * Gender_Activity through UsernameNavigationListener.
 */
package app.ads;

import android.text.TextUtils;
import android.view.View;
import android.widget.Toast;

import com.ralnelor.livevideocall.girlsvideocall.videocall_Username;

import ads.AdManager;

public class UsernameClickListener implements View.OnClickListener {
        public final videocall_Username activity;
        public UsernameClickListener(videocall_Username username) {
            this.activity = username;
        }


        @Override
        public void onClick(View v) {
            // Whitespace-only names count as empty and only show a toast.
            if (TextUtils.isEmpty(activity.editText.getText().toString().trim())) {
                Toast.makeText(activity.context, "Please Enter Name", Toast.LENGTH_SHORT).show();
            } else {
                // Nothing navigates here directly; the screen changes only when AdManager calls
                // back the listener.
                AdManager.getInstance(activity).showInterstitial(activity, new UsernameNavigationListener(this), false, AdManager.mainClickCntSwAd);
            }
        }
    }

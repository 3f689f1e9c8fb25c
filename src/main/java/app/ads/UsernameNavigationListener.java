/*
 * Finishes the username step after AdManager closes its ad step. It starts Gender_Activity from
 * the activity reached through the UsernameClickListener that created it, without finishing that
 * activity.
 */
package app.ads;

import android.content.Intent;

import com.ralnelor.livevideocall.girlsvideocall.Gender_Activity;

import ads.AdManager;

public class UsernameNavigationListener implements AdManager.AdCallback {
        public final UsernameClickListener listener;
        public UsernameNavigationListener(UsernameClickListener usernameClickListener) {
            this.listener = usernameClickListener;
        }
        @Override
        public void onAdClosed() {
            listener.activity.startActivity(new Intent(listener.activity.context, Gender_Activity.class));
        }
    }

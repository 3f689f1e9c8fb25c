/*
 * Starts Gender_Activity from the username screen when a message with what equal to 1112 arrives,
 * and ignores other messages. Unlike SplashHandler it does not finish the current activity, so
 * back returns to the username screen.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ralnelor.livevideocall.girlsvideocall.Gender_Activity;
import com.ralnelor.livevideocall.girlsvideocall.videocall_Username;

public class UsernameHandler extends Handler {

        public final videocall_Username activity;

        public UsernameHandler(videocall_Username username) {
            this.activity = username;
        }

        @SuppressLint("SetTextI18n")
         @Override
         public void handleMessage(Message msg) {
             if (msg.what == 1112) {
                 activity.startActivity(new Intent(activity.context, Gender_Activity.class));

             }
         }
     }

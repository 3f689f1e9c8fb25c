/*
 * Moves from the start screen to videocall_mainActivity when a message with what equal to 1111
 * arrives. It then finishes the start screen so back does not return to it; any other message is
 * ignored.
 */
package app.ads;

import android.annotation.SuppressLint;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.ralnelor.livevideocall.girlsvideocall.videocall_StartScareen;
import com.ralnelor.livevideocall.girlsvideocall.videocall_mainActivity;

// StartScreen Handler
    public class SplashHandler extends Handler {
        public final videocall_StartScareen screen;
            public SplashHandler(videocall_StartScareen scareen) {
                this.screen = scareen;
            }
             @SuppressLint("SetTextI18n")
             @Override
             public void handleMessage(Message msg) {
                 if (msg.what == 1111) {
                     screen.startActivity(new Intent(screen, videocall_mainActivity.class));
                     screen.finish();
                 }
             }
         }

package app.ads;

import android.content.Intent;

import com.ralnelor.livevideocall.girlsvideocall.Gender_Activity;
import com.ralnelor.livevideocall.girlsvideocall.Room_Activity;

import ads.AdManager;

public class RoomNavigationListener implements AdManager.AdCallback {
        public final Gender_Activity owner;

        public RoomNavigationListener(Gender_Activity owner) {
            this.owner = owner;
        }

        @Override
        public void onAdClosed() {
            // Opens the room screen from the gender screen once AdManager reports its ad
            // step complete.
            owner.startActivity(new Intent(owner, Room_Activity.class));
        }
    }

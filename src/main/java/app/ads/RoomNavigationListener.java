package app.ads;

import android.content.Intent;

import com.ralnelor.livevideocall.girlsvideocall.Gender_Activity;
import com.ralnelor.livevideocall.girlsvideocall.Room_Activity;

import ads.AdManager;

public class RoomNavigationListener implements AdManager.AdCallback {
        public final Gender_Activity.RoomClickListener holder;

        public RoomNavigationListener(Gender_Activity.RoomClickListener holder) {
            this.holder = holder;
        }

        @Override
        public void onComplete() {
            // Opens the room screen from the click listener's owner once AdManager reports its ad
            // step complete.
            holder.owner.startActivity(new Intent(holder.owner, Room_Activity.class));
        }
    }

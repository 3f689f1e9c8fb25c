/*
 * Opens videocall_DataloadingActivity once AdManager reports its ad step closed. It uses the
 * adapter's context, which ImageAdapter's constructor sets to the VoovActivity it was given.
 */
package app.ads;

import android.content.Intent;

import com.ralnelor.livevideocall.girlsvideocall.videocall_DataloadingActivity;

import ads.AdManager;

public class VoovNavigationListener implements AdManager.AdCallback {
        public final ImageAdapter adapter;

        public VoovNavigationListener(ImageAdapter imageAdapter) {
            this.adapter =  imageAdapter;
        }

        @Override
        public void onAdClosed() {
            adapter.context.startActivity(new Intent(adapter.context, videocall_DataloadingActivity.class));
        }
    }

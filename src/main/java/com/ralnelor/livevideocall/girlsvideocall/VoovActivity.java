/*
 * Builds a vertical list of thirteen category images, each paired by position with a random
 * number, and passes both lists to ImageAdapter. The banner follows the stored bottom-banner flag.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import android.app.Activity;
import android.os.Bundle;
import android.util.Log;
import android.view.ViewGroup;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import ads.AdManager;
import app.ads.AdPreferences;
import app.ads.ImageAdapter;

import java.util.ArrayList;
import java.util.Random;

public class VoovActivity extends AppCompatActivity {

    public RecyclerView recyclerView;
    public ArrayList<Integer> randomNumbers, imageIds;
    public boolean bannerEnabled;
    public AdPreferences appPrefs;
    public Activity activity;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_voov);

        activity = this;
        AdPreferences.initialize(activity);
        appPrefs = AdPreferences.getInstance();

        bannerEnabled = appPrefs.isBottomBanner();
        Log.e("boot_bann", "" + bannerEnabled);
        if (bannerEnabled) {
            // Shown only when the flag is true; the log line above records which case was taken.
            AdManager.getInstance(activity).showBannerAds(findViewById(R.id.Ad_banner_view), AdManager.admobBannerId, AdManager.mopubBannerId, AdManager.unsetLayoutType);
        }

        recyclerView = findViewById(R.id.recyclerview);

        randomNumbers = new ArrayList<>();
        imageIds = new ArrayList<>();
        // The thirteen drawables here must line up with the thirteen random numbers below, because
        // the adapter receives both lists.
        imageIds.add(R.drawable.img_friend);
        imageIds.add(R.drawable.img_family_home);
        imageIds.add(R.drawable.img_adult);
        imageIds.add(R.drawable.img_regional);
        imageIds.add(R.drawable.img_romance);
        imageIds.add(R.drawable.img_girls_only);
        imageIds.add(R.drawable.img_conference);
        imageIds.add(R.drawable.img_business);
        imageIds.add(R.drawable.img_desi_chats);
        imageIds.add(R.drawable.img_strenger);
        imageIds.add(R.drawable.img_models);
        imageIds.add(R.drawable.img_bollywood);
        imageIds.add(R.drawable.img_hollywood);

        Random random = new Random();
        // nextInt(max) returns a value from 0 to 5999 inclusive, never 6000. New numbers are drawn
        // on each onCreate, including when the activity is recreated.
        int max = 6000;

        // The loop bound of 13 matches the number of images added above; changing one without the
        // other leaves the lists with different lengths.
        for (int i = 0; i < 13; i++) {
            int randomNumber = random.nextInt(max);
            Log.e("randomNumber", ""+randomNumber);
            System.out.println("Random No : " + randomNumber);
            randomNumbers.add(randomNumber);
        }

        LinearLayoutManager layoutManager = new LinearLayoutManager(this, RecyclerView.VERTICAL, false);
        layoutManager.setOrientation(LinearLayoutManager.VERTICAL);
        recyclerView.setLayoutManager(layoutManager);
        // The adapter receives this activity and both lists; items are laid out top to bottom in
        // insertion order.
        ImageAdapter adapter = new ImageAdapter(this, imageIds, randomNumbers);
        recyclerView.setAdapter(adapter);
    }
}

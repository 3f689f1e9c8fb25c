/*
 * Splash screen that asks a settings loader inherited from its ad base class for remote
 * configuration, sending the installed version code, and then reacts to whichever callback comes
 * back. On success it hands control to the application's app-open manager, which fetches an ad and
 * then runs a SplashLauncher for this activity. A redirect or update shows a dialog that cannot be
 * dismissed, whose button opens the given link, and an error relaunches this screen after a delay.
 * Extra data from the server is copied into the shared AdPreferences as ad flags that later
 * screens read. Tapping the start layout skips ahead to StartActivity.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import android.app.Activity;
import android.app.Dialog;
import android.content.ActivityNotFoundException;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageInfo;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.util.Log;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.widget.RelativeLayout;
import android.widget.TextView;

import com.pesonal.adsdk.ADS_SplashActivity;
import com.wang.avi.AVLoadingIndicatorView;

import ads.ConfigCallback;
import app.ads.AdPreferences;
import app.ads.SplashLauncher;

import org.json.JSONException;
import org.json.JSONObject;

public class Splshscreen extends ADS_SplashActivity {

    public RelativeLayout startLayout;
    /**
     * Read from the application object only in onSuccess; if MyApp returns null, the success path
     * starts nothing, and only the start layout tap moves the user on.
     */
    public AppOpenManager appOpenManager;
    public Activity activity;
    /**
     * Set in onCreate and set again in the extra-data error path; its preferences field is where
     * the ad flags are written.
     */
    public AdPreferences appPrefs;
    public AVLoadingIndicatorView loadingIndicator;

    /**
     * Returns the installed package's version code, which is passed to loadSettings; if the
     * package manager cannot find this package, the trace is printed and 0 is sent instead.
     */
    public int getVersionCode() {
        PackageManager manager = this.getPackageManager();
        try {
            PackageInfo info = manager.getPackageInfo(
                    this.getPackageName(), 0);
            return info.versionCode;

        } catch (PackageManager.NameNotFoundException e) {
            e.printStackTrace();
        }
        return 0;
    }

    /**
     * Shows a full-width dialog with a transparent window background that back presses and outside
     * taps cannot close. Its button opens url with an ACTION_VIEW intent and leaves the dialog
     * showing, so the user can tap again. If no app can handle the link, the tap does nothing.
     */
    public void showInstallDialog(String url) {
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);

        // Inflated without a parent, so the layout's root size parameters are not applied; the
        // window size is set after show() instead.
        View v = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
        dialog.setContentView(v);

        TextView update = v.findViewById(R.id.update);
        TextView txt_title = v.findViewById(R.id.txt_title);
        TextView txt_description = v.findViewById(R.id.txt_decription);
        update.setText("Install Now");
        txt_title.setText("Install our new app now and enjoy");
        txt_description.setText("We have transferred our server, so install our new app by clicking the button below to enjoy the new features of app.");
        update.setOnClickListener(v1 -> {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no app can open the link
            }
        });

        // create() is only called explicitly from Lollipop on; on older releases show() creates
        // the dialog itself.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.show();
        // The size and background are set after show(), so the window spans the screen width and
        // the theme's background is replaced by a transparent one around the inflated layout.
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    /**
     * Uses the same layout and link handling as showInstallDialog, but with update wording. The
     * description is emptied and set to GONE, so the dialog collapses to the title and the button.
     */
    public void showUpdateDialog(String url) {
        final Dialog dialog = new Dialog(this);
        dialog.setCancelable(false);

        View v = getLayoutInflater().inflate(R.layout.installnewappdialog, null);
        dialog.setContentView(v);

        TextView update = v.findViewById(R.id.update);
        TextView txt_title = v.findViewById(R.id.txt_title);
        TextView txt_description = v.findViewById(R.id.txt_decription);
        update.setText("Update Now");
        txt_title.setText("Update our new app now and enjoy");
        txt_description.setText("");
        txt_description.setVisibility(View.GONE);
        update.setOnClickListener(v1 -> {
            try {
                Uri uri = Uri.parse(url);
                Intent intent = new Intent(Intent.ACTION_VIEW, uri);
                startActivity(intent);
            } catch (ActivityNotFoundException e) {
                // no app can open the link
            }
        });

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog.create();
        }
        dialog.show();
        Window window = dialog.getWindow();
        window.setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        window.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_splshscreen);

        activity = this;

        // AdPreferences must be initialized with a context before getInstance is used here and in
        // the callbacks below.
        AdPreferences.initialize(activity);
        appPrefs = AdPreferences.getInstance();

        startLayout = findViewById(R.id.startfirst);

        loadingIndicator = findViewById(R.id.loader);

        loadingIndicator.setVisibility(View.VISIBLE);
        Log.e("TTTTTT", "ttttt");
        // The loader answers through one of the callback methods below; the loading indicator
        // stays visible while those paths run.
        loadSettings(this, getVersionCode(), new ConfigCallback() {
            @Override
            public void onSuccess() {
                // The cast requires the application class to be MyApp; any other application class
                // would throw ClassCastException here.
                appOpenManager = ((MyApp) getApplicationContext()).getAppOpenManager();
                if (appOpenManager != null)
                    appOpenManager.fetchAdThen(new SplashLauncher(Splshscreen.this));
            }

            @Override
            public void onRedirect(String url) {
                Log.e("my_log", "onRedirect: " + url);
                showInstallDialog(url);
            }

            @Override
            public void onError() {
                // restart the splash screen to try again, a second later, as the network re-check
                // waits, so a failing server is not asked again at once
                handler.postDelayed(() -> {
                    // Skips the relaunch if the user left or the activity was torn down while the
                    // delay ran.
                    if (isFinishing() || isDestroyed()) return;
                    // A fresh instance repeats the whole settings load; finish() removes this one
                    // so retries do not pile up on the back stack.
                    startActivity(new Intent(Splshscreen.this, Splshscreen.class));
                    finish();
                }, 1000L);
            }

            @Override
            public void onUpdate(String store) {
                Log.e("my_log", "onUpdate: " + store);
                showUpdateDialog(store);
            }

            @Override
            public void onExtraData(JSONObject responsedata) {
                Log.e("my_log", "ongetExtradata: " + responsedata.toString());

                try {
                    // All seven values are read before anything is written. A missing key, or a
                    // value getBoolean cannot convert, throws at once, so either every flag is
                    // stored or the catch block runs.
                    String GameUrl = responsedata.getString("game_url");
                    Boolean bottombanner = responsedata.getBoolean("bottom_banner");
                    Boolean exitnative = responsedata.getBoolean("exit_page_native");
                    Boolean exitbanner = responsedata.getBoolean("exit_page_banner");
                    Boolean backads = responsedata.getBoolean("back_ads");
                    Boolean nativetop = responsedata.getBoolean("inner_native_top");
                    Boolean nativebottom = responsedata.getBoolean("inner_native_bottom");
                    // Each flag goes through its own editor; apply() updates the in-memory
                    // preferences at once and writes to disk in the background.
                    SharedPreferences.Editor editor = appPrefs.preferences.edit();
                    editor.putBoolean("IS_BOTTOM_BANNER", bottombanner);
                    editor.apply();
                    editor = appPrefs.preferences.edit();
                    editor.putBoolean("IS_EXIT_NATIVE", exitnative);
                    editor.apply();
                    editor = appPrefs.preferences.edit();
                    editor.putBoolean("IS_BACK_ADS", backads);
                    editor.apply();
                    editor = appPrefs.preferences.edit();
                    editor.putBoolean("IS_EXIT_BANNER", exitbanner);
                    editor.apply();
                    editor = appPrefs.preferences.edit();
                    editor.putBoolean("IS_NATIVE_TOP", nativetop);
                    editor.apply();
                    editor = appPrefs.preferences.edit();
                    editor.putBoolean("IS_NATIVE_BOTTOM", nativebottom);
                    editor.apply();
                    editor = appPrefs.preferences.edit();
                    editor.putString("IS_GAMEURL", GameUrl);
                    editor.apply();

                    Log.e("object_check", "   : " + bottombanner + "  " + exitnative + "  " + backads);
                } catch (JSONException e) {
                    e.printStackTrace();
                    Log.e("Exception", "ongetExtradata: " + e.getMessage());

                    // On a parse error the six ad flags are forced to false, so screens that check
                    // them show no optional ads. IS_GAMEURL is not written here and keeps any
                    // earlier value.
                    AdPreferences.initialize(activity);

                    appPrefs = AdPreferences.getInstance();
                    SharedPreferences.Editor editor = appPrefs.preferences.edit();
                    editor.putBoolean("IS_BOTTOM_BANNER", false);
                    editor.apply();
                    editor = appPrefs.preferences.edit();
                    editor.putBoolean("IS_EXIT_NATIVE", false);
                    editor.apply();
                    editor = appPrefs.preferences.edit();
                    editor.putBoolean("IS_BACK_ADS", false);
                    editor.apply();
                    editor = appPrefs.preferences.edit();
                    editor.putBoolean("IS_NATIVE_BOTTOM", false);
                    editor.apply();
                    editor = appPrefs.preferences.edit();
                    editor.putBoolean("IS_NATIVE_TOP", false);
                    editor.apply();
                    editor = appPrefs.preferences.edit();
                    editor.putBoolean("IS_EXIT_BANNER", false);
                    editor.apply();

                }
            }
        });


        // Lets the user go to StartActivity without waiting for the ad path; finish() drops the
        // splash from the back stack.
        startLayout.setOnClickListener(v -> {

            startActivity(new Intent(getApplicationContext(), StartActivity.class));
            finish();
        });

    }

}

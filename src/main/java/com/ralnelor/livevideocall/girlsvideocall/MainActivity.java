/*
 * Runs the home screen. On creation it loads the ad preferences, requests a native ad and warns
 * when the device is offline. It then runs a consent and privacy-policy flow that ends in a
 * runtime permission request, and connects three buttons that each open another screen once an
 * interstitial closes. Consent state is a boolean in the "consentpreff" preferences file, while
 * the one-time notice flag is a string in the "sp" file. The context field is assigned partway
 * through onCreate, and requestPermissions, getPreference and putPreference all depend on it. Back
 * presses either finish after an interstitial or go to the default dispatcher, depending on the
 * back-ads flag read at each press.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.os.Bundle;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.wang.avi.AVLoadingIndicatorView;

import ads.AdManager;
import app.consent.ConsentManager;
import app.ads.AdPreferences;

public class MainActivity extends AppCompatActivity implements View.OnClickListener {
    /**
     * Assigned in onCreate just before initConsent. The "sp" preference helpers call methods on it
     * directly, so they would throw a NullPointerException if it were still null.
     */
    public Context context;

    /**
     * Replaced with a new dialog on every showNoticeDialog call; its accept listener dismisses it
     * through this field.
     */
    public Dialog noticeDialog;
    public Dialog networkDialog;
    /**
     * Cached copy of backPreferences.isBackAds(), overwritten on every back press.
     */
    public boolean backAds;
    public Activity activity;
    public ConsentManager consentManager;
    public RelativeLayout goAppLayout;
    public RelativeLayout adviseLayout;
    public RelativeLayout datingLayout;
    /**
     * Obtained in onCreate after AdPreferences.initialize; only its back-ads flag is read in this
     * class.
     */
    public AdPreferences backPreferences;

    // Asks for all runtime permissions when any of them is not granted yet
    public void requestPermissions() {
        // The ten checks are ANDed, so a single denied permission makes this false. For example,
        // with only CAMERA denied, permission is false and the full list below is requested.
        boolean permission = (ContextCompat.checkSelfPermission(context,
                Manifest.permission.INTERNET) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(context,
                Manifest.permission.ACCESS_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAMERA) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(context,
                Manifest.permission.CHANGE_NETWORK_STATE) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(context,
                Manifest.permission.MODIFY_AUDIO_SETTINGS) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(context,
                Manifest.permission.RECORD_AUDIO) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(context,
                Manifest.permission.BLUETOOTH) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(context,
                Manifest.permission.WRITE_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(context,
                Manifest.permission.CAPTURE_VIDEO_OUTPUT) == PackageManager.PERMISSION_GRANTED)
                && (ContextCompat.checkSelfPermission(context,
                Manifest.permission.READ_EXTERNAL_STORAGE) == PackageManager.PERMISSION_GRANTED);

        if (!permission) {
            // Holds the same ten permissions as the check above, in a different order; the whole
            // list is sent, not just the denied entries.
            String[] PERMISSIONS = {
                    android.Manifest.permission.CAMERA,
                    android.Manifest.permission.CHANGE_NETWORK_STATE,
                    android.Manifest.permission.MODIFY_AUDIO_SETTINGS,
                    android.Manifest.permission.RECORD_AUDIO,
                    android.Manifest.permission.BLUETOOTH,
                    android.Manifest.permission.INTERNET,
                    android.Manifest.permission.WRITE_EXTERNAL_STORAGE,
                    android.Manifest.permission.ACCESS_NETWORK_STATE,
                    android.Manifest.permission.CAPTURE_VIDEO_OUTPUT,
                    android.Manifest.permission.READ_EXTERNAL_STORAGE,
            };
            // Request code 1 tags the result. The request is asynchronous, so this method returns
            // before the user answers.
            ActivityCompat.requestPermissions(this,PERMISSIONS, 1);
        }
    }


    /**
     * Reads the privacy link and publisher ID from string resources and builds consentManager,
     * which onCreate needs before it can call checkConsent.
     */
    public final void initConsent() {
        String Url = getString(R.string.privacy_link);
        String admobPublisherID = getString(R.string.admob_publisher_id);
        // ProgressHolder.progressDialog is static and is dismissed by the consent listener in onCreate, so it
        // must exist before checkConsent runs. It is not cancelable, so the user cannot close it
        // while waiting.
        ConsentManager.ProgressHolder.progressDialog = new ProgressDialog(this);
        ConsentManager.ProgressHolder.progressDialog.setMessage("please wait...");
        ConsentManager.ProgressHolder.progressDialog.setCancelable(false);
        consentManager = new ConsentManager(this, admobPublisherID, Url);
    }

    /**
     * Returns the default false until saveConsentDone has stored true, so a fresh install always
     * reads false.
     */
    public boolean isConsentDone() {
        SharedPreferences preferences = getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        return preferences.getBoolean("isDone", false);
    }

    /**
     * getActiveNetworkInfo returns null when there is no default network, which counts as
     * unavailable; a network that is present but not connected also yields false.
     */
    public final boolean isNetworkAvailable() {
        ConnectivityManager connectivityManager = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo activeNetworkInfo = connectivityManager.getActiveNetworkInfo();
        return activeNetworkInfo != null && activeNetworkInfo.isConnected();
    }

    /**
     * Builds a new transparent dialog on each call. Accepting stores "notice" = "true", which
     * stops onCreate from showing it on later launches.
     */
    public void showNoticeDialog() {
        noticeDialog = new Dialog(this, R.style.Transparent);
        noticeDialog.setContentView(R.layout.videocall_notice_lay);
        ImageView accept = noticeDialog.findViewById(R.id.accept);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                noticeDialog.dismiss();
                putPreference("notice", "true");
            }
        });

        // The show is skipped when the activity is already finishing, because a dialog cannot be
        // attached to a window that is going away.
        if (!isFinishing())
            noticeDialog.show();
    }

    /**
     * apply writes to disk asynchronously but updates the in-memory preferences at once, so
     * isConsentDone sees true immediately. putPreference uses commit instead.
     */
    public void saveConsentDone() {
        SharedPreferences preferences = getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = preferences.edit();
        editor.putBoolean("isDone", true);
        editor.apply();
    }

    /**
     * Stores a string in the "sp" file and returns commit's result, which is true when the write
     * reached storage. In this class only the "notice" key is written.
     */
    public boolean putPreference(String key, String value) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sp", MODE_PRIVATE);
        SharedPreferences.Editor editor = sharedPreferences.edit();
        editor.putString(key, value);
        return editor.commit();
    }


    @Override
    public void onBackPressed() {
        // Re-read on every press rather than once in onCreate.
        backAds = backPreferences.isBackAds();
        // With back ads on, finish runs only from onAdClosed, so the activity stays open until
        // that callback fires.
        if (backAds) {
            AdManager.getInstance(activity).showInterstitial(activity, new AdManager.AdCallback() {
                @Override
                public void onAdClosed() {
                    finish();
                }
            }, false, AdManager.mainClickCntSwAd);
        } else {
            // Hands the press to the standard dispatcher, which finishes the activity when no
            // other back callback is enabled.
            getOnBackPressedDispatcher().onBackPressed();
        }
    }

    @Override
    public void onClick(View view) {
        // Each button shows an interstitial first; the next screen starts only inside
        // onAdClosed.
        switch (view.getId()) {
            case R.id.videocalladvise:
                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(MainActivity.this, VideoCallAdvise.class));
                    }
                }, false, AdManager.mainClickCntSwAd);
                break;
            case R.id.videocalldating:
                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(MainActivity.this, VideoCallDatingActivity.class));
                    }
                }, false, AdManager.mainClickCntSwAd);
                break;
            case R.id.goapp:
                AdManager.getInstance(this).showInterstitial(this, new AdManager.AdCallback() {
                    @Override
                    public void onAdClosed() {
                        startActivity(new Intent(MainActivity.this, videocall_Username.class));
                    }
                }, false, AdManager.mainClickCntSwAd);
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_main);
        activity = this;
        // initialize runs before getInstance; backPreferences must be set here because
        // onBackPressed dereferences it.
        AdPreferences.initialize(activity);
        backPreferences = AdPreferences.getInstance();
        // Uses AdManager's network check rather than isNetworkAvailable. The dialog's OK button
        // closes the activity, but the dialog is cancelable, so the user can also dismiss it and
        // stay.
        if (!AdManager.isNetworkAvailable(this)) {
            // Acts only when the field already holds a dialog that is still showing; it is
            // dismissed and cleared before being replaced.
            if (networkDialog != null && networkDialog.isShowing()) {
                networkDialog.dismiss();
                networkDialog = null;
            }
            networkDialog = new Dialog(this, R.style.Transparent);
            networkDialog.setContentView(R.layout.videocall_network);
            networkDialog.setCancelable(true);

            TextView ok = networkDialog.findViewById(R.id.ok);
            ok.setOnClickListener(view -> finish());

            if (!isFinishing())
                networkDialog.show();
        }
        AdManager.getInstance(activity).showNativeAd(findViewById(R.id.Ad_view), AdManager.admobNativeId, AdManager.mopubNativeId, AdManager.unsetLayoutType);

        // Assigned here, before requestPermissions and getPreference, both of which depend on it.
        context = this;
        initConsent();
        // The consent check runs only when consent is not yet saved, the device is online and
        // ConsentManager reports consent as required; in any other case permissions are requested
        // straight away.
        if (!isConsentDone() && isNetworkAvailable() && ConsentManager.isConsentRequired(this)) {
            consentManager.checkConsent(new ConsentManager.ConsentCallback() {
                @Override
                public void onResult(boolean consentGiven) {
                    // Any result, given or refused, marks consent as done, so this check is
                    // skipped on later launches.
                    saveConsentDone();
                    ConsentManager.ProgressHolder.progressDialog.dismiss();
                    requestPermissions();
                }
            });
        } else
            requestPermissions();
        // Re-evaluated here, so the in-app policy dialog appears whenever consent is still unsaved
        // and the device is online; each branch below ends by calling requestPermissions.
        if (!isConsentDone() && isNetworkAvailable()) {
            AlertDialog.Builder builder;
            CheckBox check_1, check_2;
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_layout, null);
            WebView wv = dialogView.findViewById(R.id.webview);
            AVLoadingIndicatorView avi = dialogView.findViewById(R.id.aviLoader);
            // Loads a page bundled in the app's assets, so displaying the policy text does not
            // depend on the network.
            wv.loadUrl("file:///android_asset/Live_Video_Chat_Girls_Random_Video_Chat.html");
            wv.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Scrolls back to the top so the policy always opens at its beginning.
                    view.scrollTo(0, 0);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);

                }

                @SuppressLint("WrongConstant")
                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // Only a toast is shown; the policy dialog stays open.
                    Toast.makeText(MainActivity.this, getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();

                }

                // Both overloads load the tapped link inside this same WebView instead of handing
                // it to another app.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return false;
                }

                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    view.loadUrl(request.getUrl().toString());
                    return false;
                }

            });

            final AlertDialog policyDialog;
            builder = new AlertDialog.Builder(this);
            builder.setTitle("Privacy Policy");
            // Not cancelable, so Back or a tap outside cannot skip it; only a successful accept
            // closes it.
            builder.setCancelable(false);
            builder.setView(dialogView);
            policyDialog = builder.create();
            // These views belong to the inflated layout, not the activity, so they are looked up
            // on dialogView.
            TextView accept = dialogView.findViewById(R.id.accept);
            check_1 = dialogView.findViewById(R.id.check_1);
            check_2 = dialogView.findViewById(R.id.check_2);
            // A tap with either box unticked does nothing and leaves the dialog up.
            accept.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Both boxes must be ticked before the policy counts as accepted
                    if (check_1.isChecked() && check_2.isChecked()) {
                        policyDialog.dismiss();
                        saveConsentDone();
                        requestPermissions();
                    }

                }
            });
            policyDialog.show();
        } else {
            requestPermissions();
        }
        // The notice shows while the stored value is the default "false", in any letter case; the
        // notice's accept button stores "true".
        if (getPreference("notice", "false").equalsIgnoreCase("false"))
            showNoticeDialog();
        adviseLayout = findViewById(R.id.videocalladvise);
        datingLayout = findViewById(R.id.videocalldating);
        goAppLayout = findViewById(R.id.goapp);

        // All three layouts share this activity's onClick, which routes by view id.
        adviseLayout.setOnClickListener(this);
        datingLayout.setOnClickListener(this);
        goAppLayout.setOnClickListener(this);
    }


    /**
     * Reads from the same "sp" file that putPreference writes; default_val is returned when the
     * key has never been written.
     */
    public String getPreference(String key, String default_val) {
        SharedPreferences sharedPreferences = context.getSharedPreferences("sp", MODE_PRIVATE);
        return sharedPreferences.getString(key, default_val);
    }
}

/*
 * Start screen of the app. onCreate sets up a full-screen layout and the two ad SDKs, warns when
 * there is no network, and then runs a consent step and a privacy-policy dialog that each lead
 * into a runtime permission request. Last, it wires the start, share and rate buttons and shows a
 * one-time notice. Progress is kept in SharedPreferences: the file consentpreff holds isDone for
 * the consent and policy step, and the file sp holds notice for the notice dialog. ctx must be set
 * before the permission and string-preference helpers run, because they all read through it.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import android.Manifest;
import android.Manifest.permission;
import android.annotation.SuppressLint;
import android.annotation.TargetApi;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.ActivityNotFoundException;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.content.pm.PackageManager;
import android.graphics.Bitmap;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.WebResourceRequest;
import android.webkit.WebView;
import android.webkit.WebViewClient;
import android.widget.ImageView;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;
import androidx.core.app.ActivityCompat;
import androidx.core.content.ContextCompat;

import com.facebook.ads.AudienceNetworkAds;
import com.google.android.gms.ads.MobileAds;
import com.wang.avi.AVLoadingIndicatorView;

import ads.AdManager;
import app.ads.helper.AdHelper;
import app.consent.ConsentManager;

public class videocall_mainActivity extends AppCompatActivity implements View.OnClickListener {

    /**
     * Assigned only in onCreate. requestAppPermissions, saveStringPref and getStringPref
     * dereference it, so calling them any earlier fails with a null pointer.
     */
    public Context ctx;
    public ImageView start, share, rate;
    public Dialog dialog;

    public ConsentManager consentManager;

    public AdHelper adHelper;

    public Dialog dialogNotice;




    // CHECKING ALL PERMISSION
    public void requestAppPermissions() {
        // On API 16 and later this is READ_EXTERNAL_STORAGE. Below that it falls back to
        // WRITE_EXTERNAL_STORAGE, which is then checked twice.
        String READ_STORAGE = Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN ? permission.READ_EXTERNAL_STORAGE : permission.WRITE_EXTERNAL_STORAGE;

        int hasCaptureVideoOutputPermission = ContextCompat.checkSelfPermission(ctx, permission.CAPTURE_VIDEO_OUTPUT);
        boolean captureVideoGranted = hasCaptureVideoOutputPermission == PackageManager.PERMISSION_GRANTED;

        int internetPermission = ContextCompat.checkSelfPermission(ctx, permission.INTERNET);
        boolean internetGranted = internetPermission == PackageManager.PERMISSION_GRANTED;

        int accessNetworkPermission = ContextCompat.checkSelfPermission(ctx, permission.ACCESS_NETWORK_STATE);
        boolean networkStateGranted = accessNetworkPermission == PackageManager.PERMISSION_GRANTED;

       int cameraPermission = ContextCompat.checkSelfPermission(ctx, permission.CAMERA);
        boolean cameraGranted = cameraPermission == PackageManager.PERMISSION_GRANTED;

        int changeNetworkPermission = ContextCompat.checkSelfPermission(ctx, permission.CHANGE_NETWORK_STATE);
        boolean changeNetworkGranted = changeNetworkPermission == PackageManager.PERMISSION_GRANTED;

        int modifyAudioSettingPermission = ContextCompat.checkSelfPermission(ctx, permission.MODIFY_AUDIO_SETTINGS);
        boolean modifyAudioGranted = modifyAudioSettingPermission == PackageManager.PERMISSION_GRANTED;

        int recordAudioPermission = ContextCompat.checkSelfPermission(ctx, permission.RECORD_AUDIO);
        boolean recordAudioGranted = recordAudioPermission == PackageManager.PERMISSION_GRANTED;

        int bluetoothPermission = ContextCompat.checkSelfPermission(ctx, permission.BLUETOOTH);
        boolean bluetoothGranted = bluetoothPermission == PackageManager.PERMISSION_GRANTED;

        int writeStoragePermission = ContextCompat.checkSelfPermission(ctx, permission.WRITE_EXTERNAL_STORAGE);
        boolean writeStorageGranted = writeStoragePermission == PackageManager.PERMISSION_GRANTED;

        int readStoragePermission = ContextCompat.checkSelfPermission(ctx, READ_STORAGE);
        boolean readStorageGranted = readStoragePermission == PackageManager.PERMISSION_GRANTED;

        // A single missing permission is enough to request the whole set of ten again, and the
        // results come back to this activity under request code 1.
        if (!internetGranted || !captureVideoGranted || !networkStateGranted|| !cameraGranted || !changeNetworkGranted || !modifyAudioGranted || !recordAudioGranted || !bluetoothGranted || !writeStorageGranted || !readStorageGranted) {
            ActivityCompat.requestPermissions(this, new String[]{Manifest.permission.CAMERA, Manifest.permission.CHANGE_NETWORK_STATE, Manifest.permission.MODIFY_AUDIO_SETTINGS, Manifest.permission.RECORD_AUDIO, Manifest.permission.BLUETOOTH, permission.INTERNET, Manifest.permission.WRITE_EXTERNAL_STORAGE,Manifest.permission.ACCESS_NETWORK_STATE,Manifest.permission.CAPTURE_VIDEO_OUTPUT,READ_STORAGE}, 1);
        }
    }

    //PRIVACY POLICY CHECKING
    public final void setupConsentForm() {

        // This should be the link of company privacy policy
        String privacyLink = getString(R.string.privacy_link);
        String publisherID = getString(R.string.admob_publisher_id);
        // The progress dialog is created and configured before ConsentManager is built. It sits in
        // a static holder, which the consent callback in onCreate uses later to dismiss it.
        ConsentManager.ProgressHolder.progressDialog = new ProgressDialog(this);
        ConsentManager.ProgressHolder.progressDialog.setMessage("please wait...");
        ConsentManager.ProgressHolder.progressDialog.setCancelable(false);
        consentManager = new ConsentManager(this, publisherID, privacyLink);

    }

   //PRIVACY DONE OR NOT
    public boolean isConsentDone() {
        // Returns false until markConsentDone has written isDone, including on a first launch when
        // the file does not exist yet.
        SharedPreferences sp = getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        return sp.getBoolean("isDone", false);
    }

    //NETWORK WORKING OR NOT
    public final boolean isNetworkAvailable() {
        ConnectivityManager connMgr = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo = connMgr.getActiveNetworkInfo();
        // getActiveNetworkInfo returns null when no network is active, so null counts as offline.
        return (networkInfo != null && networkInfo.isConnected());
    }

    //NOTICE DIALOG
    public void showNoticeDialog(){
        dialogNotice = new Dialog(this, R.style.Transparent);
        dialogNotice.setContentView(R.layout.videocall_notice_lay);
        ImageView accept = dialogNotice.findViewById(R.id.accept);
        accept.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                dialogNotice.dismiss();
                // Stores the string "true" rather than a boolean, to match the string comparison
                // made in onCreate.
                saveStringPref("notice","true");
            }
        });
        // The dialog is not shown while the activity is finishing, so it is never attached to a
        // window that is going away.
        if (!this.isFinishing()) {
            dialogNotice.show();
        }
    }

    // MARK PRIVACY DONE
    public void markConsentDone() {
        SharedPreferences sp = getSharedPreferences("consentpreff", Context.MODE_PRIVATE);
        SharedPreferences.Editor editor = sp.edit();
        editor.putBoolean("isDone", true);
        // apply writes to disk in the background, but the in-memory value is visible to
        // isConsentDone at once.
        editor.apply();
    }

    //SAVING PREFERENCES
    public boolean saveStringPref(String strKey, String strVal) {

        SharedPreferences myPrefs = ctx.getSharedPreferences("sp",
                Context.MODE_PRIVATE);
        SharedPreferences.Editor prefsEditor = myPrefs.edit();
        prefsEditor.putString(strKey, strVal);
        // commit writes synchronously and returns whether the write succeeded, unlike the apply
        // used in markConsentDone.
        return prefsEditor.commit();
    }

    // GETTING PREFERENCES
    public String getStringPref(String strKey, String strVal) {
        SharedPreferences myPrefs = ctx.getSharedPreferences("sp",
                Context.MODE_PRIVATE);
        return myPrefs.getString(strKey, strVal);
    }

    // HANDLING ON CLICK EVENTS
    @SuppressLint("WrongConstant")
    @Override
    public void onClick(View v) {
        // Chooses an action by the id of the tapped view. Only the three buttons registered in
        // onCreate use this listener.
        switch (v.getId()) {
            case R.id.startvideo:
                Intent settings = new Intent(videocall_mainActivity.this, videocall_Username.class);
                startActivity(settings);
                // finish removes this start screen, so going back from the username screen does
                // not come back here.
                finish();
                break;
            case R.id.sharevideo:
                // The share text puts this app's own package name into a public store URL.
                String playStoreLink = "Hey check out my app at: https://play.google.com/store/apps/details?id=" + getPackageName();

                Intent send = new Intent();
                send.setAction(Intent.ACTION_SEND);
                send.putExtra(Intent.EXTRA_TEXT, playStoreLink);
                send.setType("text/plain");
                startActivity(send);

                break;
            case R.id.ratevideo:
                String link = "market://details?id=" + getPackageName();
                Intent intent = new Intent(Intent.ACTION_VIEW, Uri.parse(link));
                // These flags open the store page as a separate document that is not kept in
                // history, so it does not stay behind this app in the back stack.
                intent.addFlags(Intent.FLAG_ACTIVITY_NO_HISTORY |
                        Intent.FLAG_ACTIVITY_MULTIPLE_TASK | Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                // The market scheme needs a store app to handle it. When none is installed,
                // ActivityNotFoundException leads to the web fallback with the same package id.
                try {
                    startActivity(intent);
                } catch (ActivityNotFoundException e) {
                    startActivity(new Intent(Intent.ACTION_VIEW, Uri.parse("http://play.google.com/store/apps/details?id=" + getPackageName())));
                }
                break;

            default:
                break;
        }
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        this.getWindow()
                .setFlags(
                        WindowManager.LayoutParams.FLAG_FULLSCREEN,
                        WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.videocall_activity_start);

        AudienceNetworkAds.initialize(this);

        // The completion callback is empty, so nothing below waits for ad initialisation to
        // finish.
        MobileAds.initialize(this, initializationStatus -> {
        });

        // Any earlier network dialog is dismissed first, so only one is on screen. Tapping OK
        // closes the dialog and finishes the activity, while a cancel by back leaves the screen
        // open.
        if (!AdManager.isNetworkAvailable(this)) {
            if (dialog != null && dialog.isShowing()) {
                dialog.dismiss();
                dialog = null;
            }
            dialog = new Dialog(this, R.style.Transparent);
            dialog.setContentView(R.layout.videocall_network);
            dialog.setCancelable(true);
            TextView ok = dialog.findViewById(R.id.ok);
            ok.setOnClickListener(view -> {
                dialog.dismiss();
                finish();
            });
            if (!this.isFinishing()) {
                dialog.show();
            }
        }

        // Set after the network check and before setupConsentForm and the permission helpers that
        // need it.
        ctx = videocall_mainActivity.this;
        setupConsentForm();
        // The consent form runs only when isDone is unset, the device is online and ConsentManager
        // reports that consent is required. Its result stores the flag, closes the progress dialog
        // and requests permissions. In every other case permissions are requested at once.
        if (!isConsentDone() && isNetworkAvailable() && ConsentManager.isConsentRequired(this)) {
            consentManager.checkConsent(new ConsentManager.ConsentCallback() {
                @Override
                public void onResult(boolean userPrefersAdFree) {
                    markConsentDone();
                    ConsentManager.ProgressHolder.progressDialog.dismiss();

                    requestAppPermissions();
                }
            });
        } else {
            requestAppPermissions();
        }

        // Checked again after the consent step. While isDone is unset and the device is online,
        // the bundled policy page from assets is shown in a dialog that can only be closed with
        // accept, which stores isDone and requests permissions. Otherwise permissions are
        // requested directly.
        if (!isConsentDone() && isNetworkAvailable()) {
            View dialogView = getLayoutInflater().inflate(R.layout.dialog_layout, null);
            final WebView webView = dialogView.findViewById(R.id.webview);
            AVLoadingIndicatorView progressWheel = dialogView.findViewById(R.id.aviLoader);
            webView.loadUrl("file:///android_asset/Live_Video_Call_ &_Video_Call_Guide.html");
            webView.setWebViewClient(new WebViewClient() {
                @Override
                public void onPageFinished(WebView view, String url) {
                    super.onPageFinished(view, url);
                    // Scrolls back to the top once the page has loaded, so the dialog opens at the
                    // start of the policy.
                    view.scrollTo(0, 0);
                }

                @Override
                public void onPageStarted(WebView view, String url, Bitmap favicon) {
                    super.onPageStarted(view, url, favicon);
                }

                @Override
                public void onReceivedError(WebView view, int errorCode, String description, String failingUrl) {
                    // A load error only shows a short toast. The dialog stays open and can still
                    // be accepted.
                    Toast.makeText(videocall_mainActivity.this, getString(R.string.network_error_message), Toast.LENGTH_SHORT).show();
                }

                // Both overloads load the tapped link in this same WebView, so links inside the
                // policy page stay in the dialog. The second overload covers platform versions
                // that pass a request object instead of a string.
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, String url) {
                    view.loadUrl(url);
                    return false;
                }

                @TargetApi(Build.VERSION_CODES.LOLLIPOP)
                @Override
                public boolean shouldOverrideUrlLoading(WebView view, WebResourceRequest request) {
                    view.loadUrl(request.getUrl().toString());
                    return false;
                }


            });
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            alert.setTitle("Privacy Policy");
            alert.setCancelable(false);
            alert.setView(dialogView);
            alert.setPositiveButton(getString(R.string.accept), (dialog, whichButton) -> {
                dialog.dismiss();
                markConsentDone();
                requestAppPermissions();
            });
            alert.show();
        } else {
            requestAppPermissions();
        }

        // Dialogs do not block onCreate, so this runs right after the consent and policy steps are
        // started, not after they are answered.
        adHelper = new AdHelper();
        adHelper.init(this);


        SharedPreferences settings = getSharedPreferences("mypref", 0);
        start = findViewById(R.id.startvideo);
        share = findViewById(R.id.sharevideo);
        rate = findViewById(R.id.ratevideo);

        start.setOnClickListener(this);
        share.setOnClickListener(this);
        rate.setOnClickListener(this);

        // notice defaults to "false", so the notice appears on every launch until accept is tapped
        // once. The comparison ignores case.
        if(getStringPref("notice","false").equalsIgnoreCase("false")){
            showNoticeDialog();

        }



    }
    @Override
    public void onResume() {
        super.onResume();
    }

}

/*
 * Drives the splash's settings load. loadSettings builds the offline dialog and an ErrorListener,
 * then either requests the settings or goes straight to the offline path. A received body is
 * parsed, saved as "response" in the package's private preferences and given to
 * AdManager.getResponseFromPref, whose outcome is mapped onto the ConfigCallback. While offline,
 * ErrorListener posts a retry runnable to the main-thread handler, and onSuccess later requests
 * again with a RetryErrorListener. loadSettings must run first, because the dialog, errorListener
 * and configCallback it sets are used by every later step.
 */
package com.pesonal.adsdk;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.util.Log;

import androidx.appcompat.app.AppCompatActivity;

import com.android.volley.NoConnectionError;
import com.android.volley.RequestQueue;
import com.android.volley.Response;
import com.android.volley.VolleyError;
import com.android.volley.toolbox.StringRequest;
import com.android.volley.toolbox.Volley;

import ads.AdManager;
import ads.ConfigCallback;
import ads.ResponseCallback;
import ads.SplashCallback;
import ads.SplashCallbackForwarder;
import ads.SplashNetworkRetry;
import ads.SplashNetworkRetryB;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * Base of the splash: loads the app's remote settings from the settings server (system property
 * {@code videocall.settings.url}), stores them as the "response" entry that {@link AdManager}
 * parses, and reports AdManager's decision to the {@link ConfigCallback}. While offline it shows
 * a dialog and re-checks the network every second.
 */
public class ADS_SplashActivity extends AppCompatActivity implements SplashCallback {
    public static String TAG = "ADS_SplashActivity";
    public boolean networkAvailable = true;
    public Handler handler = new Handler(Looper.getMainLooper());
    /**
     * Replaced on each offline error, so only the latest retry runnable is referenced.
     */
    public Runnable networkCheck;
    public Dialog networkDialog;
    public ErrorListener errorListener;
    public ConfigCallback configCallback;
    /**
     * Kept for onResponse, which hands it to getResponseFromPref to decide whether an update is
     * due.
     */
    public int versionCode;

    public static boolean isNetworkAvailable(Context context) {
        return AdManager.isNetworkAvailable(context);
    }

    public void loadSettings(Activity activity, int versionCode, ConfigCallback callback) {
        this.versionCode = versionCode;
        this.configCallback = callback;
        // Created but not shown here. It is not cancelable, so only code such as onSuccess can
        // close it.
        networkDialog = new AlertDialog.Builder(activity).setTitle("No internet connection")
                .setMessage("Please turn on mobile data or Wi-Fi to continue.").setCancelable(false).create();
        // The activity is passed twice: once as the owner of the handler and dialog, and once as
        // the SplashCallback that receives results.
        errorListener = new ErrorListener(this, this);
        if (isNetworkAvailable(activity)) {
            requestSettings(errorListener, this);
        } else {
            // Offline, no request is made. A made-up NoConnectionError takes the same path a
            // failed request would, so the offline handling lives in ErrorListener alone.
            errorListener.onErrorResponse(new NoConnectionError());
        }
    }

    public void requestSettings(Response.ErrorListener onError, SplashCallback callback) {
        // The property is read on every call, so a changed value applies to the next request. The
        // app's package name is sent in the query string.
        String url = System.getProperty("videocall.settings.url", "http://127.0.0.1:18765/settings")
                + "?package=" + getPackageName();
        // A new queue is made per request. The finished listener stops it after this single
        // request, so its worker threads do not outlive the load.
        RequestQueue queue = Volley.newRequestQueue(this);
        queue.addRequestFinishedListener(finished -> queue.stop());
        // A StringRequest without a method argument is a GET. Volley delivers the listener on the
        // main thread.
        queue.add(new StringRequest(url, body -> {
            try {
                // A body that is not a JSON object goes to onError instead of onResponse.
                // onComplete runs in both cases, but not when the request itself fails.
                callback.onResponse(new JSONObject(body));
            } catch (JSONException e) {
                callback.onError(e.getMessage());
            }
            callback.onComplete();
        }, onError));
    }

    /** The network is back: close the dialog and load again. */
    @Override
    public void onSuccess() {
        networkDialog.dismiss();
        // The new load gets a RetryErrorListener whose callback is a SplashCallbackForwarder
        // wrapping the first errorListener, not this activity. A successful body still reaches
        // this activity through the success listener.
        requestSettings(new RetryErrorListener(this, new SplashCallbackForwarder(errorListener)), this);
    }

    @Override
    public void onError(String message) {
        Log.e(TAG, "onError: " + message);
        // Any reported error ends the load through configCallback.onError, and no retry starts
        // from here.
        configCallback.onError();
    }

    @Override
    public void onMessage(String message) {
        Log.e(TAG, "onMessage: " + message);
    }

    @Override
    public void onResponse(JSONObject response) {
        // commit writes synchronously, so "response" is stored before getResponseFromPref reads it
        // on the next line.
        getSharedPreferences(getPackageName(), MODE_PRIVATE).edit().putString("response", response.toString()).commit();
        AdManager.getInstance(this).getResponseFromPref(new ResponseCallback() {
            @Override
            public void onExtraData(JSONObject extraData) {
                configCallback.onExtraData(extraData);
            }

            @Override
            public void onRedirect(String packageName) {
                // A redirect arrives as a package name and leaves as a store details URL. For
                // example, package a.b becomes the details URL ending in id=a.b. An update link is
                // passed on unchanged.
                configCallback.onRedirect("https://play.google.com/store/apps/details?id=" + packageName);
            }

            @Override
            public void onUpdateAvailable(String storeLink) {
                configCallback.onUpdate(storeLink);
            }

            @Override
            public void onContinue() {
                configCallback.onSuccess();
            }
        }, versionCode);
    }

    @Override
    public void onComplete() {
        // Only logs, because the outcome has already been reported from onResponse or onError.
        Log.e(TAG, "onComplete: settings loaded");
    }

    /**
     * Error of a settings request: with the network up it is reported; offline the one-second
     * re-check starts and resumes the load through {@code callback.onSuccess()}.
     */
    public static class ErrorListener implements Response.ErrorListener {
        public final ADS_SplashActivity activity;
        public final SplashCallback callback;

        public ErrorListener(ADS_SplashActivity activity, SplashCallback callback) {
            this.activity = activity;
            this.callback = callback;
        }

        public Runnable networkRetry() {
            return new SplashNetworkRetry(this);
        }

        @Override
        public void onErrorResponse(VolleyError error) {
            // The network state, not the kind of error, picks the path. A server or network error
            // while online is reported, and any error while offline starts the re-check.
            if (isNetworkAvailable(activity)) {
                callback.onError(String.valueOf(error));
            } else {
                // The stored runnable is replaced, then posted at once on the main looper.
                // networkRetry is the hook a subclass overrides to choose the runnable.
                activity.networkCheck = networkRetry();
                activity.handler.post(activity.networkCheck);
            }
        }
    }

    /** The error listener of a load made after the network came back. */
    public static class RetryErrorListener extends ErrorListener {
        public RetryErrorListener(ADS_SplashActivity activity, SplashCallback callback) {
            super(activity, callback);
        }

        @Override
        public Runnable networkRetry() {
            // Only the runnable type changes; reporting and posting are inherited.
            return new SplashNetworkRetryB(this);
        }
    }
}

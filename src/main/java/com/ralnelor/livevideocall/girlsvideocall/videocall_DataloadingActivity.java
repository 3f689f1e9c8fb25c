/*
 * Prepares and launches a video call. onCreate builds the full-screen loading screen, applies
 * preference defaults into the static sharedPreferences and caches the preference key strings that
 * startCall later reads. A tap on the search view, while isBusy is false, asks AdManager to show
 * an interstitial and hands it a DataLoadingStarter for this activity. startCall resolves the call
 * options from either the launching intent or the stored preferences, using the getIntSetting,
 * getStringSetting and getBooleanSetting helpers, checks the room server URL and starts
 * videocall_CallingActivity for a result. onActivityResult then closes this screen, first passing
 * the result code back when startCall marked a result as pending.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import android.app.AlertDialog;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;
import android.net.ConnectivityManager;
import android.net.NetworkInfo;
import android.net.Uri;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.preference.PreferenceManager;
import android.text.Html;
import android.text.method.LinkMovementMethod;
import android.util.Log;
import android.view.Window;
import android.view.WindowManager;
import android.webkit.URLUtil;
import android.widget.TextView;

import androidx.appcompat.app.AppCompatActivity;

import com.airbnb.lottie.LottieAnimationView;

import ads.AdManager;
import app.ads.DataLoadingStarter;
import app.ads.DialogCancelListener;

import java.util.Random;

public class videocall_DataloadingActivity extends AppCompatActivity {
    /**
     * Request code shared by startActivityForResult in startCall and the check in
     * onActivityResult; results with any other code leave this screen open.
     */
    private static final int CONNECTION_REQUEST = 1;
    /**
     * Copied from startCall's commandLineRun argument. When true, the next CONNECTION_REQUEST
     * result is forwarded with setResult before finishing, and the flag is then cleared. It is
     * static, so every instance of this activity shares it.
     */
    public static boolean returnResultPending;
    /**
     * Static code shared across instances. It starts at 1 and is replaced through setCurrentCode.
     */
    public static Integer currentCode=1;

    /**
     * Assigned in onCreate and read by startCall and the setting helpers, so onCreate must run
     * before any of them or they dereference null.
     */
    public static SharedPreferences sharedPreferences;
    public Context context;

    public TextView searchView;
    /**
     * Cancelled in onBackPressed when it is non-null.
     */
    public CountDownTimer countDownTimer =null;

    /**
     * Preference key strings filled in onCreate. startCall reads these values straight from
     * sharedPreferences as raw strings instead of going through the helpers.
     */
    public String roomServerUrlKey;
    public String resolutionKey;
    public String fpsKey;
    public String maxVideoBitrateKey;
    public String maxVideoBitrateValueKey;
    public String startAudioBitrateKey;
    public String startAudioBitrateValueKey;

    public LottieAnimationView loadingAnimation;
    /**
     * While true, taps on the search view do nothing.
     */
    public boolean isBusy=false;
    public TextView titleView;
    public TextView privacyPolicyView;
    public String deviceId;
    public String gender;
    public String successMessage;
    public String receivedRoomId;
    public String termsOfUseUrl;
    public String privacyPolicyUrl;


    /**
     * Stores the code in the static field and returns the same value, so the call can be used
     * inline.
     */
    public static Integer setCurrentCode(Integer currentCode)
    {
        videocall_DataloadingActivity.currentCode=currentCode;
        return  currentCode;
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, Intent data) {
        super.onActivityResult(requestCode, resultCode, data);

        if (requestCode == CONNECTION_REQUEST && returnResultPending) {

            setResult(resultCode);
            returnResultPending = false;

            finish();

        } else if (requestCode == CONNECTION_REQUEST)
        {
            finish();
        }
    }
    /**
     * Returns true only when an active network exists and reports itself connected. With no active
     * network, getActiveNetworkInfo gives null and the result is false.
     */
    public boolean isNetworkConnected() {
        ConnectivityManager cm = (ConnectivityManager) getSystemService(Context.CONNECTIVITY_SERVICE);
        NetworkInfo networkInfo= cm.getActiveNetworkInfo();    // need ACCESS_NETWORK_STATE permission
        return networkInfo!=null && networkInfo.isConnected();
    }

    @Override
    public void onBackPressed() {

        getOnBackPressedDispatcher().onBackPressed();

        if(countDownTimer!=null)
        {
            countDownTimer.cancel();
        }
    }
    @Override
    public void onCreate(Bundle savedInstanceState)
    {
        super.onCreate(savedInstanceState);
        // requestWindowFeature has to come before setContentView, because the platform rejects
        // feature requests once content has been set.
        requestWindowFeature(Window.FEATURE_NO_TITLE);
        getWindow().setFlags(WindowManager.LayoutParams.FLAG_FULLSCREEN,
                WindowManager.LayoutParams.FLAG_FULLSCREEN);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        setContentView(R.layout.videocall_activity_data_making);
        termsOfUseUrl = "https://policies.example/terms-of-use.html";
        privacyPolicyUrl = "https://policies.example/privacy-policy";
        privacyPolicyView=findViewById(R.id.privacypolicy);
        // The text is HTML with two anchors. Html.fromHtml turns them into link spans, and
        // LinkMovementMethod makes those spans respond to taps.
        String policy = "By using Live Video Call - Girls Random Video Chat app" + " you agree to our" +
                "<a href="+ termsOfUseUrl +"> Terms of Use</a> and <a href=" +privacyPolicyUrl +"> Privacy Policy</a>";
        privacyPolicyView.setText(Html.fromHtml(policy));
        privacyPolicyView.setMovementMethod(LinkMovementMethod.getInstance());

        // The context set here is used right away to apply the preference defaults. With readAgain
        // false, PreferenceManager writes the XML defaults only if they have never been applied,
        // so values the user has changed are kept.
        context = videocall_DataloadingActivity.this;
        // laod default values of settings
        PreferenceManager.setDefaultValues(context, R.xml.preferences, false);

        // initialize SharedPreferences instance
        sharedPreferences = PreferenceManager.getDefaultSharedPreferences(context);

        getString(R.string.pref_videocall_key);
        getString(R.string.pref_screencapture_key);
        getString(R.string.pref_camera2_key);
        // Keys that startCall reads as raw strings are kept in fields. The helpers look up their
        // own keys again by resource id.
        resolutionKey =getString(R.string.pref_resolution_key);
        fpsKey =getString(R.string.pref_fps_key);
        getString(R.string.pref_capturequalityslider_key);
        maxVideoBitrateKey =getString(R.string.pref_maxvideobitrate_key);
        maxVideoBitrateValueKey =getString(R.string.pref_maxvideobitratevalue_key);
        getString(R.string.pref_videocodec_key);
        getString(R.string.pref_hwcodec_key);
        getString(R.string.pref_capturetotexture_key);
        getString(R.string.pref_flexfec_key);
        startAudioBitrateKey =getString(R.string.pref_startaudiobitrate_key);
        startAudioBitrateValueKey =getString(R.string.pref_startaudiobitratevalue_key);
        getString(R.string.pref_audiocodec_key);
        getString(R.string.pref_noaudioprocessing_key);
        getString(R.string.pref_aecdump_key);
        getString(R.string.pref_opensles_key);
        getString(R.string.pref_disable_built_in_aec_key);
        getString(R.string.pref_disable_built_in_agc_key);
        getString(R.string.pref_disable_built_in_ns_key);
        getString(R.string.pref_enable_level_control_key);
        getString(R.string.pref_disable_webrtc_agc_and_hpf_key);
        getString(R.string.pref_displayhud_key);
        getString(R.string.pref_tracing_key);


        roomServerUrlKey =getString(R.string.pref_room_server_url_key);
        getString(R.string.pref_room_key);
        getString(R.string.pref_room_list_key);
        getString(R.string.pref_enable_datachannel_key);
        getString(R.string.pref_ordered_key);
        getString(R.string.pref_max_retransmit_time_ms_key);
        getString(R.string.pref_max_retransmits_key);
        getString(R.string.pref_data_protocol_key);
        getString(R.string.pref_negotiated_key);
        getString(R.string.pref_data_id_key);

        // The loading animation starts as soon as the layout exists.
        loadingAnimation = findViewById(R.id.datamotion);
        loadingAnimation.playAnimation();
        searchView=  findViewById(R.id.search);
        // A tap asks AdManager for an interstitial and passes it a DataLoadingStarter bound to
        // this activity, together with false and 0.
        searchView.setOnClickListener(v -> {
            if (isBusy != true) {
                AdManager.getInstance(videocall_DataloadingActivity.this).
                        showInterstitial(videocall_DataloadingActivity.this,
                                new DataLoadingStarter(videocall_DataloadingActivity.this),
                                false, 0);
            }
        });
    }

    /**
     * Get a value from the shared preference or from the intent, if it does not
     * exist the default is used.
     */
    public final int getIntSetting(
            int keyprefResId, String intent, int defaultId, boolean useFromIntent) {
        // The default comes from a string resource and is parsed before the source is chosen, so
        // it must be numeric whichever path is taken. With useFromIntent the intent extra wins.
        // Otherwise the preference, which is stored as a string, is parsed, and an unparseable
        // value is logged and replaced. For example, a stored "abc" yields the parsed resource
        // default.
        String defaultString = getString(defaultId);
        int defaultValue = Integer.parseInt(defaultString);
        if (useFromIntent) {
            return getIntent().getIntExtra(intent, defaultValue);
        } else {
            String attributeName = getString(keyprefResId);
            String value = sharedPreferences.getString(attributeName, defaultString);
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                Log.e("XXX", "Wrong setting for: " + attributeName + ":" + value);
                return defaultValue;
            }
        }
    }

    /**
     * Get a value from the shared preference or from the intent, if it does not
     * exist the default is used.
     */
    public final String getStringSetting(
            int keyprefResId, String intent, int defaultId, boolean useFromIntent) {
        // In intent mode, a missing extra comes back as null and falls back to the resource
        // default. In preference mode, a key that was never stored does the same. An empty string,
        // though, is returned as it is.
        String defaultString = getString(defaultId);
        String value;
        if (useFromIntent) {
            value = getIntent().getStringExtra(intent);
            if (value != null) {
                return value;
            } else {
                return defaultString;
            }
        } else {
            String attributeName = getString(keyprefResId);
            return sharedPreferences.getString(attributeName, defaultString);
        }
    }

    /**
     * Get a value from the shared preference or from the intent, if it does not
     * exist the default is used.
     */
    public final boolean getBooleanSetting(
            int keyprefResId, String intent, int defaultId, boolean useFromIntent) {
        // Boolean.valueOf gives true only for the text "true", ignoring case, so any other default
        // resource reads as false. Here the preference is read as a real boolean, unlike the int
        // and string helpers, which read stored strings.
        boolean defaultValue = Boolean.valueOf(getString(defaultId));
        if (useFromIntent) {
            return getIntent().getBooleanExtra(intent, defaultValue);
        } else {
            String attributeName = getString(keyprefResId);
            return sharedPreferences.getBoolean(attributeName, defaultValue);
        }
    }

    /**
     * Collects the call settings and starts the calling screen for the given room.
     */
    public final void startCall(String savedRemoteRoomId, boolean commandLineRun, boolean loopback, boolean useValuesFromIntent, int runTimeMs) {
        Log.e("OOOOOOOOOOOOO >> ","<<<<<<<<<<<<<<<<<");
        // Recorded before the intent is built so that onActivityResult knows whether to forward
        // the calling screen's result code.
        returnResultPending = commandLineRun;
        String roomId = savedRemoteRoomId;
        // In loopback mode, the given room id is replaced by a random number from 0 to 99999999,
        // turned into text such as "4821733".
        if (loopback) {
            // Generate a random room id.
            roomId = Integer.toString((new Random()).nextInt(100000000));
        }

        // Get room server URL.
        String roomUrl =
                sharedPreferences.getString(roomServerUrlKey, getString(R.string.pref_room_server_url_default));

        // Each option below takes the intent extra when useValuesFromIntent is set, and the stored
        // preference otherwise, with the resource default behind both. The extra names are the
        // same keys later put on the outgoing intent.
        boolean videoCallEnabled = getBooleanSetting(
                R.string.pref_videocall_key, "org.appspot.apprtc.VIDEO_CALL", R.string
                        .pref_videocall_default, useValuesFromIntent);

        // Use screencapture option.
        boolean useScreencapture = getBooleanSetting(
                R.string.pref_screencapture_key, "org.appspot.apprtc.SCREENCAPTURE",
                R.string.pref_screencapture_default, useValuesFromIntent);

        // Use Camera2 option.
        boolean useCamera2 = getBooleanSetting(
                R.string.pref_camera2_key, "org.appspot.apprtc.CAMERA2", R.string.pref_camera2_default,
                useValuesFromIntent);

        String videoCodec = getStringSetting(
                R.string.pref_videocodec_key, "org.appspot.apprtc.VIDEOCODEC",
                R.string.pref_videocodec_default, useValuesFromIntent);

        String audioCodec = getStringSetting(
                R.string.pref_audiocodec_key, "org.appspot.apprtc.AUDIOCODEC", R.string
                        .pref_audiocodec_default, useValuesFromIntent);

        boolean hwCodec = getBooleanSetting(R.string.pref_hwcodec_key, "org.appspot.apprtc.HWCODEC",
                R.string.pref_hwcodec_default, useValuesFromIntent);

        boolean captureToTexture = getBooleanSetting(
                R.string.pref_capturetotexture_key, "org.appspot.apprtc.CAPTURETOTEXTURE",
                R.string.pref_capturetotexture_default, useValuesFromIntent);

        boolean flexfecEnabled = getBooleanSetting(
                R.string.pref_flexfec_key, "org.appspot.apprtc.FLEXFEC", R.string
                        .pref_flexfec_default, useValuesFromIntent);

        boolean noAudioProcessing = getBooleanSetting(
                R.string.pref_noaudioprocessing_key, "org.appspot.apprtc.NOAUDIOPROCESSING",
                R.string.pref_noaudioprocessing_default, useValuesFromIntent);

        boolean aecDump =
                getBooleanSetting(R.string.pref_aecdump_key, "org.appspot.apprtc.AECDUMP",
                        R.string.pref_aecdump_default, useValuesFromIntent);

        boolean useOpenSLES =
                getBooleanSetting(R.string.pref_opensles_key, "org.appspot.apprtc.OPENSLES",
                        R.string.pref_opensles_default, useValuesFromIntent);

        boolean disableBuiltInAEC = getBooleanSetting(
                R.string.pref_disable_built_in_aec_key, "org.appspot.apprtc.DISABLE_BUILT_IN_AEC",
                R.string.pref_disable_built_in_aec_default, useValuesFromIntent);

        boolean disableBuiltInAGC = getBooleanSetting(
                R.string.pref_disable_built_in_agc_key, "org.appspot.apprtc.DISABLE_BUILT_IN_AGC",
                R.string.pref_disable_built_in_agc_default, useValuesFromIntent);

        boolean disableBuiltInNS = getBooleanSetting(
                R.string.pref_disable_built_in_ns_key, "org.appspot.apprtc.DISABLE_BUILT_IN_NS",
                R.string.pref_disable_built_in_ns_default, useValuesFromIntent);

        boolean enableLevelControl = getBooleanSetting(
                R.string.pref_enable_level_control_key, "org.appspot.apprtc.ENABLE_LEVEL_CONTROL",
                R.string.pref_enable_level_control_default, useValuesFromIntent);

        boolean disableWebRtcAGCAndHPF = getBooleanSetting(
                R.string.pref_disable_webrtc_agc_and_hpf_key, "org.appspot.apprtc.DISABLE_WEBRTC_GAIN_CONTROL",
                R.string.pref_disable_webrtc_agc_default, useValuesFromIntent);

        // Zero means unset. The intent dimensions are kept when either of them is non-zero. Only
        // when both are 0 is the resolution preference parsed instead.
        int videoWidth = 0;
        int videoHeight = 0;
        if (useValuesFromIntent) {
            videoWidth = getIntent().getIntExtra("org.appspot.apprtc.VIDEO_WIDTH", 0);
            videoHeight = getIntent().getIntExtra("org.appspot.apprtc.VIDEO_HEIGHT", 0);
        }
        if (videoWidth == 0 && videoHeight == 0) {
            String resolution =
                    sharedPreferences.getString(resolutionKey, getString(R.string.pref_resolution_default));
            // The string is split on runs of spaces and 'x', so "1280 x 720" gives 1280 and 720. A
            // value that does not split into exactly two parts leaves 0 x 0, and so does one that
            // is not numeric, which is also logged.
            String[] dimensions = resolution.split("[ x]+");
            if (dimensions.length == 2) {
                try {
                    videoWidth = Integer.parseInt(dimensions[0]);
                    videoHeight = Integer.parseInt(dimensions[1]);
                } catch (NumberFormatException e) {
                    videoWidth = 0;
                    videoHeight = 0;
                    Log.e("", "Wrong video resolution setting: " + resolution);
                }
            }
        }

        // Get camera fps from settings or intent.
        int cameraFps = 0;
        if (useValuesFromIntent) {
            cameraFps = getIntent().getIntExtra("org.appspot.apprtc.VIDEO_FPS", 0);
        }
        // The fps preference is split the same way, but only the first part is used. For example,
        // "30 fps" splits into "30" and "fps" and gives 30, while a bare "30" is a single part and
        // leaves 0.
        if (cameraFps == 0) {
            String fps = sharedPreferences.getString(fpsKey, getString(R.string.pref_fps_default));
            String[] fpsValues = fps.split("[ x]+");
            if (fpsValues.length == 2) {
                try {
                    cameraFps = Integer.parseInt(fpsValues[0]);
                } catch (NumberFormatException e) {
                    Log.e("", "Wrong camera fps setting: " + fps);
                }
            }
        }

        boolean captureQualitySlider = getBooleanSetting(
                R.string.pref_capturequalityslider_key, "org.appsopt.apprtc.VIDEO_CAPTUREQUALITYSLIDER",
                R.string.pref_capturequalityslider_default, useValuesFromIntent);

        // Get video and audio start bitrate.
        int videoStartBitrate = 0;
        if (useValuesFromIntent) {
            videoStartBitrate = getIntent().getIntExtra("org.appspot.apprtc.VIDEO_BITRATE", 0);
        }
        // The video start bitrate comes from preferences only when the stored bitrate type differs
        // from its default type. In that case the separate value preference is parsed; for
        // example, a stored value "1700" gives 1700. While the type equals the default, the
        // bitrate stays 0.
        if (videoStartBitrate == 0) {
            String bitrateTypeDefault = getString(R.string.pref_maxvideobitrate_default);
            String bitrateType = sharedPreferences.getString(maxVideoBitrateKey, bitrateTypeDefault);
            if (!bitrateType.equals(bitrateTypeDefault)) {
                String bitrateValue = sharedPreferences.getString(
                        maxVideoBitrateValueKey, getString(R.string.pref_maxvideobitratevalue_default));
                videoStartBitrate = Integer.parseInt(bitrateValue);
            }
        }
        int audioStartBitrate = 0;
        if (useValuesFromIntent) {
            audioStartBitrate = getIntent().getIntExtra("org.appspot.apprtc.AUDIO_BITRATE", 0);
        }
        // The audio start bitrate follows the same type-then-value rule as video, using its own
        // pair of keys.
        if (audioStartBitrate == 0) {
            String bitrateTypeDefault = getString(R.string.pref_startaudiobitrate_default);
            String bitrateType = sharedPreferences.getString(
                    startAudioBitrateKey, bitrateTypeDefault);
            if (!bitrateType.equals(bitrateTypeDefault)) {
                String bitrateValue = sharedPreferences.getString(
                        startAudioBitrateValueKey, getString(R.string.pref_startaudiobitratevalue_default));
                audioStartBitrate = Integer.parseInt(bitrateValue);
            }
        }

        // Check statistics display option.
        boolean displayHud = getBooleanSetting(R.string.pref_displayhud_key, "org.appspot.apprtc.DISPLAY_HUD",
                R.string.pref_displayhud_default, useValuesFromIntent);

        boolean tracing = getBooleanSetting(
                R.string.pref_tracing_key, "org.appspot.apprtc.TRACING", R.string.pref_tracing_default,
                useValuesFromIntent);

        boolean enableDataChannel = getBooleanSetting(
                R.string.pref_enable_datachannel_key, "org.appspot.apprtc.DATA_CHANNEL_ENABLED",
                R.string.pref_enable_datachannel_default, useValuesFromIntent);

        boolean ordered = getBooleanSetting(
                R.string.pref_ordered_key, "org.appspot.apprtc.ORDERED", R.string.pref_ordered_default,
                useValuesFromIntent);

        boolean negotiated = getBooleanSetting(
                R.string.pref_negotiated_key, "org.appspot.apprtc.NEGOTIATED",
                R.string.pref_negotiated_default, useValuesFromIntent);

        // The data channel numbers go through getIntSetting, so a non-numeric stored value falls
        // back to its resource default instead of throwing.
        int maxRetrMs = getIntSetting(
                R.string.pref_max_retransmit_time_ms_key, "org.appspot.apprtc.MAX_RETRANSMITS_MS",
                R.string.pref_max_retransmit_time_ms_default, useValuesFromIntent);

        int maxRetr = getIntSetting(
                R.string.pref_max_retransmits_key, "org.appspot.apprtc.MAX_RETRANSMITS",
                R.string.pref_max_retransmits_default, useValuesFromIntent);

        int id = getIntSetting(
                R.string.pref_data_id_key, "org.appspot.apprtc.ID", R.string.pref_data_id_default,
                useValuesFromIntent);

        String protocol = getStringSetting(
                R.string.pref_data_protocol_key, "org.appspot.apprtc.PROTOCOL",
                R.string.pref_data_protocol_default, useValuesFromIntent);

        Log.d("", "Connecting to room " + roomId + " at URL " + roomUrl);
        boolean validated = true;
        // Only http and https room URLs go on. Any other value shows a dialog that cannot be
        // cancelled, whose neutral button is handled by DialogCancelListener, and no call screen
        // is started.
        if (URLUtil.isHttpsUrl(roomUrl) || URLUtil.isHttpUrl(roomUrl)) {
            // Do nothing.
        } else {
            AlertDialog.Builder
                    dialogBuilder = new AlertDialog.Builder(this);
            dialogBuilder.setTitle(getText(R.string.invalid_url_title));
            dialogBuilder.setMessage(getString(R.string.invalid_url_text, roomUrl))
                    .setCancelable(false)
                    .setNeutralButton(R.string.ok,
                            new DialogCancelListener(this));
            AlertDialog alert = dialogBuilder.create();
            alert.show();
            validated = false;
        }


        if (validated) {
            // The room URL travels as the intent data. The room id, the loopback flag and every
            // option resolved above travel as extras.
            Uri uri = Uri.parse(roomUrl);
            Intent intent = new Intent(this, videocall_CallingActivity.class);
            intent.setData(uri);
            intent.putExtra("org.appspot.apprtc.ROOMID", roomId);
            intent.putExtra("org.appspot.apprtc.LOOPBACK", loopback);
            intent.putExtra("org.appspot.apprtc.VIDEO_CALL", videoCallEnabled);
            intent.putExtra("org.appspot.apprtc.SCREENCAPTURE", useScreencapture);
            intent.putExtra("org.appspot.apprtc.CAMERA2", useCamera2);
            intent.putExtra("org.appspot.apprtc.VIDEO_WIDTH", videoWidth);
            intent.putExtra("org.appspot.apprtc.VIDEO_HEIGHT", videoHeight);
            intent.putExtra("org.appspot.apprtc.VIDEO_FPS", cameraFps);
            intent.putExtra("org.appsopt.apprtc.VIDEO_CAPTUREQUALITYSLIDER", captureQualitySlider);
            intent.putExtra("org.appspot.apprtc.VIDEO_BITRATE", videoStartBitrate);
            intent.putExtra("org.appspot.apprtc.VIDEOCODEC", videoCodec);
            intent.putExtra("org.appspot.apprtc.HWCODEC", hwCodec);
            intent.putExtra("org.appspot.apprtc.CAPTURETOTEXTURE", captureToTexture);
            intent.putExtra("org.appspot.apprtc.FLEXFEC", flexfecEnabled);
            intent.putExtra("org.appspot.apprtc.NOAUDIOPROCESSING", noAudioProcessing);
            intent.putExtra("org.appspot.apprtc.AECDUMP", aecDump);
            intent.putExtra("org.appspot.apprtc.OPENSLES", useOpenSLES);
            intent.putExtra("org.appspot.apprtc.DISABLE_BUILT_IN_AEC", disableBuiltInAEC);
            intent.putExtra("org.appspot.apprtc.DISABLE_BUILT_IN_AGC", disableBuiltInAGC);
            intent.putExtra("org.appspot.apprtc.DISABLE_BUILT_IN_NS", disableBuiltInNS);
            intent.putExtra("org.appspot.apprtc.ENABLE_LEVEL_CONTROL", enableLevelControl);
            intent.putExtra("org.appspot.apprtc.DISABLE_WEBRTC_GAIN_CONTROL", disableWebRtcAGCAndHPF);
            intent.putExtra("org.appspot.apprtc.AUDIO_BITRATE", audioStartBitrate);
            intent.putExtra("org.appspot.apprtc.AUDIOCODEC", audioCodec);
            intent.putExtra("org.appspot.apprtc.DISPLAY_HUD", displayHud);
            intent.putExtra("org.appspot.apprtc.TRACING", tracing);
            intent.putExtra("org.appspot.apprtc.CMDLINE", commandLineRun);
            intent.putExtra("org.appspot.apprtc.RUNTIME", runTimeMs);
            intent.putExtra("org.appspot.apprtc.DATA_CHANNEL_ENABLED", enableDataChannel);

            // Data channel parameters are attached only when the channel is enabled, so otherwise
            // the receiving screen finds those extras absent.
            if (enableDataChannel) {
                intent.putExtra("org.appspot.apprtc.ORDERED", ordered);
                intent.putExtra("org.appspot.apprtc.MAX_RETRANSMITS_MS", maxRetrMs);
                intent.putExtra("org.appspot.apprtc.MAX_RETRANSMITS", maxRetr);
                intent.putExtra("org.appspot.apprtc.PROTOCOL", protocol);
                intent.putExtra("org.appspot.apprtc.NEGOTIATED", negotiated);
                intent.putExtra("org.appspot.apprtc.ID", id);
            }
            // File-based video options are copied only in intent mode, and only when the launching
            // intent carries them, so extras that are absent stay absent instead of arriving as
            // null or 0.
            if (useValuesFromIntent) {
                if (getIntent().hasExtra("org.appspot.apprtc.VIDEO_FILE_AS_CAMERA")) {
                    String videoFileAsCamera =
                            getIntent().getStringExtra("org.appspot.apprtc.VIDEO_FILE_AS_CAMERA");
                    intent.putExtra("org.appspot.apprtc.VIDEO_FILE_AS_CAMERA", videoFileAsCamera);
                }

                if (getIntent().hasExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE")) {
                    String saveRemoteVideoToFile =
                            getIntent().getStringExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE");
                    intent.putExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE", saveRemoteVideoToFile);
                }

                if (getIntent().hasExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_WIDTH")) {
                    int videoOutWidth =
                            getIntent().getIntExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_WIDTH", 0);
                    intent.putExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_WIDTH", videoOutWidth);
                }

                if (getIntent().hasExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_HEIGHT")) {
                    int videoOutHeight =
                            getIntent().getIntExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_HEIGHT", 0);
                    intent.putExtra("org.appspot.apprtc.SAVE_REMOTE_VIDEO_TO_FILE_HEIGHT", videoOutHeight);
                }
            }
            // Launched for a result with CONNECTION_REQUEST, so that onActivityResult closes this
            // screen when the call screen returns.
            startActivityForResult(intent, CONNECTION_REQUEST);
        }
    }

}

/*
 * Tests the call path screen by screen. Each test loads the stub settings through open, taps a
 * control, closes the interstitial it brings and checks the intent that was started next. The
 * loading-screen tests start a room server on a free port and set ANDROID_ID. They then move the
 * main-looper clock across the count-down and poll with waitFor until the room answer has been
 * handled on the main looper. RoomStore.instance turning non-null, or the screen finishing, is the
 * signal that the answer was handled.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.net.Uri;
import android.os.Looper;
import android.preference.PreferenceManager;
import android.provider.Settings;
import android.widget.ImageView;
import android.widget.TextView;

import org.junit.Test;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowToast;

import java.time.Duration;

import app.ads.ScreenCaptureCallback;
import app.ads.data.RoomStore;
import app.ads.data.ServerConfig;

/** The call flow: name, gender, room, the loading screen and the room server, the call screen. */
public class CallFlowTest extends AppTestBase {

    public <T extends Activity> T open(Class<T> screen) throws Exception {
        // Settings are parsed before launch so the ad engine is ready when the screen starts.
        useSettings(settings());
        return launch(screen);
    }

    public void assertOpened(Class<?> screen) {
        // Consumes the next started intent; if nothing was started, getComponent is called on null
        // and the test fails.
        assertEquals(screen.getName(), nextStarted().getComponent().getClassName());
    }

    public static int shown(ImageView view) {
        // The resource id the drawable was loaded from, so a tick's state can be compared as a
        // drawable resource.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void aNameIsNeededBeforeTheGenderScreen() throws Exception {
        videocall_Username username = open(videocall_Username.class);
        // Whitespace only counts as no name: a toast, no ad dialog and no started screen.
        username.editText.setText("   ");
        username.star.performClick();
        assertEquals("Please Enter Name", ShadowToast.getTextOfLatestToast());
        assertNull(dialog());
        assertNull(nextStarted());

        username.editText.setText("Anna");
        username.star.performClick();
        // With a name the interstitial comes first; closing it is what starts the gender screen.
        closeInterstitial();
        assertOpened(Gender_Activity.class);
    }

    @Test
    public void genderTicksExcludeEachOtherAndStartLeadsToTheRooms() throws Exception {
        Gender_Activity gender = open(Gender_Activity.class);
        // round_1 marks the selected tick and round_2 the other one; female starts selected, the
        // male image takes the selection, and the female tick takes it back.
        assertEquals(R.drawable.round_1, shown(gender.femaleTick));
        gender.maleImage.performClick();
        assertEquals(R.drawable.round_1, shown(gender.maleTick));
        assertEquals(R.drawable.round_2, shown(gender.femaleTick));
        gender.femaleTick.performClick();
        assertEquals(R.drawable.round_2, shown(gender.maleTick));
        gender.startText.performClick();
        closeInterstitial();
        assertOpened(Room_Activity.class);

        // The second gender screen uses ring drawables the same way and leads to the loading
        // screen instead.
        videocall_GenderActivity rings = launch(videocall_GenderActivity.class);
        rings.maleButton.performClick();
        assertEquals(R.drawable.ring_selected, shown(rings.maleTickView));
        assertEquals(R.drawable.ring, shown(rings.femaleTickView));
        rings.femaleButton.performClick();
        assertEquals(R.drawable.ring_selected, shown(rings.femaleTickView));
        assertEquals(R.drawable.ring, shown(rings.maleTickView));
        rings.letsGoButton.performClick();
        closeInterstitial();
        assertOpened(videocall_DataloadingActivity.class);
    }

    @Test
    public void everyRoomLeadsToTheLoadingScreen() throws Exception {
        Room_Activity rooms = open(Room_Activity.class);
        // Each tap's intent is consumed by assertOpened, so every room is checked on its own.
        for (int room : new int[]{R.id.room1, R.id.room2, R.id.room3, R.id.room4}) {
            rooms.findViewById(room).performClick();
            closeInterstitial();
            assertOpened(videocall_DataloadingActivity.class);
        }
    }

    /** Opens the loading screen, taps search, closes the ad and runs the count-down. */
    public videocall_DataloadingActivity searchFor(String deviceId) throws Exception {
        // Set in Robolectric's secure settings before the screen opens.
        Settings.Secure.putString(app.getContentResolver(), Settings.Secure.ANDROID_ID, deviceId);
        videocall_DataloadingActivity loading = open(videocall_DataloadingActivity.class);
        loading.searchView.performClick();
        closeInterstitial();
        return loading;
    }

    @Test
    public void theLoadingScreenCountsDownAsksTheRoomServerAndStartsTheCall() throws Exception {
        serveRooms();
        videocall_DataloadingActivity loading = searchFor("device-42");
        // While busy, a second tap makes no new dialog, and the closed ad stays dismissed.
        assertTrue(loading.isBusy);
        Dialog ad = dialog();
        loading.searchView.performClick();
        assertEquals(ad, dialog());
        assertFalse(ad.isShowing());
        // 1.1 s into the count-down the title shows 1 to 4 seconds left; 5 s later it reads
        // Connecting....
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(1100));
        assertTrue(loading.titleView.getText().toString().matches("Starting in [1-4] Second\\."));
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        assertEquals("Connecting...", loading.titleView.getText().toString());

        // The room answer comes from a real HTTP call, so the looper is polled until it has been
        // stored.
        waitFor(() -> RoomStore.instance != null);
        Intent call = nextStarted();
        assertEquals(videocall_CallingActivity.class.getName(), call.getComponent().getClassName());
        // The room id is "Videocall_" plus the stored roomId; the data is the default room server
        // URL resource, with 1280x720 video at 30 fps and the data channel on.
        assertEquals("Videocall_" + RoomStore.instance.roomId, call.getStringExtra("org.appspot.apprtc.ROOMID"));
        assertEquals(app.getString(R.string.pref_room_server_url_default), call.getDataString());
        assertEquals(1280, call.getIntExtra("org.appspot.apprtc.VIDEO_WIDTH", 0));
        assertEquals(720, call.getIntExtra("org.appspot.apprtc.VIDEO_HEIGHT", 0));
        assertEquals(30, call.getIntExtra("org.appspot.apprtc.VIDEO_FPS", 0));
        assertTrue(call.getBooleanExtra("org.appspot.apprtc.DATA_CHANNEL_ENABLED", false));
    }

    @Test
    public void withoutADeviceIdNoUserIsFoundAndTheRoomUrlSwitchesToTheFallbackSetting() throws Exception {
        // Two room servers: the first stays the primary URL and the second becomes the fallback,
        // so the switch shows as roomUrl taking the second server's URL.
        serveRooms();
        String first = ServerConfig.roomUrl;
        serveRooms();
        ServerConfig.fallbackRoomUrl = ServerConfig.roomUrl;
        ServerConfig.roomUrl = first;
        videocall_DataloadingActivity loading = searchFor("");
        // 6 s covers the count-down; the failed lookup ends with the screen finishing.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(loading::isFinishing);
        assertEquals("User not found", ShadowToast.getTextOfLatestToast());
        assertEquals(ServerConfig.fallbackRoomUrl, ServerConfig.roomUrl);
        assertEquals(Integer.valueOf(2), videocall_DataloadingActivity.currentCode);
        assertNull(nextStarted());

        // With the first server stopped, the second search can succeed only through the fallback
        // URL now in roomUrl.
        servers.get(0).stop(0);
        searchFor("device-42");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(() -> RoomStore.instance != null);
        // Runs the activity start posted after the room was stored.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals(videocall_CallingActivity.class.getName(), nextStarted().getComponent().getClassName());
    }

    @Test
    public void anUnreachableRoomServerFindsNoUser() throws Exception {
        serveRooms();
        // Stopped before the search, so the connection fails; its toast is capitalised differently
        // from the empty-id one, which tells the two paths apart.
        servers.get(0).stop(0);
        videocall_DataloadingActivity loading = searchFor("device-42");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(loading::isFinishing);
        assertEquals("User Not Found", ShadowToast.getTextOfLatestToast());
        assertNull(nextStarted());
    }

    @Test
    public void aRoomUrlThatIsNotHttpShowsTheInvalidUrlDialogInsteadOfACall() throws Exception {
        serveRooms();
        // An ftp room server URL: the room answer is still stored, but the invalid URL dialog
        // shows, no call starts and the loading screen stays open.
        PreferenceManager.getDefaultSharedPreferences(app).edit()
                .putString(app.getString(R.string.pref_room_server_url_key), "ftp://rooms.example").commit();
        videocall_DataloadingActivity loading = searchFor("device-42");
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(6));
        waitFor(() -> RoomStore.instance != null);
        AlertDialog invalid = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(invalid.isShowing());
        assertEquals(app.getString(R.string.invalid_url_title), shadowOf(invalid).getTitle().toString());
        assertNull(nextStarted());
        assertFalse(loading.isFinishing());
    }

    @Test
    public void theCallScreenShowsItsRoomAndAnErrorEndsItAndTheLoadingScreen() throws Exception {
        // No server is started in this test; only the room id text and the error path are checked.
        Intent intent = new Intent(app, videocall_CallingActivity.class)
                .setData(Uri.parse("http://127.0.0.1:18766"))
                .putExtra("org.appspot.apprtc.ROOMID", "Videocall_1000");
        videocall_CallingActivity call = launch(videocall_CallingActivity.class, intent);
        assertEquals("Videocall_1000", ((TextView) call.findViewById(R.id.call_room_id)).getText().toString());
        // A screen-capture stop shows the revoke toast, sets RESULT_CANCELED and finishes the call
        // screen.
        new ScreenCaptureCallback(call).onStop();
        assertEquals("User revoked permission to capture the screen.", ShadowToast.getTextOfLatestToast());
        assertEquals(Activity.RESULT_CANCELED, shadowOf(call).getResultCode());
        assertTrue(call.isFinishing());

        videocall_DataloadingActivity loading = open(videocall_DataloadingActivity.class);
        Intent started = new Intent(loading, videocall_CallingActivity.class);
        // A cancelled result for request code 1 makes the loading screen finish as well.
        loading.startActivityForResult(started, 1);
        shadowOf(loading).receiveResult(started, Activity.RESULT_CANCELED, null);
        assertTrue(loading.isFinishing());
    }
}

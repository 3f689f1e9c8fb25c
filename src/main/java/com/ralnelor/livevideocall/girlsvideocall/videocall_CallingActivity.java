/*
 * Call screen that only displays what the loading screen passes in, and offers one exit on error.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import android.os.Bundle;
import android.widget.TextView;
import android.widget.Toast;

import androidx.appcompat.app.AppCompatActivity;

/**
 * The call screen: shows the room it joins (room id and room server URL from the loading screen's
 * intent). An error is shown and ends the screen with a cancelled result. The media connection
 * itself needs a camera and a signalling server and is not part of this build.
 */
public class videocall_CallingActivity extends AppCompatActivity {
    public TextView roomIdView;
    public TextView roomUrlView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.videocall_activity_calling);
        roomIdView = findViewById(R.id.call_room_id);
        roomUrlView = findViewById(R.id.call_room_url);
        // A missing room id extra gives null, which TextView shows as empty text.
        roomIdView.setText(getIntent().getStringExtra("org.appspot.apprtc.ROOMID"));
        // String.valueOf turns a missing data URI into the text "null" instead of throwing.
        roomUrlView.setText(String.valueOf(getIntent().getData()));
    }

    public void showError(String message) {
        Toast.makeText(this, message, Toast.LENGTH_LONG).show();
        // The result is set before finish, so the screen that started this one receives
        // RESULT_CANCELED.
        setResult(RESULT_CANCELED);
        finish();
    }
}

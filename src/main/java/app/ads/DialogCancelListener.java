/*
 * Dialog button listener that only cancels the dialog; the activity passed to the constructor is
 * not kept.
 */
package app.ads;

import android.content.DialogInterface;

import com.ralnelor.livevideocall.girlsvideocall.videocall_DataloadingActivity;

public class DialogCancelListener implements DialogInterface.OnClickListener {
    public DialogCancelListener(videocall_DataloadingActivity activity) {
    }

    public void onClick(DialogInterface dialogInterface, int which) {
        dialogInterface.cancel();
    }
}

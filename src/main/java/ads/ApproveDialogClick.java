/*
 * Click handler that sets the shared interstitialShown flag to true and then dismisses the dialog,
 * so dismiss listeners treat the choice as accepted.
 */
package ads;

import android.app.Dialog;
import android.view.View;

public class ApproveDialogClick implements View.OnClickListener {
    public final Dialog dialog;

    public ApproveDialogClick(AdManager adManager, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AdManager.interstitialShown = true;
        dialog.dismiss();
    }
}

/*
 * Click handler that marks the interstitial as accepted by setting the shared
 * AdManager.interstitialShown flag, then dismisses the dialog.
 */
package ads;

import android.app.Dialog;
import android.view.View;

public class AcceptDialogClick implements View.OnClickListener {
    public final Dialog dialog;

    public AcceptDialogClick(AdManager adManager, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AdManager.interstitialShown = true;
        dialog.dismiss();
    }
}

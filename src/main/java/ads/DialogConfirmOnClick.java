/*
 * Click handler that raises AdManager.interstitialShown to true and then dismisses the dialog, so
 * flag-checking dismiss listeners open their link.
 */
package ads;

import android.app.Dialog;
import android.view.View;

public class DialogConfirmOnClick implements View.OnClickListener {
    public final Dialog dialog;

    public DialogConfirmOnClick(AdManager adManager, Dialog dialog) {
        this.dialog = dialog;
    }

    @Override
    public void onClick(View view) {
        AdManager.interstitialShown = true;
        dialog.dismiss();
    }
}

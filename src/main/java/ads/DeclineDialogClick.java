/*
 * Click handler that clears interstitialShown before dismissing, so the dismiss listeners skip
 * opening the store page or link.
 */
package ads;

import android.app.Dialog;
import android.view.View;

public class DeclineDialogClick implements View.OnClickListener {
    public final Dialog dialog;

    public DeclineDialogClick(AdManager adManager, Dialog dialog) {
        this.dialog = dialog;
    }

    public void onClick(View view) {
        AdManager.interstitialShown = false;
        dialog.dismiss();
    }
}

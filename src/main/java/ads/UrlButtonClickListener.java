/*
 * Click handler that opens the store page for the bound AppItem's packageName through the host
 * AdManager.
 */
package ads;

import android.view.View;

public class UrlButtonClickListener implements View.OnClickListener {
    public final AdManager host;
    public final AppItem link;

    public UrlButtonClickListener(AdManager adManager, AppItem appItem) {
        host = adManager;
        link = appItem;
    }

    @Override
    public void onClick(View view) {
        host.openPlayStore(link.packageName, host.context);
    }
}

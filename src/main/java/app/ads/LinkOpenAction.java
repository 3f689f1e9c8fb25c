/*
 * Ad-closed action that opens the adapter's gameUrl in a custom tab, reading the field at close
 * time rather than at click time.
 */
package app.ads;

import ads.AdManager;

public class LinkOpenAction implements AdManager.AdCallback {
    public final GameClickListener clickListener;

    public LinkOpenAction(GameClickListener gameClickListener) {
        clickListener = gameClickListener;
    }

    @Override
    public void onAdClosed() {
        CustomTabsLauncher.openInCustomTab(clickListener.adapter.gameUrl, clickListener.adapter.context);
    }
}

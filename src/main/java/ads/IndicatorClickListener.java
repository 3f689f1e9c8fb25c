/*
 * Click handler that opens the game item's url in a custom tab, using the manager's stored context
 * rather than the clicked view's.
 */
package ads;

import android.view.View;

public class IndicatorClickListener implements View.OnClickListener {
    public final AdManager activity;
    public final GameItem gameItem;

    public IndicatorClickListener(AdManager adManager, GameItem gameItem) {
        this.activity = adManager;
        this.gameItem = gameItem;
    }

    @Override
    public void onClick(View view) {
        AdManager.openCustomTab(gameItem.url, activity.context);
    }
}

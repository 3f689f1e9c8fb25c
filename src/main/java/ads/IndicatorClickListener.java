package ads;

import android.view.View;

public class IndicatorClickListener implements View.OnClickListener {
    public final AdManager activity;
    public final GameItem indicatorHolder;

    public IndicatorClickListener(AdManager adManager, GameItem gameItem) {
        this.activity = adManager;
        this.indicatorHolder = gameItem;
    }

    @Override
    public void onClick(View view) {
        // Opens the item url in a custom tab, using the manager's context.
        AdManager.openCustomTab(indicatorHolder.url, activity.context);
    }
}

package ads;

import android.view.View;

public class ItemClickListenerB implements View.OnClickListener {
    public final AdManager activity;
    public final AppItem item;

    public ItemClickListenerB(AdManager adManager, AppItem appItem) {
        this.activity = adManager;
        this.item = appItem;
    }

    @Override
    public void onClick(View view) {
        // Opens item.link through the manager's context, not the clicked view's.
        activity.openPlayStore(item.link, activity.context);
    }
}

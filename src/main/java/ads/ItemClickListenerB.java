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
        // Opens the item's store page through the manager's context, not the clicked view's.
        activity.openPlayStore(item.packageName, activity.context);
    }
}

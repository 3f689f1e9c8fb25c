/*
 * Row click handler that requests an interstitial with mainClickCntSwAd and passes LinkOpenAction,
 * which opens the adapter's gameUrl when the ad flow closes.
 */
package app.ads;

import android.view.View;

import ads.AdManager;

public class GameClickListener implements View.OnClickListener {
    public final GameListAdapter adapter;

    public GameClickListener(GameListAdapter gameListAdapter) {
        adapter = gameListAdapter;
    }

    @Override
    public void onClick(View view) {
        AdManager.getInstance(adapter.context).showInterstitial(adapter.context, new LinkOpenAction(this), false, AdManager.mainClickCntSwAd);
    }
}

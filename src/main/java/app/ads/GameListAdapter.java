/*
 * RecyclerView adapter for a game list built from three parallel arrays of names, values and icon
 * resource IDs. Each bound row shows one entry and gets a click listener that goes through an
 * interstitial before opening the game URL. The URL is read from AdPreferences rather than from
 * the arrays, so every row opens the same link.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;

import com.ralnelor.livevideocall.girlsvideocall.R;

public class GameListAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    /**
     * Refreshed from preferences on every bind; LinkOpenAction reads it only when the ad closes,
     * so it holds the most recently stored value.
     */
    public String gameUrl;
    public String[] gameNames;
    public String[] gameValues;
    public int[] iconIds;
    public Context context;
    public AdPreferences prefs;

    public class GameViewHolder extends RecyclerView.ViewHolder {
        public ImageView iconView;
        public TextView nameView;
        public TextView valueView;
        public ConstraintLayout rootLayout;

        public GameViewHolder(View view) {
            super(view);
            iconView = view.findViewById(R.id.ig_img_Icon);
            nameView = view.findViewById(R.id.ig_tv_GameName);
            valueView = view.findViewById(R.id.ig_tv_Value);
            rootLayout = view.findViewById(R.id.ig_cl_MainLayout);
        }
    }

    public GameListAdapter(String[] gameNames, String[] gameValues, int[] iconIds, Context context) {
        this.gameNames = gameNames;
        this.gameValues = gameValues;
        this.iconIds = iconIds;
        this.context = context;
        // The preferences are initialized with this context before getInstance is read.
        AdPreferences.initialize(this.context);
        prefs = AdPreferences.getInstance();
    }

    @Override
    public int getItemCount() {
        // The row count comes from gameNames alone, so gameValues and iconIds must be at least as
        // long or binding throws ArrayIndexOutOfBoundsException.
        return gameNames.length;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
         // An empty string comes back when IS_GAMEURL has not been stored.
         gameUrl = prefs.preferences.getString("IS_GAMEURL", "");
        GameViewHolder gameViewHolder = (GameViewHolder) holder;
        gameViewHolder.iconView.setImageResource(iconIds[position]);
        gameViewHolder.nameView.setText(gameNames[position]);
        gameViewHolder.valueView.setText(gameValues[position]);
        // Selecting the name view is what lets a TextView set to marquee scroll long names.
        gameViewHolder.nameView.setSelected(true);
        // A new listener is created on each bind; it refers to the adapter, not to the position.
        gameViewHolder.rootLayout.setOnClickListener(new GameClickListener(this));
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup viewGroup, int viewType) {
        return new GameViewHolder(LayoutInflater.from(viewGroup.getContext()).inflate(R.layout.item_games, viewGroup, false));
    }
}

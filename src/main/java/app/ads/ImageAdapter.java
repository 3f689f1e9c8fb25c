/*
 * Feeds a RecyclerView on VoovActivity from two parallel lists: drawable resource ids for the
 * images, and integers shown as label text at the same position. Tapping any image asks AdManager
 * for an interstitial. Once the ad step closes, VoovNavigationListener opens
 * videocall_DataloadingActivity through this adapter's context.
 */
package app.ads;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.ralnelor.livevideocall.girlsvideocall.R;
import com.ralnelor.livevideocall.girlsvideocall.VoovActivity;

import ads.AdManager;

import java.util.ArrayList;

public class ImageAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    public Context context;
    public ArrayList<Integer> images;
    public ArrayList<Integer> labels;

    /**
     * The lists are kept by reference. Labels must be at least as long as images, since the item
     * count comes from images alone.
     */
    public ImageAdapter(VoovActivity categoryActivity, ArrayList<Integer> imagesList, ArrayList<Integer> labellist) {
        this.context = categoryActivity;
        this.images = imagesList;
        this.labels = labellist;

    }

    @Override
    public int getItemCount() {
        return images.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        final ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Integer labels are converted with toString, so setText receives text rather than
        // treating the number as a string resource id.
        itemHolder.label.setText(labels.get(position).toString());
        itemHolder.image.setImageResource(images.get(position));
        itemHolder.image.setOnClickListener(view -> {
            AdManager.getInstance(context).showInterstitial(context, new VoovNavigationListener(this), false, 0);
        });

    }




    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        ItemViewHolder holder;
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Both branches inflate the same voov_items layout, so every view type yields the same
        // holder.
        holder  = viewType == 0 ? new ItemViewHolder(layoutInflater.inflate(R.layout.voov_items, parent, false)) : new ItemViewHolder(layoutInflater.inflate(R.layout.voov_items, parent, false));
        return holder;
    }


    public class ItemViewHolder extends RecyclerView.ViewHolder {
        public ImageView image;
        public TextView label;

        public ItemViewHolder(View itemView) {
            super(itemView);
            this.image = itemView.findViewById(R.id.mainbackground);
            this.label = itemView.findViewById(R.id.number);
        }
    }
}

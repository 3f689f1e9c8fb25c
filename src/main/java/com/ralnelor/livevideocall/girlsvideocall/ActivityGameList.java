/*
 * Builds the games screen from three resource arrays: names, values and icon references. All three
 * go to a GameListAdapter together with the activity, and the adapter is shown in a vertical
 * RecyclerView.
 */
package com.ralnelor.livevideocall.girlsvideocall;

import android.content.res.TypedArray;
import android.os.Bundle;

import androidx.appcompat.app.AppCompatActivity;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import app.ads.GameListAdapter;

/**
 * The games screen: a list of games; a tap shows the interstitial and then opens the games page.
 */
public class ActivityGameList extends AppCompatActivity {
    public RecyclerView recyclerView;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(R.layout.activity_game_list);
        // Icon references are turned into plain resource ids up front, and an entry that is not a
        // resource becomes 0. The TypedArray is recycled once read, as Android requires of
        // obtained typed arrays.
        TypedArray icons = getResources().obtainTypedArray(R.array.game_icons);
        int[] iconIds = new int[icons.length()];
        for (int i = 0; i < iconIds.length; i++) {
            iconIds[i] = icons.getResourceId(i, 0);
        }
        icons.recycle();
        recyclerView = findViewById(R.id.recyclerview);
        recyclerView.setLayoutManager(new LinearLayoutManager(this));
        // Names, values and icon ids are passed as parallel arrays, so an entry's position must
        // match across all three resources.
        recyclerView.setAdapter(new GameListAdapter(getResources().getStringArray(R.array.game_names),
                getResources().getStringArray(R.array.game_values), iconIds, this));
    }
}

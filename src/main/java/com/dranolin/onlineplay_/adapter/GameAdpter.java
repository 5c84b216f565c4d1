/*
 * Renders a grid of game images, one ImageView of fixed height per Gamemodel, created in code.
 * Clicks go to an optional listener that can be set after construction. With no listener set, taps
 * do nothing.
 */
package com.dranolin.onlineplay_.adapter;

import android.content.Context;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranolin.onlineplay_.Gamemodel;

import java.util.ArrayList;

/**
 * One image a game type, for a grid. A tap reaches the click listener as itemclick("", position, 0).
 */
public class GameAdpter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final Context context;
    private final ArrayList<Gamemodel> arrayList;
    private RecyclerViewClickListener clickListener;

    public GameAdpter(Context context, ArrayList<Gamemodel> arrayList) {
        this.context = context;
        this.arrayList = arrayList;
    }

    public void setClickListener(RecyclerViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ImageView image = new ImageView(context);
        // Each cell is the full width of its column and 240 pixels high.
        image.setLayoutParams(new RecyclerView.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, 240));
        image.setPadding(16, 16, 16, 16);
        return new RecyclerView.ViewHolder(image) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ((ImageView) holder.itemView).setImageResource(arrayList.get(position).getImage());
        // The listener is looked up when the tap happens, so one set after binding still takes
        // effect.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                // This passes the current adapter position rather than the bound one, and that
                // position can be -1 while an update is pending. The type and child arguments
                // carry no data.
                clickListener.itemclick("", holder.getAdapterPosition(), 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        return arrayList.size();
    }
}

/*
 * Builds each shortcut row in code as a centred TextView with no layout file, and shows the item's
 * image as the top drawable. The list and the listener are fixed at construction. The adapter
 * holds the caller's list itself, so the caller must notify the adapter after changing that list.
 */
package com.dranolin.onlineplay_.adapter;

import android.view.Gravity;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dranolin.onlineplay_.interfaces.BottomNavigationCallBackListener;
import com.dranolin.onlineplay_.model.BottomNavigationModel;

import java.util.ArrayList;

/**
 * The shortcut list: each item's image above its name. A tap passes its position to the listener.
 */
public class BottomNavigationAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final ArrayList<BottomNavigationModel> items;
    private final BottomNavigationCallBackListener listener;

    public BottomNavigationAdapter(ArrayList<BottomNavigationModel> items, BottomNavigationCallBackListener listener) {
        this.items = items;
        this.listener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        TextView text = new TextView(parent.getContext());
        text.setGravity(Gravity.CENTER);
        // These padding values are raw pixels, not dp.
        text.setPadding(16, 8, 16, 8);
        return new RecyclerView.ViewHolder(text) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        TextView text = (TextView) holder.itemView;
        text.setText(items.get(position).getName());
        // The second argument is the top slot, so the image sits above the name; 0 leaves the
        // other sides without a drawable.
        text.setCompoundDrawablesWithIntrinsicBounds(0, items.get(position).getImage(), 0, 0);
        // The position is read at tap time so it stays correct after rows move. It can be
        // NO_POSITION (-1) while an update is pending.
        text.setOnClickListener(v -> listener.onItemClick(holder.getAdapterPosition()));
    }

    @Override
    public int getItemCount() {
        return items.size();
    }
}

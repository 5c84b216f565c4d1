/*
 * Base adapter for the app's simple lists. It inflates the platform two-line row and fills text1
 * and text2 from the subclass's firstLine and secondLine for each item. The item list is held by
 * reference, so changes to it show only after a notify call on the adapter.
 */
package com.dranolin.onlineplay_.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import java.util.List;

/**
 * Shows each item in Android's two-line list row; subclasses say what the two lines hold. A tap
 * reaches the click listener as itemclick("", position, 0).
 */
public abstract class ListRowsAdapter<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private final List<T> items;
    private RecyclerViewClickListener clickListener;

    public ListRowsAdapter(List<T> items) {
        this.items = items;
    }

    public void setClickListener(RecyclerViewClickListener clickListener) {
        this.clickListener = clickListener;
    }

    protected abstract String firstLine(T item);

    protected abstract String secondLine(T item);

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // attachToRoot is false because the RecyclerView adds the row to the parent itself.
        View view = LayoutInflater.from(parent.getContext()).inflate(android.R.layout.simple_list_item_2, parent, false);
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        T item = items.get(position);
        ((TextView) holder.itemView.findViewById(android.R.id.text1)).setText(firstLine(item));
        ((TextView) holder.itemView.findViewById(android.R.id.text2)).setText(secondLine(item));
        // The listener is checked at tap time, so one set after the rows are bound still applies.
        holder.itemView.setOnClickListener(v -> {
            if (clickListener != null) {
                clickListener.itemclick("", holder.getAdapterPosition(), 0);
            }
        });
    }

    @Override
    public int getItemCount() {
        // A null list counts as zero rows, so callers can pass a list taken straight from a reply
        // without checking it.
        return items == null ? 0 : items.size();
    }
}

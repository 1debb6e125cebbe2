/*
 * RecyclerView adapter that keeps the items in its own list and draws each with the item_street
 * row. A row shows the item's title and shows the VIP mark only for VIP items. A tap hands the
 * bound item to the listener.
 */
package com.dalvevik.alsdl.ui.street.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvevik.alsdl.R;
import com.dalvevik.http.common.vo.ListItem;

import java.util.ArrayList;
import java.util.List;
import java.util.function.Consumer;

/**
 * A list of titled items with a VIP mark; setList replaces the items, addList appends.
 */
public class TitleListAdapter<T extends ListItem> extends RecyclerView.Adapter<TitleListAdapter.Holder> {
    /**
     * Owned by the adapter: callers' lists are copied in, so later changes to them do not reach
     * the rows.
     */
    private final List<T> list = new ArrayList<>();
    private final Consumer<T> listener;

    public TitleListAdapter(Consumer<T> listener) {
        this.listener = listener;
    }

    public void setList(List<T> data) {
        list.clear();
        // Goes through addList, so a null list simply empties the adapter and the change is still
        // notified.
        addList(data);
    }

    public void addList(List<T> data) {
        if (data != null)
            list.addAll(data);
        // Refreshes the whole list, even when nothing was added.
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_street, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        T item = list.get(position);
        holder.tvTitle.setText(item.getTitle());
        // GONE rather than INVISIBLE, so rows without the mark keep no empty space.
        holder.tvVip.setVisibility(item.isVip() ? View.VISIBLE : View.GONE);
        // The click handler is reset on every bind, so a recycled row reports the item it now
        // shows.
        holder.itemView.setOnClickListener(v -> listener.accept(item));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    /**
     * Both text views are looked up once per row view and reused when the row is recycled.
     */
    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvTitle, tvVip;

        Holder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvVip = view.findViewById(R.id.tv_vip);
        }
    }
}

package com.dalvevik.alsdl.ui.vr.adapter;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.dalvevik.alsdl.R;
import com.dalvevik.http.common.vo.Panorama;

import java.util.ArrayList;
import java.util.List;

public class VRListAdapter extends RecyclerView.Adapter<VRListAdapter.Holder> {
    private final List<Panorama> list = new ArrayList<>();
    private final OnItemClickListener listener;

    public VRListAdapter(OnItemClickListener listener) {
        this.listener = listener;
    }

    public void setList(List<Panorama> data) {
        list.clear();
        addList(data);
    }

    public void addList(List<Panorama> data) {
        if (data != null)
            list.addAll(data);
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public Holder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new Holder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_street, parent, false));
    }

    @Override
    public void onBindViewHolder(@NonNull Holder holder, int position) {
        Panorama item = list.get(position);
        holder.tvTitle.setText(item.getTitle());
        holder.tvVip.setVisibility(item.isVip() ? View.VISIBLE : View.GONE);
        holder.itemView.setOnClickListener(v -> listener.onItemClick(item));
    }

    @Override
    public int getItemCount() {
        return list.size();
    }

    static class Holder extends RecyclerView.ViewHolder {
        final TextView tvTitle, tvVip;

        Holder(View view) {
            super(view);
            tvTitle = view.findViewById(R.id.tv_title);
            tvVip = view.findViewById(R.id.tv_vip);
        }
    }

    public interface OnItemClickListener {
        void onItemClick(Panorama item);
    }
}

/*
 * Shows a list of DramaListBean cards, each with its cover, its name and either a locked label or
 * a point count. setDramas replaces the list with a full refresh, and addDramas appends with a
 * range insert. A row click sends the row's current adapter position to the optional listener.
 */
package com.selbedex.talkmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.DramaListBean;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHolder;
import unnamed.OnItemClickListener;

public class PlotListAdapter extends RecyclerView.Adapter<PlotListAdapter.PlotHolder> {
    public final Context context;
    public final List<DramaListBean> dramas = new ArrayList<>();

    public OnItemClickListener listener;

    public PlotListAdapter(Context context) {
        this.context = context;
    }

    /**
     * Null input is ignored, and empty input is skipped without any notification; with 10 rows and
     * 4 added, rows 10 to 13 are reported as inserted.
     */
    public void addDramas(@Nullable List<DramaListBean> dramas) {
        if (dramas == null) {
            return;
        }
        if (!dramas.isEmpty()) {
            int originSize = this.dramas.size();
            this.dramas.addAll(dramas);
            notifyItemRangeInserted(originSize, dramas.size());
        }
    }

    public List<DramaListBean> getDramas() {
        return dramas;
    }

    @Override
    public void onBindViewHolder(@NonNull PlotHolder holder, int position) {
        // Set again on each bind; the position is read at click time, and clicks do nothing until
        // a listener is set.
        holder.itemView.setOnClickListener(v -> {
            if (listener != null) {
                listener.onItemClick(holder.getBindingAdapterPosition());
            }
        });
        DramaListBean item = dramas.get(position);
        Glide.with(context).load(item.getCoverImageUrl()).into(holder.coverImage);
        holder.nameView.setText(item.getDramaName());
        // When isHasUnlock is true the row shows the locked string; otherwise it shows the drama
        // point value formatted with plot_sub_count.
        if (item.isHasUnlock()) {
            holder.pointView.setText(R.string.locked);
        } else {
            holder.pointView.setText(AppHolder.getFormattedString(R.string.plot_sub_count, item.getDramaPoint()));
        }
    }

    /**
     * Null or empty input clears the list, and notifyDataSetChanged runs in every case.
     */
    public void setDramas(@Nullable List<DramaListBean> dramas) {
        this.dramas.clear();
        if (dramas != null && !dramas.isEmpty()) {
            this.dramas.addAll(dramas);
        }
        notifyDataSetChanged();
    }

    @NonNull
    @Override
    public PlotHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PlotHolder(LayoutInflater.from(parent.getContext()), parent);
    }

    public void setListener(OnItemClickListener listener) {
        this.listener = listener;
    }

    @Override
    public int getItemCount() {
        return dramas.size();
    }

    public static class PlotHolder extends RecyclerView.ViewHolder {

        public ImageView coverImage;
        public TextView pointView;
        public TextView nameView;

        /**
         * Inflates item_plot_list without attaching it to the parent, and looks up the three views
         * once per holder rather than on each bind.
         */
        public PlotHolder(@NonNull LayoutInflater layoutInflater, ViewGroup parent) {
            super(layoutInflater.inflate(R.layout.item_plot_list, parent, false));

            coverImage = itemView.findViewById(R.id.ivBg);
            pointView = itemView.findViewById(R.id.tvPoint);
            nameView = itemView.findViewById(R.id.tvName);
        }
    }
}

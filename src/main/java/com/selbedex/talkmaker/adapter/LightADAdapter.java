/*
 * Shows light effects as rows of rounded images with names, and tracks one selected position. A
 * tap calls selectItem, which records the new selection and notifies the listener, and each bind
 * marks the icon as selected when its position equals selectedPosition. selectItem calls no notify
 * method itself, so the highlight moves only when rows are bound again.
 */
package com.selbedex.talkmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.MixClientRespBean;
import com.selbedex.talkmaker.util.RoundedCornersTransformation;

import java.util.List;

import unnamed.DensityUtil;
import unnamed.OnItemClickListener;

public class LightADAdapter extends RecyclerView.Adapter<LightADAdapter.LightViewHolder> {

    public Context context;
    public List<MixClientRespBean.LightBean> lights;
    public OnItemClickListener listener;
    /**
     * Index of the highlighted row; it starts at 0, so the first row shows as selected until
     * another one is chosen.
     */
    public int selectedPosition;

    @NonNull
    @Override
    public LightViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_light, parent, false);
        return new LightViewHolder(view);
    }

    @Override
    public void onBindViewHolder(@NonNull LightViewHolder holder, int position) {
        // 加载光效图片
        Glide.with(context)
                .load(lights.get(position).image)
                .transform(new RoundedCornersTransformation(DensityUtil.dpToPx(16.0F), 0))
                .into(holder.icon);

        // 选中的item显示选中效果
        holder.icon.setSelected(position == selectedPosition);

        // 设置名称
        holder.name.setText(lights.get(position).text);

        // 点击
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // The position used here is the one captured at bind time.
                selectItem(position);
            }
        });
    }

    public void selectItem(int position) {
        // Without a listener the tap is ignored, including the selection change, so
        // selectedPosition moves only while a listener is set.
        if (listener != null) {
            selectedPosition = position;
            listener.onItemClick(position);
        }
    }

    @Override
    public int getItemCount() {
        // A null or empty lights list gives zero rows instead of failing.
        return (lights != null && lights.size() > 0) ? lights.size() : 0;
    }

    public static class LightViewHolder extends RecyclerView.ViewHolder {
        public ImageView icon;
        public TextView name;

        public LightViewHolder(View itemView) {
            super(itemView);
            icon = itemView.findViewById(R.id.light_icon);
            name = itemView.findViewById(R.id.light_name);
        }

    }
}

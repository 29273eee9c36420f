/*
 * Shows face images as rounded thumbnails, building on BaseRvAdapter, which supplies the items
 * list and the dataListener used here. Each bind sets a click handler that reports the face at the
 * tapped position with event code 0. It then loads the image through Glide with a placeholder and
 * a rounded-corner transform.
 */
package com.selbedex.talkmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseRvAdapter;
import com.selbedex.talkmaker.base.BaseRvHolder;
import com.selbedex.talkmaker.bean.HttpEIFListBean;
import com.selbedex.talkmaker.databinding.ItemFaceBinding;
import com.selbedex.talkmaker.util.GlideRoundTransform;

public class FaceAdapter extends BaseRvAdapter<HttpEIFListBean.FaceBean,FaceAdapter.FaceViewHolder> {
    // 视图
    public static class FaceViewHolder extends BaseRvHolder<ItemFaceBinding> {
        public FaceViewHolder(@NonNull ItemFaceBinding binding) {
            super(binding);
        }
    }

    // 构造方法
    public final Context context;

    /**
     * The stored context drives both layout inflation and Glide loading.
     */
    public FaceAdapter(Context context) {
        super();
        this.context = context;
    }

    @NonNull
    @Override
    public FaceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        // The binding is inflated without the parent view, so the row is not attached here;
        // RecyclerView attaches it when it lays the row out.
        ItemFaceBinding binding = ItemFaceBinding.inflate(LayoutInflater.from(context));
        return new FaceViewHolder(binding);
    }

    @Override
    public void onBindViewHolder(@NonNull FaceViewHolder holder, int position) {
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (dataListener != null) {
                    int newPosition = holder.getBindingAdapterPosition();
                    // NO_POSITION means the row is no longer bound to an adapter slot, so the tap
                    // is ignored rather than indexing items with -1.
                    if (newPosition == RecyclerView.NO_POSITION) return;
                    dataListener.onViewEvent(v, newPosition, 0, items.get(newPosition));
                }
            }
        });
        HttpEIFListBean.FaceBean face = items.get(position);
        // bg_item_face is shown until the image arrives, and GlideRoundTransform receives the
        // context and 12 to round the loaded bitmap.
        Glide.with(context).load(face.imageUrl)
                .placeholder(R.drawable.bg_item_face)
                .transform(new GlideRoundTransform(context, 12))
                .into(holder.binding.imageIv);
    }
}

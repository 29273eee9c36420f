/*
 * Shows search results of role details as clickable rows, each with an avatar, name, intro, online
 * marker and gender icon. Every position reports view type 2, and onCreateViewHolder always builds
 * a PersonMineHolder whatever type it receives. setItems replaces the whole list and triggers a
 * full refresh. A click on any row goes to the listener set through setOnItemClickListener, with
 * the row's current adapter position.
 */
package com.selbedex.talkmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.RoleListBean;
import com.selbedex.talkmaker.databinding.ItemPersonMineBinding;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class RoleListSearchAdapter extends RecyclerView.Adapter<RoleListSearchAdapter.BaseHolder> {

    public final Context context;
    /**
     * Stored from the constructor; neither getItemViewType nor onCreateViewHolder reads it.
     */
    public final int viewType;
    /**
     * Must be set before a row is clicked, because the click handler calls it directly without a
     * null check.
     */
    public AdapterView.OnItemClickListener onItemClickListener;
    public final List<RoleListBean.RoleListBeanDetail> items = new ArrayList<>();

    /**
     * Common holder type, so the adapter can call bind without knowing the concrete row layout;
     * this bind does nothing unless a subclass overrides it.
     */
    public static class BaseHolder extends RecyclerView.ViewHolder {
        /**
         * The adapter's constructor context, which Glide loads into; the inflater uses the
         * parent's context instead.
         */
        public Context context;
        public BaseHolder(Context context, @NonNull View itemView) {
            super(itemView);
            this.context = context;
        }

        public void bind(RoleListBean.RoleListBeanDetail item) {
            //empty
        }
    }

    public RoleListSearchAdapter(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
    }

    public List<RoleListBean.RoleListBeanDetail> getItems() {
        return items;
    }

    public static class PersonMineHolder extends BaseHolder {
        public final ImageView avatarView;
        public final TextView nameView;
        public final ImageView genderView;
        public final TextView introView;
        public final ImageView onlineView;

        /**
         * Looks up each child view once at creation, so bind reuses them on every recycle.
         */
        public PersonMineHolder(Context context, @NonNull View itemView) {
            super(context, itemView);
            avatarView = itemView.findViewById(R.id.ic_avator);
            nameView = itemView.findViewById(R.id.tv_user_name);
            genderView = itemView.findViewById(R.id.iv_user_sex);
            introView = itemView.findViewById(R.id.tv_user_intro);
            onlineView = itemView.findViewById(R.id.icOnline);
        }

        @Override
        public void bind(RoleListBean.RoleListBeanDetail item) {
            // CenterCrop runs first, so the round transform works on an image already cropped to
            // the view's shape.
            Glide.with(context)
                    .load(item.getIconImage())
                    .transform(new CenterCrop(), new GlideSuperRoundTransform(context, 40))
                    .into(avatarView);
            introView.setText(item.getIntro());
            nameView.setText(item.getUsername());
            // The marker shows only when online info exists and reports online; INVISIBLE keeps
            // its space so the row layout does not shift.
            if(item.getOnlineInfo() != null && item.getOnlineInfo().online) {
                onlineView.setVisibility(View.VISIBLE);
            } else {
                onlineView.setVisibility(View.INVISIBLE);
            }
            // Gender -1 hides the icon, 0 shows the male icon, and any other value, such as 1 or
            // 5, shows the female icon.
            switch(item.getGender()) {
                case -1:
                    genderView.setVisibility(View.GONE);
                    break;
                case 0:
                    genderView.setVisibility(View.VISIBLE);
                    genderView.setImageResource(R.drawable.ic_male);
                    break;
                default:
                    genderView.setVisibility(View.VISIBLE);
                    genderView.setImageResource(R.drawable.ic_female);
                    break;
            }
        }
    }

    @Override
    public void onBindViewHolder(@NonNull BaseHolder holder, int position) {
        // The listener is replaced on each bind; getBindingAdapterPosition is read at click time,
        // so it gives the row's position then, not when it was bound. The listener gets a null
        // parent and id 0.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                onItemClickListener.onItemClick(null, holder.itemView, holder.getBindingAdapterPosition(), 0);
            }
        });
        holder.bind(items.get(position));
    }

    @NonNull
    @Override
    public BaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater layoutInflater = LayoutInflater.from(parent.getContext());
        // Every row uses the person layout; the viewType argument is not consulted.
        return new PersonMineHolder(context, ItemPersonMineBinding.inflate(layoutInflater, parent, false).getRoot());
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Clears first, so passing null or an empty list leaves the adapter empty.
     */
    public void setItems(List<RoleListBean.RoleListBeanDetail> items) {
        this.items.clear();
        if (items != null && !items.isEmpty()) {
            this.items.addAll(items);
        }
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return this.items.size();
    }

    @Override
    public int getItemViewType(int position) {
        // A single constant type, so all rows share one recycle pool.
        return 2;
    }
}

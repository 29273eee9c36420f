/*
 * Shows person search results from HttpPersonListBean items as clickable rows, each with an
 * avatar, name, intro and gender icon. The flow matches the role search list but reads the bean's
 * fields directly and has no online marker. Every position reports view type 2 and always gets a
 * PersonMineHolder. setItems replaces the list, and a row click goes to the listener with the
 * row's current position.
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
import com.selbedex.talkmaker.bean.HttpPersonListBean;
import com.selbedex.talkmaker.databinding.ItemPersonMineBinding;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class RoleSearchAdapter extends RecyclerView.Adapter<RoleSearchAdapter.BaseHolder> {

    public final Context context;
    /**
     * Kept from the constructor; holder creation and getItemViewType do not use it.
     */
    public final int viewType;
    /**
     * Called without a null check when a row is clicked, so it has to be set first.
     */
    public AdapterView.OnItemClickListener onItemClickListener;
    public final List<HttpPersonListBean> items = new ArrayList<>();

    /**
     * Base holder, so onBindViewHolder can call bind polymorphically; the default bind leaves the
     * row unchanged.
     */
    public static class BaseHolder extends RecyclerView.ViewHolder {
        public Context context;
        public BaseHolder(Context context, @NonNull View itemView) {
            super(itemView);
            this.context = context;
        }

        public void bind(HttpPersonListBean item) {
            //empty
        }
    }

    public RoleSearchAdapter(Context context, int viewType) {
        this.context = context;
        this.viewType = viewType;
    }

    public List<HttpPersonListBean> getItems() {
        return items;
    }

    public static class PersonMineHolder extends BaseHolder {
        public final ImageView avatarView;
        public final TextView nameView;
        public final ImageView genderView;
        public final TextView introView;

        /**
         * Child views are found once here rather than on each bind.
         */
        public PersonMineHolder(Context context, @NonNull View itemView) {
            super(context, itemView);
            avatarView = itemView.findViewById(R.id.ic_avator);
            nameView = itemView.findViewById(R.id.tv_user_name);
            genderView = itemView.findViewById(R.id.iv_user_sex);
            introView = itemView.findViewById(R.id.tv_user_intro);
        }

        @Override
        public void bind(HttpPersonListBean item) {
            // The avatar is loaded with the adapter's context; CenterCrop is applied before
            // rounding.
            Glide.with(context)
                    .load(item.iconImage)
                    .transform(new CenterCrop(), new GlideSuperRoundTransform(context, 40))
                    .into(avatarView);
            introView.setText(item.intro);
            nameView.setText(item.username);
            // -1 hides the gender icon, 0 shows the male icon, and every other value shows the
            // female icon. VISIBLE is set again in both shown cases because a recycled row may
            // have been hidden.
            switch(item.gender) {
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
        // A new listener is set per bind and reads the position only when clicked, so it stays
        // correct after rows move. It passes a null parent and id 0.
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
        // The layout does not depend on viewType; one layout serves every row.
        return new PersonMineHolder(context, ItemPersonMineBinding.inflate(layoutInflater, parent, false).getRoot());
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener listener) {
        this.onItemClickListener = listener;
    }

    /**
     * Replaces the contents; null or an empty list empties the adapter, and a full refresh always
     * follows.
     */
    public void setItems(List<HttpPersonListBean> items) {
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
        // Constant type shared by every position.
        return 2;
    }
}

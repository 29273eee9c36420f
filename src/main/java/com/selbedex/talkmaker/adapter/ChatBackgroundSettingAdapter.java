/*
 * Lays out chat background choices in a grid of equal square-sized cells, with an "add" cell as a
 * second view type. `setBackgrounds` copies the caller's items into the adapter's own list. Each
 * bind sets the cell height, loads the cover with Glide, and picks one of three overlay states. A
 * chosen item shows its tag, a deletable item shows a close button wired to the delete listener,
 * and any other item shows neither. Taps on any cell go to an `AdapterView.OnItemClickListener`
 * that is passed null views and id 0.
 */
package com.selbedex.talkmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.ChatBackgroundListBean.ChatBackgroundBean;
import com.selbedex.talkmaker.util.GlideRoundTransform;
import com.ruffian.library.widget.RTextView;

import java.util.ArrayList;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.DensityUtil;
import unnamed.DimensionUtils;

public class ChatBackgroundSettingAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Owned by the adapter and never replaced; `setBackgrounds` refills it in place, so later
     * changes to the caller's list are not seen.
     */
    public final List<ChatBackgroundBean> backgrounds = new ArrayList<>();
    public AdapterView.OnItemClickListener itemClickListener;
    public BackgroundDeleteListener deleteListener;
    public final int itemHeight;
    public final Context context;

    public ChatBackgroundSettingAdapter(Context context) {
        this.context = context;
        // One cell is a third of the screen width once the 44 converted by `dpToPxInt` is taken
        // off. For example, with a width of 1080 and a converted margin of 132, integer division
        // gives (1080 - 132) / 3 = 316.
        itemHeight = (DensityUtil.getScreenWidth(context) - DimensionUtils.dpToPxInt(44)) / 3;
    }

    @Override
    public int getItemCount() {
        return backgrounds.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The item's own type decides the layout: 0 gives a background cell and any other value
        // gives the add cell in `onCreateViewHolder`.
        return backgrounds.get(position).getType();
    }

    public List<ChatBackgroundBean> getBackgrounds() {
        return backgrounds;
    }

    public void setBackgrounds(List<ChatBackgroundBean> backgrounds) {
        this.backgrounds.clear();
        this.backgrounds.addAll(backgrounds);
        notifyDataSetChanged();
    }

    public void setItemClickListener(AdapterView.OnItemClickListener listener) {
        this.itemClickListener = listener;
    }

    public void setDeleteListener(BackgroundDeleteListener listener) {
        this.deleteListener = listener;
    }

    @NonNull
    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        RecyclerView.ViewHolder holder;
        // This test must match the one in `onBindViewHolder`, which casts the holder based on the
        // same type value.
        if (viewType == 0) {
            holder = new BackgroundViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_background_setting, parent, false));
        }else{
            View view = LayoutInflater.from(parent.getContext()).inflate(R.layout.item_chat_bg_add, parent, false);
            holder = new AddViewHolder(view);
        }
        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
        ChatBackgroundBean backgroundBean = backgrounds.get(position);


        if (getItemViewType(position) == 0) {
            BackgroundViewHolder backgroundViewHolder = (BackgroundViewHolder) holder;
            // The height is set on every bind, not only at creation, so that reused holders keep
            // the grid size. The cover is then center-cropped before the 12-radius round
            // transform, so the corners are cut from the cropped image.
            backgroundViewHolder.rootLayout.getLayoutParams().height = itemHeight;
            //网络加载
            Glide.with(context)
                    .load(backgroundBean.getCoverImageUrl())
                    .transform(new CenterCrop(), new GlideRoundTransform(backgroundViewHolder.itemView.getContext(), 12)).into(backgroundViewHolder.coverView);
            // The chosen state wins over deletability, so the chosen item never shows a close
            // button even if it could be deleted.
            if (backgroundBean.getHasChoose()) {
                backgroundViewHolder.closeView.setVisibility(View.GONE);
                backgroundViewHolder.chosenTag.setVisibility(View.VISIBLE);
            }else{
                if(backgroundBean.getCanDelete()) {
                    backgroundViewHolder.closeView.setVisibility(View.VISIBLE);
                    backgroundViewHolder.chosenTag.setVisibility(View.GONE);

                    // The click listener is only attached here. A recycled holder that now shows a
                    // non-deletable item keeps its old listener, but the close view is GONE and so
                    // cannot be tapped.
                    backgroundViewHolder.closeView.setOnClickListener(new View.OnClickListener() {
                        @Override
                        public void onClick(View v) {
                            // The position is read at tap time so deletions earlier in the list do
                            // not send a stale index; the bean is captured from this bind.
                            deleteListener.onDelete(holder.getBindingAdapterPosition(), backgroundBean);
                        }
                    });
                }else{
                    backgroundViewHolder.closeView.setVisibility(View.GONE);
                    backgroundViewHolder.chosenTag.setVisibility(View.GONE);
                }
            }
        }else{
            AddViewHolder addViewHolder = (AddViewHolder) holder;
            addViewHolder.frameLayout.getLayoutParams().height = itemHeight;
        }

        // This handler is set for both view types, so the caller tells an add tap from a
        // background tap by checking the position or the item type.
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if(itemClickListener != null){
                    itemClickListener.onItemClick(null, null, holder.getBindingAdapterPosition(), 0);
                }
            }
        });
    }

    public interface BackgroundDeleteListener{
        void onDelete(int position, ChatBackgroundBean bean);
    }

    /**
     * Caches the four child views of a background cell so the bind does not search for them each
     * time.
     */
    public static class BackgroundViewHolder extends RecyclerView.ViewHolder{

        public FrameLayout rootLayout;
        public ImageView coverView;
        public RTextView chosenTag;
        public ImageView closeView;

        public BackgroundViewHolder(@NonNull View itemView) {
            super(itemView);

            rootLayout = itemView.findViewById(R.id.flRootChatBg);
            coverView = itemView.findViewById(R.id.ivCoverChatBg);
            chosenTag = itemView.findViewById(R.id.tvChosenChatBg);
            closeView = itemView.findViewById(R.id.ivCloseChatBg);
        }
    }

    public static class AddViewHolder extends RecyclerView.ViewHolder{

        public FrameLayout frameLayout;

        public AddViewHolder(@NonNull View itemView) {
            super(itemView);

            frameLayout = itemView.findViewById(R.id.flRootChatBgAdd);
        }
    }
}

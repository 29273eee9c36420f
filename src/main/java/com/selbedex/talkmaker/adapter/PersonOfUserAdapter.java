/*
 * Lists HttpAiInfoBean entries from the items list inherited from BaseRvAdapter, one row per
 * entry. Each row shows a rounded avatar, the user name, a chat-days line built from the chat_53
 * string and the intimacy value formatted by IntimacyFormatter.
 */
package com.selbedex.talkmaker.adapter;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseRvAdapter;
import com.selbedex.talkmaker.base.BaseRvHolder;
import com.selbedex.talkmaker.bean.HttpAiInfoBean;
import com.selbedex.talkmaker.databinding.ItemPersonOfUserBinding;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;

import unnamed.AppHolder;
import unnamed.IntimacyFormatter;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;

public class PersonOfUserAdapter extends BaseRvAdapter<HttpAiInfoBean, PersonOfUserAdapter.PersonOfUserHolder> {
    @Override
    public void onBindViewHolder(@NonNull PersonOfUserHolder holder, int position) {
        HttpAiInfoBean item = items.get(position);

        // The holder's binding is cast to ItemPersonOfUserBinding to reach its views; the load is
        // tied to the avatar view, centre-cropped first and then rounded with radius 40.
        Glide.with(((ItemPersonOfUserBinding) holder.binding).ivAvatar).load(item.iconImage)
                .transform(new CenterCrop(), new GlideSuperRoundTransform(holder.itemView.getContext(), 40))
                .into(((ItemPersonOfUserBinding) holder.binding).ivAvatar);
        ((ItemPersonOfUserBinding) holder.binding).tvName.setText(item.username);
        ((ItemPersonOfUserBinding) holder.binding).tvDes.setText(AppHolder.getFormattedString(R.string.chat_53, item.chatDays));
        ((ItemPersonOfUserBinding) holder.binding).tvIntimacyNumber.setText(IntimacyFormatter.formatCount(item.intimacy));
    }

    @NonNull
    @Override
    public PersonOfUserHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        return new PersonOfUserHolder(ItemPersonOfUserBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
    }

    /**
     * Holds only the inflated binding; all view filling happens in onBindViewHolder.
     */
    public static class PersonOfUserHolder extends BaseRvHolder<ItemPersonOfUserBinding> {
        public PersonOfUserHolder(@NonNull ItemPersonOfUserBinding binding) {
            super(binding);
        }
    }
}

/*
 * Renders chat sessions in a swipeable list, choosing a holder by session type. getItemViewType
 * folds each session's type into one of six view types, and onCreateViewHolder builds the matching
 * holder around the same item layout. onBindViewHolder applies shared state around each holder's
 * own bind: the pin label and background, the hidden type tag, click handlers and the formatted
 * time. Row buttons report through SessionActionListener with action 1 for delete and 2 for pin.
 * Row taps go through an AdapterView.OnItemClickListener that carries only the position.
 */
package com.selbedex.talkmaker.adapter;

import android.graphics.Bitmap;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.databinding.ItemMessageBinding;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.SessionType;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;

import java.util.ArrayList;
import java.util.List;

import unnamed.AppHolder;
import unnamed.Base64Decoder;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.TimeFormatter;

public class ChatSessionAdapter extends RecyclerView.Adapter<ChatSessionAdapter.BaseSessionHolder> {

    /**
     * Owned by the adapter; setSessions copies entries into it rather than keeping the caller's
     * list.
     */
    public final List<ItemSession> sessions = new ArrayList<>();
    public SessionActionListener actionListener;
    public AdapterView.OnItemClickListener itemClickListener;

    /**
     * Returns the live backing list; changes made through it are not reported to the RecyclerView
     * by this method.
     */
    public List<ItemSession> getSessions() {
        return sessions;
    }

    @NonNull
    @Override
    public BaseSessionHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        ItemMessageBinding binding = ItemMessageBinding.inflate(LayoutInflater.from(parent.getContext()),parent,false);
        // Every holder wraps the same ItemMessageBinding layout and differs only in bind; any view
        // type not matched here gets a PersonHolder.
        if (viewType ==SessionType.PRIVATE_AI_ROLE_ACTOR.getType()){
            return new ActAIRoleHolder(binding);
        } else if (viewType ==SessionType.ASSISTANT.getType()){
            return new AssistantHolder(binding);
        }else if (viewType ==SessionType.SYSTEM_MESSAGE.getType()){
            return new SysMessageHolder(binding);
        } else if (viewType ==SessionType.ROLE.getType()){
                return new ActRoleHolder(binding);
        }else if (viewType ==SessionType.GROUP.getType()){
            return new GroupHolder(binding);
        }else {
            return new PersonHolder(binding);
        }
    }

    /**
     * Callback for the swipe-menu buttons; action is 1 from the delete button and 2 from the pin
     * button.
     */
    public interface SessionActionListener{
        void onAction(int position,int action);
    }

    public void setActionListener(SessionActionListener actionListener) {
        this.actionListener = actionListener;
    }

    @Override
    public void onBindViewHolder(@NonNull final BaseSessionHolder holder, final int position) {
        ItemSession session = sessions.get(position);
        // A positive priority marks the session as pinned, giving the pin button its other label
        // and the row the alert background. Both branches set text and background because recycled
        // holders keep the previous row's values.
        if (session.priority > 0){
            holder.binding.pinToTop.setText(R.string.message_session_4);
            holder.binding.container.setBackgroundColor(holder.binding.container.getResources().getColor(R.color.AlertBar));
        }else {
            holder.binding.pinToTop.setText(R.string.message_session_1);
            holder.binding.container.setBackgroundColor(holder.binding.container.getResources().getColor(R.color.BgColor));
        }
        // Hidden before bind so that only the holders that call setVisibility on it, ActRoleHolder
        // and ActAIRoleHolder, show the type tag.
        holder.binding.tvType.setVisibility(View.GONE);
        holder.bind(session,position);
        holder.binding.delete.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Uses the position at click time. actionListener must be set before any click,
                // since it is called without a null check. The swipe menu is closed after a
                // delete; the pin button leaves it open.
                actionListener.onAction(holder.getBindingAdapterPosition(), 1);
                holder.binding.swipeMenu.closeMenu();
            }
        });
        holder.binding.pinToTop.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                actionListener.onAction(holder.getBindingAdapterPosition(), 2);
            }
        });
        holder.binding.container.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (itemClickListener!=null){
                    // Parent, view and id are passed as null, null and 0, so only the position
                    // carries information to the receiver.
                    itemClickListener.onItemClick(null,null,holder.getBindingAdapterPosition(),0);
                }
            }
        });
        // Runs after holder.bind, so this formatted lastTime replaces the session.time text that
        // several holders write into chatTime.
        String time = TimeFormatter.formatSmart(session.lastTime,1, AppHolder.getContext());
        holder.binding.chatTime.setText(time);
    }

    /**
     * Copies the entries so later changes to the caller's list do not reach the adapter, then
     * redraws every row.
     */
    public void setSessions(List<ItemSession> sessions) {
        this.sessions.clear();
        this.sessions.addAll(sessions);
        notifyDataSetChanged();
    }

    public void setItemClickListener(AdapterView.OnItemClickListener itemClickListener) {
        this.itemClickListener = itemClickListener;
    }

    @Override
    public int getItemCount() {
        return sessions.size();
    }

    @Override
    public int getItemViewType(int position) {
        // GROUP and GROUP_AI both map to the GROUP view type and share GroupHolder; any session
        // type not listed returns 1.
        ItemSession session = sessions.get(position);
        if (session.sessionType ==SessionType.PRIVATE_AI_ROLE_ACTOR.getType()){
            return SessionType.PRIVATE_AI_ROLE_ACTOR.getType();
        }else if (session.sessionType ==SessionType.ASSISTANT.getType()){
            return SessionType.ASSISTANT.getType();
        }else if (session.sessionType ==SessionType.SYSTEM_MESSAGE.getType()){
            return SessionType.SYSTEM_MESSAGE.getType();
        }else if (session.sessionType ==SessionType.ROLE.getType()){
            return SessionType.ROLE.getType();
        }else if (session.sessionType == SessionType.GROUP.getType() || session.sessionType==SessionType.GROUP_AI.getType()){
            return SessionType.GROUP.getType();
        }
            return 1;
    }

    /**
     * Assistant rows use the app launcher icon, clear the intro line and show only the title.
     */
    public static class AssistantHolder extends BaseSessionHolder{

        public AssistantHolder(@NonNull ItemMessageBinding itemView) {
            super(itemView);
        }

        @Override
        public void bind(ItemSession session, int position) {
            super.bind(session, position);
            Glide.with(binding.icAvator).load(R.mipmap.ic_launcher).transform(new CenterCrop(),new GlideSuperRoundTransform(binding.getRoot().getContext(), 45)).into(binding.icAvator);
            binding.tvUserIntro.setText("");
            binding.tvUserName.setText(session.title);
        }
    }

    /**
     * System-message rows use a fixed notification icon with the session's description and title.
     */
    public static class SysMessageHolder extends BaseSessionHolder{

        public SysMessageHolder(@NonNull ItemMessageBinding itemView) {
            super(itemView);
        }

        @Override
        public void bind(ItemSession session, int position) {
            super.bind(session, position);
            Glide.with(binding.icAvator).load(R.drawable.ic_system_noti_msg).transform(new CenterCrop() ,new GlideSuperRoundTransform(binding.getRoot().getContext(), 45)).into(binding.icAvator);
            binding.tvUserIntro.setText(session.description);
            binding.tvUserName.setText(session.title);
        }
    }

    public static class GroupHolder extends BaseSessionHolder{

        public GroupHolder(@NonNull ItemMessageBinding itemView) {
            super(itemView);
        }

        @Override
        public void bind(ItemSession session, int position) {
            super.bind(session, position);
            // The avatar source is tried in order: the decoded base64 icon, then the icon URL,
            // then the default group drawable. A base64 string that decodes to null also falls
            // back to the default drawable.
            if (TextUtils.isEmpty(session.sessionIconBase64)){
                if (TextUtils.isEmpty(session.sessionIconUrl)){
                    Glide.with(binding.icAvator).load(R.drawable.ic_default_group_avatar).transform(new CenterCrop() ,new GlideSuperRoundTransform(binding.getRoot().getContext(), 45)).into(binding.icAvator);
                }else {
                    Glide.with(binding.icAvator).load(session.sessionIconUrl).transform(new CenterCrop() ,new GlideSuperRoundTransform(binding.getRoot().getContext(), 45)).into(binding.icAvator);
                }
            }else {
                Bitmap bitmap = Base64Decoder.decode(session.sessionIconBase64);
                if (bitmap ==null){
                    Glide.with(binding.icAvator).load(R.drawable.ic_default_group_avatar).transform(new CenterCrop() ,new GlideSuperRoundTransform(binding.getRoot().getContext(), 45)).into(binding.icAvator);
                }else {
                    Glide.with(binding.icAvator).load(bitmap).transform(new CenterCrop(),new GlideSuperRoundTransform(binding.getRoot().getContext(), 45)).into(binding.icAvator);
                }
            }
            binding.chatTime.setText(session.time);
            binding.tvUserIntro.setText(session.description);
            binding.tvUserName.setText(session.title);
            // Group rows never show an unread badge.
            binding.tvUnreadCount.setVisibility(View.GONE);
        }
    }

    public static class PersonHolder extends BaseSessionHolder{

        public PersonHolder(@NonNull ItemMessageBinding itemView) {
            super(itemView);
        }

        @Override
        public void bind(ItemSession session, int position) {
            super.bind(session, position);
            // Uses the same source order as groups, but the fallback is a remote default avatar
            // image. When the URL is empty, that default is written into session.sessionIconUrl,
            // so the ItemSession keeps it after binding.
            if (TextUtils.isEmpty(session.sessionIconBase64)){
                if (TextUtils.isEmpty(session.sessionIconUrl)){
                    session.sessionIconUrl = "https://cdn.avatars.example/picture/talk_head.png";
                }
                Glide.with(binding.icAvator).load(session.sessionIconUrl).transform(new CenterCrop() ,new GlideSuperRoundTransform(binding.getRoot().getContext(), 45)).into(binding.icAvator);
            }else {
                Bitmap bitmap = Base64Decoder.decode(session.sessionIconBase64);
                if (bitmap ==null){
                    Glide.with(binding.icAvator).load( "https://cdn.avatars.example/picture/talk_head.png").transform(new CenterCrop() ,new GlideSuperRoundTransform(binding.getRoot().getContext(), 45)).into(binding.icAvator);
                }else {
                    Glide.with(binding.icAvator).load(bitmap).transform(new CenterCrop() ,new GlideSuperRoundTransform(binding.getRoot().getContext(), 45)).into(binding.icAvator);
                }
            }
            binding.chatTime.setText(session.time);
            binding.tvUserIntro.setText(session.description);
            binding.tvUserName.setText(session.title);
            // The badge shows only for a positive count: 3 shows "3", while 0 or less hides it.
            // Both branches set visibility because views are recycled.
            if (session.messageUnreadCount > 0){
                binding.tvUnreadCount.setVisibility(View.VISIBLE);
                binding.tvUnreadCount.setText(String.valueOf(session.messageUnreadCount));
            }else {
                binding.tvUnreadCount.setVisibility(View.GONE);
            }
        }
    }

    public static class ActRoleHolder extends BaseSessionHolder{
        public ActRoleHolder(@NonNull ItemMessageBinding itemView) {
            super(itemView);
        }

        @Override
        public void bind(ItemSession session, int position) {
            super.bind(session, position);
            // Role rows ignore any base64 icon and load only the URL, writing the same default
            // back into the session when it is empty.
            if (TextUtils.isEmpty(session.sessionIconUrl)){
                session.sessionIconUrl = "https://cdn.avatars.example/picture/talk_head.png";
            }
            Glide.with(binding.icAvator).load(session.sessionIconUrl).transform(new CenterCrop() ,new GlideSuperRoundTransform(binding.getRoot().getContext(), 45)).into(binding.icAvator);
            binding.tvType.setVisibility(View.VISIBLE);
            binding.chatTime.setText(session.time);
            binding.tvUserIntro.setText(session.description);
            binding.tvUserName.setText(session.title);
            if (session.messageUnreadCount > 0){
                binding.tvUnreadCount.setVisibility(View.VISIBLE);
                binding.tvUnreadCount.setText(String.valueOf(session.messageUnreadCount));
            }else {
                binding.tvUnreadCount.setVisibility(View.GONE);
            }
            // INVISIBLE rather than GONE keeps the indicator's space in the layout for offline
            // rows.
            if (session.online){
                binding.icOnline.setVisibility(View.VISIBLE);
            }else {
                binding.icOnline.setVisibility(View.INVISIBLE);
            }
        }
    }

    /**
     * Reuses PersonHolder's avatar, text and badge logic, then shows the type tag and always hides
     * the unread count, overriding what PersonHolder set.
     */
    public static class ActAIRoleHolder extends PersonHolder{

        public ActAIRoleHolder(@NonNull ItemMessageBinding itemView) {
            super(itemView);
        }

        @Override
        public void bind(ItemSession session, int position) {
            super.bind(session, position);
            binding.tvType.setVisibility(View.VISIBLE);
            binding.tvUnreadCount.setVisibility(View.GONE);
        }
    }

    public static class BaseSessionHolder extends RecyclerView.ViewHolder{

        public final ItemMessageBinding binding;

        public BaseSessionHolder(@NonNull ItemMessageBinding itemView) {
            super(itemView.getRoot());
            this.binding = itemView;
            // Set once when the holder is created, not on each bind.
            binding.swipeMenu.setBackgroundResource(R.color.BgColor);
        }

        /**
         * Empty default for subclasses; each override calls it first.
         */
        public void bind(ItemSession session,int position){

        }
    }
}

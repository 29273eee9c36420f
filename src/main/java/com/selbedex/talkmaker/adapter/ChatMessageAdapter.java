/*
 * Holds the message list behind a chat RecyclerView and keeps per-message display flags in step
 * with each message's neighbours. `appendMessage`, `insertMessage` and `removeMessage` hand the
 * new neighbour pairs to `SessionHelper` and then notify both the changed neighbours and the
 * inserted or removed row. Each message type maps to its own holder. Most types are wrapped in a
 * common frame whose body layout gets a type-specific view, while type 5 and unknown types use a
 * bare system layout. A screenshot mode tracks a contiguous selected range [selectionStart,
 * selectionEnd] through each message's `screenshotSelected` flag. Holders report taps back through
 * `dispatchClick` and `dispatchAction`.
 */
package com.selbedex.talkmaker.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.adapter.viewholder.ChatBaseHolder;
import com.selbedex.talkmaker.adapter.viewholder.ChatTypeCallHolder;
import com.selbedex.talkmaker.adapter.viewholder.ChatTypeEmojiHolder;
import com.selbedex.talkmaker.adapter.viewholder.ChatTypeGiftHolder;
import com.selbedex.talkmaker.adapter.viewholder.ChatTypeImageHolder;
import com.selbedex.talkmaker.adapter.viewholder.ChatTypeSystemHolder;
import com.selbedex.talkmaker.adapter.viewholder.ChatTypeTextHolder;
import com.selbedex.talkmaker.adapter.viewholder.ChatTypeTimeTipHolder;
import com.selbedex.talkmaker.databinding.ItemMsgCommonBinding;
import com.selbedex.talkmaker.databinding.ItemMsgTypeEmojiBinding;
import com.selbedex.talkmaker.databinding.ItemMsgTypeGiftBinding;
import com.selbedex.talkmaker.databinding.ItemMsgTypeImageBinding;
import com.selbedex.talkmaker.databinding.ItemMsgTypeSystemBinding;
import com.selbedex.talkmaker.databinding.ItemMsgTypeTextBinding;
import com.selbedex.talkmaker.db.ItemMessage;

import java.util.ArrayList;
import java.util.List;

import unnamed.LogUtil;
import unnamed.SessionHelper;
import unnamed.ViewEventListener;

public class ChatMessageAdapter extends RecyclerView.Adapter<ChatBaseHolder> {

    public final Context context;

    public ChatBaseHolder.ItemActionListener clickListener;
    public ViewEventListener actionListener;

    public boolean screenshotMode;
    /**
     * Both ends are -1 when nothing is selected; when set through `selectToPosition`, start never
     * exceeds end.
     */
    public int selectionStart = -1;
    public int selectionEnd = -1;

    public final List<ItemMessage> messages = new ArrayList<>();

    public ChatMessageAdapter(Context context) {
        this.context = context;
    }

    /**
     * Adds a message at the end. The old last message is passed with the new one so its flags can
     * change, and its row is refreshed before the new row is inserted.
     */
    public void appendMessage(ItemMessage message){

        if(messages.isEmpty()){
            //如果是第一条数据 显示时间  插入数据
            SessionHelper.refreshMessageStyle(null, message, null);
        }else{
            //获取最后一条内容  显示时间
            ItemMessage preMessage = messages.get(messages.size() - 1);
            SessionHelper.setTimeFlag(preMessage, message);
            // Notified at the old last index before the add, so it still points at the previous
            // message.
            notifyItemChanged(messages.size() - 1);
            SessionHelper.refreshMessageStyle(preMessage, message, null);
        }

        messages.add(message);
        LogUtil.log("[insertOne]notifyItemInserted");
        notifyItemInserted(messages.size() - 1);
    }

    /**
     * 插入单条消息到RecyclerView指定位置
     */
    public void insertMessage(ItemMessage message, int index) {

        // An empty list has no neighbours, so this defers to the append path, which handles the
        // first message.
        if (this.messages.isEmpty()) {
            //如果是第一条数据 显示时间  插入数据
            appendMessage(message);
            return;
        }

        ItemMessage lastMessage = null;
        ItemMessage nextMessage = null;

        // `index` may range from 0 to size. At 0 there is no previous neighbour, and at size there
        // is no next one, so the call acts like an append.
        if (index > 0) {
            lastMessage = messages.get(index - 1);
            //判断是否显示时间和头像
            SessionHelper.setTimeFlag(lastMessage, message);

            notifyItemChanged(index - 1);
        }

        if (index < messages.size()) {
            nextMessage = messages.get(index);
            SessionHelper.setAvatarStatus(message, nextMessage);

            // The item at `index` is still the old one here. After the add below it moves to index
            // + 1, and RecyclerView applies the change before the insert.
            notifyItemChanged(index);
        }

        // Run after both neighbour updates and before the add, with null for any neighbour that is
        // missing.
        SessionHelper.refreshMessageStyle(lastMessage, message, nextMessage);
        messages.add(index, message);

        LogUtil.log("[insertOne]notifyItemInserted-position=" + index);
        notifyItemInserted(index);
    }

    /**
     * 在列表头部插入多条消息
     */
    public void prependMessages(List<ItemMessage> messageList) {

        if (messageList == null) {
            return;
        }

        if (messageList.isEmpty()) {
            return;
        }

        // Unlike `insertMessage`, no `SessionHelper` call runs here, so the prepended messages and
        // the old first message keep the flags they already carry.
        this.messages.addAll(0, messageList);
        int insertCount = messageList.size();
        LogUtil.log("[addFrontData]notifyItemRangeInserted(0," + insertCount);
        notifyItemRangeInserted(0, insertCount);
    }

    /**
     * 从指定位置移除消息，并刷新相关显示
     *
     * @param index   要移除的消息下标（必须是 msgs 中的有效索引）
     */
    public void removeMessage(ItemMessage del, int index) {

        // The removal happens first, so the indexes below refer to the shortened list. For
        // example, removing index 1 from [A, B, C] leaves [A, C]. A and C are then passed as the
        // new pair, and rows 0 and 1 are refreshed.
        messages.remove(index);
        LogUtil.log("[deleteOne]notifyItemRemoved position=" + index); // 通知适配器刷新
        notifyItemRemoved(index);

        ItemMessage lastMessage;


        lastMessage = index - 1 < 0 ? null : messages.get(index - 1);
        if(index - 1 >= 0 && messages.size() > index - 1) {

            // When the removed message was the last one, there is no next message, and null is
            // passed as its partner.
            ItemMessage nextMessage = messages.size() > index ? messages.get(index) : null;

            //判断是否显示时间
            SessionHelper.setTimeFlag(lastMessage, nextMessage);

            notifyItemChanged(index - 1);
        }

        // Runs whenever a message now fills the removed slot. If the first message was removed,
        // the new first message is paired with null.
        if(messages.size() > index) {

            ItemMessage nextMessage = messages.get(index);

            if (index - 1 >= 0) {
                //判断是否显示头像
                SessionHelper.setAvatarStatus(lastMessage, nextMessage);
            } else {
                SessionHelper.setAvatarStatus(null, nextMessage);
            }

            notifyItemChanged(index);
        }

    }

    /**
     * 推送消息到adapter 刷新
     *
     * @param msg 消息
     */
    public void refreshMessage(ItemMessage msg) {
        int index = indexOfMessage(msg);
        notifyItemChanged(index);
    }

    public void refreshItem(int position) {
        LogUtil.log("[updateOne]notifyItemChanged(" + position + ")");
        notifyItemChanged(position);
    }

    /**
     * 更新数据
     *
     * @param dataList 数据
     */
    public void setMessages(List<ItemMessage> dataList) {
        // 清空，但是保留引用
        messages.clear();
        // A null or empty list leaves the adapter empty. The same list object is kept, so
        // references from `getMessages` stay valid.
        if (dataList != null && !dataList.isEmpty()) {
            messages.addAll(dataList);
        }
        LogUtil.log("[setDataList]notifyDataSetChanged");
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return messages.size();
    }

    @Override
    public int getItemViewType(int position) {
        ItemMessage message = messages.get(position);
        return message.msgType;
    }

    @NonNull
    @Override
    public ChatBaseHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
        LayoutInflater from = LayoutInflater.from(context);
        // The common frame is inflated for every type, even though types 5 and default do not use
        // it and pass null as their common binding.
        ItemMsgCommonBinding commonBinding = ItemMsgCommonBinding.inflate(from, parent, false);

        ChatBaseHolder holder;
        switch (viewType){
            case 2:
                holder = new ChatTypeImageHolder(this, commonBinding,
                        ItemMsgTypeImageBinding.inflate(from, commonBinding.bodyLayout, true));
                break;
            case 3:
                // The call type reuses the text body layout but binds it through its own holder.
                holder = new ChatTypeCallHolder(this, commonBinding,
                        ItemMsgTypeTextBinding.inflate(from, commonBinding.bodyLayout, true));
                break;
            case 7:
                holder = new ChatTypeGiftHolder(this, commonBinding,
                        ItemMsgTypeGiftBinding.inflate(from, commonBinding.bodyLayout, true));
                break;
            case 6:
                holder = new ChatTypeEmojiHolder(this, commonBinding,
                        ItemMsgTypeEmojiBinding.inflate(from, commonBinding.bodyLayout, true));
                break;
            case 5:
                // Type 5 and the default branch inflate the system layout straight into the parent
                // with no common frame.
                holder = new ChatTypeTimeTipHolder(this, null, ItemMsgTypeSystemBinding.inflate(from, parent, false));
                break;
            case 1:
                holder = new ChatTypeTextHolder(this, commonBinding,
                        ItemMsgTypeTextBinding.inflate(from, commonBinding.bodyLayout, true));
                break;
            default:
                holder = new ChatTypeSystemHolder(this, null, ItemMsgTypeSystemBinding.inflate(from, parent, false));
                break;
        }

        return holder;
    }

    @Override
    public void onBindViewHolder(@NonNull ChatBaseHolder holder, int position) {
        holder.bindMessage(position, messages.get(position));
    }

    public void setActionListener(ViewEventListener actionListener) {
        this.actionListener = actionListener;
    }

    public void setClickListener(ChatBaseHolder.ItemActionListener clickListener) {
        this.clickListener = clickListener;
    }

    /**
     * 触发 view 点击事件
     */
    public void dispatchClick(View v, int index, int type) {
        // Holders may pass a stale NO_POSITION while a row animates out; such taps are dropped.
        if (index == RecyclerView.NO_POSITION) {
            return;
        }
        if (clickListener != null) {
            clickListener.onAction(v, index, type);
        }
    }

    public void dispatchAction(View v, int index, int type) {
        if (index == RecyclerView.NO_POSITION) {
            return;
        }
        if (actionListener != null) {
            // Unlike `dispatchClick`, this goes to the event listener, and the fourth argument is
            // always null.
            actionListener.onViewEvent(v, index, type, null);
        }
    }

    public boolean isScreenshotMode() {
        return screenshotMode;
    }

    /**
     * 切换截屏模式
     */
    public void setScreenshotMode(boolean screenshotMode) {
        this.screenshotMode = screenshotMode;
        // Leaving the mode drops the selection. Every row is redrawn either way so that the
        // selection styling appears or disappears.
        if (!screenshotMode) {
            clearSelection();
        }
        notifyDataSetChanged();
    }

    /**
     * 重置截屏选项
     */
    public void resetSelection() {
        clearSelection();
        notifyDataSetChanged();
    }

    /**
     * 截屏状态点击
     */
    public void selectToPosition(int pos) {
        // The first tap with no range makes a one-item range at that position.
        if (selectionStart == -1 || selectionEnd == -1) {
            beginSelection(pos);
            return;
        }

        // A tap at or past the midpoint moves the end, and a tap before it moves the start. For
        // example, with the range 4 to 10 the midpoint is 7, so a tap on 8 gives 4 to 8 and a tap
        // on 2 gives 2 to 10. Since the midpoint lies between start and end, start stays at or
        // below end.
        int mid = (selectionStart + selectionEnd) / 2;

        if (pos >= mid) {
            extendSelection(pos);
        } else {
            beginSelection(pos);
        }
    }

    /**
     * 开始选择截图
     */
    public final void beginSelection(int position) {
        selectionStart = position;
        // The end is only set when no range exists; otherwise it is kept so the range grows or
        // shrinks from the start side.
        if (selectionEnd == -1) {
            selectionEnd = position;
        }
        for (int i = 0; i < messages.size(); i++) {
            messages.get(i).screenshotSelected = i >= selectionStart && i <= selectionEnd;
        }
        notifyDataSetChanged();
    }

    /**
     * 结束选择截图
     */
    public final void extendSelection(int position) {
        selectionEnd = position;
        // Each flag is recomputed across the whole list, so an item that falls out of the range is
        // cleared as well.
        for (int i = 0; i < messages.size(); i++) {
            messages.get(i).screenshotSelected = i >= selectionStart && i <= selectionEnd;
        }
        notifyDataSetChanged();
    }

    /**
     * Does not notify the adapter itself; callers such as `resetSelection` and `setScreenshotMode`
     * trigger the redraw.
     */
    public final void clearSelection() {
        selectionStart = -1;
        selectionEnd = -1;
        for (int i = 0; i < messages.size(); i++) {
            messages.get(i).screenshotSelected = false;
        }
    }

    public int indexOfMessage(ItemMessage msg) {
        // Returns -1 when the message is not in the list, and matching uses the message's
        // `equals`.
        return messages.indexOf(msg);
    }

    /**
     * Returns the live list rather than a copy, so a caller that changes it must notify the
     * adapter itself.
     */
    public List<ItemMessage> getMessages() {
        return messages;
    }

    public int getSelectionStart() {
        return selectionStart;
    }

    public int getSelectionEnd() {
        return selectionEnd;
    }


}

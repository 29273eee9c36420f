/*
 * Shows a scaling popup with three chat-creation choices: a person, a group chat and an AI group
 * chat. Each choice calls the matching ChatCreateListener method and then dismisses, so
 * setListener must be called before any tap.
 */
package com.selbedex.talkmaker.popup;

import android.content.Context;
import android.view.View;
import android.view.animation.Animation;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.databinding.PopupChatCreateBinding;

import razerdp.basepopup.BasePopupWindow;

import unnamed.GooglePlayChecker;
import unnamed.AnimationSets;

public class ChatCreatePopup extends BasePopupWindow {


    private final PopupChatCreateBinding binding;
    private ChatCreateListener listener;

    public ChatCreatePopup(Context context) {
        super(context);
        setContentView(createPopupById(R.layout.popup_chat_create));

        binding = PopupChatCreateBinding.bind(getContentView());

        bindClickListeners();
    }

    @Override
    public Animation onCreateDismissAnimation() {
        return AnimationSets.create().withScale(razerdp.util.animation.ScaleConfig.OooOOo).buildReverseDefault();
    }

    @Override
    public Animation onCreateShowAnimation() {
        return AnimationSets.create().withScale(razerdp.util.animation.ScaleConfig.OooOOo0).buildForwardDefault();
    }

    /**
     * Bound to tvCreateAIGroupChat, so it forwards onCreateAIGroupChat.
     */
    public final void onCancelClick(View view) {
        listener.onCreateAIGroupChat();
        dismiss();
    }

    /**
     * Wires tvCreateAIGroupChat, tvCreateGroupChat and tvCreatePerson to onCancelClick,
     * onPublishClick and onSendClick. The AI option is hidden whenever
     * GooglePlayChecker.isGooglePlay() returns true.
     */
    public final void bindClickListeners() {
        binding.tvCreateAIGroupChat.setOnClickListener(this::onCancelClick);

        if (GooglePlayChecker.isGooglePlay()) {
            binding.tvCreateAIGroupChat.setVisibility(View.GONE);
        }

        binding.tvCreateGroupChat.setOnClickListener(this::onPublishClick);

        binding.tvCreatePerson.setOnClickListener(this::onSendClick);
    }

    public final void onPublishClick(View view) {
        listener.onCreateGroupChat();
        dismiss();
    }

    public final void onSendClick(View view) {
        listener.onCreatePerson();
        dismiss();
    }

    public void setListener(ChatCreateListener listener) {
        this.listener = listener;
    }

    /**
     * Shows or hides only the group chat option. The other two options keep their visibility.
     */
    public void setButtonVisible(boolean visible) {
        if (binding != null)
            binding.tvCreateGroupChat.setVisibility(visible ? View.VISIBLE : View.GONE);
    }

    public interface ChatCreateListener {
        void onCreatePerson(); // 单聊

        void onCreateGroupChat(); // 群聊

        void onCreateAIGroupChat(); // the ai create group
    }
}

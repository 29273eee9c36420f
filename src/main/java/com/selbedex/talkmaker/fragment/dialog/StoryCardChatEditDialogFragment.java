/*
 * Shows a chat-editing dialog whose window, set up through the base class, is 80% of the screen
 * width and the full screen height. It uses neither bottom gravity nor the bottom animation.
 * setupListeners wires a close button that dismisses the dialog and three text actions whose
 * handlers do nothing.
 */
package com.selbedex.talkmaker.fragment.dialog;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;

import androidx.annotation.NonNull;

import com.selbedex.talkmaker.bean.DramaChatListBean;
import com.selbedex.talkmaker.databinding.DialogStoryCardEditChatBinding;

import java.util.ArrayList;
import java.util.List;

import kotlin.jvm.internal.Intrinsics;

public final class StoryCardChatEditDialogFragment extends BaseDialogFragment<DialogStoryCardEditChatBinding> {

    public static final Companion Companion = new Companion();

    @SuppressWarnings("unused")
    public static final class Companion {
    }

    public final List<DramaChatListBean> chatItems = new ArrayList<>();

    public static final void onCloseClick(StoryCardChatEditDialogFragment fragment, View view) {
        fragment.dismissAllowingStateLoss();
    }

    public static final void onBlankClick(View view) {
        // No action
    }

    public static final void onIgnoredClick(View view) {
        // No action
    }

    public static final void onPlaceholderClick(View view) {
        // No action
    }

    @Override
    public boolean isBottomPositioned() {
        return false;
    }

    @Override
    public boolean isFullWidth() {
        return false;
    }

    @Override
    public int getWindowHeight(@NonNull Window window) {
        // -1 is ViewGroup.LayoutParams.MATCH_PARENT, so the window fills the screen height while
        // isFullWidth keeps the width at 80%.
        return -1;
    }

    @Override
    public void setupListeners() {
        // The handlers are static and take the fragment explicitly; the close lambda passes this
        // fragment so the static method can dismiss it.
        binding.closeButton.setOnClickListener(view -> StoryCardChatEditDialogFragment.onCloseClick(StoryCardChatEditDialogFragment.this, view));
        binding.addSelfMessageText.setOnClickListener(view -> StoryCardChatEditDialogFragment.onBlankClick(view));
        binding.addOtherMessageText.setOnClickListener(view -> StoryCardChatEditDialogFragment.onPlaceholderClick(view));
        binding.completeText.setOnClickListener(view -> StoryCardChatEditDialogFragment.onIgnoredClick(view));
    }

    @Override
    public void initData() {

    }

    @Override
    public void initView() {

    }

    @Override
    public DialogStoryCardEditChatBinding createBinding(LayoutInflater layoutInflater, ViewGroup viewGroup) {
        DialogStoryCardEditChatBinding inflate = DialogStoryCardEditChatBinding.inflate(layoutInflater, viewGroup, false);
        // Throws a NullPointerException with this message if the generated inflate call returns
        // null, instead of passing null on to the base class.
        Intrinsics.checkNotNullExpressionValue(inflate, "inflate(inflater, container, false)");
        return inflate;
    }
}

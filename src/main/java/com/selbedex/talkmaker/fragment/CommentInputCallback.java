/*
 * Passes a submitted edit from the comment input dialog to the fragment's modifyComment, using the
 * comment and feed index held by the menu listener that created it.
 */
package com.selbedex.talkmaker.fragment;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.talkmaker.bean.HttpPersonListBean;

public class CommentInputCallback implements CommonInputDialogFragment.OnInputSubmitListener {

    public final CommentMenuListener menu;

    public CommentInputCallback(CommentMenuListener menu) {
        this.menu = menu;
    }

    @Override
    public void onSubmit(boolean isPersonSelected, @NonNull String inputText, @Nullable HttpPersonListBean personData) {
        // The selection flag and person data are ignored; only the text is used.
        menu.fragment.modifyComment(menu.comment, inputText, menu.feedIndex);
    }
}

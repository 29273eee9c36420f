/*
 * Binds the dialog_realname layout: a FrameLayout root with an RLinearLayout content area and two
 * TextView controls, iKnowBtn and openTeenagerModeTv. Only the three-argument inflate exists here,
 * so callers pass a parent, or null, and the attach flag themselves. bind then resolves each
 * child.
 */
package com.selbedex.talkmaker.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.selbedex.talkmaker.R;
import com.ruffian.library.widget.RLinearLayout;

public final class DialogRealnameBinding implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final RLinearLayout contentView;

    @NonNull
    public final TextView iKnowBtn;

    @NonNull
    public final TextView openTeenagerModeTv;

    public DialogRealnameBinding(@NonNull FrameLayout rootView,
            @NonNull RLinearLayout contentView, @NonNull TextView iKnowBtn,
            @NonNull TextView openTeenagerModeTv) {
        this.rootView = rootView;
        this.contentView = contentView;
        this.iKnowBtn = iKnowBtn;
        this.openTeenagerModeTv = openTeenagerModeTv;
    }

    /**
     * Looks up content_view, i_know_btn and open_teenager_mode_tv in turn. A missing content_view
     * stops the search at once, so the exception names content_view even if the other two are also
     * absent.
     */
    @NonNull
    public static DialogRealnameBinding bind(@NonNull View rootView) {
        // Stops at the first missing view; id then names it in the exception.
        int id;
        missingId: {
            id = R.id.content_view;
            RLinearLayout contentView = ViewBindings.findChildViewById(rootView, id);
            if (contentView == null) {
                break missingId;
            }

            id = R.id.i_know_btn;
            TextView iKnowBtn = ViewBindings.findChildViewById(rootView, id);
            if (iKnowBtn == null) {
                break missingId;
            }

            id = R.id.open_teenager_mode_tv;
            TextView openTeenagerModeTv = ViewBindings.findChildViewById(rootView, id);
            if (openTeenagerModeTv == null) {
                break missingId;
            }

            // The root must be a FrameLayout, otherwise this cast throws ClassCastException.
            return new DialogRealnameBinding((FrameLayout) rootView, contentView, iKnowBtn,
                    openTeenagerModeTv);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    @NonNull
    public static DialogRealnameBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup parent, boolean attachToParent) {
        // attachToRoot is false so inflate returns the FrameLayout itself for bind. parent, when
        // given, only supplies layout params until addView attaches the root. attachToParent true
        // with a null parent throws NullPointerException.
        View root = inflater.inflate(R.layout.dialog_realname, parent, false);
        if (attachToParent) {
            parent.addView(root);
        }
        return bind(root);
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }
}

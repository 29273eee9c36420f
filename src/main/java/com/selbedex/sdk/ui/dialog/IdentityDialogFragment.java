/*
 * Shows a dialog with an optional image, a title, content text, an optional zero-padded ID line
 * and one confirm button. IdentityBuilder collects texts and the image flag into IdentityParams
 * and keeps a ConfirmListener, which createFragment passes to the new fragment. createContentView
 * inflates the layout and binds the view fields, onViewCreated fills those views from params, and
 * onClick reports the button tap to the listener and then dismisses.
 */
package com.selbedex.sdk.ui.dialog;

import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.selbedex.sdk.ui.R;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.sdk.ui.dialog.base.BaseParams;
import com.selbedex.sdk.ui.dialog.base.DialogBuilder;

/**
 * 身份标识弹窗
 */
public class IdentityDialogFragment extends BaseDialogFragment<IdentityDialogFragment.IdentityParams> implements View.OnClickListener {

    /**
     * Bound in createContentView and read by onViewCreated and onClick, so these stay null until
     * the content view has been created.
     */
    public LinearLayout contentLayout;
    public ImageView imageView;
    public TextView titleView, contentView, identityIdView, goButton;
    /**
     * Usually set by IdentityBuilder.createFragment; when null, a button tap only dismisses the
     * dialog.
     */
    public ConfirmListener listener;

    /**
     * 构造器
     */
    public static IdentityBuilder newBuilder(Context context, FragmentManager fm) {
        return new IdentityBuilder(context, fm);
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_dialog_identity, container, false);
        contentLayout = view.findViewById(R.id.layout_content);
        imageView = view.findViewById(R.id.iv_img);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        identityIdView = view.findViewById(R.id.identity_id_tv);
        goButton = view.findViewById(R.id.btn_go);
        // The fragment handles the tap itself; onClick tells the button apart by comparing the
        // clicked view with goButton.
        goButton.setOnClickListener(this);
        return view;
    }

    public void setListener(ConfirmListener listener) {
        this.listener = listener;
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (params != null) {
            // When the image is shown, a non-zero imgResource takes precedence over imgPath; if
            // neither is set, the image view is visible and keeps whatever the layout gives it.
            if (params.showImg) {
                imageView.setVisibility(View.VISIBLE);
                if (params.imgResource != 0) {
                    imageView.setImageResource(params.imgResource);
                } else if (!isStringEmpty(params.imgPath)) {
                    loadImage(params.imgPath, imageView);
                }
            } else {
                ((FrameLayout.LayoutParams) contentLayout.getLayoutParams()).topMargin = 0;
                contentLayout.setPadding(0, BaseDialogFragment.dp2px(getContext(), 30), 0, BaseDialogFragment.dp2px(getContext(), 15));
                imageView.setVisibility(View.GONE);
            }
            titleView.setText(params.title);
            contentView.setText(params.content);
            goButton.setText(params.goText);
            // The ID line is filled only for a non-empty identityId; otherwise it keeps the
            // layout's visibility. The loop bound uses the original length, so shorter IDs are
            // left-padded with zeros to four characters: "7" runs three times and shows "ID:0007",
            // while "12345" gives a bound of -1, skips the loop and shows "ID:12345".
            if (!TextUtils.isEmpty(params.identityId)) {
                identityIdView.setVisibility(View.VISIBLE);
                CharSequence id = params.identityId;
                for (int i = 0; i < 4 - params.identityId.length(); i++) {
                    id = "0" + id;
                }
                identityIdView.setText("ID:" + id);
            }
        }
    }

    @Override
    public void onClick(View v) {
        // A tap does nothing unless clickDismiss is set. When it is, the listener runs before
        // dismiss().
        if (goButton == v && params.clickDismiss) {
            if (listener != null) {
                listener.onConfirm(this);
            }
            dismiss();
        }
    }

    public static class IdentityParams extends BaseParams {
        public CharSequence title;
        public CharSequence content;
        public CharSequence goText;
        public CharSequence identityId;
        public boolean showImg = false;
        public int imgResource;
        public String imgPath;
    }

    /**
     * Chained setters write into the builder's params object and return this. The listener is kept
     * on the builder, not in params, and is copied to the fragment in createFragment.
     */
    public static class IdentityBuilder extends DialogBuilder<IdentityDialogFragment, IdentityBuilder, IdentityParams> {

        public ConfirmListener listener;

        public IdentityBuilder(Context context, FragmentManager fm) {
            super(context, fm);
        }

        @Override
        public IdentityDialogFragment createFragment() {
            IdentityDialogFragment fragment = new IdentityDialogFragment();
            fragment.setListener(listener);
            return fragment;
        }

        @Override
        public IdentityBuilder self() {
            return this;
        }

        @Override
        public IdentityParams createParams() {
            return new IdentityParams();
        }

        public IdentityBuilder setTitle(CharSequence title) {
            params.title = title;
            return this;
        }

        public IdentityBuilder setContent(CharSequence content) {
            params.content = content;
            return this;
        }

        public IdentityBuilder setGoText(CharSequence goText) {
            params.goText = goText;
            return this;
        }

        public IdentityBuilder setShowImg(boolean showImg) {
            params.showImg = showImg;
            return this;
        }

        public IdentityBuilder setListener(ConfirmListener listener) {
            this.listener = listener;
            return this;
        }
    }

    public interface ConfirmListener {
        void onConfirm(IdentityDialogFragment dialogFragment);
    }

}

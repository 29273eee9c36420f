/*
 * A dialog that shows a title, content, tip and one action button, with an optional image above
 * the content. createContentView inflates the layout, binds the views and wires the button.
 * onViewCreated fills the texts from EmotionalParams and sets the content block's top margin and
 * padding according to whether the image is shown. The button dismisses the dialog only when
 * clickDismiss is set.
 */
package com.selbedex.sdk.ui.dialog;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.sdk.ui.R;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.sdk.ui.dialog.base.BaseParams;

public class EmotionalDialogFragment extends BaseDialogFragment<EmotionalDialogFragment.EmotionalParams> implements View.OnClickListener {
    
    public static class EmotionalParams extends BaseParams {
        /**
         * When false the image view is hidden and imgResource and imgPath are ignored.
         */
        public boolean showImg = false;
        /**
         * A non-zero resource id wins over imgPath; zero means fall back to the path.
         */
        public int imgResource;
        public String imgPath;
        public CharSequence title;
        public CharSequence tip;
        public CharSequence content;
        public CharSequence goText;
    }

    public TextView goButton;
    public LinearLayout contentLayout;
    public ImageView imageView;
    public TextView titleView;
    public TextView contentView;
    public TextView tipView;
    
    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View view = inflater.inflate(R.layout.ui_dialog_emotional, container, false);
        contentLayout = view.findViewById(R.id.layout_content);
        imageView = view.findViewById(R.id.iv_img);
        titleView = view.findViewById(R.id.tv_title);
        contentView = view.findViewById(R.id.tv_content);
        tipView = view.findViewById(R.id.tv_tip);
        
        goButton = view.findViewById(R.id.btn_go);
        // Wired here rather than in onViewCreated, so the button has its listener as soon as the
        // view exists.
        goButton.setOnClickListener(this);
        
        return view;
    }
    
    @Override
    public void onClick(View v) {
        // With clickDismiss off, a tap on the button has no effect in this class.
        if (goButton == v && params.clickDismiss) {
            dismiss();
        }
    }
    
    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (params != null) {
            // The cast requires contentLayout's parent to be a FrameLayout; the margin is changed
            // on this same object.
            FrameLayout.LayoutParams layoutParams = (FrameLayout.LayoutParams) contentLayout.getLayoutParams();
            if (params.showImg) {
                // With an image, the content block starts 133dp lower and has 86dp of top padding.
                // Without one, the margin is 0 and the padding 30dp. The bottom padding is 15dp in
                // both cases.
                layoutParams.topMargin = dp2px(getContext(), 133);
                contentLayout.setPadding(0, dp2px(getContext(), 86), 0, dp2px(getContext(), 15));
               
                imageView.setVisibility(View.VISIBLE);
                if (params.imgResource != 0) {
                    imageView.setImageResource(params.imgResource);
                } else if (!isStringEmpty(params.imgPath)) {
                    loadImage(params.imgPath, imageView);
                }
            } else {
                layoutParams.topMargin = 0;
                contentLayout.setPadding(0, dp2px(getContext(), 30), 0, dp2px(getContext(), 15));
                imageView.setVisibility(View.GONE);
            }
            titleView.setText(params.title);
            contentView.setText(params.content);
            tipView.setText(params.tip);
            goButton.setText(params.goText);
        }
    }
}

/*
 * A bottom dialog with one text field and a confirm button but no cancel button. It passes the
 * typed text to an InputConfirmListener that the caller assigns to the public field. Params set
 * the hint, starting text, confirm label and an optional length cap. Only the confirm button is
 * wired to onClick, so the dialog closes through clickDismiss, the listener, or whatever the base
 * dialog allows.
 */
package com.selbedex.sdk.ui.dialog;

import android.os.Bundle;
import android.text.InputFilter;
import android.text.Spanned;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.sdk.ui.R;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.sdk.ui.dialog.base.BaseParams;

import unnamed.InputConfirmListener;

/**
 * 带确定按钮无标题，弹起键盘
 */

public class EditNoTitleDialogFragment extends BaseDialogFragment<EditNoTitleDialogFragment.EditParams> implements View.OnClickListener {
    public TextView enterButton;

    public EditText inputView;

    public InputConfirmListener inputListener;

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.ui_dialog_edit_notitle, container, false);
        enterButton = contentView.findViewById(R.id.tv_enter);
        inputView = contentView.findViewById(R.id.edit_input);
        return contentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Applied once the window exists: full width, height fitted to content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Keyboard shown on open, with the window resized so the field sits above it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enterButton.setOnClickListener(this);
        if (this.params != null) {
            if (this.params.showEnterBtn) {
                enterButton.setVisibility(View.VISIBLE);
                enterButton.setText(params.enterText);
            } else {
                enterButton.setVisibility(View.GONE);
            }
            inputView.setHint(params.hitText);
            inputView.setText(params.text);
            // Zero or less means no cap. With a limit of 6 and 4 characters present, typing 3 more
            // keeps 2. Text set above is not cut, because the filter comes after it.
            if (params.limitLength > 0) {
                inputView.setFilters(new InputFilter[] {new InputFilter.LengthFilter(params.limitLength) {
                    @Override
                    public CharSequence filter(CharSequence source, int start, int end, Spanned dest, int dstart, int dend) {
                        return super.filter(source, start, end, dest, dstart, dend);
                    }
                }});
            }
        }
    }

    @Override
    public void onResume() {
        super.onResume();
        // Focus is taken again on each resume, matching the request to show the keyboard.
        inputView.requestFocus();
    }

    @Override
    public void onClick(View view) {
        // Only confirm is handled; clicks from any other view do nothing here.
        if (view == enterButton) {
            if (params.clickDismiss) {
                dismiss();
            }
            if (inputListener != null) {
                String text = inputView.getText().toString();
                // The listener receives this fragment, so it can close the dialog itself when
                // clickDismiss is false.
                inputListener.onConfirm(this, text);
            }
        }
    }

    @Override
    public int getGravity() {
        return Gravity.BOTTOM;
    }

    @Override
    public int getAnimStyle() {
        return R.style.ui_dialog_anim_bottom;
    }

    /**
     * The same fields as EditDialogFragment's params, all read in onViewCreated; showEnterBtn
     * defaults to showing the button.
     */
    public static class EditParams extends BaseParams {
        public CharSequence text;

        public CharSequence hitText;

        public CharSequence enterText;

        public boolean showEnterBtn = true;

        public int limitLength;
    }
}

/*
 * A bottom dialog holding one text field with confirm and cancel buttons, which passes the typed
 * text to an InputConfirmListener. Params, when present, set the hint, the starting text, the
 * confirm label and an optional length cap. The listener is a public field the caller assigns
 * directly. The window is made full width, and the keyboard is asked to show with the window
 * resizing above it.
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
 * 输入弹框
 */

public class EditDialogFragment extends BaseDialogFragment<EditDialogFragment.EditParams> implements View.OnClickListener {
    public TextView enterButton;

    public EditText inputView;

    public TextView cancelButton;

    public InputConfirmListener inputListener;

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.ui_dialog_edit, container, false);
        enterButton = contentView.findViewById(R.id.tv_enter);
        inputView = contentView.findViewById(R.id.edit_input);
        cancelButton = contentView.findViewById(R.id.cancel_button);
        return contentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Window settings go here because the dialog's window exists only once the activity is
        // created.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        // Requests the keyboard when the dialog opens and resizes the window so the field stays
        // visible above it.
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enterButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        if (this.params != null) {
            if (this.params.showEnterBtn) {
                enterButton.setVisibility(View.VISIBLE);
                enterButton.setText(params.enterText);
            } else {
                enterButton.setVisibility(View.GONE);
            }
            inputView.setHint(params.hitText);
            inputView.setText(params.text);
            // A value of zero or less leaves input uncapped. With a limit of 10 and 8 characters
            // typed, pasting 5 more keeps only the first 2. The filter is installed after setText,
            // so a longer starting text is kept in full and only later edits are capped.
            if (params.limitLength > 0) {
                // The subclass only delegates to LengthFilter, so it behaves like a plain length
                // filter; setFilters replaces any filters set by the layout.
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
        // Requested on every resume, so returning to the dialog puts the cursor back in the field.
        inputView.requestFocus();
    }

    @Override
    public void onClick(View view) {
        if (view == enterButton) {
            // Dismissal, when enabled, happens before the text is read; the text still comes from
            // the retained inputView.
            if (params.clickDismiss) {
                dismiss();
            }
            if (inputListener != null) {
                String text = inputView.getText().toString();
                // The fragment is passed along so a listener can dismiss it itself when
                // clickDismiss is off.
                inputListener.onConfirm(this, text);
            }
        } else {
            // Any other registered view is the cancel button, which only closes the dialog.
            dismiss();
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

    public static class EditParams extends BaseParams {
        public CharSequence text;

        public CharSequence hitText;

        public CharSequence enterText;

        public boolean showEnterBtn = true;

        public int limitLength;
    }
}

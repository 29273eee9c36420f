/*
 * Shows a simple dialog with a title, content, a tip and two buttons, all read from public fields.
 * The fields must be assigned before the dialog is created, because they are read only in
 * onCreate. onCreate inflates the layout and shows each of the five views only when its text is
 * non-empty. It makes links in the content and tip tappable, and both buttons simply dismiss.
 */
package com.selbedex.sdk.ui.dialog;

import android.app.Dialog;
import android.content.Context;
import android.os.Bundle;
import android.text.method.LinkMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.selbedex.sdk.ui.R;

public class SystemDialog extends Dialog implements View.OnClickListener {

    public CharSequence titleText;
    public CharSequence contentText;
    public CharSequence tipText;
    public CharSequence leftButtonText;
    public CharSequence rightButtonText;

    public TextView titleView;
    public TextView contentView;
    public TextView tipView;
    public TextView leftButton;
    public TextView rightButton;

    public SystemDialog(@NonNull Context context) {
        super(context, R.style.ui_dialog_style_material);
    }

    /**
     * True for null or zero length, so "" hides a view while " " still shows it.
     */
    public boolean isEmpty(CharSequence str) {
        if (str == null || str.length() == 0) {
            return true;
        }
        return false;
    }

    @Override
    public void onClick(View v) {
        // Both buttons share this handler and only close the dialog. No callback tells them apart.
        dismiss();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setContentView(LayoutInflater.from(getContext()).inflate(R.layout.ui_dialog_system, null));
        titleView = findViewById(R.id.tv_title);
        contentView = findViewById(R.id.tv_content);
        // LinkMovementMethod makes clickable spans, such as URLSpan, in the content and tip
        // respond to taps.
        contentView.setMovementMethod(LinkMovementMethod.getInstance());
        tipView = findViewById(R.id.tv_tip);
        tipView.setMovementMethod(LinkMovementMethod.getInstance());
        leftButton = findViewById(R.id.btn_left);
        rightButton = findViewById(R.id.btn_right);

        // Each view is shown with its text when the matching field is non-empty, and set to GONE
        // otherwise, so missing parts take no space.
        if (!isEmpty(titleText)) {
            titleView.setVisibility(View.VISIBLE);
            titleView.setText(titleText);
        } else {
            titleView.setVisibility(View.GONE);
        }
        if (!isEmpty(contentText)) {
            contentView.setVisibility(View.VISIBLE);
            contentView.setText(contentText);
        } else {
            contentView.setVisibility(View.GONE);
        }
        if (!isEmpty(tipText)) {
            tipView.setVisibility(View.VISIBLE);
            tipView.setText(tipText);
        } else {
            tipView.setVisibility(View.GONE);
        }
        if (!isEmpty(leftButtonText)) {
            leftButton.setVisibility(View.VISIBLE);
            leftButton.setText(leftButtonText);
        } else {
            leftButton.setVisibility(View.GONE);
        }
        if (!isEmpty(rightButtonText)) {
            rightButton.setVisibility(View.VISIBLE);
            rightButton.setText(rightButtonText);
        } else {
            rightButton.setVisibility(View.GONE);
        }

        leftButton.setOnClickListener(this);
        rightButton.setOnClickListener(this);
    }
}

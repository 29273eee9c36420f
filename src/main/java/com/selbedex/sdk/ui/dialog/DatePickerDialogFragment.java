/*
 * A bottom-anchored dialog that lets the user pick a date and time and reports the chosen epoch
 * milliseconds to a DatePickListener. DatePickerBuilder fills an EditParams and creates the
 * fragment, handing it the builder's listener. onViewCreated reads those params to choose which
 * wheels show, the starting time and whether the confirm button appears. A click on confirm
 * reports the picker's value, and any other click only dismisses.
 */
package com.selbedex.sdk.ui.dialog;

import android.content.Context;
import android.graphics.Color;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;

import com.selbedex.sdk.ui.R;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.sdk.ui.dialog.base.BaseParams;
import com.selbedex.sdk.ui.dialog.base.DialogBuilder;
import com.loper7.date_time_picker.DateTimePicker;

import unnamed.DatePickListener;

/**
 * 时间选择框
 */

public class DatePickerDialogFragment extends BaseDialogFragment<DatePickerDialogFragment.EditParams> implements View.OnClickListener {
    /**
     * Entry point for callers: chain the builder setters on the returned builder to configure the
     * dialog.
     */
    public static DatePickerBuilder createBuilder(Context context, FragmentManager fragmentManager) {
        return new DatePickerBuilder(context, fragmentManager);
    }

    public DateTimePicker dateTimePicker;

    public TextView cancelButton;

    public TextView enterButton;

    public long selectedMillis = 0L;

    /**
     * Filled by the builder's createFragment or by setPickListener; it stays null if neither is
     * called, and then picks go unreported.
     */
    public DatePickListener pickListener;

    public void setPickListener(DatePickListener listener) {
        pickListener = listener;
    }

    @Override
    public View createContentView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        View contentView = inflater.inflate(R.layout.ui_dialog_datepicker, container, false);
        enterButton = contentView.findViewById(R.id.tv_enter);
        dateTimePicker = contentView.findViewById(R.id.datePicker);
        dateTimePicker.setThemeColor(Color.parseColor("#3d3d3d"));
        // Fixed epoch-millisecond bounds; the wheels will not scroll outside this range.
        dateTimePicker.setMinMillisecond(-2209017943000L);
        dateTimePicker.setMaxMillisecond(4133951940000L);
        // With wrapping off, each wheel stops at its first and last value instead of cycling
        // round.
        dateTimePicker.setWrapSelectorWheel(false);
        // Six labels, in the order year, month, day, hour, minute, second.
        dateTimePicker.setLabelText(
                getString(R.string.base_label_year),
                getString(R.string.base_label_month),
                getString(R.string.base_label_day),
                getString(R.string.base_label_hour),
                getString(R.string.base_label_min),
                getString(R.string.base_label_second));

        cancelButton = contentView.findViewById(R.id.cancel_button);
        return contentView;
    }

    @Override
    public void onActivityCreated(@Nullable Bundle savedInstanceState) {
        super.onActivityCreated(savedInstanceState);
        // Done here rather than in createContentView because the dialog's window exists by this
        // point; width fills the screen and height fits the content.
        getDialog().getWindow().setLayout(WindowManager.LayoutParams.MATCH_PARENT, WindowManager.LayoutParams.WRAP_CONTENT);
        getDialog().getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_VISIBLE | WindowManager.LayoutParams.SOFT_INPUT_ADJUST_RESIZE);
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        enterButton.setOnClickListener(this);
        cancelButton.setOnClickListener(this);
        // A zero-length array is treated the same as null, so the picker never gets an empty
        // display type.
        if (this.params != null && this.params.displayType != null && this.params.displayType.length != 0) {
            dateTimePicker.setDisplayType(this.params.displayType);
        } else {
            // 默认显示年、月、日、时、分
            dateTimePicker.setDisplayType(new int[] {0, 1, 2, 3, 4});
        }
        if (this.params != null) {
            // defaultTime stays 0 when setDefaultTime was never called, and that 0 is passed on
            // unchanged.
            dateTimePicker.setDefaultMillisecond(this.params.defaultTime);
            if (this.params.showEnterBtn) {
                enterButton.setVisibility(View.VISIBLE);
                // Only a non-empty enterText replaces the label the layout already gives the
                // button.
                if (!TextUtils.isEmpty(this.params.enterText)) {
                enterButton.setText(this.params.enterText);
                }
            } else {
                enterButton.setVisibility(View.GONE);
            }
        }
    }

    @Override
    public void onClick(View view) {
        if (view == enterButton ) {
            // The dialog is dismissed before the listener runs; the value is still read from the
            // picker through the retained field.
            if (params.clickDismiss) {
                dismiss();
            }
            if (pickListener != null) {
                pickListener.onPicked(dateTimePicker.getMillisecond());
            }
        } else {
            // Any other registered view, that is the cancel button, just closes the dialog.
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

    public static class DatePickerBuilder extends DialogBuilder<DatePickerDialogFragment, DatePickerDialogFragment.DatePickerBuilder, EditParams> {

        public DatePickerBuilder(Context context, FragmentManager fragmentManager) {
            super(context, fragmentManager);
        }

        @Override
        public DatePickerDialogFragment createFragment() {
            DatePickerDialogFragment fragment = new DatePickerDialogFragment();
            // The listener is copied when the fragment is created, so calling setPickListener on
            // the builder afterwards does not reach an existing fragment.
            fragment.setPickListener(pickListener);
            return fragment;
        }

        @Override
        public DatePickerDialogFragment.DatePickerBuilder self() {
            return this;
        }

        @Override
        public EditParams createParams() {
            return new EditParams();
        }

        public DatePickListener pickListener;

        /**
         * Each setter writes into the builder's params and returns the builder so calls can be
         * chained.
         */
        public DatePickerBuilder setDefaultTime(long defaultTime) {
            this.params.defaultTime = defaultTime;
            return this;
        }

        public DatePickerBuilder setDisplayType(int[] displayType) {
            this.params.displayType = displayType;
            return this;
        }

        public DatePickerBuilder setShowEnterButton(boolean show) {
            this.params.showEnterBtn = show;
            return this;
        }

        public DatePickerBuilder setPickListener(DatePickListener listener) {
            pickListener = listener;
            return this;
        }
    }

    /**
     * Of these fields, this fragment reads only defaultTime, displayType, showEnterBtn and
     * enterText, plus clickDismiss from BaseParams.
     */
    public static class EditParams extends BaseParams {
        public CharSequence text;

        public CharSequence hitText;

        public CharSequence enterText;

        public boolean showEnterBtn = true;

        public int limitLength;

        public long defaultTime;

        public int[] displayType;
    }
}

// Stands in for DateTimePicker's CardDatePickerDialog: a dialog with a title, a DateTimePicker and a choose button that hands back the picked millis.
package com.loper7.date_time_picker.dialog;

import android.app.Dialog;
import android.content.Context;
import android.view.Gravity;
import android.widget.LinearLayout;
import android.widget.TextView;

import com.loper7.date_time_picker.DateTimePicker;

import kotlin.Unit;
import kotlin.jvm.functions.Function1;

public class CardDatePickerDialog extends Dialog {

    CardDatePickerDialog(Context context, Builder builder) {
        super(context);
        int pad = (int) (16 * context.getResources().getDisplayMetrics().density);
        LinearLayout layout = new LinearLayout(context);
        layout.setOrientation(LinearLayout.VERTICAL);
        layout.setPadding(pad, pad, pad, pad);

        TextView title = new TextView(context);
        title.setText(builder.title);
        title.setTextSize(17);
        title.setGravity(Gravity.CENTER);
        layout.addView(title);

        DateTimePicker picker = new DateTimePicker(context);
        picker.setDisplayType(builder.displayType);
        picker.setDefaultMillisecond(builder.defaultTime);
        layout.addView(picker);

        TextView choose = new TextView(context);
        choose.setText(builder.chooseText);
        choose.setTextSize(16);
        choose.setGravity(Gravity.CENTER);
        choose.setPadding(pad, pad, pad, pad / 2);
        choose.setOnClickListener(v -> {
            if (builder.onChoose != null) {
                builder.onChoose.invoke(picker.getMillisecond());
            }
            dismiss();
        });
        layout.addView(choose);
        setContentView(layout);
    }

    public static class Builder {
        private final Context context;
        private String title;
        private long defaultTime = System.currentTimeMillis();
        private int[] displayType = {0, 1, 2, 3, 4};
        private String chooseText;
        private Function1<Long, Unit> onChoose;

        public Builder(Context context) {
            this.context = context;
        }

        public Builder setTitle(String title) {
            this.title = title;
            return this;
        }

        // the "back to now" button; this stand-in has none to show
        public Builder showBackNow(boolean show) {
            return this;
        }

        // the line with the focused date above the wheels; this stand-in has none to show
        public Builder showFocusDateInfo(boolean show) {
            return this;
        }

        public Builder setDefaultTime(long millis) {
            this.defaultTime = millis;
            return this;
        }

        public Builder setDisplayType(int... types) {
            this.displayType = types;
            return this;
        }

        public Builder setOnChoose(String text, Function1<Long, Unit> listener) {
            this.chooseText = text;
            this.onChoose = listener;
            return this;
        }

        public CardDatePickerDialog build() {
            return new CardDatePickerDialog(context, this);
        }
    }
}

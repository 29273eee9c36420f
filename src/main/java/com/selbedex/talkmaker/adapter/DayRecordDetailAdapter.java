/*
 * Shows the fields of one day's record as a RecyclerView list, one row per field, with the row
 * kind picked by the field's tag type. Each row writes user edits back into its FieldsBean through
 * setTagValue or the choice flags. The outer adapter keeps the list and the current date.
 * updateRecords swaps both and redraws every row, and onBindViewHolder hands the date to date rows
 * before they bind. Every holder extends RecordViewHolder, whose bindRecord sets the title and
 * lock action; every row kind except the date row uses its isAccessible to show either the editor
 * or a lock icon. Date and duration rows open picker dialogs, a duration can also be imported, and
 * two nested adapters toggle choice flags in single or multi mode.
 */
package com.selbedex.talkmaker.adapter;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.Rect;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckedTextView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.sdk.ui.dialog.ListDialogFragment;
import com.selbedex.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.CalendarRecordContentBean;
import com.selbedex.talkmaker.bean.YMDBean;
import com.selbedex.talkmaker.fragment.ImportTimeRecordFragment;
import com.selbedex.talkmaker.util.Utils;
import com.loper7.date_time_picker.dialog.CardDatePickerDialog;

import java.text.ParseException;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.Date;
import java.util.List;
import java.util.Locale;
import java.util.Set;

import unnamed.AIRoleStoryNavigator;
import unnamed.AppConfig;
import unnamed.AppHolder;
import unnamed.DensityUtil;
import kotlin.Unit;

/**
 * Keeps one list instance for its whole life: updateRecords empties and refills it, and getRecords
 * returns that same list, so a caller reads the values the rows stored with setTagValue from it.
 */
public class DayRecordDetailAdapter extends RecyclerView.Adapter<DayRecordDetailAdapter.RecordViewHolder> {
    public final Context context;
    public final List<CalendarRecordContentBean.FieldsBean> records;
    public final LayoutInflater inflater;
    /**
     * Passed to every DateViewHolder. With value 2 an empty date gets no time part and taps do
     * nothing; any other value appends the time and enables the picker.
     */
    public final int displayType;
    /**
     * Day whose fields are shown. It stays null until updateRecords or a direct assignment sets
     * it, and date rows read its year, month and day to fill empty values.
     */
    public YMDBean currentDate;

    public DayRecordDetailAdapter(Context context, List<CalendarRecordContentBean.FieldsBean> records, int displayType) {
        this.records = records;
        this.context = context;
        inflater = LayoutInflater.from(context);
        this.displayType = displayType;
    }

    public List<CalendarRecordContentBean.FieldsBean> getRecords() {
        return records;
    }

    @Override
    public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
        // A recycled date holder still carries the date it was created or last bound with, so the
        // current date is copied in before bindRecord fills empty values from it.
        if (holder instanceof DateViewHolder) ((DateViewHolder) holder).date = currentDate;
        // Each holder's bindRecord reads the record at this position and writes edits back into
        // this same list.
        holder.bindRecord(holder, records, position);
    }

    @NonNull
    @Override
    public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {


        // The tag type from getItemViewType picks the holder. Types 1 and 2 share the image-choice
        // layout, 3 and 6 share the single-value layout, and 4 and 5 share the text-choice layout.
        // Any other type, for example 0, gets the free-text row.
        switch (viewType) {
            case 1: {
                View itemView = inflater.inflate(R.layout.item_record_type1_2, parent, false);

                return new MultiImageChoiceViewHolder(itemView, context);
            }
            case 2: {
                View itemView = inflater.inflate(R.layout.item_record_type1_2, parent, false);

                return new SingleImageChoiceViewHolder(itemView, context);
            }
            case 3: {
                View itemView = inflater.inflate(R.layout.item_record_type3_6, parent, false);
                // The date holder receives currentDate when it is created and again at each bind.
                // It uses that date to fill in records that have no value yet.
                return new DateViewHolder(itemView, context, displayType, currentDate);
            }
            case 4: {
                View itemView = inflater.inflate(R.layout.item_record_type4_5, parent, false);
                return new MultiTextChoiceViewHolder(itemView, context);
            }
            case 5: {
                View itemView = inflater.inflate(R.layout.item_record_type4_5, parent, false);
                return new SingleTextChoiceViewHolder(itemView, context);
            }
            case 6: {
                View itemView = inflater.inflate(R.layout.item_record_type3_6, parent, false);
                return new DurationViewHolder(itemView, context);
            }
            default: {
                View itemView = inflater.inflate(R.layout.item_record_type0, parent, false);
                return new MoreTextViewHolder(itemView, context);
            }
        }
    }

    /**
     * Stores the new date first so rows bound after the notify use it. The list contents are then
     * replaced in place, because the field is final and getRecords hands out this instance. Every
     * row is redrawn since any field or the date may have changed.
     */
    @SuppressLint("NotifyDataSetChanged")
    public void updateRecords(YMDBean currentDate, List<CalendarRecordContentBean.FieldsBean> records) {
        this.currentDate = currentDate;
        this.records.clear();
        this.records.addAll(records);
        notifyDataSetChanged();
    }

    @Override
    public int getItemCount() {
        return records.size();
    }


    @Override
    public int getItemViewType(int position) {
        // The field's tag type doubles as the view type, so a value outside 1 to 6 falls to the
        // default free-text row.
        return records.get(position).getTagType();
    }


    /**
     * Shows a date or date-time value. It is the only row that never calls isAccessible, so it has
     * no locked state.
     */
    public static class DateViewHolder extends RecordViewHolder {
        public TextView valueView;
        public YMDBean date;
        public int displayType;

        public DateViewHolder(@NonNull View itemView, @NonNull Context context, int displayType, YMDBean date) {
            super(itemView, context);
            valueView = itemView.findViewById(R.id.tv_record_value);
            this.displayType = displayType;
            this.date = date;
        }

        @Override
        public void bindRecord(@NonNull RecyclerView.ViewHolder holder, List<CalendarRecordContentBean.FieldsBean> records, int position) {
            super.bindRecord(holder, records, position);
            // An empty value is filled from the shown day and written back into the record, so it
            // is stored even if the user never taps the row. With displayType 2 the record gets
            // only the Utils date string for the date; with any other type a space and
            // Utils.getCurrentTimeHm are appended.
            String savedTime = records.get(position).getTagValue();
            if (TextUtils.isEmpty(savedTime)) {
                savedTime = Utils.formatDate(date.year, date.month, date.day);
                if (displayType != 2) {
                    savedTime += " " + Utils.getCurrentTimeHm();
                }
                records.get(position).setTagValue(savedTime);
            }
            valueView.setText(savedTime);
            // The listener is replaced on each bind so that it captures this bind's records and
            // position.
            valueView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // Display type 2 is read-only here, so taps do nothing.
                    if (displayType == 2) return;
                    CardDatePickerDialog.Builder builder = new CardDatePickerDialog.Builder(context);
                    // The picker starts from the shown text parsed by Utils.parseDateTimeYmdhm,
                    // with the current time as its second argument, and the chosen value goes to
                    // onDatePicked.
                    builder.setTitle(AppHolder.getString2(R.string.calendar_time_select_title))
                            .showBackNow(false)
                            .showFocusDateInfo(false)
                            .setDefaultTime(Utils.parseDateTimeYmdhm(valueView.getText().toString(), System.currentTimeMillis()))
                            .setDisplayType(3, 4)
                            .setOnChoose(AppHolder.getString2(R.string.common_queding), dateValue -> onDatePicked(records, position, dateValue));
                    builder.build().show();
                }
            });
        }

        /**
         * Formats the picked millis with formatDateTimeYmdhm, the counterpart of the parser used
         * to open the picker, and updates both the label and the record. Returns null because the
         * Kotlin callback expects Unit.
         */
        public Unit onDatePicked(List<CalendarRecordContentBean.FieldsBean> records, int position, Long dateValue) {
            String result = Utils.formatDateTimeYmdhm(dateValue);
            valueView.setText(result);
            records.get(position).setTagValue(result);
            return null;
        }
    }

    /**
     * Holds a time length, chosen either through ImportTimeRecordFragment or through a manual
     * picker, and keeps it as formatted text in the record.
     */
    public static class DurationViewHolder extends RecordViewHolder {

        /**
         * 10 × 60 × 1000 = 600000 ms, so ten minutes.
         */
        public static long defaultDuration = 10 * 60 * 1_000L; // 时长的默认时间
        public TextView valueView;


        public DurationViewHolder(@NonNull View itemView, @NonNull Context context) {
            super(itemView, context);
            valueView = itemView.findViewById(R.id.tv_record_value);
        }

        @Override
        public void bindRecord(@NonNull RecyclerView.ViewHolder holder, List<CalendarRecordContentBean.FieldsBean> records, int position) {
            super.bindRecord(holder, records, position);
            // Locked rows hide the value and show the lock icon, whose tap action is set in the
            // base bindRecord.
            if (isAccessible(records.get(position))) {
                valueView.setVisibility(View.VISIBLE);
                lockIcon.setVisibility(View.GONE);
            } else {
                valueView.setVisibility(View.GONE);
                lockIcon.setVisibility(View.VISIBLE);
            }
            // Unlike the date row, an empty value is shown as Utils.unsetTimeText but is not
            // written into the record.
            String savedTime = records.get(position).getTagValue();
            if (TextUtils.isEmpty(savedTime)) {
                savedTime = Utils.unsetTimeText;
            }
            valueView.setText(savedTime);
            // Copied to a new local because the lambda below may only capture effectively final
            // variables and savedTime is reassigned above. It holds the text as of this bind.
            String finalSavedTime = savedTime;
            valueView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The choice dialog needs a FragmentManager, so with any other kind of context
                    // the tap does nothing.
                    if (context instanceof FragmentActivity) {
                        FragmentActivity activity = (FragmentActivity) context;
                        List<String> data = new ArrayList<>();
                        data.add(context.getString(R.string.calendar_record_duration_import));
                        data.add(context.getString(R.string.calendar_record_duration_manual));
                        // Lists import first and manual entry second. The click handler matches
                        // the tapped entry by its text, not by its index.
                        ListDialogFragment.<String, NormalDialogListAdapter<String>>newBuilder(activity, activity.getSupportFragmentManager())
                                .setShowCancel(true)
                                .setShowTitleLayout(false)
                                .setAdapter(new NormalDialogListAdapter<String>() {
                                    @Override
                                    public CharSequence getTitle(String stringItem) {
                                        return stringItem;
                                    }

                                    @Override
                                    public int getNormalColor(BaseListAdapter.BaseViewHolder holder, String normalString) {
                                        return super.getNormalColor(holder, normalString);
                                    }
                                }).setItemClickListener((dialog, position1, normalString) -> onDurationChosen(activity, records, position, finalSavedTime, dialog, position1, normalString))
                                .setData(data)
                                .setCancelable(true)
                                .show();
                    }

                }
            });
        }

        /**
         * Compares the tapped text with the same two string resources used to build the list, and
         * a text matching neither does nothing. Either branch works on this holder, so the result
         * lands in the row that was tapped.
         */
        public void onDurationChosen(FragmentActivity activity, List<CalendarRecordContentBean.FieldsBean> records, int position, String finalSavedTime, BaseDialogFragment dialog, int position1, String normalString) {
            if (TextUtils.equals(dialog.getString(R.string.calendar_record_duration_import), normalString)) {
                showImportDuration(DurationViewHolder.this, activity.getSupportFragmentManager(), records, position);
            } else if (TextUtils.equals(dialog.getString(R.string.calendar_record_duration_manual), normalString)) {
                showManualDuration(DurationViewHolder.this, finalSavedTime, records, position);
            }
        }

        /**
         * Static forwarders that only call the matching instance method on the holder passed in.
         */
        public static void showManualDuration(DurationViewHolder holder, String savedTime, List<CalendarRecordContentBean.FieldsBean> records, int position1) {
            holder.showManualDurationDialog(savedTime, records, position1);
        }

        public static void showImportDuration(DurationViewHolder holder, FragmentManager supportFragmentManager, List<CalendarRecordContentBean.FieldsBean> records, int position1) {
            holder.showImportDurationDialog(supportFragmentManager, records, position1);
        }

        /**
         * Reformats time text from the input pattern to the output pattern, both read from string
         * resources and using the default locale. A null parse result or a ParseException both end
         * in Utils.unsetTimeText, so the row never shows unparsed text.
         */
        public String formatTime(String timeValue) {
            // 定义输入和输出格式
            SimpleDateFormat inputFormat = new SimpleDateFormat(AppHolder.getString2(R.string.calendar_time_format_input), Locale.getDefault());
            SimpleDateFormat outputFormat = new SimpleDateFormat(AppHolder.getString2(R.string.calendar_time_format_output), Locale.getDefault());

            try {
                // 将输入字符串解析为Date对象
                Date date = inputFormat.parse(timeValue);
                if (date != null) {
                    return outputFormat.format(date);
                }
            } catch (ParseException e) {
                e.printStackTrace();
            }

            return Utils.unsetTimeText;
        }

        public void showImportDurationDialog(@NonNull FragmentManager supportFragmentManager, List<CalendarRecordContentBean.FieldsBean> records, int position) {
            // The imported value arrives later through the callback, and until then the row stays
            // unchanged.
            ImportTimeRecordFragment.show(supportFragmentManager, timeValue -> applyImportedTime(records, position, timeValue));
        }

        /**
         * Imported text goes through TimeRecordAdapter.formatTimeRecord and then formatTime. The
         * result, which is the unset text when parsing fails, is both shown and stored.
         */
        public void applyImportedTime(List<CalendarRecordContentBean.FieldsBean> records, int position, String timeValue) {
            String data = TimeRecordAdapter.formatTimeRecord(timeValue);
            String formattedTime = formatTime(data);
            valueView.setText(formattedTime);
            records.get(position).setTagValue(formattedTime);
        }

        public void showManualDurationDialog(String savedTime, List<CalendarRecordContentBean.FieldsBean> records, int position1) {
            // The picker's start time is Utils.parseDateYmd on today's date string, with
            // defaultDuration as its second argument, plus ten more minutes when nothing is saved
            // yet. A saved value replaces it and is read with parseDateTimeOutput, which matches
            // the formatDateTimeOutput used when storing.
            String nextDayYmd = Utils.getTodayYmd();
            long time = Utils.parseDateYmd(nextDayYmd, defaultDuration);
            if (Utils.isEmptyOrUnset(savedTime)) {
                time = time + defaultDuration;
            } else {
                time = Utils.parseDateTimeOutput(savedTime);
            }
            CardDatePickerDialog.Builder builder = new CardDatePickerDialog.Builder(context);
            builder.setTitle(AppHolder.getString2(R.string.calendar_time_long_select_title))
                    .showBackNow(false)
                    .showFocusDateInfo(false)
                    .setDefaultTime(time)
                    .setDisplayType(4)
                    .setOnChoose(AppHolder.getString2(R.string.common_queding), dateValue -> onDatePicked(records, position1, dateValue));
            builder.build().show();
        }

        /**
         * Drops seconds and milliseconds so the stored text holds whole minutes only. For example,
         * a pick at 00:25:41.300 becomes 00:25:00.000 before formatDateTimeOutput. Returns null
         * for the Kotlin Unit callback.
         */
        public Unit onDatePicked(List<CalendarRecordContentBean.FieldsBean> records, int position, Long dateValue) {
            Calendar calendar = Calendar.getInstance();
            calendar.setTimeInMillis(dateValue);
            calendar.clear(Calendar.SECOND);
            calendar.clear(Calendar.MILLISECOND);

            String result = Utils.formatDateTimeOutput(calendar.getTimeInMillis());
            valueView.setText(result);
            records.get(position).setTagValue(result);
            return null;
        }

    }

    /**
     * Free-text row used for any tag type that onCreateViewHolder does not match. Every change to
     * the text is written straight into the record.
     */
    public static class MoreTextViewHolder extends RecordViewHolder {
        public EditText editText;
        /**
         * The watcher added by the last bind, kept so that the next bind can detach it.
         */
        private TextWatcher watcher;

        public MoreTextViewHolder(@NonNull View itemView, @NonNull Context context) {
            super(itemView, context);
            editText = itemView.findViewById(R.id.et_more);
        }

        @Override
        public void bindRecord(@NonNull RecyclerView.ViewHolder holder, List<CalendarRecordContentBean.FieldsBean> records, int position) {
            super.bindRecord(holder, records, position);
            if (isAccessible(records.get(position))) {
                 editText.setVisibility(View.VISIBLE);
                lockIcon.setVisibility(View.GONE);
            } else {
                editText.setVisibility(View.GONE);
                lockIcon.setVisibility(View.VISIBLE);
            }
            // The old watcher still points at the previous record and position. If it were not
            // removed, setText below would fire it and copy this record's text into that other
            // record.
            if (watcher != null) editText.removeTextChangedListener(watcher);
            editText.setText(records.get(position).getTagValue());
            // The new watcher is added only after setText, so loading the text does not write it
            // back.
            editText.addTextChangedListener(watcher = new TextWatcher() {
                @Override
                public void beforeTextChanged(CharSequence s, int start, int count, int after) {

                }

                @Override
                public void onTextChanged(CharSequence s, int start, int before, int count) {

                }

                @Override
                public void afterTextChanged(Editable s) {
                    // Stores the text on every change, so the record always holds the current text
                    // without a separate save step.
                    records.get(position).setTagValue(s.toString());
                }
            });
        }
    }

    public static class MultiTextChoiceViewHolder extends RecordViewHolder {
        public RecyclerView recyclerView;
        public TextChoiceAdapter adapter;

        public MultiTextChoiceViewHolder(@NonNull View itemView, @NonNull Context context) {
            super(itemView, context);
            recyclerView = itemView.findViewById(R.id.rv_record_data);
            // The 14 dp right gap after each chip is added once in the constructor, because adding
            // it in bindRecord would stack one more gap on each rebind.
            int spaceSize = DensityUtil.dp2px(context, 14.0F);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = spaceSize;
                }
            });
        }

        @Override
        public void bindRecord(@NonNull RecyclerView.ViewHolder holder, List<CalendarRecordContentBean.FieldsBean> records, int position) {
            super.bindRecord(holder, records, position);
            // A new layout manager and adapter are made on each bind, so the inner list always
            // shows this record's text choices, here in multi-select mode.
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new TextChoiceAdapter(records.get(position).getTagTextChoice(), false);
            recyclerView.setAdapter(adapter);
            if (isAccessible(records.get(position))) {
                 recyclerView.setVisibility(View.VISIBLE);
                lockIcon.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                lockIcon.setVisibility(View.VISIBLE);
            }
        }

    }

    /**
     * Same as the multi-select text row except that its adapter runs in single-choice mode.
     */
    public static class SingleTextChoiceViewHolder extends RecordViewHolder {
        public RecyclerView recyclerView;
        public TextChoiceAdapter adapter;

        public SingleTextChoiceViewHolder(@NonNull View itemView, @NonNull Context context) {
            super(itemView, context);
            recyclerView = itemView.findViewById(R.id.rv_record_data);
            int spaceSize = DensityUtil.dp2px(context, 14.0F);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = spaceSize;
                }
            });
        }

        @Override
        public void bindRecord(@NonNull RecyclerView.ViewHolder holder, List<CalendarRecordContentBean.FieldsBean> records, int position) {
            super.bindRecord(holder, records, position);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new TextChoiceAdapter(records.get(position).getTagTextChoice(), true);
            recyclerView.setAdapter(adapter);
            if (isAccessible(records.get(position))) {
                 recyclerView.setVisibility(View.VISIBLE);
                lockIcon.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                lockIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Image chips with multi-select, with spacing set up the same way as the text-choice rows.
     */
    public static class MultiImageChoiceViewHolder extends RecordViewHolder {

        public RecyclerView recyclerView;
        public ImageChoiceAdapter adapter;

        public MultiImageChoiceViewHolder(@NonNull View contentView, @NonNull Context context) {
            super(contentView, context);
            recyclerView = contentView.findViewById(R.id.rv_record_data);
            int spaceSize = DensityUtil.dp2px(context, 14.0F);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = spaceSize;
                }
            });
        }

        @Override
        public void bindRecord(@NonNull RecyclerView.ViewHolder holder, List<CalendarRecordContentBean.FieldsBean> records, int position) {
            super.bindRecord(holder, records, position);
            if (isAccessible(records.get(position))) {
                 recyclerView.setVisibility(View.VISIBLE);
                lockIcon.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                lockIcon.setVisibility(View.VISIBLE);
            }
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            // Passing false selects multi-choice, so each tap toggles only the tapped image.
            adapter = new ImageChoiceAdapter(context, records.get(position).getTagImageChoice(), false);
            recyclerView.setAdapter(adapter);
        }
    }

    /**
     * Image chips that act as a single choice group; otherwise built like the multi-select image
     * row.
     */
    public static class SingleImageChoiceViewHolder extends RecordViewHolder {

        public RecyclerView recyclerView;
        public ImageChoiceAdapter adapter;

        public SingleImageChoiceViewHolder(@NonNull View itemView, @NonNull Context context) {
            super(itemView, context);
            recyclerView = itemView.findViewById(R.id.rv_record_data);
            int spaceSize = DensityUtil.dp2px(context, 14.0F);
            recyclerView.addItemDecoration(new RecyclerView.ItemDecoration() {
                @Override
                public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                    super.getItemOffsets(outRect, view, parent, state);
                    outRect.right = spaceSize;
                }
            });
        }

        @Override
        public void bindRecord(@NonNull RecyclerView.ViewHolder holder, List<CalendarRecordContentBean.FieldsBean> records, int position) {
            super.bindRecord(holder, records, position);
            recyclerView.setLayoutManager(new LinearLayoutManager(context, LinearLayoutManager.HORIZONTAL, false));
            adapter = new ImageChoiceAdapter(context, records.get(position).getTagImageChoice(), true);
            recyclerView.setAdapter(adapter);
            if (isAccessible(records.get(position))) {
                 recyclerView.setVisibility(View.VISIBLE);
                lockIcon.setVisibility(View.GONE);
            } else {
                recyclerView.setVisibility(View.GONE);
                lockIcon.setVisibility(View.VISIBLE);
            }
        }
    }

    /**
     * Base for every row. It looks up the title and lock icon by id in whichever layout the row
     * uses and shares the context with subclasses.
     */
    public static class RecordViewHolder extends RecyclerView.ViewHolder {
        public Context context;
        public TextView titleView;
        public View lockIcon;

        public RecordViewHolder(@NonNull View contentView, @NonNull Context context) {
            super(contentView);
            this.context = context;
            titleView = contentView.findViewById(R.id.tv_record_title);
            lockIcon = contentView.findViewById(R.id.iv_record_lock);
        }

        // A field without a right key is always open; otherwise the key must be among the granted rights
        public boolean isAccessible(CalendarRecordContentBean.FieldsBean fieldsBean) {
            String rightKey = fieldsBean.getRightKey();
            if (TextUtils.isEmpty(rightKey)) {
                return true;
            }
            // A field with a right key is locked when the rights set is null. Otherwise it opens
            // only if the set holds that exact key.
            Set<String> set = AppConfig.getInstance().getList();
            if (set == null) {
                return false;
            }
            return set.contains(rightKey);
        }

        public void bindRecord(@NonNull RecyclerView.ViewHolder holder, List<CalendarRecordContentBean.FieldsBean> records, int position) {
            // Subclasses call this first and then bind their own value views.
            titleView.setText(records.get(position).getTagKey());
            lockIcon.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // On every locked row, tapping the icon calls AIRoleStoryNavigator.openVipPage
                    // with the source tag "Calendar".
                    AIRoleStoryNavigator.openVipPage(context, "Calendar");
                }
            });

        }

    }

    /**
     * Shows a horizontal row of image choices and flips the choose flags on the choice objects it
     * was given when they are tapped.
     */
    public static class ImageChoiceAdapter extends RecyclerView.Adapter<ImageChoiceAdapter.ImageChoiceViewHolder> {


        public Context context;
        public List<CalendarRecordContentBean.FieldsBean.TagImageChoiceBean> choices;
        public boolean singleChoice;

        public ImageChoiceAdapter(Context context, List<CalendarRecordContentBean.FieldsBean.TagImageChoiceBean> choices, boolean singleChoice) {
            this.context = context;
            this.choices = choices;
            this.singleChoice = singleChoice;
        }

        @Override
        public void onBindViewHolder(@NonNull ImageChoiceViewHolder holder, int position) {
            CalendarRecordContentBean.FieldsBean.TagImageChoiceBean choice = choices.get(position);
             // Glide loads the selected image or the plain icon according to the current flag, so
             // redrawing a row after a flag change swaps its picture.
             Glide.with(context).load(choice.isChoose() ? choice.getSelectedImage() : choice.getIconImage()).into(holder.icon);
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    // The position is read at tap time rather than captured in onBindViewHolder,
                    // because the row may have moved. NO_POSITION means the row is no longer
                    // bound, so the tap is ignored.
                    if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                    boolean isChose = choices.get(holder.getBindingAdapterPosition()).isChoose();
                    // In single mode, tapping the chosen item does nothing, so once something is
                    // chosen one item stays chosen. Otherwise every flag is cleared and the tapped
                    // one set: with A chosen, a tap on C leaves only C chosen.
                    // notifyDataSetChanged redraws all rows because the old choice changed too.
                    if (singleChoice) {
                        if (isChose) {
                            return;
                        } else {
                            for (CalendarRecordContentBean.FieldsBean.TagImageChoiceBean choice : choices) {
                                choice.setChoose(false);
                            }
                            choices.get(holder.getBindingAdapterPosition()).setChoose(true);
                            notifyDataSetChanged();
                        }
                    } else {
                        // Multi mode toggles only the tapped item and redraws just that row.
                        choices.get(holder.getBindingAdapterPosition()).setChoose(!isChose);
                        notifyItemChanged(holder.getBindingAdapterPosition());
                    }
                }
            });
        }

        @NonNull
        @Override
        public ImageChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new ImageChoiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_image_check, parent, false));
        }

        @Override
        public int getItemCount() {
            return choices.size();
        }

        public static class ImageChoiceViewHolder extends RecyclerView.ViewHolder {
            public ImageView icon;

            public ImageChoiceViewHolder(@NonNull View itemView) {
                super(itemView);
                icon = itemView.findViewById(R.id.iv_icon);
            }
        }
    }

    /**
     * Text version of ImageChoiceAdapter with the same selection rules, where the choose flag
     * drives the CheckedTextView's checked state.
     */
    public static class TextChoiceAdapter extends RecyclerView.Adapter<TextChoiceAdapter.TextChoiceViewHolder> {
        public List<CalendarRecordContentBean.FieldsBean.TagTextChoiceBean> choices;

        public boolean singleChoice;

        public TextChoiceAdapter(List<CalendarRecordContentBean.FieldsBean.TagTextChoiceBean> tagTextChoice, boolean singleChoice) {
            this.choices = tagTextChoice;
            this.singleChoice = singleChoice;
        }

        @Override
        public void onBindViewHolder(@NonNull TextChoiceViewHolder holder, int position) {
            // Both the text and the checked state are set on every bind because the holder may be
            // recycled from another choice.
            holder.checkedText.setText(choices.get(position).getText());
            holder.checkedText.setChecked(choices.get(position).isChoose());
            holder.itemView.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    if (holder.getBindingAdapterPosition() == RecyclerView.NO_POSITION) return;
                    boolean isChose = choices.get(holder.getBindingAdapterPosition()).isChoose();
                    if (singleChoice) {
                        if (isChose) {
                            return;
                        } else {
                            for (CalendarRecordContentBean.FieldsBean.TagTextChoiceBean choice : choices) {
                                choice.setChoose(false);
                            }
                            choices.get(holder.getBindingAdapterPosition()).setChoose(true);
                            notifyDataSetChanged();
                        }
                    } else {
                        choices.get(holder.getBindingAdapterPosition()).setChoose(!isChose);
                        notifyItemChanged(holder.getBindingAdapterPosition());
                    }
                }
            });
        }

        @NonNull
        @Override
        public TextChoiceViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TextChoiceViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_text_check, parent, false));
        }

        @Override
        public int getItemCount() {
            return choices.size();
        }

        public static class TextChoiceViewHolder extends RecyclerView.ViewHolder {
            public CheckedTextView checkedText;

            public TextChoiceViewHolder(@NonNull View itemView) {
                super(itemView);
                checkedText = itemView.findViewById(R.id.ctv_text);
            }
        }
    }
}

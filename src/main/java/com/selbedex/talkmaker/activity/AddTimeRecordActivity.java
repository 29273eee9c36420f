/*
 * Creates or edits one calendar record for a day and saves it to the server. A new record of type
 * 1 or 2 takes its date from the intent and its fields from the matching server template. An edit
 * (type 10) takes the whole record from the intent. The record keeps its fields as a JSON string
 * in content, which is decoded for the list adapter and rebuilt from the adapter's values on save.
 * A successful save is announced by a local "RecordUpdate" broadcast rather than an activity
 * result.
 */
package com.selbedex.talkmaker.activity;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.DayRecordDetailAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.CalendarListDtd;
import com.selbedex.talkmaker.bean.CalendarRecordContentBean;
import com.selbedex.talkmaker.bean.CalendarTemplateBean;
import com.selbedex.talkmaker.bean.YMDBean;
import com.selbedex.talkmaker.databinding.ActivityAddTimeRecordBinding;

import java.util.ArrayList;

import unnamed.ApiClient;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

public class AddTimeRecordActivity extends BaseActivity {

    public ActivityAddTimeRecordBinding binding;
    //界面需要展示的数据
    public CalendarListDtd record;
    public int targetType; //如果是类型10，就是修改之前的记录
    public DayRecordDetailAdapter adapter;
    /**
     * False only until the first onResume, which sets it true; from then on every resume redraws
     * the list.
     */
    public boolean needRefresh = false;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddTimeRecordBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Order matters: initViews reads targetType and builds the adapter, and initData depends
        // on both.
        initViews();
        initData();
    }

    private void initData() {
        switch (targetType) {
            case 1:
            case 2:
                this.record = new CalendarListDtd();
                this.record.setType(this.targetType);
                // Without a ymdBean the year, month and day keep whatever defaults CalendarListDtd
                // has.
                YMDBean ymdBean = (YMDBean) getIntent().getSerializableExtra("ymdBean");
                if (ymdBean != null) {
                    this.record.setYear(ymdBean.year);
                    this.record.setMonth(ymdBean.month);
                    this.record.setDay(ymdBean.day);
                }
                // The fields stay empty until the template reply fills content and calls
                // refreshFields.
                loadTemplate();
                break;
            case 10:
                // initViews already took record and its content from the intent, so no template is
                // fetched.
                refreshFields();
                break;
            default:
                // Includes a missing extra, which reads as 0.
                finish();
                break;
        }
    }

    /**
     * Started with startActivity, so no result comes back; listeners learn of saves through the
     * broadcast.
     */
    public static void startWithDate(Context context, int type, YMDBean ymdBean) {
        Intent intent = new Intent(context, AddTimeRecordActivity.class);
        intent.putExtra("targetType", type);
        intent.putExtra("ymdBean", ymdBean);
        context.startActivity(intent);
    }

    public static void startWithRecord(Context context, CalendarListDtd record) {
        Intent intent = new Intent(context, AddTimeRecordActivity.class);
        intent.putExtra("targetType", 10);
        intent.putExtra("itemData", record);
        context.startActivity(intent);
    }

    private void initViews() {
        //设置标题
        binding.commonTitleBar.menuTitle.setText(R.string.calendar_record_title);
        binding.commonTitleBar.menuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                onBackPressed();
            }
        });

        binding.saveButton.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (record == null) {
                    return; // 没有数据不能保存
                }
                // The field list is swapped for the adapter's current values, and the rest of the
                // content, such as type and version, is kept. The record's content is then
                // replaced with the new JSON.
                CalendarRecordContentBean contentBean = GsonProvider.getGson().fromJson(record.getContent(), CalendarRecordContentBean.class);
                contentBean.setFields(adapter.getRecords());
                record.setContent(GsonProvider.getGson().toJson(contentBean));
                saveRecord();
            }
        });

        targetType = getIntent().getIntExtra("targetType", 0);
        int innerType = targetType;
        if (targetType == 10) {
            record = (CalendarListDtd) getIntent().getSerializableExtra("itemData");
            // For an edit, the adapter is built with the record's own type, not 10.
            innerType = record.getType();
        }
        adapter = new DayRecordDetailAdapter(this, new ArrayList<>(), innerType);
        binding.recordDetailList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.VERTICAL, false));
        binding.recordDetailList.setAdapter(adapter);
    }

    public final void saveRecord() {
        showLoading();
        // The whole record, content string included, is sent as the JSON body; the server creates
        // or updates it.
        String body = GsonProvider.getGson().toJson(record);
        ApiClient.getInstance().postJson(CalendarListDtd.class, "fm/calendar/createOrUpdate",
                body, new HttpCallback<CalendarListDtd>() {
                    @Override
                    public void onFailure(int code, @Nullable String message, @Nullable CalendarListDtd data, @Nullable String extra) {
                        dismissLoading();
                        // If the server gives no message, the generic save-failure text is shown.
                        ToastUtil.show(TextUtils.isEmpty(message) ?
                                getString(R.string.calendar_record_save_fail) : message);
                    }

                    @Override
                    public void onSuccess(int code, @Nullable String message, @Nullable CalendarListDtd data, @Nullable String extra) {
                        dismissLoading();
                        // If the reply has no body, the loading indicator is dismissed but the
                        // screen stays open with no toast.
                        if (data != null) {
                            Intent intent = new Intent("RecordUpdate");
                            intent.putExtra("RecordUpdateData", data);
                            // Receivers can tell a new record (1 or 2) from an edit (10) by this
                            // value.
                            intent.putExtra("RecordUpdateDataType", targetType);
                            LocalBroadcastManager.getInstance(AddTimeRecordActivity.this).sendBroadcast(intent);
                            ToastUtil.show(AddTimeRecordActivity.this, R.string.calendar_record_save_success);
                            finish();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        dismissLoading();
                        ToastUtil.show(AddTimeRecordActivity.this, R.string.calendar_record_save_fail);
                    }
                });
    }

    public final void loadTemplate() {
        showLoading();
        ApiClient.getInstance().get(CalendarTemplateBean.class,
                "fm/calendar/template", new HttpCallback<CalendarTemplateBean>() {
                    @Override
                    public void onFailure(int code, @Nullable String message, @Nullable CalendarTemplateBean data, @Nullable String extra) {
                        dismissLoading();
                        // A new record cannot be built without a template, so every failure path
                        // closes the screen.
                        finish();
                    }

                    @Override
                    public void onSuccess(int code, @Nullable String message, @Nullable CalendarTemplateBean data, @Nullable String extra) {
                        dismissLoading();
                        if (data == null || data.getCalendarTemplateList() == null || data.getCalendarTemplateList().isEmpty()) {
                            finish();
                        } else {
                            // The last template of the record's type wins
                            CalendarTemplateBean.CalendarTemplateListBean calendarTemplateListBean = null;
                            for (CalendarTemplateBean.CalendarTemplateListBean tmp : data.getCalendarTemplateList()) {
                                if (tmp.getType() == record.getType()) {
                                    calendarTemplateListBean = tmp;
                                }
                            }
                            if (calendarTemplateListBean == null) {
                                finish();
                                return;
                            }
                            // The same version goes into both the record and its content, so they
                            // agree when saved.
                            record.setVersion(calendarTemplateListBean.getVersion());
                            CalendarRecordContentBean contentBean = new CalendarRecordContentBean();
                            contentBean.setType(record.getType());
                            contentBean.setVersion(calendarTemplateListBean.getVersion());
                            contentBean.setFields(calendarTemplateListBean.getFields());
                            // Example: for a type 2 record, content becomes JSON holding type 2,
                            // the template's version and its field list.
                            record.setContent(GsonProvider.getGson().toJson(contentBean));
                            refreshFields();
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        dismissLoading();
                        finish();
                    }
                });
    }

    public final void refreshFields() {
        // runOnUiThread runs the block at once when called on the UI thread, and otherwise posts
        // it there. refreshFields is reached both directly from onCreate and from a network
        // callback.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                CalendarRecordContentBean contentBean = GsonProvider.getGson().fromJson(record.getContent(), CalendarRecordContentBean.class);
                YMDBean ymdBean = new YMDBean();
                ymdBean.year = record.getYear();
                ymdBean.month = record.getMonth();
                ymdBean.day = record.getDay();
                // The adapter gets the record's date together with the decoded fields.
                adapter.updateRecords(ymdBean, contentBean.getFields());
            }
        });
    }

    @Override
    public void onResume() {
        super.onResume();
        if (needRefresh) {
            // The first resume, right after onCreate, skips this. Later resumes, such as returning
            // from another screen, redraw the whole list after 500 ms.
            binding.recordDetailList.postDelayed(new Runnable() {
                @SuppressLint("NotifyDataSetChanged")
                @Override
                public void run() {
                    adapter.notifyDataSetChanged();
                }
            }, 500);
        }
        needRefresh = true;
    }
}

/*
 * Shows a month calendar whose marked days and per-day record list come from records fetched one
 * month at a time and cached in memory. Showing a month with no cache entry starts a paged
 * request. Pages are appended to that month's list, and after the last page the day marks are
 * rebuilt and the list is filtered to the selected day. Local broadcasts carrying a single record
 * patch the cache and the list in place. Deletion waits for the server's success reply before the
 * record leaves the cache, the list and the marks.
 */
package com.selbedex.talkmaker.activity;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.IntentFilter;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.localbroadcastmanager.content.LocalBroadcastManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.sdk.http.bean.HTTPEmptyBean;
import com.selbedex.sdk.ui.dialog.ListDialogFragment;
import com.selbedex.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.DayRecordListAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.CalendarListDtd;
import com.selbedex.talkmaker.bean.CalendarListRespBean;
import com.selbedex.talkmaker.bean.SchemeCalendarCount;
import com.selbedex.talkmaker.bean.YMDBean;
import com.selbedex.talkmaker.databinding.ActivityCalendarBinding;
import com.selbedex.talkmaker.util.Utils;
import com.haibin.calendarview.Calendar;
import com.haibin.calendarview.CalendarView;

import java.io.Serializable;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.DensityUtil;
import unnamed.HttpCallback;
import unnamed.ItemClickListener;
import unnamed.ViewEventListener;

public class CalendarActivity extends BaseActivity implements
        CalendarView.OnCalendarSelectListener,
        CalendarView.OnMonthChangeListener,
        View.OnClickListener {

    private ActivityCalendarBinding binding;

    /**
     * Next page offset per month key. The entry is created by the first request for a month and
     * overwritten with the server's offset after each page that reports more data.
     */
    private final Map<String, Integer> offsets = new HashMap<>();
    /**
     * Records per month key. A key that is present, even with an empty list, counts as loaded, so
     * ensureMonthLoaded will not request that month again.
     */
    private final Map<String, List<CalendarListDtd>> recordsByMonth = new HashMap<>();
    /**
     * Marked days keyed by Calendar.toString(). The view is handed this same map through
     * setSchemeDate after each change.
     */
    private final Map<String, Calendar> schemeDates = new HashMap<>();

    private DayRecordListAdapter adapter;
    private BroadcastReceiver recordReceiver;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityCalendarBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // initViews must run first: it creates the adapter, and the fetch started in
        // registerRecordReceiver later reaches the adapter through refreshDayList.
        initViews();
        registerRecordReceiver();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Unregisters from the same LocalBroadcastManager used for registration, so the receiver
        // stops touching the cache and adapter after destroy.
        if (recordReceiver != null) {
            LocalBroadcastManager.getInstance(this).unregisterReceiver(recordReceiver);
        }
    }

    private void registerRecordReceiver() {
        // Gives the view the still-empty marks map, then loads the month the calendar shows at
        // start.
        binding.calendarView.setSchemeDate(schemeDates);
        ensureMonthLoaded(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth());
        recordReceiver = new BroadcastReceiver() {
            @Override
            public void onReceive(Context context, Intent intent) {
                Serializable serializable = intent.getSerializableExtra("RecordUpdateData");
                // A missing type extra reads as 0. A payload that is not a CalendarListDtd, or
                // type 0, is ignored.
                int type = intent.getIntExtra("RecordUpdateDataType", 0);
                if (serializable instanceof CalendarListDtd && type != 0) {
                    CalendarListDtd data = (CalendarListDtd) serializable;
                    // Type 10 replaces a cached record with the same id. Any other nonzero type is
                    // handled as a new record.
                    if (type == 10) {
                        List<CalendarListDtd> records = recordsByMonth.get(monthKey(data.getYear(), data.getMonth()));
                        // An uncached or empty month returns here, so the adapter is not updated
                        // either.
                        if (records == null || records.isEmpty()) {
                            return;
                        }
                        // Every cached entry with a matching id is replaced, not only the first
                        // one.
                        for (int i = 0; i < records.size(); i++) {
                            if (records.get(i).getRecordId() == data.getRecordId()) {
                                records.set(i, data);
                            }
                        }
                        adapter.updateRecord(data);
                    } else {
                        // A new record is cached only when its month's list already exists, so a
                        // month that has not been loaded is still fetched by ensureMonthLoaded.
                        List<CalendarListDtd> monthRecords = recordsByMonth.get(monthKey(data.getYear(), data.getMonth()));
                        if (monthRecords != null) {
                            monthRecords.add(data);
                        }
                        adapter.addRecord(data);
                    }
                }
            }
        };
        LocalBroadcastManager.getInstance(this).registerReceiver(recordReceiver, new IntentFilter("RecordUpdate"));
    }

    private void initViews() {
        binding.commonTitle.menuTitle.setText(R.string.calendar_page_title);
        binding.commonTitle.menuBack.setOnClickListener(this);
        updateTitle(binding.calendarView.getCurYear(), binding.calendarView.getCurMonth());
        binding.tvCurrentYymm.setOnClickListener(this);
        binding.ivPreMon.setOnClickListener(this);
        binding.ivNextMon.setOnClickListener(this);

        binding.tvAddMenstruation.setOnClickListener(this);
        binding.tvAddRecord.setOnClickListener(this);

        binding.calendarView.setOnCalendarSelectListener(this);
        binding.calendarView.setOnMonthChangeListener(this);

        // 18dp is converted to pixels once and captured by the decoration below.
        final int padding = DensityUtil.dp2px(this, 18f);

        binding.rvRecordList.setLayoutManager(new LinearLayoutManager(this, LinearLayoutManager.VERTICAL, false));
        binding.rvRecordList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Each item gets only a bottom gap of that size and no other offsets.
                outRect.left = 0;
                outRect.right = 0;
                outRect.top = 0;
                outRect.bottom = padding;
            }
        });
        adapter = new DayRecordListAdapter();
        adapter.setItemClickListener(new ViewEventListener() {
            @Override
            public void onViewEvent(View view, int position, int event, Object data) {
                // Event 1 opens AddTimeRecordActivity with the tapped record, and event 2 shows
                // the delete menu. Other event codes do nothing.
                if (event == 1) {
                    AddTimeRecordActivity.startWithRecord(CalendarActivity.this, (CalendarListDtd) data);
                } else if (event == 2) {
                    showDeleteMenu((CalendarListDtd) data);
                }
            }
        });

        binding.rvRecordList.setAdapter(adapter);
    }

    private void updateTitle(int year, int month) {
        binding.tvCurrentYymm.setText(getString(R.string.calendar_current_yymm,
                year, Utils.padTwoDigits(month)));
    }

    /**
     * Mapping function for computeIfAbsent. It ignores the key and always gives 0.
     */
    private static Integer initialOffset(String key) {
        return 0;
    }

    /**
     * Months are not zero-padded, so month 7 gives a key ending in "-7", not "-07". Every cache
     * lookup must build its key here.
     */
    private String monthKey(int year, int month) {
        return year + "-" + month;
    }

    /**
     * 日期点击事件
     */
    @Override
    public void onCalendarSelect(Calendar calendar, boolean isClick) {
        // Only the year and month are passed. refreshDayList reads the day from the calendar's
        // current selection.
        refreshDayList(calendar.getYear(), calendar.getMonth());
    }

    /**
     * 拉取记录
     */
    private void fetchMonthRecords(int year, int month) {
        Map<String, Object> params = new HashMap<>();
        params.put("year", year);
        params.put("month", month);
        // 首次请求该月时 offset 为 0
        params.put("offset", offsets.computeIfAbsent(monthKey(year, month), CalendarActivity::initialOffset));
        // Asks for at most 180 records per page.
        params.put("count", 180);

        // 整月数据分页加载完后再更新日历标记
        ApiClient.getInstance().postWithParams(CalendarListRespBean.class, "fm/calendar/list",
                params, new HttpCallback<CalendarListRespBean>() {
                    @Override
                    public void onSuccess(int i, @Nullable String s, @Nullable CalendarListRespBean calendarListRespBean, @Nullable String s1) {
                        // With a null body, no cache entry is created, so ensureMonthLoaded
                        // fetches the month again later. Control falls through to dismissLoading.
                        if (calendarListRespBean != null) {
                            String key = monthKey(year, month);
                            // The first page creates the month's list, and later pages append to
                            // it.
                            List<CalendarListDtd> calendarList = recordsByMonth.computeIfAbsent(key, strings -> new ArrayList<>());
                            calendarList.addAll(calendarListRespBean.getCalendarList());
                            // While more data exists, the stored offset drives the next recursive
                            // request. The return skips dismissLoading, so the indicator shown
                            // once in ensureMonthLoaded stays up until the last page arrives.
                            if (calendarListRespBean.isHasMore()) {
                                offsets.put(monthKey(year, month), calendarListRespBean.getOffset());
                                fetchMonthRecords(year, month);
                                return;
                            } else {
                                updateSchemeDates(year, month);
                            }
                        }
                        dismissLoading();
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(int i, @Nullable String s, @Nullable CalendarListRespBean calendarListRespBean, @Nullable String s1) {
                        dismissLoading();
                    }
                });
    }

    private void deleteRecord(CalendarListDtd dtd) {
        // Every callback below dismisses this indicator, including the success path before its
        // early return.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("recordId", dtd.getRecordId());
        ApiClient.getInstance().postWithParams(HTTPEmptyBean.class, "fm/calendar/deleteRecord",
                params, new HttpCallback<HTTPEmptyBean>() {
                    @Override
                    public void onSuccess(int i, @Nullable String s, @Nullable HTTPEmptyBean httpEmptyBean, @Nullable String s1) {
                        dismissLoading();
                        List<CalendarListDtd> list = recordsByMonth.get(monthKey(dtd.getYear(), dtd.getMonth()));
                        if (list == null || list.isEmpty()) {
                            return;
                        }
                        // The break is required: continuing the for-each after list.remove would
                        // throw ConcurrentModificationException. Only the first record with the id
                        // is removed.
                        for (CalendarListDtd record : list) {
                            if (dtd.getRecordId() == record.getRecordId()) {
                                list.remove(record);
                                break;
                            }
                        }
                        // View and mark changes are posted to the UI thread from the network
                        // callback.
                        runOnUiThread(new Runnable() {
                            @Override
                            public void run() {
                                adapter.removeRecordById(dtd);
                                // All marks of the record's month are dropped before being rebuilt
                                // from the remaining records, so a day whose last record was
                                // deleted loses its mark. If the month becomes empty,
                                // updateSchemeDates returns early and the month stays unmarked.
                                schemeDates.values().removeIf(c -> c.getYear() == dtd.getYear() && c.getMonth() == dtd.getMonth());
                                binding.calendarView.setSchemeDate(schemeDates);
                                updateSchemeDates(dtd.getYear(), dtd.getMonth());
                            }
                        });
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(int i, @Nullable String s, @Nullable HTTPEmptyBean httpEmptyBean, @Nullable String s1) {
                        dismissLoading();
                    }
                });
    }

    /**
     * 更新schema
     */
    private void updateSchemeDates(int year, int month) {
        // Posted to the UI thread because it is called from network callbacks and it updates
        // views.
        runOnUiThread(new Runnable() {
            @Override
            public void run() {
                List<CalendarListDtd> monthRecords = recordsByMonth.get(monthKey(year, month));
                if (monthRecords == null || monthRecords.isEmpty()) {
                    return;
                }
                Map<String, SchemeCalendarCount> schemeCalendarCountMap = new HashMap<>();
                // countSchemes fills the map from the month's records, and each resulting entry
                // becomes one marked Calendar. Marks with the same string form are overwritten and
                // other marks are kept, which is why deleteRecord clears a month before calling
                // this.
                SchemeCalendarCount.countSchemes(schemeCalendarCountMap, monthRecords);

                for (Map.Entry<String, SchemeCalendarCount> entry : schemeCalendarCountMap.entrySet()) {
                    Calendar calendar = SchemeCalendarCount.getSchemeCalendar(entry.getValue());
                    schemeDates.put(calendar.toString(), calendar);
                }

                binding.calendarView.setSchemeDate(schemeDates);
                // The day list is refreshed only after the marks are set, and only when the month
                // has records.
                refreshDayList(year, month);
            }
        });
    }

    private void refreshDayList(int year, int month) {
        List<CalendarListDtd> list = recordsByMonth.get(monthKey(year, month));
        // With no cached records for the month, the list is cleared.
        if (list == null || list.isEmpty()) {
            adapter.replaceRecords(new ArrayList<>());
            return;
        }
        // The day comes from the selected calendar, while year and month come from the arguments.
        // For example, with day 15 selected and the arguments naming another month, records for
        // the 15th of that month are shown.
        int day = binding.calendarView.getSelectedCalendar().getDay();
        List<CalendarListDtd> data = new ArrayList<>();
        for (CalendarListDtd record : list) {
            if (year == record.getYear() && month == record.getMonth() && day == record.getDay()) {
                data.add(record);
            }
        }

        // Nested scrolling is turned off for the list before its data is replaced.
        binding.rvRecordList.setNestedScrollingEnabled(false);
        adapter.replaceRecords(data);
    }

    private void ensureMonthLoaded(int year, int month) {
        String key = monthKey(year, month);
        // A cached month, even an empty one, triggers no request and no loading indicator.
        if (recordsByMonth.containsKey(key)) {
            return;
        }
        // This is the only showLoading for a month fetch. It is dismissed after the last page or
        // on error or failure.
        showLoading();
        fetchMonthRecords(year, month);
    }

    /**
     * 月份切换事件
     */
    @Override
    public void onMonthChange(int year, int month) {
        // The title always follows the shown month. Loading happens only when the month is not
        // cached yet.
        updateTitle(year, month);
        ensureMonthLoaded(year, month);
    }

    @Override
    public void onCalendarOutOfRange(Calendar value) {

    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.menu_back) {
            onBackPressed();
        } else if (id == R.id.tv_current_yymm) {
            // Scrolls back to the current date with animation.
            binding.calendarView.scrollToCurrent(true);
        } else if (id == R.id.iv_pre_mon) {
            int current = binding.calendarView.getMonthViewPager().getCurrentItem();
            // Keeps the previous-month index from going below 0.
            if (current >= 1) {
                int moveIndex = current - 1;
                binding.calendarView.getMonthViewPager().setCurrentItem(moveIndex, true);
            }
        } else if (id == R.id.iv_next_mon) {
            // The pager's child count serves as the upper bound. When the next index equals it,
            // nothing happens.
            int itemCount = binding.calendarView.getMonthViewPager().getChildCount();
            int current = binding.calendarView.getMonthViewPager().getCurrentItem() + 1;
            if (current == itemCount) {
                return;
            }
            binding.calendarView.getMonthViewPager().setCurrentItem(current, true);
        } else if (id == R.id.tv_add_menstruation) {
            // The selected date is copied into a YMDBean. This button passes type 2, and
            // tv_add_record passes type 1.
            YMDBean ymdBean = new YMDBean();
            ymdBean.year = binding.calendarView.getSelectedCalendar().getYear();
            ymdBean.month = binding.calendarView.getSelectedCalendar().getMonth();
            ymdBean.day = binding.calendarView.getSelectedCalendar().getDay();
            AddTimeRecordActivity.startWithDate(this, 2, ymdBean);
        } else if (id == R.id.tv_add_record) {
            YMDBean ymdBean = new YMDBean();
            ymdBean.year = binding.calendarView.getSelectedCalendar().getYear();
            ymdBean.month = binding.calendarView.getSelectedCalendar().getMonth();
            ymdBean.day = binding.calendarView.getSelectedCalendar().getDay();
            AddTimeRecordActivity.startWithDate(this, 1, ymdBean);
        }
    }

    private void showDeleteMenu(CalendarListDtd dtd) {
        List<String> optionTitles = new ArrayList<>();
        optionTitles.add(this.getString(R.string.calendar_record_menu_delete));
        // A cancelable dialog without a title, with one option. Its adapter and click listener
        // both recognise the option by its string.
        ListDialogFragment.<String, NormalDialogListAdapter<String>>newBuilder(this, getSupportFragmentManager())
                .setShowCancel(true)
                .setShowTitleLayout(false)
                .setAdapter(new NormalDialogListAdapter<String>() {
                    @Override
                    public CharSequence getTitle(String data) {
                        return data;
                    }

                    @Override
                    public int getNormalColor(BaseListAdapter.BaseViewHolder holder, String data) {
                        // Only the delete option is drawn in red. Other titles fall back to the
                        // default color.
                        if (TextUtils.equals(getString(R.string.calendar_record_menu_delete), data)) {
                            return Color.RED;
                        }
                        return super.getNormalColor(holder, data);
                    }
                })
                .setItemClickListener(new ItemClickListener<String>() {
                    @Override
                    public void onItemClick(BaseDialogFragment dialogFragment, int position, String s) {
                        // Compares the tapped text with the delete label, then sends the delete
                        // request for the record captured when the menu opened.
                        if (TextUtils.equals(getString(R.string.calendar_record_menu_delete), s)) {
                            deleteRecord(dtd);
                        }
                    }
                })
                .setData(optionTitles)
                .setCancelable(true)
                .show();
    }
}

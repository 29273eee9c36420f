/*
 * Shows a bottom-sheet dialog that lists timing records so the user can pick one and hand its text
 * back through ContentListener. When its view is created, it styles the dialog window, wires the
 * buttons, registers with the TimeRecordManager singleton for time and status updates, and fetches
 * the record list from the server. It unregisters when its view is destroyed. Fetched or newly
 * created records pass through buildRecordList or replaceItems into the shared items list that
 * backs the adapter. Users who are not VIP see only the newest record plus a footer that opens the
 * VIP page, while VIP users see every record.
 */
package com.selbedex.talkmaker.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.ForegroundColorSpan;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.sdk.http.bean.HTTPResponse;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.TimeRecordAdapter;
import com.selbedex.talkmaker.bean.TimeRecordItemBean;
import com.selbedex.talkmaker.databinding.FragmentTimeRecordBinding;
import com.selbedex.talkmaker.manager.SmoothScrollLayoutManager;
import com.selbedex.talkmaker.manager.TimeRecordManager;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;
import java.util.UUID;

import unnamed.AIRoleStoryNavigator;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppHolder;
import unnamed.DensityUtil;
import unnamed.EmptyCallback;
import unnamed.HttpClient;
import unnamed.Logger;
import unnamed.OnItemClickListener;
import unnamed.OnItemLongClickListener;
import unnamed.ResponseCallback;

/**
 * 导入计时记录的底部弹窗
 */
public class ImportTimeRecordFragment extends BottomSheetDialogFragment implements TimeRecordManager.Listener {

    public FragmentTimeRecordBinding binding;
    public TimeRecordAdapter adapter;
    /**
     * Backing list shared with the adapter; it is created in setupView, so the record methods must
     * not run before onCreateView.
     */
    public List<TimeRecordItemBean> items;
    public ContentListener listener;
    /**
     * Nothing in this class assigns it; onPause dismisses it only if something else has set it.
     */
    public PopupWindow popupWindow;

    public ImportTimeRecordFragment() {
    }

    /**
     * Called from onCreateView once binding exists; it ends by starting the server load, so the
     * list first shows empty and is filled later.
     */
    private void setupView() {
        final Dialog dialog = getDialog();
        if (dialog != null) {
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);
            Window window = dialog.getWindow();
            // A transparent background plus zero decor padding lets the sheet's own layout reach
            // the screen edges, docked at the bottom over a 60% dim.
            window.setBackgroundDrawableResource(R.color.transparent);
            window.getDecorView().setPadding(0, 0, 0, 0);
            WindowManager.LayoutParams attributes = window.getAttributes();
            attributes.gravity = Gravity.BOTTOM;
            attributes.dimAmount = 0.6f;
            attributes.width = WindowManager.LayoutParams.MATCH_PARENT;
            attributes.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(attributes);
        }
        binding.tvTrTitle.setText(R.string.calendar_record_duration_import_title);
        // Pause and start/stop are hidden in this import view, though their listeners and labels
        // are still kept up to date.
        binding.tvTrPause.setVisibility(View.GONE);
        binding.tvTrToggle.setVisibility(View.GONE);
        binding.ivTrClose.setOnClickListener(this::onCloseClick);
        binding.tvTrPause.setOnClickListener(ImportTimeRecordFragment::onPauseResumeClick);
        binding.tvTrToggle.setOnClickListener(this::onStartStopClick);
        // Syncs the labels and time with the manager's current state before subscribing, so the
        // first frame is correct without waiting for a callback.
        updateButtons(TimeRecordManager.getInstance().getStatus());
        updateTimeText();
        // Paired with removeListener in onDestroyView; without that, the singleton would keep
        // calling into a dead view.
        TimeRecordManager.getInstance().addListener(this);

        items = new ArrayList<>();
        adapter = new TimeRecordAdapter(items);
        adapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                final TimeRecordItemBean bean = items.get(position);
                // The VIP footer row opens the VIP page and leaves the dialog open.
                if (bean.footerLocal) {
                    // 跳转开通会员
                    AIRoleStoryNavigator.openVipPage(getActivity(), "timer");
                    return;
                }
                if (listener != null) {
                    listener.onContentSelected(items.get(position).content);
                }
                dismissAllowingStateLoss();
            }
        });
        adapter.setLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                Logger.log("long click item");
            }
        });

        // Converted once to pixels; every row except adapter position 0 gets this top gap, so rows
        // are spaced without a gap above the first.
        final int itemOffset = DensityUtil.dp2px(10f);
        binding.rvTime.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                final int adapterPosition = parent.getChildAdapterPosition(view);
                if (adapterPosition != 0) {
                    outRect.top = itemOffset;
                }
            }
        });
        binding.rvTime.setLayoutManager(new SmoothScrollLayoutManager(getActivity(), RecyclerView.VERTICAL, false));
        binding.rvTime.setAdapter(adapter);
        loadRecords();
    }

    public static void onPauseResumeClick(View view) {
        // 运行中则暂停，否则继续
        if (TimeRecordManager.getInstance().getStatus() == TimeRecordManager.TIME_STATUS.RUNNING) {
            // Chooses the command from the manager's current status at click time, not from the
            // label shown.
            TimeRecordManager.getInstance().postCommand(103);
        } else {
            TimeRecordManager.getInstance().postCommand(104);
        }
    }

    public static void show(@NonNull FragmentManager manager, ContentListener listener) {
        final ImportTimeRecordFragment fragment = new ImportTimeRecordFragment();
        fragment.setListener(listener);
        // showNow commits synchronously, so the dialog and its view exist when this returns.
        fragment.showNow(manager, "TimeRecordFragment");
    }

    @Override
    public void onTimeChanged(int time) {
        // The tick value is ignored; the text is re-read from the manager's formatTime.
        updateTimeText();
    }

    @Override
    public void onStatusChanged(TimeRecordManager.TIME_STATUS status) {
        updateButtons(status);
    }

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(BottomSheetDialogFragment.STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentTimeRecordBinding.inflate(inflater, container, false);
        setupView();
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        // Drops the caller's listener so this fragment does not keep it reachable after
        // destruction.
        if (this.listener != null) {
            this.listener = null;
        }
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        TimeRecordManager.getInstance().removeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Inserts a freshly created record at the top. A placeholder row is recognised by its empty
     * uuid, since only server or locally created records carry one.
     */
    public final void addRecord(String uuid, String text) {
        final TimeRecordItemBean bean = new TimeRecordItemBean();
        bean.uuid = uuid;
        bean.content = text;

        // With an empty list the bean becomes the only row, signalled as a change at index 0.
        if (items.size() == 0) {
            //没有任何记录的情况下
            items.add(bean);
            adapter.notifyItemChanged(0);
        } else if (items.size() == 1) {
            //只有一条记录的情况下
            if (TextUtils.isEmpty(items.get(0).uuid)) {
                //这条记录是无记录的时候显示的记录
                items.remove(0);
                items.add(bean);
                adapter.notifyItemChanged(0);
            } else {
                // One real record exists, so the new one goes above it.
                items.add(0, bean);
                adapter.notifyItemInserted(0);
            }
        } else {
            if (AppConfig.getInstance().isVip()) {
                items.add(0, bean);
                adapter.notifyItemInserted(0);
            } else {
                // More than one row for a non-VIP user means newest record plus footer, so the
                // whole list is rebuilt to show just the new record and the footer.
                buildRecordList(false, bean, items.size());
            }
        }
        // The 500 ms delay lets the insert or the posted replaceItems settle before scrolling to
        // the new top row.
        binding.rvTime.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rvTime.smoothScrollToPosition(0);
            }
        }, 500);
    }

    /**
     * Builds either a single "no record" placeholder (no uuid) or the given latest record followed
     * by a VIP footer row.
     */
    public final void buildRecordList(boolean emptyRecord, @Nullable TimeRecordItemBean latest, int size) {
        // The list is built from string resources, which need an attached fragment; late network
        // callbacks after dismissal stop here.
        if (!isAdded()) {
            return;
        }
        final List<TimeRecordItemBean> tempItems = new ArrayList<>();
        if (emptyRecord) {
            final TimeRecordItemBean bean = new TimeRecordItemBean();
            bean.content = getString(R.string.tr_no_record);
            tempItems.add(bean);
        } else {
            tempItems.add(latest);
            TimeRecordItemBean bean = new TimeRecordItemBean();
            bean.footerLocal = true;
            bean.bufferTypeFooterLocal = TextView.BufferType.SPANNABLE;
            String text = getString(R.string.tr_open_vip_one);
            SpannableString spannable = new SpannableString(text);
            String keyword = getString(R.string.tr_open_vip_key);
            // Only the keyword part of the footer text gets the highlight color, from its first
            // occurrence to its end.
            final int start = text.indexOf(keyword);
            spannable.setSpan(new ForegroundColorSpan(Color.parseColor("#5E77F0")), start, start + keyword.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            bean.textFooterLocal = spannable;
            tempItems.add(bean);
        }
        replaceItems(tempItems);
    }

    /**
     * Sends the same uuid used for the local row, so the local and server copies share an
     * identifier; no result is handled in this class.
     */
    public final void uploadRecord(String uuid, String text) {
        final Map<String, Object> params = new HashMap<>();
        params.put("uuid", uuid);
        params.put("content", text);
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "fm/createRecord", params, new EmptyCallback());
    }

    public void setListener(ContentListener listener) {
        this.listener = listener;
    }

    public interface ContentListener {
        void onContentSelected(String content);
    }

    public final void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * In STOP status this posts 102. Otherwise it turns the current run into a record before
     * posting 101.
     */
    public final void onStartStopClick(View view) {
        if (TimeRecordManager.getInstance().getStatus() == TimeRecordManager.TIME_STATUS.STOP) {
            TimeRecordManager.getInstance().postCommand(102);
        } else {
            final String uuid = UUID.randomUUID().toString();
            final SimpleDateFormat format = new SimpleDateFormat(AppHolder.getString2(R.string.tr_time_record_format), Locale.ENGLISH);
            // The record text is the formatted wall-clock time, a space, and the manager's elapsed
            // time, read before command 101 is posted.
            final String timeText = format.format(new Date(System.currentTimeMillis())) + " " + TimeRecordManager.getInstance().formatTime();
            addRecord(uuid, timeText);
            uploadRecord(uuid, timeText);
            TimeRecordManager.getInstance().postCommand(101);
        }
    }

    /**
     * Every failure path (error, failure result, null or empty data) ends in the placeholder row,
     * so the list never stays blank after a reply.
     */
    public final void loadRecords() {
        HttpClient.create().get("fm/recordList", new ResponseCallback<List<TimeRecordItemBean>>() {
            @Override
            public void onError(@NonNull Throwable throwable) {
                buildRecordList(true, null, 0);
            }

            @Override
            public Type getType() {
                // The TypeToken keeps the generic HTTPResponse of a List type, which erasure would
                // otherwise lose when parsing.
                return new TypeToken<HTTPResponse<List<TimeRecordItemBean>>>() {
                }.getType();
            }

            @Override
            public void onSuccess(int result, @Nullable String message, @Nullable List<TimeRecordItemBean> data, @Nullable String detail) {
                if (data != null && data.size() > 0) {
                    if (AppConfig.getInstance().isVip()) {
                        replaceItems(data);
                    } else {
                        buildRecordList(false, data.get(0), data.size());
                    }
                } else {
                    buildRecordList(true, null, 0);
                }
            }

            @Override
            public void onFailure(int result, @Nullable String message, @Nullable List<TimeRecordItemBean> data, @Nullable String detail) {
                buildRecordList(true, null, 0);
            }
        });
    }

    /**
     * Returns before touching views when the fragment is detached, since status callbacks can
     * arrive at any time.
     */
    public final void updateButtons(TimeRecordManager.TIME_STATUS status) {
        if (!isAdded()) {
            return;
        }
        switch (status) {
            case RUNNING:
                binding.groupTimeRun.setVisibility(View.VISIBLE);
                binding.tvTrToggle.setText(R.string.tr_stop);
                binding.tvTrPause.setText(R.string.tr_pause);
                break;
            // PAUSE changes only the labels and leaves the time text and the run group as they
            // are.
            case PAUSE:
                binding.tvTrPause.setText(R.string.tr_resume);
                binding.tvTrToggle.setText(R.string.tr_stop);
                break;
            case STOP:
                // Stopping resets the shown time and hides the run group.
                binding.tvTrTime.setText(R.string.tr_time_zero);
                binding.groupTimeRun.setVisibility(View.GONE);
                binding.tvTrToggle.setText(R.string.tr_start);
                break;
        }
    }

    /**
     * Swaps the whole list on the RecyclerView's message queue, so callers on any thread touch
     * items only on the UI thread. The isAdded check inside catches dismissal between the post and
     * the run.
     */
    public final void replaceItems(List<TimeRecordItemBean> records) {
        binding.rvTime.post(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) {
                    return;
                }
                items.clear();
                items.addAll(records);
                adapter.notifyDataSetChanged();
            }
        });
    }

    public final void updateTimeText() {
        // Unlike updateButtons this has no isAdded guard and relies on binding still being set.
        binding.tvTrTime.setText(TimeRecordManager.getInstance().formatTime());
    }
}

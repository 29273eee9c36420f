/*
 * Runs a stopwatch bottom sheet on top of the shared TimeRecordManager singleton and lists the
 * entries recorded with it. Button taps post numeric commands to the manager. The manager reports
 * back through the Listener callbacks, which refresh the elapsed time text and the button labels;
 * the listener is added in initView and removed in onDestroyView. The list starts from an
 * fm/recordList request: VIP users get every entry, others get the first entry plus a footer row
 * that links to the VIP page, and an empty or failed load shows one placeholder row. Tapping the
 * toggle while the timer isn't stopped adds an entry locally and posts it to fm/createRecord, and
 * a long press offers deletion through fm/deleteRecord.
 */
package com.selbedex.talkmaker.fragment;

import android.app.Dialog;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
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
import android.widget.LinearLayout;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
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
 * Bottom sheet that both drives the timer and listens to it; the fragment holds no timer state of
 * its own and only mirrors what TimeRecordManager reports.
 */
public class TimeRecordFragment extends BottomSheetDialogFragment implements TimeRecordManager.Listener {

    public FragmentTimeRecordBinding binding;
    /**
     * Backing list handed to the adapter. After initView it is only changed in place (add, remove,
     * clear, addAll) and never reassigned, so the adapter keeps seeing the same instance.
     */
    public List<TimeRecordItemBean> items;
    public TimeRecordAdapter adapter;
    /**
     * Delete bubble, created on the first long press and reused after that; it is dismissed in
     * removeItem and in onPause.
     */
    public PopupWindow popupWindow;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Applies the transparent theme in onCreate, before the dialog is built from it.
        setStyle(STYLE_NORMAL, R.style.TransparentBottomSheetDialogTheme);
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, @Nullable ViewGroup container, @Nullable Bundle savedInstanceState) {
        binding = FragmentTimeRecordBinding.inflate(inflater, container, false);
        initView();
        return binding.getRoot();
    }

    private void initView() {
        // Window settings: full width, pinned to the bottom, height wrapping the content, with
        // whatever is behind the sheet dimmed by 0.6.
        Dialog dialog = getDialog();
        if (dialog != null) {
            // Both outside taps and back close the sheet.
            dialog.setCanceledOnTouchOutside(true);
            dialog.setCancelable(true);

            Window window = dialog.getWindow();
            window.setBackgroundDrawableResource(R.color.transparent);
            View decorView = window.getDecorView();
            // Clearing the decor view's padding lets the MATCH_PARENT width reach the screen
            // edges.
            decorView.setPadding(0, 0, 0, 0);

            WindowManager.LayoutParams layoutParams = window.getAttributes();
            layoutParams.gravity = Gravity.BOTTOM;
            layoutParams.dimAmount = 0.6f;
            layoutParams.width = WindowManager.LayoutParams.MATCH_PARENT;
            layoutParams.height = WindowManager.LayoutParams.WRAP_CONTENT;
            window.setAttributes(layoutParams);
        }
        binding.ivTrClose.setOnClickListener(this::onCloseClick);
        // A static reference works here because the pause handler only reads from and posts to the
        // manager singleton.
        binding.tvTrPause.setOnClickListener(TimeRecordFragment::onPauseClick);
        binding.tvTrToggle.setOnClickListener(this::onRecordClick);

        // Syncs the labels and the time text with the manager's current state before subscribing
        // to its changes.
        updateButtons(TimeRecordManager.getInstance().getStatus());
        refreshElapsedTime();
        TimeRecordManager.getInstance().addListener(this);

        items = new ArrayList<>();
        adapter = new TimeRecordAdapter(items);
        adapter.setClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                // Rows flagged footerLocal are the VIP prompt built by showRecordList; tapping one
                // opens the VIP page with "timer", and other rows only log.
                boolean isFooter = items.get(position).footerLocal;
                if (isFooter) {
                    Logger.log("click footer");
                    AIRoleStoryNavigator.openVipPage(getActivity(), "timer");
                } else {
                    Logger.log("click item");
                }
            }
        });
        adapter.setLongClickListener(new OnItemLongClickListener() {
            @Override
            public void onItemLongClick(View view, int position) {
                Logger.log("long click item");
                // The long-pressed view anchors the bubble, and the position picks the entry to
                // delete.
                showDeletePopup(view, position);
            }
        });
        // Adds a 10dp gap above every row except adapter position 0, so nothing is added above the
        // first row.
        final int decorationOffset = DensityUtil.dp2px(10.0F);
        binding.rvTime.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                int position = parent.getChildAdapterPosition(view);
                if (position != 0) {
                    outRect.top = decorationOffset;
                }
            }
        });
        binding.rvTime.setLayoutManager(new SmoothScrollLayoutManager(getActivity(), LinearLayoutManager.VERTICAL, false));
        binding.rvTime.setAdapter(adapter);

        // The request is asynchronous; the list fills in when it answers.
        loadRecords();
    }

    private void onCloseClick(View view) {
        dismissAllowingStateLoss();
    }

    /**
     * Shows the delete bubble just above the long-pressed row, centered horizontally on it.
     */
    public final void showDeletePopup(View view, final int position) {
        if (popupWindow == null) {
            View popView = getLayoutInflater().inflate(R.layout.delete_popup_window, null);
            popupWindow = new PopupWindow(popView);
            popupWindow.setWidth(LinearLayout.LayoutParams.WRAP_CONTENT);
            popupWindow.setHeight(LinearLayout.LayoutParams.WRAP_CONTENT);
            //设置点击popupwindow外屏幕其它地方消失
            popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        }

        // Closes a bubble still open for another row before showing it again at the new anchor.
        if (popupWindow.isShowing()) {
            popupWindow.dismiss();
        }

        // The click listener is replaced on every show so that it deletes the row just
        // long-pressed. For non-VIP users the tap does nothing and the bubble stays open.
        popupWindow.getContentView().setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                if (AppConfig.getInstance().isVip()) {
                    deleteRecord(items.get(position).uuid);
                    removeItem(position);
                }
            }
        });

        // Offsets are measured from the anchor's bottom-left corner. Example: a row visible 200px
        // wide and 100px high at 3x density gives basicW 90 and offsetW (200-90)/2 = 55. offsetY
        // is -(108+100) = -208, which lifts the bubble from the row's bottom to 108px above its
        // top.
        Rect rect = new Rect();
        view.getGlobalVisibleRect(rect);

        int w = rect.right - rect.left;
        int h = rect.bottom - rect.top;
        int basicW = DensityUtil.dp2px(30.0F);
        int offsetW = (w - basicW) / 2;
        int offsetY = 0 - (DensityUtil.dp2px(36.0F) + h);

        popupWindow.showAsDropDown(view, offsetW, offsetY, Gravity.START);
    }

    /**
     * Asks the server to delete the entry with this uuid. The answer goes to an EmptyCallback, and
     * the local row is removed right away without waiting for it.
     */
    public final void deleteRecord(String uuid) {
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", uuid);
        ApiClient.getJsonInstance().postWithParams(
                JsonElement.class, "fm/deleteRecord", map, new EmptyCallback());
    }

    /**
     * Removes by index, not by object, and animates the removal; the bubble is closed because its
     * row is gone.
     */
    public final void removeItem(int position) {
        items.remove(position);
        adapter.notifyItemRemoved(position);
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }

    /**
     * Puts a new entry at the top of the list, in a way that depends on the list's current shape.
     */
    private void addRecord(String uuid, String content) {
        TimeRecordItemBean newBean = new TimeRecordItemBean();
        newBean.uuid = uuid;
        newBean.content = content;

        // Empty list: the new entry becomes the only row.
        if (items.size() == 0) {
            items.add(newBean);
            adapter.notifyItemChanged(0);
        } else if (items.size() == 1) {
            // A lone row without a uuid is the placeholder from showRecordList, so the new entry
            // replaces it. A lone real entry gets the new one inserted above it.
            if (TextUtils.isEmpty(items.get(0).uuid)) {
                items.remove(0);
                items.add(newBean);
                adapter.notifyItemChanged(0);
            } else {
                items.add(0, newBean);
                adapter.notifyItemInserted(0);
            }
        } else {
            // With two or more rows, VIP users keep the full list. For others the list is rebuilt
            // as just the new entry plus the VIP footer.
            if (AppConfig.getInstance().isVip()) {
                items.add(0, newBean);
                adapter.notifyItemInserted(0);
            } else {
                showRecordList(false, newBean, items.size());
            }
        }
        // Scrolls to the top after 500 ms, later than the non-VIP rebuild that updateList posts.
        binding.rvTime.postDelayed(new Runnable() {
            @Override
            public void run() {
                binding.rvTime.smoothScrollToPosition(0);
            }
        }, 500);
    }

    /**
     * Sends the same uuid as the local row, so a later deleteRecord with that row's uuid names
     * this server entry.
     */
    private void uploadRecord(String uuid, String content) {
        Map<String, Object> map = new HashMap<>();
        map.put("uuid", uuid);
        map.put("content", content);
        ApiClient.getJsonInstance().postWithParams(
                JsonElement.class, "fm/createRecord", map, new EmptyCallback());
    }

    private void onRecordClick(View view) {
        // From STOP the toggle only posts command 102. From any other status it first records an
        // entry and then posts 101.
        if (TimeRecordManager.getInstance().getStatus() == TimeRecordManager.TIME_STATUS.STOP) {
            TimeRecordManager.getInstance().postCommand(102);
        } else {
            String uuid = UUID.randomUUID().toString();
            // The entry text is the current date and time in the tr_time_record_format pattern,
            // formatted with the English locale, then a space and the manager's formatted elapsed
            // time. That time is read before command 101 is posted.
            String content = new SimpleDateFormat(AppHolder.getString2(R.string.tr_time_record_format),
                    Locale.ENGLISH).format(new Date(System.currentTimeMillis()))
                    + " " + TimeRecordManager.getInstance().formatTime();

            addRecord(uuid, content);
            uploadRecord(uuid, content);
            TimeRecordManager.getInstance().postCommand(101);
        }
    }

    private static void onPauseClick(View view) {
        // RUNNING posts 103; any other status, STOP included, posts 104.
        if (TimeRecordManager.getInstance().getStatus() == TimeRecordManager.TIME_STATUS.RUNNING) {
            TimeRecordManager.getInstance().postCommand(103);
        } else {
            TimeRecordManager.getInstance().postCommand(104);
        }
    }

    private void loadRecords() {
        // All three outcomes update the list, so the placeholder row appears on errors and
        // failures as well as on an empty answer.
        HttpClient.create().get("fm/recordList", new ResponseCallback<List<TimeRecordItemBean>>() {
            @Override
            public void onSuccess(int code, @Nullable String msg,
                                  @Nullable List<TimeRecordItemBean> data, @Nullable String req) {
                if (data != null && data.size() > 0) {
                    // Non-VIP users see only the first returned entry plus the VIP footer.
                    if (AppConfig.getInstance().isVip()) {
                        updateList(data);
                    } else {
                        showRecordList(false, data.get(0), data.size());
                    }
                } else {
                    showRecordList(true, null, 0);
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                showRecordList(true, null, 0);
            }

            @Override
            public void onFailure(int errCode, @Nullable String errMsg,
                                  @Nullable List<TimeRecordItemBean> data, @Nullable String req) {
                showRecordList(true, null, 0);
            }

            @Override
            public Type getType() {
                // Supplies the full generic response type, which erasure would drop from a plain
                // class reference, so the data field parses as a list of beans.
                return new TypeToken<HTTPResponse<List<TimeRecordItemBean>>>() {
                }.getType();
            }
        });
    }

    private void showRecordList(boolean isNoRecord, @Nullable TimeRecordItemBean firstItem, int itemCount) {
        // Called from network callbacks that can arrive after the fragment is detached, when
        // getString would throw.
        if (getContext() == null || getActivity() == null || !isAdded()) return;
        List<TimeRecordItemBean> listItems = new ArrayList<>();
        if (isNoRecord) {
            // The placeholder row has no uuid, and addRecord relies on that to recognize it.
            TimeRecordItemBean item = new TimeRecordItemBean();
            item.content = getString(R.string.tr_no_record);
            listItems.add(item);
        }else {
            listItems.add(firstItem);
            TimeRecordItemBean item = new TimeRecordItemBean();
            item.footerLocal = true;
            item.bufferTypeFooterLocal = TextView.BufferType.SPANNABLE;
            String openVipOne = getString(R.string.tr_open_vip_one);
            SpannableString spannableString = new SpannableString(openVipOne);
            String openVipKey = getString(R.string.tr_open_vip_key);
            // Colors the first occurrence of tr_open_vip_key inside tr_open_vip_one. For example,
            // a 3-character key found at index 4 spans characters 4 through 6.
            int startIdx = openVipOne.indexOf(openVipKey);
            ForegroundColorSpan openVipForegroundColorSpan = new ForegroundColorSpan(Color.parseColor("#5E77F0"));
            spannableString.setSpan(openVipForegroundColorSpan, startIdx, startIdx + openVipKey.length(),
                    Spannable.SPAN_INCLUSIVE_EXCLUSIVE);
            item.textFooterLocal = spannableString;
            listItems.add(item);
        }
        updateList(listItems);
    }

    private void updateButtons(TimeRecordManager.TIME_STATUS state) {
        // Listener callbacks can come after the fragment is detached.
        if (!isAdded()) return;
        switch (state) {
            case RUNNING:
                binding.groupTimeRun.setVisibility(View.VISIBLE);
                binding.tvTrToggle.setText(R.string.tr_stop);
                binding.tvTrPause.setText(R.string.tr_pause);
                break;
            // PAUSE only changes the labels and leaves the time group's visibility as it was.
            case PAUSE:
                binding.tvTrPause.setText(R.string.tr_resume);
                binding.tvTrToggle.setText(R.string.tr_stop);
                break;
            // STOP resets the time text and hides the time group, and leaves the pause label
            // unchanged.
            case STOP:
                binding.tvTrTime.setText(R.string.tr_time_zero);
                binding.groupTimeRun.setVisibility(View.GONE);
                binding.tvTrToggle.setText(R.string.tr_start);
                break;
        }
    }

    private void updateList(List<TimeRecordItemBean> newItems) {
        // Posted to the RecyclerView so the swap happens in a later UI pass, with isAdded checked
        // again at that point. The list is cleared and refilled in place because the adapter holds
        // this instance.
        binding.rvTime.post(new Runnable() {
            @Override
            public void run() {
                if (!isAdded()) return;
                items.clear();
                items.addAll(newItems);
                adapter.notifyDataSetChanged();
            }
        });
    }

    private void refreshElapsedTime() {
        binding.tvTrTime.setText(TimeRecordManager.getInstance().formatTime());
    }

    @Override
    public void onTimeChanged(int second) {
        // The second argument is not read; the text comes from the manager's formatTime.
        refreshElapsedTime();
    }

    @Override
    public void onStatusChanged(TimeRecordManager.TIME_STATUS newStatus) {
        updateButtons(newStatus);
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Unregisters so the singleton stops calling into this fragment's views once they are
        // gone.
        TimeRecordManager.getInstance().removeListener(this);
    }

    @Override
    public void onPause() {
        super.onPause();
        // Closes an open delete bubble when the fragment leaves the foreground.
        if (popupWindow != null) {
            popupWindow.dismiss();
        }
    }
}

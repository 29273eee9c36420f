/*
 * Shows a paged, pull-to-refresh list of archived chat records fetched from the server 20 at a
 * time. Tapping a row opens that chat, and the row's menu button offers one action that deletes
 * the record. onCreate inflates the binding and calls initViews, which wires the adapter callback
 * and the refresh and load-more listeners, then registers a listener with AnalyticsManager whose
 * onResume reloads from the start; onDestroy removes that listener. loadRecords keeps the paging
 * cursor in offset, and updateEmptyState toggles the empty view from the adapter's item count
 * after every list response.
 */
package com.selbedex.talkmaker.activity.archive;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.FragmentManager;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.bumptech.glide.Glide;
import com.selbedex.sdk.ui.dialog.ListDialogFragment;
import com.selbedex.sdk.ui.dialog.adapter.NormalDialogListAdapter;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.sdk.ui.dialog.base.BaseListAdapter;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.base.BaseRvAdapter;
import com.selbedex.talkmaker.base.BaseRvHolder;
import com.selbedex.talkmaker.bean.ChatArchiveRecordBean;
import com.selbedex.talkmaker.bean.HttpArchiveRecordListBean;
import com.selbedex.talkmaker.bean.UserTypeMenuBean;
import com.selbedex.talkmaker.databinding.ActivityChatArchiveListBinding;
import com.selbedex.talkmaker.databinding.ItemViewArchiveListBinding;
import com.selbedex.talkmaker.db.ItemUser;
import com.selbedex.talkmaker.db.PersonInfoType;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;
import com.google.gson.JsonElement;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Calendar;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.AppHolder;
import unnamed.ApiClient;
import unnamed.AnalyticsManager;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.RequestBuilder;
import unnamed.HttpCallback;
import unnamed.ItemClickListener;
import unnamed.NoOpPlayerListener;
import unnamed.ToastUtil;

public class ChatArchiveListActivity extends BaseActivity {
    public ActivityChatArchiveListBinding binding;
    /**
     * Only onResume is overridden, so this listener does nothing but reload the first page. It is
     * registered in initViews and removed in onDestroy so the manager stops calling into this
     * activity once it is gone.
     */
    public NoOpPlayerListener refreshCallback;
    public ArchiveAdapter archiveAdapter;
    /**
     * Paging cursor sent with each list request. It is reset to 0 on refresh and otherwise
     * replaced by the nextOffset of the last successful response, so load-more continues where the
     * previous page ended.
     */
    public int offset = 0;

    /**
     * Starts the screen with no extras; nothing is read from the intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, ChatArchiveListActivity.class);
        context.startActivity(intent);
    }

    private void initViews() {
        // The insets listener sizes the title bar's top spacer to the status bar height (see
        // applyWindowInsets).
        ViewCompat.setOnApplyWindowInsetsListener(binding.getRoot(), this::applyWindowInsets);
        binding.commonTitle.menuTitle.setText(R.string.archive_title);
        binding.commonTitle.menuBack.setOnClickListener(v -> {
            finish();
        });

        this.archiveAdapter = new ArchiveAdapter();
        // viewType is 1 for a row tap and 2 for a menu tap, as sent from onBindViewHolder. value
        // is the bound record, and listViewId is the holder's adapter position read at click time.
        this.archiveAdapter.setEventListener((outerView, listViewId, viewType, value) -> {
            ChatArchiveRecordBean record = (ChatArchiveRecordBean) value;
            // 1: 点击条目, 其他: 点击菜单按钮
            if (viewType == 1) {
                // The archive is opened as a USER_DIY user whose chatId is the record id turned
                // into a string, and it is passed to ChatActivity with the argument 2.
                ItemUser userInfo = new ItemUser();
                userInfo.username = record.getFromUsername();
                userInfo.iconImage = record.getIconImageUrl();
                userInfo.chatId = String.valueOf(record.getRecordId());
                userInfo.type = PersonInfoType.USER_DIY.getType();
                ChatActivity.startByUser(ChatArchiveListActivity.this, 2, userInfo);
            } else {
                // The menu holds a single entry with menuType 2, the type whose click handler
                // below deletes the record.
                List<UserTypeMenuBean> menuList = new ArrayList<>();
                menuList.add(new UserTypeMenuBean(2, AppHolder.getString2(R.string.person_5)));
                obtainListDialog(ChatArchiveListActivity.this, getSupportFragmentManager()).setShowCancel(false)
                        .setData(menuList)
                        .setAdapter(new NormalDialogListAdapter<UserTypeMenuBean>() {
                            @Override
                            public CharSequence getTitle(UserTypeMenuBean data) {
                                return data.name;
                            }

                            @Override
                            public int getNormalColor(BaseListAdapter.BaseViewHolder holder, UserTypeMenuBean bean) {
                                // Entries with menuType 2 are drawn in color_FF5A5A; any other
                                // type keeps the adapter's default color.
                                if (bean.menuType == 2) {
                                    return AppHolder.getContext().getColor(R.color.color_FF5A5A);
                                }
                                return super.getNormalColor(holder, bean);
                            }
                        })
                        .setItemClickListener(new ItemClickListener<UserTypeMenuBean>() {
                            @Override
                            public void onItemClick(BaseDialogFragment dialog, int position, UserTypeMenuBean data) {
                                // The dialog is dismissed before the delete starts;
                                // dismissAllowingStateLoss avoids an exception if the activity
                                // state was already saved.
                                dialog.dismissAllowingStateLoss();
                                if (data.menuType == 2) {
                                    // The row position is passed along so that a successful delete
                                    // can remove exactly that row without reloading the list.
                                    deleteRecord(record.getRecordId(), listViewId);
                                }
                            }
                        }).show();
            }
        });

        binding.rvList.setLayoutManager(new LinearLayoutManager(this));
        binding.rvList.setAdapter(archiveAdapter);

        // Refresh resets offset and replaces the items; load-more keeps offset and appends the
        // next page.
        binding.srl.setOnRefreshListener(refreshLayout -> loadRecords(true));
        binding.srl.setOnLoadMoreListener(refreshLayout -> loadRecords(false));
        // autoRefresh runs the refresh listener, so the first page is loaded without a separate
        // call.
        binding.srl.autoRefresh();

        this.refreshCallback = new NoOpPlayerListener() {
            @Override
            public void onResume() {
                loadRecords(true);
            }
        };
        AnalyticsManager.getInstance().addListener(this.refreshCallback);
    }

    /**
     * 包装 ListDialogFragment.newBuilder()
     */
    private static ListDialogFragment.ListBuilder<UserTypeMenuBean, NormalDialogListAdapter<UserTypeMenuBean>> obtainListDialog(Context context, FragmentManager fragmentManager) {
        return ListDialogFragment.newBuilder(context, fragmentManager);
    }

    /**
     * Example: a refresh sends count 20 and offset 0. If the reply carries nextOffset 20 and
     * hasMore true, the next load-more sends offset 20 and appends its rows.
     */
    private void loadRecords(boolean isRefresh) {
        if (isRefresh) {
            this.offset = 0;
        }
        HashMap<String, Object> params = new HashMap<>();
        params.put("count", 20);
        params.put("offset", offset);
        ApiClient.getInstance().getWithParams(HttpArchiveRecordListBean.class, "talkmaker/chat/archive/record/list", params, new HttpCallback<HttpArchiveRecordListBean>() {
            @Override
            public void onError(@NonNull Throwable throwable) {
                // The error paths end both the refresh and load-more states with failure, since
                // either one may be in progress. Items and offset stay unchanged, so a retry asks
                // for the same page again.
                updateEmptyState();
                binding.srl.finishRefresh(false);
                binding.srl.finishLoadMore(false);
            }

            @Override
            public void onFailure(int bizCode, @Nullable String msg, @Nullable HttpArchiveRecordListBean data, @Nullable String traceId) {
                updateEmptyState();
                binding.srl.finishRefresh(false);
                binding.srl.finishLoadMore(false);
            }

            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable HttpArchiveRecordListBean data, @Nullable String traceId) {
                binding.srl.finishRefresh();
                binding.srl.finishLoadMore();
                // A null body leaves items, offset and the load-more setting as they were; only
                // the empty view is recalculated.
                if (data != null) {
                    if (isRefresh) {
                        archiveAdapter.setItems(data.chatRecordList);
                    } else {
                        archiveAdapter.addItems(data.chatRecordList);
                    }
                    offset = data.nextOffset;
                    // When hasMore is false, load-more is switched off, so scrolling to the end
                    // sends no further requests.
                    binding.srl.setEnableLoadMore(data.hasMore);
                }
                updateEmptyState();
            }
        });
    }

    /**
     * INVISIBLE hides the empty view but keeps its layout space, so the surrounding views do not
     * shift.
     */
    public final void updateEmptyState() {
        if (archiveAdapter.getItemCount() == 0) {
            binding.flEmpty.setVisibility(View.VISIBLE);
        } else {
            binding.flEmpty.setVisibility(View.INVISIBLE);
        }
    }

    /**
     * Posts the recordId through the JSON client behind a loading indicator. Both failure
     * callbacks show the network error toast and leave the list untouched.
     */
    public final void deleteRecord(long recordId, int listViewId) {
        showLoading();
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/chat/archive/record/delete", ApiClient.toParamMap("recordId", recordId), new HttpCallback<JsonElement>() {
            @Override
            public void onError(@NonNull Throwable throwable) {
                ToastUtil.show(R.string.api_net_error);
                dismissLoading();
            }

            @Override
            public void onFailure(int bizCode, @Nullable String msg, @Nullable JsonElement body, @Nullable String traceId) {
                ToastUtil.show(R.string.api_net_error);
                dismissLoading();
            }

            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable JsonElement body, @Nullable String traceId) {
                dismissLoading();
                // The adapter is only changed while the activity is still alive, because the
                // response can arrive after the user has left the screen.
                if (!ChatArchiveListActivity.this.isFinishing() && !ChatArchiveListActivity.this.isDestroyed()) {
                    archiveAdapter.removeItem(listViewId);
                }
            }
        });
    }

    public final WindowInsetsCompat applyWindowInsets(View view, WindowInsetsCompat windowInsetsCompat) {
        // Only the status bar inset is used. The insets are returned unconsumed, so child views
        // still receive them.
        Insets systemBarInsets = windowInsetsCompat.getInsets(WindowInsetsCompat.Type.statusBars());
        int topPadding = systemBarInsets.top;
        if (binding != null) {
            ViewGroup.LayoutParams layoutParams = binding.commonTitle.topSpace.getLayoutParams();
            layoutParams.height = topPadding;
            binding.commonTitle.topSpace.setLayoutParams(layoutParams);
        }
        return windowInsetsCompat;
    }


    @Override
    public int getThemeMode() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before initViews, because every setup step there reads from it.
        binding = ActivityChatArchiveListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initViews();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (this.refreshCallback != null) {
            AnalyticsManager.getInstance().removeListener(this.refreshCallback);
        }
    }

    /**
     * The items list and dataListener are inherited from BaseRvAdapter; every click is forwarded
     * to the listener set in initViews.
     */
    public static class ArchiveAdapter extends BaseRvAdapter<ChatArchiveRecordBean, ArchiveAdapter.ArchiveHolder> {

        @Override
        public void onBindViewHolder(@NonNull ArchiveHolder holder, int position) {
            ChatArchiveRecordBean record = items.get(position);
            // Listeners are set again on each bind. The position is read at click time with
            // getBindingAdapterPosition, so it reflects the adapter's current state rather than
            // the position at bind time.
            holder.itemView.setOnClickListener(v -> {
                if (ArchiveAdapter.this.dataListener != null) {
                    ArchiveAdapter.this.dataListener.onViewEvent(v, holder.getBindingAdapterPosition(), 1, record);
                }
            });
            holder.binding.ivMenu.setOnClickListener(v -> {
                if (ArchiveAdapter.this.dataListener != null) {
                    ArchiveAdapter.this.dataListener.onViewEvent(v, holder.getBindingAdapterPosition(), 2, record);
                }
            });
            // 加载图片 使用 glide
            RequestBuilder        originImageBuilder = Glide.with(holder.binding.ivAvatar).load(record.getIconImageUrl());
            // The avatar is first center-cropped and then passed through GlideSuperRoundTransform
            // with the argument 30. This order makes the rounding apply to the already-cropped
            // image.
            GlideSuperRoundTransform fillTransform      = new GlideSuperRoundTransform(holder.itemView.getContext(), 30);
            RequestBuilder        targetBuilder      = (RequestBuilder) originImageBuilder.transform(new CenterCrop(), fillTransform);
            targetBuilder.into(holder.binding.ivAvatar);

            holder.binding.tvTitle.setText(record.getTitle());
            holder.binding.tvDes.setText(AppHolder.getFormattedString(R.string.archive_chat_from, record.getFromUsername()));
            // A formatter is built on each bind from the localized base_time_ymdhm pattern.
            // createTime is used as epoch milliseconds through the Calendar.
            DateFormat   ymdhmFormat   = new SimpleDateFormat(AppHolder.getString2(R.string.base_time_ymdhm), Locale.getDefault());
            Calendar     recordCalendar = Calendar.getInstance();
            recordCalendar.setTimeInMillis(record.getCreateTime());
            recordCalendar.setFirstDayOfWeek(Calendar.MONDAY);
            String timeString = ymdhmFormat.format(recordCalendar.getTime());
            holder.binding.tvTime.setText(timeString);
        }

        @NonNull
        @Override
        public ArchiveHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            // attachToParent is false because the RecyclerView attaches the item view itself.
            return new ArchiveHolder(ItemViewArchiveListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false));
        }

        public static class ArchiveHolder extends BaseRvHolder<ItemViewArchiveListBinding> {
            public ArchiveHolder(@NonNull ItemViewArchiveListBinding binding) {
                super(binding);
            }
        }
    }
}

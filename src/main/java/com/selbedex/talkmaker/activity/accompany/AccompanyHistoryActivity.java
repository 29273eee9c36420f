/*
 * Shows a paged list of accompany records fetched from the talkmaker/accompanyRecord endpoint, 20
 * records per request. initViews connects pull-to-refresh and load-more to loadRecords, then
 * starts an automatic refresh. The offset field is the shared paging cursor. A refresh resets it
 * to 0, and each successful response with a body replaces it with the server's next offset and
 * turns load-more on or off from the server's has-more flag. RecordAdapter either replaces or
 * appends rows, depending on which gesture started the request. It binds each record's time, user
 * name, description and rounded avatar.
 */
package com.selbedex.talkmaker.activity.accompany;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpAccompanyRecord;
import com.selbedex.talkmaker.databinding.ActivityAccompanyHistoryBinding;
import com.selbedex.talkmaker.databinding.ItemAccompanyRecordBinding;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AppHolder;
import unnamed.ApiClient;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.HttpCallback;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.ToastUtil;

public class AccompanyHistoryActivity extends BaseActivity {

    public ActivityAccompanyHistoryBinding binding;
    public RecordAdapter adapter;
    /**
     * Paging cursor sent as the offset parameter. It starts at 0 and goes back to 0 on every
     * refresh. Otherwise it holds the previous response's next offset, so load-more continues
     * where the last page ended.
     */
    public int offset = 0;

    /**
     * Starts the screen with a plain explicit intent and no extras, because the list is loaded
     * once the screen opens.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AccompanyHistoryActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityAccompanyHistoryBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        initViews();
    }

    /**
     * Sets up the title bar, the list and the refresh callbacks before autoRefresh fires, so the
     * first response always finds an adapter to fill.
     */
    private void initViews() {
        binding.commonTitle.menuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                finish();
            }
        });

        binding.commonTitle.menuTitle.setText(R.string.ap_his_title);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new RecordAdapter();
        binding.recyclerView.setAdapter(adapter);

        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout ao) {
                loadRecords(true);
            }
        });
        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout ao) {
                loadRecords(false);
            }
        });

        // autoRefresh fires the refresh listener, so the first page loads through the same
        // loadRecords(true) path as a manual pull.
        binding.refreshlayout.autoRefresh();
    }

    /**
     * refresh true starts over from offset 0 and replaces the rows. false requests the page after
     * the current cursor and appends it. Either gesture can be pending, so every callback stops
     * both indicators.
     */
    private void loadRecords(boolean refresh) {
        if (refresh) {
            offset = 0;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("count", 20);
        params.put("offset", offset);
        ApiClient.getInstance().getWithParams(HttpAccompanyRecord.class,
                "talkmaker/accompanyRecord", params,
                new HttpCallback<HttpAccompanyRecord>() {

                    // A network error only shows a toast and stops the indicators. Rows, offset
                    // and load-more state stay as they were.
                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.show(R.string.api_net_error);
                        binding.refreshlayout.finishRefresh();
                        binding.refreshlayout.finishLoadMore();
                    }

                    @Override
                    public void onFailure(int code, @Nullable String msg, @Nullable HttpAccompanyRecord body, @Nullable String error) {
                        // A server-side failure shows the message from the response instead of the
                        // generic network string.
                        ToastUtil.show(msg);
                        binding.refreshlayout.finishRefresh();
                        binding.refreshlayout.finishLoadMore();
                    }

                    @Override
                    public void onSuccess(int code, @Nullable String msg, @Nullable HttpAccompanyRecord body, @Nullable String error) {
                        binding.refreshlayout.finishRefresh();
                        binding.refreshlayout.finishLoadMore();
                        // A null body stops the indicators but leaves the list, cursor and
                        // load-more setting unchanged.
                        if (body != null) {
                            if (refresh) {
                                adapter.setRecords(body.getRecordList());
                            } else {
                                adapter.addRecords(body.getRecordList());
                            }
                            // Example: after a first page whose next offset is 20, the next
                            // load-more sends offset 20, while a new refresh sends 0 again.
                            offset = body.getNextOffset();
                            // Load-more stays enabled only while the server reports more records,
                            // so the footer stops requesting at the end of the list.
                            binding.refreshlayout.setEnableLoadMore(body.isHasMore());
                        }
                    }
                });
    }

    /**
     * Owns the displayed records in its own list. setRecords swaps the whole list and redraws
     * every row. addRecords appends and reports only the inserted range, so existing rows are not
     * rebound.
     */
    public static class RecordAdapter extends RecyclerView.Adapter<RecordAdapter.RecordViewHolder> {

        public final List<HttpAccompanyRecord.RecordListBean> records = new ArrayList<>();
        /**
         * The pattern is read from a string resource once, when the adapter is built. The English
         * locale keeps month and day names the same whatever the device language.
         */
        public final SimpleDateFormat dateFormat = new SimpleDateFormat(
                AppHolder.getString2(R.string.base_time_md_hm), Locale.ENGLISH);

        /**
         * Clears first, so a null or empty list leaves the screen with no rows.
         */
        public void setRecords(List<HttpAccompanyRecord.RecordListBean> records) {
            this.records.clear();
            if (records != null && !records.isEmpty()) {
                this.records.addAll(records);
            }
            notifyDataSetChanged();
        }

        public void addRecords(List<HttpAccompanyRecord.RecordListBean> records) {
            // start is the old size, so the new range begins right after the last row. For
            // example, 20 existing rows plus 20 new ones insert positions 20 to 39.
            int start = this.records.size();
            this.records.addAll(records);
            notifyItemRangeInserted(start, records.size());
        }

        @Override
        public int getItemCount() {
            return records.size();
        }

        @NonNull
        @Override
        public RecordViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemAccompanyRecordBinding binding = ItemAccompanyRecordBinding.inflate(
                    LayoutInflater.from(parent.getContext()));
            return new RecordViewHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull RecordViewHolder holder, int position) {
            HttpAccompanyRecord.RecordListBean item = records.get(position);
            // createTime goes to the Date constructor, which treats it as milliseconds since the
            // epoch.
            holder.binding.tvTime.setText(dateFormat.format(new Date(item.getCreateTime())));
            holder.binding.tvUserName.setText(item.getUsername());
            // A positive intimacy shows both duration and intimacy. Zero or a negative value falls
            // back to the duration-only string.
            if (item.getIntimacy() > 0) {
                holder.binding.tvDesc.setText(AppHolder.getFormattedString(R.string.ap_his_full,
                        item.getDuration(), item.getIntimacy()));
            } else {
                holder.binding.tvDesc.setText(AppHolder.getFormattedString(
                        R.string.ap_his_duration, item.getDuration()));
            }
            // Glide applies the transforms in order: the image is center-cropped first and then
            // passed through GlideSuperRoundTransform.
            Glide.with(holder.binding.ivAvatar)
                    .load(item.getIconImage())
                    .transform(new CenterCrop(),
                            new GlideSuperRoundTransform(holder.itemView.getContext(), 40))
                    .into(holder.binding.ivAvatar);
        }

        /**
         * Keeps the item binding so onBindViewHolder can reach the row's views without looking
         * them up.
         */
        public static class RecordViewHolder extends RecyclerView.ViewHolder {
            public final ItemAccompanyRecordBinding binding;

            public RecordViewHolder(@NonNull ItemAccompanyRecordBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }
        }
    }
}

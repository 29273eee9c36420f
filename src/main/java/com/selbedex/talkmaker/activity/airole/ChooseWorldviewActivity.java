/*
 * Lets the user pick a worldview from a paged server list and returns it as an activity result.
 * Pull-to-refresh and load-more both call loadWorldviews. It requests 20 items from the worldview
 * list endpoint at the shared offset cursor, and the screen opens with an automatic refresh. A row
 * tap in WorldviewAdapter ends in onWorldViewSelected, the same method the activity provides as
 * the search fragment's selection listener. It returns RESULT_OK with the bean under worldview.
 * The back button returns RESULT_CANCELED.
 */
package com.selbedex.talkmaker.activity.airole;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.WorldviewAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpWorldviewListBean;
import com.selbedex.talkmaker.bean.WorldViewBean;
import com.selbedex.talkmaker.databinding.ActivityChooseWorldviewBinding;
import com.selbedex.talkmaker.fragment.airole.WorldviewSearchFragment;

import java.util.HashMap;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;
import unnamed.ToastUtil;
import unnamed.ViewEventListener;

public class ChooseWorldviewActivity extends BaseActivity implements WorldviewSearchFragment.OnWorldViewSelectedListener {

    public ActivityChooseWorldviewBinding binding;

    public WorldviewAdapter adapter;
    /**
     * Paging cursor. It is reset to 0 by each refresh and otherwise set from the previous
     * response's next offset.
     */
    public int offset = 0;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);

        binding = ActivityChooseWorldviewBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        ViewCompat.setOnApplyWindowInsetsListener(findViewById(R.id.main), ChooseWorldviewActivity::applyInsets);

        initViews();
    }

    private static WindowInsetsCompat applyInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(
                systemBars.left,
                systemBars.top,
                systemBars.right,
                systemBars.bottom
        );
        return insets;
    }

    @Override
    public int getThemeMode() {
        return 1;
    }

    private void initViews() {
        binding.commonTitle.menuTitle.setText(R.string.ai_role_choose_wd_title);
        binding.commonTitle.menuBack.setOnClickListener(this::onCancel);
        // A new search fragment is added over the root and put on the back stack, so back returns
        // to this list.
        binding.commonTitle.menuSearch.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                WorldviewSearchFragment fragment = new WorldviewSearchFragment();
                getSupportFragmentManager().beginTransaction()
                        .add(R.id.main, fragment)
                        .addToBackStack(WorldviewSearchFragment.class.getSimpleName())
                        .commitAllowingStateLoss();
            }
        });

        binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
            @Override
            public void onRefresh(@NonNull RefreshLayout ao) {
                loadWorldviews(true);
            }
        });
        binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
            @Override
            public void onLoadMore(@NonNull RefreshLayout ao) {
                loadWorldviews(false);
            }
        });

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(this));
        adapter = new WorldviewAdapter();
        // Selections from the list and from the search fragment both end in onWorldViewSelected.
        adapter.setEventListener(new ViewEventListener() {

            @Override
            public void onViewEvent(View v, int index, int action, Object data) {
                // An index of -1 is ignored. Any other event has its data cast to WorldViewBean,
                // so the adapter must pass that type.
                if (index == -1) {
                    return;
                }
                WorldViewBean worldviewBean = (WorldViewBean) data;
                onWorldViewSelected(worldviewBean);
            }
        });
        binding.recyclerView.setAdapter(adapter);
        // autoRefresh fires the refresh listener, so the first page loads through
        // loadWorldviews(true).
        binding.refreshlayout.autoRefresh();
    }

    /**
     * No extras are needed. The chosen worldview comes back in the result intent.
     */
    public static Intent createIntent(Context context) {
        Intent intent = new Intent(context, ChooseWorldviewActivity.class);
        return intent;
    }

    private void onCancel(View v) {
        setResult(RESULT_CANCELED);
        finish();
    }

    /**
     * refresh true restarts from offset 0 and replaces the rows. false appends the page after the
     * current cursor.
     */
    private void loadWorldviews(final boolean refresh) {
        if (refresh) {
            offset = 0;
        }

        Map<String, Object> params = new HashMap<>();
        params.put("count", 20);
        params.put("offset", offset);
        ApiClient.getInstance().getWithParams(HttpWorldviewListBean.class,
                "talkmaker/character/duel/worldview/list",
                params, new HttpCallback<HttpWorldviewListBean>() {

                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.show(R.string.api_net_error);
                        binding.refreshlayout.finishRefresh();
                        binding.refreshlayout.finishLoadMore();

                        // A failed refresh, including a later manual pull, closes the screen. A
                        // failed load-more keeps the rows already shown.
                        if (refresh) {
                            ChooseWorldviewActivity.this.finish();
                        }
                    }

                    @Override
                    public void onFailure(int code, @Nullable String msg, @Nullable HttpWorldviewListBean body, @Nullable String error) {
                        ToastUtil.show(msg);
                        binding.refreshlayout.finishRefresh();
                        binding.refreshlayout.finishLoadMore();

                        // Same rule as the network error path: only a failed refresh ends the
                        // activity.
                        if (refresh) {
                            ChooseWorldviewActivity.this.finish();
                        }
                    }

                    @Override
                    public void onSuccess(int code, @Nullable String msg, @Nullable HttpWorldviewListBean body, @Nullable String error) {

                        // A response that arrives after the activity began finishing or was
                        // destroyed is dropped before it touches the views.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        binding.refreshlayout.finishRefresh();
                        binding.refreshlayout.finishLoadMore();
                        // A null body stops the indicators but changes neither rows, cursor nor
                        // load-more state.
                        if (body != null) {
                            if (refresh) {
                                adapter.setItems(body.worldviewList);
                            } else {
                                adapter.addItems(body.worldviewList);
                            }
                            // Example: a first page with next offset 20 makes the next load-more
                            // send offset 20. Load-more is then enabled only while hasMore is
                            // true.
                            offset = body.nextOffset;
                            binding.refreshlayout.setEnableLoadMore(body.hasMore);
                        }
                    }
                });
    }

    @Override
    public void onWorldViewSelected(WorldViewBean bean) {
        Intent intent = new Intent();
        intent.putExtra("worldview", bean);
        setResult(RESULT_OK, intent);
        finish();
    }
}

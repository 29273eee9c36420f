/*
 * Shows a search screen for AI entries. The user submits a keyword with the button or the
 * keyboard's search action, and the screen posts it to the "talkmaker/ai/search" endpoint.
 * onCreate inflates the binding before initViews, which relies on it to wire listeners and the
 * adapter. A successful reply replaces the adapter's items and switches between the result list
 * and the empty-state view. Tapping a result opens the role info screen with that entry's chatId.
 * Errors and failures only show a toast and leave the previous results on screen.
 */
package com.selbedex.talkmaker.activity.role;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.adapter.RoleSearchAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpPersonListBean;
import com.selbedex.talkmaker.bean.PersonListBean;
import com.selbedex.talkmaker.databinding.ActivitySearchAiBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

/**
 * 搜索页面
 */
public class SearchAIActivity extends BaseActivity {

    /**
     * Set in onCreate before initViews, so every listener and callback below can use it without a
     * null check.
     */
    public ActivitySearchAiBinding binding;

    /**
     * Holds the rows of the latest successful search; onItemClick reads them back by position.
     */
    public RoleSearchAdapter roleAdapter;

    /**
     * Needs no extras, unlike the role search screen, because this screen reads nothing from its
     * intent.
     */
    public static void start(Context context) {
        Intent intent = new Intent(context, SearchAIActivity.class);
        context.startActivity(intent);
    }

    private void initViews() {
        binding.etSearchPersonSearch.setFocusable(true);
        binding.etSearchPersonSearch.setFocusableInTouchMode(true);
        binding.etSearchPersonSearch.requestFocus();
        binding.back.setOnClickListener(this::onBackClick);
        binding.tvSearchPersonSearch.setOnClickListener(this::onSearchClick);

        binding.etSearchPersonSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // IME_ACTION_UNSPECIFIED has the same value (0) as IME_NULL, so an Enter key that
                // reports no action also starts a search. Returning true consumes the event so the
                // field does not handle it again.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        // The click listener must be set on the adapter before it is attached, so that every bound
        // row reports taps to onItemClick.
        roleAdapter = new RoleSearchAdapter(this, 10);
        roleAdapter.setOnItemClickListener(this::onItemClick);
        binding.rvResultListRoleSwitch.setAdapter(roleAdapter);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        performSearch();
    }

    private void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // RecyclerView.NO_POSITION (-1) arrives when a row has no adapter position at the moment
        // of the tap; indexing the list with it would throw.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        HttpPersonListBean listBean = roleAdapter.getItems().get(position);
        // The chatId of the tapped entry is the only value passed on; the false argument goes to
        // launchWithChatId unchanged.
        RoleInfoActivity.launchWithChatId(this, listBean.chatId, false);
    }

    private void performSearch() {
        String keyword = binding.etSearchPersonSearch.getText().toString();
        // Only a zero-length string is rejected; a keyword of only spaces is still sent as-is.
        if (keyword.isEmpty()) {
            return;
        }

        // Each of the three callbacks calls dismissLoading first, so the indicator is cleared
        // whatever the outcome.
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("searchKey", keyword);
        ApiClient.getInstance().postWithParams(PersonListBean.class, "talkmaker/ai/search", params, new HttpCallback<PersonListBean>() {
            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable PersonListBean personListBean, @Nullable String response) {
                dismissLoading();
                // A fresh list is built so that a null reply, a null aiList or an empty aiList all
                // become an empty list. The old results are then cleared instead of kept.
                List<HttpPersonListBean> tmp = new ArrayList<>();
                if (personListBean != null && personListBean.getAiList() != null && !personListBean.getAiList().isEmpty()) {
                    tmp.addAll(personListBean.getAiList());
                }

                roleAdapter.setItems(tmp);

                // For example, a reply with zero entries gives empty = true, which shows llEmpty
                // and hides the list. Three entries show the list and hide llEmpty.
                applyListVisibility(tmp.isEmpty());
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                dismissLoading();
                String msg = getString(com.selbedex.talkmaker.R.string.api_net_error);
                ToastUtil.show(msg);
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable PersonListBean personListBean, @Nullable String response) {
                dismissLoading();
                String msg = getString(com.selbedex.talkmaker.R.string.api_net_error);
                // The server's own message is preferred when it is non-empty; otherwise the
                // generic network-error string is shown.
                if (!TextUtils.isEmpty(message)) {
                    msg = message;
                }
                ToastUtil.show(msg);
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchAiBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initViews();
    }

    /**
     * The two views always get opposite visibility, so exactly one of the empty state and the
     * result list is visible.
     */
    private void applyListVisibility(boolean empty) {
        if (empty) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.rvResultListRoleSwitch.setVisibility(View.GONE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
            binding.rvResultListRoleSwitch.setVisibility(View.VISIBLE);
        }
    }

}

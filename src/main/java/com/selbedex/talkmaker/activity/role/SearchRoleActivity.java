/*
 * Shows a role search screen. A keyword typed by the user is sent as a GET query to
 * "talkmaker/role/search", and the matching roles are listed. The caller's own role uid arrives as
 * the intent extra "slefroleuid"; onCreate stores it before initViews, and each tapped result
 * passes it, with the chosen role's uid, to the role info screen. Like the AI search, a successful
 * reply replaces the adapter items and switches between the list and the empty view. Errors only
 * show a toast. The soft keyboard is raised 500 ms after setup.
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
import android.view.inputmethod.InputMethodManager;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.RoleListSearchAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.RoleListBean;
import com.selbedex.talkmaker.databinding.ActivitySearchRoleBinding;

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
public class SearchRoleActivity extends BaseActivity {

    public ActivitySearchRoleBinding binding;

    public RoleListSearchAdapter roleAdapter;

    /**
     * Read from the "slefroleuid" extra in onCreate; it is null when the screen is opened without
     * that extra, and it is passed on unchanged.
     */
    public String selfRoleUid;

    private void initViews() {
        binding.etSearchPersonSearch.setFocusable(true);
        binding.etSearchPersonSearch.setFocusableInTouchMode(true);
        binding.etSearchPersonSearch.requestFocus();


        binding.back.setOnClickListener(this::onBackClick);
        binding.tvSearchPersonSearch.setOnClickListener(this::onSearchClick);

        binding.etSearchPersonSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                // The action id 0 is both IME_ACTION_UNSPECIFIED and IME_NULL, so a plain Enter
                // also searches; returning true consumes the event.
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });

        // The listener is set before the adapter is attached, so taps on bound rows reach
        // onItemClick.
        roleAdapter = new RoleListSearchAdapter(this, 10);
        roleAdapter.setOnItemClickListener(this::onItemClick);
        binding.rvResultListRoleSwitch.setAdapter(roleAdapter);
        // Show the soft keyboard once the screen has settled
        binding.etSearchPersonSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                // Focus is requested again inside the delayed task because showSoftInput only
                // takes effect on a view that currently has focus.
                binding.etSearchPersonSearch.setFocusable(true);
                binding.etSearchPersonSearch.requestFocus();
                InputMethodManager imm = (InputMethodManager) getSystemService(Context.INPUT_METHOD_SERVICE);
                // SHOW_IMPLICIT asks for the keyboard as a non-explicit request, so the system may
                // decline to show it.
                imm.showSoftInput(binding.etSearchPersonSearch, InputMethodManager.SHOW_IMPLICIT);
            }
        }, 500);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onSearchClick(View view) {
        performSearch();
    }

    private void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        // NO_POSITION (-1) means the row has no current adapter position; indexing with it would
        // throw.
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        RoleListBean.RoleListBeanDetail listBean = roleAdapter.getItems().get(position);

        // getRoleUid() returns an object, so toString() turns it into the String that
        // launchWithRoleUids takes. The first argument is the tapped role's uid and the second is
        // the caller's own.
        RoleInfoActivity.launchWithRoleUids(this, listBean.getRoleUid().toString(), selfRoleUid);
    }

    private void performSearch() {
        String keyword = binding.etSearchPersonSearch.getText().toString();
        // Only an empty field is skipped; whitespace-only text is still sent.
        if (keyword.isEmpty()) {
            return;
        }

        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("query", keyword);
        // Each search asks for at most 200 matches starting at offset 0, so every search fetches
        // only this first page.
        params.put("count", 200);
        params.put("offset", 0);
        ApiClient.getInstance().getWithParams(RoleListBean.class, "talkmaker/role/search", params, new HttpCallback<RoleListBean>() {
            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable RoleListBean playbackBean, @Nullable String response) {
                dismissLoading();

                // Null or empty role lists give an empty list, which clears results from an
                // earlier search.
                List<RoleListBean.RoleListBeanDetail> tmp = new ArrayList<>();
                if (playbackBean != null && playbackBean.getRoleList() != null && !playbackBean.getRoleList().isEmpty()) {
                    tmp.addAll(playbackBean.getRoleList());
                }

                roleAdapter.setItems(tmp);
                // Zero results show llEmpty and hide the list; any result reverses that.
                applyListVisibility(tmp.isEmpty());
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                dismissLoading();
                String msg = getString(R.string.api_net_error);
                ToastUtil.show(msg);
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable RoleListBean personListBean, @Nullable String response) {
                dismissLoading();
                String msg = getString(R.string.api_net_error);
                // A non-empty server message replaces the generic network-error text.
                if (!TextUtils.isEmpty(message)) {
                    msg = message;
                }
                ToastUtil.show(msg);
            }


        });
    }


    /**
     * The extra key must be spelled exactly as in onCreate's getStringExtra call, or selfRoleUid
     * arrives as null.
     */
    public static void start(Context context, String slefroleuid) {
        Intent intent = new Intent(context, SearchRoleActivity.class);
        intent.putExtra("slefroleuid", slefroleuid);
        context.startActivity(intent);
    }


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivitySearchRoleBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Must run before initViews so the value is in place before any result can be tapped.
        selfRoleUid = getIntent().getStringExtra("slefroleuid");
        initViews();
    }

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

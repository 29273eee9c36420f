package com.selbedex.talkmaker.activity.person;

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
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.RoleSearchAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpPersonListBean;
import com.selbedex.talkmaker.bean.PersonListBean;
import com.selbedex.talkmaker.databinding.ActivityPersonSearchBinding;
import com.selbedex.talkmaker.db.SessionType;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

/**
 * 人物搜索页：按名字或简介搜索人物，点击结果进入人物资料页。
 */
public class PersonSearchActivity extends BaseActivity {

    public ActivityPersonSearchBinding binding;

    public RoleSearchAdapter resultAdapter;

    public static void launch(Context context) {
        Intent intent = new Intent(context, PersonSearchActivity.class);
        context.startActivity(intent);
    }

    private void initViews() {
        binding.etSearchPersonSearch.requestFocus();
        binding.back.setOnClickListener(v -> finish());
        binding.tvSearchPersonSearch.setOnClickListener(v -> performSearch());
        binding.etSearchPersonSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView v, int actionId, KeyEvent event) {
                if (actionId == EditorInfo.IME_ACTION_SEARCH || actionId == EditorInfo.IME_ACTION_UNSPECIFIED) {
                    performSearch();
                    return true;
                }
                return false;
            }
        });
        binding.feedRoot.tvDesc.setText(R.string.person_search_empty);
        binding.llEmpty.setVisibility(View.GONE);

        resultAdapter = new RoleSearchAdapter(this, 10);
        resultAdapter.setOnItemClickListener(this::onItemClick);
        binding.rvResultListRoleSwitch.setLayoutManager(new LinearLayoutManager(this));
        binding.rvResultListRoleSwitch.setAdapter(resultAdapter);
    }

    private void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
        if (position == RecyclerView.NO_POSITION) {
            return;
        }
        HttpPersonListBean bean = resultAdapter.getItems().get(position);
        PersonInfoActivity.launch(this, 1, bean.chatId, SessionType.getSessionType(bean.type, bean.authorUid));
    }

    private void performSearch() {
        String keyword = binding.etSearchPersonSearch.getText().toString().trim();
        if (keyword.isEmpty()) {
            return;
        }
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("searchKey", keyword);
        ApiClient.getInstance().postWithParams(PersonListBean.class, "talkmaker/ai/search", params, new HttpCallback<PersonListBean>() {
            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable PersonListBean personListBean, @Nullable String response) {
                dismissLoading();
                List<HttpPersonListBean> results = new ArrayList<>();
                if (personListBean != null && personListBean.getAiList() != null) {
                    results.addAll(personListBean.getAiList());
                }
                resultAdapter.setItems(results);
                binding.llEmpty.setVisibility(results.isEmpty() ? View.VISIBLE : View.GONE);
                binding.rvResultListRoleSwitch.setVisibility(results.isEmpty() ? View.GONE : View.VISIBLE);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                dismissLoading();
                ToastUtil.show(R.string.api_net_error);
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable PersonListBean personListBean, @Nullable String response) {
                dismissLoading();
                ToastUtil.showOrDefault(message, getString(R.string.api_net_error));
            }
        });
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPersonSearchBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initViews();
    }
}

/*
 * Presents a list of persons from a configurable API path (default talkmaker/ai/list) and returns
 * the choice to the caller with result code 200. In single mode, tapping a row returns that entry
 * at once. In multi mode, the finish button returns the adapter's selected entries. Both results
 * carry parallel name and id string lists, and single mode also includes the bean. Pull-to-refresh
 * reloads from offset 0, and load-more is switched off after each successful load.
 */
package com.selbedex.talkmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.SelectPersonAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpPersonListBean;
import com.selbedex.talkmaker.bean.PersonListBean;
import com.selbedex.talkmaker.databinding.ActivitySelectAllPersonBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.OnItemClickListener;
import com.scwang.smart.refresh.layout.listener.OnLoadMoreListener;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.listener.OnRefreshListener;

/**
 * @描述 选择人物界面，支持单选与多选
 */
public class SelectAllPersonActivity extends BaseActivity {

	public ActivitySelectAllPersonBinding binding;
	public boolean singleChoose;
	public SelectPersonAdapter adapter;
	/**
	 * apiPath's initializer is replaced in initViews by the intent extra, or by the same default
	 * when that extra is empty.
	 */
	public String description, apiPath = "talkmaker/ai/list";
	/**
	 * Sent as the request offset, and reset to 0 on refresh.
	 */
	public int offset = 0;

	/**
	 * Uses the default list API path.
	 */
	public static Intent createIntentWithDescription(Context context, boolean singleChoose, String description){
		return createIntent(context, singleChoose, description, "talkmaker/ai/list");
	}

	public static Intent createIntent(Context context, boolean singleChoose, String description, String api){
		Intent intent = new Intent(context, SelectAllPersonActivity.class);
		intent.putExtra("singleChoose", singleChoose);
		intent.putExtra("des", description);
		intent.putExtra("api", api);
		return intent;
	}

	public void initViews() {
		// Single mode hides the finish button, because a row tap confirms the choice.
		singleChoose = getIntent().getBooleanExtra("singleChoose", false);
		if (singleChoose){
			binding.finish.setVisibility(View.GONE);
		}
		description = getIntent().getStringExtra("des");
		apiPath = getIntent().getStringExtra("api");
		if (TextUtils.isEmpty(apiPath)){
			apiPath = "talkmaker/ai/list";
		}
		if (TextUtils.isEmpty(description)){
			description = getString(R.string.person_28);
		}
		binding.title.setText(R.string.person_27);
		binding.finish.setText(R.string.person_26);
		binding.tips.setText(description);
		binding.back.setOnClickListener(this::onBackClicked);
		binding.refreshlayout.setOnRefreshListener(new OnRefreshListener() {
			@Override
			public void onRefresh(@NonNull RefreshLayout refreshController) {
				offset = 0;
				loadPersonList();
			}
		});
		binding.refreshlayout.setOnLoadMoreListener(new OnLoadMoreListener() {
			@Override
			public void onLoadMore(@NonNull RefreshLayout refreshController) {

			}
		});
		binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
		// The adapter's flag is the inverse of singleChoose, so it is true in multi mode.
		adapter = new SelectPersonAdapter(!singleChoose);
		adapter.setOnItemClickListener(new OnItemClickListener() {
			@Override
			public void onItemClick(int position) {
				// Row taps act only in single mode.
				if (singleChoose){
// 单选以在列表中点击作为确认操作
					HttpPersonListBean bean = adapter.persons.get(position);
					confirmSingleSelection(bean);
				}
			}
		});
		binding.recyclerView.setAdapter(adapter);
		binding.finish.setOnClickListener(new View.OnClickListener() {
			@Override
			public void onClick(View v) {
				confirmMultiSelection();
			}
		});
	}

	private void onBackClicked(View v) {
		finish();
	}

	private void loadPersonList() {
		showLoading();
		ApiClient apiClient = ApiClient.getInstance();
		HashMap<String, Object> params = new HashMap<>();
		// Asks for up to 200 entries in one request, with tab "2".
		params.put("count", 200);
		params.put("offset", offset);
		params.put("tab", "2");
		apiClient.getWithParams(PersonListBean.class, apiPath, params, new HttpCallback<PersonListBean>() {
			@Override
			public void onSuccess(int code, @Nullable String message, @Nullable PersonListBean personListBean, @Nullable String response) {
				dismissLoading();
				binding.refreshlayout.finishRefresh();
				// A null body or a missing adapter ends handling after loading is dismissed and
				// refresh is stopped.
				if (personListBean == null){
					return;
				}else if (adapter == null){
					return;
				}
				// recentAiList is preferred whenever it is non-null, and aiList is used otherwise.
				if (personListBean.getRecentAiList() != null){
					adapter.setPersons(personListBean.getRecentAiList());
				}else {
					adapter.setPersons(personListBean.getAiList());
				}
				// After a load, load-more is disabled and marked finished with no more data.
				binding.footer.setNoMoreData(false);
				binding.refreshlayout.setEnableLoadMore(false);
				binding.refreshlayout.finishLoadMoreWithNoMoreData();
			}

			@Override
			public void onFailure(int code, @Nullable String message, @Nullable PersonListBean personListBean, @Nullable String response) {
				// Failure reuses onError so refresh and loading are stopped the same way.
				onError(new Throwable());
			}

			@Override
			public void onError(@NonNull Throwable throwable) {
				binding.refreshlayout.finishRefresh();
				dismissLoading();
			}
		});
	}

	/**
	 * Copies each selected entry's username and chatUid into parallel lists, keeping the index
	 * order the same in both.
	 */
	public final void confirmMultiSelection() {
		Intent intent = new Intent();
		List<HttpPersonListBean> selectedPersons = adapter.getSelectedPersons();
		ArrayList<String> names = new ArrayList<>();
		ArrayList<String> ids = new ArrayList<>();
		for (HttpPersonListBean bean: selectedPersons){
			names.add(bean.username);
			ids.add(bean.chatUid.toString());
		}
		intent.putStringArrayListExtra("selectDataNames", names);
		intent.putStringArrayListExtra("selectDataValues", ids);
		// The result code is 200, not RESULT_OK, and callers read the "selectDataNames" and
		// "selectDataValues" extras.
		setResult(200, intent);
		finish();
	}

	public final void confirmSingleSelection(HttpPersonListBean bean) {
		Intent intent = new Intent();
		ArrayList<String> names = new ArrayList<>();
		ArrayList<String> ids = new ArrayList<>();
		names.add(bean.username);
		ids.add(String.valueOf(bean.chatUid));
		intent.putStringArrayListExtra("selectDataNames", names);
		intent.putStringArrayListExtra("selectDataValues", ids);
		// Besides one-element lists, the chosen bean itself is returned under "selectDataOneInfo".
		intent.putExtra("selectDataOneInfo", bean);
		setResult(200, intent);
		finish();
	}

	@Override
	public void onCreate(Bundle savedInstanceState) {
		super.onCreate(savedInstanceState);
		binding = ActivitySelectAllPersonBinding.inflate(LayoutInflater.from(this));
		setContentView(binding.getRoot());
		initViews();
		// The first load runs only after initViews has created the adapter and listeners.
		loadPersonList();
	}
}

/*
 * A search screen for AI roles: the input field takes focus and the soft keyboard opens shortly
 * after the view is created. A search starts from the search button or from the keyboard's action
 * key. The typed text is posted as "searchKey" to the AI search endpoint, and the returned list
 * replaces the adapter contents. Whether the result list or the empty placeholder is shown depends
 * on whether that list is empty. Tapping a result passes its position and bean to the host
 * activity. The host activity, stored in onCreate, also drives the back button and the loading
 * dialog.
 */
package com.selbedex.talkmaker.fragment.airole;

import android.os.Bundle;
import android.text.TextUtils;
import android.view.KeyEvent;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.inputmethod.EditorInfo;
import android.widget.AdapterView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.blankj.utilcode.util.KeyboardUtils;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.RoleSearchAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpPersonListBean;
import com.selbedex.talkmaker.bean.PersonListBean;
import com.selbedex.talkmaker.databinding.FragmentAiRoleSearchBinding;
import com.selbedex.talkmaker.fragment.AddRoleFragment;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

/**
 * 说明：AIRoleSearchFragment 的界面展示类。
 */
public class AIRoleSearchFragment extends Fragment {
    /**
     * Set only when the host activity implements the listener; otherwise it stays null and result
     * taps are ignored.
     */
    public AddRoleFragment.OnPersonClickListener roleListener;
    /**
     * Null when the host is not a BaseActivity; the back button and the loading dialog then do
     * nothing.
     */
    public BaseActivity activity;
    public FragmentAiRoleSearchBinding binding;
    public RoleSearchAdapter adapter;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        if (getActivity() instanceof AddRoleFragment.OnPersonClickListener) {
            roleListener = (AddRoleFragment.OnPersonClickListener)getActivity();
        }
        if (getActivity() instanceof BaseActivity) {
            activity = (BaseActivity)getActivity();
        }
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        // The root is not attached here because the fragment manager adds the returned view to the
        // container itself.
        binding = FragmentAiRoleSearchBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);

        binding.back.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                if (activity != null) {
                    activity.onBackPressed();
                }
            }
        });


        // Focus is requested first so that the keyboard, shown 200 ms later, opens on this field.
        binding.etSearchPersonSearch.setFocusable(true);
        binding.etSearchPersonSearch.setFocusableInTouchMode(true);
        binding.etSearchPersonSearch.requestFocus();
        binding.etSearchPersonSearch.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(binding.etSearchPersonSearch);
            }
        }, 200);

        binding.tvSearchPersonSearch.setOnClickListener(this::onSearchClick);
        binding.etSearchPersonSearch.setOnEditorActionListener(new TextView.OnEditorActionListener() {
            @Override
            public boolean onEditorAction(TextView textView, int i, KeyEvent keyEvent) {
                // The unspecified action is accepted as well as search, so keyboards that report
                // no specific action still trigger a search; returning true consumes the event.
                if (i == EditorInfo.IME_ACTION_SEARCH || i == EditorInfo.IME_ACTION_UNSPECIFIED){
                    //搜索事件
                    searchRoles();
                    return true;
                }
                return false;
            }
        });

        // The adapter receives the activity field, which is null when the host is not a
        // BaseActivity.
        adapter = new RoleSearchAdapter(activity, 10);
        adapter.setOnItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                if (roleListener == null) {
                    return;
                }
                // The position indexes the adapter's current item list, which the latest
                // successful search replaced, so the bean matches the row as shown.
                if (position == -1){
                    return;
                }
                HttpPersonListBean bean = adapter.getItems().get(position);
                roleListener.onPersonClick(position, bean);
            }
        });

        binding.rvResultListRoleSwitch.setAdapter(adapter);
    }

    private void searchRoles() {
        // Only a zero-length query is rejected; text made of spaces, such as "  ", is still sent.
        String name = binding.etSearchPersonSearch.getText().toString();
        if (name.isEmpty()) {
            return;
        }

        // The loading dialog opens before the request, and every callback below closes it first.
        setLoading(true);

        ApiClient client = ApiClient.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("searchKey", name);
        // The failure callbacks call getString, which needs an attached fragment, so they stop
        // once it is detached; the callbacks use binding without checking whether the view still
        // exists.
        client.postWithParams(PersonListBean.class, "talkmaker/ai/search", params, new HttpCallback<PersonListBean>() {

            @Override
            public void onFailure(int statusCode, @Nullable String userMessage, @Nullable PersonListBean result, @Nullable String logMessage) {
                setLoading(false);
                if (!isAdded()) {
                    return;
                }
                //失败
                String message = userMessage;
                if (TextUtils.isEmpty(message)) {
                    message = getString(R.string.api_net_error);
                }
                ToastUtil.show(message);
                 }

            @Override
            public void onError(@NonNull Throwable error) {
                setLoading(false);
                if (!isAdded()) {
                    return;
                }
                ToastUtil.show(getString(R.string.api_net_error));
            }

            @Override
            public void onSuccess(int statusCode, @Nullable String userMessage, @Nullable PersonListBean result, @Nullable String logMessage) {
                setLoading(false);
                List<HttpPersonListBean> list = new ArrayList<>();
                // A null result, a null list and an empty list all give an empty list, so the old
                // results are cleared and the placeholder is shown.
                if (result != null && result.getAiList() != null && !result.getAiList().isEmpty()) {
                    list.addAll(result.getAiList());
                }
                adapter.setItems(list);

                //更新UI
                setResultVisibility(list.isEmpty());
            }
        });
    }

    private void onSearchClick(View v) {
        searchRoles();
    }

    /**
     * Skipped when there is no activity or it is finishing or destroyed, so a late callback does
     * not touch the dialog of an activity that is going away.
     */
    private void setLoading(boolean loading) {
        if (activity == null || activity.isFinishing() || activity.isDestroyed()) {
            return;
        }
        if (loading) {
            activity.showLoading();
        } else {
            activity.dismissLoading();
        }
    }

    /**
     * Exactly one of the placeholder and the result list is visible after each call.
     */
    private void setResultVisibility(boolean isEmpty) {
        if (isEmpty) {
            binding.llEmpty.setVisibility(View.VISIBLE);
            binding.rvResultListRoleSwitch.setVisibility(View.GONE);
        } else {
            binding.llEmpty.setVisibility(View.GONE);
            binding.rvResultListRoleSwitch.setVisibility(View.VISIBLE);
        }
    }

    
}

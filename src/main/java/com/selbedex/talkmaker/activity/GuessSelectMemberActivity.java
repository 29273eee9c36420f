/*
 * Lets the user pick exactly three people from up to 20 recent entries and hands them back to the
 * calling activity as JSON. start opens the screen for a result with request code 21. onCreate
 * builds the list and fetches the recent entries. The finish button returns RESULT_OK with the
 * selection, and the back button returns RESULT_CANCELED.
 */
package com.selbedex.talkmaker.activity;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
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
import com.selbedex.talkmaker.databinding.ActivityGuessSelectMemberBinding;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.ApiClient;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

public class GuessSelectMemberActivity extends BaseActivity {
    private ActivityGuessSelectMemberBinding binding;
    private SelectPersonAdapter personAdapter;
    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityGuessSelectMemberBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        initViews();
        loadRecentPersons();
    }
    /**
     * The result arrives at the calling activity under request code 21.
     */
    public static void start(Activity activity){
        Intent intent =new Intent(activity,GuessSelectMemberActivity.class);
        activity.startActivityForResult(intent,21);
    }

    private void initViews(){

        binding.back.setOnClickListener(this::onCancelClick);
        //底部上拉加载 关闭掉
        binding.refreshLayout.setEnableLoadMore(false);

        binding.recyclerView.setLayoutManager(new LinearLayoutManager(getBaseContext()));
        personAdapter=new SelectPersonAdapter();
        binding.recyclerView.setAdapter(personAdapter);
        binding.finish.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Any count other than exactly three, including zero, shows a toast and keeps the
                // screen open.
                List<HttpPersonListBean> beans=personAdapter.getSelectedPersons();
                if(beans.size()!=3){
                    ToastUtil.show(R.string.chat_59);
                    return;
                }
                // The selected beans are serialized with the shared Gson instance and returned
                // under the key "GuessSelectMemberStr".
                String jsonStr=GsonProvider.getGson().toJson(beans);
                Intent intent=new Intent();
                intent.putExtra("GuessSelectMemberStr",jsonStr);
                setResult(Activity.RESULT_OK,intent);
                finish();
            }
        });
    }

    /**
     * Marks the result as cancelled, so the caller receives no selection extra.
     */
    private void onCancelClick(View view){
        setResult(Activity.RESULT_CANCELED);
        finish();
    }


    /**
     * Requests the first 20 recent entries (offset 0, type "1") as a single page. Errors and
     * failures are ignored, so the list stays empty in those cases.
     */
    private void loadRecentPersons(){
        Map<String, Object> maps = new HashMap<>();
        maps.put("count", 20);
        maps.put("offset", 0);
        maps.put("type", "1");
        ApiClient.getInstance().getWithParams(PersonListBean.class, "talkmaker/getRecent", maps, new HttpCallback<PersonListBean>() {
            @Override
            public void onError(@NonNull Throwable throwable) {

            }

            @Override
            public void onFailure(int i, @Nullable String s, @Nullable PersonListBean personListBean, @Nullable String s1) {

            }

            @Override
            public void onSuccess(int i, @Nullable String s, @Nullable PersonListBean personListBean, @Nullable String s1) {
                if (personListBean != null) {
                    if (personAdapter != null) {
                        // Replaces the adapter's people with the response's recent list. Load-more
                        // stays disabled because this screen only ever requests offset 0.
                        personAdapter.setPersons(personListBean.getRecentAiList());
                        binding.footer.setNoMoreData(false);
                        binding.refreshLayout.setEnableLoadMore(false);
                        binding.refreshLayout.finishLoadMore();
                    }
                }
            }
        });
    }
}

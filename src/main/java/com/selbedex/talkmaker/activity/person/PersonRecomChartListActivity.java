package com.selbedex.talkmaker.activity.person;

import android.app.Activity;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpPersonRecommendContentBean;
import com.selbedex.talkmaker.databinding.ActivityPersonRecomChartListBinding;
import com.selbedex.talkmaker.fragment.PersonRecommendContentFragment;

/**
 * 推荐人设列表页。
 * <p>
 * Lists recommended descriptions and opening lines for a character; the picked one goes back to
 * PersonCreateActivity (request 11) under "RecommendBean".
 */
public class PersonRecomChartListActivity extends BaseActivity implements PersonRecommendContentFragment.RecommendActionListener {
    /**
     * Content type of character recommendations (events are 3).
     */
    public static final int CONTENT_TYPE_CHARACTER = 1;

    private ActivityPersonRecomChartListBinding binding;

    /**
     * modify: the description or opening line already has text, so picking asks before replacing it.
     */
    public static void launch(Activity activity, String chatId, boolean modify) {
        Intent intent = new Intent(activity, PersonRecomChartListActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("modify", modify);
        activity.startActivityForResult(intent, 11);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPersonRecomChartListBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        binding.commonTitle.menuTitle.setText(R.string.person_recom_title);
        binding.commonTitle.menuBack.setOnClickListener(v -> finish());
        if (savedInstanceState == null) {
            String chatId = getIntent().getStringExtra("chatId");
            boolean modify = getIntent().getBooleanExtra("modify", false);
            getSupportFragmentManager().beginTransaction()
                    .replace(R.id.flRoot, PersonRecommendContentFragment.newInstance(chatId, CONTENT_TYPE_CHARACTER, modify,
                            getString(R.string.person_recom_confirm_title), getString(R.string.person_recom_confirm_des)))
                    .commit();
        }
    }

    @Override
    public void onRecommendAction(int contentType, HttpPersonRecommendContentBean.RecommendListBean item) {
        Intent data = new Intent();
        data.putExtra("RecommendBean", item);
        setResult(RESULT_OK, data);
        finish();
    }
}

package com.selbedex.talkmaker.activity.person;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.ruffian.library.widget.RTextView;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.activity.DramaListWithPreviewActivity;
import com.selbedex.talkmaker.activity.PlotCardActivity;
import com.selbedex.talkmaker.adapter.DramaPersonInfoAdapter;
import com.selbedex.talkmaker.adapter.GiftWallPersonInfoAdapter;
import com.selbedex.talkmaker.adapter.PersonAIEventAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpAiInfoBean;
import com.selbedex.talkmaker.bean.MemoryLabelBean;
import com.selbedex.talkmaker.databinding.ActivityPersonInfoBinding;
import com.selbedex.talkmaker.util.Utils;

import java.util.ArrayList;

import unnamed.AiInfoApi;
import unnamed.AppConfig;
import unnamed.OnItemClickListener;
import unnamed.ToastUtil;

/**
 * 人物资料页：头像、名字、ID、亲密度、人物设定、记忆、事件、礼物墙和剧情，底部按钮进入聊天；
 * 创建者本人可从右上角进入编辑。
 */
public class PersonInfoActivity extends BaseActivity {
    public ActivityPersonInfoBinding binding;
    /**
     * type 0 opens from the character's own chat, so the chat button stays hidden; type 1 opens
     * from elsewhere and shows it.
     */
    public int type;
    public String chatId;
    public int sessionType;
    public HttpAiInfoBean aiInfo;

    public static void launch(Context context, int type, String chatId, int sessionType) {
        Intent intent = new Intent(context, PersonInfoActivity.class);
        intent.putExtra("type", type);
        intent.putExtra("chatId", chatId);
        intent.putExtra("sessionType", sessionType);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityPersonInfoBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        type = getIntent().getIntExtra("type", 0);
        chatId = getIntent().getStringExtra("chatId");
        sessionType = getIntent().getIntExtra("sessionType", 0);
        if (TextUtils.isEmpty(chatId)) {
            ToastUtil.show(R.string.api_net_error);
            finish();
            return;
        }
        initViews();
    }

    @Override
    public void onResume() {
        super.onResume();
        // Reloaded on every resume, so memories, events and edits made on the pages opened from
        // here show on return.
        if (!TextUtils.isEmpty(chatId)) {
            loadInfo();
        }
    }

    private void initViews() {
        binding.back.setOnClickListener(v -> finish());
        binding.tvIDPersonInfo.setText(getString(R.string.person_info_id, chatId));
        binding.ivIDCopy.setOnClickListener(v -> {
            Utils.copyToClipboard(chatId);
            ToastUtil.show(R.string.person_info_id_copied);
        });
        binding.ivSharePerson.setOnClickListener(v -> Utils.shareText(this, getString(R.string.person_info_share, aiInfo == null ? "" : aiInfo.username)));
        binding.ivMorePerson.setVisibility(View.GONE);
        binding.ivMorePerson.setOnClickListener(v -> PersonCreateActivity.start(this, chatId, sessionType));
        binding.flConfirmPersonInfo.setVisibility(type == 1 ? View.VISIBLE : View.GONE);
        binding.tvConfirmPersonInfo.setOnClickListener(v -> {
            if (aiInfo != null) {
                ChatActivity.startWithUser(this, aiInfo);
            }
        });
        binding.tvAllSettingPersonInfo.setOnClickListener(v -> {
            // Shows the whole setting text, or folds it back to three lines.
            boolean folded = binding.tvRoleSettingPersonInfo.getMaxLines() == 3;
            binding.tvRoleSettingPersonInfo.setMaxLines(folded ? Integer.MAX_VALUE : 3);
        });
        binding.tvAllMemoryPersonInfo.setOnClickListener(v -> MemoryLibraryActivity.start(this, 1, chatId, aiInfo != null && aiInfo.recommend));
        binding.tvTitleEventAll.setOnClickListener(v -> AIEventListActivity.start(this, chatId, false));
        binding.tvAllGiftWallPersonInfo.setOnClickListener(v -> GiftWallListActivity.start(this, chatId));
        binding.tvAllDrama.setOnClickListener(v -> {
            if (aiInfo != null) {
                PlotCardActivity.start(this, aiInfo);
            }
        });
        binding.rvEvent.setLayoutManager(new LinearLayoutManager(this));
        binding.rvGiftWallPersonInfo.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvDrama.setLayoutManager(new GridLayoutManager(this, 3));
    }

    private void loadInfo() {
        AiInfoApi.fetchAiInfo(chatId, new AiInfoApi.AiInfoCallback() {
            @Override
            public void onSuccess(@Nullable HttpAiInfoBean result) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (result == null) {
                    ToastUtil.show(R.string.api_net_error);
                    return;
                }
                showInfo(result);
            }

            @Override
            public void onFailure() {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                ToastUtil.show(R.string.api_net_error);
            }
        });
    }

    public final void showInfo(HttpAiInfoBean bean) {
        aiInfo = bean;
        Glide.with(this).load(bean.iconImage).into(binding.ivAvatarPersonInfo);
        if (!TextUtils.isEmpty(bean.backgroundImageUrl)) {
            Glide.with(this).load(bean.backgroundImageUrl).into(binding.ivBgPersonInfo);
        }
        binding.tvUserNamePersonInfo.setText(bean.username);
        // -1 hides the gender mark, 0 is male and any other value female, as in the person lists.
        if (bean.gender == -1) {
            binding.ivMalePersonInfo.setVisibility(View.GONE);
        } else {
            binding.ivMalePersonInfo.setVisibility(View.VISIBLE);
            binding.ivMalePersonInfo.setImageResource(bean.gender == 0 ? R.drawable.ic_male : R.drawable.ic_female);
        }
        binding.tvIntimacy.setText(getString(R.string.person_info_level, bean.level));
        binding.tvIntimacyNumber.setText(String.valueOf(bean.intimacy));
        // Only the creator may edit the character.
        boolean isOwner = TextUtils.equals(String.valueOf(bean.authorUid), AppConfig.getInstance().getUserId());
        binding.ivMorePerson.setVisibility(isOwner ? View.VISIBLE : View.GONE);
        binding.tvConfirmPersonInfo.setText(R.string.person_info_chat);

        boolean hasSetting = !TextUtils.isEmpty(bean.intro);
        binding.tvRoleSettingPersonInfo.setText(bean.intro);
        binding.tvRoleSettingPersonInfo.setMaxLines(3);
        setEmpty(binding.tvRoleSettingPersonInfo, binding.tvRoleEmptySettingPersonInfo, hasSetting);

        binding.fblLabelMemoryPersonInfo.removeAllViews();
        if (bean.labelList != null) {
            for (MemoryLabelBean label : bean.labelList) {
                View view = LayoutInflater.from(this).inflate(R.layout.item_tag_memory_bank_label, binding.fblLabelMemoryPersonInfo, false);
                RTextView tv = view.findViewById(R.id.tvTagMemoryBankSetting);
                tv.setText(label.getLabel());
                tv.setSelected(label.isChoose());
                binding.fblLabelMemoryPersonInfo.addView(view);
            }
        }
        setEmpty(binding.fblLabelMemoryPersonInfo, binding.tvLabelMemoryEmptyPersonInfo, bean.labelList != null && !bean.labelList.isEmpty());

        PersonAIEventAdapter eventAdapter = new PersonAIEventAdapter(false);
        eventAdapter.setItems(bean.aiEventList);
        binding.rvEvent.setAdapter(eventAdapter);
        setEmpty(binding.rvEvent, binding.tvEventEmpty, bean.aiEventList != null && !bean.aiEventList.isEmpty());

        GiftWallPersonInfoAdapter giftAdapter = new GiftWallPersonInfoAdapter(this, new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                GiftWallListActivity.start(PersonInfoActivity.this, chatId);
            }
        });
        giftAdapter.setItems(bean.giftWallList == null ? new ArrayList<>() : bean.giftWallList);
        binding.rvGiftWallPersonInfo.setAdapter(giftAdapter);
        setEmpty(binding.rvGiftWallPersonInfo, binding.tvGiftWallEmptyPersonInfo, !giftAdapter.items.isEmpty());

        DramaPersonInfoAdapter dramaAdapter = new DramaPersonInfoAdapter();
        dramaAdapter.context = this;
        dramaAdapter.dramas = bean.dramaList == null ? new ArrayList<>() : bean.dramaList;
        dramaAdapter.itemClickListener = new OnItemClickListener() {
            @Override
            public void onItemClick(int position) {
                DramaListWithPreviewActivity.start(PersonInfoActivity.this, dramaAdapter.dramas.get(position).getDramaId(), false);
            }
        };
        binding.rvDrama.setAdapter(dramaAdapter);
        setEmpty(binding.rvDrama, binding.tvDramaEmpty, !dramaAdapter.dramas.isEmpty());
    }

    private static void setEmpty(View content, View empty, boolean hasContent) {
        content.setVisibility(hasContent ? View.VISIBLE : View.GONE);
        empty.setVisibility(hasContent ? View.GONE : View.VISIBLE);
    }
}

/*
 * Screen that builds an AI role story from a chosen worldview, two selected roles and a typed
 * description. The user picks a worldview in a child screen, which fills the horizontal role list.
 * The user then selects exactly two roles and submits. Mode configs loaded through
 * CustomServiceLoader set roleType, which fixes the description limit (200 for type 3, otherwise
 * 100) and the submit path. Type 3 builds the story bean locally, while other types post to the
 * duel generate endpoint and keep the returned duelId for later submits. Both paths open
 * AIRoleStoryPrePostActivity, and an OK result from it closes this screen with OK.
 */
package com.selbedex.talkmaker.activity.airole;

import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Rect;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.base.BaseRvAdapter;
import com.selbedex.talkmaker.base.BaseRvHolder;
import com.selbedex.talkmaker.bean.HttpAIRoleStoryCreateBean;
import com.selbedex.talkmaker.bean.HttpAiInfoBean;
import com.selbedex.talkmaker.bean.HttpPersonListBean;
import com.selbedex.talkmaker.bean.MixClientRespBean;
import com.selbedex.talkmaker.bean.WorldViewBean;
import com.selbedex.talkmaker.databinding.ActivityCreateAiRoleStoryBinding;
import com.selbedex.talkmaker.databinding.CodeAiRoleModeBinding;
import com.selbedex.talkmaker.databinding.ItemWorldviewRoleBinding;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.CustomServiceLoader;
import unnamed.ApiClient;
import unnamed.AppHolder;
import unnamed.HttpCallback;
import unnamed.AppConfig2;
import unnamed.DimensionUtils;
import unnamed.ToastUtil;

public class CreateAIRoleStoryActivity extends BaseActivity {
    /**
     * Null until a worldview is chosen. While null, updateWorldviewView disables the create
     * button, so submitRole and generateDuel are only reached with a worldview set.
     */
    public WorldViewBean worldView = null;

    /**
     * All three launchers are registered inside initViews, which onCreate calls, because AndroidX
     * requires registerForActivityResult before the activity is started.
     */
    public ActivityResultLauncher<Intent> storyLauncher;
    public ActivityResultLauncher<Intent> worldviewLauncher;
    public ActivityResultLauncher<Intent> aiRoleLauncher;

    public ActivityCreateAiRoleStoryBinding binding;
    public LayoutInflater layoutInflater;
    /**
     * Stays -1 until applyConfig runs. Since -1 is not 3, the limit falls back to 100 characters.
     */
    public int roleType = -1;
    /**
     * Set only by applyConfig. submitRole shows it as the toast when the description is empty.
     */
    public String editHint;
    public RoleAdapter roleAdapter;

    /**
     * Stays -1 until the first successful generate call. It is sent only when positive, so a
     * repeated submit from the same screen passes the id returned last time.
     */
    public long duelId = -1;

    public static void start(Activity activity) {
        // Starts the screen with request code 20, so the caller receives its result through
        // onActivityResult.
        activity.startActivityForResult(new Intent(activity, CreateAIRoleStoryActivity.class), 20);
    }

    @Override
    public int getThemeMode() {
        return 1;
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Kept as a field because loadModeConfigs reuses it later to inflate the mode radio
        // buttons.
        layoutInflater = LayoutInflater.from(this);
        binding = ActivityCreateAiRoleStoryBinding.inflate(layoutInflater);
        setContentView(binding.getRoot());

        initViews();
    }

    private void initViews() {
        binding.commonTitle.menuTitle.setText(R.string.ai_role_create);
        binding.commonTitle.menuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Leaving via the title back button reports RESULT_CANCELED to the caller.
                setResult(Activity.RESULT_CANCELED);
                finish();
            }
        });

        worldviewLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    // A new worldview goes through updateWorldviewView, which replaces the whole
                    // role list and drops any earlier selections.
                    worldView = (WorldViewBean) result.getData().getSerializableExtra("worldview");
                    updateWorldviewView();
                }
            }
        });
        binding.llChooseWorldview.setOnClickListener(this::onChooseWorldviewClicked);
        binding.tvCreate.setOnClickListener(this::onCreateClicked);

        binding.etIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // Recomputed on every keystroke from the current roleType. Text over the limit is
                // not cut; a toast is shown and submitRole rejects it again. Example: in type 3
                // with 201 characters, the counter shows 201 against 200 and the max hint names
                // 200.
                int maxCount = roleType == 3 ? 200 : 100;
                binding.etIntroNum.setText(getString(R.string.ai_role_des_count, binding.etIntro.getText().toString().length(), maxCount));

                if (binding.etIntro.getText().toString().length() > maxCount) {
                    showToast(getString(R.string.ai_role_des_max_hint, maxCount));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });

        aiRoleLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                if (result.getResultCode() == Activity.RESULT_OK && result.getData() != null) {
                    // The position is the adapter slot that opened ChooseAIRoleActivity, so the
                    // picked role lands back in the same placeholder.
                    int position = result.getData().getIntExtra("position", -1);
                    HttpPersonListBean httpPersonListBean = (HttpPersonListBean) result.getData().getSerializableExtra("aiRoleInfo");

                    if (position != -1 && httpPersonListBean != null) {
                        // The picked role is copied into a new bean with typeOfSetDataLocal 2.
                        // This keeps it on the placeholder view type while binding its name and
                        // icon. selected is true so it counts toward the two required roles.
                        HttpAiInfoBean httpAiInfoBean = new HttpAiInfoBean();
                        httpAiInfoBean.chatId = httpPersonListBean.chatId;
                        httpAiInfoBean.username = httpPersonListBean.username;
                        httpAiInfoBean.iconImage = httpPersonListBean.iconImage;
                        httpAiInfoBean.selected = true;
                        httpAiInfoBean.typeOfSetDataLocal = 2;
                        roleAdapter.replaceItem(position, httpAiInfoBean);
                    }
                }
            }
        });
        roleAdapter = new RoleAdapter(this, aiRoleLauncher);
        binding.rvRoleList.setLayoutManager(new LinearLayoutManager(this, RecyclerView.HORIZONTAL, false));
        binding.rvRoleList.setAdapter(roleAdapter);
        // Converted once here and reused for every item, giving a 12dp gap to the right of each
        // role.
        final int decorationOffset = DimensionUtils.dpToPxInt(12);
        binding.rvRoleList.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                outRect.right = decorationOffset;
            }
        });
        storyLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                // An OK result from the pre-post screen is passed up to this screen's caller, and
                // this screen closes. Any other result keeps the form open for another try.
                if (result.getResultCode() == Activity.RESULT_OK) {
                    setResult(Activity.RESULT_OK);
                    finish();
                }
            }
        });
        // Runs before any worldview exists, so the initial state is the empty worldview view with
        // a disabled create button.
        updateWorldviewView();
        // Loads asynchronously. Until it answers, roleType is -1 and editHint is null.
        loadModeConfigs();
    }

    private void submitRole() {
        // Trimmed, so whitespace-only input counts as empty and the limit applies to the trimmed
        // length. The live counter counts untrimmed text.
        String des = binding.etIntro.getText().toString().trim();

        if (TextUtils.isEmpty(des)) {
            showToast(editHint);
            dismissLoading();
            return;
        }

        int maxCount = roleType == 3 ? 200 : 100;
        if (des.length() > maxCount) {
            showToast(getString(R.string.ai_role_des_max_hint, maxCount));
            return;
        }

        List<Long> aiList = roleAdapter.getSelectedChatIds();

        // Exactly two roles are required. Example: with one selected, plot_12 is shown and nothing
        // is sent. The adapter itself never allows more than two toggled roles.
        if (aiList.size() != 2) {
            showToastRes(R.string.plot_12);
            return;
        }

        // Type 3 makes no network call. It builds a bean with the worldview background as cover, a
        // single content entry whose drama is the description, and an opening-remark map keyed by
        // each chat id as text with empty values.
        if (roleType == 3) {
            HttpAIRoleStoryCreateBean prePostBean = new HttpAIRoleStoryCreateBean();
            prePostBean.setCoverImageUrl(worldView.getBackgroundImageUrl());
            prePostBean.setModeDiyLocal(true);

            List<HttpAIRoleStoryCreateBean.ContentListBean> contentListBeanList = new ArrayList<>();
            HttpAIRoleStoryCreateBean.ContentListBean contentListBean = new HttpAIRoleStoryCreateBean.ContentListBean();
            contentListBean.setDrama(des);
            contentListBeanList.add(contentListBean);

            // Keys are the two selected chat ids in adapter order. If both ids were equal, the map
            // would hold one entry.
            HashMap<String, String> openingRemark = new HashMap<>();
            openingRemark.put(String.valueOf(aiList.get(0)), "");
            openingRemark.put(String.valueOf(aiList.get(1)), "");
            contentListBean.setOpeningRemark(openingRemark);

            prePostBean.setContentList(contentListBeanList);
            launchStoryPrePost(prePostBean);
        } else {
            generateDuel(aiList, des);
        }
    }

    public final void generateDuel(List<Long> aiList, String des) {
        // The loading indicator stays up until one of the three callbacks dismisses it.
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("worldviewId", worldView.getWorldviewId());
        params.put("chatIds", aiList);
        params.put("type", roleType);
        params.put("desc", des);
        // Included only after a previous successful generate in this screen has stored a positive
        // id.
        if (duelId > 0) {
            params.put("duelId", duelId);
        }

        ApiClient.getInstance().postWithParams(
                HttpAIRoleStoryCreateBean.class, "talkmaker/character/duel/generate", params,
                new HttpCallback<HttpAIRoleStoryCreateBean>() {
                    @Override
                    public void onError(@NonNull Throwable e) {
                        ToastUtil.show(R.string.api_net_error);
                        dismissLoading();
                    }

                    @Override
                    public void onFailure(int code, @Nullable String msg,
                                          @Nullable HttpAIRoleStoryCreateBean data, @Nullable String data2) {
                        ToastUtil.showOrDefault(msg, AppHolder.getString2(R.string.api_net_error));
                        dismissLoading();
                    }

                    @Override
                    public void onSuccess(int code, @Nullable String msg,
                                          @Nullable HttpAIRoleStoryCreateBean data, @Nullable String data2) {
                        // Dismissed before the null check, so the indicator ends on every success
                        // path.
                        dismissLoading();

                        if (data == null) {
                            // When AppConfig2.flagTwo is set, a debug-only message replaces the
                            // generic network error.
                            if (AppConfig2.flagTwo) {
                                ToastUtil.show("[debug]服务端数据异常");
                            } else {
                                ToastUtil.show(R.string.api_net_error);
                            }
                            return;
                        }
                        // Stored so the next submit from this screen sends it back as duelId.
                        duelId = data.getDuelId();
                        launchStoryPrePost(data);
                    }
                }
        );
    }

    public final void launchStoryPrePost(HttpAIRoleStoryCreateBean prePostBean) {
        // The selected infos come from the adapter in list order, the same order used for the chat
        // ids sent to the server.
        storyLauncher.launch(AIRoleStoryPrePostActivity.createStartIntent(
                this, prePostBean, roleAdapter.getSelectedInfos()));
    }

    /**
     * An empty or null config list leaves the mode picker hidden, and roleType stays -1. A single
     * config is applied without showing the picker. With several configs, the picker is shown, one
     * radio button is added per config, and the first is checked and applied.
     */
    public final void loadModeConfigs() {
        CustomServiceLoader.getInstance().load(new CustomServiceLoader.MixClientCallback() {
            @Override
            public void onFailure() {
            }

            @Override
            public void onSuccess(@Nullable MixClientRespBean bean) {
                if (bean == null) {
                    return;
                }

                List<MixClientRespBean.AIRoleStoreyConfig> configs = bean.getAIRoleStoreyConfig();
                if (configs != null && !configs.isEmpty()) {
                    if (configs.size() == 1) {
                        applyConfig(configs.get(0));
                        return;
                    }
                    binding.tvModeTitle.setVisibility(View.VISIBLE);
                    binding.rgMode.setVisibility(View.VISIBLE);
                    binding.lineMode.setVisibility(View.VISIBLE);

                    for (int i = 0; i < configs.size(); i++) {
                        MixClientRespBean.AIRoleStoreyConfig config = configs.get(i);
                        if (i == 0) {
                            applyConfig(config);
                        }
                        CodeAiRoleModeBinding roleModeBinding = CodeAiRoleModeBinding.inflate(layoutInflater);
                        // A generated id lets the RadioGroup track the checked button and lets the
                        // listener resolve it with findViewById.
                        roleModeBinding.getRoot().setId(View.generateViewId());
                        // The first button is checked while the listener is not yet attached, so
                        // applyConfig is called directly for index 0 above.
                        roleModeBinding.getRoot().setChecked(i == 0);
                        roleModeBinding.getRoot().setText(config.title);
                        // The tag carries the config so the change listener can apply it without
                        // an index lookup.
                        roleModeBinding.getRoot().setTag(config);

                        ViewGroup.MarginLayoutParams lp = new LinearLayout.LayoutParams(
                                ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
                        lp.setMarginEnd(DimensionUtils.dpToPxInt(11));
                        binding.rgMode.addView(roleModeBinding.getRoot(), lp);
                    }
                }
                // Attached after all buttons are added, so only user changes reach applyConfig.
                binding.rgMode.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
                    @Override
                    public void onCheckedChanged(RadioGroup group, int checkedId) {
                        RadioButton button = findViewById(checkedId);
                        if (button != null) {
                            MixClientRespBean.AIRoleStoreyConfig config
                                    = (MixClientRespBean.AIRoleStoreyConfig) button.getTag();
                            applyConfig(config);
                        }
                    }
                });
            }
        });
    }

    /**
     * A null config is ignored and the previous mode stays. Otherwise the method sets roleType,
     * the title hint, the input placeholder from config.text, the counter and the button label.
     * Example: type 3 gives a limit of 200 and the type-3 strings; any other type gives 100.
     */
    public final void applyConfig(MixClientRespBean.AIRoleStoreyConfig config) {
        if (config != null) {
            roleType = config.type;
            int maxCount;
            String submitTxt;
            if (roleType == 3) {
                maxCount = 200;
                editHint = getString(R.string.ai_role_edit_des3);
                submitTxt = getString(R.string.ai_role_create_confirm3);
            } else {
                maxCount = 100;
                editHint = getString(R.string.ai_role_edit_des2);
                submitTxt = getString(R.string.ai_role_create_confirm2);
            }

            binding.tvIntroTitle.setText(editHint);
            binding.etIntro.setHint(config.text);
            // The counter is refreshed right away so the shown maximum matches the new mode
            // without waiting for a keystroke.
            binding.etIntroNum.setText(getString(R.string.ai_role_des_count, binding.etIntro.getText().toString().length(), maxCount));
            binding.tvCreate.setText(submitTxt);
        }
    }

    private void onChooseWorldviewClicked(View v) {
        worldviewLauncher.launch(ChooseWorldviewActivity.createIntent(this));
    }

    private void onCreateClicked(View v) {
        submitRole();
    }

    /**
     * With no worldview, the method shows the empty icon and hint, hides the role list and
     * disables create. With a worldview, it loads the cover, shows the list and fills it.
     */
    public final void updateWorldviewView() {
        if (worldView == null) {
            binding.ivIcon.setImageResource(R.drawable.ic_worldview_empty);
            binding.tvWorldview.setText(R.string.ai_role_choose_wd_hint);
            binding.tvSwitch.setVisibility(View.GONE);
            binding.tvRoleEmpty.setVisibility(View.VISIBLE);
            binding.rvRoleList.setVisibility(View.GONE);
            binding.tvCreate.setEnabled(false);

        } else {
            Glide.with(binding.ivIcon)
                    .load(worldView.getCoverImageUrl())
                    .into(binding.ivIcon);
            binding.tvWorldview.setText(worldView.getTitle());

            binding.tvSwitch.setVisibility(View.VISIBLE);
            binding.tvRoleEmpty.setVisibility(View.GONE);
            binding.rvRoleList.setVisibility(View.VISIBLE);
            binding.tvCreate.setEnabled(true);

            if (worldView.getType() == 1) {
                // Two empty slots that the user fills by picking roles
                List<HttpAiInfoBean> defaultAiList = new ArrayList<>();
                HttpAiInfoBean defaultAI = new HttpAiInfoBean();
                // Marker value 1 makes the adapter bind these slots as unfilled placeholders using
                // the default avatar.
                defaultAI.typeOfSetDataLocal = 1;
                defaultAiList.add(defaultAI);
                defaultAI = new HttpAiInfoBean();
                defaultAI.typeOfSetDataLocal = 1;
                defaultAiList.add(defaultAI);
                roleAdapter.setItems(defaultAiList);
            } else {
                // Roles from the worldview are shown as given, and the user toggles them directly.
                roleAdapter.setItems(worldView.getAiList());
            }
        }
    }

    /**
     * Holds the role items and their selected flags, which the activity reads on submit. Rows
     * whose typeOfSetDataLocal is 0 are worldview roles toggled in place. Other rows are slots
     * filled through ChooseAIRoleActivity.
     */
    public static class RoleAdapter extends BaseRvAdapter<HttpAiInfoBean, RoleAdapter.RoleViewHolder> {

        /**
         * Used for the rounded avatar transform and to build the chooser intent.
         */
        public final Context context;
        public final ActivityResultLauncher<Intent> aiRoleLauncher;

        public RoleAdapter(Context context, ActivityResultLauncher<Intent> aiRoleLauncher) {
            this.context = context;
            this.aiRoleLauncher = aiRoleLauncher;
        }

        @Override
        public int getItemViewType(int position) {
            HttpAiInfoBean bean = items.get(position);
            // Example: typeOfSetDataLocal 0 maps to view type 0; both 1 (empty slot) and 2 (filled
            // slot) map to view type 1.
            return (bean.typeOfSetDataLocal == 0) ? 0 : 1;
        }

        @NonNull
        @Override
        public RoleViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            if (viewType == 1) {
                return new DefaultRoleHolder(ItemWorldviewRoleBinding.inflate(
                        LayoutInflater.from(parent.getContext()), parent, false));
            }
            return new RoleItemHolder(ItemWorldviewRoleBinding.inflate(
                    LayoutInflater.from(parent.getContext()), parent, false));
        }

        @Override
        public void onBindViewHolder(@NonNull RoleViewHolder holder, int position) {
            // Captured by the click listener, which flips selected on this same bean so the change
            // survives rebinding.
            HttpAiInfoBean info = items.get(position);

            if (holder instanceof RoleItemHolder) {
                RoleItemHolder roleHolder = (RoleItemHolder) holder;
                roleHolder.binding.tvName.setText(info.username);

                Glide.with(roleHolder.binding.ivAvatar).load(info.iconImage)
                        .transform(new CenterCrop(), new GlideSuperRoundTransform(context, 36))
                        .into(roleHolder.binding.ivAvatar);

                updateSelection(roleHolder, false, info.selected);

                roleHolder.binding.tvChoose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // Toggles the role with a cap of two. Example: when two are already
                        // selected, tapping a third shows plot_13 and leaves all flags unchanged.
                        if (info.selected) {
                            info.selected = false;
                            updateSelection(roleHolder, false, false);
                        } else if (getSelectedCount() < 2) {
                            info.selected = true;
                            updateSelection(roleHolder, false, true);
                        } else {
                            ToastUtil.show(R.string.plot_13);
                        }
                    }
                });

            } else if (holder instanceof DefaultRoleHolder) {
                DefaultRoleHolder defaultHolder = (DefaultRoleHolder) holder;
                // Value 1 is an unfilled slot with placeholder name and avatar. Any other value
                // here shows the picked role's name and icon.
                if (info.typeOfSetDataLocal == 1) {
                    defaultHolder.binding.tvName.setText(R.string.plot_14);
                    defaultHolder.binding.tvChoose.setText(R.string.ai_role_choose_role_free_nor);

                    Glide.with(defaultHolder.binding.ivAvatar).load(R.drawable.ic_user_default_avatar)
                            .transform(new CenterCrop(), new GlideSuperRoundTransform(context, 36))
                            .into(defaultHolder.binding.ivAvatar);
                } else {
                    defaultHolder.binding.tvName.setText(info.username);
                    defaultHolder.binding.tvChoose.setText(R.string.ai_role_choose_role_free_select);

                    Glide.with(defaultHolder.binding.ivAvatar).load(info.iconImage)
                            .transform(new CenterCrop(), new GlideSuperRoundTransform(context, 36))
                            .into(defaultHolder.binding.ivAvatar);
                }
                // Runs after the texts set above, so the choose label finally depends on selected:
                // free_nor for an unselected slot, free_select for a picked one.
                updateSelection(defaultHolder, true, info.selected);

                defaultHolder.binding.tvChoose.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        // The position is read at click time, so the result targets the row's
                        // current place in the list.
                        aiRoleLauncher.launch(ChooseAIRoleActivity.createIntent(
                                context, holder.getBindingAdapterPosition()));
                    }
                });
            }
        }

        /**
         * Sets the selected state of the choose label and picks its text. isFreeCase chooses
         * between the slot strings and the toggle strings.
         */
        public final void updateSelection(@NonNull RoleViewHolder holder, boolean isFreeCase, boolean selected) {
            if (isFreeCase) {
                if (selected) {
                    holder.binding.tvChoose.setSelected(true);
                    holder.binding.tvChoose.setText(R.string.ai_role_choose_role_free_select);
                } else {
                    holder.binding.tvChoose.setSelected(false);
                    holder.binding.tvChoose.setText(R.string.ai_role_choose_role_free_nor);
                }
            } else {
                if (selected) {
                    holder.binding.tvChoose.setSelected(true);
                    holder.binding.tvChoose.setText(R.string.ai_role_choose_role_select);
                } else {
                    holder.binding.tvChoose.setSelected(false);
                    holder.binding.tvChoose.setText(R.string.ai_role_choose_role_nor);
                }
            }
        }

        /**
         * Rebuilds the id list on each call, so the count always matches the current flags.
         */
        public int getSelectedCount() {
            return getSelectedChatIds().size();
        }

        /**
         * Selected rows are returned in list order. Each chatId is parsed from text into a Long.
         */
        public List<Long> getSelectedChatIds() {
            List<Long> chatIds = new ArrayList<>();
            for (HttpAiInfoBean item : items) {
                if (item.selected) {
                    chatIds.add(Long.parseLong(item.chatId));
                }
            }
            return chatIds;
        }

        /**
         * Uses the same filter and order as getSelectedChatIds, so the two lists line up item by
         * item.
         */
        public ArrayList<HttpAiInfoBean> getSelectedInfos() {
            ArrayList<HttpAiInfoBean> result = new ArrayList<>();
            for (HttpAiInfoBean item : items) {
                if (item.selected) {
                    result.add(item);
                }
            }
            return result;
        }

        /**
         * A null bean or an out-of-range position is ignored. Otherwise only that row is rebound.
         */
        public void replaceItem(int position, HttpAiInfoBean bean) {
            if (bean == null) {
                return;
            }
            if (position >= 0 && position < items.size()) {
                items.set(position, bean);
                notifyItemChanged(position);
            }
        }

        /**
         * Both subclasses share the same layout binding. They differ only so onBindViewHolder can
         * tell them apart with instanceof.
         */
        public static class RoleViewHolder extends BaseRvHolder<ItemWorldviewRoleBinding> {
            public RoleViewHolder(@NonNull ItemWorldviewRoleBinding binding) {
                super(binding);
            }
        }

        public static class DefaultRoleHolder extends RoleViewHolder {
            public DefaultRoleHolder(@NonNull ItemWorldviewRoleBinding binding) {
                super(binding);
            }
        }

        public static class RoleItemHolder extends RoleViewHolder {
            public RoleItemHolder(@NonNull ItemWorldviewRoleBinding binding) {
                super(binding);
            }
        }
    }
}

/*
 * Renders a settings tab: user profile header, VIP status, app version, fixed menu entries and
 * server-configured entries. onCreateView inflates the binding, wires clicks, sets the version
 * text, starts the mix-client config fetch and registers a status listener. onResume refreshes VIP
 * days and, when logged in, the user profile; every async callback writes into the same binding,
 * which onDestroyView nulls. Clicks arrive at onClick and are dispatched by view id to activities,
 * dialogs or clipboard actions. VIP text is rendered either from a day count or, for a
 * non-positive count, from flags stored in AppConfig.
 */
package com.selbedex.talkmaker.fragment;

import com.selbedex.sdk.ui.dialog.EditWithTitleDialogFragment;
import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import android.app.Activity;
import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.MainThread;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.AIInputStatusSettingActivity;
import com.selbedex.talkmaker.activity.AboutActivity;
import com.selbedex.talkmaker.activity.FeedBackActivity;
import com.selbedex.talkmaker.activity.InnerWebViewActivity;
import com.selbedex.talkmaker.activity.MyOwnPeopleActivity;
import com.selbedex.talkmaker.activity.SMSLoginActivity;
import com.selbedex.talkmaker.activity.VibratorTestActivity;
import com.selbedex.talkmaker.activity.chat.CharacterSwitchActivity;
import com.selbedex.talkmaker.activity.chat.ChatBackgroundSettingActivity;
import com.selbedex.talkmaker.activity.person.GiftWallListActivity;
import com.selbedex.talkmaker.activity.user.EditUserInfoActivity;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.HttpUserInfoBean;
import com.selbedex.talkmaker.bean.MixClientRespBean;
import com.selbedex.talkmaker.bean.UserInfo;
import com.selbedex.talkmaker.databinding.FragmentTabSettingBinding;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;
import com.selbedex.talkmaker.util.RouterManager;
import com.selbedex.talkmaker.util.Utils;
import com.selbedex.talkmaker.view.SettingItemView;
import com.google.gson.JsonElement;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;
import java.util.Map;

import unnamed.AIRoleStoryNavigator;
import unnamed.Analytics;
import unnamed.AnalyticsManager;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppConfig2;
import unnamed.AppHolder;
import unnamed.CustomServiceLoader;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.Logger;
import unnamed.NoOpPlayerListener;
import unnamed.EventTracker;
import unnamed.ToastUtil;
import unnamed.UserInfoLoader;

@Deprecated
public class TabSettingFragment extends Fragment implements View.OnClickListener {


    /**
     * View binding for this fragment; it is null before onCreateView and after onDestroyView, so
     * callbacks that may arrive late check it before touching views.
     */
    public FragmentTabSettingBinding binding;
    /**
     * URL of the avatar last handed to Glide, so a repeated profile fetch with the same URL skips
     * reloading the image.
     */
    public String avatarUrl = null;
    /**
     * Host context captured in onAttach; the network callbacks use it for strings, and the config
     * callback uses it for building SettingItemView rows and routing.
     */
    public Context context;
    /**
     * Listener registered with AnalyticsManager in setupAppVersion and removed in onDestroyView,
     * tying its lifetime to the view.
     */
    public NoOpPlayerListener statusListener;

    @Override
    public void onAttach(@NonNull Context context) {
        super.onAttach(context);
        this.context = context;
    }

    @Nullable
    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = FragmentTabSettingBinding.inflate(inflater, container, false);
        // Listeners are wired before setupAppVersion so the initial updateVipInfo(-1) in
        // bindClickListeners renders stored VIP state before any network result arrives.
        bindClickListeners();
        setupAppVersion();
        return binding.getRoot();
    }

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // Nulling the binding is what the binding == null guards in the async callbacks rely on.
        binding = null;
        AnalyticsManager.getInstance().removeListener(statusListener);
    }

    @Override
    public void onResume() {
        super.onResume();
        // VIP days are refetched on every resume so the card reflects purchases made in other
        // screens; the null check covers a result arriving after the view is gone.
        Utils.fetchVipInfo(new Utils.VipInfoCallbackAdapter() {
            @Override
            public void onFinish(int days) {
                if (binding == null) return;
                updateVipInfo(days);
            }
        });
        fetchUserInfo();
    }

    private void fetchUserInfo() {
        // Without a login there is no profile to fetch, and the header keeps whatever the layout
        // shows.
        if(!AppConfig.getInstance().hasUserLogin()){
            return;
        }
        UserInfoLoader.getInstance().fetchUserInfo(true, new UserInfoLoader.UserInfoCallback() {

            @Override
            public void onSuccess(@NonNull HttpUserInfoBean userInfo) {
                // Only the nested userInfo is bound; a response without it leaves the header
                // unchanged, as does onError.
                if(userInfo.userInfo != null)
                    bindUserInfo(userInfo.userInfo);
            }

            @Override
            public void onError(int code, @Nullable String msg) {

            }
        });
    }

    private void setupAppVersion(){
        // Passes AppConfig2.stringFive into the setting_app_version format string.
        binding.appVersion.setText(getString(R.string.setting_app_version,AppConfig2.stringFive));
        fetchMixClientConfig();
        // Both playback-style callbacks just rerender VIP state from AppConfig by passing -1, the
        // day count that selects the stored-flags branch of updateVipInfo.
        statusListener = new NoOpPlayerListener(){

            @Override
            public void onEnded() {
                updateVipInfo(-1);
            }

            @Override
            public void onPrepared() {
                updateVipInfo(-1);
            }
        };
        AnalyticsManager.getInstance().addListener(statusListener);
    }

    private void bindClickListeners() {
        binding.tvInputCode.setOnClickListener(this);
        binding.tvItemStar.setOnClickListener(this);
        // The rating entry group is shown or hidden by a boolean resource, so builds can differ
        // without code changes.
        if (getResources().getBoolean(R.bool.setting_item_root_01_show_star)) {
            binding.gpStart.setVisibility(View.VISIBLE);
        } else {
            binding.gpStart.setVisibility(View.GONE);
        }

        binding.tvItemMyPersonality.setOnClickListener(this);
        binding.ivGiftWall.setOnClickListener(this);
        binding.tvItemChatBg.setOnClickListener(this);
        binding.tvItemInputStatus.setOnClickListener(this);
        binding.tvItemFeedback.setOnClickListener(this);
        binding.tvItemAbout.setOnClickListener(this);
        binding.userAvatarContainer.setOnClickListener(this);
        binding.lvItemDevice.setOnClickListener(this);
        binding.vipBg.setOnClickListener(this);
        binding.tvTeenager.setOnClickListener(this);
        binding.userProtocolTv.setOnClickListener(this);
        binding.yisiTv.setOnClickListener(this);
        binding.tvHougong.setOnClickListener(this);
        // Test entries are only made visible and wired when AppConfig2.flagTwo is set; otherwise
        // testRoot keeps its layout visibility. They use method references rather than onClick.
        if (AppConfig2.flagTwo){
            binding.testRoot.setVisibility(View.VISIBLE);
            binding.testWebview.setOnClickListener(this::onWebUrlClick);
            binding.testGameWebview.setOnClickListener(this::onRouterUrlClick);
            binding.testVibrator.setOnClickListener(this::onVibratorTestClick);
        }
        binding.normaleQuestion.setOnClickListener(this);
        binding.llShare.setOnClickListener(this);
        updateVipInfo(-1);
    }

    private void onRouterUrlClick(View view) {
        showUrlDialog(true);
    }

    private void onVibratorTestClick(View view){
        VibratorTestActivity.start(getActivity());
    }

    private void onWebUrlClick(View view) {
        showUrlDialog(false);
    }

    @MainThread
    private void bindUserInfo(UserInfo user) {
        // Every guard is needed because this runs from a network callback: the fragment may be
        // detached, its view destroyed, or the user object missing.
        if (getActivity() != null && isAdded() && binding != null && user != null) {
            // An empty username falls back to the logged-in placeholder string rather than a blank
            // label.
            binding.userName.setText(TextUtils.isEmpty(user.getUsername()) ? getString(R.string.setting_account_has_login) : user.getUsername());
            binding.userId.setText(AppHolder.getFormattedString(R.string.user_3,user.getUid()));
            String newAvatarUrl = user.getIconImage();
            // An empty icon URL is replaced by a fixed default image so Glide always gets a URL.
            if (TextUtils.isEmpty(newAvatarUrl)) {
                newAvatarUrl = "https://img.app.example/picture/talk_head.png";
            }
            // Same URL as last time means the image is already shown; returning here also skips
            // re-saving it to AppConfig.
            if (TextUtils.equals(newAvatarUrl, avatarUrl)) {
                return;
            }
            avatarUrl = newAvatarUrl;
            AppConfig.getInstance().setAvatarUrl(avatarUrl);
            // Glide is bound to this fragment, so the load follows the fragment lifecycle; the
            // transform uses a corner value of 32.
            Glide.with(this)
                    .load(newAvatarUrl)
                    .transform( new GlideSuperRoundTransform(requireActivity(), 32))
                    .into(binding.userAvatar);
        }
    }

    /**
     * Shows or hides the host's loading indicator; when the host is not a BaseActivity this does
     * nothing.
     */
    public final void setActivityLoading(boolean show) {
        if (getActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = (BaseActivity) getActivity();
            if (show) {
                baseActivity.showLoading();
            } else {
                baseActivity.dismissLoading();
            }
        }
    }

    /**
     * Opens a single-input dialog whose confirm callback dismisses it and submits the entered
     * code.
     */
    public final void showInputCodeDialog() {
        EditWithTitleDialogFragment.createBuilder(getContext(), getParentFragmentManager())
                .setTitleText(getString(R.string.setting_input_code))
                .setInputHitText(getString(R.string.setting_input_code))
                .setInputType(1)
                .setListener((dialogFragment1, text) -> {
                    onCodeDialogConfirm(dialogFragment1, text);
                }).show();

    }

    public final void onCodeDialogConfirm(BaseDialogFragment dialog, String text) {
        dialog.dismiss();
        bindAgentCode(text);
    }

    /**
     * Posts scene 1 with the entered code to agent/userBind. Each of the three callbacks turns
     * loading off first, so the indicator is cleared on success, server failure and transport
     * error alike.
     */
    public final void bindAgentCode(String code) {
        setActivityLoading(true);
        ApiClient<JsonElement> client = ApiClient.getInstance();
        Map<String, Object> params = new HashMap<>();
        params.put("scene", 1);
        params.put("code", code);
        client.postWithParams(JsonElement.class, "agent/userBind", params, new HttpCallback<JsonElement>() {
            @Override
            public void onFailure(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String extra) {
                setActivityLoading(false);
                // A server failure shows its own message, or the generic network error string when
                // the message is empty.
                ToastUtil.show(TextUtils.isEmpty(message) ? context.getString(R.string.api_net_error) : message);
            }

            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String extra) {
                setActivityLoading(false);
                // Success shows the server message as-is.
                ToastUtil.show(message);

            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                setActivityLoading(false);
                ToastUtil.show(context.getString(R.string.api_net_error));
            }
        });
    }

    /**
     * Loads mix-client config and uses it for three things: a per-channel customer-service entry,
     * the stored drama price, and a list of server-defined setting rows filtered per user.
     */
    public final void fetchMixClientConfig(){
        CustomServiceLoader.getInstance().load(new CustomServiceLoader.MixClientCallback() {

            @Override
            public void onFailure() {

            }

            @Override
            public void onSuccess(@Nullable MixClientRespBean respBean) {
                // The result can arrive after the fragment is leaving or its view is destroyed;
                // then nothing is touched.
                if(isRemoving() || isDetached() || binding == null) return;
                if(respBean == null) return;
                String str = respBean.customService;
                if(!TextUtils.isEmpty(str)){
                    String channel = AppConfig2.stringTwo;
                    // customService is a JSON object keyed by channel; the entry for
                    // AppConfig2.stringTwo is picked, and the row appears only when that entry has
                    // both a title and an opt URL.
                    Type type = new TypeToken<Map<String,MixClientRespBean.ChannelInfo>>(){}.getType();
                    Map<String,MixClientRespBean.ChannelInfo> map = GsonProvider.getGson().fromJson(str,type);
                    MixClientRespBean.ChannelInfo bean = map.get(channel);
                    if(bean != null && !TextUtils.isEmpty(bean.title) && !TextUtils.isEmpty(bean.opt)){
                        binding.gpKefu.setVisibility(View.VISIBLE);
                        binding.tvItemKefu.setText(bean.title);
                        binding.tvItemKefu.setOnClickListener(v -> {
                            InnerWebViewActivity.start(getActivity(),bean.title,bean.opt);
                        });
                    }
                }
                // Stored on every successful load, whether or not a customer-service entry was
                // found.
                AppConfig.getInstance().setDramaPrice(respBean.dramaPrice);

                // Clearing first keeps repeated loads from appending duplicate rows.
                binding.llConfigSetting.removeAllViews();
                List<MixClientRespBean.SettingFuncBean> settingFuncList = MixClientRespBean.SettingFuncBean.parseStr(respBean.settingFuncConfig);
                if (settingFuncList != null && !settingFuncList.isEmpty()) {
                    binding.llConfigSetting.setVisibility(View.VISIBLE);
                    String userId = AppConfig.getInstance().getUserId();
                    // With an empty user id the container is made visible but no rows are added.
                    if (!TextUtils.isEmpty(userId)) {
                        // The bucket is the numeric value of the id's last two characters, for
                        // example user id 10457 gives 57.
                        int lastTwoDigits = Integer.parseInt(userId.substring(userId.length() - 2));
                        Logger.log("userId 最后两位是："+lastTwoDigits);
                        for (MixClientRespBean.SettingFuncBean item : settingFuncList) {
                            List<Integer> list = item.user;
                            Logger.log("abTest list = "+list);
                            // an item is shown to everyone (-1) or to users whose id ends in one of the listed numbers
                            if (!(list.contains(-1) || list.contains(lastTwoDigits))) continue;
                            Logger.log("ab test 命中的title："+item.title);
                            // Each matching item becomes a row whose click routes its opt value
                            // through RouterManager.
                            SettingItemView settingItemView = new SettingItemView(context);
                            settingItemView.setData(item.icon, item.title, v -> {
                                RouterManager.handleUrlWithIdentify(context,context, item.opt);
                            });
                            binding.llConfigSetting.addView(settingItemView);
                        }
                    }
                } else {
                    binding.llConfigSetting.setVisibility(View.GONE);
                }
            }
        });
    }

    /**
     * Debug URL dialog; isProcotol picks which opener onUrlDialogConfirm uses for the entered
     * text.
     */
    public final void showUrlDialog(boolean isProcotol) {
        EditWithTitleDialogFragment.createBuilder(getContext(), getParentFragmentManager())
                .setTitleText("请输入Url: ")
                .setInputType(1)
                .setInputHitText("例如 https://www.baidu.com")
                .setListener((dialogFragment1, text) -> {
                    onUrlDialogConfirm(isProcotol,dialogFragment1, text);
                }).show();
    }

    public final void onUrlDialogConfirm(boolean isProcotol,BaseDialogFragment dialog,String url){
        // True routes the URL through RouterManager.openWebView; false opens InnerWebViewActivity
        // titled with str_setting_wb.
        if(isProcotol){
            RouterManager.openWebView(getContext(),url);
        }else {
            InnerWebViewActivity.start(getContext(),getString(R.string.str_setting_wb),url);
        }
        dialog.dismiss();
    }

    @Override
    public void onClick(View v) {
        // Dispatch is an if-chain on view ids; ids that match no branch are ignored.
        int id = v.getId();
        if (id == R.id.vip_bg) {
            AIRoleStoryNavigator.openVipPage(getActivity(), "settings");
        } else if (id == R.id.ll_share) {
            new Analytics.EventBuilder().resetEventType().setPageName("settings").setButtonName("share").track();
            Utils.shareText(getActivity(), getActivity().getString(R.string.setting_share_to_friend_msg));
        } else if (id == R.id.tv_input_code) {
            showInputCodeDialog();
        } else if (id == R.id.tv_item_star) {
            new Analytics.EventBuilder().resetEventType().setPageName("settings").setButtonName("evaluation").track();
            Utils.requestAppPermission(getActivity());
        } else if (id == R.id.tvItemMyPersonality) {
            CharacterSwitchActivity.start(getActivity(), null);
        } else if(id == R.id.tv_item_chat_bg){
            ChatBackgroundSettingActivity.start(getActivity(),"",2);
        } else if(id == R.id.tv_item_input_status){
            AIInputStatusSettingActivity.start(getActivity());
        } else if(id == R.id.tv_item_feedback){
            FeedBackActivity.start(getActivity());
        } else if (id == R.id.lv_item_device) {
            ToastUtil.show(getString(R.string.setting_device_id_rst));
            // Copies AppConfig's user id to the clipboard; the toast is shown before the copy.
            ClipboardManager systemService = (ClipboardManager) getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            ClipData clipData = ClipData.newPlainText("label", AppConfig.getInstance().getUserId());
            systemService.setPrimaryClip(clipData);
        } else if (id == R.id.tv_item_about) {
            AboutActivity.start(getActivity());
        } else if (R.id.user_avatar_container == id) {
            // Logged-in users go to profile editing; others start SMS login with request code 100,
            // which onActivityResult watches for.
            if (AppConfig.getInstance().hasUserLogin()) {
                EditUserInfoActivity.start(getActivity());
            } else {
                SMSLoginActivity.launchForResult(getActivity(), 100);
            }
        } else if (R.id.ivGiftWall == id) {
            GiftWallListActivity.start(getActivity(), AppConfig.getInstance().getUserId());
        } else if (id == R.id.tv_teenager) {
            EventTracker.INSTANCE.openSettings(getActivity());
        } else if (id == R.id.normale_question) {
            InnerWebViewActivity.start(getActivity(), getString(R.string.normal_question), getString(R.string.normal_question_url));
        } else if (id == R.id.yisiTv) {
            InnerWebViewActivity.start(getActivity(),getString(R.string.setting_user_private), getString(R.string.protocol_privacy_url));
        } else if(id == R.id.userProtocolTv){
            InnerWebViewActivity.start(getActivity(),getString(R.string.setting_user_protocol), getString(R.string.protocol_user_url));
        } else if(id == R.id.tv_hougong){
            MyOwnPeopleActivity.start(getActivity());
        }
    }



    /**
     * Days select the rendering: 2 shows the permanent VIP text and hides the open button; 1 shows
     * the VIP title and the expiry date from getVipExp; any other positive value shows the
     * open-VIP prompt. Zero or negative (callers pass -1) falls back to AppConfig's year and month
     * flags.
     */
    public final void updateVipInfo(int days) {
        if (days > 0) {
            if(days == 2){
                binding.tvVipOpen.setVisibility(View.GONE);
                binding.tvVipHint.setText(R.string.vip_type_forever);
            } else if(days ==1){
                binding.tvVipOpen.setVisibility(View.VISIBLE);
                binding.tvVipOpen.setText(R.string.vip_open_vip_more);
                binding.tvVipHint.setText(AppConfig.getInstance().getUserVipTitle());
                Date date = new Date(AppConfig.getInstance().getVipExp());
                // The expiry pattern comes from a string resource and is formatted with an English
                // locale.
                DateFormat format = new SimpleDateFormat(getString(R.string.vip_exp_time_format), Locale.ENGLISH);
                // This expiry text replaces the vip_open_vip_more text set just above it.
                binding.tvVipOpen.setText(getString(R.string.vip_type_year_info,format.format(date)));
            } else {
                binding.tvVipOpen.setVisibility(View.VISIBLE);
                binding.tvVipOpen.setText(R.string.vip_open_vip);
                binding.tvVipHint.setText(R.string.vip_open_vip_plus);
            }
        } else {
            // In the stored-flags branch the year flag is checked first, so a user with both flags
            // gets the permanent text; with neither flag the views keep their current text.
            if (AppConfig.getInstance().isYearVip()) {
                binding.tvVipOpen.setText(this.getActivity().getString(R.string.already_open));
                binding.tvVipHint.setText(R.string.vip_type_forever);
            } else if (AppConfig.getInstance().isMonthVip()) {

                binding.tvVipHint.setText(AppConfig.getInstance().getUserVipTitle());
                Date date = new Date(AppConfig.getInstance().getVipExp());
                DateFormat format = new SimpleDateFormat(getString(R.string.vip_exp_time_format), Locale.ENGLISH);
                binding.tvVipOpen.setText(getString(R.string.vip_type_year_info,format.format(date)));

            }
        }

    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 100 matches the SMS login launch in onClick; a successful login rerenders
        // VIP state from stored config.
        if (resultCode == Activity.RESULT_OK && requestCode == 100) {
            updateVipInfo(-1);
        }
    }
}

/*
 * Builds a settings tab with three parts: a header showing the signed-in user's profile and
 * membership state, a four-column grid of fixed shortcut pins whose set depends on the
 * distribution channel, and an optional grid of server-configured entries. onCreateView inflates
 * the binding and fills the fixed pins. onViewCreated then starts the asynchronous work: the
 * custom-entry config, the red dots and the archive pin. It also registers a listener that
 * refetches the profile, and onResume refreshes the profile and red dots again. Each network
 * callback checks that the fragment is still attached before it touches the binding. Taps on
 * header views open other screens, copy the user id or toggle dark mode.
 */
package com.selbedex.talkmaker.fragment;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.graphics.Typeface;
import android.os.Bundle;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextUtils;
import android.text.style.StyleSpan;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.Fragment;
import androidx.recyclerview.widget.GridLayoutManager;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.SMSLoginActivity;
import com.selbedex.talkmaker.activity.person.GiftWallListActivity;
import com.selbedex.talkmaker.activity.user.EditUserInfoActivity;
import com.selbedex.talkmaker.activity.user.UserInfoActivity;
import com.selbedex.talkmaker.adapter.SettingAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.FMInfo;
import com.selbedex.talkmaker.bean.HttpRedDotBean;
import com.selbedex.talkmaker.bean.HttpUserInfoBean;
import com.selbedex.talkmaker.bean.MixClientRespBean;
import com.selbedex.talkmaker.bean.SettingItemBean;
import com.selbedex.talkmaker.bean.UserInfo;
import com.selbedex.talkmaker.databinding.FragmentTabSettingV2Binding;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;

import java.text.SimpleDateFormat;
import java.util.ArrayList;
import java.util.Date;
import java.util.List;
import java.util.Locale;

import unnamed.AIRoleStoryNavigator;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.AppHolder;
import unnamed.AnalyticsManager;
import unnamed.CustomServiceLoader;
import unnamed.FragmentUtils;
import unnamed.GooglePlayChecker;
import unnamed.HttpCallback;
import unnamed.NoOpPlayerListener;
import unnamed.ThemeChangeNotifier;
import unnamed.ThemeUtils;
import unnamed.ToastUtil;
import unnamed.UserInfoLoader;
import unnamed.UserSettings;
import unnamed.ViewEventListener;

/**
 * The fragment is its own click handler for the header views, and onClick tells them apart by view
 * id.
 */
public class TabSettingV2Fragment extends Fragment implements View.OnClickListener {
    /**
     * This listener is created in setupSettingItems and registered with AnalyticsManager, then
     * unregistered in onDestroyView, so at most one is registered for each view lifetime.
     */
    public NoOpPlayerListener settingsListener;
    /**
     * Holds the last avatar URL that was loaded, so repeated profile fetches skip reloading the
     * same image.
     */
    public String iconUrl = null;
    public SettingAdapter adapter;
    public FragmentTabSettingV2Binding binding;
    /**
     * One handler is shared by the fixed pin adapter and the custom-entry adapter, so taps in both
     * grids go through the same action routing.
     */
    public ViewEventListener itemClickListener;

    @Override
    public void onDestroyView() {
        super.onDestroyView();
        // The binding is cleared here, which is why the asynchronous callbacks below check isAdded
        // or isVisible before they use it.
        binding = null;
        // This removes the listener added in setupSettingItems, so the manager stops calling
        // fetchUserInfo for a view that no longer exists.
        AnalyticsManager.getInstance().removeListener(settingsListener);
    }

    @Override
    public View onCreateView(
            @NonNull LayoutInflater inflater, ViewGroup container,
            Bundle savedInstanceState
    ) {
        super.onCreate(savedInstanceState);
        // The binding must exist before setupViews, because setupViews wires listeners and the
        // adapter onto its views.
        binding = FragmentTabSettingV2Binding.inflate(inflater, container, false);
        setupViews();
        return binding.getRoot();
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        // After onCreateView, so a configuration already kept answers with the view in place.
        setupSettingItems();
    }


    private void setupSettingItems() {
        // 加载服务端配置项
        loadCustomSettingItems();
        // Both playback-style callbacks simply trigger a profile refresh, so the header picks up
        // changes that other parts of the app report through AnalyticsManager.
        settingsListener = new NoOpPlayerListener() {
            @Override
            public void onEnded() {
                fetchUserInfo();
            }

            @Override
            public void onPrepared() {
                fetchUserInfo();
            }
        };
        AnalyticsManager.getInstance().addListener(settingsListener);
        // 刷新红点
        fetchRedDot();
        // The archive pin is added only when all three checks pass: the app is not the Google Play
        // build, the fragment is still valid, and the server reports isShowSource as true.
        CustomServiceLoader.checkEnabled(new CustomServiceLoader.EnableCallback() {
            @Override
            public void onResult(boolean isShowSource) {
                // 谷歌渠道不显示档案
                if (GooglePlayChecker.isGooglePlay()) {
                    return;
                }
                if (FragmentUtils.isInvalid(TabSettingV2Fragment.this)) {
                    return;
                }
                if (!isShowSource) {
                    return;
                }
                // 档案
                adapter.getItems().add(
                        0, SettingItemBean.genPin(
                                getString(R.string.archive_title),
                                R.drawable.ic_settings_archive,
                                24
                        )
                );
                // The adapter is told about a single insertion at index 0. Every existing pin
                // shifts one cell along, and their positions are not rebuilt.
                adapter.notifyItemInserted(0);
            }
        });
    }

    private void setupViews() {
        // The dark-mode toggle is made visible only on Android Q or later, but its click listener
        // is attached on every version.
        if (ThemeUtils.isAndroidQOrLater()) {
            binding.ivToggleDarkMode.setVisibility(View.VISIBLE);
        }
        binding.ivToggleDarkMode.setOnClickListener(this);
        binding.giftWall.setOnClickListener(this);
        binding.userAvatarContainer.setOnClickListener(this);
        binding.uploadRepeat.setOnClickListener(this);
        binding.lvItemDevice.setOnClickListener(this);
        binding.vipBg.setOnClickListener(this);
        // The handler gets the activity and the parent fragment manager so it can start screens or
        // show dialogs for a tapped pin.
        this.itemClickListener = new SettingAdapter.SettingActionHandler(getActivity(), getParentFragmentManager());
        this.adapter = new SettingAdapter(getContext());
        this.adapter.setListener(itemClickListener);
        // Four columns means the Google Play list of 7 pins fills one full row plus three cells,
        // and the mainland list of 9 fills two rows plus one cell.
        binding.rvPin.setLayoutManager(new GridLayoutManager(getContext(), 4));
        binding.rvPin.setAdapter(adapter);
        // The order items are added in is the grid order. The integer passed to genPin is the
        // subtype that the adapter later searches with findPositionBySubType.
        List<SettingItemBean> dataList = new ArrayList<>();
        // 全球
        if(GooglePlayChecker.isGooglePlay()) {
            // 亲密度
            dataList.add(SettingItemBean.genPin(
                    getString(R.string.intimacy),
                    R.drawable.ic_settings_intimacy,
                    27
            ));
            // 福利
            dataList.add(SettingItemBean.genPin(
                    getString(R.string.settings_fuli),
                    R.drawable.ic_settings_fuli,
                    23
            ));
            // 人设
            dataList.add(SettingItemBean.genPin(
                    getString(R.string.my_personality),
                    R.drawable.ic_settings_renshe,
                    12
            ));
            // 背景
            dataList.add(SettingItemBean.genPin(
                    getString(R.string.chat_background),
                    R.drawable.ic_settings_bg,
                    13
            ));
            // 反馈
            dataList.add(SettingItemBean.genPin(
                    getString(R.string.feed_back_txt),
                    R.drawable.ic_settings_feedback,
                    16
            ));
            // 地区设置
            dataList.add(SettingItemBean.genPin(
                    getString(R.string.setting_region),
                    R.drawable.ic_settings_region,
                    26
            ));
            // 更多设置
            dataList.add(SettingItemBean.genPin(
                    getString(R.string.setting_more_title),
                    R.drawable.ic_settings_more,
                    1
            ));
        } else {
            // 大陆
            dataList.add(SettingItemBean.genPin(
                    getString(R.string.ap_title),
                    R.drawable.ic_settings_ap,
                    25
            ));
            // 后宫
            dataList.add(SettingItemBean.genPin(
                    getString(R.string.title_slave_setting),
                    R.drawable.ic_settings_hougong,
                    11
            ));
            // 福利
            dataList.add(SettingItemBean.genPin(
                    getString(R.string.settings_fuli),
                    R.drawable.ic_settings_fuli,
                    23
            ));
            // 人设
            dataList.add(SettingItemBean.genPin(
                    getString(R.string.my_personality),
                    R.drawable.ic_settings_renshe,
                    12
            ));
            // 背景
            dataList.add(SettingItemBean.genPin(
                    getString(R.string.chat_background),
                    R.drawable.ic_settings_bg,
                    13
            ));
            // 反馈
            dataList.add(SettingItemBean.genPin(
                    getString(R.string.feed_back_txt),
                    R.drawable.ic_settings_feedback,
                    16
            ));
            // 实名
            dataList.add(SettingItemBean.genPin(
                    getString(R.string.real_name_setting),
                    R.drawable.ic_settings_rname,
                    30
            ));
            // 青少年
            dataList.add(SettingItemBean.genPin(
                    getString(R.string.settings_teenager),
                    R.drawable.ic_settings_tn,
                    17
            ));
            // 更多设置
            dataList.add(SettingItemBean.genPin(
                    getString(R.string.setting_more_title),
                    R.drawable.ic_settings_more,
                    1
            ));
        }
        // The list is handed over whole. The archive pin and the red dots are applied to it later,
        // once the asynchronous results arrive.
        adapter.setItems(dataList);
    }

    @Override
    public void onResume() {
        super.onResume();
        fetchUserInfo();
        fetchRedDot();
        // Subtype 25 is the code given to the ap_title pin, which exists only in the mainland
        // list. In other builds the lookup returns a negative position and nothing changes.
        if(UserSettings.getInstance().isApEnabled()) {
            int position = adapter.findPositionBySubType(25);
            if (position >= 0) {
                // The dot shows while the AP entry has not yet been clicked. For example, if
                // isApClicked is false, setRedDot receives true.
                adapter.setRedDot(position, !UserSettings.getInstance().isApClicked());
            }
        }
    }

    /**
     * 获取用户信息
     */
    private void fetchUserInfo() {
        // A signed-out user has no profile to show, so the header keeps its layout defaults.
        if (!AppConfig.getInstance().hasUserLogin()) {
            return;
        }
        // The true argument is passed through to UserInfoLoader, whose meaning is defined there.
        // Errors are ignored, so the header keeps whatever it showed before.
        UserInfoLoader.getInstance().fetchUserInfo(true, new UserInfoLoader.UserInfoCallback() {
            @Override
            public void onSuccess(@NonNull HttpUserInfoBean httpUserInfoBean) {
                if (!isAdded()) {
                    return;
                }
                UserInfo userInfo = httpUserInfoBean.userInfo;
                if (userInfo != null) {
                    // Membership info is bound even when userInfo is null, because the VIP and
                    // AI-enhance fields are read separately from the response.
                    bindUserInfo(userInfo);
                }
                bindVipInfo(
                        httpUserInfoBean.vipInfo,
                        httpUserInfoBean.aiEnhanceInfo
                );
            }

            @Override
            public void onError(int errCode, @Nullable String message) {

            }
        });
    }

    /**
     * 绑定用户信息
     *
     * @param userInfo 用户信息
     */
    private void bindUserInfo(UserInfo userInfo) {
        // Both checks are needed because this can be reached from a network callback after the
        // fragment has left its activity.
        if (getActivity() == null || !isAdded()) {
            return;
        }
        if (userInfo == null) {
            return;
        }
        // An empty username shows the generic signed-in text rather than a blank line.
        binding.userName.setText(
                TextUtils.isEmpty(userInfo.getUsername()) ? getString(R.string.setting_account_has_login) : userInfo.getUsername()
        );
        binding.userId.setText(
                AppHolder.getFormattedString(R.string.user_3, userInfo.getUid())
        );
        // An empty icon falls back to a fixed default image URL, so avatarUrl is never empty when
        // it is compared below.
        final String avatarUrl = TextUtils.isEmpty(userInfo.getIconImage()) ?
                "https://cdn.avatars.example/picture/default_head.png" :
                userInfo.getIconImage();
        // If the URL matches the one loaded last time, both the Glide load and the AppConfig write
        // are skipped. This covers the many refreshes from onResume and the listener.
        if (TextUtils.equals(avatarUrl, iconUrl)) {
            return;
        }
        iconUrl = avatarUrl;
        // The URL is stored in AppConfig so other screens can read the current avatar without
        // fetching it themselves.
        AppConfig.getInstance().setAvatarUrl(iconUrl);
        // The image is rounded by GlideSuperRoundTransform with 32 as its radius argument.
        Glide.with(this)
                .load(avatarUrl)
                .transform(new GlideSuperRoundTransform(requireActivity(), 32))
                .into(binding.userAvatar);
    }

    /**
     * 加载配置项
     */
    private void loadCustomSettingItems() {
        CustomServiceLoader.getInstance().load(new CustomServiceLoader.MixClientCallback() {
            @Override
            public void onSuccess(@Nullable MixClientRespBean mixClientRespBean) {
                // This callback can arrive after the user has left the tab, so each lifecycle
                // state that would make getContext or the binding unusable ends it early.
                if (!isAdded() || isRemoving() || isDetached() || getContext() == null) {
                    return;
                }
                if (mixClientRespBean == null) {
                    return;
                }
                // 缓存剧情聊天价格
                AppConfig.getInstance().setDramaPrice(mixClientRespBean.dramaPrice);
                // 设置服务器配置
                List<MixClientRespBean.SettingFuncBean> settingFuncList = MixClientRespBean.SettingFuncBean.parseStr(mixClientRespBean.settingFuncConfig);
                if (settingFuncList == null || settingFuncList.isEmpty()) {
                    return;
                }
                String userId = AppConfig.getInstance().getUserId();
                if (TextUtils.isEmpty(userId)) {
                    return;
                }
                // The cohort id is the last two characters of the user id, read as a number. For
                // example, user id "1048372" gives "72", so cId is 72.
                int cId = Integer.parseInt(userId.substring(userId.length() - 2));
                List<SettingItemBean> customList = new ArrayList<>();
                for (MixClientRespBean.SettingFuncBean settingFuncBean : settingFuncList) {
                    List<Integer> integerList = settingFuncBean.user;
                    // An entry is kept when its user list contains -1 or the cohort id. With cId
                    // 72, a list [3, 72] keeps it, [5, 9] drops it, and [-1] keeps it for every
                    // user.
                    if (!integerList.contains(-1) && (!integerList.contains(cId))) {
                        continue;
                    }
                    // 添加到自定义区
                    customList.add(SettingItemBean.genCustom(settingFuncBean.title, settingFuncBean.icon, settingFuncBean.opt));
                }
                // 不显示自定义功能
                if (customList.isEmpty()) {
                    // When nothing matches, rvCustom is never given an adapter, so that grid stays
                    // empty.
                    return;
                }
                // A separate adapter is used so the custom entries stay apart from the fixed pins,
                // while the shared itemClickListener still handles their taps.
                SettingAdapter customAdapter = new SettingAdapter(getContext());
                customAdapter.setListener(itemClickListener);
                binding.rvCustom.setLayoutManager(new GridLayoutManager(getContext(), 4));
                binding.rvCustom.setAdapter(customAdapter);
                customAdapter.setItems(customList);
            }

            @Override
            public void onFailure() {

            }
        });
    }

    /**
     * 获取红点
     */
    public final void fetchRedDot() {
        ApiClient.getInstance().get(
                HttpRedDotBean.class,
                "talkmaker/redDot",
                new HttpCallback<HttpRedDotBean>() {
                    @Override
                    public void onSuccess(int errCode,
                                                @Nullable String message,
                                                @Nullable HttpRedDotBean data,
                                                @Nullable String tipType
                    ) {
                        if (data == null) {
                            return;
                        }
                        // The composite listener is told about a pending dot before the visibility
                        // check below. That notice is sent even when this tab is hidden or
                        // detached.
                        if (data.slaveRedDot || data.welfareRedDot) {
                            AnalyticsManager.getInstance().getCompositeListener().onLoadingChanged(true);
                        }
                        // The pin dots are updated only while the tab is on screen. onResume calls
                        // fetchRedDot again, so a hidden tab catches up when it returns.
                        if (!isAdded() || !isVisible() || adapter == null) {
                            return;
                        }
                        // Subtype 11 is the title_slave_setting pin, which exists only in the
                        // mainland list. Subtype 23 is the settings_fuli pin, which both lists
                        // contain.
                        int slavePosition = adapter.findPositionBySubType(11);
                        if (slavePosition >= 0) {
                            adapter.setRedDot(slavePosition, data.slaveRedDot);
                        }
                        int welfarePosition = adapter.findPositionBySubType(23);
                        if (welfarePosition >= 0) {
                            adapter.setRedDot(welfarePosition, data.welfareRedDot);
                        }
                    }

                    @Override
                    public void onError(@NonNull Throwable t) {

                    }

                    @Override
                    public void onFailure(int errCode,
                                                @Nullable String message,
                                                @Nullable HttpRedDotBean data,
                                                @Nullable String tipType
                    ) {

                    }
                });
    }

    /**
     * 绑定会员信息
     *
     * @param vipBean VIP信息
     * @param enhanceInfo AI增强信息
     */
    public final void bindVipInfo(@Nullable FMInfo.VipInfoBean vipBean,
                                     @Nullable HttpUserInfoBean.AIEnhanceInfo enhanceInfo
    ) {
        // There are four exclusive cases, checked in order: both memberships active, VIP only, AI
        // enhance only, or neither. Each case sets its own size, typeface and visibility, because
        // the same two views are reused on every refresh.
        if (HttpUserInfoBean.openVIP(vipBean) &&
                HttpUserInfoBean.openAIEnhance(enhanceInfo)) {
            // 同时开通VIP和AI增强
            binding.tvVipHint.setVisibility(View.VISIBLE);
            binding.tvVipHint.setTypeface(Typeface.DEFAULT);
            binding.tvVipHint.setTextSize(12);
            binding.tvVipOpen.setTextSize(12);
            SimpleDateFormat vipExpSimpleDateFormat = new SimpleDateFormat(
                    getString(R.string.vip_exp_time_format),
                    Locale.ENGLISH
            );
            // new Date takes milliseconds since the epoch, so expireUnixTime is used as a
            // millisecond count. The last format argument is left empty in this combined case.
            String vipTimeStr = getString(
                    R.string.vip_time_info,
                    vipExpSimpleDateFormat.format(new Date(vipBean.expireUnixTime)),
                    ""
            );
            // When auto-renewal is on, the renewal wording replaces the expiry date in the
            // description.
            String vipDesc = getString(R.string.vip_type_and_time_info,
                    vipBean.title, vipBean.autoRenewal ? AppHolder.getString2(R.string.vip_12) : vipTimeStr);
            SpannableString vipDescSpannableString = new SpannableString(vipDesc);
            // The bold span covers the first title.length characters. With the title "Gold",
            // characters 0 to 3 are bold, which matches the title as long as the format string
            // puts it first.
            vipDescSpannableString.setSpan(new StyleSpan(Typeface.BOLD),
                    0, vipBean.title.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvVipHint.setText(vipDescSpannableString);
            // 绑定AI增强描述
            String enhanceTimeStr = getString(
                    R.string.vip_time_info,
                    vipExpSimpleDateFormat.format(new Date(enhanceInfo.expireTime)),
                    ""
            );
            String enhanceTitle = AppHolder.getString2(R.string.vip_13);
            String enhanceDesc = getString(
                    R.string.vip_type_and_time_info,
                    enhanceTitle,
                    enhanceTimeStr
            );
            SpannableString enhanceDescSpan = new SpannableString(enhanceDesc);
            // The bold span is sized by enhanceTitle, which is the same string passed into the
            // format, so its length matches the bolded prefix.
            enhanceDescSpan.setSpan(new StyleSpan(Typeface.BOLD),
                    0, enhanceTitle.length(), Spannable.SPAN_EXCLUSIVE_EXCLUSIVE);
            binding.tvVipOpen.setText(enhanceDescSpan);
            return;
        }
        if (HttpUserInfoBean.openVIP(vipBean)) {
            binding.tvVipHint.setVisibility(View.VISIBLE);
            binding.tvVipHint.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvVipHint.setTextSize(16);
            // The text sizes are set again because an earlier call may have enlarged these views
            // in another case.
            binding.tvVipOpen.setTextSize(12);
            binding.tvVipHint.setText(vipBean.title);
            // An auto-renewing membership shows the renewal message and never formats an expiry
            // date.
            if (vipBean.autoRenewal) {
                binding.tvVipOpen.setText(R.string.vip_14);
                return;
            }
            SimpleDateFormat vipExpireSimpleDateFormat = new SimpleDateFormat(
                    getString(R.string.vip_exp_time_format),
                    Locale.ENGLISH
            );
            String vipDescInfo = getString(
                    R.string.vip_time_info,
                    vipExpireSimpleDateFormat.format(new Date(vipBean.expireUnixTime)),
                    vipBean.autoRenewal ? AppHolder.getString2(R.string.vip_16) : ""
            );
            binding.tvVipOpen.setText(getString(R.string.vip_vip_time_info, vipDescInfo));
            return;
        }
        // This case is reached only when VIP is not active, so the header shows the AI-enhance
        // title alone, with its expiry date underneath.
        if (HttpUserInfoBean.openAIEnhance(enhanceInfo)) {
            binding.tvVipHint.setVisibility(View.VISIBLE);
            binding.tvVipHint.setTypeface(Typeface.DEFAULT_BOLD);
            binding.tvVipHint.setTextSize(16);
            binding.tvVipOpen.setTextSize(12);
            binding.tvVipHint.setText(R.string.vip_15);
            // 展示AI增强时间
            SimpleDateFormat vipExpireSimpleDateFormat = new SimpleDateFormat(
                    getString(R.string.vip_exp_time_format),
                    Locale.ENGLISH
            );
            String vipDescInfo = getString(
                    R.string.vip_time_info,
                    vipExpireSimpleDateFormat.format(new Date(enhanceInfo.expireTime)),
                    ""
            );
            binding.tvVipOpen.setText(getString(R.string.vip_enhance_time_info, vipDescInfo));
            return;
        }
        // With neither membership active, the hint is hidden, and tvVipOpen becomes a larger bold
        // call to open VIP.
        binding.tvVipHint.setVisibility(View.GONE);
        binding.tvVipOpen.setTextSize(14);
        binding.tvVipOpen.setTypeface(Typeface.DEFAULT_BOLD);
        binding.tvVipOpen.setText(R.string.vip_open_vip_plus);
    }

    @Override
    public void onClick(View view) {
        int id = view.getId();
        if (id == R.id.vip_bg) {
            AIRoleStoryNavigator.openVipPage(getActivity(), "settings");
        }  else if (id == R.id.lv_item_device) {
            // Tapping the device row shows a toast and copies the user id to the clipboard. The
            // copied value is the user id from AppConfig, not a separate device id.
            ToastUtil.show(
                    getString(R.string.setting_device_id_rst)
            );
            ClipboardManager clipboardManager = (ClipboardManager)getActivity().getSystemService(Context.CLIPBOARD_SERVICE);
            clipboardManager.setPrimaryClip(ClipData.newPlainText("label", AppConfig.getInstance().getUserId()));
        } else if (id == R.id.upload_repeat) {
            // Both header targets send signed-out users to SMS login with request code 100.
            // Signed-in users go to editing or viewing their profile.
            if (AppConfig.getInstance().hasUserLogin()) {
                EditUserInfoActivity.start(getActivity());
            } else {
                SMSLoginActivity.launchForResult(getActivity(), 100);
            }
        }  else if (id == R.id.user_avatar_container) {
            if (AppConfig.getInstance().hasUserLogin()) {
                UserInfoActivity.launchSelf(getActivity());
            } else {
                SMSLoginActivity.launchForResult(getActivity(), 100);
            }

        } else if (id == R.id.ivGiftWall) {
            // 查看礼物墙
            GiftWallListActivity.start(getActivity(), AppConfig.getInstance().getUserId());
        } else if (id == R.id.ivToggleDarkMode) {
            // The toast is chosen from the state before the toggle. If dark mode is currently on
            // by the user's choice, the "off" message appears, and then toggleDarkMode flips the
            // setting.
            if (AppConfig.getInstance().isDarkModeByUser()) {
                ToastUtil.show(getString(R.string.tab_my_dark_off));
            } else {
                ToastUtil.show(getString(R.string.tab_my_dark_on));
            }
            AppConfig.getInstance().toggleDarkMode();
            // The loading indicator and the theme-change notice are shown only when the host is a
            // BaseActivity. Under any other host, the preference still changes but nothing is
            // announced.
            if (getActivity() instanceof BaseActivity) {
                ((BaseActivity) getActivity()).showLoading();
                ThemeChangeNotifier.notifyChanged();
            }
        }
    }
}

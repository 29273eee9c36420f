/*
 * Shows a bottom-sheet dialog where the user picks a gift, writes a required message and spends
 * coins to send the gift to a chat target. When the view is created it starts three independent
 * loads: the coin balance, the chat info that supplies chatUid, and the gift list. The gift list
 * comes from GiftCache when giftHasLoad is set and a cache exists; otherwise it is fetched from
 * the server, which then fills the cache. Gift data goes to GiftPagerAdapter with onGiftSelected
 * as its callback, and a tap opens a confirm dialog that either calls sendGift or opens the coin
 * purchase screen. A coin listener registered with AnalyticsManager in onCreate keeps the balance
 * current until onDestroy removes it.
 */
package com.selbedex.talkmaker.fragment;

import android.app.Dialog;
import android.content.DialogInterface;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.BuyCoinActivity;
import com.selbedex.talkmaker.adapter.GiftPagerAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.GiftBean;
import com.selbedex.talkmaker.bean.HttpAiInfoBean;
import com.selbedex.talkmaker.bean.HttpSendGiftBean;
import com.selbedex.talkmaker.bean.HttpUserInfoBean;
import com.selbedex.talkmaker.databinding.FragmentGiftBottomSheetBinding;
import com.selbedex.talkmaker.databinding.ItemGiftMsgDialogBinding;
import com.google.android.material.bottomsheet.BottomSheetBehavior;
import com.google.android.material.bottomsheet.BottomSheetDialog;
import com.google.android.material.bottomsheet.BottomSheetDialogFragment;

import java.util.HashMap;
import java.util.List;

import unnamed.ApiClient;
import unnamed.AppHolder;
import unnamed.CountFormatter;
import unnamed.DensityUtil;
import unnamed.GiftCache;
import unnamed.HttpCallback;
import unnamed.AnalyticsManager;
import unnamed.NoOpPlayerListener;
import unnamed.ToastUtil;
import unnamed.UserInfoLoader;

/**
 * 礼物弹窗 - chat里赠送
 */
public class GiftBottomSheetFragment extends BottomSheetDialogFragment {

    /**
     * Scene name read from the arguments. It is null for SCENE_ROLE_SEND_GIFT, because
     * newInstanceFull writes no "scene" key for that scene.
     */
    public String scene;
    /**
     * 0 for the chat scene and 1 for the game scene. The role scene also reads 0, since no "from"
     * key is written and getInt defaults to 0.
     */
    public int from;
    public String roomId;
    /**
     * Set only by a successful loadChatInfo response. sendGift posts it as "toUid" and will not
     * send while the final toUid is null.
     */
    public String chatUid;
    /**
     * The toUid argument, which loadChatInfo sends as "chatId".
     */
    public String targetUid;
    public FragmentGiftBottomSheetBinding binding;
    public GiftPagerAdapter pagerAdapter;
    public GiftBean.GiftList selectedGift; // 当前选中的礼物
    /**
     * 0 means no preset gift, so the first gift is selected. A -1 passed to newInstanceFull writes
     * no key, and onCreate's default of 0 then applies.
     */
    public int giftId;
    /**
     * Last known balance, checked against the gift price in the confirm dialog. It stays 0 until
     * loadUserCoins or the coin listener reports a value.
     */
    public int coinCount;
    public GiftSentListener giftSentListener;
    public NoOpPlayerListener coinChangeListener;
    public boolean giftHasLoad;

    /**
     * Each constant carries the string that newInstanceFull stores under "scene".
     */
    public enum GiftScene {

        SCENE_CHAT_SEND_GIFT("chat_send_gift"),
        SCENE_GAME_SEND_GIFT("game_send_gift"),
        SCENE_ROLE_SEND_GIFT("role_send_gift");

        final String name;

        GiftScene(String name) {
            this.name = name;
        }

        public String getName() {
            return name;
        }
    }

    /**
     * @param scene: 场景
     */
    public static GiftBottomSheetFragment newInstance(GiftScene scene, String toUid) {
        // Passing -1 as giftId writes no "gift_id" key, so the first gift ends up selected.
        return newInstanceFull(scene, toUid, "", -1, false);
    }

    /**
     * @param scene: 场景
     * @param roomId 房间Id
     */
    public static GiftBottomSheetFragment newInstanceFull(GiftScene scene, String toUid, String roomId, int giftId, boolean giftHasLoad) {
        GiftBottomSheetFragment fragment = new GiftBottomSheetFragment();
        Bundle bundle = new Bundle();
        switch (scene) {
            case SCENE_CHAT_SEND_GIFT:
                bundle.putString("scene", GiftScene.SCENE_CHAT_SEND_GIFT.getName());
                bundle.putInt("from", 0);
                break;
            case SCENE_GAME_SEND_GIFT:
                bundle.putString("scene", GiftScene.SCENE_GAME_SEND_GIFT.getName());
                bundle.putInt("from", 1);
                break;
            case SCENE_ROLE_SEND_GIFT:
            // Role and any other scene store neither "scene" nor "from".
            default:
                break;
        }
        if (!TextUtils.isEmpty(roomId)) {
            bundle.putString("roomId", roomId);
        }
        if (giftId > -1) {
            bundle.putInt("gift_id", giftId);
        }
        bundle.putString("toUid", toUid);
        bundle.putBoolean("giftHasLoad", giftHasLoad);
        fragment.setArguments(bundle);
        return fragment;
    }

    public static GiftBottomSheetFragment newInstanceLoaded(GiftScene scene, String toUid, boolean giftHasLoad) {
        return newInstanceFull(scene, toUid, "", -1, giftHasLoad);
    }

    // 监听gift送出
    public ParamsCallback paramsCallback;

    @Override
    public void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        setStyle(STYLE_NORMAL, R.style.MyBottomSheetDialog);
        Bundle bundle = getArguments();
        if (bundle != null) {
            scene = bundle.getString("scene");
            from = bundle.getInt("from");
            roomId = bundle.getString("roomId");
            giftId = bundle.getInt("gift_id", 0);
            // 对方id
            targetUid = bundle.getString("toUid");
            // 礼物数据是否已经拉取缓存了
            giftHasLoad = bundle.getBoolean("giftHasLoad", false);
        }

        // Gift-sent callbacks reach the host activity only if it implements GiftSentListener.
        // Otherwise a successful send just shows a toast and dismisses.
        if (getActivity() instanceof GiftSentListener) {
            giftSentListener = (GiftSentListener) getActivity();
        }
        coinChangeListener = new NoOpPlayerListener() {
            @Override
            public void onStateChanged(int user_coin_num) {
                super.onStateChanged(user_coin_num);
                // The listener is held by a singleton, so it can still fire after this fragment is
                // detached. Updates are ignored in that state.
                if (!isAdded()) return;
                GiftBottomSheetFragment.this.updateCoinCount(user_coin_num);
            }
        };
        AnalyticsManager.getInstance().addListener(coinChangeListener);
    }

    @NonNull
    @Override
    public Dialog onCreateDialog(@Nullable Bundle savedInstanceState) {
        Dialog dialog = super.onCreateDialog(savedInstanceState);
        if (dialog instanceof BottomSheetDialog) {
            BottomSheetDialog bottomSheetDialog = (BottomSheetDialog) dialog;
            // Sizing is deferred until the dialog is shown, when the design_bottom_sheet container
            // is looked up.
            bottomSheetDialog.setOnShowListener(dialogInterface -> sizeBottomSheet(bottomSheetDialog, dialogInterface));
        }
        return dialog;
    }

    public final void sizeBottomSheet(BottomSheetDialog dialog, DialogInterface dialogInterface) {
        FrameLayout bottomSheet = dialog.findViewById(R.id.design_bottom_sheet);
        if (bottomSheet != null) {
            BottomSheetBehavior<FrameLayout> behavior = BottomSheetBehavior.from(bottomSheet);
            if (behavior != null && getActivity() != null) {
                int screenHeight = DensityUtil.getScreenHeight(getActivity());
                // Integer arithmetic, for example 2400 px gives 2400*2/3 = 1600 px.
                int desiredHeight = screenHeight * 2 / 3;  // Two-thirds of the screen
                behavior.setPeekHeight(desiredHeight);
                // Peek height and view height are equal, so the collapsed state already shows the
                // whole sheet.
                bottomSheet.getLayoutParams().height = desiredHeight;
            }
        }
    }

    public interface GiftSentListener {
        void onGiftSent(HttpSendGiftBean giftSendBean);
    }

    @Override
    public View onCreateView(@NonNull LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        binding = FragmentGiftBottomSheetBinding.inflate(inflater, container, false);
        return binding.getRoot();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        if (pagerAdapter != null) {
            // Drops the adapter's reference to onGiftSelected, which points back to this fragment.
            pagerAdapter.dispatchListener(null);
        }
        if (coinChangeListener != null) {
            AnalyticsManager.getInstance().removeListener(coinChangeListener);
        }
        if (paramsCallback != null) {
            paramsCallback = null;
        }
    }

    @Override
    public void onViewCreated(@NonNull View view, @Nullable Bundle savedInstanceState) {
        super.onViewCreated(view, savedInstanceState);
        if (getActivity() != null) {
            // 动态设置 ViewPager 高度为屏幕高度的 1/3
            ViewGroup.LayoutParams params = binding.viewPager.getLayoutParams();
            // For example, 2400 px gives 2400*2/3 = 1600, then 1600/2 = 800 px. That is half of
            // the sheet height set in sizeBottomSheet.
            params.height = DensityUtil.getScreenHeight(getActivity()) * 2 / 3 / 2; // 设置为屏幕高度的 1/3
            binding.viewPager.setLayoutParams(params);
        }
        pagerAdapter = new GiftPagerAdapter(getActivity());
        binding.viewPager.setOffscreenPageLimit(1);
        binding.viewPager.setAdapter(pagerAdapter);
        binding.llGiftAdd.setOnClickListener(this::openBuyCoin);
        // The three loads are not ordered. A gift can be tapped before chatUid arrives, and
        // sendGift handles that case.
        loadUserCoins();
        loadChatInfo();
        loadGiftList();
    }

    /**
     * Failures and errors are ignored, leaving chatUid null. sendGift calls this again when it
     * finds no receiver.
     */
    private void loadChatInfo() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("chatId", targetUid);
        ApiClient.getInstance().getWithParams(HttpAiInfoBean.class, "talkmaker/ai/info", params, new HttpCallback<HttpAiInfoBean>() {
            @Override
            public void onSuccess(int apiCode, @Nullable String apiName, @Nullable HttpAiInfoBean data, @Nullable String message) {
                if (data != null) {
                    chatUid = data.chatUid;
                }
            }

            @Override
            public void onFailure(int apiCode, @Nullable String api, @Nullable HttpAiInfoBean data, @Nullable String message) {

            }

            @Override
            public void onError(@NonNull Throwable e) {
            }
        });
    }

    public final void openBuyCoin(View view) {
        if (getActivity() == null || getActivity().isFinishing()) return;
        BuyCoinActivity.launch(getActivity(), "gift");
    }

    /**
     * Marks one gift as selected. With giftId 0 it picks index 0 and returns. Otherwise it picks
     * the first gift whose id matches: for ids [5, 12, 30] and giftId 12, the second gift is
     * chosen. If nothing matches, selectedGift is left as it was and applyGifts falls back to the
     * first gift.
     */
    public final void selectGiftFromBean(GiftBean giftBean) {
        List<GiftBean.GiftList> giftList = giftBean.getGiftList();  // 获取缓存的礼物列表
        if (giftList != null && !giftList.isEmpty()) {
            int size = giftList.size();
            for (int i = 0; i < size; i++) {
                GiftBean.GiftList gift = giftList.get(i);
                // Only the first pass of the loop can take this branch.
                if (giftId == 0 && i == 0) {
                    // 没有传递选中礼物就选第一个
                    gift.setSelected(true); // 设置选中状态
                    selectedGift = gift;
                    return;
                }
                if (gift.getGiftId() == giftId) {
                    // 找到匹配的 gift，设置选中状态
                    gift.setSelected(true); // 设置选中状态
                    selectedGift = gift;
                    break;
                }
            }
        }
    }

    public final void loadGiftList() {
        // The cached path skips the network. It applies the data 100 ms later on the main thread
        // through the view pager's handler.
        if (giftHasLoad && GiftCache.getInstance().hasCache()) {
            binding.viewPager.postDelayed(new Runnable() {
                @Override
                public void run() {
                    GiftBean giftBean = GiftCache.getInstance().getCachedGift();
                    selectGiftFromBean(giftBean);  // 根据礼物ID选中对应的礼物
                    applyGifts(giftBean);  // 应用礼物数据
                }
            }, 100);
            return;
        }
        ApiClient.getInstance().get(GiftBean.class, "gift/list", new HttpCallback<GiftBean>() {
            @Override
            public void onSuccess(int apiCode, @Nullable String apiName, @Nullable GiftBean data, @Nullable String message) {
                if (data != null) {
                    // The response is cached before it is applied, so a later sheet created with
                    // giftHasLoad can skip this request.
                    GiftCache.getInstance().cacheGift(data);
                    selectGiftFromBean(data);
                    applyGifts(data);
                }
            }

            @Override
            public void onFailure(int apiCode, @Nullable String api, @Nullable GiftBean data, @Nullable String message) {
                // The toast shows the api argument, and only when it is non-null.
                if (api != null) {
                    showToast(api);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                showNetError();
            }
        });
    }

    private void applyGifts(GiftBean data) {
        // If the activity is gone, the adapter receives neither the data nor the selection
        // listener.
        if (getActivity() == null || getActivity().isFinishing()) return;
        pagerAdapter.dispatchGift(data);
        // 默认选第一个
        if (data.getGiftList() != null && !data.getGiftList().isEmpty() && selectedGift == null) {
            selectedGift = data.getGiftList().get(0);
        }
        // The listener is attached after the data, so taps only ever reach onGiftSelected with
        // gifts that have been dispatched.
        pagerAdapter.dispatchListener(this::onGiftSelected);
    }

    public final void showNetError() {
        if (getActivity() == null || getActivity().isFinishing()) return;
        ToastUtil.show(getActivity(), R.string.api_net_error);
    }

    public final void loadUserCoins() {
        UserInfoLoader.getInstance().fetchUserInfo(true, new UserInfoLoader.UserInfoCallback() {
            @Override
            public void onError(int apiCode, @Nullable String api) {
                showToast(api);
            }

            @Override
            public void onSuccess(@NonNull HttpUserInfoBean data) {
                if (getActivity() == null || getActivity().isFinishing()) return;
                updateCoinCount(data.coinNum);
            }
        });
    }

    /**
     * Called by both loadUserCoins and the coin listener, and the latest call wins. The stored
     * value feeds the price check, and the text is the formatted count.
     */
    public final void updateCoinCount(int coinNum) {
        coinCount = coinNum;
        binding.tvAccountBalance.setText(CountFormatter.formatCount(coinNum));
    }

    /**
     * Records the tapped gift, which showMessageDialog reads, then opens the dialog. The page and
     * position arguments are not used here.
     */
    public final void onGiftSelected(int pagePosition, int position, GiftBean.GiftList giftList) {
        selectedGift = giftList;
        showMessageDialog();
    }

    /**
     * Only a BaseActivity host shows or hides a loading indicator; any other host gets nothing.
     */
    public final void setLoading(boolean isShow) {
        if (getActivity() instanceof BaseActivity) {
            BaseActivity baseActivity = ((BaseActivity) getActivity());
            if (isShow) {
                baseActivity.showLoading();
            } else {
                baseActivity.dismissLoading();
            }
        }
    }

    /**
     * Posts one unit of the gift to "toUid" with the optional message. Loading stays visible until
     * one of the three callbacks hides it.
     */
    public final void sendGift(GiftBean.GiftList selectedGift, @Nullable String msg) {
        setLoading(true);
        HashMap<String, Object> params = new HashMap<>();
        params.put("toUid", chatUid);
        // 赠送数量 默认1
        params.put("count", 1);
        params.put("giftId", selectedGift.getGiftId());
        if (!TextUtils.isEmpty(msg)) {
            // 是否带消息
            params.put("msg", msg);
        }

        // The callback runs before the toUid check and may add, change or remove entries. For
        // example, a callback that puts a "toUid" while chatUid is still null lets the send go
        // ahead.
        if (paramsCallback != null) {
            paramsCallback.onParamsReady(params);
        }
        // With no receiver, it hides loading, shows the network error and asks for the chat info
        // again so that a later tap can succeed.
        if (params.get("toUid") == null) {
            setLoading(false);
            showNetError();
            loadChatInfo();
            return;
        }

        ApiClient.getInstance().postWithParams(HttpSendGiftBean.class, "talkmaker/ai/sendGift", params, new HttpCallback<HttpSendGiftBean>() {
            @Override
            public void onSuccess(int apiCode, @Nullable String apiName, @Nullable HttpSendGiftBean data, @Nullable String message) {
                // The data passed to the listener may be null. Dismissing with state loss allowed
                // still works after the host has saved its state.
                showToast(AppHolder.getString2(R.string.str_auto_1173));
                if (giftSentListener != null) {
                    giftSentListener.onGiftSent(data);
                }
                setLoading(false);
                dismissAllowingStateLoss();
            }

            @Override
            public void onFailure(int apiCode, @Nullable String api, @Nullable HttpSendGiftBean data, @Nullable String message) {
                if (api != null) {
                    showToast(api);
                }
                setLoading(false);
            }

            @Override
            public void onError(@NonNull Throwable e) {
                showNetError();
                setLoading(false);
            }
        });
    }

    /**
     * Opens a non-cancelable confirm dialog for selectedGift, which must be non-null. Only the
     * Cancel or Confirm buttons close it. Intimacy defaults to 0 when the gift has no extra. "Niu
     * dan" gifts get a fixed description; others get one built from the title and intimacy.
     */
    public final void showMessageDialog() {

        Dialog showDialog = new Dialog(getContext());
        View view = LayoutInflater.from(getContext()).inflate(R.layout.item_gift_msg_dialog, null, false);
        showDialog.setContentView(view);
        showDialog.setCancelable(false); //用户不可取消
        // This local binding shadows the fragment's binding field.
        ItemGiftMsgDialogBinding binding = ItemGiftMsgDialogBinding.bind(view);
        int intimacy = 0;
        if (selectedGift.getExtra() != null) {
            intimacy = selectedGift.getExtra().getIntimacy();
        }
        if (selectedGift.isNiuDan()) {
            binding.tvGiftDesc.setText(R.string.gift_bottom_dialog_des_niu_dan);
        } else {
            binding.tvGiftDesc.setText(getString(R.string.gift_bottom_dialog_des, selectedGift.getTitle(), intimacy));
        }
        binding.cancelBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                showDialog.cancel();
            }
        });
        binding.etChangeMessage.setHint(R.string.gift_bottom_dialog_empty);
        binding.confirmBtn.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String editString = null;
                    if (binding.etChangeMessage.getText() != null) {
                        editString = binding.etChangeMessage.getText().toString().trim();
                    }
                    // An empty or all-space message blocks sending and leaves the dialog open.
                    if (TextUtils.isEmpty(editString)) {
                        ToastUtil.show(R.string.gift_bottom_dialog_empty);
                        return;
                    }
                    // The dialog closes before the balance check, so it is gone on both outcomes.
                    showDialog.dismiss();
                    // The price is a string parsed as an int. For example, price "520" with a
                    // balance of 300 shows a toast and opens the coin purchase screen. A
                    // non-numeric price throws into the catch below, so nothing is sent.
                    if (coinCount >= Integer.parseInt(selectedGift.getPrice())) {
                        sendGift(selectedGift, editString);
                    } else {
                        ToastUtil.show(R.string.str_auto_1171);
                        //充值
                        BuyCoinActivity.launch(getActivity(), "gift_dialog");
                    }
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        if (showDialog.getWindow() != null) {
            // A transparent window background lets the inflated layout's own background show.
            showDialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));
        }
        showDialog.show();
    }

    /**
     * Cleared again in onDestroy.
     */
    public void setParamsCallback(ParamsCallback callback) {
        this.paramsCallback = callback;
    }

    public interface ParamsCallback {
        void onParamsReady(HashMap<String, Object> params);
    }

    /**
     * Its signature matches onGiftSelected, which lets applyGifts pass that method as a reference.
     */
    public interface GiftSelectedListener {
        void onGiftSelected(int pagePosition, int position, GiftBean.GiftList giftList);
    }

    /**
     * Skips the toast once the host activity is gone or finishing.
     */
    public final void showToast(String message) {
        if (getActivity() == null || getActivity().isFinishing())
            return;
        ToastUtil.show(message);
    }
}

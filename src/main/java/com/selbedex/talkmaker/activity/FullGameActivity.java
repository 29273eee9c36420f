/*
 * Hosts a web-based game full screen and serves as the native side of its message bridge. onCreate
 * reads routed string extras, sizes the header from window insets, adds or reuses a
 * GameWebFragment and requests the game's config. Once that config arrives, it decides which
 * header buttons show and what share, edit and delete do. Messages from the game reach
 * onJsMessage, which moves to the UI thread and dispatches in handleJsAction. Native events go
 * back through sendNativeCall, which drops them while no fragment is set. A player listener on the
 * analytics manager pushes VIP status and reload notices into the game.
 */
package com.selbedex.talkmaker.activity;

import android.content.ClipData;
import android.content.ClipboardManager;
import android.content.Context;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Toast;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.view.OnApplyWindowInsetsListener;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;
import androidx.fragment.app.Fragment;

import com.bumptech.glide.Glide;
import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.ClientGameConfigBean;
import com.selbedex.talkmaker.bean.FMInfo;
import com.selbedex.talkmaker.bean.HttpDeleteUserDefineTaskBean;
import com.selbedex.talkmaker.bean.NativeCallJsBean;
import com.selbedex.talkmaker.databinding.ActivityFullGameBinding;
import com.selbedex.talkmaker.fragment.GameWebFragment;
import com.selbedex.talkmaker.util.RouterManager;
import com.selbedex.talkmaker.util.Utils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.reflect.TypeToken;
import com.therouter.TheRouter;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;
import java.util.Objects;

import unnamed.AIRoleStoryNavigator;
import unnamed.AnalyticsManager;
import unnamed.ApiClient;
import unnamed.AppConfig;
import unnamed.CocosCallback;
import unnamed.AppConfig2;
import unnamed.DensityUtil;
import com.bumptech.glide.RequestBuilder;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.Logger;
import unnamed.NoOpPlayerListener;
import unnamed.ToastUtil;

public class FullGameActivity extends BaseActivity implements CocosCallback {
    /**
     * Routed string extras, filled by TheRouter.inject in onCreate; the numeric ones pass through
     * parseIntSafe, so absent or malformed values become 0.
     */
    public String typeStr;
    public String gameUrl;
    public String gameArgs;
    public String infoFull;
    public String gameType;
    public String title;
    public String roomId;
    public String taskId;
    public String cardId;

    /**
     * Status bar and navigation bar heights in dp, sent to the game when it asks with
     * getNaviHeight.
     */
    public int naviHeight;
    public int naviBottomHeight;
    public GameWebFragment gameWebFragment;
    /**
     * Null until loadGameConfig gets a non-null body; share, delete and edit return early while it
     * is null.
     */
    public ClientGameConfigBean gameConfig;
    public ActivityFullGameBinding binding;
    /**
     * Held so onDestroy can remove the same instance that was added.
     */
    private NoOpPlayerListener listener;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Must run before the extras are read below, because it fills gameType, typeStr and the
        // other routed fields.
        TheRouter.inject(this);
        binding = ActivityFullGameBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        // Defaults in dp until the window insets arrive
        naviHeight = 42;
        naviBottomHeight = 0;
        setupWindowInsets();
        ((RequestBuilder) ((RequestBuilder) Glide.with(this).load(AppConfig.getInstance().getGameBackground(gameType)).centerCrop())
                .error(R.drawable.bg_home)).into(binding.ivGameBg);
        // Removed again in onDestroy, so a closed game screen is not kept by the listener.
        AnalyticsManager.getInstance().addListener(listener = new NoOpPlayerListener() {
            @Override
            public void onEnded() {
                super.onEnded();
                // When playback ends, VIP info is fetched again and pushed as
                // vipStatusDidChangeed; with no info the game gets status 0.
                Utils.fetchVipInfo(new Utils.VipInfoCallbackAdapter() {
                    @Override
                    public void onVipInfo(@Nullable FMInfo.VipInfoBean vipInfoBean) {
                        NativeCallJsBean bean = new NativeCallJsBean("vipStatusDidChangeed");
                        if (vipInfoBean != null) {
                            bean.param = GsonProvider.getGson().toJsonTree(vipInfoBean);
                        } else {
                            bean.param.getAsJsonObject().addProperty("status", 0);
                        }
                        sendNativeCall(bean);
                    }
                });
            }

            @Override
            public void onPause() {
                super.onPause();
                // A playback pause tells the game to reload its task.
                NativeCallJsBean bean = new NativeCallJsBean("reloadTask");
                sendNativeCall(bean);
            }
        });
        int type = parseIntSafe(typeStr);
        // A recreated activity keeps the restored fragment rather than adding a second one.
        Fragment restored = getSupportFragmentManager().findFragmentById(R.id.game_container);
        if (restored instanceof GameWebFragment) {
            gameWebFragment = (GameWebFragment) restored;
        } else {
            // Ids that are missing or not numbers reach the fragment as 0, e.g. cardId "abc"
            // becomes 0.
            gameWebFragment = GameWebFragment.newInstance(gameUrl, parseIntSafe(gameType), type, title, parseIntSafe(taskId),
                    parseIntSafe(cardId), parseIntSafe(roomId), false, gameArgs);
            // The commitNow variant adds the fragment synchronously, so it is in place before the
            // first native call is sent.
            getSupportFragmentManager().beginTransaction().add(R.id.game_container, gameWebFragment).commitNowAllowingStateLoss();
        }
        binding.menuTitle.setText(title);
        // The back button does not finish the activity; it asks the game to dismiss, and closing
        // is left to onCloseRequest.
        binding.menuBack.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                NativeCallJsBean bean = new NativeCallJsBean("dismissAction");
                sendNativeCall(bean);
            }
        });
        loadGameConfig();
        binding.menuMore.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                FullGameActivity.this.sendMoreAction();
            }
        });
        binding.menuShare.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View view) {
                // Taps before the config arrives do nothing. Share type 1 shows the share code
                // dialog, and any other type shares a fixed text.
                if (gameConfig == null) {
                    return;
                }
                if (gameConfig.getShareType() == 1) {
                    FullGameActivity.this.showShareDialog();
                } else {
                    Utils.shareText(FullGameActivity.this, getString(R.string.setting_share_to_friend_msg));
                }
            }
        });
    }

    private void setupWindowInsets() {
        // Runs each time insets reach the back button, so the heights track bar changes; until the
        // first call, the defaults from onCreate stand.
        ViewCompat.setOnApplyWindowInsetsListener(binding.menuBack, new OnApplyWindowInsetsListener() {
            @NonNull
            @Override
            public WindowInsetsCompat onApplyWindowInsets(@NonNull View v, @NonNull WindowInsetsCompat insets) {
                int statusBarHeight = insets.getInsets(WindowInsetsCompat.Type.statusBars()).top;
                if (binding != null) {
                    // The spacer takes the raw pixel height, while the fields hold dp values for
                    // the game.
                    ViewGroup.LayoutParams params = binding.topSpace.getLayoutParams();
                    params.height = statusBarHeight;
                    binding.topSpace.setLayoutParams(params);
                }
                naviHeight = DensityUtil.px2dp(FullGameActivity.this, statusBarHeight);
                int navigationBarHeight = insets.getInsets(WindowInsetsCompat.Type.navigationBars()).bottom;
                naviBottomHeight = DensityUtil.px2dp(FullGameActivity.this, navigationBarHeight);
                // Insets are returned unconsumed so other views still receive them.
                return insets;
            }
        });
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsManager.getInstance().removeListener(listener);
    }

    @Override
    public void onBackPressed() {
        // System back is forwarded to the game like the header back button; the activity finishes
        // here only when AppConfig2.flagTwo is set.
        NativeCallJsBean bean = new NativeCallJsBean("dismissAction");
        sendNativeCall(bean);
        if (AppConfig2.flagTwo) {
            showToast("[debug]避免测试时无法关闭，系统返回键直接关闭页面。左上角返回按钮测试关闭逻辑。");
            finish();
        }
    }

    /**
     * Parses the routed infoFull JSON string into an object and posts it under the key data to
     * game/gameConfig.
     */
    public final void loadGameConfig() {
        Map<String, Object> body = new HashMap<>();
        body.put("data", GsonProvider.getGson().fromJson(infoFull, JsonObject.class));
        ApiClient.getInstance().postWithParams(ClientGameConfigBean.class, "game/gameConfig", body, new HttpCallback<ClientGameConfigBean>() {
            @Override
            public void onSuccess(int i, @Nullable String message, @Nullable ClientGameConfigBean clientGameConfigBean, @Nullable String traceId) {
                // Only a non-null body is stored; failure and error leave gameConfig null and the
                // share and more buttons as laid out.
                if (clientGameConfigBean != null) {
                    gameConfig = clientGameConfigBean;
                    binding.menuShare.setVisibility(View.VISIBLE);
                    if (gameConfig.isShowMore()) {
                        binding.menuMore.setVisibility(View.VISIBLE);
                    } else {
                        binding.menuMore.setVisibility(View.GONE);
                    }
                }
            }

            @Override
            public void onFailure(int i, @Nullable String message, @Nullable ClientGameConfigBean clientGameConfigBean, @Nullable String traceId) {

            }

            @Override
            public void onError(@NonNull Throwable throwable) {

            }
        });
    }

    @Override
    public void onCloseRequest() {
        // Finishing is posted to the UI thread because the bridge callback is not assumed to run
        // on it.
        FullGameActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                finish();
            }
        });
    }

    /**
     * Returns 0 for null, empty or non-numeric text and for numbers outside int range: "42" gives
     * 42, "-5" gives -5, while "4x" and "3000000000" both give 0.
     */
    public final int parseIntSafe(String value) {
        if (!TextUtils.isEmpty(value)) {
            try {
                return Integer.parseInt(value);
            } catch (NumberFormatException e) {
                return 0;
            }
        } else {
            return 0;
        }
    }

    @Override
    public void onJsMessage(String action, JsonElement data) {
        // Messages without an action are dropped before the thread hop.
        if (TextUtils.isEmpty(action)) {
            return;
        }
        FullGameActivity.this.runOnUiThread(new Runnable() {
            @Override
            public void run() {
                handleJsAction(action, data);
            }
        });
    }

    /**
     * Runs on the UI thread, called from onJsMessage; any action not listed is only logged.
     */
    public final void handleJsAction(String action, JsonElement data) {
        switch (action) {
            case "getNaviHeight":
                if (gameWebFragment != null) {
                    NativeCallJsBean bean = new NativeCallJsBean("naviHeight");
                    // The reply carries dp values, with batteryHeight set to the same value as
                    // naviHeight.
                    bean.param.getAsJsonObject().addProperty("naviHeight", naviHeight);
                    bean.param.getAsJsonObject().addProperty("batteryHeight", naviHeight);
                    bean.param.getAsJsonObject().addProperty("naviBottomHeight", naviBottomHeight);
                    sendNativeCall(bean);
                }
                break;
            case "getRequestInfo":
                GameWebFragment.sendNetConfigUpdate(gameWebFragment);
                break;
            case "showVipPage":
                // The raw message data is passed on as its JSON text.
                AIRoleStoryNavigator.openVipDetail(FullGameActivity.this, "cocos", data.toString());
                break;
            case "cocosCopy":
                Type type = new TypeToken<Map<String, String>>() {
                }.getType();
                // Expects data as a flat object of strings. Only the content entry is copied, and
                // an empty object shows no toast and copies nothing.
                Map<String, String> params = GsonProvider.getGson().fromJson(data, type);
                if (params != null && params.size() > 0) {
                    Toast.makeText(this, getString(R.string.setting_device_id_rst), Toast.LENGTH_SHORT).show();
                    ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                    ClipData clip = ClipData.newPlainText("label", params.get("content"));
                    clipboard.setPrimaryClip(clip);
                }
                break;
            case "changeTitle":
                Type type1 = new TypeToken<Map<String, String>>() {
                }.getType();
                // A missing title key leaves the header text unchanged.
                Map<String, String> params1 = GsonProvider.getGson().fromJson(data, type1);
                if (params1 != null && params1.size() > 0) {
                    String title = params1.get("title");
                    if (title != null) {
                        binding.menuTitle.setText(title);
                    }
                }
                break;
            case "editTask":
                // Editing and deletion both depend on the loaded config.
                openEditor();
                break;
            case "deleteGame":
                showDeleteDialog();
                break;
            default:
                Logger.log("无匹配的协议实现：" + action);
                break;
        }
    }

    public final void showDeleteDialog() {
        if (gameConfig == null) {
            return;
        }
        // Only the second listener is set, and it starts sendDeleteRequest; the dialog is not
        // shown while the config is absent.
        SystemDialogFragment.builder(this, getSupportFragmentManager())
                .setTitle(R.string.game_menu_del)
                .setContent(R.string.game_menu_del_des)
                .setRightText(R.string.game_menu_del)
                .setListeners(null, new SystemDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment dialog, int which) {
                        sendDeleteRequest();
                    }
                }).show();
    }

    public final void openEditor() {
        // editOpt is a route handed to RouterManager, and an empty value does nothing.
        if (gameConfig == null || TextUtils.isEmpty(gameConfig.getEditOpt())) {
            return;
        }
        RouterManager.handleUrlWithIdentify(this, this, gameConfig.getEditOpt());
    }

    public void sendNativeCall(NativeCallJsBean bean) {
        // Calls made before the fragment is set are dropped.
        if (gameWebFragment != null) {
            gameWebFragment.sendToCocos(bean);
        }
    }

    public final void sendMoreAction() {
        NativeCallJsBean bean = new NativeCallJsBean("moreAction");
        sendNativeCall(bean);
    }

    public final void showShareDialog() {
        if (gameConfig == null) {
            return;
        }
        // The share code is turned into text once and used for both the message and the copied
        // clip.
        String shareCode = String.valueOf(gameConfig.getShareCode());
        SystemDialogFragment.builder(this, getSupportFragmentManager())
                .setTitle(R.string.task_code_share_title)
                .setContent(getString(R.string.task_code_share_des, shareCode))
                .setTip(R.string.task_code_share_tip)
                .setLeftText(R.string.task_code_share_close)
                .setRightText(R.string.task_code_share_copy)
                .setCancelable(false)
                .setListeners(null, new SystemDialogFragment.OnButtonClickListener() {
                    @Override
                    public void onButtonClick(SystemDialogFragment dialog, int which) {
                        ToastUtil.show(getString(R.string.setting_device_id_rst));
                        ClipboardManager clipboard = (ClipboardManager) getSystemService(Context.CLIPBOARD_SERVICE);
                        ClipData clip = ClipData.newPlainText("label", shareCode);
                        clipboard.setPrimaryClip(clip);
                    }
                }).show();
    }

    /**
     * Relies on gameConfig being non-null, which showDeleteDialog checks before offering the
     * button.
     */
    public final void sendDeleteRequest() {
        dismissLoading();
        Map<String, Object> deleteBody = new HashMap<>();
        deleteBody.put("gameType", gameType);
        String path;
        // The share code serves as the id: gameType "6" posts cardId to cpc/card/delete, and any
        // other type posts taskId to fm/deleteUserDefineTask.
        if (Objects.equals(gameType, "6")) {
            deleteBody.put("cardId", gameConfig.getShareCode());
            path = "cpc/card/delete";
        } else {
            deleteBody.put("taskId", gameConfig.getShareCode());
            path = "fm/deleteUserDefineTask";
        }
        ApiClient.getInstance().postWithParams(HttpDeleteUserDefineTaskBean.class, path, deleteBody,
                new HttpCallback<HttpDeleteUserDefineTaskBean>() {
                    @Override
                    public void onSuccess(int code, @Nullable String message,
                                        @Nullable HttpDeleteUserDefineTaskBean taskBean, @Nullable String traceId) {
                        dismissLoading();
                        showToastRes(R.string.game_menu_del_success);
                        // Before closing, onPause goes to the analytics composite listener, and
                        // RESULT_OK tells the launching screen the item was removed.
                        AnalyticsManager.getInstance().getCompositeListener().onPause();
                        FullGameActivity.this.setResult(RESULT_OK);
                        FullGameActivity.this.finish();
                    }

                    @Override
                    public void onFailure(int code, @Nullable String message,
                                        @Nullable HttpDeleteUserDefineTaskBean taskBean, @Nullable String traceId) {
                        // Failure and error show the same failure toast and keep the screen open.
                        dismissLoading();
                        showToastRes(R.string.game_menu_del_fail);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        dismissLoading();
                        showToastRes(R.string.game_menu_del_fail);
                    }
                });
    }
}

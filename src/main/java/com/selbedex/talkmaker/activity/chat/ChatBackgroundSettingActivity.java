/*
 * Lets the user choose, upload and delete chat background images shown in a grid. On create it
 * reads chatId and source from the intent, sets up the adapter and fetches the list from the
 * server; before the list reaches the adapter, an extra type-1 "add" tile is appended when fewer
 * than 8 deletable entries exist. Tapping the add tile (VIP only) checks the gallery permission
 * and opens the picker; the picked file is uploaded through QiniuUtils, the returned URL is
 * registered with the server, and the list is reloaded. Tapping another tile applies it or opens
 * the VIP page, and deleting removes the row after the server confirms. loadListener is registered
 * with AnalyticsManager in onCreate and removed in onDestroy.
 */
package com.selbedex.talkmaker.activity.chat;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.AdapterView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.selbedex.sdk.http.bean.HTTPEmptyBean;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.ChatBackgroundSettingAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.ChatBackgroundListBean;
import com.selbedex.talkmaker.databinding.ActivityChatBgSettingBinding;
import com.selbedex.talkmaker.util.GridSpaceItemDecoration;
import com.selbedex.talkmaker.util.QiniuUtils;
import com.yalantis.ucrop.UCrop;

import java.util.HashMap;
import java.util.List;
import java.util.Map;

import unnamed.AIRoleStoryNavigator;
import unnamed.ApiClient;
import unnamed.AnalyticsManager;
import unnamed.ImagePicker;
import unnamed.AppConfig;
import unnamed.HttpCallback;
import unnamed.DimensionUtils;
import unnamed.NoOpPlayerListener;
import unnamed.ToastUtil;

/**
 * 修改背景主题页面
 */
public class ChatBackgroundSettingActivity extends BaseActivity {

    public ActivityChatBgSettingBinding binding;
    public ChatBackgroundSettingAdapter adapter;

    /**
     * Sent as the chatId parameter only when non-empty, so an empty value leaves it out of the
     * list and set requests.
     */
    public String chatId = "";
    /**
     * Sent as the scene parameter of the list request; 2 is also the fallback when the intent
     * carries no source extra.
     */
    public int source = 2;

    @Override
    public int getThemeMode() {
        return 1;
    }

    /**
     * The extras are put under the same keys that onCreate reads back.
     */
    public static void start(Context context, String chatId, int source) {
        Intent intent = new Intent(context, ChatBackgroundSettingActivity.class);
        intent.putExtra("chatId", chatId);
        intent.putExtra("source", source);
        context.startActivity(intent);
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityChatBgSettingBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        chatId = getIntent().getStringExtra("chatId");
        source = getIntent().getIntExtra("source", 2);

        // Registration is paired with removal in onDestroy, so the singleton stops calling back
        // into this activity once it is destroyed.
        AnalyticsManager.getInstance().addListener(loadListener);
        initViews();
        loadBackgroundList();
    }

    @Override
    public void onDestroy() {
        super.onDestroy();
        AnalyticsManager.getInstance().removeListener(loadListener);
    }

    private void initViews() {
        binding.menuBack.setOnClickListener(this::onBackClick);
        adapter = new ChatBackgroundSettingAdapter(this);
        binding.rvSettingBg.setAdapter(adapter);
        binding.rvSettingBg.addItemDecoration(new GridSpaceItemDecoration(DimensionUtils.dpToPxInt(11), true));
        adapter.setItemClickListener(new AdapterView.OnItemClickListener() {
            @Override
            public void onItemClick(AdapterView<?> adapterView, View view, int position, long id) {
                // Rejects -1 and any index past the current list before the bean is read.
                if (position == -1 || position >= adapter.getBackgrounds().size()) {
                    return;
                }
                ChatBackgroundListBean.ChatBackgroundBean bean = adapter.getBackgrounds().get(position);
                // Type 1 is the add tile appended by addAddButtonIfNeeded; it returns here and
                // never reaches setBackgroundImage.
                if (bean.getType() == 1) {
                    if (AppConfig.getInstance().isVip()) {
                        checkPermissionAndPickImage();
                    }else {
                        AIRoleStoryNavigator.openVipPage(ChatBackgroundSettingActivity.this,"chat_background");
                    }
                    return;
                }
                // Entries without the right to use them open the VIP page with the same
                // "chat_background" source as the add tile.
                if (bean.getHasRight()) {
                    setBackgroundImage(chatId, bean.getBackgroundImageUrlId());
                } else {
                    AIRoleStoryNavigator.openVipPage(ChatBackgroundSettingActivity.this,"chat_background");
                }
            }
        });
        adapter.setDeleteListener(new ChatBackgroundSettingAdapter.BackgroundDeleteListener() {
            @Override
            public void onDelete(int position, ChatBackgroundListBean.ChatBackgroundBean backgroundBean) {
                // The position is passed through so the success callback removes the same row from
                // the adapter.
                deleteBackgroundImage(position, backgroundBean.getBackgroundImageUrlId());
            }
        });
    }

    private void onBackClick(View view) {
        finish();
    }

    /**
     * Counts the entries whose canDelete is true and appends one type-1 bean at the end when the
     * count is below 8; for example 7 deletable entries gives an add tile, 8 gives none. The given
     * list is changed in place and returned, so it must accept add.
     */
    public final List<ChatBackgroundListBean.ChatBackgroundBean> addAddButtonIfNeeded(@NonNull List<ChatBackgroundListBean.ChatBackgroundBean> backgrounds) {
        int num = 0;
        for (ChatBackgroundListBean.ChatBackgroundBean bean : backgrounds) {
            if (bean.getCanDelete()) {
                num++;
            }
        }
        if (num < 8) {
            ChatBackgroundListBean.ChatBackgroundBean bean = new ChatBackgroundListBean.ChatBackgroundBean();
            bean.setType(1);
            backgrounds.add(bean);
        }
        return backgrounds;
    }

    public final void deleteBackgroundImage(int position, int backgroundImageId) {
        showLoading();
        // The server takes a list of ids, so the single id is wrapped in a one-element array.
        int[] backgroundImageUrlIds = {backgroundImageId};
        Map<String, Object> params = new HashMap<>();
        params.put("backgroundImageUrlIdList", backgroundImageUrlIds);
        ApiClient.getInstance().postWithParams(HTTPEmptyBean.class, "talkmaker/deleteBackgroundImageUrl", params, new HttpCallback<HTTPEmptyBean>() {
            @Override
            public void onError(@NonNull Throwable e) {
                dismissLoading();
                ToastUtil.show(getString(R.string.api_net_error));
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable HTTPEmptyBean data, @Nullable String poc) {
                dismissLoading();
                ToastUtil.show(TextUtils.isEmpty(msg) ? getString(R.string.api_net_error) : msg);
            }

            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable HTTPEmptyBean data, @Nullable String poc) {
                // Callbacks can arrive after the activity has closed; returning early keeps them
                // off the adapter and views.
                if (isFinishing() || isDestroyed()) return;
                dismissLoading();
                // The row is removed locally without a reload, so the add tile is not re-evaluated
                // here; it appears only after the next loadBackgroundList.
                adapter.getBackgrounds().remove(position);
                adapter.notifyItemRemoved(position);
            }
        });
    }

    public final void loadBackgroundList() {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        // chatId is optional in the request, while scene is always sent.
        if (!chatId.isEmpty()) {
            params.put("chatId", chatId);
        }
        params.put("scene", source);
        ApiClient.getInstance().getWithParams(ChatBackgroundListBean.class, "talkmaker/backgroundImageUrlList", params, new HttpCallback<ChatBackgroundListBean>() {
            @Override
            public void onError(@NonNull Throwable e) {
                dismissLoading();
                ToastUtil.show(getString(R.string.api_net_error));
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable ChatBackgroundListBean data, @Nullable String poc) {
                dismissLoading();
                ToastUtil.show(TextUtils.isEmpty(msg) ? getString(R.string.api_net_error) : msg);
            }

            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable ChatBackgroundListBean data, @Nullable String poc) {
                if (isFinishing() || isDestroyed()) return;
                dismissLoading();
                // A success with no body is shown as the same network error as onError.
                if (data == null) {
                    ToastUtil.show(getString(R.string.api_net_error));
                } else {
                    // The server list passes through the add-tile step before the adapter gets it.
                    adapter.setBackgrounds(addAddButtonIfNeeded(data.getBackgroundImageUrlList()));
                }
            }
        });
    }

    public final void setBackgroundImage(String chatId, int backgroundImageId) {
        showLoading();
        Map<String, Object> params = new HashMap<>();
        params.put("backgroundImageUrlId", backgroundImageId);
        // As in loadBackgroundList, chatId is omitted when empty and only the image id is sent.
        if (!chatId.isEmpty()) {
            params.put("chatId", chatId);
        }
        ApiClient.getInstance().postWithParams(HTTPEmptyBean.class, "talkmaker/setBackgroundImageUrl", params, new HttpCallback<HTTPEmptyBean>() {
            @Override
            public void onError(@NonNull Throwable e) {
                dismissLoading();
                ToastUtil.show(getString(R.string.api_net_error));
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable HTTPEmptyBean data, @Nullable String poc) {
                dismissLoading();
                ToastUtil.show(TextUtils.isEmpty(msg) ? getString(R.string.api_net_error) : msg);
            }

            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable HTTPEmptyBean data, @Nullable String poc) {
                if (isFinishing() || isDestroyed()) return;
                dismissLoading();
                // Sets hasChoose true only for entries whose id equals the applied one and false
                // for all others, so at most the matching entries stay marked;
                // notifyDataSetChanged redraws every row since any of them may have changed.
                for (ChatBackgroundListBean.ChatBackgroundBean bean : adapter.getBackgrounds()) {
                    bean.setHasChoose(bean.getBackgroundImageUrlId() == backgroundImageId);
                }
                adapter.notifyDataSetChanged();
                // After the background is applied, AnalyticsManager's composite listener is
                // notified through onBuffering.
                AnalyticsManager.getInstance().getCompositeListener().onBuffering();
            }
        });
    }

    public final void uploadBackgroundImage(String url) {
        showLoading();
        // One URL is wrapped in an array because the request field is a list.
        String[] urlList = {url};
        Map<String, Object> params = new HashMap<>();
        params.put("backgroundImageUrlList", urlList);
        ApiClient.getInstance().postWithParams(HTTPEmptyBean.class, "talkmaker/uploadBackgroundImageUrl", params, new HttpCallback<HTTPEmptyBean>() {
            @Override
            public void onError(@NonNull Throwable e) {
                dismissLoading();
                ToastUtil.show(getString(R.string.api_net_error));
            }

            @Override
            public void onFailure(int code, @Nullable String msg, @Nullable HTTPEmptyBean data, @Nullable String poc) {
                dismissLoading();
                ToastUtil.show(TextUtils.isEmpty(msg) ? getString(R.string.api_net_error) : msg);
            }

            @Override
            public void onSuccess(int code, @Nullable String msg, @Nullable HTTPEmptyBean data, @Nullable String poc) {
                // Reloads the whole list so the new entry and the add-tile count come from the
                // server; loadBackgroundList shows its own loading and checks for a closed
                // activity in its callback.
                loadBackgroundList();
            }
        });
    }

    /**
     * Request code passed to the gallery picker and matched in onActivityResult.
     */
    private static final int REQUEST_LOCAL_IMAGE = 0x02;

    /**
     * 检查相册读取权限，成功则打开相册
     */
    private void checkPermissionAndPickImage() {
        String permission;
        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; earlier versions use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        if (PermissionChecker.checkSelfPermission(this, permission) != PermissionChecker.PERMISSION_GRANTED) {
            // In this branch only the permission request (code 1) is made; the gallery is not
            // opened.
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        } else {
            ImagePicker.INSTANCE.openGallery(this, REQUEST_LOCAL_IMAGE);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The upload path runs only for the gallery request code with RESULT_OK and a non-null
        // intent.
        if (requestCode == REQUEST_LOCAL_IMAGE && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri == null) {
                ToastUtil.show(getString(R.string.user_info_icon_get_error));
                return;
            }
            // 根据Uri获取真实路径
            String realPath = ImagePicker.INSTANCE.getPathFromUri(this, uri);
            // A Uri that cannot be turned into a file path stops here with the same toast as a
            // missing Uri.
            if (TextUtils.isEmpty(realPath)) {
                ToastUtil.show(getString(R.string.user_info_icon_get_error));
                return;
            }
            showLoading();
            // The upload callback is a Kotlin function type, so the Java lambda returns null on
            // every path; a code other than 0 means the upload failed and its message is shown.
            QiniuUtils.Companion.uploadFile(this, realPath, (code, msg, url) -> {
                dismissLoading();
                if (code != 0) { // 上传失败
                    ToastUtil.show(msg);
                    return null;
                }
                // Only a non-empty URL is registered with the server; an empty URL with code 0
                // ends without a message.
                if (!TextUtils.isEmpty(url) && !url.isEmpty()) {
                    uploadBackgroundImage(url);
                }
                return null;
            });

        } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
            ToastUtil.show(getString(R.string.user_info_icon_get_error));
            Throwable cropError = UCrop.getError(data);
            if (cropError != null) {
                cropError.printStackTrace();
            }
        }
    }

    /**
     * Overrides only onEnded, reloading the list each time AnalyticsManager dispatches it; as a
     * field it exists before onCreate registers it.
     */
    public final NoOpPlayerListener loadListener = new NoOpPlayerListener() {
        @Override
        public void onEnded() {
            loadBackgroundList();
        }
    };
}

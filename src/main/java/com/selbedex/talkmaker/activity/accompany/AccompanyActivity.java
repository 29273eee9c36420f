/*
 * Runs a timed companion session with an AI character. The user picks a character, a task and a
 * duration, then starts a countdown. initViews restores the last chatId from AppConfig and fetches
 * the character's info. The task list comes from CustomServiceLoader. Tapping a task stores
 * accompanyConfig and opens the duration grid, and choosing a duration stores duration. The
 * confirm button calls startAccompany, and after the server accepts, beginAccompany starts the
 * shared CountdownHelper. During a session, taps on the character fetch AI replies, at most one
 * per minute. The timer's end posts a completion request. A separate path picks, crops and uploads
 * a background image. The fields personSelected, accompanying, aiInfo, accompanyConfig, duration
 * and lastRequestTime carry state between these steps.
 */
package com.selbedex.talkmaker.activity.accompany;

import android.Manifest;
import android.app.Dialog;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.graphics.Color;
import android.graphics.Rect;
import android.graphics.drawable.ColorDrawable;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.InputType;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.BuyCoinActivity;
import com.selbedex.talkmaker.activity.SelectAllPersonActivity;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.base.BaseRvAdapter;
import com.selbedex.talkmaker.base.BaseRvHolder;
import com.selbedex.talkmaker.bean.HttpAiInfoBean;
import com.selbedex.talkmaker.bean.HttpPersonListBean;
import com.selbedex.talkmaker.bean.MixClientRespBean;
import com.selbedex.talkmaker.databinding.ActivityAccompanyBinding;
import com.selbedex.talkmaker.databinding.ItemAccompanyAiRespBinding;
import com.selbedex.talkmaker.databinding.ItemAccompanyTaskBinding;
import com.selbedex.talkmaker.databinding.ItemAccompanyTimeBinding;
import com.selbedex.talkmaker.databinding.ItemChangmessageDialogBinding;
import com.selbedex.talkmaker.util.QiniuUtils;
import com.selbedex.talkmaker.util.Utils;
import com.google.gson.JsonElement;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppConfig;
import unnamed.AppHolder;
import unnamed.ApiClient;
import unnamed.CountdownHelper;
import unnamed.CustomServiceLoader;
import unnamed.DimensionUtils;
import unnamed.HttpCallback;
import unnamed.ImagePicker;
import unnamed.Logger;
import unnamed.ThemeUtils;
import unnamed.ToastUtil;
import unnamed.ViewEventListener;
import kotlin.Unit;

public class AccompanyActivity extends BaseActivity {
    /**
     * Inflated in onCreate before initViews runs; every listener and callback below reaches views
     * through it.
     */
    public ActivityAccompanyBinding binding;


    // 陪伴逻辑
    public TaskAdapter taskAdapter;
    /**
     * Built in initTimeList; its last item is the custom-duration cell that the input dialog
     * edits.
     */
    public DurationAdapter timeAdapter;

    // 数据
    public boolean personSelected = false;
    /**
     * True from beginAccompany until the countdown finishes or resetAccompany runs; refreshUi and
     * confirmExit switch between the setup and running layouts on it.
     */
    public boolean accompanying = false;


    /**
     * Registered during onCreate through initViews, as registerForActivityResult requires before
     * the activity is started; both person-picker entry points launch it.
     */
    public ActivityResultLauncher<Intent> selectPersonLauncher;


    /**
     * Time in milliseconds of the last accompanyChat request; 0 lets the next request through at
     * once, and resetAccompany writes 0 for that reason.
     */
    public long lastRequestTime = 0;

    /**
     * Append-only list of AI reply texts shown during a session.
     */
    public AiReplyAdapter chatAdapter;

    /**
     * One cell of the duration grid; minutes is 0 for the custom cell until the user types a
     * value, and selected drives the cell's selected state when bound.
     */
    public static class DurationItem {
        public int minutes;
        public boolean custom;
        public boolean selected;

        public DurationItem(int minutes) {
            this(false, minutes);
        }

        /**
         * The one-argument form delegates here with custom false; only the trailing custom cell is
         * built with true.
         */
        public DurationItem(boolean custom, int minutes) {
            this.custom = custom;
            this.minutes = minutes;
        }
    }

    /**
     * Stays null until a person is restored or picked. In the restore path it is set while
     * personSelected is still false, until loadAiInfo succeeds.
     */
    public HttpAiInfoBean aiInfo;

    /**
     * Task chosen in the task list; startAccompany refuses to start while it is null, and the
     * session requests send its type.
     */
    public MixClientRespBean.AccompanyConfig accompanyConfig;
    /**
     * Session length in minutes; 0 means nothing chosen yet, and startAccompany rejects values of
     * 0 or below.
     */
    public int duration;


    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAccompanyBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        if (getWindow() != null) {
            // Keeps the display on so the countdown stays visible during a session.
            getWindow().addFlags(WindowManager.LayoutParams.FLAG_KEEP_SCREEN_ON);
        }
        initViews();
    }


    // 初始化
    private void initViews() {
        // The result code is not checked; any result whose intent carries a person bean under
        // "selectDataOneInfo" is taken.
        selectPersonLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Logger.log(String.valueOf(result));
                Logger.log("launcherAuthor");
                if (result.getData() != null) {
                    HttpPersonListBean selectData = (HttpPersonListBean) result.getData().getSerializableExtra("selectDataOneInfo");
                    if (selectData != null) {
                        // Stores the chatId first, so the next launch restores this person even if
                        // the info request below fails.
                        AppConfig.getInstance().setAccompanyLastChatId(selectData.chatId);
                        // Builds a partial aiInfo from the list bean so the screen updates at
                        // once; loadAiInfo later replaces it with the full server data.
                        aiInfo = new HttpAiInfoBean();
                        aiInfo.chatId = selectData.chatId;
                        aiInfo.username = selectData.username;
                        aiInfo.iconImage = selectData.iconImage;
                        personSelected = true;
                        // 更新 Ui
                        Glide.with(AccompanyActivity.this).load(aiInfo.iconImage).into(binding.personImage);
                        Glide.with(AccompanyActivity.this).load(aiInfo.iconImage).into(binding.person2Image);
                        refreshUi();
                        loadAiInfo(selectData.chatId);
                    }
                }
            }
        });

        // Tapping empty space on the setup layout closes the duration picker without choosing
        // anything.
        binding.unsetRoot.setOnClickListener(v -> {
            if (binding.timeLayout.getVisibility() == View.VISIBLE)
                binding.timeLayout.setVisibility(View.GONE);
        });
        binding.addText.setOnClickListener(this::onPersonAreaClick);
        binding.menuPersonImage.setOnClickListener(this::onSelectPersonClick);
        binding.menuBgImage.setOnClickListener(this::onAvatarClick);
        binding.menuHistoryText.setOnClickListener(this::onHistoryClick);
        binding.menuExitImage.setOnClickListener(this::onEndClick);
        binding.menuExit2Image.setOnClickListener(this::onCloseClick);
        binding.exitText.setOnClickListener(this::onBackClick);
        // Pausing and resuming are handled by the shared timer; the callbacks passed in
        // beginAccompany change this button's label.
        binding.pauseText.setOnClickListener(v -> CountdownHelper.getInstance().toggle());

        initTaskList();
        initTimeList();

        chatAdapter = new AiReplyAdapter();
        binding.aiRespList.setLayoutManager(new LinearLayoutManager(this));
        binding.aiRespList.setAdapter(chatAdapter);

        // This image is the tap target during a session: each tap hides the hints and asks for a
        // reply.
        binding.person2Image.setOnClickListener(this::onContainerClick);


        // personSelected stays false here, so refreshUi keeps the menu items hidden until
        // loadAiInfo returns data.
        String lastChatId = AppConfig.getInstance().getAccompanyLastChatId();
        if (!TextUtils.isEmpty(lastChatId)) {
            aiInfo = new HttpAiInfoBean();
            aiInfo.chatId = lastChatId;
            aiInfo.iconImage = AppConfig.getInstance().getAccompanyLastIcon();
            aiInfo.accompanyBackgroundImageUrl = AppConfig.getInstance().getAccompanyLastBg();
            // Uses the cached background, or the cached icon when no background was stored.
            refreshBackground();
            refreshUi();
            loadAiInfo(lastChatId);
        }
    }


    /**
     * Empty, so the system back action does nothing; leaving goes through the on-screen buttons,
     * which route through confirmExit.
     */
    @Override
    public void onBackPressed() {

    }

    @Override
    public void finish() {
        // Stops the shared countdown before closing, so it does not keep running for a screen that
        // is gone.
        CountdownHelper.getInstance().stop();
        super.finish();
    }

    // 点击事件

    private void onPersonAreaClick(View view) {
        // 选择陪伴人物
        if (!personSelected) {
            // Opens the picker only before a person is chosen; afterwards this area ignores taps,
            // and changing person goes through the menu.
            selectPersonLauncher.launch(SelectAllPersonActivity.createIntent(this, true, AppHolder.getString2(R.string.accompany_1), "talkmaker/getRecent"));
        }
    }

    private void onSelectPersonClick(View view) {
        // Unlike onPersonAreaClick, this always opens the picker, which lets the user switch to
        // another person.
        selectPersonLauncher.launch(SelectAllPersonActivity.createIntent(this, true, AppHolder.getString2(R.string.accompany_1), "talkmaker/getRecent"));
    }

    private void onAvatarClick(View view) {
        pickImage();
    }

    private void onHistoryClick(View view) {
        AccompanyHistoryActivity.start(this);
    }

    /**
     * Passing true makes the confirmed exit close the screen, while onCloseClick and onBackClick
     * pass false and return to setup instead.
     */
    public final void onEndClick(View view) {
        confirmExit(true);
    }

    public final void onCloseClick(View view) {
        confirmExit(false);
    }

    public final void onStartClick(View view) {
        startAccompany();
    }


    public final void onContainerClick(View view) {
        // Any tap on the character hides the first-use hint and the duration picker, even when no
        // session is running.
        if (binding.clickTipText.getVisibility() == View.VISIBLE) {
            binding.clickTipText.setVisibility(View.GONE);
        }
        if (binding.timeLayout.getVisibility() == View.VISIBLE) {
            binding.timeLayout.setVisibility(View.GONE);
        }
        if (accompanying) {
            // Only while a session is running; the one-minute limit is checked inside
            // requestAccompanyChat.
            requestAccompanyChat();
        }
    }

    public final void onBackClick(View view) {
        confirmExit(false);
    }


    private void pickImage() {
        String permission;
        // Android 13 and later use the media-images permission; older versions use external
        // storage read access.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        if (PermissionChecker.checkSelfPermission(this, permission) != PackageManager.PERMISSION_GRANTED) {
            // Without the permission, this call only requests it with code 11 and does not open
            // the gallery itself.
            ActivityCompat.requestPermissions(this, new String[]{permission}, 11);
        } else {
            // Request code 12 is matched in onActivityResult to start cropping.
            ImagePicker.INSTANCE.openGallery(this, 12);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // A cancelled pick or crop usually returns null data, so both stages end here silently.
        if (data == null) {
            return;
        }
        if (resultCode == RESULT_OK) {
            if (requestCode == 12) {
                Uri uri = data.getData();
                if (uri == null) {
                    ToastUtil.show(getString(R.string.user_info_icon_get_error));
                    return;
                }
                String path = ImagePicker.INSTANCE.getPathFromUri(this, uri);
                if (TextUtils.isEmpty(path)) {
                    ToastUtil.show(getString(R.string.user_info_icon_get_error));
                    return;
                }
                File file = new File(path);
                String fileName = file.getName();
                // The crop target sits in the cache "crop" subfolder and is named after the source
                // file, so picking the same file twice writes over the earlier crop.
                Uri destinationUri = Uri.fromFile(new File(Utils.getCacheSubdir(this, "/crop/") + fileName).getAbsoluteFile());
                UCrop.Options options = new UCrop.Options();
                options.setHideBottomControls(true);
                // Square crop, with the bottom controls hidden so the ratio cannot be changed.
                options.withAspectRatio(1, 1);
                UCrop.of(uri, destinationUri).withOptions(options).start(this);
            } else if (requestCode == UCrop.REQUEST_CROP) {
                final Uri resultUri = UCrop.getOutput(data);
                if (resultUri == null) {
                    ToastUtil.show(getString(R.string.user_info_icon_get_error));
                    return;
                }
                String resultPath = resultUri.getPath();
                if (!TextUtils.isEmpty(resultPath)) {
                    // Shown here and dismissed by onAvatarUploaded on failure or by
                    // setBackgroundImage when its request ends.
                    showLoading();
                    QiniuUtils.Companion.uploadImage(this, resultPath, this::onAvatarUploaded);
                } else {
                    ToastUtil.show(getString(R.string.user_info_icon_get_error));
                }
            }
        } else if (resultCode == UCrop.RESULT_ERROR) {
            final Throwable cropError = UCrop.getError(data);
            ToastUtil.show(getString(R.string.user_info_icon_get_error));
            if (cropError != null) {
                cropError.printStackTrace();
            }
        }
    }

    /**
     * Returns null in every case to satisfy the Unit return type of the upload callback. Loading is
     * dismissed here only on failure; on success setBackgroundImage takes over and dismisses it
     * when its request ends. An empty URL with code 0 leaves the loading shown.
     */
    public final Unit onAvatarUploaded(Integer code, String msg, String avatarUrl) {
        // Ignores upload results that arrive after the screen is closing.
        if (!isFinishing() && !isDestroyed()) {
            if (code != 0) {
                ToastUtil.show(msg);
                dismissLoading();
                return null;
            }
            if (!TextUtils.isEmpty(avatarUrl)) {
                setBackgroundImage(avatarUrl);
            }
        }
        return null;
    }


    // 陪伴逻辑

    /**
     * 读取数据
     */
    public final void loadAiInfo(String chatId) {
        // On success this replaces aiInfo with the server data, marks the person selected, and
        // caches icon, background and chatId for the next launch; failures and errors leave the
        // current state as it is.
        HashMap<String, Object> params = new HashMap<>();
        params.put("chatId", chatId);
        ApiClient.getInstance().getWithParams(HttpAiInfoBean.class, "talkmaker/ai/info", params, new HttpCallback<HttpAiInfoBean>() {
            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable HttpAiInfoBean data, @Nullable String extra) {
                // Skips UI work when the response arrives after the activity has ended.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (data != null) {
                    personSelected = true;
                    aiInfo = data;
                    AppConfig.getInstance().setAccompanyLastIcon(aiInfo.iconImage);
                    AppConfig.getInstance().setAccompanyLastBg(aiInfo.accompanyBackgroundImageUrl);
                    AppConfig.getInstance().setAccompanyLastChatId(aiInfo.chatId);
                    refreshBackground();
                    refreshUi();
                }
            }

            @Override
            public void onFailure(int code, @Nullable String error, @Nullable HttpAiInfoBean data, @Nullable String extra) {

            }

            @Override
            public void onError(@NonNull Throwable throwable) {

            }
        });
    }

    /**
     * Example: the last request was at 100,000 ms. A tap at 130,000 ms gives a gap of 30,000,
     * which is under 60,000, so only a toast shows. A tap at 160,000 ms sends a request.
     */
    public final void requestAccompanyChat() {
        if (System.currentTimeMillis() - lastRequestTime < 60 * 1000) {
            ToastUtil.show(R.string.ap_time_ai_limit);
            return;
        }
        // The timestamp is written before the response arrives, so a failed request still uses up
        // the minute.
        lastRequestTime = System.currentTimeMillis();
        HashMap<String, Object> params = new HashMap<>();
        params.put("chatId", aiInfo.chatId);
        // Needs accompanyConfig to be set; the callers reach here only during a session, and
        // startAccompany has already checked it.
        params.put("accompanyType", accompanyConfig.type);
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/accompanyChat", params, new HttpCallback<JsonElement>() {
            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String extra) {
                // Only a JSON object with a non-empty "content" string adds a reply; any other
                // response shape is ignored.
                if (data != null && data.isJsonObject()) {
                    if (!data.getAsJsonObject().has("content")) {
                        return;
                    }
                    String content = data.getAsJsonObject().get("content").getAsString();
                    if (!TextUtils.isEmpty(content)) {
                        chatAdapter.addReply(content);
                        // Scrolls so the newest reply, now at the last index, is visible.
                        binding.aiRespList.scrollToPosition(chatAdapter.getItemCount() - 1);
                    }
                }
            }

            @Override
            public void onFailure(int code, @Nullable String error, @Nullable JsonElement data, @Nullable String extra) {
                ToastUtil.showOrDefault(error, AppHolder.getString2(R.string.api_net_error));
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                ToastUtil.show(R.string.api_net_error);
            }
        });
    }

    public final void initTaskList() {
        taskAdapter = new TaskAdapter();
        taskAdapter.setEventListener(new ViewEventListener() {
            @Override
            public void onViewEvent(View view, int position, int type, Object data) {
                // Tasks cannot be chosen before a person; the chosen task is highlighted only
                // after a duration is picked in selectDuration.
                if (!personSelected) {
                    ToastUtil.show(R.string.accompany_14);
                    return;
                }
                accompanyConfig = (MixClientRespBean.AccompanyConfig) data;
                binding.timeLayout.setVisibility(View.VISIBLE);
            }
        });

        // A null bean, an empty task list or a load failure closes the screen, because a session
        // cannot start without a task.
        CustomServiceLoader.getInstance().load(new CustomServiceLoader.MixClientCallback() {
            @Override
            public void onSuccess(@Nullable MixClientRespBean bean) {
                // 加载任务类型
                if (bean == null) {
                    ToastUtil.showDefaultError();
                    finish();
                    return;
                }
                List<MixClientRespBean.AccompanyConfig> taskConfig = bean.getAccompanyConfig();
                int size = taskConfig.size();
                if (size == 0) {
                    // 出错，直接退出
                    ToastUtil.showDefaultError();
                    finish();
                    return;
                }

                binding.taskTypeList.setAdapter(taskAdapter);

                int right = DimensionUtils.dpToPxInt(8);
                // Up to four tasks fill a four-column grid. With more, the list becomes a
                // horizontal scrolling row with 8dp on each side of every item, so neighbours sit
                // 16dp apart.
                if (size <= 4) {
                    binding.taskTypeList.setLayoutManager(new GridLayoutManager(AccompanyActivity.this, 4));
                } else {
                    binding.taskTypeList.setLayoutManager(new LinearLayoutManager(AccompanyActivity.this, RecyclerView.HORIZONTAL, false));
                    binding.taskTypeList.addItemDecoration(new RecyclerView.ItemDecoration() {
                        @Override
                        public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                            super.getItemOffsets(outRect, view, parent, state);
                            outRect.left = right;
                            outRect.right = right;
                        }
                    });
                }

                taskAdapter.setItems(taskConfig);
            }

            @Override
            public void onFailure() {
                ToastUtil.showDefaultError();
                finish();
            }

        });
    }

    public final void initTimeList() {
        // Four columns; with the eight fixed cells this gives two rows.
        binding.timeList.setLayoutManager(new GridLayoutManager(this, 4));
        timeAdapter = new DurationAdapter(new DurationClickListener() {
            @Override
            public void onDurationClick(int position, DurationItem item) {
                // The custom cell opens the input dialog first; preset cells are selected and
                // applied at once.
                if (item.custom) {
                    showDurationInputDialog(position, item.minutes);
                } else {
                    timeAdapter.selectItem(position);
                    selectDuration(item.minutes);
                }
            }
        });
        binding.timeList.setAdapter(timeAdapter);
        // The picker's confirm button starts the session with the stored task and duration.
        binding.timeConfirmText.setOnClickListener(this::onStartClick);
    }

    /**
     * Closes the picker, stores the minutes, and marks the pending accompanyConfig in the task
     * list with that time label.
     */
    private void selectDuration(int minutes) {
        binding.timeLayout.setVisibility(View.GONE);
        duration = minutes;
        if (taskAdapter != null) {
            taskAdapter.setDuration(minutes);
            // indexOf matches through the config class's equals; if accompanyConfig is null or not
            // found, selectIndex gets -1 and changes nothing.
            taskAdapter.selectConfig(accompanyConfig);
        }
    }

    /**
     * default_minutes is the custom cell's current value, so a value entered earlier is shown
     * again for editing.
     */
    public final void showDurationInputDialog(final int position, int default_minutes) {
        final Dialog dialog = new Dialog(this);
        final View inflate = LayoutInflater.from(this).inflate(R.layout.item_changmessage_dialog, null, false);
        dialog.setContentView(inflate);
        final ItemChangmessageDialogBinding binding = ItemChangmessageDialogBinding.bind(inflate);
        // The numeric class gives a digit keyboard, so the text is normally something parseInt can
        // read.
        binding.etChangmessage.setInputType(InputType.TYPE_CLASS_NUMBER);
        binding.etChangmessage.setHint(R.string.accompany_12);
        if (default_minutes > 0) {
            binding.etChangmessage.setText(String.valueOf(default_minutes));
        }
        binding.cancle.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                dialog.cancel();
            }
        });
        binding.confirm.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                try {
                    String text = binding.etChangmessage.getText().toString().trim();
                    if (TextUtils.isEmpty(text)) {
                        ToastUtil.show(R.string.accompany_13);
                        return;
                    }
                    // A number too large for an int throws, is caught below, and leaves the dialog
                    // open. An entry of 0 is accepted here, but startAccompany later rejects it.
                    int newDuration = Integer.parseInt(text);
                    // Writes into the last item, which is always the custom cell. Example: typing
                    // 45 makes that cell show the 45-minute label after the rebind in selectItem.
                    timeAdapter.items.get(timeAdapter.items.size() - 1).minutes = newDuration;
                    timeAdapter.selectItem(position);
                    selectDuration(newDuration);
                    dialog.cancel();
                } catch (Exception e) {
                    e.printStackTrace();
                }
            }
        });
        if (dialog.getWindow() != null) {
            // A transparent window background lets the dialog layout's own shape show.
            dialog.getWindow().setBackgroundDrawable(new ColorDrawable(0));//透明背景
        }
        dialog.show();
        binding.etChangmessage.setFocusable(true);
        binding.etChangmessage.requestFocus();
        // The keyboard is requested 500 ms after showing, once the dialog window can take focus.
        binding.etChangmessage.postDelayed(new Runnable() {
            @Override
            public void run() {
                InputMethodManager imm = (InputMethodManager) getSystemService(INPUT_METHOD_SERVICE);
                if (imm != null) {
                    imm.showSoftInput(binding.etChangmessage, InputMethodManager.SHOW_IMPLICIT);
                }
            }
        }, 500);
    }

    public final void beginAccompany() {
        // 首次使用时显示点击提示
        if (!AppConfig.getInstance().isAccompanyUsed()) {
            binding.clickTipText.setVisibility(View.VISIBLE);
            AppConfig.getInstance().setAccompanyUsed(true);
            binding.clickTipText.setOnClickListener(v -> {
                binding.clickTipText.setVisibility(View.GONE);
                if (accompanying) {
                    requestAccompanyChat();
                }
            });
        }
        // Set before refreshUi so the running layout shows. The first reply request right after
        // this sets lastRequestTime, so a tap in the next minute gets the limit toast.
        accompanying = true;
        requestAccompanyChat();
        binding.timeLayout.setVisibility(View.GONE);
        refreshUi();
        // The shared timer counts down from the chosen minutes and reports formatted text, its
        // end, and pause state through these callbacks.
        CountdownHelper.getInstance().startMinutes(duration, new CountdownHelper.TimerCallback() {
            @Override
            public void onTimeText(String timeText) {
                binding.timeText.setText(timeText);
            }

            @Override
            public void onFinish() {
                // On natural expiry the screen returns to setup, then reports the finished session
                // with its task type and duration.
                accompanying = false;
                refreshUi();
                // 结束
                HashMap<String, Object> params = new HashMap<>();
                params.put("chatId", aiInfo.chatId);
                params.put("accompanyType", accompanyConfig.type);
                params.put("duration", duration);
                ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/accompanyComplete", params, new HttpCallback<JsonElement>() {
                    @Override
                    public void onSuccess(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String extra) {
                        // Character info is reloaded whatever the outcome, so aiInfo and the
                        // cached values match the server again.
                        loadAiInfo(aiInfo.chatId);
                        if (data != null && data.isJsonObject()) {
                            if (!data.getAsJsonObject().has("content")) {
                                return;
                            }
                            String content = data.getAsJsonObject().get("content").getAsString();
                            if (!TextUtils.isEmpty(content)) {
                                // The completion text appears in a dialog with an empty left
                                // button label; both buttons only dismiss it.
                                SystemDialogFragment.builder(AccompanyActivity.this, getSupportFragmentManager())
                                        .setTitle(R.string.accompany_5)
                                        .setContent(content)
                                        .setLeftText("")
                                        .setRightText(R.string.accompany_6)
                                        .setListeners(new SystemDialogFragment.OnButtonClickListener() {
                                                          @Override
                                                          public void onButtonClick(SystemDialogFragment fragment, int which) {
                                                              fragment.dismissAllowingStateLoss();
                                                          }
                                                      },
                                                new SystemDialogFragment.OnButtonClickListener() {
                                                    @Override
                                                    public void onButtonClick(SystemDialogFragment fragment, int which) {
                                                        fragment.dismissAllowingStateLoss();
                                                    }
                                                })
                                        .show();
                            }
                        }
                    }

                    @Override
                    public void onFailure(int code, @Nullable String error, @Nullable JsonElement data, @Nullable String extra) {
                        loadAiInfo(aiInfo.chatId);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        loadAiInfo(aiInfo.chatId);
                    }
                });
            }

            @Override
            public void onPause() {
                binding.pauseText.setText(R.string.ap_time_confirm);
            }

            @Override
            public void onResume() {
                binding.pauseText.setText(R.string.tr_pause);
            }
        });
    }

    public final void setBackgroundImage(String url) {
        // The crop flow's loading dialog may already be showing; each outcome below dismisses it.
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("backgroundImageUrl", url);
        params.put("chatId", aiInfo.chatId);
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/setAccompanyBackgroundImageUrl", params, new HttpCallback<JsonElement>() {
            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String extra) {
                dismissLoading();
                // Only the two image views change here; aiInfo and the cached background are
                // brought up to date the next time loadAiInfo succeeds.
                Glide.with(AccompanyActivity.this).load(url).into(binding.personImage);
                Glide.with(AccompanyActivity.this).load(url).into(binding.person2Image);
                refreshUi();
            }

            @Override
            public void onFailure(int code, @Nullable String error, @Nullable JsonElement data, @Nullable String extra) {
                dismissLoading();
                ToastUtil.showOrDefault(error, getString(R.string.api_net_error));
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                dismissLoading();
                ToastUtil.show(R.string.api_net_error);
            }
        });
    }

    /**
     * Picks the background URL when set and falls back to the icon. For example, an empty
     * background shows the icon in both views.
     */
    public final void refreshBackground() {
        if (aiInfo == null) {
            return;
        }
        String url = aiInfo.iconImage;
        if (!TextUtils.isEmpty(aiInfo.accompanyBackgroundImageUrl)) {
            url = aiInfo.accompanyBackgroundImageUrl;
        }
        Glide.with(this).load(url).into(binding.personImage);
        Glide.with(this).load(url).into(binding.person2Image);
    }

    /**
     * Stops the timer without posting completion. It clears the rate limit so the next session's
     * first reply is not blocked, and keeps accompanyConfig and duration so the user can start
     * again at once.
     */
    public final void resetAccompany() {
        CountdownHelper.getInstance().stop();
        lastRequestTime = 0;
        accompanying = false;
        refreshUi();
    }

    public final void startAccompany() {
        // Checks run in order (person, task, duration), and only the first failing one shows its
        // message.
        if (!personSelected) {
            ToastUtil.show(R.string.accompany_14);
            return;
        }
        if (accompanyConfig == null) {
            ToastUtil.show(R.string.请选择要做的事情);
            return;
        }
        if (duration <= 0) {
            ToastUtil.show(R.string.请选择时长);
            return;
        }
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("chatId", aiInfo.chatId);
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/startAccompany", params, new HttpCallback<JsonElement>() {
            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String extra) {
                dismissLoading();
                beginAccompany();
            }

            @Override
            public void onFailure(int code, @Nullable String error, @Nullable JsonElement data, @Nullable String extra) {
                dismissLoading();
                // This server code opens the unlock dialog with the server's message; every other
                // failure shows the generic network error.
                if (code == 34046) {
                    showBuyCoinDialog(error);
                } else {
                    ToastUtil.show(R.string.api_net_error);
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                ToastUtil.show(R.string.api_net_error);
                dismissLoading();
            }
        });
    }

    /**
     * The red right button dismisses the dialog and goes on to unlockAccompany; the left button
     * only dismisses.
     */
    public final void showBuyCoinDialog(String msg) {
        SystemDialogFragment.builder(AccompanyActivity.this, getSupportFragmentManager())
                .setTitle(R.string.accompany_7)
                .setContent(msg)
                .setLeftText(R.string.accompany_8)
                .setRightText(R.string.accompany_9)
                .setRightColor(Color.RED)
                .setListeners(new SystemDialogFragment.OnButtonClickListener() {
                                  @Override
                                  public void onButtonClick(SystemDialogFragment fragment, int which) {
                                      fragment.dismissAllowingStateLoss();
                                  }
                              },
                        new SystemDialogFragment.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment fragment, int which) {
                                fragment.dismissAllowingStateLoss();
                                unlockAccompany();
                            }
                        })
                .show();
    }

    public final void unlockAccompany() {
        showLoading();
        HashMap<String, Object> params = new HashMap<>();
        params.put("chatId", aiInfo.chatId);
        ApiClient.getJsonInstance().postWithParams(JsonElement.class, "talkmaker/unlockAccompany", params, new HttpCallback<JsonElement>() {
            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable JsonElement data, @Nullable String extra) {
                dismissLoading();
                ToastUtil.show(R.string.accompany_11);
                // A successful unlock starts the session directly, without sending startAccompany
                // again.
                beginAccompany();
            }

            @Override
            public void onFailure(int code, @Nullable String error, @Nullable JsonElement data, @Nullable String extra) {
                dismissLoading();
                // This code sends the user to the coin purchase screen, tagged "Accompany" as the
                // source.
                if (code == 34013) {
                    ToastUtil.show(R.string.accompany_10);
                    BuyCoinActivity.launch(AccompanyActivity.this, "Accompany");
                } else {
                    ToastUtil.show(R.string.api_net_error);
                }
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                dismissLoading();
                ToastUtil.show(R.string.api_net_error);
            }
        });
    }

    public final void refreshUi() {
        // The running layout formats the username and intimacy from aiInfo, so aiInfo must be set
        // whenever accompanying is true.
        if (accompanying) {
            // 陪伴中
            binding.unsetRoot.setVisibility(View.GONE);
            binding.runningRoot.setVisibility(View.VISIBLE);
            binding.subTitleText.setText(getString(R.string.ap_xx_with_you, aiInfo.username));
            binding.intimacyText.setText(getString(R.string.ap_intimacy_xx, aiInfo.intimacy));
        } else {
            // 未开始陪伴
            binding.unsetRoot.setVisibility(View.VISIBLE);
            binding.runningRoot.setVisibility(View.GONE);
            // The history, person and background menu items appear only once a person is
            // confirmed, so setBackgroundImage and the history screen are reached only then.
            if (personSelected) {
                binding.menuHistoryText.setVisibility(View.VISIBLE);
                binding.menuPersonImage.setVisibility(View.VISIBLE);
                binding.menuBgImage.setVisibility(View.VISIBLE);
            } else {
                binding.menuHistoryText.setVisibility(View.GONE);
                binding.menuPersonImage.setVisibility(View.GONE);
                binding.menuBgImage.setVisibility(View.GONE);
            }
        }
    }

    public final void confirmExit(boolean toMain) {
        // With no session running, every exit button closes at once without asking.
        if (!accompanying) {
            finish();
            return;
        }
        // The left button reuses the title text and ends the session: toMain closes the screen,
        // otherwise it goes back to setup. The right button keeps the session running.
        SystemDialogFragment.SystemDialogBuilder builder = SystemDialogFragment.builder(this, getSupportFragmentManager());
        int titleRes = R.string.accompany_2;
        builder.setTitle(AppHolder.getString2(titleRes))
                .setContent(AppHolder.getString2(R.string.accompany_3))
                .setLeftText(AppHolder.getString2(titleRes))
                .setRightText(AppHolder.getString2(R.string.accompany_4))
                .setListeners(new SystemDialogFragment.OnButtonClickListener() {
                                  @Override
                                  public void onButtonClick(SystemDialogFragment fragment, int which) {
                                      // The dialog has already dismissed itself (clickDismiss)
                                      // before finish or resetAccompany runs.
                                      if (toMain) {
                                          finish();
                                      } else {
                                          resetAccompany();
                                      }
                                  }
                              },
                        new SystemDialogFragment.OnButtonClickListener() {
                            @Override
                            public void onButtonClick(SystemDialogFragment fragment, int which) {
                                fragment.dismissAllowingStateLoss();
                            }
                        })
                .show();
    }

    /**
     * Selection lives in each config's localChoose flag, so it stays with the objects the loader
     * handed over; only the chosen task shows the shared duration label.
     */
    public static class TaskAdapter extends BaseRvAdapter<MixClientRespBean.AccompanyConfig, TaskAdapter.TaskHolder> {

        public int duration = 0;

        @NonNull
        @Override
        public TaskHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new TaskHolder(ItemAccompanyTaskBinding.inflate(LayoutInflater.from(parent.getContext())));
        }

        @Override
        public void onBindViewHolder(@NonNull TaskHolder holder, int position) {
            MixClientRespBean.AccompanyConfig config = items.get(position);

            holder.itemView.setOnClickListener(v -> {
                if (dataListener != null) {
                    // The position is read at tap time, while the config object is the one
                    // captured when the row was bound.
                    dataListener.onViewEvent(v, holder.getBindingAdapterPosition(), 0, config);
                }
            });

            holder.binding.tvTaskName.setText(config.title);
            // The icon name goes through the theme helper before Glide loads it.
            Glide.with(holder.binding.ivTask).load(ThemeUtils.toDarkResourceName(config.icon)).into(holder.binding.ivTask);

            if (config.localChoose) {
                holder.binding.taskBg.setSelected(true);
                holder.binding.tvTaskTime.setVisibility(View.VISIBLE);
                holder.binding.tvTaskTime.setText(AppHolder.getFormattedString(R.string.ap_time_xx, duration));
            } else {
                holder.binding.taskBg.setSelected(false);
                holder.binding.tvTaskTime.setVisibility(View.INVISIBLE);
            }
        }

        public static class TaskHolder extends BaseRvHolder<ItemAccompanyTaskBinding> {

            public TaskHolder(@NonNull ItemAccompanyTaskBinding binding) {
                super(binding);
            }
        }

        public void setDuration(int duration) {
            this.duration = duration;
        }

        /**
         * Any out-of-range index, including -1 from a failed lookup, is ignored; otherwise it
         * clears every flag, sets one, and rebinds the whole list.
         */
        public void selectIndex(int position) {
            if (position < 0 || position >= items.size()) {
                return;
            }
            for (MixClientRespBean.AccompanyConfig config : items) {
                config.localChoose = false;
            }
            items.get(position).localChoose = true;
            notifyDataSetChanged();
        }

        public void selectConfig(MixClientRespBean.AccompanyConfig config) {
            selectIndex(items.indexOf(config));
        }
    }

    public interface DurationClickListener {
        void onDurationClick(int position, DurationItem item);
    }

    /**
     * A fixed list of seven presets plus a trailing custom cell; the dialog code writes to the
     * last index, so the custom cell must stay last.
     */
    public static class DurationAdapter extends RecyclerView.Adapter<DurationAdapter.DurationHolder> {

        public final List<DurationItem> items;

        public final DurationClickListener listener;

        public DurationAdapter(DurationClickListener listener) {
            items = new ArrayList<>();
            items.add(new DurationItem(10));
            items.add(new DurationItem(15));
            items.add(new DurationItem(25));
            items.add(new DurationItem(30));
            items.add(new DurationItem(60));
            items.add(new DurationItem(90));
            items.add(new DurationItem(120));
            items.add(new DurationItem(true, 0));
            this.listener = listener;
        }

        @NonNull
        @Override
        public DurationHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ItemAccompanyTimeBinding binding = ItemAccompanyTimeBinding.inflate(LayoutInflater.from(parent.getContext()));
            return new DurationHolder(binding);
        }

        @Override
        public void onBindViewHolder(@NonNull DurationHolder holder, int position) {
            DurationItem item = items.get(position);
            holder.binding.tvTime.setSelected(item.selected);
            // The custom cell shows the custom label while its minutes are 0, and the entered
            // minutes after the user sets them.
            if (item.minutes > 0) {
                holder.binding.tvTime.setText(AppHolder.getFormattedString(R.string.ap_time_xx, item.minutes));
            } else {
                holder.binding.tvTime.setText(AppHolder.getString2(R.string.ap_time_diy));
            }
            holder.itemView.setOnClickListener(v -> {
                listener.onDurationClick(holder.getBindingAdapterPosition(), item);
            });
        }

        @Override
        public int getItemCount() {
            return items.size();
        }

        /**
         * Single selection: only pos is marked, and a pos outside the list clears every cell.
         */
        public void selectItem(int pos) {
            for (int i = 0; i < items.size(); i++) {
                if (i == pos) {
                    items.get(i).selected = true;
                } else {
                    items.get(i).selected = false;
                }
            }
            notifyDataSetChanged();
        }

        public static class DurationHolder extends RecyclerView.ViewHolder {
            public final ItemAccompanyTimeBinding binding;

            public DurationHolder(@NonNull ItemAccompanyTimeBinding binding) {
                super(binding.getRoot());
                this.binding = binding;
            }

        }
    }


    /**
     * Holds reply strings in arrival order and only appends, so each new reply is inserted at the
     * end.
     */
    public static class AiReplyAdapter extends BaseRvAdapter<String, AiReplyAdapter.AiReplyHolder> {
        @NonNull
        @Override
        public AiReplyHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            return new AiReplyHolder(ItemAccompanyAiRespBinding.inflate(LayoutInflater.from(parent.getContext())));
        }

        public void addReply(String content) {
            items.add(content);
            // Notifies only the new last index, so existing rows are not rebound.
            notifyItemInserted(items.size() - 1);
        }

        @Override
        public void onBindViewHolder(@NonNull AiReplyHolder holder, int position) {
            holder.binding.textView.setText(items.get(position));
        }

        public static class AiReplyHolder extends BaseRvHolder<ItemAccompanyAiRespBinding> {

            public AiReplyHolder(@NonNull ItemAccompanyAiRespBinding binding) {
                super(binding);
            }
        }
    }

    /**
     * Opens this screen with a plain intent; it needs no extras, because the last person is
     * restored from AppConfig.
     */
    public static void start(Context context) {
        context.startActivity(new Intent(context, AccompanyActivity.class));
    }
}

/*
 * Lets the user review an AI role story before publishing it, then publish it. The story and its
 * list of AI roles arrive in the Intent from createStartIntent, and only the first content entry
 * is edited. Text watchers write edits straight into that shared entry: the drama goes to
 * setDrama, and each role's opening remark is stored in its map, keyed by the chatId kept in
 * etIntro's tag. A new cover goes gallery, then crop, then image upload, then loadCover, which
 * stores the URL on roleStory. publishDuel posts the cover, the drama, the remarks, the tasks and,
 * in DIY-local mode, the chatIds, then finishes with RESULT_OK on success.
 */
package com.selbedex.talkmaker.activity.airole;

import android.Manifest;
import android.content.Context;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.text.method.ScrollingMovementMethod;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.core.graphics.Insets;
import androidx.core.view.ViewCompat;
import androidx.core.view.WindowInsetsCompat;

import com.blankj.utilcode.util.KeyboardUtils;
import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.CharacterDuelBean;
import com.selbedex.talkmaker.bean.HttpAIRoleStoryCreateBean;
import com.selbedex.talkmaker.bean.HttpAiInfoBean;
import com.selbedex.talkmaker.databinding.ActivityAiroleStoryPrePostBinding;
import com.selbedex.talkmaker.databinding.ItemCustomTaskBinding;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;
import com.selbedex.talkmaker.util.QiniuUtils;
import com.selbedex.talkmaker.util.Utils;
import com.google.gson.JsonElement;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AnalyticsManager;
import unnamed.ApiClient;
import unnamed.AppHolder;
import unnamed.ActivityHelper;
import unnamed.HttpCallback;
import unnamed.ImagePicker;
import unnamed.ToastUtil;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import kotlin.Unit;

public class AIRoleStoryPrePostActivity extends BaseActivity {

    /**
     * Received through the "bean" extra; loadCover writes the chosen cover URL back into it, and
     * publishDuel reads that URL.
     */
    public HttpAIRoleStoryCreateBean roleStory;
    public ArrayList<HttpAiInfoBean> aiInfoList;
    /**
     * The first entry of roleStory's content list; the editors change this object in place, and
     * publishDuel reads it.
     */
    public HttpAIRoleStoryCreateBean.ContentListBean contentBean;
    public ActivityAiroleStoryPrePostBinding binding;
    /**
     * Assigned in onCreate before initContent runs, because showCustomTasks inflates task rows
     * with it.
     */
    public LayoutInflater layoutInflater;

    /**
     * The extra keys "bean" and "aiList" must match the ones initContent reads back.
     */
    public static Intent createStartIntent(Context context, HttpAIRoleStoryCreateBean roleStory, ArrayList<HttpAiInfoBean> aiInfoList) {
        Intent intent = new Intent(context, AIRoleStoryPrePostActivity.class);
        intent.putExtra("bean", roleStory);
        intent.putExtra("aiList", aiInfoList);
        return intent;
    }

    private void initContent() {
        if (getIntent() != null) {
            roleStory = (HttpAIRoleStoryCreateBean) getIntent().getSerializableExtra("bean");
            aiInfoList = (ArrayList<HttpAiInfoBean>) getIntent().getSerializableExtra("aiList");
        }

        // Closes the screen at once when the story or the role list is missing or empty, so every
        // later step can use them without null checks.
        if (roleStory == null || aiInfoList == null || aiInfoList.isEmpty()) {
            finish();
            return;
        }

        List<HttpAIRoleStoryCreateBean.ContentListBean> originContentList = roleStory.getContentList();
        if (originContentList == null || originContentList.isEmpty()) {
            finish();
            return;
        }

        binding.titleBar.menuTitle.setText(R.string.ai_role_pre_title);
        binding.titleBar.menuBack.setOnClickListener(v -> {
            setResult(RESULT_CANCELED);
            finish();
        });
        binding.tvCoverChange.setOnClickListener(v -> requestImagePermissionFor(AIRoleStoryPrePostActivity.this));

        // Post starts enabled only when the story already has a cover; loadCover below sets it
        // enabled again in every path except when the activity is no longer alive, and publishDuel
        // checks the cover once more.
        boolean previewComplete = !TextUtils.isEmpty(roleStory.getCoverImageUrl());
        binding.tvPost.setEnabled(previewComplete);

        binding.tvPost.setOnClickListener(v -> onPublishClicked(v));

        // Without a cover, non-DIY stories show the cover-failed state; DIY-local stories go
        // through the plain path, which stores a null URL and shows the error placeholder.
        if (previewComplete) {
            loadCover(false, roleStory.getCoverImageUrl());
        } else {
            loadCover(!roleStory.isModeDiyLocal(), null);
        }

        // Must be set before the three init calls below, since each of them reads contentBean.
        contentBean = originContentList.get(0);
        initDramaEditor();
        showCustomTasks();
        initAiSelector();
    }

    private void onPublishClicked(View view) {
        publishDuel();
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Stores the inflater in the field as it inflates the layout, for later row inflation.
        binding = ActivityAiroleStoryPrePostBinding.inflate(layoutInflater = getLayoutInflater());
        setContentView(binding.getRoot());
        // The content layout gets padding equal to the system bar insets.
        ViewCompat.setOnApplyWindowInsetsListener(binding.contentLayout, AIRoleStoryPrePostActivity::applyWindowInsets);
        initContent();
    }

    /**
     * Returns the insets unchanged, so child views still receive them after the padding is
     * applied.
     */
    private static WindowInsetsCompat applyWindowInsets(View v, WindowInsetsCompat insets) {
        Insets systemBars = insets.getInsets(WindowInsetsCompat.Type.systemBars());
        v.setPadding(systemBars.left, systemBars.top, systemBars.right, systemBars.bottom);
        return insets;
    }

    /**
     * The static helpers from here on just forward to instance members; the listener classes
     * inside this activity call them.
     */
    public static void putOpeningRemarkOf(AIRoleStoryPrePostActivity a, String chatId, String remark) {
        a.putOpeningRemark(chatId, remark);
    }

    public static void setEditTextFocusOf(AIRoleStoryPrePostActivity a, EditText editText, boolean focus) {
        a.setEditTextEditable(editText, focus);
    }

    public static String getRemarkOf(AIRoleStoryPrePostActivity a, String targetId) {
        return a.getRemark(targetId);
    }

    public static HttpAIRoleStoryCreateBean getRoleStory(AIRoleStoryPrePostActivity a) {
        return a.roleStory;
    }

    public static void enterEditModeOf(AIRoleStoryPrePostActivity aiRoleStoryPrePostActivity) {
        aiRoleStoryPrePostActivity.enterEditMode();
    }

    public static ActivityAiroleStoryPrePostBinding getBinding(AIRoleStoryPrePostActivity thiz) {
        return thiz.binding;
    }

    public static HttpAIRoleStoryCreateBean.ContentListBean getContentBean(AIRoleStoryPrePostActivity a) {
        return a.contentBean;
    }

    public static void requestImagePermissionFor(AIRoleStoryPrePostActivity thiz) {
        thiz.requestImagePermission();
    }

    /**
     * Returns "" when the story has no remark map, and null when the map has no entry for chatId.
     */
    public final String getRemark(String chatId) {
        if (contentBean.getOpeningRemark() != null) {
            return contentBean.getOpeningRemark().get(chatId);
        } else {
            return "";
        }
    }

    /**
     * When the map is null, the remark is dropped without any error.
     */
    public final void putOpeningRemark(String chatId, String remark) {
        if (contentBean.getOpeningRemark() != null) {
            contentBean.getOpeningRemark().put(chatId, remark);
        }
    }

    /**
     * Makes the intro editable and moves the cursor to the end. The keyboard opens after 200 ms,
     * the confirm label is shown, and the counter is filled in, for example 5 for "Hello".
     */
    public final void enterEditMode() {
        setEditTextEditable(binding.etIntro, true);
        binding.etIntro.postDelayed(new Runnable() {
            @Override
            public void run() {
                KeyboardUtils.showSoftInput(binding.etIntro);
            }
        }, 200);
        binding.tvIntroConfirm.setText(R.string.ai_role_preview_confirm);
        binding.tvIntroCount.setVisibility(View.VISIBLE);
        String introText = binding.etIntro.getText().toString();
        if (TextUtils.isEmpty(introText)) {
            binding.tvIntroCount.setText(getString(R.string.ai_role_preview_count_50, 0));
        } else {
            binding.tvIntroCount.setText(getString(R.string.ai_role_preview_count_50, introText.length()));
        }
    }

    /**
     * Shows the drama text and keeps contentBean's drama in step with every edit. tvChangeDes
     * switches between read-only and editing, and its label serves as the state.
     */
    public final void initDramaEditor() {
        // Set before the watcher is added, so loading the text does not call setDrama or show the
        // limit toast.
        binding.etDes.setText(contentBean.getDrama());
        binding.etDes.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                int length = binding.etDes.getText().toString().length();
                binding.tvDesCount.setText(getString(R.string.ai_role_preview_count_200, length));
                // The toast fires once the text reaches 200 characters: a length of 200 passes the
                // check, 199 does not.
                if (length > 199) {
                    ToastUtil.show(getString(R.string.chat_30, 200));
                }
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                getContentBean(AIRoleStoryPrePostActivity.this).setDrama(content);
            }
        });
        binding.tvChangeDes.setOnClickListener(v -> {
            // A label reading "confirm" means the field is being edited, so the tap locks it
            // again; any other label starts editing.
            if (TextUtils.equals(binding.tvChangeDes.getText().toString(), getString(R.string.ai_role_preview_confirm))) {
                binding.etDes.setEnabled(false);
                binding.tvDesCount.setVisibility(View.GONE);
                binding.tvChangeDes.setText(R.string.ai_role_preview_edit);
            } else {
                binding.etDes.setEnabled(true);
                binding.etDes.requestFocus();
                // After 200 ms, opens the keyboard and puts the cursor at the end of the text.
                binding.etDes.postDelayed(new Runnable() {
                    @Override
                    public void run() {
                        KeyboardUtils.showSoftInput(binding.etDes);
                        binding.etDes.setSelection(binding.etDes.getText().length());
                    }
                }, 200);
                binding.tvChangeDes.setText(R.string.ai_role_preview_confirm);
                binding.tvDesCount.setVisibility(View.VISIBLE);
                binding.tvDesCount.setText(getString(R.string.ai_role_preview_count_200, binding.etDes.getText().toString().length()));
            }
        });
    }

    /**
     * Needs a cover URL, otherwise it shows a toast and sends nothing. Builds the request map and
     * posts it to the duel publish endpoint.
     */
    public final void publishDuel() {
        if (TextUtils.isEmpty(roleStory.getCoverImageUrl())) {
            ToastUtil.show(R.string.ai_role_preview_cover_empty);
            return;
        }
        HashMap<String, Object> params = new HashMap<>();
        // duelId is sent only when it is positive; otherwise the key is left out.
        if (roleStory.getDuelId() > 0) {
            params.put("duelId", roleStory.getDuelId());
        }
        if (roleStory.isModeDiyLocal()) {
            // 自建模式下上传所选角色的 chatId
            List<Long> creators = new ArrayList<>();
            for (HttpAiInfoBean bean : aiInfoList) {
                // Each chatId must be a decimal string that fits in a long, because Long.parseLong
                // throws for anything else.
                creators.add(Long.parseLong(bean.chatId));
            }
            params.put("chatIds", creators);
        }
        params.put("drama", contentBean.getDrama());
        params.put("openingRemark", contentBean.getOpeningRemark());
        params.put("coverImage", roleStory.getCoverImageUrl());
        params.put("taskList", contentBean.getTaskList());
        ApiClient.getJsonInstance().postWithParams(
                JsonElement.class,
                "talkmaker/character/duel/publish",
                params,
                new HttpCallback<JsonElement>() {
                    @Override
                    public void onError(@NonNull Throwable t) {
                        ToastUtil.show(R.string.api_net_error);
                    }

                    @Override
                    public void onFailure(int code, @Nullable String message, @Nullable JsonElement jsonElement, @Nullable String fromServer) {
                        // Shows the server's message when there is one, and otherwise the generic
                        // network message.
                        ToastUtil.showOrDefault(message, AppHolder.getString2(R.string.api_net_error));
                    }

                    @Override
                    public void onSuccess(int successCode, @Nullable String message, @Nullable JsonElement result, @Nullable String fromServer) {
                        // Reports the duel id to the analytics listener before returning RESULT_OK
                        // and closing.
                        AnalyticsManager.getInstance().getCompositeListener().onProgress(false, getRoleStory(AIRoleStoryPrePostActivity.this).getDuelId());
                        setResult(RESULT_OK);
                        finish();
                    }
                });
    }

    /**
     * Wires the two role tabs and the shared intro editor. The tabs are set up only when there are
     * exactly two roles. Selecting a tab puts that role's chatId into etIntro's tag, and the intro
     * watcher reads the tag to know which remark to update.
     */
    public final void initAiSelector() {
        if (aiInfoList != null && aiInfoList.size() == 2) {
            if (aiInfoList.get(0) != null) {
                HttpAiInfoBean ai1 = aiInfoList.get(0);
                String targetId = ai1.chatId;
                binding.tvName1.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getBinding(AIRoleStoryPrePostActivity.this).tvName1.setSelected(true);
                        getBinding(AIRoleStoryPrePostActivity.this).tvName2.setSelected(false);
                        // The tag is set before setText, so the write-back that setText triggers
                        // in the intro watcher goes to the newly selected role.
                        getBinding(AIRoleStoryPrePostActivity.this).etIntro.setTag(targetId);
                        getBinding(AIRoleStoryPrePostActivity.this).etIntro.setText(getRemarkOf(AIRoleStoryPrePostActivity.this, targetId));
                        getBinding(AIRoleStoryPrePostActivity.this).etIntro.setHint(R.string.ai_role_preview_intro_hint);
                        getBinding(AIRoleStoryPrePostActivity.this).etIntro.setSelection(0);
                    }
                });
                // 主动触发点击
                binding.tvName1.performClick();
                binding.tvName1.setText(ai1.username);
                binding.tvRole1Name.setText(ai1.username);
                Glide.with(binding.ivRole1)
                        .load(ai1.iconImage)
                        .transform(new CenterCrop(), new GlideSuperRoundTransform(AIRoleStoryPrePostActivity.this, 45))
                        .into(binding.ivRole1);
            }
            if (aiInfoList.get(1) != null) {
                HttpAiInfoBean ai2 = aiInfoList.get(1);
                String targetId = ai2.chatId;
                binding.tvName2.setOnClickListener(new View.OnClickListener() {
                    @Override
                    public void onClick(View v) {
                        getBinding(AIRoleStoryPrePostActivity.this).tvName1.setSelected(false);
                        getBinding(AIRoleStoryPrePostActivity.this).tvName2.setSelected(true);
                        getBinding(AIRoleStoryPrePostActivity.this).etIntro.setTag(targetId);
                        getBinding(AIRoleStoryPrePostActivity.this).etIntro.setText(getRemarkOf(AIRoleStoryPrePostActivity.this, targetId));
                        getBinding(AIRoleStoryPrePostActivity.this).etIntro.setHint(R.string.ai_role_preview_intro_hint);
                        getBinding(AIRoleStoryPrePostActivity.this).etIntro.setSelection(0);
                    }
                });
                binding.tvName2.setText(ai2.username);
                binding.tvRole2Name.setText(ai2.username);
                Glide.with(binding.ivRole2)
                        .load(ai2.iconImage)
                        .transform(new CenterCrop(), new GlideSuperRoundTransform(AIRoleStoryPrePostActivity.this, 45))
                        .into(binding.ivRole2);
            }
        }
        // Tapping the intro, even while it is locked, enters edit mode.
        binding.etIntro.setOnClickListener(v -> enterEditModeOf(AIRoleStoryPrePostActivity.this));
        binding.etIntro.setMovementMethod(new ScrollingMovementMethod());
        binding.etIntro.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                binding.tvIntroCount.setText(getString(R.string.ai_role_preview_count_50, binding.etIntro.getText().toString().length()));
            }

            @Override
            public void afterTextChanged(Editable s) {
                String content = s.toString();
                // Needs a tag set by a name tab; it is set only in the two-role case above.
                String currentRoleId = getBinding(AIRoleStoryPrePostActivity.this).etIntro.getTag().toString();
                putOpeningRemarkOf(AIRoleStoryPrePostActivity.this, currentRoleId, content);
            }
        });
        binding.tvIntroConfirm.setOnClickListener(v -> {
            // The label decides the action: any label other than "confirm" enters edit mode, while
            // "confirm" locks the field, hides the keyboard and hides the counter.
            if (!TextUtils.equals(binding.tvIntroConfirm.getText().toString(), getString(R.string.ai_role_preview_confirm))) {
                enterEditModeOf(AIRoleStoryPrePostActivity.this);
                return;
            }
            setEditTextFocusOf(AIRoleStoryPrePostActivity.this, getBinding(AIRoleStoryPrePostActivity.this).etIntro, false);
            Utils.forceHideKeyboard(AIRoleStoryPrePostActivity.this);
            binding.tvIntroConfirm.setText(R.string.ai_role_preview_edit);
            // INVISIBLE keeps the counter's space in the layout, unlike the drama counter, which
            // uses GONE.
            binding.tvIntroCount.setVisibility(View.INVISIBLE);
        });
    }

    /**
     * Rebuilds the task list: removing the old rows first stops repeated calls from duplicating
     * them. The task box is hidden when the list is null or empty.
     */
    public final void showCustomTasks() {
        List<CharacterDuelBean.TaskListBean> tasks = contentBean.getTaskList();
        binding.llTask.removeAllViews();
        if (tasks != null && !tasks.isEmpty()) {
            binding.flTask.setVisibility(View.VISIBLE);
            for (CharacterDuelBean.TaskListBean task : tasks) {
                // Inflated without a parent, then added to llTask.
                ItemCustomTaskBinding taskBinding = ItemCustomTaskBinding.inflate(layoutInflater);
                taskBinding.label.setText(getString(R.string.ai_role_role_task, task.task));
                binding.llTask.addView(taskBinding.getRoot());
            }
        } else {
            binding.flTask.setVisibility(View.GONE);
        }
    }

    /**
     * Shows the cover state. When changeable is true and the URL is empty, it shows the failure
     * label and leaves roleStory's URL as it was. Otherwise it stores the URL, which may be null,
     * and loads it, with the error drawable as fallback.
     */
    public final void loadCover(boolean changeable, @Nullable String coverImageUrl) {
        // Skips all view work when the activity is no longer alive, for example when an upload
        // finishes late.
        if (!ActivityHelper.isActivityAlive(this)) {
            return;
        }
        binding.tvPost.setEnabled(true);
        binding.tvCoverChange.setVisibility(View.VISIBLE);
        if (changeable && TextUtils.isEmpty(coverImageUrl)) {
            binding.tvCoverStatus.setVisibility(View.VISIBLE);
            binding.tvCoverStatus.setText(R.string.ai_role_preview_cover_fail);
            binding.tvCoverStatus.setCompoundDrawablesRelativeWithIntrinsicBounds(R.drawable.ic_cover_fail, 0, 0, 0);
            return;
        }
        binding.tvCoverStatus.setVisibility(View.GONE);
        roleStory.setCoverImageUrl(coverImageUrl);
        Glide.with(this)
                .load(coverImageUrl)
                .error(R.drawable.bg_ai_role_story)
                .into(binding.ivBg);
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches openGallery in requestImagePermission, so this branch handles the
        // picked image.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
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

            String fileName = new File(path).getName();
            // The crop output goes to the crop cache folder under the source file's name, so
            // cropping the same file again overwrites it.
            Uri cropUri = Uri.fromFile(new File(Utils.getCacheSubdir(this, "/crop/") + fileName).getAbsoluteFile());
            UCrop.Options options = new UCrop.Options();
            options.setHideBottomControls(true);
            // Locks the crop to a tall 361:652 ratio, and hiding the bottom controls leaves no way
            // to change it.
            options.withAspectRatio(361.0F, 652.0F);
            UCrop.of(uri, cropUri)
                    .withOptions(options)
                    .start(AIRoleStoryPrePostActivity.this);
        } else if (resultCode == RESULT_OK && requestCode == 69 && data != null) {
            // The crop screen's result: its output Uri is the cropUri passed to UCrop.of above.
            Uri resultUri = UCrop.getOutput(data);
            if (resultUri == null) {
                ToastUtil.show(getString(R.string.user_info_icon_get_error));
                return;
            }
            String imagePath = resultUri.getPath();
            if (TextUtils.isEmpty(imagePath)) {
                ToastUtil.show(getString(R.string.user_info_icon_get_error));
                return;
            }
            // The loading indicator stays up until onUploadResult dismisses it.
            showLoading();
            QiniuUtils.Companion.uploadImage(this, imagePath, (code, msg, url) -> onUploadResult(code, msg, url));
        } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
            ToastUtil.show(getString(R.string.user_info_icon_get_error));
            Throwable error = UCrop.getError(data);
            if (error != null) {
                error.printStackTrace();
            }
        }
    }

    /**
     * Upload callback. A code of 0 means success. The return value is always null, because the
     * callback only needs the Unit return type.
     */
    public final Unit onUploadResult(Integer code, String msg, String url) {
        // Dismisses the loading indicator before the finishing check, so it is cleared even when
        // the screen is closing.
        dismissLoading();
        if (isFinishing() || isDestroyed()) {
            return null;
        }
        if (code != 0) {
            ToastUtil.show(msg);
            return null;
        }
        // A success with an empty URL changes nothing; otherwise loadCover(true, url) stores the
        // cover and enables Post.
        if (!TextUtils.isEmpty(url)) {
            loadCover(true, url);
        }
        return null;
    }

    /**
     * Switches an EditText between editing and read-only. Editing puts the cursor at the end;
     * read-only moves the selection to 0 and hides the cursor. Scrolling is kept in both states so
     * long text can still be read.
     */
    public final void setEditTextEditable(EditText editText, boolean editable) {
        if (editable) {
            editText.setFocusable(true);
            editText.setFocusableInTouchMode(true);
            editText.setCursorVisible(true);
            editText.setMovementMethod(ScrollingMovementMethod.getInstance());
            editText.setSelection(editText.getText().length());
        } else {
            editText.setSelection(0);
            editText.setFocusable(false);
            editText.setCursorVisible(false);
            editText.setMovementMethod(ScrollingMovementMethod.getInstance());
        }
    }

    private void requestImagePermission() {
        // Android 13 and later use the images-only media permission; older versions use the
        // storage read permission.
        String permission = Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU
                ? Manifest.permission.READ_MEDIA_IMAGES
                : Manifest.permission.READ_EXTERNAL_STORAGE;
        // 没权限
        if (PermissionChecker.checkSelfPermission(this, permission) != PermissionChecker.PERMISSION_GRANTED) {
            // Asks for the permission with request code 1 and returns without opening the gallery.
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
            return;
        }
        // 有权限
        ImagePicker.INSTANCE.openGallery(this, 2);
    }
}

/*
 * Lets the user create a new story card or edit an existing one. A nonzero "drama_id" extra
 * switches it to edit mode: it fetches that drama, fills in the title, description and cover, and
 * then loads the tag list with the drama's own tags preselected. Without the extra it starts from
 * an empty DramaListBean and loads tags with none selected. Chat lines are edited in a
 * DramaEditChatDialogFragment, which hands its list back through onSave or onSend into the shared
 * drama field. The cover goes through gallery pick, square crop and upload into coverUrl, and
 * submit checks every field before posting to one create-or-update endpoint.
 */
package com.selbedex.talkmaker.activity;

import android.Manifest;
import android.app.Activity;
import android.content.Intent;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.Editable;
import android.text.InputFilter;
import android.text.TextUtils;
import android.text.TextWatcher;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.tags.TagAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.DramaChatListBean;
import com.selbedex.talkmaker.bean.DramaListBean;
import com.selbedex.talkmaker.bean.HttpTagListBean;
import com.selbedex.talkmaker.bean.TagVosBean;
import com.selbedex.talkmaker.databinding.ActivityStoryCardCreateBinding;
import com.selbedex.talkmaker.fragment.DramaEditChatDialogFragment;
import com.selbedex.talkmaker.util.QiniuUtils;
import com.selbedex.talkmaker.util.Utils;
import com.yalantis.ucrop.UCrop;

import java.io.File;
import java.util.HashMap;
import java.util.List;

import unnamed.ApiClient;
import unnamed.HttpCallback;
import unnamed.ImagePicker;
import unnamed.ToastUtil;

public class StoryCardCreateActivity extends BaseActivity implements DramaEditChatDialogFragment.OnChatEditListener {
    public static final String[] sceneIds = new String[]{"2", "4", "6", "0"};

    public TagAdapter tagAdapter;
    public DramaListBean drama;
    public ActivityStoryCardCreateBinding binding;
    /**
     * Zero means create mode. Any other value means edit mode, and submit then sends it as
     * "dramaId".
     */
    public long dramaId;
    /**
     * Remote cover URL sent as "coverImageUrl". It is filled from the loaded drama or from a
     * finished upload, so in create mode it stays null until an upload succeeds.
     */
    public String coverUrl;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityStoryCardCreateBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        // Defaults to 0 when the extra is absent, and start() never adds it, so launches through
        // start() always open in create mode.
        dramaId = getIntent().getLongExtra("drama_id", 0);

        binding.tvSave.setOnClickListener(this::onSaveClicked);
        binding.ivBack.setOnClickListener(this::onCloseClicked);
        binding.llCover.setOnClickListener(this::onPickCoverClicked);
        binding.flChatContent.setOnClickListener(this::onEditChatClicked);

        tagAdapter = new TagAdapter();
        binding.rvTags.setAdapter(tagAdapter);

        if (dramaId == 0) {
            drama = new DramaListBean();

            binding.tvTitle.setText(getString(R.string.create_story_card));

            clearDramaChats();

            loadTags(null);
        } else {
            binding.tvTitle.setText(getString(R.string.edit_story_card));

            loadDrama();
        }

        bindInputLimits();
    }

    /**
     * The dialog gets the current drama and reports edits back through onSave/onSend, which
     * replace its chat list.
     */
    private void onEditChatClicked(View view) {
        DramaEditChatDialogFragment.newInstance(drama).show(getSupportFragmentManager(), DramaEditChatDialogFragment.TAG);
    }

    /**
     * The gallery only opens here if the read permission is already granted.
     */
    private void onPickCoverClicked(View view) {
        requestImagePermission();
    }

    private void onCloseClicked(View view) {
        finish();
    }

    private void onSaveClicked(View view) {
        submit();
    }

    /**
     * Edit mode only. On success the form is filled; a failure or error closes the screen instead.
     * If the call succeeds with no data, drama stays null, and submit's null check then refuses to
     * save.
     */
    private void loadDrama() {
        showLoading();

        HashMap<String, Object> map = new HashMap<>();
        map.put("dramaId", dramaId);

        ApiClient.getInstance().getWithParams(DramaListBean.class,
                "talkmaker/drama/info",
                map, new HttpCallback<DramaListBean>() {
                    @Override
                    public void onSuccess(int code, @Nullable String message, @Nullable DramaListBean data, @Nullable String extra) {
                        // Stops the callback from touching views after the activity has gone away.
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        dismissLoading();
                        if (data != null) {
                            drama = data;
                            binding.etTitle.setText(drama.getDramaName());
                            binding.etStoryContent.setText(drama.getDramaDesc());
                            // Keeps the existing cover, so saving without picking a new image
                            // resends the same URL.
                            coverUrl = drama.getCoverImageUrl();

                            Glide.with(StoryCardCreateActivity.this)
                                    .load(data.getCoverImageUrl())
                                    .placeholder(R.drawable.ic_default_story_card_cover)
                                    .into(binding.ivCover);

                            clearDramaChats();
                            // Tags are loaded only after the drama arrives, so its selected tags
                            // can be marked in the fresh list.
                            loadTags(data.getTagList());
                        }
                    }

                    @Override
                    public void onFailure(int code, @Nullable String message, @Nullable DramaListBean object, @Nullable String extra) {
                        dismissLoading();
                        finish();
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        dismissLoading();
                        finish();
                    }
                }
        );
    }

    public final void clearDramaChats() {
    }

    /**
     * Fetches the tags for scene 2 and flags each one whose id appears in selectedTags. For
     * example, server ids 1, 2, 3 and selected [3] flag only tag 3. An empty or failed response
     * leaves the adapter untouched.
     */
    public final void loadTags(@Nullable List<TagVosBean> selectedTags) {
        ApiClient.getInstance().getWithParams(HttpTagListBean.class,
                "talkmaker/tag/list",
                ApiClient.toParamMap("scene", 2), new HttpCallback<HttpTagListBean>() {
                    @Override
                    public void onSuccess(int code, @Nullable String message, @Nullable HttpTagListBean data, @Nullable String extra) {
                        if (data != null && data.tagList != null && !data.tagList.isEmpty()) {
                            if (selectedTags != null && !selectedTags.isEmpty()) {
                                for (TagVosBean tag : data.tagList) {
                                    for (TagVosBean selectTag : selectedTags) {
                                        if (tag.getTagId() == selectTag.getTagId()) {
                                            tag.setSelectedLocal(true);
                                            // Stops at the first match, so each server tag is
                                            // compared at most until it is flagged.
                                            break;
                                        }
                                    }
                                }
                            }
                            tagAdapter.setTags(data.tagList);
                        }
                    }

                    @Override
                    public void onFailure(int code, @Nullable String message, @Nullable HttpTagListBean object, @Nullable String extra) {

                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {

                    }
                });
    }

    /**
     * Checks title, content, chats and then tags, in that order. The first one missing shows its
     * toast and stops the save. On success the result is RESULT_OK and the screen closes; on
     * failure it shows a toast and stays open so the user can retry.
     */
    public void submit() {
        // Trimming makes a title of only spaces count as empty.
        String title = binding.etTitle.getText().toString().trim();
        if (TextUtils.isEmpty(title)) {
            showToastRes(R.string.game_task_input_title);
            return;
        }
        String content = binding.etStoryContent.getText().toString().trim();
        if (TextUtils.isEmpty(content)) {
            showToastRes(R.string.plot_7);
            return;
        }
        if (drama == null || drama.getDramaChatList() == null || drama.getDramaChatList().isEmpty()) {
            showToastRes(R.string.plot_8);
            return;
        }

        int tagCount = tagAdapter.getSelectedCount();
        if (tagCount == 0) {
            ToastUtil.show(R.string.plot_9);
            return;
        }

        HashMap<String, Object> map = new HashMap<>();
        map.put("dramaChatList", drama.getDramaChatList());
        map.put("dramaDesc", content);

        // Sends the id only when editing, so a new card goes to the same endpoint without one.
        if (dramaId != 0) {
            map.put("dramaId", dramaId);
        }

        map.put("dramaName", title);
        map.put("coverImageUrl", coverUrl);
        // Price is always sent as 0.
        map.put("price", 0);
        map.put("tagIds", tagAdapter.getSelectedTagIds());
        ApiClient.getInstance().postWithParams(DramaListBean.class,
                "talkmaker/drama/createOrUpdate",
                map, new HttpCallback<DramaListBean>() {
                    @Override
                    public void onSuccess(int code, @Nullable String message, @Nullable DramaListBean data, @Nullable String extra) {
                        if (isFinishing() || isDestroyed()) {
                            return;
                        }

                        setResult(RESULT_OK);
                        finish();
                    }

                    @Override
                    public void onFailure(int code, @Nullable String message, @Nullable DramaListBean object, @Nullable String extra) {
                        showToastRes(R.string.plot_10);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        showToastRes(R.string.plot_10);
                    }
                });
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // Request code 2 matches the openGallery call in requestImagePermission. This first stage
        // only hands the picked image to UCrop.
        if (requestCode == 2 && resultCode == RESULT_OK && data != null) {
            //没有剪切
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
            // The crop output goes into the cache "crop" subfolder under the source file's name,
            // so cropping the same file again overwrites the earlier output.
            Uri destinationUri = Uri.fromFile(new File(Utils.getCacheSubdir(this, "/crop/") + fileName).getAbsoluteFile());
            UCrop.Options option = new UCrop.Options();
            option.setHideBottomControls(true);
            // Forces a square crop, and the bottom controls are hidden.
            option.withAspectRatio(1, 1);
            UCrop.of(uri, destinationUri)
                    .withOptions(option)
                    .start(StoryCardCreateActivity.this);
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null) {
            //剪切成功
            Uri cropUri = UCrop.getOutput(data);
            if (cropUri == null) {
                ToastUtil.show(getString(R.string.user_info_icon_get_error));
                return;
            }
            String exhibitImagePath = cropUri.getPath();
            if (TextUtils.isEmpty(exhibitImagePath)) {
                ToastUtil.show(getString(R.string.user_info_icon_get_error));
                return;
            }

            // Shows the local crop at once, before the upload finishes.
            Glide.with(this)
                    .load(exhibitImagePath)
                    .placeholder(R.drawable.ic_default_story_card_cover)
                    .into(binding.ivCover);

            showLoading();
            QiniuUtils.Companion.uploadImage(this, exhibitImagePath, (code, message, url) -> {
                dismissLoading();
                if (isFinishing() || isDestroyed()) {
                    return null;
                }

                // A nonzero code is treated as a failed upload. coverUrl keeps its previous value
                // even though the preview already shows the new image.
                if (code != 0) {
                    ToastUtil.show(message);
                    return null;
                }

                // An empty URL leaves the previous coverUrl in place.
                if (!TextUtils.isEmpty(url)) {
                    this.coverUrl = url;
                }

                return null;
            });
        } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
            ToastUtil.show(getString(R.string.user_info_icon_get_error));
            Throwable throwable = UCrop.getError(data);
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }
    }

    /**
     * The caller receives RESULT_OK through its requestCode after a successful save.
     */
    public static void start(Activity activity, int requestCode) {
        activity.startActivityForResult(new Intent(activity, StoryCardCreateActivity.class), requestCode);
    }

    private void requestImagePermission() {
        String permission;
        // Android 13 (TIRAMISU) and later use READ_MEDIA_IMAGES; older versions use
        // READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        } else {
            permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        }
        int check = PermissionChecker.checkSelfPermission(this, permission);
        if (check != PermissionChecker.PERMISSION_GRANTED) {
            // When the permission is not yet granted, this call only requests it with code 1 and
            // does not open the gallery.
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        } else {
            ImagePicker.INSTANCE.openGallery(this, 2);
        }
    }

    @Override
    public int getThemeMode() {
        return 1;
    }

    @Override
    public void onSave(List<DramaChatListBean> chats) {
        // Replaces the whole chat list, which submit then reads and sends as "dramaChatList".
        drama.setDramaChatList(chats);
    }

    @Override
    public void onSend(List<DramaChatListBean> chats) {
        // Does the same as onSave: the returned list replaces the drama's chats.
        drama.setDramaChatList(chats);
    }

    /**
     * The real character cap comes from the LengthFilter added at the end; setMaxEms only limits
     * the view's width in ems. The counter label is first set on the first text change.
     */
    public void bindLimitedInput(EditText inputView, TextView countView, int maxLength) {
        inputView.setMaxEms(maxLength);
        inputView.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int count, int after) {
                // Reads the text after the change. For example, typing a 3rd character with
                // maxLength 15 shows 3 and 15.
                countView.setText(getString(R.string.person_17, inputView.getText().toString().length(), maxLength));

                // Length greater than maxLength - 1 means the text has reached the cap. With 15,
                // the toast shows at 15 characters.
                if (inputView.getText().toString().length() > (maxLength - 1)) {
                    showToast(getString(R.string.chat_30, maxLength));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void afterTextChanged(Editable s) {

            }
        });
        inputView.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxLength)});
    }

    public final void bindInputLimits() {
        // The title is capped at 15 characters and the story content at 500.
        bindLimitedInput(binding.etTitle, binding.tvTitleCount, 15);
        bindLimitedInput(binding.etStoryContent, binding.tvStoryContentSize, 500);
    }
}

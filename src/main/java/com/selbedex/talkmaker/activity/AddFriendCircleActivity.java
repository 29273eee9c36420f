/*
 * Builds a feed post from typed text and uploaded images and sends it to the "talkmaker/publish"
 * endpoint in one of two modes. The photo grid keeps an empty-URL tile that opens the gallery.
 * Each picked image is uploaded through QiniuUtils, and its returned URL is inserted at the front
 * of the grid. AI mode reads character ids from a selection screen through onActivityResult, while
 * custom mode fills an author, a like list and a comment list from three activity-result
 * launchers. switchPublishMode sets the shared authorMode flag, and publishFeed reads that flag
 * with those selections to pick the post type and build the request map.
 */
package com.selbedex.talkmaker.activity;

import android.Manifest;
import android.content.Intent;
import android.graphics.Rect;
import android.net.Uri;
import android.os.Build;
import android.os.Bundle;
import android.text.TextUtils;
import android.view.LayoutInflater;
import android.view.View;

import androidx.activity.result.ActivityResult;
import androidx.activity.result.ActivityResultCallback;
import androidx.activity.result.ActivityResultLauncher;
import androidx.activity.result.contract.ActivityResultContracts;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.GridLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.BaseAdapter2;
import com.selbedex.talkmaker.adapter.FeedPhotoAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.FriendCirlcleBean;
import com.selbedex.talkmaker.databinding.ActivityAddFriendCircleBinding;
import com.selbedex.talkmaker.util.QiniuUtils;
import com.yalantis.ucrop.UCrop;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.AppHolder;
import unnamed.AIRoleStoryNavigator;
import unnamed.GooglePlayChecker;
import unnamed.CustomServiceLoader;
import unnamed.ApiClient;
import unnamed.Logger;
import unnamed.ImagePicker;
import kotlin.Unit;
import unnamed.HttpCallback;
import unnamed.DimensionUtils;
import unnamed.ToastUtil;

/**
 * Create post activity
 */
public class AddFriendCircleActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate. Every click handler and result callback reaches its views
     * through it, so it must be set before any of them runs.
     */
    private ActivityAddFriendCircleBinding binding;

    /**
     * Holds the grid's image items, including the empty-URL add tile. publishFeed reads this list
     * directly and skips items without a URL.
     */
    private FeedPhotoAdapter photoAdapter;

    // AI mode character selection
    private ArrayList<String> selectedChatIds;

    // Custom mode author
    private boolean authorMode = false;
    /**
     * Null or empty means no author was chosen, and publishFeed then refuses a custom post. It is
     * parsed with Long.parseLong when sent, so it must hold a decimal id.
     */
    private String authorChatUid;

    // Custom mode like/comment list
    private final List<String> likeChatUids = new ArrayList<>();
    /**
     * Both lists are final and are cleared before each returned selection refills them, so a new
     * selection replaces the old one instead of adding to it.
     */
    private final List<String> commentChatUids = new ArrayList<>();

    /**
     * Registered in onCreate, because registerForActivityResult must be called before the activity
     * starts. Each launcher is started from its row's click handler.
     */
    private ActivityResultLauncher<Intent> authorLauncher, likeListLauncher, commentListLauncher;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityAddFriendCircleBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());

        binding.menuBack.setOnClickListener(this::onBackClick);
        binding.selectperson.setOnClickListener(this::onSelectFriendClick);
        binding.publishBtn.setOnClickListener(this::onPublishClick);

        // Three photo tiles per row.
        binding.photoRv.setLayoutManager(new GridLayoutManager(getBaseContext(), 3));
        binding.photoRv.addItemDecoration(new RecyclerView.ItemDecoration() {
            @Override
            public void getItemOffsets(@NonNull Rect outRect, @NonNull View view, @NonNull RecyclerView parent, @NonNull RecyclerView.State state) {
                super.getItemOffsets(outRect, view, parent, state);
                // Gives every tile a 6 dp margin on all four sides. A view with no adapter
                // position, where getChildAdapterPosition returns a negative value, keeps the
                // default offsets.
                int adapterPosition = parent.getChildAdapterPosition(view);
                if (adapterPosition >= 0) {
                    int dp = DimensionUtils.dpToPxInt(6);
                    Rect rect = new Rect(dp, dp, dp, dp);
                    outRect.set(rect);
                }
            }
        });
        photoAdapter = new FeedPhotoAdapter(getBaseContext());
        binding.photoRv.setAdapter(photoAdapter);
        photoAdapter.setOnItemClickListener(new BaseAdapter2.OnItemClickListener<FriendCirlcleBean.UserFeedListBean.ArticleBean.ImageListBean>() {
            @Override
            public void onItemClick(@NonNull View view, @Nullable FriendCirlcleBean.UserFeedListBean.ArticleBean.ImageListBean item, int position) {
                // The empty-URL item is the add tile, so a click anywhere on it opens the gallery.
                // On a real image, only a click on the ivDel view removes it, and other clicks do
                // nothing.
                if (TextUtils.isEmpty(item.getUrl())) {
                    pickImage();
                } else if (view.getId() == R.id.ivDel) {
                    // Removes the item from the list returned by getItems, then notifies only that
                    // position so the rest of the grid shifts without a full rebind.
                    photoAdapter.getItems().remove(position);
                    photoAdapter.notifyItemRemoved(position);
                }
            }
        });

        // Seeds the grid with one empty-URL item as the add tile. Uploaded images are later
        // inserted at index 0, so this tile stays last.
        List<FriendCirlcleBean.UserFeedListBean.ArticleBean.ImageListBean> items = new ArrayList<>();
        FriendCirlcleBean.UserFeedListBean.ArticleBean.ImageListBean element = new FriendCirlcleBean.UserFeedListBean.ArticleBean.ImageListBean();
        element.setUrl("");
        items.add(element);
        photoAdapter.replaceItems(items);

        // Shows or hides the mode tabs and selects AI mode once the service check answers. No
        // permission is requested here.
        requestImagePermission();

        // Tab switching
        binding.tvFeedAI.setOnClickListener(this::onFirstTabClick);
        binding.tvFeedCustom.setOnClickListener(this::onSecondTabClick);

        // Custom mode author
        authorLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Logger.log(String.valueOf(result));

                Logger.log("launcherAuthor");
                if (result.getData() != null) {
                    authorChatUid = "";
                    ArrayList<String> selectDataValues = result.getData().getStringArrayListExtra("selectDataValues");
                    if (selectDataValues != null && selectDataValues.size() == 1) {
                        authorChatUid = selectDataValues.get(0);
                    }

                    ArrayList<String> selectDataNames = result.getData().getStringArrayListExtra("selectDataNames");
                    // The label is shown only for exactly one name. Otherwise it is hidden, but
                    // its old text is not cleared.
                    if (selectDataNames != null && selectDataNames.size() == 1) {
                        binding.tvAuthorValue.setVisibility(View.VISIBLE);
                        binding.tvAuthorValue.setText(selectDataNames.get(0));
                    } else {
                        binding.tvAuthorValue.setVisibility(View.GONE);
                    }
                }
            }
        });
        binding.llAuthor.setOnClickListener(this::onSelectAuthorClick);

        // Custom mode like list
        likeListLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Logger.log(String.valueOf(result));

                Logger.log("launcherLikeList");
                if (result.getData() != null) {
                    likeChatUids.clear();
                    ArrayList<String> selectDataValues = result.getData().getStringArrayListExtra("selectDataValues");
                    if (selectDataValues != null) {
                        likeChatUids.addAll(selectDataValues);
                    }

                    ArrayList<String> selectDataNames = result.getData().getStringArrayListExtra("selectDataNames");
                    if (selectDataNames != null && !selectDataNames.isEmpty()) {
                        binding.tvLikeValue.setVisibility(View.VISIBLE);
                        String names = "";
                        // The separator goes after every name except the last, so no trailing '、'
                        // is left.
                        for (int i = 0; i < selectDataNames.size(); i++) {
                            if (i == selectDataNames.size() - 1) {
                                names += selectDataNames.get(i);
                            } else {
                                names += selectDataNames.get(i) + "、";
                            }
                        }
                        binding.tvLikeValue.setText(names);
                    } else {
                        binding.tvLikeValue.setVisibility(View.GONE);
                        binding.tvLikeValue.setText("");
                    }
                }
            }
        });
        binding.llLike.setOnClickListener(this::onLikeListClick);

        // Custom mode comment list
        commentListLauncher = registerForActivityResult(new ActivityResultContracts.StartActivityForResult(), new ActivityResultCallback<ActivityResult>() {
            @Override
            public void onActivityResult(ActivityResult result) {
                Logger.log(String.valueOf(result));

                Logger.log("launcherCommentUidList");
                if (result.getData() != null) {
                    commentChatUids.clear();
                    ArrayList<String> selectDataValues = result.getData().getStringArrayListExtra("selectDataValues");
                    if (selectDataValues != null) {
                        commentChatUids.addAll(selectDataValues);
                    }

                    ArrayList<String> selectDataNames = result.getData().getStringArrayListExtra("selectDataNames");
                    if (selectDataNames != null && !selectDataNames.isEmpty()) {
                        binding.tvDiscussValue.setVisibility(View.VISIBLE);
                        String names = "";
                        for (int i = 0; i < selectDataNames.size(); i++) {
                            if (i == selectDataNames.size() - 1) {
                                names += selectDataNames.get(i);
                            } else {
                                names += selectDataNames.get(i) + "、";
                            }
                        }
                        binding.tvDiscussValue.setText(names);
                    } else {
                        binding.tvDiscussValue.setVisibility(View.GONE);
                        binding.tvDiscussValue.setText("");
                    }
                }
            }
        });
        binding.llDiscuss.setOnClickListener(this::onCommentListClick);
    }

    // region Click listeners

    // Back button
    private void onBackClick(View v) {
        finish();
    }

    // Publish button
    private void onPublishClick(View v) {
        publishFeed();
    }

    // Select character for AI mode
    private void onSelectFriendClick(View v) {
        // Mode 2 is passed to SelectPersonActivity. This activity reads an AI selection back in
        // onActivityResult from any result with code 200 and the "selectdata" extra, not through a
        // launcher.
        SelectPersonActivity.startWithMode(this, 2);
    }

    // AI mode tab
    private void onFirstTabClick(View v) {
        switchPublishMode(true);
    }

    // Custom mode tab
    private void onSecondTabClick(View v) {
        switchPublishMode(false);
    }

    // Custom mode - select author
    private void onSelectAuthorClick(View v) {
        String description = AppHolder.getString2(R.string.person_8);
        // Only the author picker passes true, and the author callback accepts just one returned
        // id. The like and comment pickers pass false.
        authorLauncher.launch(SelectAllPersonActivity.createIntentWithDescription(this, true, description));
    }

    // Custom mode - like list
    private void onLikeListClick(View v) {
        String description = AppHolder.getString2(R.string.person_9);
        likeListLauncher.launch(SelectAllPersonActivity.createIntentWithDescription(this, false, description));
    }

    // Custom mode - comment list
    private void onCommentListClick(View v) {
        String description = AppHolder.getString2(R.string.person_10);
        commentListLauncher.launch(SelectAllPersonActivity.createIntentWithDescription(this, false, description));
    }

    // endregion

    private void requestImagePermission() {
        // Decide whether the mode tabs are shown, then start in AI mode
        CustomServiceLoader.checkEnabled(new CustomServiceLoader.EnableCallback() {
            @Override
            public void onResult(boolean enable) {
                // The tabs show only when the build is not flagged as Google Play and the check
                // reports enabled. Either way the screen then switches to AI mode, so a hidden tab
                // bar leaves custom mode out of reach.
                if (!GooglePlayChecker.isGooglePlay() && enable) {
                    binding.llFeedType.setVisibility(View.VISIBLE);
                } else {
                    binding.llFeedType.setVisibility(View.GONE);
                }
                switchPublishMode(true);
            }
        });
    }

    /**
     * authorMode is the only state publishFeed reads to tell the modes apart; the views only show
     * one group and mark one tab as selected. Selections made in the other mode are kept across
     * switches.
     */
    private void switchPublishMode(boolean isAi) {
        if (isAi) {
            authorMode = false;
            binding.gpTypeAI.setVisibility(View.VISIBLE);
            binding.gpTypeCustom.setVisibility(View.GONE);
            binding.tvFeedAI.setSelected(true);
            binding.tvFeedCustom.setSelected(false);
        } else {
            authorMode = true;
            binding.gpTypeAI.setVisibility(View.GONE);
            binding.gpTypeCustom.setVisibility(View.VISIBLE);
            binding.tvFeedAI.setSelected(false);
            binding.tvFeedCustom.setSelected(true);
        }
    }

    // Publish the post
    private void publishFeed() {
        // Leaves out the add tile and any other item without a URL, so only uploaded images are
        // sent.
        List<FriendCirlcleBean.UserFeedListBean.ArticleBean.ImageListBean> image_list = new ArrayList<>();
        List<FriendCirlcleBean.UserFeedListBean.ArticleBean.ImageListBean> allImages = photoAdapter.getItems();
        for (FriendCirlcleBean.UserFeedListBean.ArticleBean.ImageListBean image : allImages) {
            if (!TextUtils.isEmpty(image.getUrl())) {
                image_list.add(image);
            }
        }

        String content = binding.feedContentEt.getText().toString().trim();

        // A post needs text or at least one image. With neither, a toast is shown and nothing is
        // sent.
        if (image_list.isEmpty() && TextUtils.isEmpty(content)) {
            ToastUtil.show(AppHolder.getString2(R.string.person_11));
            return;
        }

        // Determine mode
        int type;
        // Custom mode always sends type 4 and requires an author. In AI mode, text with 2 images
        // gives 2, no text with 1 image gives 1, and text with no images gives 3. The case with
        // both empty never reaches this point.
        if (authorMode) {
            // Custom mode
            if (TextUtils.isEmpty(authorChatUid)) {
                ToastUtil.show(R.string.person_12);
                return;
            }
            // Publish type 4 for custom mode
            type = 4;
        } else {
            if (!content.isEmpty() && !image_list.isEmpty()) {
                type = 2;
            } else if (content.isEmpty()) {
                type = 1;      // OnlyPic
            } else {
                type = 3;      // OnlyContent
            }
        }

        ApiClient apiClient = ApiClient.getInstance();
        HashMap<String, Object> map = new HashMap<>();
        // Common fields
        map.put("type", type);
        // content and imageList are added only when non-empty, so the server sees an absent key
        // rather than an empty value.
        if (!TextUtils.isEmpty(content)) {
            map.put("content", content);
        }
        if (!image_list.isEmpty()) {
            map.put("imageList", image_list);
        }

        if (type == 4) {
            // Custom publish fields
            if (!TextUtils.isEmpty(authorChatUid)) {
                // Ids are held as strings but sent as numbers. Long.parseLong throws
                // NumberFormatException on any non-decimal id, which stops publishing before the
                // request is made.
                map.put("authorChatUid", Long.parseLong(authorChatUid));
            }
            if (!likeChatUids.isEmpty()) {
                List<Long> diggChatUidList = new ArrayList<>();
                for (String like : likeChatUids) {
                    diggChatUidList.add(Long.parseLong(like));
                }
                map.put("diggChatUidList", diggChatUidList);
            }
            if (!commentChatUids.isEmpty()) {
                List<Long> commentChatUidList = new ArrayList<>();
                for (String comment : commentChatUids) {
                    commentChatUidList.add(Long.parseLong(comment));
                }
                map.put("commentChatUidList", commentChatUidList);
            }
        } else {
            // AI publish fields
            HashMap<String, Object> attrMap = new HashMap<>();
            List<Long> chatIds = new ArrayList<>();
            if (selectedChatIds != null) {
                for (String character : selectedChatIds) {
                    chatIds.add(Long.parseLong(character));
                }
            }
            // chatIds is always present under attr, and it is an empty list when no characters
            // were picked.
            attrMap.put("chatIds", chatIds);
            map.put("attr", attrMap);
        }

        // Each of the three callbacks dismisses this loading indicator.
        showLoading();
        apiClient.postWithParams(Object.class, "talkmaker/publish", map, new HttpCallback<Object>() {
            @Override
            public void onSuccess(int code, @Nullable String message, @Nullable Object extendedData, @Nullable String errorLog) {
                dismissLoading();
                // RESULT_OK tells the caller that a post was made.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(int code, @Nullable String message, @Nullable Object extendedData, @Nullable String errorLog) {
                dismissLoading();
                // Failure code 34032 opens the VIP page, tagged with this class's simple name,
                // instead of showing the server message.
                if (code == 34032) {
                    AIRoleStoryNavigator.openVipPage(AddFriendCircleActivity.this, AddFriendCircleActivity.class.getSimpleName());
                } else {
                    ToastUtil.show(message);
                }
            }

            @Override
            public void onError(@NonNull Throwable e) {
                dismissLoading();
                ToastUtil.showDefaultError();
            }
        });
    }

    // Pick image from gallery
    private void pickImage() {
        // Android 13 (API 33) and later use READ_MEDIA_IMAGES, and older versions use
        // READ_EXTERNAL_STORAGE.
        String perm = Build.VERSION.SDK_INT >= 33 ? Manifest.permission.READ_MEDIA_IMAGES : Manifest.permission.READ_EXTERNAL_STORAGE;
        // Without the permission, a request is made with code 0x02 and the gallery is not opened
        // on this tap.
        if (PermissionChecker.checkSelfPermission(this, perm) != PermissionChecker.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{perm}, 0x02);
        } else {
            // Request code 0x01 is matched in onActivityResult to handle the picked image.
            ImagePicker.INSTANCE.openGallery(AddFriendCircleActivity.this, 0x01);
        }
    }

    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent data) {
        super.onActivityResult(requestCode, resultCode, data);
        // The code-200 branch is checked first and ignores the request code. Any result with code
        // 200 and data therefore replaces the AI selection, which becomes null if the extra is
        // absent.
        if (resultCode == 200 && data != null) {
            // AI mode - selected characters
            selectedChatIds = data.getStringArrayListExtra("selectdata");
        } else if (requestCode == 0x01 && resultCode == RESULT_OK && data != null) {
            Uri uri = data.getData();
            if (uri == null) {
                ToastUtil.show(getString(R.string.user_info_icon_get_error));
                return;
            }

            // A URI that yields no file path gets the same message as a missing URI.
            String imagePath = ImagePicker.INSTANCE.getPathFromUri(this, uri);
            if (TextUtils.isEmpty(imagePath)) {
                ToastUtil.show(getString(R.string.user_info_icon_get_error));
                return;
            }

            showLoading();
            // The upload result arrives in onImageUploaded, which dismisses this loading
            // indicator.
            QiniuUtils.Companion.uploadImage(this, imagePath, (code, message, imageUrl, width, height) -> onImageUploaded(code, message, imageUrl, width, height));
        } else if (resultCode == RESULT_OK && requestCode == UCrop.REQUEST_CROP && data != null){
            // A finished crop needs no handling here
        } else if (resultCode == UCrop.RESULT_ERROR && data != null) {
            // A crop error shows the generic image message and prints the cause when UCrop
            // supplies one.
            ToastUtil.show(getString(R.string.user_info_icon_get_error));
            Throwable throwable = UCrop.getError(data);
            if (throwable != null) {
                throwable.printStackTrace();
            }
        }
    }

    // Upload finished
    private Unit onImageUploaded(Integer code, String message, String imageUrl, Integer width, Integer height) {
        // Code 0 means success, and any other code shows the returned message.
        dismissLoading();
        if (code != 0) {
            ToastUtil.show(message);
        } else {
            if (!TextUtils.isEmpty(imageUrl)) {
                FriendCirlcleBean.UserFeedListBean.ArticleBean.ImageListBean image = new FriendCirlcleBean.UserFeedListBean.ArticleBean.ImageListBean();
                image.setUrl(imageUrl);
                // Width and height are stored only when both are positive. Otherwise the item
                // keeps its default size.
                if (width > 0 && height > 0) {
                    image.setWidth(width);
                    image.setHeight(height);
                }
                List<FriendCirlcleBean.UserFeedListBean.ArticleBean.ImageListBean> imageList = new ArrayList<>();
                imageList.add(image);

                // Index 0 puts the newest upload first and keeps the add tile last.
                photoAdapter.insertItems(0, imageList);
            }
        }
        // Returns null as the Unit result that the Kotlin callback type requires.
        return null;
    }
}

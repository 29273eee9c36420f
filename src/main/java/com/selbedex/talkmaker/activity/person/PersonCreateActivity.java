/*
 * Lets the user create a new chat character or edit an existing one, using a form with nickname,
 * avatar, gender, persona intro, opening line, type, visibility and tags, which is then posted to
 * the server's create-or-update endpoint. onCreate reads the launch extras and picks create mode
 * when no chat id arrives; in edit mode it calls loadAiInfoIntoForm, which fills the form and then
 * calls loadTags to mark the saved tags. Changing the avatar runs pickAvatar, the gallery result,
 * a square uCrop step, an upload and then an image audit. auditStatus is shared between the audit
 * callbacks and submit, so saving waits for an approved avatar. Radio group listeners and the
 * visibility helpers decide which sections are shown, and submit reads those same visibilities to
 * decide which fields it sends and which it requires.
 */
package com.selbedex.talkmaker.activity.person;

import android.Manifest;
import android.app.Activity;
import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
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
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.core.app.ActivityCompat;
import androidx.core.content.PermissionChecker;
import androidx.recyclerview.widget.GridLayoutManager;

import com.blankj.utilcode.util.SpanUtils;
import com.bumptech.glide.Glide;
import com.selbedex.sdk.ui.dialog.SystemDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.ChatActivity;
import com.selbedex.talkmaker.adapter.tags.TagAdapter;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.bean.AICreateOrUpdateBean;
import com.selbedex.talkmaker.bean.HttpAiInfoBean;
import com.selbedex.talkmaker.bean.HttpPersonGenAIBean;
import com.selbedex.talkmaker.bean.HttpPersonRecommendContentBean;
import com.selbedex.talkmaker.bean.HttpTagListBean;
import com.selbedex.talkmaker.bean.TagVosBean;
import com.selbedex.talkmaker.databinding.ActivityPersonCreateBinding;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.db.SessionType;
import com.selbedex.talkmaker.util.GlideSuperRoundTransform;
import com.selbedex.talkmaker.util.QiniuUtils;
import com.selbedex.talkmaker.util.Utils;
import com.google.gson.JsonElement;

import java.io.File;
import java.net.URLEncoder;
import java.util.HashMap;
import java.util.List;

import unnamed.AppHolder;
import unnamed.ApiClient;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import unnamed.CustomServiceLoader;
import unnamed.DbManager;
import unnamed.HttpCallback;
import unnamed.ImagePicker;
import unnamed.ToastUtil;
import kotlin.Unit;

/**
 * All visible state lives in binding. The public fields below carry the launch extras and the
 * values gathered while the form is open, and submit reads them when it builds its request.
 */
public class PersonCreateActivity extends BaseActivity {

    /**
     * View binding inflated in onCreate. Every other method reaches views through it, so none of
     * them may run before onCreate has assigned it.
     */
    public ActivityPersonCreateBinding binding;
    /**
     * Server id of the character being edited. Null or empty means create mode, which
     * onMemoryClick, the recommendation entry, submit and its success path all check.
     */
    public String chatId;
    /**
     * Taken from the "session_type" extra, or 0 when absent, and rewritten by onTypeChanged. It is
     * compared with SessionType values to hide the form for user-only sessions.
     */
    public int sessionType;
    /**
     * Suggested nickname passed by startForResult. It is prefilled in create mode and also checked
     * in fetchAiInfoAndFinish.
     */
    public String userName;
    /**
     * Avatar address sent as iconImage. It is set from the loaded info or after a successful
     * upload, and submit replaces it with a built-in default when it is still empty.
     */
    public String iconUrl;

    /**
     * Grid adapter holding the full tag list. submit asks it for the selected count and the
     * selected ids.
     */
    public TagAdapter tagAdapter;

    //默认审核通过
    public int auditStatus = 1;

    /**
     * Starts false. It is forwarded to the memory library screen, and setFormVisible combines it
     * with form visibility to decide whether the recommendation row appears.
     */
    public boolean memoryEnabled=false;


    /**
     * Fetches the stored character by chatId and copies its fields into the form. Failures and
     * errors are ignored, so the form stays blank and the tag list is never loaded.
     */
    private void loadAiInfoIntoForm() {
        HashMap<String, Object> params = new HashMap<>();
        params.put("chatId", chatId);
        ApiClient.getInstance().getWithParams(HttpAiInfoBean.class, "talkmaker/ai/info", params, new HttpCallback<HttpAiInfoBean>() {
            @Override
            public void onSuccess(int i, @Nullable String s, @Nullable HttpAiInfoBean httpAIInfoBean, @Nullable String s2) {
                // The reply can arrive after the user has left the screen. This guard keeps the
                // code from touching views of a finishing or destroyed activity.
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (httpAIInfoBean != null) {
                    binding.etNickname.setText(httpAIInfoBean.username);
                    binding.etContentPrologue.setText(httpAIInfoBean.introduction);
                    binding.etPersonIntro.setText(httpAIInfoBean.intro);

                    // Gender codes match those sent by submit: -1 unknown, 0 male, 1 female. Any
                    // other value leaves the sex group as it is.
                    switch (httpAIInfoBean.gender) {
                        case -1 -> binding.unknow.setChecked(true);
                        case 0 -> binding.male.setChecked(true);
                        case 1 -> binding.female.setChecked(true);
                    }
                    // The saved tag text goes into the "from" field, which submit sends back as
                    // "tags" when that row is shown.
                    binding.etFrom.setText(httpAIInfoBean.tagIds);

                    //自定义1，做饭2
                    if (httpAIInfoBean.type == 1) {
                        // Type 1 checks the custom option, shows both AI generate buttons and
                        // restores the public/private choice. Any other type checks the cooking
                        // option and hides the generate buttons. Checking a radio button here also
                        // fires onTypeChanged once onCreate has registered it.
                        binding.ai.setChecked(true);
                        binding.tvIntroAI.setVisibility(View.VISIBLE);
                        binding.tvPrologueAI.setVisibility(View.VISIBLE);
                        if (httpAIInfoBean.isPublic) {
                            binding.rbPublicStatus.setChecked(true);
                        } else {
                            binding.rbPrivateStatus.setChecked(true);
                        }
                    } else {
                        binding.zuofan.setChecked(true);
                        binding.tvIntroAI.setVisibility(View.GONE);
                        binding.tvPrologueAI.setVisibility(View.GONE);
                    }

                    // Kept so that an unchanged avatar is sent again on submit instead of being
                    // replaced by the default.
                    iconUrl = httpAIInfoBean.iconImage;

                    // Center crop first, then rounded corners of 45. onUploadResult uses the same
                    // transform, so both avatars look alike.
                    Glide.with(PersonCreateActivity.this).load(httpAIInfoBean.iconImage)
                            .transform(new CenterCrop(), new GlideSuperRoundTransform(getBaseContext(), 45)).into(binding.userAvator);

                    // The stored avatar counts as approved, so submit is not blocked by an audit
                    // that never ran for it.
                    auditStatus = 1;

                    // Tags are loaded only after the info arrives, so that the saved tagVos can be
                    // marked as selected within the full list.
                    loadTags(httpAIInfoBean.tagVos);
                }

            }

            @Override
            public void onFailure(int i, @Nullable String s, @Nullable HttpAiInfoBean httpAIInfoBean, @Nullable String s2) {

            }

            @Override
            public void onError(@NonNull Throwable throwable) {

            }
        });
    }

    /**
     * Character limits are 12 for the nickname and the "from" text, 50 for the opening line and
     * 500 for the persona intro. Each counter shows the current length over its limit.
     */
    private void setupCounters() {
        bindCounter(binding.etNickname,binding.nicknamenum,12);
        bindCounter(binding.etFrom,binding.tvFromNum,12);
        bindCounter(binding.etContentPrologue,binding.tvTextCountPrologue,50);
        bindCounter(binding.etPersonIntro,binding.etPersonPersonIntroNum,500);
    }

    private void onBackClick(View view) {
        finish();
    }

    private void onAvatarClick(View v) {
        pickAvatar();
    }

    private void onMemoryClick(View view) {
        // The memory library needs a saved character, so in create mode only a hint is shown.
        if(TextUtils.isEmpty(chatId)){
            ToastUtil.show(R.string.person_39);
            return;
        }
        // The 1 and memoryEnabled are passed unchanged to the memory library screen.
        MemoryLibraryActivity.start(this,1,chatId,memoryEnabled);
    }


    /**
     * Loads the full tag list and hands it to tagAdapter. With null or empty selectedTags, every
     * tag is shown unselected.
     */
    private void loadTags(@Nullable List<TagVosBean> selectedTags) {
        ApiClient.getInstance().get(HttpTagListBean.class, "talkmaker/tag/list", new HttpCallback<HttpTagListBean>() {
            @Override
            public void onSuccess(int i, @Nullable String s, @Nullable HttpTagListBean httpTagListBean, @Nullable String s2) {
                // A null or empty response leaves the adapter holding whatever it had before.
                if (httpTagListBean != null && httpTagListBean.tagList != null && !httpTagListBean.tagList.isEmpty()) {
                    if(selectedTags!=null && !selectedTags.isEmpty()){
                        // Each server tag is compared with every saved tag by id, and the inner
                        // loop stops at the first match. For 20 tags and 3 saved ones that is at
                        // most 60 comparisons. Matched entries get their local selected flag set
                        // before setTags, so the adapter starts with them checked.
                        for(TagVosBean v1:httpTagListBean.tagList){
                            for(TagVosBean v2:selectedTags){
                                if(v1.getTagId()==v2.getTagId()){
                                    v1.setSelectedLocal(true);
                                    break;
                                }
                            }
                        }
                    }
                    tagAdapter.setTags(httpTagListBean.tagList);
                }
            }

            @Override
            public void onFailure(int i, @Nullable String s, @Nullable HttpTagListBean httpTagListBean, @Nullable String s2) {

            }

            @Override
            public void onError(@NonNull Throwable throwable) {

            }
        });
    }

    /** 编辑 */
    public static void start(Context context, String chatId, int sessionType) {
        // Edit entry. The chat id switches onCreate into edit mode, and the session type decides
        // whether the status controls and the form are shown.
        Intent intent = new Intent(context, PersonCreateActivity.class);
        intent.putExtra("chat_id", chatId);
        intent.putExtra("session_type", sessionType);
        context.startActivity(intent);
    }

    /** 创建 */
    public static void startForResult(Activity activity, String userName) {
        // Create entry with a suggested nickname. The caller gets RESULT_OK back under request
        // code 10 once the save succeeds.
        Intent intent = new Intent(activity, PersonCreateActivity.class);
        intent.putExtra("user_name", userName);
        activity.startActivityForResult(intent, 10);
    }

    private void pickAvatar() {//选择本地相册图片
        //动态申请权限
        String permission = Manifest.permission.READ_EXTERNAL_STORAGE;
        // From API 33 on, gallery images need READ_MEDIA_IMAGES instead of READ_EXTERNAL_STORAGE.
        if (Build.VERSION.SDK_INT >= 33) {
            permission = Manifest.permission.READ_MEDIA_IMAGES;
        }
        // If permission is missing, only the request with code 1 is made and the gallery is not
        // opened in this call. Otherwise the gallery opens with request code 2, which
        // onActivityResult handles.
        if (PermissionChecker.checkSelfPermission(this, permission) != PermissionChecker.PERMISSION_GRANTED) {
            ActivityCompat.requestPermissions(this, new String[]{permission}, 1);
        } else {
            ImagePicker.INSTANCE.openGallery(this, 2);
        }
    }


    private void checkServiceStatus() {
        // Shows a loader until the service check answers. aicontainer, which holds the type
        // choice, only becomes visible when the service is on, and submit only sends type 2 when
        // that container is visible.
        showLoading();
        CustomServiceLoader.checkEnabled(new CustomServiceLoader.EnableCallback() {
            @Override
            public void onResult(boolean open) {
                if (open) {
                    binding.aicontainer.setVisibility(View.VISIBLE);
                }
                dismissLoading();
            }
        });
    }

    /** 创建 */
    public static void startCreate(Context context) {
        // Create entry without a nickname or a result, so userName stays null.
        Intent intent = new Intent(context, PersonCreateActivity.class);
        context.startActivity(intent);
    }

    private void onSubmitClick(View view) {
        submit();
    }

    /**
     * Attaches a live counter and a hard length cap to one field.
     */
    public void bindCounter(EditText editText,TextView counter,int maxCount){
        editText.setMaxEms(maxCount);
        //内容输入
        editText.addTextChangedListener(new TextWatcher() {
            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {
                // The counter text uses person_17 with the current length and the limit. For
                // example, a five-character nickname gives 5 and 12.
                counter.setText(getString(R.string.person_17, editText.getText().toString().length(), maxCount));
                int len = editText.getText().toString().length();
                // Warns once the length reaches the limit. With maxCount 12, the toast shows when
                // the twelfth character is entered and again on every later change while the
                // length stays at 12.
                if (len > maxCount - 1) {
                    showToast(getString(R.string.ai_role_des_max_hint, maxCount));
                }
            }

            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {
            }

            @Override
            public void afterTextChanged(Editable s) {
            }
        });
        // The LengthFilter is what stops input beyond maxCount. The watcher above only reports the
        // length.
        editText.setFilters(new InputFilter[]{new InputFilter.LengthFilter(maxCount)});
    }

    /**
     * Stores the audit state that submit checks. Status 0 (pending) shows a white notice and 1
     * (approved) hides it. Every other value, including the 2 set by failed audits, shows the
     * failure text in red.
     */
    public final void updateAuditStatus(int status) {
        auditStatus = status;
        switch (status) {
            default -> {//审核失败
                binding.tvAuditStatus.setVisibility(View.VISIBLE);
                binding.tvAuditStatus.setText(R.string.audit_status_fail);
                binding.tvAuditStatus.setTextColor(Color.parseColor("#FF8080"));
            }
            case 0 -> {//审核中
                binding.tvAuditStatus.setVisibility(View.VISIBLE);
                binding.tvAuditStatus.setText(R.string.audit_status_ing);
                binding.tvAuditStatus.setTextColor(Color.parseColor("#FFFFFF"));
            }
            case 1 -> {//审核通过
                binding.tvAuditStatus.setVisibility(View.GONE);
            }
        }
    }

    //推荐显示控制
    public final void setRecomVisible(boolean visible){
        // The recommendation label, checkbox and info icon are always shown or hidden together.
        if(visible){
            binding.tvRecom.setVisibility(View.VISIBLE);
            binding.cbRecom.setVisibility(View.VISIBLE);
            binding.ivRecomLink.setVisibility(View.VISIBLE);
        }else{
            binding.tvRecom.setVisibility(View.GONE);
            binding.cbRecom.setVisibility(View.GONE);
            binding.ivRecomLink.setVisibility(View.GONE);
        }
    }

    /**
     * Shows or hides the prologue, memory bank, "from" row, extra description and generate buttons
     * as one block. submit relies on these visibilities to decide whether the prologue is required
     * and whether "tags" is sent.
     */
    public final void setFormVisible(boolean visible) {
        // The recommendation row needs both a visible form and memoryEnabled. While memoryEnabled
        // is false it stays hidden even when the form is shown.
        setRecomVisible(visible&&memoryEnabled);
        if (visible) {
            binding.rlPrologue.setVisibility(View.VISIBLE);
            binding.line1.setVisibility(View.VISIBLE);
            binding.viewLine.setVisibility(View.VISIBLE);
            binding.llMemoryBank.setVisibility(View.VISIBLE);

            binding.llFrom.setVisibility(View.VISIBLE);
            binding.llMoreDes.setVisibility(View.VISIBLE);
            binding.tvIntroAI.setVisibility(View.VISIBLE);
            binding.tvPrologueAI.setVisibility(View.VISIBLE);
        } else {
            binding.rlPrologue.setVisibility(View.GONE);
            binding.line1.setVisibility(View.GONE);
            binding.viewLine.setVisibility(View.GONE);
            binding.llMemoryBank.setVisibility(View.GONE);

            binding.llFrom.setVisibility(View.GONE);
            binding.llMoreDes.setVisibility(View.GONE);
            binding.tvIntroAI.setVisibility(View.GONE);
            binding.tvPrologueAI.setVisibility(View.GONE);
        }
    }

    public final void onTypeChanged(RadioGroup group, int checkedId) {
        // The AI option maps to PRIVATE_AI_ROLE_SELF. Any other checked id, including the cooking
        // option, maps to PRIVATE_USER_ROLE, which hides the form in the branch below.
        SessionType type = checkedId == R.id.ai ? SessionType.PRIVATE_AI_ROLE_SELF : SessionType.PRIVATE_USER_ROLE;
        this.sessionType = type.getType();
        //如果是仅用户进来，不需要判断类型
        if(SessionType.PRIVATE_USER_ROLE.getType() == sessionType){
            setFormVisible(false);
        }else {
            setFormVisible(checkedId != R.id.zuofan);//ai类型
        }
        // The public/private status row is offered only for the custom AI option.
        if(checkedId==R.id.ai){//做饭不显示
            binding.llStatus.setVisibility(View.VISIBLE);
        }else{
            binding.llStatus.setVisibility(View.GONE);
        }
    }

    /**
     * Runs after a new character is created. It loads the character's info with the new id, opens
     * the chat with it, then returns RESULT_OK and closes. Failures and errors also return
     * RESULT_OK and close, because the save itself has already succeeded.
     */
    public final void fetchAiInfoAndFinish(String chatId) {
        HashMap<String, Object> params = new HashMap<>();
        params.put("chatId", chatId);
        ApiClient.getInstance().getWithParams(HttpAiInfoBean.class, "talkmaker/ai/info", params, new HttpCallback<HttpAiInfoBean>() {
            @Override
            public void onSuccess(int i, @Nullable String s, @Nullable HttpAiInfoBean bean, @Nullable String s2) {
                if (isFinishing() || isDestroyed()) {
                    return;
                }
                if (bean != null) {
                    //直接进入聊天
                    ChatActivity.startWithUser(PersonCreateActivity.this, bean);
                } else {
                    if (!TextUtils.isEmpty(userName)) {
                        //来源于通过用户进来的
                        ChatActivity.startWithUser(PersonCreateActivity.this, bean);
                    }
                }
                // The result is set before finishing so that a caller using startForResult sees
                // success.
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onFailure(int i, @Nullable String s, @Nullable HttpAiInfoBean httpAIInfoBean, @Nullable String s2) {
                setResult(RESULT_OK);
                finish();
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                setResult(RESULT_OK);
                finish();
            }
        });
    }

    /**
     * Posted by submit one second after it disables the button.
     */
    public final void enableSubmitButton() {
        binding.finish.setEnabled(true);
    }

    //头像审核
    public final void auditAvatar(String url) {
        //执行审核
        ApiClient.getJsonInstance().getWithParams(JsonElement.class, "talkmaker/audit/image", ApiClient.toParamMap("url", URLEncoder.encode(url)), new HttpCallback<>() {
            @Override
            public void onSuccess(int i, @Nullable String s, @Nullable JsonElement jsonElement, @Nullable String s2) {
                // The response body is not read; any success marks the avatar as approved and
                // unblocks submit.
                updateAuditStatus(1);
            }

            @Override
            public void onFailure(int i, @Nullable String s, @Nullable JsonElement jsonElement, @Nullable String s2) {
                // A rejection becomes status 2 and the server message is shown, so submit refuses
                // to save until another avatar passes.
                updateAuditStatus(2);
                ToastUtil.show(s);
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                // A network error is also treated as failure, so the user has to upload again
                // before saving.
                ToastUtil.showDefaultError();
                updateAuditStatus(2);
            }
        });
    }

    /**
     * Callback from the upload helper. It returns Unit so that it fits a Kotlin function type, and
     * i is a result code where 0 means success.
     */
    public final Unit onUploadResult(Integer i, String s, String url) {
        dismissLoading();
        // The upload can finish after the screen closes, so views are touched only while the
        // activity is alive. The loader is dismissed in every case.
        if (!isFinishing() && !isDestroyed()) {
            // A non-zero code shows the message s. Code 0 with an empty address does nothing
            // beyond closing the loader.
            if (i != 0) {
                ToastUtil.show(s);
            }else if (!TextUtils.isEmpty(url)) {
                // The avatar is shown right away. Setting status 0 before the audit starts blocks
                // submit while the audit runs, and the audit callbacks then set 1 or 2.
                iconUrl = url;
                Glide.with(PersonCreateActivity.this).load(url)
                        .transform(new CenterCrop(), new GlideSuperRoundTransform(getBaseContext(), 45)).into(binding.userAvator);
                //更新审核状态
                updateAuditStatus(0);
                //审核图片
                auditAvatar(url);
            }
        }
        return null;
    }


    /**
     * 生成人设
     */
    public final void generateIntro() {
        // Asks the server to write a persona intro from the nickname and gender, so the nickname
        // is required first.
        if (binding.etNickname.getText().toString().trim().isEmpty()) {
            ToastUtil.show(R.string.person_43);
            return;
        }
        // The request is wrapped so that it can run immediately or later from the dialog's confirm
        // button.
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                showLoading();
                //网络请求
                ApiClient.getInstance().postWithParams(HttpPersonGenAIBean.class, "talkmaker/generateAi", new HashMap<String, Object>() {
                    {
                        // Type 1 asks for a persona intro; generatePrologue sends type 2 for an
                        // opening line.
                        put("type", 1);
                        // Same gender mapping as submit: 0 male, 1 female, -1 when neither is
                        // checked.
                        put("gender", binding.sex.getCheckedRadioButtonId() == R.id.male ? 0 : (binding.sex.getCheckedRadioButtonId() == R.id.female ? 1 : -1));
                        put("username", binding.etNickname.getText().toString().trim());
                    }
                }, new HttpCallback<HttpPersonGenAIBean>() {
                    @Override
                    public void onSuccess(int i, @Nullable String s, @Nullable HttpPersonGenAIBean bean, @Nullable String s2) {
                        dismissLoading();
                        if (bean == null || TextUtils.isEmpty(bean.content)) {
                            ToastUtil.show(R.string.api_net_error);
                        } else {
                            // The generate button is hidden after a successful result. The
                            // nickname watcher in onCreate shows it again on the next nickname
                            // edit.
                            binding.tvIntroAI.setVisibility(View.GONE);
                            binding.etPersonIntro.setText(bean.content);
                        }
                    }

                    @Override
                    public void onFailure(int i, @Nullable String s, @Nullable HttpPersonGenAIBean bean, @Nullable String s2) {
                        dismissLoading();
                        ToastUtil.show(R.string.api_net_error);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        dismissLoading();
                        ToastUtil.show(R.string.api_net_error);
                    }
                });
            }
        };
        // Existing intro text is only overwritten after the user confirms in the dialog. The left
        // button only closes the dialog.
        if (binding.etPersonIntro.getText().toString().trim().isEmpty()) {
            runnable.run();
        } else {
            new SystemDialogFragment.SystemDialogBuilder(this, getSupportFragmentManager())
                    .setTitle(R.string.person_44)
                    .setContent(R.string.person_45)
                    .setLeftText(R.string.person_46)
                    .setRightText(R.string.person_47)
                    .setClickDismiss(true)
                    .setCancelable(false)
                    .setListeners(new SystemDialogFragment.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(SystemDialogFragment fragment, int which) {
                        }
                    }, new SystemDialogFragment.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(SystemDialogFragment fragment, int which) {
                            runnable.run();
                        }
                    }).show();
        }
    }

    /**
     * 生成开场白
     */
    public final void generatePrologue() {
        //昵称
        if (binding.etNickname.getText().toString().trim().isEmpty()) {
            // An opening line needs both the nickname and the persona intro, and both are sent
            // with the request.
            ToastUtil.show(R.string.person_43);
            return;
        }
        //人物设定
        if (binding.etPersonIntro.getText().toString().trim().isEmpty()) {
            ToastUtil.show(R.string.person_48);
            return;
        }
        Runnable runnable = new Runnable() {
            @Override
            public void run() {
                showLoading();
                //网络请求
                ApiClient.getInstance().postWithParams(HttpPersonGenAIBean.class, "talkmaker/generateAi", new HashMap<String, Object>() {
                    {
                        // Type 2 asks for an opening line, and the trimmed intro is sent as
                        // context.
                        put("type", 2);
                        put("gender", binding.sex.getCheckedRadioButtonId() == R.id.male ? 0 : (binding.sex.getCheckedRadioButtonId() == R.id.female ? 1 : -1));
                        put("username", binding.etNickname.getText().toString().trim());
                        put("intro", binding.etPersonIntro.getText().toString().trim());
                    }
                }, new HttpCallback<HttpPersonGenAIBean>() {
                    @Override
                    public void onSuccess(int i, @Nullable String s, @Nullable HttpPersonGenAIBean bean, @Nullable String s2) {
                        dismissLoading();
                        if (bean == null || TextUtils.isEmpty(bean.content)) {
                            ToastUtil.show(R.string.api_net_error);
                        } else {
                            // Hidden after success, like the intro button, until the nickname
                            // changes again.
                            binding.tvPrologueAI.setVisibility(View.GONE);
                            binding.etContentPrologue.setText(bean.content);
                        }
                    }

                    @Override
                    public void onFailure(int i, @Nullable String s, @Nullable HttpPersonGenAIBean bean, @Nullable String s2) {
                        dismissLoading();
                        ToastUtil.show(R.string.api_net_error);
                    }

                    @Override
                    public void onError(@NonNull Throwable throwable) {
                        dismissLoading();
                        ToastUtil.show(R.string.api_net_error);
                    }
                });
            }
        };
        // Unlike generateIntro, this check does not trim, so a prologue made only of spaces still
        // asks for confirmation before it is replaced.
        if (binding.etContentPrologue.getText().toString().isEmpty()) {
            runnable.run();
        } else {
            new SystemDialogFragment.SystemDialogBuilder(this, getSupportFragmentManager())
                    .setTitle(R.string.person_44)
                    .setContent(R.string.person_45)
                    .setLeftText(R.string.person_46)
                    .setRightText(R.string.person_47)
                    .setLeftColor(Color.parseColor("#676767"))
                    .setRightColor(Color.parseColor("#222222"))
                    .setClickDismiss(true)
                    .setCancelable(false)
                    .setListeners(new SystemDialogFragment.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(SystemDialogFragment fragment, int which) {

                        }
                    }, new SystemDialogFragment.OnButtonClickListener() {
                        @Override
                        public void onButtonClick(SystemDialogFragment fragment, int which) {
                            runnable.run();
                        }
                    }).show();
        }
    }

    /**
     * Validates the form, builds the createOrUpdate request from the visible sections and saves
     * it.
     */
    public void submit() {

        // Checked before anything else. A pending (0) or failed audit stops here with the matching
        // tip and leaves the button enabled.
        if (auditStatus != 1) {//审核提示
            ToastUtil.show(auditStatus == 0 ? R.string.audit_status_ing_tip : R.string.audit_status_fail_tip);
            return;
        }

        // Disables the button for one second to absorb repeated taps. The delayed re-enable still
        // runs when a validation below returns early.
        binding.finish.setEnabled(false);
        binding.finish.postDelayed(this::enableSubmitButton, 1000L);
        String describe = binding.etPersonIntro.getText().toString().trim();
        if (TextUtils.isEmpty(describe)) {
            showToastRes(R.string.person_18);
            return;
        }
        String prompt = binding.etContentPrologue.getText().toString().trim();

        // The prologue is required only when its row is shown, so cooking or user-only characters
        // can be saved without one.
        if (binding.rlPrologue.getVisibility() == View.VISIBLE && TextUtils.isEmpty(prompt)) {
            showToastRes(R.string.person_40);
            return;
        }
        String nick = binding.etNickname.getText().toString().trim();
        if (TextUtils.isEmpty(nick)) {
            showToastRes(R.string.person_19);
            return;
        }

        // Falls back to a fixed default avatar when none was loaded or uploaded.
        if (TextUtils.isEmpty(iconUrl)) {
            iconUrl = "https://qiniu.app.example/picture/talk_head.png";
        }

        HashMap<String, Object> params = new HashMap<>();

        //聊天类型（1自定义聊天形式，2做饭聊天形式）
        String aiType = "aiType";//无AI饭功能时
        // aiType stays the literal "aiType" and type stays 1 unless the type chooser is visible
        // and cooking is picked. That case gives type 2 and the person_41 text.
        int type = 1;
        if ((binding.aicontainer.getVisibility() == View.VISIBLE) && binding.rgType.getCheckedRadioButtonId() == R.id.zuofan) {
            type = 2;
            aiType = getString(R.string.person_41);
        }
        params.put("aiType", aiType);

        //性别:0男1女-1未知
        int gender = binding.sex.getCheckedRadioButtonId() == R.id.male ? 0 : (binding.sex.getCheckedRadioButtonId() == R.id.female ? 1 : -1);
        // Gender is 0 for male, 1 for female and -1 when neither is checked.
        params.put("gender", gender);
        params.put("iconImage", iconUrl);//头像
        params.put("intro", describe);//人设
        // A chat id makes this an update. Without one, the server creates a new character.
        if (!TextUtils.isEmpty(chatId)) {
            params.put("chatId", chatId);
        }

        //AI配置
        if (binding.llStatus.getVisibility() == View.VISIBLE) {
            // The public flag is sent only while the status row is visible. Tag ids are added only
            // when the character is public and at least one tag is selected.
            boolean isPublic = binding.rgStatus.getCheckedRadioButtonId() == R.id.rbPublicStatus;
            params.put("public", isPublic);

            //如果是公开，而且选择了标签，则上传标签
            if (isPublic && tagAdapter.getSelectedCount() > 0) {
                params.put("tagIds",tagAdapter.getSelectedTagIds());
            }
        }

        params.put("introduction", prompt);//开场白
        params.put("type", type);
        params.put("username", nick);//昵称
        // The "from" text is sent as "tags" only while its row is visible.
        if (binding.llFrom.getVisibility() == View.VISIBLE) {
            params.put("tags", binding.etFrom.getText().toString());
        }

        // Sent on every save, even while the checkbox is hidden.
        params.put("needRecommend", binding.cbRecom.isChecked());

        // Type 1 is stored locally as PRIVATE_AI_ROLE_SELF and type 2 as PRIVATE_USER_ROLE.
        SessionType session = (type == 1 ? SessionType.PRIVATE_AI_ROLE_SELF : SessionType.PRIVATE_USER_ROLE);
        int finalType = session.getType();
        int finalGender = gender;
        ApiClient.getInstance().postWithParams(AICreateOrUpdateBean.class, "talkmaker/ai/createOrUpdate", params, new HttpCallback<AICreateOrUpdateBean>() {
            @Override
            public void onSuccess(int i, @Nullable String s, @Nullable AICreateOrUpdateBean bean, @Nullable String s2) {
                // Only code 0 counts as saved. Other codes show the server message, or person_21
                // when there is none.
                if (i == 0) {
                    showToastRes(R.string.person_42);
                    //更新数据库
                    ItemSession session = DbManager.getInstance().getSession(chatId);
                    if (session != null) {
                        session.description = describe;
                        session.sessionIconUrl = iconUrl;
                        session.title = nick;
                        session.gender = finalGender;
                        session.sessionType = finalType;
                        DbManager.getInstance().updateSession(session);
                    }
                    // For a new character with a positive id, fetchAiInfoAndFinish takes over
                    // opening the chat and finishing. In every other case the screen returns
                    // RESULT_OK and closes here.
                    if (TextUtils.isEmpty(chatId)) {
                        if (bean != null && bean.chatId > 0) {
                            //获取ai的信息
                            fetchAiInfoAndFinish(String.valueOf(bean.chatId));
                            return;
                        }
                    }
                    setResult(RESULT_OK);
                    finish();
                } else {
                    ToastUtil.showOrDefault(s, AppHolder.getString2(R.string.person_21));
                }
            }

            @Override
            public void onFailure(int i, @Nullable String s, @Nullable AICreateOrUpdateBean aiCreateOrUpdateBean, @Nullable String s2) {
                ToastUtil.showOrDefault(s, AppHolder.getString2(R.string.person_21));
            }

            @Override
            public void onError(@NonNull Throwable throwable) {
                showToastRes(R.string.person_21);
            }
        });
    }

    /**
     * Handles recommendation picks (request 11), gallery picks (request 2), crop output (request
     * 69) and crop failures (result 96).
     */
    @Override
    public void onActivityResult(int requestCode, int resultCode, @Nullable Intent intent) {
        super.onActivityResult(requestCode, resultCode, intent);
        if (resultCode == RESULT_OK) {
            if (requestCode == 11 && intent != null) {//推荐内容
                // The picked recommendation fills both the persona intro and the opening line,
                // replacing the current text without asking.
                HttpPersonRecommendContentBean.RecommendListBean listBean = (HttpPersonRecommendContentBean.RecommendListBean) intent.getSerializableExtra("RecommendBean");
                if (listBean != null) {
                    HttpPersonRecommendContentBean.RecommendCharacterBean bean = listBean.recommendCharacter;
                    if (bean != null) {
                        binding.etPersonIntro.setText(bean.intro);
                        binding.etContentPrologue.setText(listBean.recommendCharacter.introduction);
                    }
                }

            } else if (requestCode == 2) {//相册选择照片
                if (intent == null) {
                    return;
                }
                Uri uri = intent.getData();
                if (uri == null) {
                    ToastUtil.show(getString(R.string.user_info_icon_get_error));
                } else {
                    // The content URI is turned into a file path. uCrop then writes a square crop,
                    // with the bottom controls hidden, to the cache "crop" subdirectory under the
                    // same file name.
                    String path = ImagePicker.INSTANCE.getPathFromUri(this, uri);
                    if (TextUtils.isEmpty(path)) {
                        ToastUtil.show(getString(R.string.user_info_icon_get_error));
                    } else {
                        String name = new File(path).getName();
                        Uri destination = Uri.fromFile(new File(Utils.getCacheSubdir(this, "/crop/") + name).getAbsoluteFile());
                        com.yalantis.ucrop.UCrop.Options options = new com.yalantis.ucrop.UCrop.Options();
                        options.setHideBottomControls(true);
                        options.withAspectRatio(1.0F, 1.0F);
                        com.yalantis.ucrop.UCrop of = com.yalantis.ucrop.UCrop.of(uri, destination);
                        of.withOptions(options);
                        of.start(PersonCreateActivity.this);
                    }
                }
            } else if (requestCode == 69 && intent != null) {//裁剪结果
                Uri resultUri = com.yalantis.ucrop.UCrop.getOutput(intent);
                if (resultUri == null) {
                    ToastUtil.show(getString(R.string.user_info_icon_get_error));
                } else {
                    String path = resultUri.getPath();
                    if (TextUtils.isEmpty(path)) {
                        ToastUtil.show(getString(R.string.user_info_icon_get_error));
                    } else {
                        // The loader stays up until onUploadResult closes it.
                        showLoading();
                        QiniuUtils.Companion.upload(this, path, (i, s, s2) -> onUploadResult(i, s, s2));
                    }
                }
            }
        } else if (resultCode == 96 && intent != null) {//裁剪失败
            // Shows a generic error and prints the crop error's stack trace when uCrop supplies
            // one.
            ToastUtil.show(getString(R.string.user_info_icon_get_error));
            Throwable cropError = com.yalantis.ucrop.UCrop.getError(intent);
            if (cropError != null) {
                cropError.printStackTrace();
            }
        }
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The binding must exist before any helper below touches a view.
        binding = ActivityPersonCreateBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        //参数
        Intent intent = getIntent();
        // Each extra is absent for some entry points: chat_id and session_type come only from
        // start, and user_name only from startForResult.
        chatId = intent.getStringExtra("chat_id");
        sessionType = intent.getIntExtra("session_type", 0);
        userName = intent.getStringExtra("user_name");

        //自定义对话
        SpanUtils.with(binding.ai)
                .appendLine(getString(R.string.ai_interactive))
                .setFontSize(14, true)
                .append(getString(R.string.smart_reply))
                .setFontSize(10, true)
                .create();

        //AI饭
        SpanUtils.with(binding.zuofan)
                .appendLine(getString(R.string.cook))
                .setFontSize(14, true)
                .append(getString(R.string.custom_responses))
                .setFontSize(10, true)
                .create();
        //仅用户
        if(SessionType.PRIVATE_USER_ROLE.getType() == sessionType){
            // A user-only session hides the form from the start; onTypeChanged can change this
            // later.
            setFormVisible(false);
        }

        //点击事件
        binding.finish.setOnClickListener(this::onSubmitClick);
        binding.back.setOnClickListener(this::onBackClick);
        binding.upload.setOnClickListener(this::onAvatarClick);
        //标签数据
        binding.rvTags.setLayoutManager(new GridLayoutManager(this, 4));
        // The tags are laid out in a grid of 4 columns.
        tagAdapter = new TagAdapter();
        binding.rvTags.setAdapter(tagAdapter);
        // No chat id means create mode. The nickname is prefilled, the status row is shown,
        // recommendations are hidden and all tags load unselected.
        if (TextUtils.isEmpty(chatId)) {//创建
            binding.tvTitlePersonInfo.setText(getString(R.string.person_create));
            binding.etNickname.setText(userName);
            binding.llStatus.setVisibility(View.VISIBLE);

            setRecomVisible(false);
            loadTags(null);
        } else {//编辑
            binding.tvTitlePersonInfo.setText(getString(R.string.person_edit));
            // In edit mode the memory bank title loses its drawables, and the status row follows
            // SessionType.isPersonAI for the given type.
            binding.tvTitleMemoryBank.setCompoundDrawables(null, null, null, null);
            binding.llStatus.setVisibility(SessionType.isPersonAI(this.sessionType) ? View.VISIBLE : View.GONE);
            loadAiInfoIntoForm();
        }
        binding.llMemoryBank.setOnClickListener(v->onMemoryClick(v));
        // Every type change runs onTypeChanged, which rewrites sessionType and the form's
        // visibility.
        binding.rgType.setOnCheckedChangeListener(this::onTypeChanged);
        binding.rgStatus.setOnCheckedChangeListener(new RadioGroup.OnCheckedChangeListener() {
            @Override
            public void onCheckedChanged(RadioGroup group, int checkedId) {
                // Public shows the extra description row. Private uses INVISIBLE, which keeps its
                // space in the layout.
                if (checkedId == R.id.rbPublicStatus) {
                    binding.llMoreDes.setVisibility(View.VISIBLE);
                } else {
                    binding.llMoreDes.setVisibility(View.INVISIBLE);
                }
            }
        });
        //设定
        binding.tvIntroAI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generateIntro();
            }
        });
        //开场白
        binding.tvPrologueAI.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                generatePrologue();
            }
        });
        //用户名，编辑后，提示可以写AI定制回复
        binding.etNickname.addTextChangedListener(new TextWatcher() {
            @Override
            public void beforeTextChanged(CharSequence s, int start, int count, int after) {

            }

            @Override
            public void onTextChanged(CharSequence s, int start, int before, int count) {

            }

            @Override
            public void afterTextChanged(Editable s) {
                // A non-empty nickname brings back the generate buttons that were hidden after a
                // generation or by a type-2 load.
                if (!s.toString().trim().isEmpty()) {
                    if (binding.tvIntroAI.getVisibility() == View.GONE) {
                        binding.tvIntroAI.setVisibility(View.VISIBLE);
                    }
                    if (binding.tvPrologueAI.getVisibility() == View.GONE) {
                        binding.tvPrologueAI.setVisibility(View.VISIBLE);
                    }
                }
            }
        });
        binding.tvRecom.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Recommendations need a saved character. The modify flag tells the next screen
                // whether the intro or the prologue already holds text.
                if(TextUtils.isEmpty(chatId)){
                    return;
                }
                boolean modify = !TextUtils.isEmpty(binding.etPersonIntro.getText()) || !TextUtils.isEmpty(binding.etContentPrologue.getText());
                PersonRecomChartListActivity.launch(PersonCreateActivity.this,chatId,modify);
            }
        });
        binding.ivRecomLink.setOnClickListener(new View.OnClickListener() {
            @Override
            public void onClick(View v) {
                // Info dialog with an empty left label and only the OK text on the right.
                SystemDialogFragment.builder(PersonCreateActivity.this, getSupportFragmentManager())
                        .setClickDismiss(true)
                        .setTitle(getString(R.string.user_recom_entry_dialog_info_title))
                        .setContent(getString(R.string.user_recom_entry_dialog_info_des))
                        .setLeftText("")
                        .setRightText(R.string.ui_system_dialog_ok)
                        .show();
            }
        });
        // Counters and limits are attached after the create-mode nickname prefill; in edit mode
        // the loaded text arrives later and updates the counters.
        setupCounters();
        //检查AI服务是否打开
        checkServiceStatus();
    }
}

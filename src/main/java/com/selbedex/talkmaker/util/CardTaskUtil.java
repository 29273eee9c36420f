/*
 * Runs a two-step card import: a numeric code dialog, then a title dialog, then a POST of both
 * values to "cpc/importCard". The code dialog's description comes from task info cached in the
 * static taskDesInfo field. If the cache is empty, fetchTaskDescAndShow first calls GET
 * "mix/client" and opens the dialog whether or not that call succeeds. Validation and the title
 * step are chained through dialog listeners, and each dialog is dismissed only after its input
 * passes. The caller's HttpCallback is passed unchanged down the chain and receives the import
 * response directly.
 */
package com.selbedex.talkmaker.util;

import com.selbedex.sdk.ui.dialog.EditWithTitleDialogFragment;
import android.graphics.Color;
import android.text.InputType;
import android.text.Spannable;
import android.text.SpannableString;
import android.text.TextPaint;
import android.text.TextUtils;
import android.text.style.ClickableSpan;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;

import com.selbedex.sdk.ui.dialog.base.BaseDialogFragment;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.activity.InnerWebViewActivity;
import com.selbedex.talkmaker.bean.HttpCardExportBean;
import com.selbedex.talkmaker.bean.MixClientRespBean;
import com.google.gson.reflect.TypeToken;

import java.lang.reflect.Type;
import java.util.HashMap;
import java.util.Map;

import unnamed.AppHolder;
import unnamed.ApiClient;
import unnamed.AppConfig2;
import unnamed.GsonProvider;
import unnamed.HttpCallback;
import unnamed.ToastUtil;

public class CardTaskUtil {

    /**
     * 显示卡牌任务对话框
     */
    public static void showTaskDialog(FragmentActivity activity, HttpCallback<HttpCardExportBean> callback) {
        // A null gameType means the import request later carries no gameType key.
        fetchTaskDescAndShow(activity, null, callback);
    }

    // 卡牌任务信息缓存
    public volatile static MixClientRespBean.GetTaskDesInfo taskDesInfo;

    // Getter方法
    public static MixClientRespBean.GetTaskDesInfo getTaskDesInfo() {
        return taskDesInfo;
    }

    // Setter方法
    public static void setTaskDesInfo(MixClientRespBean.GetTaskDesInfo newInfo) {
        taskDesInfo = newInfo;
    }

    // 创建超链接Span
    public static SpannableString createLinkSpan(FragmentActivity activity) {
        // Before any task info is cached, the description is a single space with no clickable
        // span.
        if (taskDesInfo == null) {
            return new SpannableString(" ");
        }

        String mainText = taskDesInfo.getDesc();
        String linkText = taskDesInfo.getLinkText();
        String fullText = mainText + linkText;
        SpannableString spannableString = new SpannableString(fullText);

        // 设置可点击的Span
        int startIndex = fullText.indexOf(linkText);
        // The span covers just the appended link text, for example desc "abc" and link "xy" give
        // "abcxy" with the span from 3 to 5.
        spannableString.setSpan(new ClickableSpan() {
            @Override
            public void onClick(@NonNull View widget) {
                // taskDesInfo is read at click time, not when the span was built, so a later
                // setTaskDesInfo changes the page that opens.
                InnerWebViewActivity.start(activity, taskDesInfo.getLinkText(), taskDesInfo.getLink());
            }

            @Override
            public void updateDrawState(@NonNull TextPaint ds) {
                super.updateDrawState(ds);
                // A null or empty color leaves the default link styling set by
                // super.updateDrawState.
                String colorText = taskDesInfo.getLinkTextColor();
                if (TextUtils.isEmpty(colorText)) {
                    return;
                }
                // Color.parseColor throws IllegalArgumentException for an unrecognized string, so
                // a bad server value falls back to the default link color.
                try {
                    ds.setColor(Color.parseColor(colorText));
                } catch (IllegalArgumentException ignored) {
                    // 保留默认链接颜色
                }
            }
        }, startIndex, startIndex + linkText.length(), Spannable.SPAN_INCLUSIVE_EXCLUSIVE);

        return spannableString;
    }

    /**
     * 打开卡牌任务对话框，直接显示导入对话框
     */
    public static void openCodeDialog(FragmentActivity activity, String gameType, HttpCallback<HttpCardExportBean> callback) {
        // Opens the code dialog straight away and never checks or fills the task info cache.
        showCodeInputDialog(activity, gameType, callback);
    }

    /**
     * 本地对接口code进行校验
     *
     * @param activity 上下文Activity
     */
    public static void validateCardCode(FragmentActivity activity, String gameType, HttpCallback<HttpCardExportBean> callback, BaseDialogFragment dialogFragment, String cardCode) {
        // cardCode must be non-null because isEmpty is called on it directly; an empty input shows
        // a hint and leaves the dialog open.
        if (cardCode.isEmpty()) {
            ToastUtil.show(AppHolder.getString2(R.string.lobby_task_hint_need_code));
            return;
        }
        // 校验cardCode是否在int范围内
        if (!TextUtils.isDigitsOnly(cardCode) || cardCode.length() > 10 || Long.parseLong(cardCode) > Integer.MAX_VALUE) {
            // Reached when the input has a non-digit or is out of int range; checking digits and
            // length first keeps Long.parseLong from throwing. For example, "2147483647" passes,
            // while "2147483648" has ten digits but exceeds Integer.MAX_VALUE and is rejected.
            ToastUtil.show(AppHolder.getString2(R.string.lobby_task_hint_need_right_code));
            return;
        }
        // 类型转换
        dialogFragment.dismiss();
        // Only a valid code closes the code dialog; Integer.parseInt cannot fail here after the
        // checks above.
        showTitleInputDialog(activity, gameType, Integer.parseInt(cardCode), callback);
    }

    /**
     * 根据卡牌code导入卡牌并命名
     *
     * @param cardCode  卡牌CODE
     * @param gameType  卡牌游戏类型
     * @param callback  导入结果回调
     * @param fragment  对话框
     * @param cardTitle 导入卡牌标题
     */
    public static void importCardWithTitle(int cardCode, String gameType, HttpCallback<HttpCardExportBean> callback, BaseDialogFragment fragment, String cardTitle) {

        // A null or empty title shows a hint and keeps the title dialog open, so no request is
        // sent.
        if (TextUtils.isEmpty(cardTitle)) {
            ToastUtil.show(AppHolder.getString2(R.string.lobby_task_hint_need_title));
            return;
        }

        Map<String, Object> mapParams = new HashMap<>();
        // The card id is sent as an int, while the title is sent exactly as typed.
        mapParams.put("cardId", cardCode);
        mapParams.put("title", cardTitle);
        // A null or empty game type leaves the key out of the request entirely.
        if (!TextUtils.isEmpty(gameType)) {
            mapParams.put("gameType", gameType);
        }
        // The response goes straight to the caller's callback, and the dialog is dismissed as soon
        // as the request is posted, before any reply.
        ApiClient.getInstance().postWithParams(HttpCardExportBean.class, "cpc/importCard", mapParams, callback);
        fragment.dismiss();
    }

    /**
     * 获取任务描述信息并显示对话框
     */
    public static void fetchTaskDescAndShow(FragmentActivity activity, String gameType, HttpCallback<HttpCardExportBean> callback) {
        // Once the cache is filled, later calls skip the network and show the dialog at once.
        if (CardTaskUtil.taskDesInfo != null) {
            showCodeInputDialog(activity, gameType, callback);
            return;
        }

        // 获取任务描述信息
        ApiClient.getInstance().get(MixClientRespBean.class, "mix/client", new HttpCallback<MixClientRespBean>() {
            @Override
            public void onError(@NonNull Throwable e) {
                // A network error still opens the code dialog, but its description stays blank
                // while the cache is empty.
                openCodeDialog(activity, gameType, callback);
            }

            @Override
            public void onFailure(int code, @Nullable String errorMessage, @Nullable MixClientRespBean record, @Nullable String sign) {
                openCodeDialog(activity, gameType, callback);
            }

            @Override
            public void onSuccess(int code, @Nullable String errorMessage, @Nullable MixClientRespBean record, @Nullable String sign) {
                if (record != null) {
                    // The getTaskId field carries a JSON object that maps keys to task info
                    // entries; the entry used is the one under AppConfig2.stringTwo.
                    String jsonData = record.getTaskId;
                    if (!TextUtils.isEmpty(jsonData)) {
                        // 解析新格式的JSON数据
                        Type type = new TypeToken<Map<String, MixClientRespBean.GetTaskDesInfo>>() {
                        }.getType();
                        Map<String, MixClientRespBean.GetTaskDesInfo> taskInfoMap = GsonProvider.getGson().fromJson(jsonData, type);
                        MixClientRespBean.GetTaskDesInfo info = taskInfoMap.get(AppConfig2.stringTwo);
                        // The cache is filled only when the entry has both desc and link text;
                        // otherwise it stays null and the next call fetches again.
                        if (info != null && !TextUtils.isEmpty(info.getDesc()) && !TextUtils.isEmpty(info.getLinkText())) {
                            CardTaskUtil.setTaskDesInfo(info);
                        }
                    }
                }
                // 显示对话框
                openCodeDialog(activity, gameType, callback);
            }
        });
    }

    // 显示验证码输入对话框
    public static void showCodeInputDialog(FragmentActivity activity, String gameType, HttpCallback<HttpCardExportBean> callback) {
        // The description is built from whatever is cached at the moment the dialog opens.
        SpannableString descText = createLinkSpan(activity);
        // setClickDismiss(false) keeps the dialog open after confirm so a rejected code can be
        // retyped; validateCardCode dismisses it itself on success.
        EditWithTitleDialogFragment.createBuilder(activity, activity.getSupportFragmentManager())
                .setTitleText(activity.getString(R.string.lobby_task_code_title))
                .setDesText(descText)
                .setInputHitText(activity.getString(R.string.lobby_task_code_title))
                .setEnterText(activity.getString(R.string.task_code_confirm))
                .setShowClose(true)
                .setCancelable(true)
                .setLimitLength(9)
                .setClickDismiss(false)
                .setInputType(InputType.TYPE_CLASS_NUMBER)
                .setListener((fragment, input) -> validateCardCode(activity, gameType, callback, fragment, input))
                .show();
    }

    // 显示标题输入对话框
    public static void showTitleInputDialog(FragmentActivity activity, String gameType, int code, HttpCallback<HttpCardExportBean> callback) {
        // With no close button and cancelable off, this dialog is closed by importCardWithTitle
        // once a non-empty title is confirmed.
        EditWithTitleDialogFragment.createBuilder(activity, activity.getSupportFragmentManager())
                .setTitleText(AppHolder.getString2(R.string.game_task_input_title))
                .setInputHitText(AppHolder.getString2(R.string.game_task_hint_title))
                .setEnterText(AppHolder.getString2(R.string.common_queding))
                .setShowClose(false)
                .setCancelable(false)
                .setLimitLength(100)
                .setClickDismiss(false)
                .setInputType(InputType.TYPE_CLASS_TEXT)
                .setListener((fragment, title) -> importCardWithTitle(code, gameType, callback, fragment, title))
                .show();
    }

}

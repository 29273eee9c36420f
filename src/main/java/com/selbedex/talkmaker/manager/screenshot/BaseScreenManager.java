/*
 * Holds the state and helpers shared by screen managers: the current session, a cached topic
 * string, and the ShotType list of destinations. fetchTopics loads topics through
 * CustomServiceLoader on its first use. It picks the topic for the given topicType and the
 * isMainSession flag, caches it, and answers later calls from that cache. It can also copy the
 * topic to the clipboard with a toast. createTextBitmap draws one line of centred text onto a new
 * bitmap of a given width. Subclasses override isAvailable, clearListener and startArchive.
 */
package com.selbedex.talkmaker.manager.screenshot;

import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.text.TextUtils;

import androidx.annotation.Nullable;

import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.bean.MixClientRespBean;
import com.selbedex.talkmaker.db.ItemSession;
import com.selbedex.talkmaker.util.Utils;

import unnamed.AppHolder;
import unnamed.CustomServiceLoader;
import unnamed.DimensionUtils;
import unnamed.ToastUtil;

public class BaseScreenManager {
    static class TopicResult{
        String topic;

        /**
         * An empty topic counts as absent, so fetchTopics fetches again instead of serving it.
         */
        static boolean isEmpty(TopicResult topicResult){
            return topicResult == null || TextUtils.isEmpty(topicResult.topic);
        }
    }

    public enum ShotType{
        /**
         * 保存到本地
         */
        DOWNLOAD,

        ARCHIVE,

        /**
         * 小红书
         */
        RED_BOOK,

        /**
         * 抖音
         */
        DOU_YIN,

        /**
         * 快手
         */
        KUAI_SHOU,

        /**
         * 视频号
         */
        SHI_PIN_HAO,

        /**
         * TikTok
         */
        TikTok,
    }

    /**
     * 背景色固定
     */
    protected int backgroundColor = Color.parseColor("#ABC1D1");

    /**
     * Null until setSession is called, and subclasses check it before using it.
     */
    ItemSession session;

    TopicResult topicResult;


    /**
     * 生成一个画着文本的背景
     */
    @Nullable
    static Bitmap createTextBitmap(String text, int w) {
        // Returns null for empty text or a width of zero or less, so callers must handle a missing
        // bitmap.
        if (!TextUtils.isEmpty(text) && w > 0) {
            Paint paint = new Paint();
            paint.setColor(Color.parseColor("#4D000000"));
            paint.setTextSize(DimensionUtils.dpToPxInt(15));//设置字体大小
            paint.setAntiAlias(true);//边缘平滑

            float textWidth = paint.measureText(text);
            Paint.FontMetrics fm = paint.getFontMetrics();
            float textHeight = fm.bottom - fm.top;

            //高度上增加40dp位置
            int totalHeight = (int) (textHeight + DimensionUtils.dpToPxInt(40));
            Bitmap newBmp = Bitmap.createBitmap(w, totalHeight, Bitmap.Config.ARGB_8888);
            Canvas cv = new Canvas(newBmp);

            //水平居中显示
            float textStartX = (w - textWidth) / 2;
            // fm.top is negative, so subtracting it moves the baseline down. With totalHeight 100,
            // textHeight 20 and top -16, the baseline is 40 + 16 = 56, which centres the text box.
            float textStartY = (totalHeight - textHeight) / 2 - fm.top;//基线y
            cv.drawText(text, textStartX, textStartY, paint);

            return newBmp;
        }
        return null;
    }

    /**
     * The base manager reports itself as unavailable, and subclasses return their own answer.
     */
    public boolean isAvailable() {
        return false;
    }

    public void clearListener() {
        // These base versions throw NullPointerException, so calls are only meaningful on
        // subclasses that override them.
        throw null;
    }

    public void startArchive(ShotType shotType, ShotResultListener listener) {
        throw null;
    }

    /**
     * 获取 topic，已有缓存时直接使用
     */
    public void fetchTopics(boolean postCopyHintToast, int topicType, TopicCallback callback) {
        // The cache is filled only after a successful parse, so failures leave it empty and the
        // next call tries again.
        if (TopicResult.isEmpty(topicResult)) {
            CustomServiceLoader.getInstance().load(new CustomServiceLoader.MixClientCallback() {
                @Override
                public void onFailure() {
                    // The network-error toast is shown even when callback is null.
                    ToastUtil.show(R.string.api_net_error);
                    if (callback != null) {
                        callback.onFailure();
                    }
                }

                @Override
                public void onSuccess(@Nullable MixClientRespBean bean) {
                    if (bean != null) {
                        MixClientRespBean.ShotTopics shotTopics = MixClientRespBean.ShotTopics.parseStr(bean.topics);
                        if (shotTopics != null) {
                            topicResult = new TopicResult();
                            // isMainSession is read when the response arrives, not when
                            // fetchTopics is called.
                            topicResult.topic = shotTopics.getTopicBySessionType(topicType, isMainSession);
                            if (postCopyHintToast) {
                                ToastUtil.show(AppHolder.getString2(R.string.setting_device_id_rst));
                                Utils.copyToClipboard(topicResult.topic);
                            }
                            if (callback != null) {
                                callback.onSuccess(topicResult.topic);
                            }
                            // Returning here skips the failure path below, which handles a null
                            // bean or topics that could not be parsed.
                            return;
                        }
                    }

                    // Unlike onFailure, this path shows the toast only when a callback exists.
                    if (callback != null) {
                        ToastUtil.show(R.string.api_net_error);
                        callback.onFailure();
                    }
                }
            });
        } else {
            if (postCopyHintToast) {
                ToastUtil.show(AppHolder.getString2(R.string.setting_device_id_rst));
                Utils.copyToClipboard(topicResult.topic);
            }
            if (callback != null) {
                callback.onSuccess(topicResult.topic);
            }
        }
    }

    public void setSession(ItemSession session) {
        this.session = session;
    }

    public interface TopicCallback {
        void onFailure();

        void onSuccess(String topic);
    }

    public interface ShotResultListener{
        public void onResult(ShotType type,boolean success);
    }

    public interface ShotBitmapProvider{
        public Bitmap createBitmap();

        public void release();
    }
    /**
     * False by default, and it decides which topic getTopicBySessionType returns.
     */
    boolean isMainSession;
}

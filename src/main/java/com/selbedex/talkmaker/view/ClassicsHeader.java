/*
 * Shows the header of a pull-to-refresh list, made of an arrow, a progress image, a title and a
 * last-refresh time line. The constructor inflates the layout and applies styled attributes for
 * sizes, drawables, colors and texts. It then sets the shown time, either to now or to the value
 * stored in AppConfig under a key built from the context class. After that the refresh layout
 * drives onStateChanged, which swaps the title and turns or hides the arrow, and onFinish, which
 * shows the result and, on success, stamps a new time through setLastUpdateTime.
 */
package com.selbedex.talkmaker.view;

import android.annotation.SuppressLint;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.fragment.app.FragmentActivity;
import androidx.fragment.app.FragmentManager;

import com.selbedex.talkmaker.R;
import com.scwang.smart.drawable.ProgressDrawable;
import com.scwang.smart.refresh.classics.ClassicsAbstract;
import com.scwang.smart.refresh.layout.api.RefreshHeader;
import com.scwang.smart.refresh.layout.api.RefreshLayout;
import com.scwang.smart.refresh.layout.constant.RefreshState;
import com.scwang.smart.refresh.layout.constant.SpinnerStyle;

import java.text.DateFormat;
import java.text.SimpleDateFormat;
import java.util.Date;
import java.util.Locale;

import unnamed.AppConfig;
import unnamed.ArrowDrawable;
import unnamed.DensityUtil;

public class ClassicsHeader extends ClassicsAbstract<ClassicsHeader> implements RefreshHeader {

    /**
     * Id of the time text view; the constructor looks it up in the inflated layout.
     */
    public static final int updateViewId = R.id.srl_classics_update;
    /**
     * Process-wide fallbacks for the state texts, used only when the matching attribute is absent;
     * null means the string resource is used instead. They are read in the constructor, so setting
     * one affects only headers built afterwards.
     */
    public static String defaultPullingText = null;
    public static String defaultRefreshingText = null;
    public static String defaultLoadingText = null;
    public static String defaultReleaseText = null;
    public static String defaultFinishText = null;
    public static String defaultFailedText = null;
    public static String defaultUpdateText = null;
    public static String defaultSecondaryText = null;
    /**
     * Shared by all instances. The constructor sets it to its value at first construction plus the
     * context class name before reading the stored time.
     */
    public static String lastUpdateKey = "LAST_UPDATE_TIME";
    /**
     * Lets each later construction build the key from one base instead of appending a second class
     * name. Example: base LAST_UPDATE_TIME with context class pkg.Main gives
     * LAST_UPDATE_TIMEpkg.Main, and a later header in pkg.Other gives LAST_UPDATE_TIMEpkg.Other.
     */
    private static String lastUpdateKeyBase = null;

    public TextView updateTextView;

    /**
     * When false, the time line is set to GONE by the constructor, the None state and the Loading
     * state, so it takes no room.
     */
    public boolean enableLastTime = true;

    /**
     * Last value passed to setLastUpdateTime; onFinish refreshes it only when it is already set.
     */
    public Date lastUpdateTime;
    /**
     * Built once in the constructor from updateText as a SimpleDateFormat pattern with the default
     * locale, so changing updateText later does not change the shown format.
     */
    public DateFormat dateFormat;
    public String pullingText;//收起状态的文本
    public String loadingText;//加载中的文本
    public String releaseText;//释放状态的文本
    public String finishText;//完成状态的文本
    public String failedText;//失败状态的文本
    public String secondaryText;//二楼状态的文本
    public String refreshingText;//刷新动作的文本
    public String updateText;//更新时间的格式


    public ClassicsHeader(Context context) {
        this(context, null);
    }

    @SuppressLint("CustomViewStyleable")
    public ClassicsHeader(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs, 0);
        View.inflate(context, R.layout.diy_srl_classics_header, this);
        ImageView arrowView = this.mArrowView = findViewById(R.id.srl_classics_arrow);
        TextView updateTextView = this.updateTextView = findViewById(updateViewId);
        ImageView progressView = this.mProgressView = findViewById(R.id.srl_classics_progress);
        TextView titleText = this.mTitleText = findViewById(R.id.srl_classics_title);
        TypedArray ta = context.obtainStyledAttributes(attrs, R.styleable.ClassicsHeader);
        RelativeLayout.LayoutParams lpArrow = (RelativeLayout.LayoutParams) arrowView.getLayoutParams();
        RelativeLayout.LayoutParams lpProgress = (RelativeLayout.LayoutParams) progressView.getLayoutParams();
        LinearLayout.LayoutParams lpUpdateText = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);

        lpUpdateText.topMargin = ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextTimeMarginTop, DensityUtil.dpToPx(0));
        // Arrow and progress share one right margin, 20dp when the attribute is absent.
        lpProgress.rightMargin = lpArrow.rightMargin = ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlDrawableMarginRight, DensityUtil.dpToPx(20));

        // Each getLayoutDimension call falls back to the size already in the params, so an absent
        // attribute keeps the inflated size.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableArrowSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableArrowSize, lpArrow.height);

        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableProgressSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableProgressSize, lpProgress.height);

        // srlDrawableSize is read after the two specific sizes, so when present it overrides both
        // of them for the arrow and the progress image alike.
        lpArrow.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpArrow.width);
        lpArrow.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpArrow.height);
        lpProgress.width = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpProgress.width);
        lpProgress.height = ta.getLayoutDimension(R.styleable.ClassicsHeader_srlDrawableSize, lpProgress.height);
        // Absent attributes keep the values inherited from ClassicsAbstract.
        mFinishDuration = ta.getInt(R.styleable.ClassicsHeader_srlFinishDuration, mFinishDuration);
        enableLastTime = ta.getBoolean(R.styleable.ClassicsHeader_srlEnableLastTime, enableLastTime);

        // The attribute value is used as an index into SpinnerStyle.values, so a value outside that
        // array throws. The default is the current style's own code.
        mSpinnerStyle = SpinnerStyle.values[ta.getInt(R.styleable.ClassicsHeader_srlClassicsSpinnerStyle, mSpinnerStyle.ordinal)];

        // An attribute drawable wins; otherwise an opaque grey ArrowDrawable is created only if
        // the layout gave the view no image, so an image set in the layout is kept.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlDrawableArrow)) {
            arrowView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsHeader_srlDrawableArrow));
        } else {
            if (arrowView.getDrawable() == null) {
                mArrowDrawable = new ArrowDrawable();
                mArrowDrawable.setColor(0xff666666);
                arrowView.setImageDrawable(mArrowDrawable);
            }
        }
        // Same order for the progress image: the attribute, then the layout's own image, then a
        // new grey ProgressDrawable.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlDrawableProgress)) {
            progressView.setImageDrawable(ta.getDrawable(R.styleable.ClassicsHeader_srlDrawableProgress));
        } else {
            if (progressView.getDrawable() == null) {
                mProgressDrawable = new ProgressDrawable();
                mProgressDrawable.setColor(0xff666666);
                progressView.setImageDrawable(mProgressDrawable);
            }
        }


        // Sizes are applied as raw pixels because getDimensionPixelSize has already converted the
        // dimension; without the attribute the layout's text size stays.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSizeTitle)) {
            titleText.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextSizeTitle, DensityUtil.dpToPx(16)));
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSizeTime)) {
            updateTextView.setTextSize(TypedValue.COMPLEX_UNIT_PX, ta.getDimensionPixelSize(R.styleable.ClassicsHeader_srlTextSizeTime, DensityUtil.dpToPx(12)));
        }

        // The primary color goes straight to the superclass, while the accent goes through the
        // override below so that the time text is tinted too.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlPrimaryColor)) {
            super.setPrimaryColor(ta.getColor(R.styleable.ClassicsHeader_srlPrimaryColor, 0));
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlAccentColor)) {
            setAccentColor(ta.getColor(R.styleable.ClassicsHeader_srlAccentColor, 0));
        }

        // Each state text below follows the same order: the attribute, then the static default if
        // it is non-null, then the string resource.
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextPulling)) {
            pullingText = ta.getString(R.styleable.ClassicsHeader_srlTextPulling);
        } else {
            if (defaultPullingText != null) {
                pullingText = defaultPullingText;
            } else {
                pullingText = context.getString(R.string.srl_header_pulling);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextLoading)) {
            loadingText = ta.getString(R.styleable.ClassicsHeader_srlTextLoading);
        } else {
            if (defaultLoadingText != null) {
                loadingText = defaultLoadingText;
            } else {
                loadingText = context.getString(R.string.srl_header_loading);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextRelease)) {
            releaseText = ta.getString(R.styleable.ClassicsHeader_srlTextRelease);
        } else {
            if (defaultReleaseText != null) {
                releaseText = defaultReleaseText;
            } else {
                releaseText = context.getString(R.string.srl_header_release);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextFinish)) {
            finishText = ta.getString(R.styleable.ClassicsHeader_srlTextFinish);
        } else {
            if (defaultFinishText != null) {
                finishText = defaultFinishText;
            } else {
                finishText = context.getString(R.string.srl_header_finish);
            }
        }
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextFailed)) {
            failedText = ta.getString(R.styleable.ClassicsHeader_srlTextFailed);
        } else {
            if (defaultFailedText != null) {
                failedText = defaultFailedText;
            } else {
                failedText = context.getString(R.string.srl_header_failed);
            }
        }

        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextSecondary)) {
            secondaryText = ta.getString(R.styleable.ClassicsHeader_srlTextSecondary);
        } else {
            if (defaultSecondaryText != null) {
                secondaryText = defaultSecondaryText;
            } else {
                secondaryText = context.getString(R.string.srl_header_secondary);
            }
        }

        //刷新动作的文本
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextRefreshing)) {
            refreshingText = ta.getString(R.styleable.ClassicsHeader_srlTextRefreshing);
        } else {
            if (defaultRefreshingText != null) {
                refreshingText = defaultRefreshingText;
            } else {
                refreshingText = context.getString(R.string.srl_header_refreshing);
            }
        }

        //更新字符串
        if (ta.hasValue(R.styleable.ClassicsHeader_srlTextUpdate)){
            updateText = ta.getString(R.styleable.ClassicsHeader_srlTextUpdate);
        }else {
            if (defaultUpdateText != null) {
                updateText = defaultUpdateText;
            } else {
                updateText = context.getString(R.string.srl_header_update);
            }
        }

        // Must follow the resolution of updateText, which is used as the date pattern; a pattern
        // SimpleDateFormat cannot parse throws here.
        dateFormat = new SimpleDateFormat(updateText,Locale.getDefault());

        // Every attribute read happens above this line; the array must not be used after it is
        // recycled.
        ta.recycle();

        progressView.animate().setInterpolator(null);
        updateTextView.setVisibility(enableLastTime ? VISIBLE : GONE);
        // In the layout editor the header is previewed in its refreshing look with the progress
        // image; at run time it starts in the pulling look, with the arrow shown and the progress
        // image hidden.
        titleText.setText(isInEditMode() ? refreshingText : pullingText);

        if (isInEditMode()) {
            arrowView.setVisibility(GONE);
        } else {
            progressView.setVisibility(GONE);
        }

        //更新本地存储的最后刷新时间
        try {
            // If the context is an activity that already holds fragments, the time is set to now
            // and the method returns before the key is rebuilt, so the write goes to whatever
            // lastUpdateKey last held. Any exception thrown in this lookup is printed, and the
            // code falls through to the stored-time path.
            if(context instanceof FragmentActivity){
                FragmentManager fm = ((FragmentActivity) context).getSupportFragmentManager();
                if(fm != null && fm.getFragments().size()>0) {
                    setLastUpdateTime(new Date());
                    return;
                }
            }
        }catch (Throwable e){
            e.printStackTrace();
        }
        // Captures the base key only on the first pass through here.
        if (lastUpdateKeyBase == null) {
            lastUpdateKeyBase = lastUpdateKey;
        }
        lastUpdateKey = lastUpdateKeyBase+context.getClass().getName();
        // With no stored value, getLong falls back to the current time, and outside edit mode
        // setLastUpdateTime writes that value back, so the key exists after the first
        // construction.
        setLastUpdateTime(new Date(AppConfig.getInstance().getLong(lastUpdateKey,System.currentTimeMillis())));

    }



    //<editor-fold desc="RefreshHeader">
    @Override
    public int onFinish(@NonNull RefreshLayout controller, boolean success) {
        // Success shows finishText and stamps the current time, while failure shows failedText and
        // leaves the time as it was; the return value comes from the superclass.
        if (success) {
            mTitleText.setText(finishText);
            //更新本地存储的最后刷新时间
            if(lastUpdateTime!=null){
                setLastUpdateTime(new Date());
            }
        } else {
            mTitleText.setText(failedText);
        }
        return super.onFinish(controller,success);
    }

    @Override
    public void onStateChanged(@NonNull RefreshLayout layout, @NonNull RefreshState oldState, @NonNull RefreshState newState) {
        View arrowView = this.mArrowView;
        View updateTextView = this.updateTextView;
        // States not listed here leave the views as they are.
        switch (newState) {
            // None has no break: it restores the time line, then takes the pulling branch, which
            // resets the text, shows the arrow and turns it back to 0 degrees.
            case None:
                updateTextView.setVisibility(enableLastTime ? VISIBLE : GONE);
                // 继续执行下拉状态的处理
            case PullDownToRefresh:
                mTitleText.setText(pullingText);
                arrowView.setVisibility(VISIBLE);
                arrowView.animate().rotation(0);
                break;
            // The arrow is hidden while refreshing; this method does not touch the progress image.
            case Refreshing:
            case RefreshReleased:
                mTitleText.setText(refreshingText);
                arrowView.setVisibility(GONE);
                break;
            // The arrow turns to 180 degrees to show that letting go will refresh; the pulling and
            // second-floor states turn it back to 0.
            case ReleaseToRefresh:
                mTitleText.setText(releaseText);
                arrowView.animate().rotation(180);
                break;
            case ReleaseToTwoLevel:
                mTitleText.setText(secondaryText);
                arrowView.animate().rotation(0);
                break;
            // INVISIBLE rather than GONE keeps the room of the time line while loading, so the
            // title does not shift; when the time line is disabled it stays GONE.
            case Loading:
                arrowView.setVisibility(GONE);
                updateTextView.setVisibility(enableLastTime ? INVISIBLE : GONE);
                mTitleText.setText(loadingText);
                break;
        }
    }

    //</editor-fold>

    //<editor-fold desc="开放接口">
    @Override
    public ClassicsHeader setAccentColor(@ColorInt int accentColor) {
        // Keeps the RGB of the accent and forces alpha 0xcc, so 0xff336699 becomes 0xcc336699 on
        // the time text; the superclass then applies the accent to the rest.
        updateTextView.setTextColor(0xcc000000 | (accentColor & 0x00ffffff));
        return super.setAccentColor(accentColor);
    }



    /**
     * time must be non-null, since it is formatted and its milliseconds are stored. Outside edit
     * mode the value is saved under the current static lastUpdateKey, which every header shares,
     * and the method returns this for chaining.
     */
    public ClassicsHeader setLastUpdateTime(Date time) {
        lastUpdateTime = time;
        updateTextView.setText(dateFormat.format(time));
        if(!isInEditMode()) {
            AppConfig.getInstance().setLong(lastUpdateKey, time.getTime());
        }
        return this;
    }

    //</editor-fold>

}

/*
 * Draws a ring-shaped progress indicator: a background arc, a filled inner disc, a progress arc on
 * top and, optionally, a centered percentage. Attributes are read at construction into public
 * fields. setProgress and setDisableAngle clamp their input and either redraw at once or run a
 * ValueAnimator that rewrites the field on each frame and invalidates. All drawing shares one
 * Paint, so each draw step sets its own style, and the call order in onDraw decides what is
 * painted over what. Progress is stored as a sweep on a scale where 3600 is a full turn and is
 * converted to degrees only when drawn.
 */
package com.selbedex.sdk.ui.widget;

import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.Rect;
import android.graphics.RectF;
import android.graphics.Shader;
import android.util.AttributeSet;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.DecelerateInterpolator;

import androidx.annotation.Nullable;
import androidx.core.content.ContextCompat;

import com.selbedex.sdk.ui.R;

import java.math.BigDecimal;

/**
 * 简单的圆形进度控件
 */
public class CircleProgress extends View {
    public interface OnCircleProgressListener {
    }

    /**
     * 内圆的背景颜色
     */
    public int neiYuanColor;
    /**
     * 外圆的半径大小
     */
    public int ringRadius;
    /**
     * 外圆的宽度
     */
    public int ringWidth;
    /**
     * 外圆的背景颜色
     */
    public int ringColor;

    /**
     * 外圆进度条颜色
     */
    public int ringProgressColor;
    /**
     * 外圆进度条渐变效果
     */
    public Shader progressShader;

    /**
     * 圆心 x,y 坐标
     */
    public int centerX;
    public int centerY;

    public boolean ready = true;

    public Paint paint;

    /**
     * 外圆进度的起始角度，12点钟为起始点,顺时针为正向，逆时针为负向
     */
    public int startAngle = -90;
    /**
     * 是否是顺时针增加，默认true
     */
    public boolean isClockwise = true;

    /**
     * 进度
     */
    public float progress = 10f;

    /**
     * 显示progress的方式，
     * 不动画时，progress = displayProgress
     * 动画显示，progress从0----progress 一直变化，而displayProgress值不变（和未动画之前一样）
     */
    public float displayProgress = progress;
    /**
     * 最大的进度数
     */
    public float maxProgress = 100;
    /**
     * 扫描一个点的角度
     */
    public final int fullSweep = 3600;
    /**
     * From the declared defaults this is 3600 * 10 / 100 = 360, a tenth of the ring;
     * initAttributes and setProgress recompute it whenever progress changes.
     */
    public float sweepAngle = fullSweep * progress / maxProgress;
    /**
     * 缺失角度
     */
    public int disableAngle = 0;

    /**
     * 是否圆滑圆环/契合
     */
    public boolean isRound = true;

    /**
     * 是否使用动画
     */
    public boolean useAnimation = false;
    /**
     * 动画的时长
     */
    public int duration = 300;

    /**
     * 是否显示小数点
     */
    public boolean isDecimal = true;
    /**
     * 小数点后个数
     */
    public int decimalPointLength = 1;
    /**
     * 进度比例数
     */
    public double progressPercent;
    /**
     * 是否在圆的内部显示比例
     */
    public boolean showPercentText = true;

    /**
     * 圆内显示的比例（字体）大小
     */
    public int textSize;
    /**
     * 圆内显示的比例（字体）颜色
     * 字符串
     */
    public int textColor;
    /**
     * 进度动画
     */
    public ValueAnimator progressAnimator, disableAnimator;

    /**
     * Creates the single Paint that every draw method reuses; each draw step overwrites these
     * settings, and initAttributes calls this so the Paint exists before the first onDraw.
     */
    public final void initPaint() {
        paint = new Paint();
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(Color.WHITE);
        paint.setStyle(Paint.Style.FILL);
    }

    public CircleProgress(Context context) {
        super(context);
        initAttributes(null);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        initAttributes(attrs);
    }

    public CircleProgress(Context context, @Nullable AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initAttributes(attrs);
    }

    public int getDecimalPointLength() {
        return decimalPointLength;
    }

    public int getDisableAngle() {
        return disableAngle;
    }

    public int getDuration() {
        return duration;
    }

    /**
     * Degrees the ring actually spans: with disableAngle 90, both the background and a full
     * progress arc cover 270 degrees. setDisableAngle keeps disableAngle in 0..360, but a value
     * read from XML is used as given.
     */
    public int getEffectiveDegree() {
        return 360 - disableAngle;
    }

    public float getMaxProgress() {
        return maxProgress;
    }

    public int getNeiYuanColor() {
        return neiYuanColor;
    }

    public OnCircleProgressListener getOnCircleProgressInter() {
        return null;
    }

    public float getProgress() {
        return progress;
    }

    public double getProgressPercent() {
        return progressPercent;
    }

    public Shader getProgressShader() {
        return progressShader;
    }

    public int getRingColor() {
        return ringColor;
    }

    public int getRingProgressColor() {
        return ringProgressColor;
    }

    public int getRingRadius() {

        return ringRadius;
    }

    public int getRingWidth() {
        return ringWidth;
    }

    public int getStartAngle() {
        return startAngle;
    }

    public int getTextColor() {
        return textColor;
    }

    public int getTextSize() {
        return textSize;
    }

    private int getDef_TextSize() {
        return dpToPx(getContext(), 17);
    }

    private int getTransparentColor() {
        return ContextCompat.getColor(getContext(), R.color.transparent);
    }

    /**
     * 除法，结果按指定位数四舍五入
     *
     * @param v1    numerator	分子,第一个参数
     * @param v2    denominator	分母，第二个参数
     * @param scale 小数点之后的有效位数
     * @return v1/v2
     */
    public double safeDivide(double v1, double v2, int scale) {
        // A zero denominator only prints a stack trace and execution continues, after which
        // BigDecimal.divide throws ArithmeticException.
        if (v2 == 0) {
            try {
                throw new Exception("分母不能为0");
            } catch (Exception e) {
                e.printStackTrace();
            }
        }
        // Going through Double.toString makes BigDecimal use the shortest decimal form, so 0.1
        // divides as 0.1 rather than as its binary expansion.
        BigDecimal b1 = new BigDecimal(Double.toString(v1));
        BigDecimal b2 = new BigDecimal(Double.toString(v2));
        // Rounds half up at the given scale: safeDivide(10, 3, 2) gives 3.33 and safeDivide(2, 3,
        // 1) gives 0.7.
        return b1.divide(b2, scale, BigDecimal.ROUND_HALF_UP).doubleValue();//四舍五入
    }

    /**
     * dp转px
     *
     * @param context 上下文对象
     * @param dpValue 视图DP大小
     * @return 视图对应的PX值
     */
    public final int dpToPx(Context context, float dpValue) {
        final float scale = context.getResources().getDisplayMetrics().density;
        // Adding 0.5 before truncating rounds positive results to the nearest pixel: 17 dp at
        // density 2.75 is 46.75 + 0.5 = 47.25, which gives 47 px.
        return (int) (dpValue * scale + 0.5f);
    }

    /**
     * 画内圆
     *
     * @param canvas 画布对象
     */
    public final void drawInnerCircle(Canvas canvas) {
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(neiYuanColor);
        paint.setStyle(Paint.Style.FILL);
        // The ring stroke is centered on ringRadius, so taking off half the width makes the disc
        // stop at the stroke's inner edge; with radius 85 and width 30, the disc radius is 70.
        canvas.drawCircle(centerX, centerY, ringRadius - ringWidth / 2, paint);
    }

    /**
     * 画进度圆环
     *
     * @param canvas 画布对象
     */
    public final void drawProgressArc(Canvas canvas) {
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setColor(ringProgressColor);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setShader(null);
        // A square of side 2 * ringRadius around the center, so the stroke runs along ringRadius,
        // the same path as the background arc.
        RectF oval2 = new RectF(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius);
        // 用于定义的圆弧的形状和大小的界限

        //设置渐变颜色
        if (progressShader != null) {
            paint.setShader(progressShader);
        } else {
            paint.setShader(null);
        }
        // 根据进度画圆弧
        if (isRound) {
            paint.setStrokeCap(Paint.Cap.ROUND);
        }

        // Maps the 3600-based sweep onto the effective span and rounds to two decimals: a sweep of
        // 360 with no disabled angle gives 360 * 360 / 3600 = 36 degrees, and with disableAngle 60
        // it gives 360 * 300 / 3600 = 30.
        float fDegree = (float) safeDivide(sweepAngle * getEffectiveDegree(), fullSweep, 2);

        if (!isClockwise) {
            // A negative sweep makes Canvas draw counter-clockwise from startAngle.
            fDegree *= -1;
        }
        // Canvas measures angles clockwise from 3 o'clock, so the default startAngle of -90 begins
        // the arc at 12 o'clock.
        canvas.drawArc(oval2, startAngle, fDegree, false, paint);

        // Clears the cap, stroke and shader so they do not carry into the next draw step that uses
        // this Paint.
        paint.reset();
    }

    /**
     * 画环的背景
     *
     * @param canvas 画布对象
     */
    public final void drawRingBackground(Canvas canvas) {
        paint.setAntiAlias(true);
        paint.setDither(true);
        paint.setStyle(Paint.Style.STROKE);
        paint.setStrokeWidth(ringWidth);
        paint.setColor(ringColor);
        RectF oval = new RectF(centerX - ringRadius, centerY - ringRadius, centerX + ringRadius, centerY + ringRadius);
        // 用于定义的圆弧的形状和大小的界限
        if (isRound) {
            paint.setStrokeCap(Paint.Cap.ROUND);
        }
        // Uses the same span and direction as drawProgressArc, so a full progress arc exactly
        // covers this background.
        float degree = getEffectiveDegree();

        if (!isClockwise) {
            degree *= -1;
        }
        //绘制圆环背景
        canvas.drawArc(oval, startAngle, degree, false, paint);
    }


    /**
     * 画文字
     *
     * @param canvas 画布对象
     */
    public final void drawPercentText(Canvas canvas) {
        paint.reset();
        paint.setAntiAlias(true);
        paint.setDither(true);
        //文字
        String text;
        // maxProgress is kept positive when the attributes are read, so this never divides by zero.
        progressPercent = safeDivide(progress * 100, maxProgress, decimalPointLength);
        text = progressPercent + "%";


        // 如果不显示小数点
        if (!isDecimal) {
            // The cast truncates toward zero, so 33.3 becomes "33%".
            int num = (int) progressPercent;
            text = num + "%";
        }

        Rect rect = new Rect();
        paint.setTextSize(textSize);
        paint.setColor(textColor);
        //获取文本的宽度信息
        paint.getTextBounds(text, 0, text.length(), rect);

        Paint.FontMetrics fontMetrics = paint.getFontMetrics();
        float textCenterVerticalBaselineY = Math.abs(fontMetrics.ascent);
        // 以圆心为中心绘制文字
        canvas.drawText("" + text, centerX - rect.width() / 2, centerY + textCenterVerticalBaselineY / 2, paint);
    }

    /**
     * 初始化数据,设置界面数据
     *
     * @param attrs
     */
    public final void initAttributes(AttributeSet attrs) {
        // Defaults are applied first, so a view built without attributes still has usable colors
        // and sizes; fields not set here keep their declaration values.
        setDefaults();
        initPaint();

        if (attrs == null) {
            return;
        }

        TypedArray ta = getContext().obtainStyledAttributes(attrs, R.styleable.CircleProgress);
        neiYuanColor = ta.getColor(R.styleable.CircleProgress_neiYuanColor, getTransparentColor());
        // -1 means no radius was given, and onDraw then derives one from the view size.
        ringRadius = (int) ta.getDimension(R.styleable.CircleProgress_ringRadius, -1);
        // When attributes are present but ringWidth is not set, the width falls back to 4 px
        // rather than the 30 px from setDefaults.
        ringWidth = (int) ta.getDimension(R.styleable.CircleProgress_ringWidth, 4);
        ringColor = ta.getColor(R.styleable.CircleProgress_ringColor, Color.parseColor("#80000000"));
        ringProgressColor = ta.getColor(R.styleable.CircleProgress_ringProgressColor, Color.parseColor("#FFFFFF"));

        startAngle = ta.getInteger(R.styleable.CircleProgress_startAngle, -90);
        isClockwise = ta.getBoolean(R.styleable.CircleProgress_isClockwise, true);


        progress = ta.getFloat(R.styleable.CircleProgress_progress, 10);
        //防止maxProgress < progress，防止异常出现
        maxProgress = ta.getFloat(R.styleable.CircleProgress_maxProgress, 100);
        // Non-positive maximums fall back to the default of 100, so the sweep division below stays
        // finite.
        if (maxProgress <= 0) {
            maxProgress = 100;
        }

        if (progress > maxProgress) {
            progress = maxProgress;
        } else if (progress < 0) {
            progress = 0;
        }
        displayProgress = progress;
        // Recomputed after clamping, so the first drawn arc matches the clamped progress: progress
        // 150 with max 100 becomes 100 and a sweep of 3600.
        sweepAngle = fullSweep * progress / maxProgress;

        // Unlike setDisableAngle, this value is not clamped to 0..360.
        disableAngle = ta.getInteger(R.styleable.CircleProgress_disableAngle, 0);
        isRound = ta.getBoolean(R.styleable.CircleProgress_isRound, true);

        useAnimation = ta.getBoolean(R.styleable.CircleProgress_useAnimation, false);
        duration = ta.getInteger(R.styleable.CircleProgress_duration, 300);

        isDecimal = ta.getBoolean(R.styleable.CircleProgress_isDecimal, true);
        decimalPointLength = ta.getInteger(R.styleable.CircleProgress_decimalPointLength, 1);

        // Defaults to false here, so an inflated view hides the text unless the attribute is set,
        // while a view built in code keeps the field's initial true.
        showPercentText = ta.getBoolean(R.styleable.CircleProgress_isShowPercentText, false);
        textColor = ta.getColor(R.styleable.CircleProgress_textColor, Color.parseColor("#20D18C"));

        //圆内文字大小
        textSize = (int) ta.getDimension(R.styleable.CircleProgress_textSize, getDef_TextSize());

        // The TypedArray must not be read after recycle, so every attribute is read above this
        // call.
        ta.recycle();
    }

    /**
     * 初始化各种默认属性值
     */
    public final void setDefaults() {
        // Without attributes, these values together with the field initializers are the whole
        // configuration.
        neiYuanColor = ContextCompat.getColor(getContext(), R.color.transparent);
        ringRadius = -1;
        ringWidth = 30;
        ringColor = Color.parseColor("#DDDDDD");
        ringProgressColor = Color.parseColor("#20D18C");
        textSize = dpToPx(getContext(), 17);
        textColor = Color.parseColor("#20D18C");
    }


    /**
     * 进度更新接口回调，参数依次为显示的进度值，实际进度，最大进度
     */
    public final void onProgressChanged(float displayProgress, float progress, float maxProgress) {
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Cancelling before dropping the reference stops frame updates to a detached view; the
        // next animated setter call builds a new animator.
        if (progressAnimator != null) {
            progressAnimator.cancel();
            progressAnimator.removeAllUpdateListeners();
            progressAnimator = null;
        }
        if (disableAnimator != null) {
            disableAnimator.cancel();
            disableAnimator.removeAllUpdateListeners();
            disableAnimator = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {
        super.onDraw(canvas);
        int min = Math.min(this.getWidth() - this.getPaddingLeft() - this.getPaddingRight(), this.getHeight() - this.getPaddingTop() - this.getPaddingBottom());
        // Runs only while ringRadius is negative, so the derived radius is stored and kept even if
        // the view is later resized. A 200x200 view with no padding and a ring width of 30 gives
        // (200 - 30) / 2 = 85.
        if (ringRadius < 0) {
            ringRadius = (min - ringWidth) / 2;
        }

        // The center comes from the full width and height, not from the padded content area used
        // for the radius.
        centerX = (this.getWidth()) / 2;
        centerY = (this.getHeight()) / 2;

        //画圆环的背景
        drawRingBackground(canvas);
        //画内圆背景
        drawInnerCircle(canvas);
        //画进度绿色的环,Green progress ring.
        drawProgressArc(canvas);
        //如果要显示百分比文字
        if (showPercentText) {
            //画进度文字
            drawPercentText(canvas);
        }
    }

    @Override
    public void onMeasure(int widthMeasureSpec, int heightMeasureSpec) {
        super.onMeasure(widthMeasureSpec, heightMeasureSpec);
        int widthSize = MeasureSpec.getSize(widthMeasureSpec);
        int heightSize = MeasureSpec.getSize(heightMeasureSpec);
        // A wrap_content side is measured as 200 px, and sides with other layout params keep the
        // size from super.onMeasure. Layout params must already be set when this runs.
        if ((getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) &&
                (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT)) {
            setMeasuredDimension(200, 200);
        } else if (getLayoutParams().width == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(200, heightSize);
        } else if (getLayoutParams().height == ViewGroup.LayoutParams.WRAP_CONTENT) {
            setMeasuredDimension(widthSize, 200);
        }
    }

    /**
     * 设置缺失角度
     *
     * @param disableAngle 缺失角度
     */
    public void setDisableAngle(int disableAngle) {
        // The old value is kept so an animation can run from it to the new clamped value.
        int disableAngle_pre = this.disableAngle;

        if (disableAngle > 360) {
            this.disableAngle = 360;
        } else if (disableAngle < 0) {
            this.disableAngle = 0;
        } else {
            this.disableAngle = disableAngle;
        }

        if (useAnimation) {
            // The animator is built only once, with this call's duration; later calls reuse it
            // with new endpoints, so later changes to duration do not apply to it.
            if (disableAnimator == null) {
                disableAnimator = ValueAnimator.ofInt(disableAngle_pre, this.disableAngle);
                //添加监听器
                disableAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        CircleProgress.this.disableAngle = ((int) animation.getAnimatedValue());
                        invalidate();
                    }
                });
                disableAnimator.setInterpolator(new DecelerateInterpolator());
                disableAnimator.setDuration(duration);
            } else {
                disableAnimator.setIntValues(disableAngle_pre, this.disableAngle);
            }

            // Until the first frame the field already holds the target; the animator then rewrites
            // it from the old value up to the target.
            disableAnimator.start();
        } else {
            invalidate();
        }
    }

    /**
     * 设置进度
     */
    public void setProgress(float progress) {
        setProgress(progress, useAnimation);
    }

    public void setProgress(float progress, boolean useAnimation) {
        // Starts from the current sweep, which during an animation is the animated value, so a new
        // call continues from where the arc is drawn.
        float progressPre = this.sweepAngle;
        if (progress > maxProgress) {
            this.progress = maxProgress;
        } else if (progress < 0) {
            this.progress = 0;
        } else {
            this.progress = progress;
        }

        // Progress 50 of 100 gives 3600 * 50 / 100 = 1800, half the effective span.
        sweepAngle = fullSweep * this.progress / maxProgress;

        if (useAnimation) {

            if (progressAnimator == null) {
                progressAnimator = ValueAnimator.ofFloat(progressPre, sweepAngle);
                progressAnimator.addUpdateListener(new ValueAnimator.AnimatorUpdateListener() {
                    @Override
                    public void onAnimationUpdate(ValueAnimator animation) {
                        sweepAngle = (float) animation.getAnimatedValue();
                        // Converts the animated sweep back to progress units: a sweep of 1800 with
                        // max 100 gives 50.
                        displayProgress = sweepAngle * maxProgress / fullSweep;
                        invalidate();
                        onProgressChanged(displayProgress, CircleProgress.this.progress, maxProgress);
                    }
                });
                progressAnimator.setInterpolator(new DecelerateInterpolator());
                progressAnimator.setDuration(duration);
            } else {
                progressAnimator.setFloatValues(progressPre, sweepAngle);
            }

            progressAnimator.start();
        } else {
            // Without animation, the displayed and actual progress become equal at once.
            displayProgress = this.progress;
            invalidate();
            onProgressChanged(displayProgress, this.progress, maxProgress);
        }
    }
}

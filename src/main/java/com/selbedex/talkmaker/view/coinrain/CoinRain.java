/*
 * Draws a shower of coin bitmaps that move at their own speeds until stopped. startRain clears old
 * coins, spawns new Coin objects, resets the frame clock and starts an endlessly repeating
 * ValueAnimator. On each update the animator's listener advances every coin's y and rotation by
 * elapsed wall-clock time and invalidates the view. onDraw then paints every coin with a shared
 * Matrix and Paint. The animator is created in the constructors, released on detach and rebuilt on
 * attach.
 */
package com.selbedex.talkmaker.view.coinrain;

import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.View;
import android.view.animation.AccelerateInterpolator;

import androidx.annotation.Nullable;

import java.util.ArrayList;

import unnamed.Coin;

public class CoinRain extends View {
    public ValueAnimator animator;
    public final ArrayList<Coin> coins;

    /**
     * Wall-clock time of the previous frame, used to turn per-second speeds into per-frame steps.
     */
    public long lastFrameTime;
    public Paint paint;
    public final Matrix matrix = new Matrix();


    public void startRain(Bitmap bitmap, int total, int duration, float delayFactor,
                          float initialDelay, int xOffset) {

        clearCoins();
        spawnCoins(bitmap, total, duration, delayFactor, initialDelay, xOffset);

        // Resetting the clock keeps the first frame from moving coins by the whole time since the
        // previous rain.
        lastFrameTime = System.currentTimeMillis();
        animator.start();
    }

    public final void clearCoins() {
        // Each coin's recycle is called before the list is emptied.
        for (Coin coin : coins) {
            coin.recycle();
        }
        coins.clear();
    }

    public final void initAnimatorListener() {

        // Positions use real elapsed time, not the animated value, so the duration and
        // interpolator only keep frames coming: with speedY 600 and a 16 ms frame, y grows by 9.6.
        animator.addUpdateListener(animation -> {
            long currentTime = System.currentTimeMillis();
            float deltaSeconds = (currentTime - lastFrameTime) / 1000f;
            lastFrameTime = currentTime;

            for (int i = 0; i < coins.size(); i++) {
                Coin coin = coins.get(i);
                coin.y += coin.speedY * deltaSeconds;
                coin.rotation += coin.rotationSpeed * deltaSeconds;
            }
            invalidate();
        });
        animator.setRepeatCount(ValueAnimator.INFINITE);
        animator.setInterpolator(new AccelerateInterpolator());
        animator.setDuration(3000);
    }

    public final void init() {
        paint = new Paint();
        paint.setFilterBitmap(true);
        paint.setDither(true);
        paint.setAntiAlias(true);

        animator = ValueAnimator.ofFloat(0f, 1f);
        initAnimatorListener();
    }


    public final void spawnCoins(Bitmap bitmap, int totalCoins, int spawnDuration,
                            float startDelayFactor, float rotationSpeed, int xOffset) {
        // A null bitmap spawns nothing, so the animator runs with no coins to move.
        if (bitmap == null) return;

        for (int i = 0; i < totalCoins; i++) {
            Coin coin = new Coin(getContext(), bitmap, spawnDuration, startDelayFactor, rotationSpeed, xOffset);
            coins.add(coin);
        }
    }

    public CoinRain(Context context) {
        super(context);
        coins = new ArrayList<>();
        init();
    }

    public CoinRain(Context context, @Nullable AttributeSet attrs) {
        super(context, attrs);
        coins = new ArrayList<>();
        init();
    }

    /**
     * Same as startRain with the remaining arguments fixed.
     */
    public void startDefaultRain(Bitmap bitmap, int total) {
        startRain(bitmap, total, 800, 1f, .6f, 0);
    }

    public void stop() {
        clearCoins();
        invalidate();
        // Coins are cleared and a redraw requested before the animator is cancelled, so the next
        // draw paints nothing.
        animator.cancel();
    }


    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animator == null) {
            // The constructor already created an animator, so this only runs when the view is
            // attached again after a detach.
            animator = ValueAnimator.ofFloat(0f, 1f);
            initAnimatorListener();
        }
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // 释放动画资源
        if (animator != null) {
            animator.cancel();
            animator.removeAllUpdateListeners();
            // After detach the animator is null until the view is attached to a window again.
            animator = null;
        }
    }

    @Override
    public void onDraw(Canvas canvas) {

        for (int i=0;i<coins.size();i++){
            Coin coin = coins.get(i);
            matrix.reset();
            // Rotation is applied before translation, so each bitmap turns about its own top-left
            // corner, and that corner lands at (x, y).
            matrix.postRotate(coin.rotation);
            matrix.postTranslate(coin.x,coin.y);
            canvas.drawBitmap(coin.bitmap, matrix, paint);
        }
    }
}

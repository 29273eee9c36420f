/*
 * Shows a swipeable, auto-advancing banner: subclasses supply the banner list's adapter and layout
 * manager, while this class owns a list of indicator dots, a repeating timer and touch handling.
 * Construction reads the XML attributes and then builds both lists; setBannerData installs data,
 * jumps to a position far from zero and starts playback when there are at least two items. Scroll
 * callbacks and timer ticks both move currentPosition, and updateIndicator maps it to a real item
 * with currentPosition % itemCount. Touching pauses the timer, lifting or cancelling resumes it,
 * and attach and detach start and stop it.
 */
package com.selbedex.sdk.ui.widget.banner;

import android.content.Context;
import android.content.res.Resources;
import android.content.res.TypedArray;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.LayerDrawable;
import android.os.Handler;
import android.os.Message;
import android.text.TextUtils;
import android.util.AttributeSet;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.PagerSnapHelper;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.sdk.ui.R;

import java.util.ArrayList;
import java.util.List;

/**
 * 轮播图
 */
public abstract class BannerLayout<T extends RecyclerView.Adapter, L extends RecyclerView.LayoutManager> extends FrameLayout {
    private final static int HAND_MESSAGE_AUTO_PLAY = 1000;
    /**
     * Position in the banner list; after setBannerData it starts at itemCount * 10000 and grows
     * with each tick, so it is an item index only after reduction modulo itemCount.
     */
    public int currentPosition;
    /**
     * True while a tick chain is pending; setPlaying checks it so it never posts a second chain on
     * top of a running one.
     */
    public boolean playing;
    public int indicatorSpace;
    public int indicatorMarginLeft;
    public int indicatorMarginRight;
    public int indicatorMarginBottom;
    /**
     * Master switch; while false, setPlaying neither starts nor stops the timer.
     */
    public boolean autoPlaying;
    /**
     * Number of real banner items, also the dot count; starting at 1 keeps scroll tracking and
     * updateIndicator idle until data arrives.
     */
    public int itemCount;
    public IndicatorAdapter indicatorAdapter;

    public RecyclerView bannerRecycler;
    public L layoutManager;
    public T adapter;
    public RecyclerView indicatorRecycler;
    public int indicatorGravity;
    public int orientation;
    public int autoPlayInterval;
    public List bannerData;
    public boolean showIndicator;
    public Drawable selectedIndicator;
    public Drawable unselectedIndicator;

    public BannerLayout(Context context) {
        this(context, null);
    }

    public BannerLayout(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public BannerLayout(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        // These defaults are overwritten by initAttributes, which also creates both child lists
        // before the constructor returns.
        this.autoPlayInterval = 4000;
        this.itemCount = 1;
        this.bannerData = new ArrayList<>();
        initAttributes(context, attrs);
    }

    /**
     * Each tick, if the view is shown, smooth-scrolls to the next position and refreshes the dots,
     * then always re-posts itself after autoPlayInterval, so the chain keeps running while hidden
     * without advancing; only removeMessages in setPlaying ends it.
     */
    public Handler autoPlayHandler = new Handler(new Handler.Callback() {
        @Override
        public boolean handleMessage(Message msg) {
            if (msg.what == HAND_MESSAGE_AUTO_PLAY) {
                if (isShown()) {
                    bannerRecycler.smoothScrollToPosition(++currentPosition);
                    updateIndicator();
                }
                autoPlayHandler.sendEmptyMessageDelayed(HAND_MESSAGE_AUTO_PLAY, autoPlayInterval);
            }
            return false;
        }
    });

    public abstract T createAdapter(Context context, List<String> bannerData);

    public abstract L createLayoutManager(Context context, int orientation);

    /**
     * Example: old [a, b] and new [a, c] count as changed; a null or empty old list, a size
     * difference or any empty new entry also count as changed.
     */
    public boolean isDataChanged(List<String> newData, List<String> oldData) {
        if (oldData != null && !oldData.isEmpty()) {
            if (newData.size() != oldData.size()) {
                return true;
            }
            for (int i = 0; i < newData.size(); i++) {
                if (TextUtils.isEmpty(newData.get(i))) {
                    return true;
                }
                if (!newData.get(i).equals(oldData.get(i))) {
                    return true;
                }
            }
            return false;
        }
        return true;
    }

    public int dpToPx(int dp) {
        return (int) TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, Resources.getSystem().getDisplayMetrics());
    }

    /**
     * 初始化
     */
    public final void initViews(Context context) {
        bannerRecycler = new RecyclerView(context);
        // The snap helper settles each drag or fling on a single item, so the banner moves page by
        // page.
        new PagerSnapHelper().attachToRecyclerView(bannerRecycler);
        bannerRecycler.addOnScrollListener(new RecyclerView.OnScrollListener() {
            @Override
            public void onScrollStateChanged(@NonNull RecyclerView recyclerView, int newState) {

            }

            @Override
            public void onScrolled(@NonNull RecyclerView recyclerView, int dx, int dy) {
                if (itemCount < 2) {
                    return;
                }
                layoutManager = (L) bannerRecycler.getLayoutManager();
                if (layoutManager instanceof LinearLayoutManager) {
                    // 找到可见的position
                    int pos = ((LinearLayoutManager) layoutManager).findFirstVisibleItemPosition();
                    View view = layoutManager.findViewByPosition(pos);
                    float screenWidth = getWidth();
                    if (screenWidth == 0) {
                        return;
                    }
                    if (view == null) {
                        return;
                    }
                    // 计算滑动的百分比
                    double rangeRadio = view.getRight() / screenWidth;
                    if (rangeRadio > 0.8) {
                        if (currentPosition != pos) {
                            currentPosition = pos;
                            updateIndicator();
                        }
                    } else if (rangeRadio < 0.2) {
                        if (currentPosition != ++pos) {
                            currentPosition = pos;
                            updateIndicator();
                        }
                    }
                }
            }
        });

        FrameLayout.LayoutParams params = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        addView(bannerRecycler, params);

        indicatorRecycler = new RecyclerView(context);
        LinearLayoutManager linearLayoutManager = new LinearLayoutManager(context, orientation, false);
        indicatorRecycler.setLayoutManager(linearLayoutManager);
        indicatorAdapter = new IndicatorAdapter();
        indicatorRecycler.setAdapter(indicatorAdapter);

        FrameLayout.LayoutParams params2 = new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT);
        // The dot strip is always pinned to the bottom, with the configured horizontal gravity and
        // margins.
        params2.gravity = indicatorGravity | Gravity.BOTTOM;
        params2.setMargins(indicatorMarginLeft, 0, indicatorMarginRight, indicatorMarginBottom);
        addView(indicatorRecycler, params2);

        if (!showIndicator) {
            indicatorRecycler.setVisibility(GONE);
        }
    }

    /**
     * 初始化属性
     */
    public void initAttributes(Context context, AttributeSet attrs) {
        // 实例化属性
        TypedArray typedArray = context.obtainStyledAttributes(attrs, R.styleable.BannerLayout);
        showIndicator = typedArray.getBoolean(R.styleable.BannerLayout_showIndicator, true);
        autoPlayInterval = typedArray.getInt(R.styleable.BannerLayout_interval, 4000);
        autoPlaying = typedArray.getBoolean(R.styleable.BannerLayout_autoPlaying, true);
        selectedIndicator = typedArray.getDrawable(R.styleable.BannerLayout_indicatorSelectedSrc);
        unselectedIndicator = typedArray.getDrawable(R.styleable.BannerLayout_indicatorUnselectedSrc);
        // Without configured drawables, 6dp ovals are used: white for the selected dot, white_50
        // for the others.
        if (selectedIndicator == null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setColor(getResources().getColor(android.R.color.white));
            gradientDrawable.setSize(dpToPx(6), dpToPx(6));
            gradientDrawable.setCornerRadius(dpToPx(5) / 2f);
            selectedIndicator = new LayerDrawable(new Drawable[]{gradientDrawable});
        }

        if (unselectedIndicator == null) {
            GradientDrawable gradientDrawable = new GradientDrawable();
            gradientDrawable.setShape(GradientDrawable.OVAL);
            gradientDrawable.setColor(getResources().getColor(R.color.white_50));
            gradientDrawable.setSize(dpToPx(6), dpToPx(6));
            gradientDrawable.setCornerRadius(dpToPx(5) / 2f);
            unselectedIndicator = new LayerDrawable(new Drawable[]{gradientDrawable});
        }
        indicatorSpace = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicatorSpace, dpToPx(4));
        indicatorMarginLeft = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicatorMarginLeft, dpToPx(0));
        indicatorMarginRight = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicatorMarginRight, dpToPx(0));
        indicatorMarginBottom = typedArray.getDimensionPixelSize(R.styleable.BannerLayout_indicatorMarginBottom, dpToPx(0));
        int indicatorGravity = typedArray.getInt(R.styleable.BannerLayout_indicatorGravity, Gravity.CENTER);
        // The raw value 0 maps to START, 2 to END, and anything else, including the CENTER
        // default, to CENTER.
        if (indicatorGravity == 0) {
            this.indicatorGravity = Gravity.START;
        } else if (indicatorGravity == 2) {
            this.indicatorGravity = Gravity.END;
        } else {
            this.indicatorGravity = Gravity.CENTER;
        }
        orientation = typedArray.getInt(R.styleable.BannerLayout_orientation, LinearLayoutManager.HORIZONTAL);
        // 回收
        typedArray.recycle();
        // Must run last, because it reads orientation, gravity, margins and showIndicator set
        // above.
        initViews(context);
    }

    /**
     * 同步控制指示器的变化和当前滑动的图片Item的变化
     */
    public synchronized void updateIndicator() {
        // Example: with 3 items and currentPosition 30001, dot 30001 % 3 = 1 is selected; every
        // call rebinds the whole dot list.
        if (showIndicator && itemCount > 1) {
            indicatorAdapter.setSelectedPosition(currentPosition % itemCount);
            indicatorAdapter.notifyDataSetChanged();
        }
    }

    @Override
    public boolean dispatchTouchEvent(MotionEvent ev) {
        int action = ev.getAction();
        // Pausing on down and resuming on up or cancel keeps the timer from scrolling while the
        // user holds or drags; this runs before children see the event.
        switch (action) {
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                setPlaying(true);
                break;
            case MotionEvent.ACTION_DOWN:
                setPlaying(false);
                break;
        }
        // An IllegalArgumentException during dispatch is printed and the event reported as
        // unhandled instead of propagating.
        try {
            return super.dispatchTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public void onAttachedToWindow() {
        super.onAttachedToWindow();
        setPlaying(true);
    }

    @Override
    public void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        // Detaching removes any pending tick.
        setPlaying(false);
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent ev) {
        try {
            return super.onInterceptTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent ev) {
        try {
            return super.onTouchEvent(ev);
        } catch (IllegalArgumentException ex) {
            ex.printStackTrace();
            return false;
        }
    }

    @Override
    public void onWindowVisibilityChanged(int visibility) {
        super.onWindowVisibilityChanged(visibility);
    }

    public void setAutoPlayDuration(int interval) {
        // Takes seconds and stores milliseconds, e.g. 3 becomes 3000; a running chain uses it at
        // its next re-post.
        autoPlayInterval = interval * 1000;
    }

    public void setAutoPlaying(boolean playing) {
        // Stopping must happen while autoPlaying is still true, because setPlaying ignores calls
        // once it is false.
        if (!playing) {
            setPlaying(false);
        }
        this.autoPlaying = playing;
        setPlaying(playing);
    }

    public void setBannerData(@NonNull List<String> bannerData) {
        if (isDataChanged(bannerData, this.bannerData)) {
            setVisibility(VISIBLE);
            // Playback is paused before the adapter and layout manager are replaced, and restarted
            // below only for two or more items.
            setPlaying(false);
            this.bannerData = bannerData;
            this.itemCount = bannerData.size();
            layoutManager = createLayoutManager(getContext(), orientation);
            bannerRecycler.setLayoutManager(layoutManager);
            adapter = createAdapter(getContext(), bannerData);
            bannerRecycler.setAdapter(adapter);
            if (itemCount > 1) {
                indicatorRecycler.setVisibility(VISIBLE);
                // Starting far from zero leaves room to scroll back; with 4 items the start is
                // 40000, and 40000 % 4 = 0 selects the first dot.
                currentPosition = itemCount * 10000;
                bannerRecycler.scrollToPosition(currentPosition);
                updateIndicator();
                setPlaying(true);
            } else {
                indicatorRecycler.setVisibility(GONE);
                currentPosition = 0;
            }
        }
        // Checked on every call, so a hidden indicator stays hidden even after the branch above
        // made it visible.
        if (!showIndicator) {
            indicatorRecycler.setVisibility(GONE);
        }
    }

    /**
     * 启动或停止自动播放
     */
    public synchronized void setPlaying(boolean isPlaying) {
        // Acts only on a real change: stopped to playing posts a tick, playing to stopped removes
        // pending ticks, and repeated calls with the same value do nothing.
        if (this.autoPlaying) {
            if (!this.playing && isPlaying) {
                autoPlayHandler.sendEmptyMessageDelayed(HAND_MESSAGE_AUTO_PLAY, autoPlayInterval);
                this.playing = true;
            } else if (this.playing && !isPlaying) {
                autoPlayHandler.removeMessages(HAND_MESSAGE_AUTO_PLAY);
                this.playing = false;
            }
        }
    }

    public void setShowIndicator(boolean showIndicator) {
        this.showIndicator = showIndicator;
        // Unlike setBannerData, this shows the strip even for a single item.
        indicatorRecycler.setVisibility(showIndicator ? VISIBLE : GONE);
    }

    public class IndicatorAdapter extends RecyclerView.Adapter {
        public int selectedPosition = 0;

        public void setSelectedPosition(int selectedPosition) {
            this.selectedPosition = selectedPosition;
        }

        @Override
        public int getItemCount() {
            return itemCount;
        }

        @Override
        public void onBindViewHolder(@NonNull RecyclerView.ViewHolder holder, int position) {
            ((ImageView) holder.itemView).setImageDrawable(selectedPosition == position ? selectedIndicator : unselectedIndicator);
        }

        @NonNull
        @Override
        public RecyclerView.ViewHolder onCreateViewHolder(@NonNull ViewGroup parent, int viewType) {
            ImageView imageView = new ImageView(getContext());
            RecyclerView.LayoutParams layoutParams = new RecyclerView.LayoutParams(RecyclerView.LayoutParams.WRAP_CONTENT, RecyclerView.LayoutParams.WRAP_CONTENT);
            //set spacing between items
            layoutParams.setMargins(indicatorSpace, indicatorSpace, indicatorSpace, indicatorSpace);
            imageView.setLayoutParams(layoutParams);
            return new RecyclerView.ViewHolder(imageView) {
            };
        }
    }
}

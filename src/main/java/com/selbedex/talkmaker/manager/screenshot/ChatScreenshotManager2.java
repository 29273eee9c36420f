/*
 * Captures a selected range of chat messages as images and saves them to the device gallery.
 * startArchive starts a CaptureHandler on the main looper. One message per adapter position
 * renders that item's view into a bitmap, using the attached holder or a freshly bound one, and
 * stores it in a cache keyed by position. Image items loaded by URL pause the loop until Glide
 * answers. When the range is done, the handler either stacks the optional title bitmap, the items
 * and an optional watermark into one tall PNG, or, in cut mode, groups them into pages with
 * SplitSegment and writes one PNG per page. The outcome goes to the ShotResultListener, and
 * clearListener tears down the handler, cache and callbacks.
 */
package com.selbedex.talkmaker.manager.screenshot;

import android.content.ContentValues;
import android.content.Context;
import android.content.Intent;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Build;
import android.os.Environment;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.text.TextUtils;
import android.util.SparseArray;
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.ChatMessageAdapter;
import com.selbedex.talkmaker.adapter.viewholder.ChatBaseHolder;
import com.selbedex.talkmaker.bean.MixClientRespBean;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.MsgBodyImage;

import java.io.File;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.List;

import unnamed.AppConfig;
import unnamed.Base64Decoder;
import unnamed.CustomServiceLoader;
import unnamed.AppConfig2;
import unnamed.DimensionUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import com.bumptech.glide.RequestBuilder;
import unnamed.GsonProvider;
import unnamed.Logger;

public class ChatScreenshotManager2 extends BaseScreenManager {
    public final ChatMessageAdapter adapter;
    public final RecyclerView recyclerView;
    /**
     * Supplies the optional title bitmap through createBitmap and is released and nulled in
     * clearListener.
     */
    public ShotBitmapProvider doneCallback;
    public ShotType shotType;
    public ShotResultListener callback;
    /**
     * Inclusive range of adapter positions to capture, read from the adapter's selection in the
     * constructor; step 30 raises lastPosition by one when it appends a watermark bitmap after the
     * last item.
     */
    public int firstPosition;
    public int lastPosition;
    /**
     * Created anew by each startArchive call; it is null before that and again after
     * clearListener.
     */
    public CaptureHandler captureHandler;
    /**
     * Watermark text from the service config, or null when no config is available; step 30 renders
     * it into a bitmap as wide as the RecyclerView.
     */
    public final String watermarkText;

    public ChatScreenshotManager2(RecyclerView recyclerView, ChatMessageAdapter adapter, ShotBitmapProvider doneCallback) {
        super();
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.doneCallback = doneCallback;
        // The selection is read once here, so changing it after construction does not change what
        // is captured.
        firstPosition = adapter.getSelectionStart();
        lastPosition = adapter.getSelectionEnd();
        // Replaces the inherited background color, which step 30 uses to clear each output canvas
        // before drawing.
        if (AppConfig.getInstance().isDarkModeByUser()) {
            backgroundColor = Color.parseColor("#222222");
        }
        MixClientRespBean mixClientResp = CustomServiceLoader.getInstance().getConfig();
        if (mixClientResp != null) {
            watermarkText = mixClientResp.getWatermarkConfig();
        } else {
            watermarkText = null;
        }
    }

    @Override
    public void clearListener() {
        // Steps lastPosition back by one when watermark text is set, matching the slot step 30
        // takes with ++lastPosition, so the loop below covers only message positions.
        if (!TextUtils.isEmpty(watermarkText)) {
            lastPosition = lastPosition - 1;
        }
        // Turns off drawing caches over the captured range. A position with no attached holder
        // gets a newly created and bound holder, and positions outside the adapter's item count
        // are skipped.
        for (int i = firstPosition; i <= lastPosition; i++) {
            RecyclerView.ViewHolder holder = recyclerView.findViewHolderForAdapterPosition(i);
            if (holder != null) {
                holder.itemView.setDrawingCacheEnabled(false);
            } else {
                if (i >= 0 && i < adapter.getItemCount()) {
                    int type = adapter.getItemViewType(i);
                    ChatBaseHolder holderTmp = (ChatBaseHolder) adapter.createViewHolder(recyclerView, type);
                    adapter.onBindViewHolder(holderTmp, i);
                    View view = holderTmp.itemView;
                    view.setDrawingCacheEnabled(false);
                }
            }
        }
        callback = null;
        // Queued capture messages are removed first, so no pending step runs after the cache is
        // cleared and the handler reference is dropped.
        captureHandler.removeCallbacksAndMessages(null);
        captureHandler.clearCache();
        captureHandler = null;
        if (doneCallback != null) {
            doneCallback.release();
        }
        doneCallback = null;
    }

    @Override
    public void startArchive(ShotType shotType, ShotResultListener callback) {
        this.shotType = shotType;
        this.callback = callback;
        // The handler runs on the main looper because it measures, lays out and draws views. Each
        // item is handled in its own message, starting with step 1.
        captureHandler = new CaptureHandler(Looper.getMainLooper());
        captureHandler.sendEmptyMessage(1);
    }

    /**
     * Inclusive range of cache indices drawn on one page, plus whether the page starts with the
     * title bitmap; -1 in both indices marks an empty segment.
     */
    public static class SplitSegment {
        public int startIndex = -1;
        public int endIndex = -1;
        public int sumHeight = 0;
        public boolean titleBar;

        public static boolean isTitleBar(SplitSegment segment) {
            return segment.titleBar;
        }

        public static int getEndIndex(SplitSegment segment) {
            return segment.endIndex;
        }

        public static int getStartIndex(SplitSegment segment) {
            return segment.startIndex;
        }

        public void addHeight(int height) {
            sumHeight += height;
        }

        /**
         * Copies the indices and the title flag but not sumHeight, so copies report 0 and
         * consumers recompute heights from the cached bitmaps.
         */
        public SplitSegment copy() {
            SplitSegment segment = new SplitSegment();
            segment.startIndex = startIndex;
            segment.endIndex = endIndex;
            segment.titleBar = titleBar;
            return segment;
        }

        public void reset() {
            startIndex = -1;
            endIndex = -1;
            sumHeight = 0;
        }

        /**
         * Greedily packs consecutive cache bitmaps into segments whose summed height stays within
         * maxHeight. Every index from start to end must have a bitmap in the cache. Example with
         * maxHeight 1280 and heights 500, 600, 300, 1500, 200: items 0 and 1 sum to 1100; item 2
         * would reach 1400, so [0,1] closes; item 3 exceeds the limit alone, so [2,2] closes and
         * [3,3] is added; item 4 becomes [4,4]. A range with start past end adds nothing.
         */
        public static void splitSegments(List<SplitSegment> splitInfoList, boolean isTitleBar, int maxHeight, SparseArray<Bitmap> bitmapCache, int start, int end) {
            SplitSegment latestInfo = new SplitSegment();
            latestInfo.titleBar = isTitleBar;
            for (int i = start; i <= end; i++) {
                Bitmap bitmap = bitmapCache.get(i);
                int height = bitmap.getHeight();
                if (height > maxHeight) {
                    if (latestInfo.endIndex >= 0) {
                        splitInfoList.add(latestInfo.copy());
                        latestInfo.reset();
                    }
                    // an item taller than one page gets a page of its own
                    SplitSegment single = new SplitSegment();
                    single.startIndex = i;
                    single.endIndex = i;
                    single.titleBar = isTitleBar;
                    splitInfoList.add(single);
                } else {
                    // The open segment closes only when this item would push it past maxHeight, so
                    // an item that brings the sum exactly to maxHeight still fits.
                    if (latestInfo.sumHeight + height > maxHeight) {
                        splitInfoList.add(latestInfo.copy());
                        latestInfo.reset();
                    }
                    if (latestInfo.startIndex < 0) {
                        latestInfo.startIndex = i;
                    }
                    latestInfo.addHeight(height);
                    latestInfo.endIndex = i;
                }
                // Flushes the last open segment at the end of the range. After an oversized last
                // item the segment was already reset, so that item is not added twice.
                if (i == end && latestInfo.endIndex >= 0) {
                    splitInfoList.add(latestInfo.copy());
                    latestInfo.reset();
                }
            }
        }

        /**
         * Debug output only: recomputes each segment's height from the cached bitmaps, because
         * copied segments carry no sumHeight.
         */
        public static void logSegments(List<SplitSegment> splitInfoList, SparseArray<Bitmap> bitmapCache) {
            int sum;
            for (SplitSegment split : splitInfoList) {
                sum = 0;
                for (int index = split.startIndex; index <= split.endIndex; index++) {
                    Bitmap bitmap = bitmapCache.get(index);
                    sum += bitmap.getHeight();
                }
                Logger.log("start :" + split.startIndex + ", end= " + split.endIndex + " , titleBar=" + split.titleBar+",sum="+sum);
            }
        }
    }

    /**
     * Holds the capture state and is used only on its looper. Steps 1 and 20 each advance
     * currentIndex by one, and they queue step 30 once it passes lastPosition.
     */
    public class CaptureHandler extends Handler {
        /**
         * Sum of the captured item heights; in step 30 the title and watermark heights are added
         * before the single tall bitmap is allocated.
         */
        public int totalHeight = 0;
        public Bitmap resultBitmap = null;
        public int yOffset = 0;
        public View pendingView = null;
        public int viewHeight;
        /**
         * Keyed by adapter position. After step 30 appends the watermark, it also holds that
         * bitmap at lastPosition.
         */
        public SparseArray<Bitmap> bitmapCache = new SparseArray<>();
        public Paint paint = new Paint();
        /**
         * Set when the handler is built, which happens in startArchive, so it takes firstPosition
         * at that moment.
         */
        public int currentIndex = firstPosition;

        public CaptureHandler(@NonNull Looper looper) {
            super(looper);
        }

        public final void clearCache() {
            bitmapCache.clear();
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            // 1: capture the next item, 20: an image item finished loading, 30: compose and save
            switch (msg.what) {
                case 1:
                    RecyclerView.ViewHolder childHolder = null;
                    View holderView = null;
                    int holderType = 0;
                    // An attached holder is already measured and laid out, so its view is captured
                    // as is.
                    childHolder = getRecyclerView(ChatScreenshotManager2.this).findViewHolderForAdapterPosition(currentIndex);
                    if (childHolder != null) {
                        holderView = childHolder.itemView;
                        holderType = childHolder.getItemViewType();
                    }
                    boolean createInner = false;
                    if (holderView == null) {
                        createInner = true;
                        holderType = getAdapter(ChatScreenshotManager2.this).getItemViewType(currentIndex);
                        childHolder = getAdapter(ChatScreenshotManager2.this).createViewHolder(getRecyclerView(ChatScreenshotManager2.this), holderType);
                        getAdapter(ChatScreenshotManager2.this).onBindViewHolder((ChatBaseHolder) childHolder, currentIndex);
                        holderView = childHolder.itemView;
                        // view type 2 shows an image and is measured once the image is set
                        if (holderType != 2) {
                            // Detached views are measured at the RecyclerView's exact width with
                            // an unbounded height, then laid out so the drawing cache gets a size.
                            holderView.measure(View.MeasureSpec.makeMeasureSpec(getRecyclerView(ChatScreenshotManager2.this).getWidth(), View.MeasureSpec.EXACTLY),
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                            holderView.layout(0, 0, holderView.getMeasuredWidth(), holderView.getMeasuredHeight());
                        }
                    }
                    // Only detached image items need their image set here; an attached image
                    // holder is captured directly.
                    if (createInner && holderType == 2) {
                        ItemMessage entity = (ItemMessage) getAdapter(ChatScreenshotManager2.this).getMessages().get(currentIndex);
                        MsgBodyImage entityImage = GsonProvider.getGson().fromJson(entity.msgBody, MsgBodyImage.class);
                        if (entityImage != null) {
                            ImageView imageView = holderView.findViewById(R.id.iv_image);
                            if (imageView != null) {
                                // With no base64 data the image is fetched by URL. This message
                                // then returns without queueing the next step, and the Glide
                                // callback resumes the loop with message 20.
                                if (TextUtils.isEmpty(entityImage.imageBase64)) {
                                    Logger.log("url");
                                    String url = entityImage.imageUrl;
                                    pendingView = holderView;
                                    // Integer.MIN_VALUE is Glide's SIZE_ORIGINAL, so the bitmap
                                    // arrives at its full size and its true aspect ratio can be
                                    // used below.
                                    RequestBuilder options = (RequestBuilder) Glide.with(imageView.getContext()).asBitmap().load(url)
                                            .override(Integer.MIN_VALUE);
                                    options.into(new CustomTarget<Bitmap>() {
                                        @Override
                                        public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                            imageView.setImageBitmap(bitmap);
                                            // Height at a width of 120 dp with the same aspect
                                            // ratio, plus 2 dp, converted to pixels. Example: an
                                            // 800 by 600 image gives 600*120/800 = 90, so 92 dp.
                                            // Step 20 uses this as the exact view height.
                                            viewHeight = (int) (bitmap.getHeight() * 120 / (bitmap.getWidth()));
                                            viewHeight = DimensionUtils.dpToPxInt(viewHeight + 2);
                                            sendEmptyMessage(20);
                                        }

                                        @Override
                                        public void onLoadCleared(@Nullable Drawable drawable) {

                                        }

                                        @Override
                                        public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                            // Clearing pendingView makes step 20 skip capturing
                                            // this item, so it adds no bitmap and no height before
                                            // moving on.
                                            pendingView = null;
                                            sendEmptyMessage(20);
                                        }
                                    });

                                    return;
                                } else {
                                    Logger.log("base64");
                                    // Base64 data is decoded synchronously, so the view is
                                    // measured and laid out right away and capture continues in
                                    // this same message.
                                    Bitmap bitmap = Base64Decoder.decode(entityImage.imageBase64);
                                    imageView.setImageBitmap(bitmap);
                                    holderView.measure(View.MeasureSpec.makeMeasureSpec(getRecyclerView(ChatScreenshotManager2.this).getWidth(), View.MeasureSpec.EXACTLY),
                                            View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                    holderView.layout(0, 0, holderView.getMeasuredWidth(), holderView.getMeasuredHeight());
                                }
                            }
                        }
                    }
                    holderView.setDrawingCacheEnabled(true);
                    holderView.buildDrawingCache(true);
                    Bitmap drawingCache = holderView.getDrawingCache();
                    if (drawingCache != null) {
                        // The copy is immutable and owned by bitmapCache. A null drawing cache
                        // leaves this position without a cached bitmap.
                        bitmapCache.put(currentIndex, drawingCache.copy(drawingCache.getConfig(), false));
                    }

                    // The measured height counts even when no bitmap was cached, so totalHeight
                    // follows the views rather than the cache.
                    totalHeight += holderView.getMeasuredHeight();
                    currentIndex = currentIndex + 1;
                    // Each step queues the next one instead of looping, so the main thread can
                    // handle other messages between items.
                    if (currentIndex > lastPosition) {
                        sendEmptyMessage(30);
                    } else {
                        sendEmptyMessage(1);
                    }
                    break;
                case 20:
                    if (pendingView != null) {
                        // The loaded image view is measured at the RecyclerView's width and at the
                        // exact height computed in the Glide callback, then captured.
                        pendingView.measure(View.MeasureSpec.makeMeasureSpec(getRecyclerView(ChatScreenshotManager2.this).getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.EXACTLY));
                        pendingView.layout(0, 0, pendingView.getMeasuredWidth(), viewHeight);
                        pendingView.setDrawingCacheEnabled(true);
                        pendingView.buildDrawingCache(true);
                        Bitmap drawingCache2 = pendingView.getDrawingCache();
                        if (drawingCache2 != null) {
                            // Unlike step 1, this stores the view's own drawing cache without
                            // copying it.
                            bitmapCache.put(currentIndex, drawingCache2);
                        }else{
                            Logger.log("drawingCache2 == null");
                        }
                        // The computed viewHeight is added here, which matches the height the view
                        // was laid out to.
                        totalHeight += viewHeight;
                    }
                    currentIndex = currentIndex + 1;
                    if (currentIndex > lastPosition) {
                        sendEmptyMessage(30);
                    } else {
                        sendEmptyMessage(1);
                    }
                    break;
                case 30:
                    boolean result = true;
                    Bitmap watermarkBitmap = createTextBitmap(getWatermarkText(ChatScreenshotManager2.this), getRecyclerView(ChatScreenshotManager2.this).getMeasuredWidth());
                    Bitmap titleBitmap = null;
                    try {
                        // Cut mode splits the output into pages; otherwise everything goes into
                        // one image.
                        if (!AppConfig.getInstance().isShotCut()) {
                            if (AppConfig.getInstance().isShotAddTitle() && getDoneCallback(ChatScreenshotManager2.this) != null) {
                                titleBitmap = getDoneCallback(ChatScreenshotManager2.this).createBitmap();
                                if (titleBitmap != null) {
                                    totalHeight += titleBitmap.getHeight();
                                }
                            }
                            if (watermarkBitmap != null) {
                                totalHeight += watermarkBitmap.getHeight();
                                // The watermark takes the slot just after the last item, so
                                // raising lastPosition lets the drawing loop below include it.
                                bitmapCache.put(++lastPosition, watermarkBitmap);
                            }
                            // Width comes from the RecyclerView and height is the title plus items
                            // plus watermark. ARGB_4444 stores two bytes per pixel, half of
                            // ARGB_8888.
                            resultBitmap = Bitmap.createBitmap(getRecyclerView(ChatScreenshotManager2.this).getMeasuredWidth(), totalHeight, Bitmap.Config.ARGB_4444);
                            Canvas canvas = new Canvas(resultBitmap);
                            canvas.drawColor(backgroundColor);
                            if (titleBitmap != null && !titleBitmap.isRecycled()) {
                                canvas.drawBitmap(titleBitmap, 0, yOffset, paint);
                                yOffset += titleBitmap.getHeight();
                                // The title and each item bitmap are recycled as soon as they are
                                // drawn. Items captured in step 1 are copies, so the item views'
                                // drawing caches stay usable.
                                titleBitmap.recycle();
                            }
                            // Items are drawn top to bottom in position order. Each must be
                            // present in bitmapCache, and each is recycled right after it is
                            // drawn.
                            for (int i = firstPosition; i <= lastPosition; i++) {
                                Bitmap bitmap = bitmapCache.get(i);
                                canvas.drawBitmap(bitmap, 0, yOffset, paint);
                                yOffset += bitmap.getHeight();
                                bitmap.recycle();
                            }
                            // The name is the current millisecond timestamp with page index 0.
                            saveBitmap(getRecyclerView(ChatScreenshotManager2.this).getContext(), resultBitmap, System.currentTimeMillis() + "_0" + "_image_name.png");
                        } else {

                            int decodeTitleHeight = 0;
                            if (AppConfig.getInstance().isShotAddTitle() && getDoneCallback(ChatScreenshotManager2.this) != null) {
                                titleBitmap = getDoneCallback(ChatScreenshotManager2.this).createBitmap();
                                if (titleBitmap != null && !titleBitmap.isRecycled()) {
                                    decodeTitleHeight = titleBitmap.getHeight();
                                }
                            }

                            int bitmapWidth = getRecyclerView(ChatScreenshotManager2.this).getMeasuredWidth();
                            // Page height is four thirds of the width, so a 1080 px width gives
                            // 1440 px pages. With a 160 px title, restHeight leaves 1280 px for
                            // items. Every segment gets the same title flag, so that limit applies
                            // on every page.
                            int maxHeight = bitmapWidth * 4 / 3;
                            List<SplitSegment> splitInfoList = new ArrayList<>();
                            int restHeight = maxHeight;
                            boolean firstItemIsTitleBar = false;
                            if (decodeTitleHeight > 0) {
                                firstItemIsTitleBar = true;
                                restHeight = restHeight - decodeTitleHeight;
                            }
                            if (watermarkBitmap != null) {
                                bitmapCache.put(++lastPosition, watermarkBitmap);
                            }
                            SplitSegment.splitSegments(splitInfoList, firstItemIsTitleBar, restHeight, bitmapCache, firstPosition, lastPosition);
                            if (AppConfig2.flagTwo) {
                                SplitSegment.logSegments(splitInfoList, bitmapCache);
                                Logger.log("splitInfoList " + splitInfoList.size());
                            }
                            // One page bitmap is reused for all pages that fit in it. It is cleared with the
                            // background color before each page, and saveBitmap must finish
                            // writing it before the next page is drawn.
                            Bitmap partBitmap = Bitmap.createBitmap(bitmapWidth, maxHeight, Bitmap.Config.ARGB_4444);
                            Canvas shotCanvas = new Canvas(partBitmap);
                            for (int i = 0; i < splitInfoList.size(); i++) {
                                SplitSegment segment = splitInfoList.get(i);
                                int drawHeight = 0;

                                int start = SplitSegment.getStartIndex(segment);
                                int end = SplitSegment.getEndIndex(segment);
                                // titleBitmap is non-null whenever the flag is set, because the
                                // flag requires a positive title height.
                                int needHeight = SplitSegment.isTitleBar(segment) ? titleBitmap.getHeight() : 0;
                                for (int j = start; j <= end; j++) {
                                    needHeight += bitmapCache.get(j).getHeight();
                                }
                                // A page taller than the shared bitmap gets its own bitmap, which
                                // is recycled after saving. Example: a 1500 px item plus a 160 px
                                // title is 1660 against 1440. Shorter pages keep the full
                                // maxHeight and are padded with the background color.
                                Bitmap pageBitmap = needHeight > maxHeight ? Bitmap.createBitmap(bitmapWidth, needHeight, Bitmap.Config.ARGB_4444) : partBitmap;
                                Canvas pageCanvas = pageBitmap == partBitmap ? shotCanvas : new Canvas(pageBitmap);
                                pageCanvas.drawColor(backgroundColor);
                                if (SplitSegment.isTitleBar(segment)) {
                                    pageCanvas.drawBitmap(titleBitmap, 0, drawHeight, paint);
                                    drawHeight += titleBitmap.getHeight();
                                }
                                for (int j = start; j <= end; j++) {
                                    Bitmap bitmap = bitmapCache.get(j);
                                    pageCanvas.drawBitmap(bitmap, 0, drawHeight, paint);
                                    drawHeight += bitmap.getHeight();
                                    bitmap.recycle();
                                }
                                // The page index in the name keeps the names distinct when pages
                                // are saved within the same millisecond.
                                saveBitmap(getRecyclerView(ChatScreenshotManager2.this).getContext(), pageBitmap, System.currentTimeMillis() + "_" + i + "_image_name.png");
                                if (pageBitmap != partBitmap) {
                                    pageBitmap.recycle();
                                }
                            }
                            // The title is drawn on every page, so it is recycled only after the
                            // last one.
                            if (titleBitmap != null && !titleBitmap.isRecycled()) {
                                titleBitmap.recycle();
                            }
                            if (watermarkBitmap != null && !watermarkBitmap.isRecycled()) {
                                watermarkBitmap.recycle();
                            }
                        }
                    } catch (Exception e) {
                        // Any exception reports false and returns, skipping the success report
                        // below; bitmaps not yet recycled are left as they are.
                        result = false;
                        if (getCallback(ChatScreenshotManager2.this) != null) {
                            getCallback(ChatScreenshotManager2.this).onResult(getShotType(ChatScreenshotManager2.this), result);
                        }
                        return;
                    }
                    if (getCallback(ChatScreenshotManager2.this) != null) {
                        getCallback(ChatScreenshotManager2.this).onResult(getShotType(ChatScreenshotManager2.this), result);
                    }
                    break;
            }
        }
    }

    /**
     * Static accessors through which CaptureHandler reads the outer instance's fields.
     */
    public static ChatMessageAdapter getAdapter(ChatScreenshotManager2 chatScreenshotManager2) {
        return chatScreenshotManager2.adapter;
    }

    public static ShotBitmapProvider getDoneCallback(ChatScreenshotManager2 chatScreenshotManager2) {
        return chatScreenshotManager2.doneCallback;
    }

    public static ShotResultListener getCallback(ChatScreenshotManager2 chatScreenshotManager2) {
        return chatScreenshotManager2.callback;
    }

    public static RecyclerView getRecyclerView(ChatScreenshotManager2 chatScreenshotManager2) {
        return chatScreenshotManager2.recyclerView;
    }

    public static String getWatermarkText(ChatScreenshotManager2 chatScreenshotManager2) {
        return chatScreenshotManager2.watermarkText;
    }

    public static ShotType getShotType(ChatScreenshotManager2 chatScreenshotManager2) {
        return chatScreenshotManager2.shotType;
    }

    /**
     * Writes the bitmap as PNG into DCIM/talkmaker, through MediaStore from Android Q on and as a
     * plain file before that. Write failures are printed and not passed back to the caller.
     */
    public void saveBitmap(Context context, Bitmap bitmap, @NonNull String photoName) {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            ContentValues values = new ContentValues();
            values.put(MediaStore.MediaColumns.DISPLAY_NAME, photoName);
            values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
            values.put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DCIM + "/" + "talkmaker");

            Uri uri = context.getContentResolver().insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);
            // If MediaStore returns no URI, nothing is written and no error is raised.
            if (uri == null) {
                return;
            }

            try (OutputStream outputStream = context.getContentResolver().openOutputStream(uri)) {
                if (outputStream != null) {
                    // PNG is lossless, so the quality value 100 has no effect. The stream is
                    // closed by try-with-resources.
                    bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
                }
            } catch (IOException e) {
                e.printStackTrace();
            }
        } else {
            File appDir = new File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DCIM), "talkmaker");
            if (!appDir.exists()) {
                // The mkdirs result is not checked; if the folder cannot be created, opening the
                // file below throws an IOException, which is printed.
                appDir.mkdirs();
            }
            File file = new File(appDir, photoName);
            try (OutputStream outputStream = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, outputStream);
            } catch (IOException e) {
                e.printStackTrace();
            }

            // The media scanner broadcast makes the new file appear in the gallery. It is sent
            // even when the write above failed.
            context.sendBroadcast(new Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.fromFile(file)));
        }
    }

}

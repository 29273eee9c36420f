/*
 * Builds one tall image of every adapter item in a RecyclerView and saves it as a PNG in the
 * shared Pictures collection. startArchive creates a CaptureHandler on the main looper and posts
 * message 1. Each message 1 renders one item to a bitmap, stores a copy keyed by its position, and
 * reposts itself until the last position, then posts 30. Message 30 stacks the optional header
 * from ShotBitmapProvider, the cached item bitmaps and a footer band onto one canvas, saves it and
 * reports to ShotResultListener. clearListener drops pending messages and releases the provider.
 */
package com.selbedex.talkmaker.manager.screenshot;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.net.Uri;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.provider.MediaStore;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.collection.LruCache;
import androidx.recyclerview.widget.RecyclerView;

import com.selbedex.talkmaker.adapter.PlotPreviewListAdapter;

import java.io.IOException;
import java.io.OutputStream;

import unnamed.DimensionUtils;
import unnamed.Logger;

public class LongScreenshotManager extends BaseScreenManager {
    private PlotPreviewListAdapter adapter;
    private RecyclerView recyclerView;
    private ShotBitmapProvider completionCallback;

    /**
     * Inclusive adapter range to capture. The constructor sets it once to 0 and item count minus
     * one, so items added afterwards are not part of a run.
     */
    private int firstPosition, lastPosition;


    private ShotResultListener listener;
    private ShotType shotType;
    private CaptureHandler handler;

    /**
     * Holds the state of one capture run. startArchive builds a fresh instance every time, so
     * position, total height and draw offset start over for each run.
     */
    public class CaptureHandler extends Handler {

        private LruCache<String, Bitmap> bitmapCache;
        private int currentPosition;
        private int totalHeight = 0;
        private Bitmap resultBitmap = null;
        private Paint paint;
        private int drawOffset = 0;
        private int viewHeight;
        private View pageView = null;

        public CaptureHandler(@NonNull Looper looper) {
            super(looper);

            int maxMemory = (int) (Runtime.getRuntime().maxMemory() / 1024);

            // The limit is the heap ceiling in KB divided by 8, e.g. a 256 MB heap gives 262144 /
            // 8 = 32768. With LruCache's default sizeOf each bitmap counts as 1, so the limit
            // works as an entry count.
            int cacheSize = maxMemory / 8;

            bitmapCache = new LruCache<>(cacheSize);

            paint = new Paint();

            // Starts at the outer firstPosition, which the outer constructor has already set by
            // the time startArchive creates this handler.
            currentPosition = firstPosition;

        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                // Handles one item per message and then reposts, so the main looper can run other
                // work between items instead of blocking for the whole list.
                case 1:
                    //开始获取各子布局的截图
                    final RecyclerView.ViewHolder viewHolder =
                            recyclerView.findViewHolderForAdapterPosition(currentPosition);
                    View view = null;
                    if (viewHolder != null) {
                        view = viewHolder.itemView;
                        int itemViewType = viewHolder.getItemViewType();
                    }

                    // Items the RecyclerView has not laid out have no holder. A detached one is
                    // created and bound, then measured at the list's exact width with free height
                    // and laid out, so its drawing cache has a size.
                    if (view == null) {
                        int itemViewType = adapter.getItemViewType(currentPosition);
                        RecyclerView.ViewHolder viewHolder2 = adapter.createViewHolder(recyclerView, itemViewType);
                        adapter.onBindViewHolder(viewHolder2, currentPosition);
                        view = viewHolder2.itemView;
                        view.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                        view.layout(0, 0, view.getMeasuredWidth(), view.getMeasuredHeight());
                    }

                    view.setDrawingCacheEnabled(true);

                    view.buildDrawingCache(true);
                    final Bitmap b2 = view.getDrawingCache();

                    if (b2 != null) {
                        // A copy is stored because the drawing cache bitmap belongs to the view
                        // and can be rebuilt or reused. Passing false to copy makes the stored
                        // bitmap immutable.
                        bitmapCache.put(String.valueOf(currentPosition), b2.copy(b2.getConfig(), false));
                    }
                    // Uses the measured height; a fresh view was measured above.
                    totalHeight += view.getMeasuredHeight();
                    currentPosition++;

                    // Moving past lastPosition switches to assembly. For example, with 3 items
                    // (positions 0 to 2), the third message 1 raises currentPosition to 3 and
                    // posts 30.
                    if (currentPosition > lastPosition) {
                        sendEmptyMessage(30);
                    } else {
                        sendEmptyMessage(1);
                    }
                    break;
                // Captures pageView, when set, at exactly viewHeight rather than its natural
                // height. It stores the drawing cache bitmap itself without a copy, then continues
                // the same position chain as message 1.
                case 20:
                    //手动测量并绘制页面视图
                    if (pageView != null) {
                        pageView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(viewHeight, View.MeasureSpec.EXACTLY));
                        pageView.layout(0, 0, pageView.getMeasuredWidth(), viewHeight);
                        pageView.setDrawingCacheEnabled(true);
                        pageView.buildDrawingCache(true);
                        Bitmap b22 = pageView.getDrawingCache();
                        if (b22 != null) {
                            bitmapCache.put(String.valueOf(currentPosition), b22);
                        } else {
                            Logger.log("drawingCache2 == null");
                        }
                        totalHeight += viewHeight;
                    }

                    currentPosition++;

                    if (currentPosition > lastPosition) {
                        sendEmptyMessage(30);
                    } else {
                        sendEmptyMessage(1);
                    }
                    break;
                case 30:

                    int color = Color.parseColor("#ABC1D1");
                    Bitmap headerBitmap = null;
                    if (completionCallback != null) {
                        headerBitmap = completionCallback.createBitmap();
                        if (headerBitmap != null) {
                            totalHeight += headerBitmap.getHeight();
                        }
                    }
                    // The canvas height is the item heights plus the header plus this footer band.
                    // For example, items of 100 and 200 px with a 50 px header give 350 px plus
                    // the 35 dp footer converted to pixels.
                    int footerHeight = DimensionUtils.dpToPxInt(35);

                    //拼接Bitmap
                    resultBitmap = Bitmap.createBitmap(recyclerView.getMeasuredWidth(), totalHeight + footerHeight, Bitmap.Config.ARGB_4444);

                    // ARGB_4444 uses half the memory per pixel of ARGB_8888, at the cost of color
                    // depth, which matters for a canvas this tall.
                    final Canvas canvas = new Canvas(resultBitmap);
                    // Fills the whole canvas first, so the footer band and any height no bitmap
                    // covers show this color.
                    canvas.drawColor(color);

                    // The header is drawn at offset 0 and moves drawOffset down by its height
                    // before any item is drawn.
                    if (headerBitmap != null && !headerBitmap.isRecycled()) {

                        canvas.drawBitmap(headerBitmap, 0, drawOffset, paint);
                        drawOffset += headerBitmap.getHeight();
                        headerBitmap.recycle();
                    }

                    // Positions missing from the cache, because of a null drawing cache or
                    // eviction, are skipped without moving drawOffset, so the items after them
                    // close up the space.
                    for (int i = firstPosition; i <= lastPosition; i++) {
                        final Bitmap bitmap = bitmapCache.get(String.valueOf(i));
                        if (bitmap == null) {
                            continue;
                        }
                        canvas.drawBitmap(bitmap, 0, drawOffset, paint);
                        drawOffset += bitmap.getHeight();
                        // Recycling the stored copy frees memory at once; the view's own drawing
                        // cache bitmap stays usable.
                        bitmap.recycle();
                    }

                    // Runs on the main thread as part of this message. The file name is the
                    // current time in milliseconds followed by "_0_image_name.png".
                    saveBitmap(
                            recyclerView.getContext(),
                            resultBitmap,
                            System.currentTimeMillis() + "_" + 0 + "_image_name.png",
                            Bitmap.CompressFormat.PNG,
                            72
                    );

                    if (listener != null) {
                        listener.onResult(shotType, true);
                    }

                    break;
            }
        }
    }

    public LongScreenshotManager(RecyclerView recyclerView, PlotPreviewListAdapter adapter, final ShotBitmapProvider completionCallback) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.completionCallback = completionCallback;
        // Marks this session through the inherited isMainSession flag.
        isMainSession = true;

        firstPosition = 0;
        lastPosition = adapter.getItems().size() - 1;

    }

    @Override
    public void startArchive(ShotType shotType, ShotResultListener listener) {
        this.shotType = shotType;
        this.listener = listener;
        // Uses the main looper because the handler's messages bind, measure and draw views.
        handler = new CaptureHandler(Looper.getMainLooper());
        handler.sendEmptyMessage(1);
    }

    @Override
    public void clearListener() {
        // Turns the drawing cache off on holders still shown. For positions without a holder, a
        // new one is created, bound and has its cache turned off.
        for (int i = firstPosition; i <= lastPosition; i++) {
            final RecyclerView.ViewHolder viewHolder =
                    recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder != null) {
                View view = viewHolder.itemView;
                view.setDrawingCacheEnabled(false);
            } else {
                int itemViewType = adapter.getItemViewType(i);
                RecyclerView.ViewHolder viewHolder2 = adapter.createViewHolder(recyclerView, itemViewType);
                adapter.onBindViewHolder(viewHolder2, i);
                View view = viewHolder2.itemView;
                view.setDrawingCacheEnabled(false);
            }
        }

        listener = null;

        // Dropping the queued messages ends a run in progress. Because listener is already null,
        // nothing is reported for it.
        handler.removeCallbacksAndMessages(null);
        handler = null;

        // The provider is released and dropped, so a later run on this manager draws no header.
        if (completionCallback != null) {
            completionCallback.release();
        }
        completionCallback = null;
    }

    public void saveBitmap(
            Context context,
            Bitmap bitmap,
            String filename,
            Bitmap.CompressFormat format,
            int quality
    ) {
        // Describes a MediaStore row under Pictures/talkmaker with the given display name and a
        // PNG type. The Uri returned by the insert is then opened for writing.
        final ContentValues values = new ContentValues();
        values.put(MediaStore.MediaColumns.DISPLAY_NAME, filename);
        values.put(MediaStore.MediaColumns.MIME_TYPE, "image/png");
        values.put(MediaStore.MediaColumns.RELATIVE_PATH, android.os.Environment.DIRECTORY_PICTURES + "/talkmaker");

        final ContentResolver resolver = context.getContentResolver();
        final Uri uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values);

        // If the insert is refused, nothing is written and the method returns without reporting
        // it.
        if (uri == null) {
            return;
        }

        // try-with-resources closes the stream even when compress or the write fails. An
        // IOException is only printed.
        try (OutputStream stream = context.getContentResolver().openOutputStream(uri)) {

            bitmap.compress(Bitmap.CompressFormat.PNG, 100, stream);

        } catch (IOException e) {
            e.printStackTrace();
        }
    }
}

/*
 * Turns a selected range of chat messages into a short MP4 in which the messages scroll up under a
 * fixed header, then copies the video to the device's video collection. startArchive creates a
 * handler on the main looper that walks the adapter positions one message per handler message. For
 * each position it reuses an on-screen view holder or builds and binds a temporary one, and
 * collects each view's drawing cache into a list. Image messages that must be downloaded pause the
 * walk until the Glide callback posts a resume message. After the last position, the list, a
 * header bitmap and the background colour go to VideoExporter, which writes numbered PNG frames,
 * runs FFmpeg over them and reports success or failure to the result listener. clearListener tears
 * this state down and relies on startArchive having run first.
 */
package com.selbedex.talkmaker.manager.screenshot;

import android.content.ContentResolver;
import android.content.ContentValues;
import android.content.Context;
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
import android.view.View;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.blankj.utilcode.util.FileUtils;
import com.selbedex.talkmaker.R;
import com.selbedex.talkmaker.adapter.ChatMessageAdapter;
import com.selbedex.talkmaker.adapter.viewholder.ChatBaseHolder;
import com.selbedex.talkmaker.bean.MixClientRespBean;
import com.selbedex.talkmaker.db.ItemMessage;
import com.selbedex.talkmaker.db.MsgBodyImage;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;
import java.io.OutputStream;
import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;
import java.util.Locale;

import unnamed.ApmReporter;
import unnamed.AppConfig;
import unnamed.AppHolder;
import unnamed.ErrorLogger;
import unnamed.CustomServiceLoader;
import unnamed.Base64Decoder;
import unnamed.DimensionUtils;
import com.bumptech.glide.request.target.CustomTarget;
import com.bumptech.glide.request.transition.Transition;
import unnamed.FFmpegCallback;
import unnamed.FFmpegExecutor;
import unnamed.FFmpegSession;
import unnamed.GsonProvider;
import unnamed.Logger;
import unnamed.ReturnCodes;

public class ChatScreenshotManager extends BaseScreenManager {

    private final ChatMessageAdapter adapter;
    private final RecyclerView recyclerView;
    private ShotType shotType;
    /**
     * Supplies the header bitmap when the export starts, and is released and dropped in
     * clearListener.
     */
    private ShotBitmapProvider finishListener;
    private ShotResultListener listener;
    /**
     * Inclusive adapter range of the selection, read once in the constructor, so selection changes
     * made afterwards do not alter this run.
     */
    private int startPosition;
    private int endPosition;

    public ChatScreenshotManager(RecyclerView recyclerView, ChatMessageAdapter adapter, ShotBitmapProvider finishListener) {
        this.adapter = adapter;
        this.recyclerView = recyclerView;
        this.finishListener = finishListener;
        startPosition = adapter.getSelectionStart();
        endPosition = adapter.getSelectionEnd();
        // Dark mode replaces the inherited background colour, which fills every video frame and
        // the cover over the header area.
        if (AppConfig.getInstance().isDarkModeByUser()) {
            backgroundColor = Color.parseColor("#222222");
        }
    }

    @Override
    public boolean isAvailable() {
        return true;
    }

    @Override
    public void clearListener() {
        // Turns the drawing cache off for each selected position. Visible items use their current
        // holder, positions off screen but inside the adapter get a freshly created and bound
        // holder, and positions outside 0 to itemCount-1 are skipped.
        for (int i = startPosition; i <= endPosition; i++) {
            RecyclerView.ViewHolder viewHolder = recyclerView.findViewHolderForAdapterPosition(i);
            if (viewHolder != null) {
                viewHolder.itemView.setDrawingCacheEnabled(false);
            } else if (i >= 0 && i < adapter.getItemCount()) {
                ChatBaseHolder holder = (ChatBaseHolder) adapter.createViewHolder(recyclerView, adapter.getItemViewType(i));
                adapter.onBindViewHolder(holder, i);
                holder.itemView.setDrawingCacheEnabled(false);
            }
        }
        listener = null;
        // Queued render, download-finished and export messages are removed before the bitmaps are
        // cleared and the handler dropped, so nothing queued runs after teardown. renderHandler is
        // used here without a null check, so this call needs a preceding startArchive.
        renderHandler.removeCallbacksAndMessages(null);
        renderHandler.clearBitmaps();
        renderHandler = null;
        if (finishListener != null) {
            finishListener.release();
        }
        finishListener = null;
    }

    @Override
    public void startArchive(ShotType shotType, ShotResultListener listener) {
        this.shotType = shotType;
        this.listener = listener;
        // Each run gets a new handler, whose cursor starts at startPosition with an empty bitmap
        // list; message 1 captures the first item.
        renderHandler = new ChatRenderHandler(Looper.getMainLooper());
        renderHandler.sendEmptyMessage(1);
    }

    private ChatRenderHandler renderHandler;

    class ChatRenderHandler extends Handler {

        /**
         * Temporary image view whose picture is still loading; set to null on a failed load so the
         * finish message skips the capture.
         */
        private View pendingView = null;
        /**
         * Drawing caches in message order. This same list is handed to VideoExporter, which may
         * replace its last entry.
         */
        private final List<Bitmap> bitmaps = new ArrayList<>();
        private final Paint paint = new Paint();
        /**
         * Pixel height for the pending image view, set in the Glide callback before message 20 is
         * posted.
         */
        private int itemHeight;
        /**
         * Next adapter position to capture. It advances by one for every item, whether it was
         * captured or left out, including failed image loads.
         */
        private int position = startPosition;

        public ChatRenderHandler(@NonNull Looper looper) {
            super(looper);
        }

        private void clearBitmaps() {
            bitmaps.clear();
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case 30:
                    // Reached once position passes endPosition. The header bitmap comes from
                    // finishListener, and frame composition runs right here on the main looper
                    // before FFmpeg is started.
                    new VideoExporter(AppHolder.getContext(), backgroundColor, finishListener.createBitmap(), bitmaps)
                            .export(shotType, listener);
                    break;

                case 1: {
                    // Visible items are captured from their live holder, which keeps its current
                    // layout.
                    RecyclerView.ViewHolder vh = recyclerView.findViewHolderForAdapterPosition(position);

                    View itemView = null;
                    int viewType = 0;
                    if (vh != null) {
                        itemView = vh.itemView;
                        viewType = vh.getItemViewType();
                    }

                    boolean isTempView = false;
                    if (itemView == null) {
                        isTempView = true;
                        viewType = adapter.getItemViewType(position);
                        ChatBaseHolder holder = (ChatBaseHolder) adapter.createViewHolder(recyclerView, viewType);
                        adapter.onBindViewHolder(holder, position);
                        itemView = holder.itemView;
                        // View type 2 holds an image. Its temporary view is laid out only after
                        // its picture is set below, because the item's height depends on the
                        // picture.
                        if (viewType != 2) {
                            itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                                    View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                            itemView.layout(0, 0, itemView.getMeasuredWidth(), itemView.getMeasuredHeight());
                        }
                    }


                    // Only temporary image views need their picture loaded here; a visible holder
                    // already shows it.
                    if (isTempView == true && viewType == 2) {
                        ItemMessage itemMessage = adapter.getMessages().get(position);
                        // msgBody is JSON. An empty base64 field means the picture must be fetched
                        // from imageUrl instead.
                        MsgBodyImage imageBody = GsonProvider.getGson().fromJson(itemMessage.msgBody, MsgBodyImage.class);

                        final ImageView imageView = itemView.findViewById(R.id.iv_image);

                        if (imageBody != null && imageView != null) {
                            final View tempItemView = itemView;
                            if (TextUtils.isEmpty(imageBody.imageBase64)) {
                                Logger.log("url");
                                String imageUrl = imageBody.imageUrl;
                                this.pendingView = tempItemView;
                                Glide.with(imageView.getContext())
                                        .asBitmap()
                                        .load(imageUrl)
                                        .override(Integer.MIN_VALUE)
                                        .into(new CustomTarget<Bitmap>() {
                                            @Override
                                            public void onResourceReady(@NonNull Bitmap bitmap, @Nullable Transition<? super Bitmap> transition) {
                                                imageView.setImageBitmap(bitmap);
                                                // The height in dp is the picture scaled to a width
                                                // of 120, plus 2, using integer division. For
                                                // example, an 800×600 bitmap gives 600*120/800 = 90,
                                                // then 92 dp, which is converted to pixels.
                                                itemHeight = bitmap.getHeight() * 120 / bitmap.getWidth();
                                                itemHeight = DimensionUtils.dpToPxInt(itemHeight + 2);
                                                sendEmptyMessage(ChatRenderHandler.MSG_WHAT_DOWNLOAD_IMAGE_FINISH);
                                            }

                                            @Override
                                            public void onLoadCleared(@Nullable Drawable placeholder) {

                                            }

                                            @Override
                                            public void onLoadFailed(@Nullable Drawable errorDrawable) {
                                                pendingView = null;
                                                // A failed load still posts the finish message, so
                                                // the item is left out and the walk continues
                                                // instead of stalling.
                                                sendEmptyMessage(ChatRenderHandler.MSG_WHAT_DOWNLOAD_IMAGE_FINISH);
                                            }
                                        });
                                // Returning here leaves position unchanged. Message 20 from the
                                // Glide callback does the capture and advances the cursor, so
                                // items stay in order.
                                return;
                            } else {
                                Logger.log("base64");
                                // A base64 picture is decoded synchronously, so this view is
                                // measured and laid out now and captured below within the same
                                // message.
                                Bitmap bitmap = Base64Decoder.decode(imageBody.imageBase64);
                                imageView.setImageBitmap(bitmap);
                                itemView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                                        View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
                                itemView.layout(0, 0, itemView.getMeasuredWidth(), itemView.getMeasuredHeight());
                            }
                        }
                    }


                    // A null cache leaves this message out of the video without stopping the walk.
                    itemView.setDrawingCacheEnabled(true);
                    itemView.buildDrawingCache(true);
                    Bitmap drawingCache = itemView.getDrawingCache();
                    if (drawingCache != null) {
                        bitmaps.add(drawingCache);
                    }

                    // Each step posts the next message instead of looping, so the main looper can
                    // handle other work, including Glide callbacks, between items.
                    position++;
                    if (position > endPosition) {
                        sendEmptyMessage(30);
                    } else {
                        sendEmptyMessage(MSG_WHAT_RENDER);
                    }
                    break;
                }

                case ChatRenderHandler.MSG_WHAT_DOWNLOAD_IMAGE_FINISH: {
                    if (pendingView != null) {
                        // The pending view gets an exact height of itemHeight rather than an
                        // unspecified one, so its size follows the downloaded picture's aspect
                        // ratio.
                        pendingView.measure(View.MeasureSpec.makeMeasureSpec(recyclerView.getWidth(), View.MeasureSpec.EXACTLY),
                                View.MeasureSpec.makeMeasureSpec(itemHeight, View.MeasureSpec.EXACTLY));
                        pendingView.layout(0, 0, pendingView.getMeasuredWidth(), itemHeight);
                        pendingView.setDrawingCacheEnabled(true);
                        pendingView.buildDrawingCache(true);
                        Bitmap drawingCache2 = pendingView.getDrawingCache();
                        if (drawingCache2 != null) {
                            bitmaps.add(drawingCache2);
                        } else {
                            Logger.log("drawingCache2 == null");
                        }
                    }
                    position++;
                    if (position > endPosition) {
                        sendEmptyMessage(30);
                    } else {
                        sendEmptyMessage(1);
                    }
                    break;
                }
            }
        }

        /**
         * Message codes: 1 captures the item at position, 20 finishes a pending image item, and
         * 30, written as a literal, starts the export.
         */
        private static final int MSG_WHAT_RENDER = 1;
        private static final int MSG_WHAT_DOWNLOAD_IMAGE_FINISH = 20;

    }

    /**
     * Holds everything one export needs. The constructor sizes the frames, empties the output
     * directory and merges the watermark; export then composes the frames and encodes them.
     */
    private static class VideoExporter {
        // 图片尺寸（4:3）
        private final int width;
        private final int height;
        /**
         * The header's height reserves that many pixels at the top of every frame that shows
         * messages.
         */
        private final int headerHeight;
        private final Bitmap firstBitmap;
        private final List<Bitmap> bitmaps;
        private final int backgroundColor;

        private final File outputDir;
        private final Context context;
        private final String watermark;

        public VideoExporter(Context context, int backgroundColor, Bitmap firstBitmap, List<Bitmap> bitmaps) {
            this.context = context;
            this.backgroundColor = backgroundColor;
            this.firstBitmap = firstBitmap;
            this.bitmaps = bitmaps;

            int screenWidth = context.getResources().getDisplayMetrics().widthPixels;
            // libx264 with yuv420p needs even frame dimensions, so both are rounded up to even.
            // For example, a 1081-pixel screen gives a width of 1082 and a height of
            // (int)(1082*4/3) = 1442, which is already even.
            if (screenWidth % 2 != 0) {
                screenWidth += 1;
            }
            int screenHeight = (int) (screenWidth * 4 / 3F);
            if (screenHeight % 2 != 0) {
                screenHeight += 1;
            }
            width = screenWidth;
            height = screenHeight;
            headerHeight = firstBitmap.getHeight();
            // Creating the directory here deletes frames and videos left by any earlier export
            // before new frames are written.
            outputDir = createAndClearDirectory();

            // A null config or empty text means no watermark is added.
            final MixClientRespBean clientResp = CustomServiceLoader.getInstance().getConfig();
            if (clientResp != null) {
                watermark = clientResp.getWatermarkConfig();
            } else {
                watermark = null;
            }

            /*
             * 水印
             * */
            if (!TextUtils.isEmpty(watermark)) {
                Bitmap watermarkBitmap = createTextBitmap(watermark, width);
                // The watermark is stacked under the last captured message, so it appears in the
                // final frames. The watermark bitmap is recycled after it is merged; the message
                // bitmap is the view's own drawing cache and is not recycled here.
                if (watermarkBitmap != null && !bitmaps.isEmpty()) {
                    Bitmap lastBitmap = bitmaps.get(bitmaps.size() - 1);
                    if (lastBitmap != null) {
                        Bitmap outBitmap = Bitmap.createBitmap(width, lastBitmap.getHeight() + watermarkBitmap.getHeight(), Bitmap.Config.ARGB_8888);
                        Canvas canvas = new Canvas(outBitmap);
                        canvas.drawBitmap(lastBitmap, 0, 0, null);
                        canvas.drawBitmap(watermarkBitmap, 0, lastBitmap.getHeight(), null);
                        bitmaps.set(bitmaps.size() - 1, outBitmap);
                        watermarkBitmap.recycle();
                    } else {
                        Logger.log("lastBitmap == null");
                    }
                }
            }
        }

        /**
         * The folder talkrecord sits in app-specific external storage. It is created if missing
         * and emptied on each export, so the frame pattern only matches files from this run.
         */
        private File createAndClearDirectory() {
            File file = new File(context.getExternalFilesDir(null), "talkrecord");
            FileUtils.createOrExistsDir(file);
            FileUtils.deleteAllInDir(file);
            return file;
        }

        /**
         * Returns the summed heights, which is the stacked height of the messages shown in one
         * frame.
         */
        private int totalHeight(List<Bitmap> lastPendingBitmapList) {
            int totalHeight = 0;
            for (Bitmap bitmap : lastPendingBitmapList) {
                totalHeight += bitmap.getHeight();
            }
            return totalHeight;
        }

        /**
         * Frame k shows messages 0 to k stacked under the header. When they are taller than the
         * area below the header, they shift up so the newest message's bottom meets the frame's
         * bottom. For example, height 1440, header 200 and a stacked height of 1500 give an offset
         * of 1500-1240 = 260, so drawing starts at y = -60 and ends at 1440.
         */
        private void composeFrames() {
            int scrollableHeight = height - headerHeight;
            Bitmap cover = createColorBitmap(firstBitmap, backgroundColor);
            for (int index = 0; index < bitmaps.size(); index++) {
                List<Bitmap> sublist = bitmaps.subList(0, index + 1);
                int total = totalHeight(sublist);
                int offset = Math.max(0,total - scrollableHeight);

                Bitmap image = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
                Canvas paintView = new Canvas(image);
                paintView.drawColor(backgroundColor);

                int y = 0;
                // Before any message, a header-only frame is saved as frame_00. The same image
                // then gets the first message drawn on it for frame_01.
                if (index == 0) {
                    paintView.drawBitmap(firstBitmap, 0, y, null);
                    saveFrame(image, -1);
                }

                y = headerHeight - offset;
                for (Bitmap bitmap : sublist) {
                    paintView.drawBitmap(bitmap, 0, y, null);
                    y += bitmap.getHeight();
                }

                // A background-coloured block the size of the header hides whatever scrolled above
                // headerHeight, and the header is then drawn again on top.
                paintView.drawBitmap(cover, 0, 0, null);
                paintView.drawBitmap(firstBitmap, 0, 0, null);
                saveFrame(image, index);
                // The final frame is written twice under consecutive numbers, so n messages give
                // frames frame_00 to frame_(n+1), and the finished chat stays up for two of those
                // one-second frames.
                if (index == bitmaps.size() - 1) {
                    saveFrame(image, index + 1);
                }
                image.recycle();
            }
        }

        private void saveFrame(Bitmap bitmap, int index) {
            // Index -1 maps to frame_00.png and index k to frame_(k+1), zero-padded to two digits
            // to match the %02d input pattern given to FFmpeg.
            String result = String.format(Locale.ENGLISH, "frame_%02d.png", index + 1);
            final File file = new File(outputDir, result);
            if (file.exists()) {
                Logger.log("File already exists: " + file.getAbsolutePath());
                file.delete(); // 删除已存在的文件
            }
            try (FileOutputStream fos = new FileOutputStream(file)) {
                bitmap.compress(Bitmap.CompressFormat.PNG, 100, fos);
                fos.flush();
            } catch (IOException e) {
                e.printStackTrace();
            }
        }

        private void encodeVideo(@Nullable ShotResultListener listener, ShotType type) {
            final String inputPattern = outputDir.getAbsolutePath() + File.separator + "frame_%02d.png";
            final String videoSize = width + "x" + height;
            final String outputVideoPath = new File(outputDir, System.currentTimeMillis() + "_" + "talkmaker.mp4").getAbsolutePath();
            // Frames are read at one per second, scaled to the frame size and encoded as H.264 in
            // yuv420p at CRF 18, and -y overwrites a same-named output. The MP4 stays in the
            // output directory until the next export clears it.
            final String ffmpegCommand = String.format("-framerate 1 -i %s -s %s -c:v libx264 -pix_fmt yuv420p -preset slow -crf 18 -vf format=yuv420p -y %s", inputPattern, videoSize, outputVideoPath);
            FFmpegExecutor.executeCommand(ffmpegCommand, new FFmpegCallback() {
                @Override
                public void onFinish(FFmpegSession session) {
                    // The copy runs before the return code is checked, so it is attempted even
                    // when FFmpeg failed; a missing output file then yields an error message.
                    // Success needs both an empty copy error and a successful return code.
                    String errorMessage = copyVideoToGallery(context, outputVideoPath);
                    if (TextUtils.isEmpty(errorMessage) && ReturnCodes.isSuccess(session.getReturnCode())) {
                        Logger.log("Video created successfully at: " + outputVideoPath);
                        if (listener != null) {
                            listener.onResult(type, true);
                        }
                    } else {
                        Logger.log("Error occurred while creating the video.");
                        Logger.log(session.toString());
                        if (listener != null) {
                            listener.onResult(type, false);
                        }
                        // Failures send the copy error and the session text to the event reporter,
                        // and wrap the session in an exception for the error logger.
                        HashMap<String, String> info = new HashMap<>();
                        info.put("msg", errorMessage);
                        info.put("body", session.toString());
                        ApmReporter.logEvent("FFmpeg", "apm", info);
                        ErrorLogger.log(new Exception("FFmpegKit:" + session));
                    }
                }
            });
        }

        public void export(ShotType shotType, @Nullable ShotResultListener listener) {
            // Exceptions from composing frames or from starting the encode are reported as a
            // failed result. The FFmpeg callback reports its own result separately.
            try {
                composeFrames();
                encodeVideo(listener, shotType);
            } catch (Exception e) {
                e.printStackTrace();
                if (listener != null) {
                    listener.onResult(shotType, false);
                }
            }
        }

        /**
         * Returns a solid block the size of the given bitmap, used as the cover over the header
         * area.
         */
        private Bitmap createColorBitmap(Bitmap bitmap, int color) {
            int width = bitmap.getWidth();
            int height = bitmap.getHeight();
            Bitmap colorBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
            Canvas canvas = new Canvas(colorBitmap);
            Paint paint = new Paint();
            paint.setColor(color);
            canvas.drawRect(0, 0, width, height, paint);
            return colorBitmap;
        }


        /**
         * From API 29 the primary external volume is named explicitly; older versions use the
         * legacy external content URI.
         */
        private Uri getVideoContentUri() {
            if (Build.VERSION.SDK_INT >= 29) {
                return MediaStore.Video.Media.getContentUri(MediaStore.VOLUME_EXTERNAL_PRIMARY);
            } else {
                return MediaStore.Video.Media.EXTERNAL_CONTENT_URI;
            }
        }

        /**
         * Returns an empty string on success and a description of the failure otherwise; onFinish
         * treats any non-empty value as a failed copy.
         */
        private String copyVideoToGallery(Context context, String videoPath) {
            String errorMessage;
            File videoFile = new File(videoPath);
            if (!videoFile.exists()) {
                errorMessage = "MediaUtils:Video file does not exist: " + videoPath;
                Logger.warn(errorMessage);
                return errorMessage;
            }

            ContentValues values = new ContentValues();
            values.put(MediaStore.Video.Media.DISPLAY_NAME, videoFile.getName());
            values.put(MediaStore.Video.Media.MIME_TYPE, "video/mp4");

            // API 29 and later place the file in Movies through RELATIVE_PATH. Older versions pass
            // an absolute path in the public Movies folder through DATA.
            if (Build.VERSION.SDK_INT >= 29) {
                values.put(MediaStore.Video.Media.RELATIVE_PATH, Environment.DIRECTORY_MOVIES);
            } else {
                File moviesDir = Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MOVIES);
                File destFile = new File(moviesDir, videoFile.getName());
                values.put(MediaStore.Video.Media.DATA, destFile.getAbsolutePath());
            }

            ContentResolver resolver = context.getContentResolver();
            Uri videoUri = resolver.insert(getVideoContentUri(), values);

            if (videoUri == null) {
                return "videoUri == null";
            }

            // The file is streamed in 4096-byte chunks. On any exception the inserted row is
            // deleted, so the collection keeps no entry without content, and the exception text is
            // returned as the error.
            try (OutputStream outputStream = resolver.openOutputStream(videoUri)) {
                if (outputStream == null) {
                    return "outputStream == null";
                }

                FileInputStream inputStream = new FileInputStream(videoFile);
                byte[] buffer = new byte[4096];
                int bytesRead;
                while ((bytesRead = inputStream.read(buffer)) != -1) {
                    outputStream.write(buffer, 0, bytesRead);
                }
                inputStream.close();
            } catch (Exception e) {
                e.printStackTrace();
                resolver.delete(videoUri, null, null);
                return e.toString();
            }

            return "";
        }
    }
}

/*
 * Turns queued image files into compressed or copied files in a cache directory. A Builder
 * collects file paths, an optional target directory and the ignoreBy threshold, then hands them to
 * a new LubanCompressor. compressAll drains the queue through compressOne, which closes each
 * source whether or not its work succeeds. compressIfNeeded names a fresh cache file and asks
 * Checker.SINGLE whether the source's length against ignoreBy calls for compression, otherwise
 * copying. The cache directory is resolved on first use and stored back into cacheDirPath for
 * later files.
 */
package com.selbedex.sdk.utils.luban;

import android.content.Context;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;
import android.text.TextUtils;
import android.util.Log;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileNotFoundException;
import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.Iterator;
import java.util.List;

import unnamed.CompressionListener;
import unnamed.CompressionPredicate;
import unnamed.FileCompressTask;
import unnamed.ImageSource;
import unnamed.InputSource;
import unnamed.RenamePolicy;

public class LubanCompressor implements Handler.Callback {

    public static Builder newBuilder(Context context) {
        return new Builder(context);
    }

    public List<ImageSource> pendingSources;
    public String cacheDirPath;
    /**
     * Not set by the constructor, so it stays false unless assigned directly.
     */
    public boolean ignoreOriginal;
    public Handler mainHandler;
    public int ignoreBy;

    public LubanCompressor(Builder builder) {
        this.cacheDirPath = Builder.getTargetDir(builder);
        Builder.getCompressionPredicate(builder);
        // This is the builder's own list, not a copy, so removals in compressAll also empty the
        // builder.
        this.pendingSources = Builder.getSources(builder);
        Builder.getCompressionListener(builder);
        this.ignoreBy = Builder.getIgnoreBy(builder);
        Builder.getRenamePolicy(builder);
        // handleMessage returns false, so this handler consumes no message itself.
        this.mainHandler = new Handler(Looper.getMainLooper(), this);
    }

    /**
     * Results keep queue order; if a source throws, the exception propagates and files made so far
     * are not returned.
     */
    public final List<File> compressAll(Context context) throws IOException {
        List<File> results = new ArrayList<>();
        Iterator<ImageSource> iterator = pendingSources.iterator();
        while (iterator.hasNext()) {
            results.add(compressOne(context, iterator.next()));
            // Removal comes after the add, so a source that throws stays queued while finished
            // ones are dropped.
            iterator.remove();
        }
        return results;
    }

    public final File getDefaultCacheDir(Context context) {
        return getDiskCacheDir(context, "luban_disk_cache");
    }

    /**
     * Returns null when there is no external cache dir or the subdirectory cannot be created.
     */
    public static File getDiskCacheDir(Context context, String dir) {
        File cache = context.getExternalCacheDir();
        if (cache != null) {
            File result = new File(cache, dir);
            // mkdirs returns false for a directory that already exists, so the exists and
            // isDirectory check accepts a directory made earlier.
            if (!(result.mkdirs() || (result.exists() && result.isDirectory()))) {
                return null;
            }
            return result;
        }
        Log.e("Luban", "default disk cache dir is null");
        return null;
    }

    @Override
    public boolean handleMessage(Message msg) {
        return false;
    }

    public final File createCacheFile(Context context, String suffix) {
        // Resolved once and then reused. getDefaultCacheDir may return null, and then the app's
        // internal cache dir is used.
        if (TextUtils.isEmpty(this.cacheDirPath)) {
            File defaultDir = getDefaultCacheDir(context);
            if (defaultDir == null) {
                defaultDir = context.getCacheDir();
            }
            this.cacheDirPath = defaultDir.getAbsolutePath();
        }
        // The name is the millisecond time followed by a random 0 to 999 with no padding, so time
        // 5000, random 7 and suffix ".png" give "<dir>/50007.png"; an empty suffix falls back to
        // ".jpg".
        String cacheBuilder = this.cacheDirPath +
                "/" +
                System.currentTimeMillis() +
                ((int) (Math.random() * 1000)) +
                (TextUtils.isEmpty(suffix) ? ".jpg" : suffix);
        return new File(cacheBuilder);
    }

    public final File compressOne(Context context, ImageSource source) throws IOException {
        try {
            return compressIfNeeded(context, source);
        } finally {
            // Runs on success and on exception, and the exception still reaches the caller.
            source.close();
        }
    }

    public final File compressIfNeeded(Context context, ImageSource source) throws IOException {
        Checker checker = Checker.SINGLE;

        // The target file is named before the decision, and both branches write to it.
        File cacheFile = createCacheFile(context, checker.extSuffix(source));

        return checker.needCompress(ignoreBy, source.length())
                ? new FileCompressTask(source, cacheFile, ignoreOriginal).compress()
                : new FileCompressTask(source, cacheFile, ignoreOriginal).copy();
    }

    public static class Builder {
        public Context context;
        /**
         * Threshold passed to needCompress with each source's length when no other value is set.
         */
        public int ignoreBy = 100;
        public String targetDir;
        public List<ImageSource> sources;

        public Builder(Context context) {
            this.context = context;
            this.sources = new ArrayList<>();
        }

        public Builder setTargetDir(String targetDir) {
            this.targetDir = targetDir;
            return this;
        }

        /**
         * The path is not checked here; a missing file surfaces only when openStream throws
         * FileNotFoundException, and its length reads as 0.
         */
        public Builder load(final String path) {
            sources.add(new InputSource() {
                @Override
                public String getPath() {
                    return path;
                }

                @Override
                public InputStream openStream() throws FileNotFoundException {
                    return new FileInputStream(path);
                }

                @Override
                public long length() {
                    return new File(path).length();
                }
            });
            return this;
        }

        public final LubanCompressor build() {
            return new LubanCompressor(this);
        }

        public List<File> compress() throws IOException {
            // Because the sources list is shared, a second call after full success finds the queue
            // empty and returns an empty list.
            return build().compressAll(context);
        }

        public static String getTargetDir(Builder builder) {
            return builder.targetDir;
        }

        public static CompressionPredicate getCompressionPredicate(Builder builder) {
            return null;
        }

        public static List<ImageSource> getSources(Builder builder) {
            return builder.sources;
        }

        public static CompressionListener getCompressionListener(Builder builder) {
            return null;
        }

        public static int getIgnoreBy(Builder builder) {
            return builder.ignoreBy;
        }

        public static RenamePolicy getRenamePolicy(Builder builder) {
            return null;
        }
    }
}

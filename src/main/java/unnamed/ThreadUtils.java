/*
 * Runs work on a shared background pool, or on the main thread, running it inline when already
 * there.
 */
package unnamed;

import android.os.Handler;
import android.os.Looper;

import java.util.concurrent.ExecutorService;
import java.util.concurrent.LinkedBlockingQueue;
import java.util.concurrent.ThreadPoolExecutor;
import java.util.concurrent.TimeUnit;

/**
 * 执行线程处理
 */
public final class ThreadUtils {

    public static final Handler MAIN_HANDLER = new Handler(Looper.getMainLooper());


    public static int CORE_POOL_SIZE = 1;
    public static int MAX_POOL_SIZE = 6;
    /**
     * Built once at class load, so later changes to the pool-size fields leave this executor
     * unchanged.
     */
    public static ExecutorService EXECUTOR = new ThreadPoolExecutor(
            CORE_POOL_SIZE, MAX_POOL_SIZE, 1000, TimeUnit.MILLISECONDS, new LinkedBlockingQueue());

    public static void runInBackground(Runnable runnable) {
        // submit keeps any exception in the returned Future, which is discarded here.
        EXECUTOR.submit(runnable);
    }

    public static void runOnMainThread(Runnable runnable) {
        if (Looper.getMainLooper() == Looper.myLooper()) {
            runnable.run();
        } else {
            MAIN_HANDLER.post(runnable);
        }
    }
}

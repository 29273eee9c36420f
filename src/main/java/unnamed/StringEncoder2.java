package unnamed;

import java.util.Date;

/**
 * 上传与 DNS 缓存共用的小工具：时间、缓存目录、剩余时间估算
 */
public class StringEncoder2 {
    public static long currentTimeSeconds() {
        return System.currentTimeMillis() / 1000;
    }

    /** 本 SDK 的根目录（应用缓存目录下） */
    public static String getRootPath() {
        return AppHolder.getContext().getCacheDir().getAbsolutePath() + "/qiniu";
    }

    public static String getStoragePrefix() {
        return getRootPath() + "/storage";
    }

    public static long millisBetween(Date from, Date to) {
        if (from == null || to == null) {
            return 0L;
        }
        return to.getTime() - from.getTime();
    }

    /** 按已用时间估算传完 bytes 字节的速度（字节/秒），没有耗时时为 null */
    public static Long estimateTime(long bytes, long elapsedMillis) {
        if (elapsedMillis <= 0) {
            return null;
        }
        return bytes * 1000 / elapsedMillis;
    }
}

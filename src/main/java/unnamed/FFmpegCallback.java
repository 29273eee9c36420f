package unnamed;

/**
 * Told once when an FFmpeg session has ended.
 */
public interface FFmpegCallback {
    void onFinish(FFmpegSession session);
}

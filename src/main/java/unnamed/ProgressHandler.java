package unnamed;

/**
 * 上传进度
 */
public interface ProgressHandler {
    void progress(String key, double percent);
}

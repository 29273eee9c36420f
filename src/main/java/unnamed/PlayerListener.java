package unnamed;

/**
 * 应用内事件监听，由 AnalyticsManager 分发给所有登记者
 */
public interface PlayerListener {
    void onStart();

    void onStop();

    void onLoadingChanged(boolean loading);

    void onProgress(boolean isShowing, long progress);

    void onEnded();

    void onPrepared();

    void onPause();

    void onResume();

    void onVisibilityChanged(boolean visibility);

    void onError(boolean isInit, String errorMsg);

    void onStateChanged(int status);

    void onBuffering();

    void onDurationChanged(long duration);

    void onRelease();
}

// Stand-in for Qiniu upload (com.qiniu.android.http.CancellationHandler): asked whether an upload is cancelled.
package com.qiniu.android.http;

public interface CancellationHandler {
    boolean isCancelled();
}

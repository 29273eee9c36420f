/*
 * Reports progress as bytes read so far against the total content length.
 */
package unnamed;

public interface ProgressListener {
    void onProgress(long bytesRead, long contentLength);
}

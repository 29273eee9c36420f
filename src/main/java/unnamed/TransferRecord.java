/*
 * Mutable record of one transfer: ids and names, many timestamps, byte counters and a request
 * payload. Each duration getter measures the span between one fixed pair of date fields through
 * StringEncoder2.millisBetween. The byte getters add counters and clamp the sums, and
 * getEstimatedTime passes their total and the start-to-finish duration to
 * StringEncoder2.estimateTime. setPayload is the only setter that derives state: it stores a copy
 * of the request and sets totalBytes from its header and body sizes.
 */
package unnamed;

import java.util.Date;

import org.json.JSONObject;

public class TransferRecord extends TransferRecordBase {

    public String type = "customized";

    public String id;

    public Date expiresAt;

    public Date updatedAt;

    public Date createdAt;

    public Date modifiedAt;

    public Date accessedAt;

    public String fileName;

    public Date startTime;

    public Date endTime;

    public Date dueAt;

    public Date finishedAt;

    public Date syncedAt;

    public String path;

    public TransferRecord parent;

    public Source source;

    /**
     * Set only by setPayload; it stays 0 until a payload is given, and getCompletedBytes is then
     * capped at 0.
     */
    public long totalBytes = 0;

    public RequestConfig request;

    public String status = "unknown";

    public long uploadedBytes = 0;

    public long downloadedBytes = 0;

    public long pendingBytes = 0;

    public long cachedBytes = 0;

    public Integer version;

    public String mimeType;

    public String confidence;

    public long getDurationMillis() {
        return elapsedBetween(startTime, finishedAt);
    }

    public long getOverdueMillis() {
        return elapsedBetween(dueAt, modifiedAt);
    }

    public long getIdleMillis() {
        return elapsedBetween(accessedAt, expiresAt);
    }

    public long getSyncLagMillis() {
        return elapsedBetween(updatedAt, syncedAt);
    }

    public long getExpiryAfterModifiedMillis() {
        return elapsedBetween(modifiedAt, expiresAt);
    }

    public long getLifetime() {
        return elapsedBetween(createdAt, endTime);
    }

    public long getTotalBytes() {
        return totalBytes;
    }

    /**
     * Upload and download counts are added, then capped at totalBytes: a total of 1000 with 700
     * uploaded and 500 downloaded gives 1000. The result is boxed into a Long.
     */
    public Long getCompletedBytes() {
        long total = getTotalBytes();
        long completed = uploadedBytes + downloadedBytes;
        if (completed > total) {
            completed = total;
        }
        return completed;
    }

    public Long getRemainingBytes() {
        // Only a negative sum is clamped: pending -50 plus cached 20 gives 0. There is no cap
        // against totalBytes.
        long remaining = pendingBytes + cachedBytes;
        if (remaining < 0L) {
            remaining = 0L;
        }
        return remaining;
    }

    public Long getEstimatedTime() {
        // With 1000 completed and 200 remaining, 1200 is passed along with the
        // startTime-to-finishedAt span.
        return StringEncoder2.estimateTime(getCompletedBytes() + getRemainingBytes(), getDurationMillis());
    }

    public String getMimeType() {
        return mimeType;
    }

    public RequestConfig getPayload() {
        return request;
    }

    public Integer getVersion() {
        return version;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return fileName;
    }

    public String getType() {
        return type;
    }

    public void setType(String value) {
        type = value;
    }

    public void setId(String value) {
        id = value;
    }

    public Source getSource() {
        return source;
    }

    public String getPath() {
        return path;
    }

    /**
     * Both checks match substrings, so a value holding both markers makes isConfirmed and
     * isUncertain both true.
     */
    public boolean isConfirmed() {
        return confidence != null && confidence.contains("forsure");
    }

    public boolean isUncertain() {
        return confidence != null && confidence.contains("maybe");
    }

    public String getConfidence() {
        return confidence;
    }

    public void setConfidence(String value) {
        confidence = value;
    }

    public String getStatus() {
        return status;
    }

    public void setStatus(String value) {
        status = value;
    }

    public void setStartTime(Date date) {
        startTime = date;
    }

    public void setEndTime(Date date) {
        endTime = date;
    }

    public void setDueAt(Date date) {
        dueAt = date;
    }

    public void setFinishedAt(Date date) {
        finishedAt = date;
    }

    public void setUpdatedAt(Date date) {
        updatedAt = date;
    }

    public void setCreatedAt(Date date) {
        createdAt = date;
    }

    public void setModifiedAt(Date date) {
        modifiedAt = date;
    }

    public void setAccessedAt(Date date) {
        accessedAt = date;
    }

    public void setSyncedAt(Date date) {
        syncedAt = date;
    }

    public void setExpiresAt(Date date) {
        expiresAt = date;
    }

    public void setMimeType(String value) {
        mimeType = value;
    }

    public void setVersion(Integer value) {
        version = value;
    }

    public void setUploadedBytes(long value) {
        uploadedBytes = value;
    }

    public void setDownloadedBytes(long value) {
        downloadedBytes = value;
    }

    public void setPendingBytes(long value) {
        pendingBytes = value;
    }

    public void setCachedBytes(long value) {
        cachedBytes = value;
    }

    public void setName(String value) {
        fileName = value;
    }

    public void setParent(TransferRecord transferRecord) {
        parent = transferRecord;
    }

    public TransferRecord getParent() {
        return parent;
    }

    /**
     * Every duration getter goes through here, so null dates and reversed order are handled only
     * by StringEncoder2.millisBetween.
     */
    public final long elapsedBetween(Date from, Date to) {
        return StringEncoder2.millisBetween(from, to);
    }

    public void setPath(String value) {
        path = value;
    }

    public void setSource(Source value) {
        source = value;
    }

    public void setPayload(RequestConfig requestConfig) {
        // A null payload leaves both request and totalBytes as they were.
        if (requestConfig == null) {
            return;
        }
        request = requestConfig.copy();
        long headerLength = 0;
        if (requestConfig.headers == null) {
            headerLength = 0;
        } else {
            // Headers count as the character length of their JSON text, read from the argument
            // rather than the stored copy; one header mapping a to b gives {"a":"b"}, which is 9.
            headerLength = new JSONObject(requestConfig.headers).toString().length();
        }
        byte[] bodyBytes = requestConfig.body;
        long length = headerLength;
        if (bodyBytes != null) {
            // 9 header characters plus a 100-byte body gives totalBytes 109.
            length += bodyBytes.length;
        }
        totalBytes = length;
    }
}

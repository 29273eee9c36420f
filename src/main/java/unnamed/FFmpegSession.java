package unnamed;

import java.util.Arrays;
import java.util.concurrent.atomic.AtomicLong;

/**
 * One FFmpeg run: its arguments, and once ended its return code and failure output; the callback
 * is told when it ends.
 */
public class FFmpegSession {
    public static final AtomicLong sessionIdGenerator = new AtomicLong(1);

    public final long sessionId = sessionIdGenerator.getAndIncrement();
    public final String[] arguments;
    public final FFmpegCallback callback;
    public ReturnCodes returnCode;
    public String failStackTrace;

    public FFmpegSession(String[] arguments, FFmpegCallback callback) {
        this.arguments = arguments;
        this.callback = callback;
    }

    public static FFmpegSession create(String[] arguments, FFmpegCallback callback) {
        return new FFmpegSession(arguments, callback);
    }

    public ReturnCodes getReturnCode() {
        return returnCode;
    }

    public void fail(int code, String reason) {
        returnCode = new ReturnCodes(code);
        failStackTrace = reason;
        if (callback != null) {
            callback.onFinish(this);
        }
    }

    @Override
    public String toString() {
        return "FFmpegSession{sessionId=" + sessionId
                + ", arguments=" + Arrays.toString(arguments)
                + ", returnCode=" + returnCode
                + ", failStackTrace='" + failStackTrace + '\''
                + '}';
    }
}

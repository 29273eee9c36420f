/*
 * Immutable holder for one FFmpegKit log line. Only the message has a getter, and toString prints
 * the session id, level and message together.
 */
package unnamed;

import com.arthenica.ffmpegkit.Level;

/// FFMPEG日志
public class LogMessage {
    /// 会话Id
    private final long sessionId;
    /// FFMPEG日志消息级别
    private final Level level;
    /// 日志内容
    private final String message;

    public LogMessage(long sessionId, Level level, String message) {
        this.sessionId = sessionId;
        this.level = level;
        this.message = message;
    }

    public String getMessage() {
        return message;
    }

    @Override
    public String toString() {
        // Wraps the message in single quotes so leading or trailing spaces remain visible.
        return "Log{" +
                "sessionId=" + sessionId +
                ", level=" + level +
                ", message='" + message + '\'' +
                '}';
    }
}

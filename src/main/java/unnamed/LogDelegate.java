/*
 * Passes log messages to a static LogSink2; setLogger replaces it for all callers, and messages
 * logged before one is set are dropped.
 */
package unnamed;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

public final class LogDelegate {
  @NonNull
  public static final LogDelegate instance = new LogDelegate();
  public static LogSink2 logger;

  public void log(@Nullable String message) {
    if(logger != null) {
        logger.log(message);
    }
  }

  public void setLogger(@NonNull LogSink2 logger) {
    LogDelegate.logger = logger;
  }
}

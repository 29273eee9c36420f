/*
 * Builds a FileSystemLoopException naming the given path, for the caller to throw.
 */
package unnamed;

import java.nio.file.FileSystemLoopException;

public final class LoopExceptionFactory {
   public static FileSystemLoopException newLoopException(String path) {
      return new FileSystemLoopException(path);
   }
}

/*
 * Declares registration points for Kotlin callbacks, one for each step of walking a file tree:
 * before a directory, for each file, after a directory, and when a file cannot be visited. Each
 * callback receives the Path plus attributes or an IOException, and returns a FileVisitResult that
 * steers the walk.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileVisitResult;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;

import kotlin.jvm.functions.Function2;

public abstract interface FileWalker
{
  public abstract void onPreVisitDirectory(Function2<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> visitor);
  
  public abstract void onVisitFileFailed(Function2<? super Path, ? super IOException, ? extends FileVisitResult> visitor);
  
  public abstract void onVisitFile(Function2<? super Path, ? super BasicFileAttributes, ? extends FileVisitResult> visitor);
  
  public abstract void onPostVisitDirectory(Function2<? super Path, ? super IOException, ? extends FileVisitResult> visitor);
}

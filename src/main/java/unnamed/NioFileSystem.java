/*
 * Reads file metadata for okio paths through java.nio and converts the attributes into an okio
 * FileMetadata. metadataOrNull turns the okio Path into a java.nio Path and delegates to
 * readMetadata, rethrowing any IOException without declaring it. A FileSystemException during the
 * attribute read yields null instead of an error.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.FileSystemException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;
import java.nio.file.attribute.BasicFileAttributes;
import java.nio.file.attribute.FileTime;
import kotlin.jvm.internal.Intrinsics;
import okio.FileMetadata;
import okio.JvmSystemFileSystem;
import kotlin.collections.MapsKt;

public class NioFileSystem extends JvmSystemFileSystem {

    @Override
    public FileMetadata metadataOrNull(okio.Path path) {
        Intrinsics.checkNotNullParameter(path, "path");
        try {
            return readMetadata(path.toNioPath());
        } catch (IOException e) {
            // The RuntimeException type argument only satisfies the compiler; the IOException
            // itself reaches the caller.
            throw NioFileSystem.<RuntimeException>sneakyThrow(e);
        }
    }

    // Rethrows the IOException unchanged without declaring it, as the Kotlin caller expects.
    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }

    public final FileMetadata readMetadata(Path nioPath) throws IOException {
        Intrinsics.checkNotNullParameter(nioPath, "nioPath");
        BasicFileAttributes nioAttributes;
        try {
            // NOFOLLOW_LINKS makes a symbolic link report its own attributes rather than those of
            // its target.
            nioAttributes = Files.readAttributes(nioPath, BasicFileAttributes.class,
                    LinkOption.NOFOLLOW_LINKS);
        } catch (final FileSystemException e) {
            // Missing files and other FileSystemException subclasses give null; any other
            // IOException propagates.
            return null;
        }

        Path symlinkPath = null;
        if (nioAttributes.isSymbolicLink()) {
            // The target is read only for links; for every other file the symlink field of the
            // result stays null.
            symlinkPath = Files.readSymbolicLink(nioPath);
        }

        FileTime creationTime = nioAttributes.creationTime();
        Long createdAtMillis = null;
        if (creationTime != null) {
            createdAtMillis = toMillisOrNull(creationTime);
        }

        FileTime lastModifiedTime = nioAttributes.lastModifiedTime();
        Long lastModifiedAtMillis = null;
        if (lastModifiedTime != null) {
            lastModifiedAtMillis = toMillisOrNull(lastModifiedTime);
        }

        FileTime lastAccessedTime = nioAttributes.lastAccessTime();
        Long lastAccessedAtMillis = null;
        if (lastAccessedTime != null) {
            lastAccessedAtMillis = toMillisOrNull(lastAccessedTime);
        }

        // The size is boxed to Long, and the extras are always an empty map.
        return new FileMetadata(
                nioAttributes.isRegularFile(),
                nioAttributes.isDirectory(),
                symlinkPath != null ? okio.Path.Companion.get(symlinkPath) : null,
                (Long) nioAttributes.size(),
                createdAtMillis,
                lastModifiedAtMillis,
                lastAccessedAtMillis,
                MapsKt.emptyMap()
        );
    }

    public final Long toMillisOrNull(FileTime toMillisOrNull) {
        Long r = toMillisOrNull.toMillis();
        // A time of exactly 0 ms, the epoch, is treated as unknown and becomes null.
        return r == 0L ? null : r;
    }

    @Override
    public String toString() {
        return "NioSystemFileSystem";
    }
}

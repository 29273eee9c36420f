/*
 * Deletes a file tree and supplies helpers that map Kotlin copy callbacks onto FileVisitResult
 * values. Deletion gathers failures in a WalkState instead of stopping at the first one.
 * collectDeleteErrors opens the parent directory and, when the stream is a SecureDirectoryStream,
 * deletes by name relative to open directory handles through deleteEntry and
 * deleteDirectoryContents; otherwise it uses path-based deletePath and deleteChildren.
 * deleteRecursively then folds any gathered errors into one FileSystemException, and symbolic
 * links are not followed, so a link to a directory is removed as a link.
 */
package unnamed;

import java.io.IOException;
import java.nio.file.DirectoryStream;
import java.nio.file.FileSystemException;
import java.nio.file.FileVisitResult;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.NoSuchFileException;
import java.nio.file.Path;
import java.nio.file.SecureDirectoryStream;
import java.nio.file.attribute.BasicFileAttributeView;
import java.nio.file.attribute.BasicFileAttributes;
import java.util.Arrays;
import java.util.List;

import kotlin.NoWhenBranchMatchedException;
import kotlin.io.CloseableKt;
import kotlin.io.path.CopyActionContext;
import kotlin.io.path.CopyActionResult;
import kotlin.io.path.OnErrorResult;
import kotlin.io.path.PathsKt;
import kotlin.jvm.functions.Function3;
import kotlin.jvm.internal.Intrinsics;

@SuppressWarnings({"rawtypes", "unchecked"})
public class RecursiveFileDeleter {
    // enter and exit bracket each entry in the WalkState; any exception other than a missing entry
    // is recorded, and exit still runs afterwards.
    public static final void deleteEntry(SecureDirectoryStream<Path> secureDirectoryStream, Path entryName, final WalkState state) {
        state.enter(entryName);
        try {
            if (isDirectoryEntry(secureDirectoryStream, entryName, LinkOption.NOFOLLOW_LINKS)) {
                final int attemptErrorCount = state.getErrorCount();
                deleteDirectoryContents(secureDirectoryStream, entryName, state);
                // A directory is removed only if deleting its contents added no errors: with 2
                // errors before and 3 after, it is left in place because it may still hold
                // entries.
                if (attemptErrorCount == state.getErrorCount()) {
                    try {
                        // A NoSuchFileException here means the entry is already gone and counts as
                        // success.
                        secureDirectoryStream.deleteDirectory(entryName);
                        Unit unit = Unit.INSTANCE;
                    } catch (NoSuchFileException unused) {
                    }
                }
            } else {
                try {
                    secureDirectoryStream.deleteFile(entryName);
                    Unit unit2 = Unit.INSTANCE;
                } catch (NoSuchFileException unused2) {
                }
            }
        } catch (Exception e) {
            state.addError(e);
        }
        state.exit(entryName);
    }

    public static final FileVisitResult copyEntry(Function3 copyAction, Path source, Path destination, Function3 onError, Path entry, BasicFileAttributes attribute) {
        return copyEntryWithErrors(copyAction, source, destination, onError, entry, attribute);
    }

    public static final FileVisitResult copyError(Function3 onError, Path source, Path destination, Path file, Exception exception) {
        return resolveCopyError(onError, source, destination, file, exception);
    }

    // Calls copyAction with CopyTarget.DEFAULT, the entry and its mirrored target path, then maps
    // the returned action result; any exception is passed to onError, whose answer becomes the
    // visit result.
    public static final FileVisitResult copyEntryWithErrors(Function3<? super CopyActionContext, ? super Path, ? super Path, ? extends CopyActionResult> copyAction, Path source, Path destination, Function3<? super Path, ? super Path, ? super Exception, ? extends OnErrorResult> onError, Path entry, BasicFileAttributes attribute) {
        FileVisitResult fileVisitResult;
        try {
            return toCopyVisitResult(copyAction.invoke(CopyTarget.DEFAULT, entry, resolveTarget(source, destination, entry)));
        } catch (Exception exception) {
            fileVisitResult = resolveCopyError(onError, source, destination, entry, exception);
        }
        return fileVisitResult;
    }

    public static final Path resolveTarget(Path source, Path destination, Path file) {
        // Mirrors the entry's position under source into destination: source /a, destination /b
        // and file /a/x/y give /b/x/y. The relative path is passed as a string so that the
        // destination's file system parses it.
        Path copyTo = destination.resolve(PathsKt.relativeTo(file, source).toString());
        Intrinsics.checkNotNullExpressionValue(copyTo, "target.resolve(relativePath.pathString)");
        return copyTo;
    }

    public static final void deleteRecursively(Path path) {
        try {
            // Everything runs inside the try so that the checked FileSystemException leaves
            // through sneakyThrow without a throws clause.
            Intrinsics.checkNotNullParameter(path, "<this>");
            List<Exception> collectDeleteErrors = collectDeleteErrors(path);
            // An empty error list means every entry was deleted, and the method returns normally.
            if (!collectDeleteErrors.isEmpty()) {
                FileSystemException exception = new FileSystemException("Failed to delete one or more files. See suppressed exceptions for details.");
                for (Exception error : collectDeleteErrors) {
                    ThrowableHelper.addSuppressed(exception, error);
                }
                throw exception;
            }
        } catch (Throwable undeclared) {
            throw sneakyThrow(undeclared);
        }
    }

    // onError receives the source entry, its computed target path and the exception, and its
    // answer is mapped to a FileVisitResult.
    public static final FileVisitResult resolveCopyError(Function3<? super Path, ? super Path, ? super Exception, ? extends OnErrorResult> onError, Path source, Path destination, Path fName, Exception exception) {
        return toVisitResult(onError.invoke(fName, resolveTarget(source, destination, fName), exception));
    }

    // Returns the errors gathered during deletion, empty on success. A path with no parent, such
    // as a root, or one whose parent cannot be opened, goes straight to path-based deletion.
    public static final List<Exception> collectDeleteErrors(Path path) {
        boolean useFallback;
        WalkState errors = new WalkState(0, 1, null);
        Path parentDirectory = path.getParent();
        if (parentDirectory == null) {
            deletePath(path, errors);
        } else {
            DirectoryStream directoryStream = null;
            try {
                directoryStream = Files.newDirectoryStream(parentDirectory);
            } catch (Throwable unused) {
            }
            if (directoryStream == null) {
                deletePath(path, errors);
            } else {
                useFallback = true;
                try {
                    DirectoryStream stream = directoryStream;
                    boolean notSecure = false;
                    if (stream instanceof SecureDirectoryStream) {
                        // The parent is pushed onto the walk state before the child is deleted by
                        // its file name relative to the open stream.
                        errors.push(parentDirectory);
                        SecureDirectoryStream secureStream = (SecureDirectoryStream) stream;
                        Path fileName = path.getFileName();
                        Intrinsics.checkNotNullExpressionValue(fileName, "this.fileName");
                        deleteEntry(secureStream, fileName, errors);
                    } else {
                        notSecure = true;
                    }
                    Unit unit = Unit.INSTANCE;
                    // useFallback stays true only when the stream is not secure, so path-based
                    // deletion runs after the stream has been closed.
                    useFallback = notSecure;
                } catch (Throwable closeCause) {
                    // On failure the stream is closed with the failure as its cause, then the
                    // failure propagates.
                    try {
                        throw closeCause;
                    } finally {
                        CloseableKt.closeFinally(directoryStream, closeCause);
                    }
                }
                CloseableKt.closeFinally(directoryStream, null);
                // Without a secure directory stream, fall back to plain path-based deletion
                if (useFallback) {
                    deletePath(path, errors);
                }
            }
        }
        return errors.getErrors();
    }

    // Opens dir relative to the parent stream without following links, and deletes each child by
    // name through that new stream, recursing through deleteEntry.
    public static final void deleteDirectoryContents(SecureDirectoryStream<Path> secureDirectoryStream, Path dir, final WalkState state) {
        SecureDirectoryStream<Path> childDirectoryStream = null;
        try {
            try {
                childDirectoryStream = secureDirectoryStream.newDirectoryStream(dir, new LinkOption[]{LinkOption.NOFOLLOW_LINKS});
            } catch (NoSuchFileException unused) {
            }
        } catch (Exception e) {
            // Any other failure to open is recorded, and the directory's contents are left alone.
            state.addError(e);
            return;
        }
        // A directory that vanished before it could be opened leaves the stream null, so there is
        // nothing to delete.
        if (childDirectoryStream == null) {
            return;
        }
        try {
            try {
                for (Path next : childDirectoryStream) {
                    Path fileName = next.getFileName();
                    Intrinsics.checkNotNullExpressionValue(fileName, "entry.fileName");
                    deleteEntry(childDirectoryStream, fileName, state);
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable closeCause) {
                try {
                    throw closeCause;
                } finally {
                    CloseableKt.closeFinally(childDirectoryStream, closeCause);
                }
            }
            CloseableKt.closeFinally(childDirectoryStream, null);
        } catch (Exception e) {
            // Failures while iterating or closing are recorded rather than thrown, so the walk
            // continues with the remaining entries higher up.
            state.addError(e);
        }
    }

    // Path-based counterpart of deleteDirectoryContents, used when no secure stream is available;
    // a missing directory is skipped and other open failures are recorded.
    public static final void deleteChildren(Path path, WalkState state) {
        DirectoryStream<Path> directoryStream = null;
        try {
            try {
                directoryStream = Files.newDirectoryStream(path);
            } catch (NoSuchFileException e) {
            }
        } catch (Exception e2) {
            state.addError(e2);
            return;
        }
        if (directoryStream == null) {
            return;
        }
        try {
            try {
                for (Path entry : directoryStream) {
                    Intrinsics.checkNotNullExpressionValue(entry, "entry");
                    deletePath(entry, state);
                }
                Unit unit = Unit.INSTANCE;
            } catch (Throwable closeCause) {
                try {
                    throw closeCause;
                } finally {
                    CloseableKt.closeFinally(directoryStream, closeCause);
                }
            }
            CloseableKt.closeFinally(directoryStream, null);
        } catch (Exception e) {
            state.addError(e);
        }
    }

    // Uses the same error-count check as deleteEntry, deleting a directory only if its children
    // added no errors; deleteIfExists treats an already missing entry as success.
    public static final void deletePath(Path target, WalkState state) {
        try {
            // NOFOLLOW_LINKS makes a link to a directory count as a file, so the link is deleted
            // without walking its target.
            if (Files.isDirectory(target, new LinkOption[]{LinkOption.NOFOLLOW_LINKS})) {
                int attemptErrorCount = state.getErrorCount();
                deleteChildren(target, state);
                if (attemptErrorCount == state.getErrorCount()) {
                    Files.deleteIfExists(target);
                }
            } else {
                Files.deleteIfExists(target);
            }
        } catch (Exception e) {
            state.addError(e);
        }
    }

    // A missing entry reads as not a directory, so the caller then tries deleteFile, which also
    // tolerates its absence.
    public static final boolean isDirectoryEntry(SecureDirectoryStream<Path> directoryStream, Path name, LinkOption... linkOptionArr) throws IOException {
        Boolean bool = null;
        try {
            bool = Boolean.valueOf(directoryStream.getFileAttributeView(name, BasicFileAttributeView.class, (LinkOption[]) Arrays.copyOf(linkOptionArr, linkOptionArr.length)).readAttributes().isDirectory());
        } catch (NoSuchFileException e) {
        }
        return bool != null ? bool.booleanValue() : false;
    }

    // Only TERMINATE and SKIP_SUBTREE are mapped; any other value throws
    // NoWhenBranchMatchedException.
    public static final FileVisitResult toVisitResult(OnErrorResult result) {
        FileVisitResult fileVisitResult;
        switch (result) {
            case TERMINATE:
                fileVisitResult = FileVisitResult.TERMINATE;
                break;
            case SKIP_SUBTREE:
                fileVisitResult = FileVisitResult.SKIP_SUBTREE;
                break;

            default:
                throw new NoWhenBranchMatchedException();
        }
        return fileVisitResult;
    }

    // Maps each of CONTINUE, TERMINATE and SKIP_SUBTREE to the FileVisitResult of the same name.
    public static final FileVisitResult toCopyVisitResult(CopyActionResult result) {
        FileVisitResult fileVisitResult;
        switch (result) {
            case CONTINUE:
                fileVisitResult = FileVisitResult.CONTINUE;
                break;
            case TERMINATE:
                fileVisitResult = FileVisitResult.TERMINATE;
                break;
            case SKIP_SUBTREE:
                fileVisitResult = FileVisitResult.SKIP_SUBTREE;
                break;
            default:
                throw new NoWhenBranchMatchedException();
        }
        return fileVisitResult;
    }

    // Rethrows any throwable, including checked ones, without declaring it
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast is unchecked because T is erased, so the throwable is rethrown as it is; at
        // call sites T is inferred as RuntimeException.
        throw (T) thrown;
    }
}

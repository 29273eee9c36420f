package unnamed;

import java.nio.file.FileSystemException;
import java.nio.file.Path;
import java.util.ArrayList;
import java.util.List;

/**
 * State of a recursive delete: the path being walked and the errors met, of which at most limit are
 * kept (each tagged with the path where it happened) while all are counted.
 */
public final class WalkState {
    public final int limit;
    public final List<Exception> errors = new ArrayList<Exception>();
    public int errorCount;
    public Path path;

    /**
     * Bit 1 of mask means no limit was given: 64 errors are kept.
     */
    public WalkState(int limit, int mask, Object marker) {
        this.limit = (mask & 1) != 0 ? 64 : limit;
    }

    public int getErrorCount() {
        return errorCount;
    }

    public List<Exception> getErrors() {
        return errors;
    }

    /**
     * Starts the walk at the given directory.
     */
    public void push(Path directory) {
        path = directory;
    }

    public void enter(Path name) {
        path = path != null ? path.resolve(name) : null;
    }

    public void exit(Path name) {
        path = path != null ? path.getParent() : null;
    }

    public void addError(Exception exception) {
        errorCount++;
        if (errors.size() < limit) {
            if (path != null) {
                FileSystemException tagged = new FileSystemException(path.toString());
                tagged.initCause(exception);
                exception = tagged;
            }
            errors.add(exception);
        }
    }
}

package unnamed;

import java.io.IOException;
import java.nio.file.Files;
import java.nio.file.LinkOption;
import java.nio.file.Path;

import kotlin.io.path.CopyActionContext;
import kotlin.io.path.CopyActionResult;

/**
 * Copy actions of a recursive copy.
 */
public final class CopyTarget {

    /**
     * Copies each entry, following links or not; a directory that already exists at the target
     * is kept as it is.
     */
    public static final CopyActionContext DEFAULT = new CopyActionContext() {
        @Override
        public CopyActionResult copyToIgnoringExistingDirectory(Path source, Path target, boolean followLinks) {
            LinkOption[] options = followLinks ? new LinkOption[0] : new LinkOption[]{LinkOption.NOFOLLOW_LINKS};
            if (!(Files.isDirectory(source, options) && Files.isDirectory(target, LinkOption.NOFOLLOW_LINKS))) {
                try {
                    Files.copy(source, target, options);
                } catch (IOException e) {
                    throw CopyTarget.<RuntimeException>sneakyThrow(e);
                }
            }
            return CopyActionResult.CONTINUE;
        }
    };

    private static <T extends Throwable> T sneakyThrow(Throwable thrown) throws T {
        throw (T) thrown;
    }
}

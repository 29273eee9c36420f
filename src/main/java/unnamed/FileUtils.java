/*
 * Thin instance wrappers around java.io.File construction, existence checks and length reads, each
 * delegating directly to File.
 */
package unnamed;

import java.io.File;

public class FileUtils {

    public boolean fileExists(File file) {
        return file.exists();
    }

    public File newFile(String path) {
        return new File(path);
    }

    public long fileLength(File file) {
        return file.length();
    }
}

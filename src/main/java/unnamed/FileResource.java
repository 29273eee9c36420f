/*
 * Wraps a File in Glide's SimpleResource so a file can travel through the Glide pipeline as a
 * Resource.
 */
package unnamed;

import java.io.File;

public class FileResource extends com.bumptech.glide.load.resource.SimpleResource<File> {

    public FileResource(File file) {
        super(file);
    }

}

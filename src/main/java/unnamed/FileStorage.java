package unnamed;

import java.io.File;
import java.io.FileInputStream;
import java.io.FileOutputStream;
import java.io.IOException;

/**
 * 以文件形式保存在一个目录里的数据，一个名字一个文件
 */
public class FileStorage {
    public final File directory;

    public FileStorage(String directory) throws IOException {
        this.directory = new File(directory);
        if (!this.directory.exists() && !this.directory.mkdirs()) {
            throw new IOException("mkdir failed: " + directory);
        }
        if (!this.directory.isDirectory()) {
            throw new IOException("not a directory: " + directory);
        }
    }

    public synchronized void write(String name, byte[] data) {
        try (FileOutputStream out = new FileOutputStream(new File(directory, name))) {
            out.write(data);
        } catch (IOException e) {
            ErrorLogger.log(e);
        }
    }

    /** 没有保存过或读取失败时为 null */
    public synchronized byte[] get(String name) {
        File file = new File(directory, name);
        if (!file.isFile()) {
            return null;
        }
        try (FileInputStream in = new FileInputStream(file)) {
            byte[] data = new byte[(int) file.length()];
            int read = 0;
            while (read < data.length) {
                int n = in.read(data, read, data.length - read);
                if (n < 0) {
                    break;
                }
                read += n;
            }
            return data;
        } catch (IOException e) {
            return null;
        }
    }

    public synchronized void clear() {
        File[] files = directory.listFiles();
        if (files != null) {
            for (File f : files) {
                f.delete();
            }
        }
    }
}

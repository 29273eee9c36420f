package unnamed;

import java.io.Closeable;
import java.io.IOException;

/**
 * 可按位置随机读取的数据源
 */
public abstract class DataSource2 implements Closeable {
    public final boolean readWrite;

    public DataSource2(boolean readWrite) {
        this.readWrite = readWrite;
    }

    @Override
    public abstract void close();

    public abstract long length() throws IOException;

    /** 从 position 起读入最多 length 字节，返回读到的字节数，已到末尾时为 -1 */
    public abstract int read(long position, byte[] array, int arrayOffset, int length);
}

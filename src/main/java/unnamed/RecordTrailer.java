package unnamed;

/**
 * 记录末尾的数据段：长度（无符号字节）和数据；seal 在读取前定下这两项
 */
public abstract class RecordTrailer {
    public byte length;
    public byte[] data = new byte[0];

    public void seal() {
        reset();
    }

    public void reset() {
    }
}

package unnamed;

import java.io.UnsupportedEncodingException;

/**
 * 记录中的一段状态：类型、长度（无符号字节）和数据；reset 重新写出这三项
 */
public abstract class ResettableState {
    public byte type;
    public byte length;
    public byte[] data = new byte[0];

    public void reset() throws UnsupportedEncodingException {
        writeTo();
    }

    public void writeTo() throws UnsupportedEncodingException {
    }
}

/*
 * Wraps a BufferedSink with an internal Buffer that collects every write before passing data on.
 * Each write method throws IllegalStateException once the sink is closed. Otherwise it appends to
 * the buffer and then calls emitCompleteSegments, which forwards the count reported by
 * buffer.OooOOo0(). flush and close forward the count from buffer.OoooOOo() instead. close also
 * closes the wrapped sink and sets the closed flag that every other method checks.
 */
package unnamed;

import kotlin.jvm.internal.Intrinsics;

import java.nio.ByteBuffer;

import okio.ByteString;

public final class BufferedRealSink implements BufferedSink2 {
    public final BufferedSink sink;
    public final Buffer buffer;    // 内部缓冲区
    /**
     * Set only by close. Once it is true, every write and flush throws, and further close calls do
     * nothing.
     */
    public boolean closed;         // 是否已关闭

    // 构造函数：封装原有 Sink，并初始化缓冲区
    public BufferedRealSink(BufferedSink sink) {
        // Each instance gets its own new Buffer, so buffered bytes are never shared between
        // wrappers.
        Intrinsics.OooO0o0(sink, "sink");
        this.sink = sink;
        this.buffer = new Buffer();
    }

    @Override
    public Buffer getBuffer() {
        return buffer;  // 返回内部缓冲区
    }

    // 获取底层截止时间
    @Override
    public Timeout timeout() {
        return sink.timeout();
    }

    /**
     * 转移缓冲区中所有完整段到底层 Sink
     * @return 当前 BufferedSink 实例
     */
    public BufferedSink2 emitCompleteSegments() {
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }

        // When this count is zero or negative nothing goes downstream, so data can stay buffered
        // until flush or close.
        long byteCount = buffer.OooOOo0();
        if (byteCount > 0) {
            sink.write(buffer, byteCount);
        }
        return this;
    }

    @Override
    public BufferedSink2 writeByte(int b) {
        // 检查流是否已关闭
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // 向缓冲区写入一个字节，然后尝试转移完整段
        buffer.OooO0oo(b);
        return emitCompleteSegments();
    }

    @Override
    public BufferedSink2 writeShort(int s) {
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        buffer.OooOO0(s);
        return emitCompleteSegments();
    }

    @Override
    public BufferedSink2 writeInt(int i) {
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        buffer.OooOOO0(i);
        return emitCompleteSegments();
    }

    @Override
    public BufferedSink2 writeUtf8(String string) {
        Intrinsics.OooO0o0(string, "string");
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        buffer.OooOOo(string);
        return emitCompleteSegments();
    }

    // 写入长整型（64位）数据
    @Override
    public BufferedSink2 writeLong(long v) {
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        buffer.OooOo(v);
        return emitCompleteSegments();
    }

    /**
     * 从字节数组的指定区域写入数据
     * @param source 源字节数组
     * @param offset 起始偏移量
     * @param byteCount 写入的字节数
     * @return 当前 BufferedSink 实例
     */
    @Override
    public BufferedSink2 write5(byte[] source, int offset, int byteCount) {
        Intrinsics.OooO0o0(source, "source");

        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        buffer.OooOo0(source, offset, byteCount);
        return emitCompleteSegments();
    }

    /**
     * 从另一个 Buffer 读取数据并写入
     * @param buffer 源 Buffer
     * @param byteCount 写入的字节数
     */
    @Override
    public void write4(Buffer buffer, long byteCount) {
        Intrinsics.OooO0o0(buffer, "source");

        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // The parameter shadows the field, so this.buffer is the destination and buffer is the
        // source here.
        this.buffer.OooOo0o(buffer, byteCount);
        this.emitCompleteSegments();
    }

    /**
     * 写入整个字节数组
     * @param source 源字节数组
     * @return 当前 BufferedSink 实例
     */
    @Override
    public BufferedSink2 write3(byte[] source) {
        Intrinsics.OooO0o0(source, "source");

        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        buffer.Oooo000(source);
        return emitCompleteSegments();
    }

    /**
     * 写入 ByteString 对象
     * @param byteString 要写入的 ByteString
     * @return 当前 BufferedSink 实例
     */
    @Override
    public BufferedSink2 write2(ByteString byteString) {
        Intrinsics.OooO0o0(byteString, "byteString");

        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        buffer.Oooo00o(byteString);
        return emitCompleteSegments();
    }



    /**
     * 关闭 Sink，确保所有数据被写入
     */
    @Override
    public void close() {
        // The outer catch routes any Throwable, checked or not, through sneakyThrow, so close can
        // rethrow it without declaring it.
        try {
            // 检查是否已关闭
            if (!closed) {
                // Only the first failure is kept: a write error wins over a later close error, and
                // the wrapped sink is still closed after a failed write.
                Throwable thrown = null;
                try {
                    // 如果缓冲区有数据，写入到底层 Sink
                    if (buffer.OoooOOo() > 0) {
                        sink.write(buffer, buffer.OoooOOo());
                    }
                } catch (Throwable e) {
                    thrown = e;
                }
                // 关闭底层 Sink
                try {
                    sink.close();
                } catch (Throwable e) {
                    if (thrown == null) thrown = e;
                }
                // The flag is set even when a step failed, so a second close call does not retry.
                closed = true;
                // 如果有异常，重新抛出
                if (thrown != null) {
                    throw thrown;
                }
            }
        } catch (Throwable error) {
            throw sneakyThrow(error);
        }
    }

    /**
     * 刷新缓冲区数据到底层 Sink
     */
    @Override
    public void flush() {
        // 检查流是否已关闭
        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Pending bytes are written before sink.flush so that the flush covers them. An empty
        // buffer skips the write.
        if (buffer.OoooOOo() > 0) {
            sink.write(buffer, buffer.OoooOOo());
        }
        sink.flush();
    }

    // 检查 Sink 是否打开
    @Override
    public boolean isOpen() {
        return !closed;
    }

    // 返回 Sink 的简短描述（用于调试）
    @Override
    public String toString() {
        return "buffer(" + sink + ')';
    }

    @Override
    public int write(ByteBuffer source) {
        Intrinsics.OooO0o0(source, "source");

        if (!(!closed)) {
            throw new IllegalStateException("closed".toString());
        }
        // Returns the count reported by the buffer, not how many bytes reached the wrapped sink.
        int written = buffer.write(source);
        emitCompleteSegments();
        return written;
    }

    // 不经 throws 声明直接重新抛出任意异常
    private static <T extends Throwable> RuntimeException sneakyThrow(Throwable thrown) throws T {
        // The cast to T is erased at runtime, so the original Throwable is thrown unchanged. The
        // RuntimeException return type only lets callers write throw.
        throw (T) thrown;
    }
}

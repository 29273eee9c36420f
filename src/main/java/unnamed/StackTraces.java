package unnamed;

/**
 * 调试用的人工栈帧：类名为 "_COROUTINE." 加标记名，文件与行号取自 throwable 的栈顶
 */
public class StackTraces {
    public static final String ARTIFICIAL_FRAME_PACKAGE_NAME = "_COROUTINE";

    public static StackTraceElement findCaller(Throwable throwable, String name) {
        StackTraceElement top = throwable.getStackTrace()[0];
        return new StackTraceElement(ARTIFICIAL_FRAME_PACKAGE_NAME + "." + name, "_", top.getFileName(), top.getLineNumber());
    }
}

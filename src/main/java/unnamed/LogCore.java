package unnamed;

import java.util.List;
import java.util.concurrent.CopyOnWriteArrayList;

/**
 * 日志输出：交给登记的各个 LogcatPrinter；异常按 printStackTrace 的格式排版
 */
public class LogCore {
    public static final List<LogcatPrinter> printers = new CopyOnWriteArrayList<>();

    public static void addPrinter(LogcatPrinter printer) {
        printers.add(printer);
    }

    public static void print(String text) {
        for (LogcatPrinter printer : printers) {
            printer.print(text);
        }
    }

    public static String format(ThrowableInfo info) {
        StringBuilder sb = new StringBuilder();
        append(sb, info, "");
        return sb.toString();
    }

    public static void append(StringBuilder sb, ThrowableInfo info, String prefix) {
        sb.append(prefix).append(info.getClassName());
        if (info.getMessage() != null) {
            sb.append(": ").append(info.getMessage());
        }
        sb.append('\n');
        for (StackFrame frame : info.getStackTrace()) {
            sb.append("\tat ").append(frame.getElement()).append('\n');
        }
        for (ThrowableInfo suppressed : info.getSuppressed()) {
            append(sb, suppressed, "Suppressed: ");
        }
        if (info.getCause() != null) {
            append(sb, info.getCause(), "Caused by: ");
        }
    }
}

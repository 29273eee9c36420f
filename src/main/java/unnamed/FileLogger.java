/*
 * Writes comma-separated log lines to a single file whose folder, name and header live in static
 * fields that setConfig sets together. log and logThrowable wrap one message or one stack trace in
 * a list and pass it to writeLog. writeLog joins the header and the entries into a single line.
 * Every entry point is synchronized on the class, so lines from different threads are not
 * interleaved. Nothing is written while the file name or the header is empty.
 */
package unnamed;

import java.io.File;
import java.io.FileWriter;
import java.io.PrintWriter;
import java.io.StringWriter;
import java.io.Writer;
import java.util.ArrayList;
import java.util.List;

public final class FileLogger {

    public static String logDirectory = "";
    public static String logFileName = "";
    public static String logHeader = "";

    public static synchronized void log(String message) {
        List<String> logs = new ArrayList<>();
        logs.add(message);
        writeLog(logs);
    }

    public static synchronized void writeLog(List<String> logs) {
        if (StringUtils.isEmpty(logFileName) || StringUtils.isEmpty(logHeader)) {
            return;
        }

        StringBuffer sb = new StringBuffer();
        sb.append(logHeader);
        for (String log : logs) {
            // For example, header "H" with entries "a" and "b" gives the line "H, a, b" and then a
            // newline.
            sb.append(", " + log);
        }
        sb.append("\n");

        // Any failure creating or writing the file is caught and dropped, so writeLog never throws
        // to its caller.
        try {
            File savefile = new File(logDirectory);
            if (!savefile.exists()) {
                savefile.mkdirs();
            }
            savefile = new File(logDirectory, logFileName);
            if (!savefile.exists()) {
                savefile.createNewFile();
            }

            // The cap is 51200, compared against the file length in bytes plus the new line's
            // length in chars. A 51190-byte file and a 20-char line total 51210, so the file is
            // rewritten holding only the new line.
            long maxSize = 50 * 1024;
            long fileSize = savefile.length();

            // Append while the file stays within the size limit, otherwise start it over
            Writer fwriter;
            if (fileSize + sb.length() <= maxSize) {
                fwriter = new FileWriter(savefile, true);
            } else {
                fwriter = new FileWriter(savefile);
            }

            fwriter.write(sb.toString());
            fwriter.flush();
            fwriter.close();
        } catch (Exception e) {
        }
    }

    public static synchronized void logThrowable(Throwable throwable) {
        List<String> logs = new ArrayList<>();
        // A null throwable still writes a line, with an empty entry after the header.
        String e = "";
        if (throwable != null) {
            Writer writer = new StringWriter();
            PrintWriter printWriter = new PrintWriter(writer);
            throwable.printStackTrace(printWriter);
            e = writer.toString();
        }
        logs.add(e);
        writeLog(logs);
    }

    public static synchronized void setConfig(String folderAbsPath, String fileName, String logFileHeader) {
        logDirectory = folderAbsPath;
        logFileName = fileName;
        logHeader = logFileHeader;
    }
}

// Stand-in for FFmpegKit (com.arthenica.ffmpegkit.FFmpegKitConfig): there is no FFmpeg on this host, so every session fails.
package com.arthenica.ffmpegkit;

import java.util.ArrayList;
import java.util.List;
import java.util.concurrent.ExecutorService;
import java.util.concurrent.Executors;

import unnamed.FFmpegSession;

public class FFmpegKitConfig {
    private static final ExecutorService executor = Executors.newCachedThreadPool();

    /** parseArguments: splits a command line on spaces, keeping quoted parts whole. */
    public static String[] parseArguments(String command) {
        List<String> arguments = new ArrayList<>();
        StringBuilder current = new StringBuilder();
        char quote = 0;
        for (char ch : command.toCharArray()) {
            if (quote != 0) {
                if (ch == quote) {
                    quote = 0;
                } else {
                    current.append(ch);
                }
            } else if (ch == '\'' || ch == '"') {
                quote = ch;
            } else if (ch == ' ') {
                if (current.length() > 0) {
                    arguments.add(current.toString());
                    current.setLength(0);
                }
            } else {
                current.append(ch);
            }
        }
        if (current.length() > 0) {
            arguments.add(current.toString());
        }
        return arguments.toArray(new String[0]);
    }

    /** asyncFFmpegExecute: the session ends on a background thread with a failure return code. */
    public static void asyncFFmpegExecute(FFmpegSession session) {
        executor.execute(() -> session.fail(1, "FFmpeg is not available on this host"));
    }
}

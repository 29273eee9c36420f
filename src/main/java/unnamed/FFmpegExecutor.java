/*
 * Starts FFmpeg runs asynchronously through FFmpegKit. A command string is split into arguments by
 * FFmpegKitConfig.parseArguments, then wrapped with the callback in a session and queued. The
 * session is returned at once, before the command finishes.
 */
package unnamed;

import com.arthenica.ffmpegkit.FFmpegKitConfig;

public class FFmpegExecutor {

    /**
     * 执行ffmpeg命令
     * @param command eg: "-i test.mp4 -filter_complex "color=0xff0000:s=1280x720:duration=3 [b];[0:v]scale=1280:720[main];-b:v 800k"
     */
    public static FFmpegSession executeCommand(String command, FFmpegCallback callback) {
        String[] arguments = FFmpegKitConfig.parseArguments(command);
        return executeArguments(arguments, callback);
    }

    public static FFmpegSession executeArguments(String[] arguments, FFmpegCallback callback) {
        FFmpegSession newFFmpegSession = FFmpegSession.create(arguments, callback);
        FFmpegKitConfig.asyncFFmpegExecute(newFFmpegSession);
        return newFFmpegSession;
    }
}

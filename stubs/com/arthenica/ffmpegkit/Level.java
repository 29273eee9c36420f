// Stand-in for FFmpegKit (com.arthenica.ffmpegkit.Level): the level of an FFmpeg log line.
package com.arthenica.ffmpegkit;

public enum Level {
}

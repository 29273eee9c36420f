/*
 * Process-wide stopwatch that counts whole seconds and reports ticks and status changes to
 * registered listeners. Callers post command codes through postCommand, and a handler on the main
 * looper applies them, so status, count and listener callbacks all change on the main thread.
 * Ticking is a self-rescheduling message chain: each tick increments the count, notifies, and
 * queues the next one second later. The other commands start or cut that chain.
 */
package com.selbedex.talkmaker.manager;

import android.annotation.SuppressLint;
import android.os.Handler;
import android.os.Looper;
import android.os.Message;

import androidx.annotation.NonNull;

import com.selbedex.talkmaker.R;

import java.util.ArrayList;
import java.util.List;
import java.util.Locale;

import unnamed.AppHolder;

/**
 * 计时管理器
 */
public class TimeRecordManager {
    public interface Listener {
        void onTimeChanged(int seconds);

        void onStatusChanged(@NonNull TIME_STATUS status);
    }

    public enum TIME_STATUS {
        STOP,
        RUNNING,
        PAUSE
    }

    /**
     * Command codes for postCommand. CMD_TIME_CHANGE is also the internal tick message, so posting
     * it directly adds an extra tick and a second chain.
     */
    public static final int CMD_TIME_CHANGE = 100;
    public static final int CMD_STOP = 101;
    public static final int CMD_START = 102;
    public static final int CMD_PAUSE = 103;
    public static final int CMD_RESUME = 104;

    private final List<Listener> listeners = new ArrayList<>();

    /**
     * Written only inside the handler but read from any thread through getStatus and formatTime;
     * volatile lets those reads see the handler's latest write.
     */
    private volatile TIME_STATUS status = TIME_STATUS.STOP;
    private volatile int seconds = 0;
    private final Handler handler;

    /**
     * Holder idiom: the single instance is created when getInstance first touches this class.
     */
    private static class InstanceHolder {
        private final static TimeRecordManager INSTANCE = new TimeRecordManager();

        private static TimeRecordManager getInstance() {
            return INSTANCE;
        }
    }

    public static TimeRecordManager getInstance() {
        return InstanceHolder.getInstance();
    }

    private TimeRecordManager() {
        handler = new TimerHandler();
    }

    public TIME_STATUS getStatus() {
        return status;
    }

    public void addListener(@NonNull Listener l) {
        this.listeners.add(l);
    }

    /**
     * Only queues the code; its effect happens later on the main thread, in the order posted.
     */
    public void postCommand(int msgWhat) {
        this.handler.sendEmptyMessage(msgWhat);
    }

    public String formatTime() {
        // Minutes wrap at 60 and hours are dropped: 3725 seconds gives minute 2, second 5.
        final int minute = (seconds / 60) % 60;
        final int second = seconds % 60;
        return String.format(Locale.getDefault(), AppHolder.getContext().getString(R.string.tr_time_format), minute, second);
    }

    @SuppressLint("HandlerLeak")
    private class TimerHandler extends Handler {
        private TimerHandler() {
            super(Looper.getMainLooper());
        }

        @Override
        public void handleMessage(@NonNull Message msg) {
            super.handleMessage(msg);
            switch (msg.what) {
                case CMD_TIME_CHANGE: // 更新计时
                    seconds++;
                    notifyTimeChanged(seconds);
                    sendEmptyMessageDelayed(CMD_TIME_CHANGE, 1000);
                    break;
                case CMD_START: // 开始计时
                    status = TIME_STATUS.RUNNING;
                    notifyStatusChanged(status);
                    // Status listeners are told RUNNING before the count resets, then the
                    // immediate tick makes the first reported value 1.
                    seconds = 0;

                    // A repeated START without STOP drops the pending tick, so only one tick chain
                    // runs.
                    removeMessages(CMD_TIME_CHANGE);
                    sendEmptyMessage(CMD_TIME_CHANGE);
                    break;
                case CMD_PAUSE:
                    status = TIME_STATUS.PAUSE;
                    notifyStatusChanged(status);
                    removeMessages(CMD_TIME_CHANGE);
                    // Clears every pending message on this handler, including commands posted but
                    // not yet handled, so pausing leaves the count where it was.
                    removeCallbacksAndMessages(null);
                    break;
                case CMD_RESUME:
                    if (status == TIME_STATUS.RUNNING) {
                        break;
                    }
                    status = TIME_STATUS.RUNNING;
                    notifyStatusChanged(status);
                    // RESUME keeps the current count; sent while already running, it is ignored.
                    sendEmptyMessage(CMD_TIME_CHANGE);
                    break;
                case CMD_STOP:
                    status = TIME_STATUS.STOP;
                    // The reset happens before notifying, so status listeners reading formatTime
                    // see zero.
                    seconds = 0;
                    notifyStatusChanged(status);
                    removeMessages(CMD_TIME_CHANGE);

                    break;
                default:
                    break;
            }
        }
    }


    private void notifyTimeChanged(int seconds) {
        for (Listener l : listeners) {
            l.onTimeChanged(seconds);
        }
    }

    private void notifyStatusChanged(@NonNull TIME_STATUS status) {
        for (Listener l : listeners) {
            l.onStatusChanged(status);
        }
    }

    public void removeListener(@NonNull Listener l) {
        this.listeners.remove(l);
    }
}

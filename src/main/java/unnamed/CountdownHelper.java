/*
 * Drives a countdown that ticks once per second and reports each tick to a callback as
 * minutes-and-seconds text. The shared helper holds at most one TimerState: starting resets and
 * replaces the old one, while pause, resume and toggle act on the current one and do nothing when
 * there is none. TimerState gets pausing out of CountDownTimer by cancelling it, keeping the last
 * remaining time from onTick, and building a fresh timer for that time on resume.
 */
package unnamed;

import android.os.CountDownTimer;

import com.selbedex.talkmaker.R;

import java.util.Locale;

public class CountdownHelper {
    public TimerState timer;

    public interface TimerCallback {
        void onFinish();

        void onPause();

        void onResume();

        void onTimeText(String str);
    }

    public CountdownHelper() {
    }

    public CountdownHelper(ReservedM unused) {
        this();
    }

    /**
     * Lazy holder: the instance is created on the first call to get, under the JVM's
     * class-initialization lock.
     */
    public static class InstanceHolder {
        public static final CountdownHelper INSTANCE = new CountdownHelper(null);

        public static CountdownHelper get() {
            return INSTANCE;
        }
    }

    public static CountdownHelper getInstance() {
        return InstanceHolder.get();
    }

    public static String formatTime(int i) {
        return formatMinutesSeconds(i);
    }

    /**
     * Splits whole seconds into minutes and leftover seconds, e.g. 125 gives 2 and 5; the English
     * locale keeps the digits the same on every device.
     */
    public static String formatMinutesSeconds(int i) {
        return String.format(Locale.ENGLISH, AppHolder.getString2(R.string.base_time_2d), Integer.valueOf(i / 60), Integer.valueOf(i % 60));
    }

    /**
     * Takes a duration in seconds and ticks every 1000 ms; remaining milliseconds are truncated to
     * whole seconds, so 59,999 ms shows as 59.
     */
    public void start2(long j, final TimerCallback timerCallback) {
        TimerState timerState = new TimerState(j * 1000L, 1000L, new TimerState.TickListener() {
            @Override
            public void onTick2(long j2) {
                int i = (int) (j2 / 1000);
                timerCallback.onTimeText(CountdownHelper.formatTime(i));
            }

            @Override
            public void onFinish() {
                timerCallback.onFinish();
            }

            @Override
            public void onPause() {
                timerCallback.onPause();
            }

            @Override
            public void onResume() {
                timerCallback.onResume();
            }
        });
        // The previous timer is cancelled before being replaced.
        stop();
        // Assigned only after stop(), because stop() clears this field.
        this.timer = timerState;
        // restart() starts at once because a new TimerState is not paused.
        timerState.restart();
    }

    public void startMinutes(int i, TimerCallback timerCallback) {
        start2(i * 60L, timerCallback);
    }

    public void pause() {
        TimerState timerState = this.timer;
        if (timerState != null) {
            timerState.pauseTimer();
        }
    }

    public void resume() {
        TimerState timerState = this.timer;
        if (timerState != null) {
            timerState.resumeTimer();
        }
    }

    public void toggle() {
        TimerState timerState = this.timer;
        if (timerState == null) {
            return;
        }
        if (TimerState.isPaused(timerState)) {
            resume();
        } else {
            pause();
        }
    }

    /**
     * reset() cancels the running platform timer; clearing the field then turns later pause,
     * resume and toggle calls into no-ops.
     */
    public void stop() {
        TimerState timerState = this.timer;
        if (timerState != null) {
            timerState.reset();
        }
        this.timer = null;
    }

    public static class TimerState {
        public CountDownTimer countDownTimer;
        public final long initialMillis;
        public final TickListener listener;
        public boolean paused = false;
        /**
         * Updated on each tick, set to zero on finish and set back to initialMillis by reset;
         * resumeTimer continues from this value.
         */
        public long remainingMillis;
        public final long interval;

        public interface TickListener {
            void onFinish();

            void onPause();

            void onResume();

            void onTick2(long j);
        }

        public TimerState(long j, long j2, TickListener tickListener) {
            this.initialMillis = j;
            this.remainingMillis = j;
            this.interval = j2;
            this.listener = tickListener;
        }

        public static boolean isPaused(TimerState timerState) {
            return timerState.paused;
        }

        /**
         * Cancels the platform timer and restores the full duration without notifying the
         * listener.
         */
        public void reset() {
            CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
            }
            this.paused = false;
            this.remainingMillis = this.initialMillis;
        }

        /**
         * Acts only once a platform timer exists; remainingMillis keeps the last tick's value, so
         * the time since that tick is counted again after resume.
         */
        public void pauseTimer() {
            CountDownTimer countDownTimer = this.countDownTimer;
            if (countDownTimer != null) {
                countDownTimer.cancel();
                this.paused = true;
                TickListener tickListener = this.listener;
                if (tickListener != null) {
                    tickListener.onPause();
                }
            }
        }

        /**
         * Ignored unless paused; notifies the listener before starting a new timer for the
         * remaining time.
         */
        public void resumeTimer() {
            if (!this.paused) {
                return;
            }
            if (this.listener != null) {
                this.listener.onResume();
            }
            createCountDownTimer(this.remainingMillis).start();
            this.paused = false;
        }

        /**
         * Does nothing while paused, so a paused timer continues only through resumeTimer.
         */
        public void restart() {
            if (this.paused) {
                return;
            }
            createCountDownTimer(this.remainingMillis).start();
        }

        /**
         * Each call stores the new timer, so the cancel calls in reset and pauseTimer reach the
         * most recently created one.
         */
        public final CountDownTimer createCountDownTimer(long j) {
            CountDownTimer countDownTimer = new CountDownTimer(j, this.interval) {
                @Override
                public void onTick(long j2) {
                    TimerState.this.remainingMillis = j2;
                    if (TimerState.this.listener != null) {
                        TimerState.this.listener.onTick2(j2);
                    }
                }

                @Override
                public void onFinish() {
                    // Set to zero here so the stored time shows a finished countdown rather than
                    // the last tick's value.
                    TimerState.this.remainingMillis = 0L;
                    if (TimerState.this.listener != null) {
                        TimerState.this.listener.onFinish();
                    }
                }
            };
            this.countDownTimer = countDownTimer;
            return countDownTimer;
        }
    }
}

/*
 * Wraps the system vibrator behind one lazily created shared instance. initialize must run first:
 * until the vibrator field is set, every other method returns without doing anything, and later
 * initialize calls keep the first service. On API 26 and above, amplitudes are passed through
 * VibrationEffect. On older versions they are dropped, or folded into a plain on/off pattern.
 */
package com.selbedex.sdk.utils.os.vibrator

import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator

class VibratorHelper {

    /**
     * 震动管理器
     */
    private lateinit var vibrator: Vibrator

    companion object {
        /**
         * SYNCHRONIZED lazy means the first access from any thread creates the single helper, and
         * concurrent first accesses still get the same object.
         */
        val instance by lazy(LazyThreadSafetyMode.SYNCHRONIZED) { VibratorHelper() }
    }

    /**
     * 初始化震动管理器
     */
    fun initialize(context: Context) {
        // Re-initialising is a no-op, so the service from the first context passed in stays in
        // use.
        if (isAvailable()) {
            return
        }
        vibrator = context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
    }

    /**
     * 震动管理器是否初始化
     */
    fun isAvailable(): Boolean {
        return ::vibrator.isInitialized
    }

    /**
     * 取消震动
     */
    fun cancel() {
        if (!isAvailable()) {
            return
        }
        vibrator.cancel()
    }

    /**
     * 简单震动,传入一个时长
     */
    fun vibrate(milliseconds: Long, amplitude: Int) {
        if (!isAvailable()) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            // createOneShot throws IllegalArgumentException unless amplitude is 1 to 255 or
            // VibrationEffect.DEFAULT_AMPLITUDE, and unless milliseconds is positive.
            vibrator.vibrate(VibrationEffect.createOneShot(milliseconds, amplitude))
        } else {
            // Before API 26 there is no amplitude control, so amplitude is ignored here.
            vibrator.vibrate(milliseconds)
        }
    }

    /**
     * 震动模式
     *
     * @param timings     震动时长与停靠时间
     * @param repeat      重复起始下标，传给系统震动接口
     * @param amplitudes  震动强度 (仅适用于 Android 8.0 以上)
     */
    fun vibratePattern(
        timings: LongArray,
        amplitudes: IntArray,
        repeat: Int
    ) {
        if (!isAvailable()) {
            return
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
            vibrator.vibrate(VibrationEffect.createWaveform(timings, amplitudes, repeat))
        } else {
            // 旧版本不支持强度：把强度相同（有/无）的相邻片段合并成开关交替的时长序列
            val durations: MutableList<Long> = ArrayList()
            // isZero holds 1 for a vibrating run and 0 for a silent run; starting at 0 makes the
            // output begin with a wait, as the legacy pattern expects.
            var isZero = 0
            var time: Long = 0
            // Example: timings [100,200,50,300] with amplitudes [0,255,128,0] gives [100,250,300],
            // because the two non-zero steps merge into one 250 ms vibration.
            for (i in amplitudes.indices) {
                val itemZero = if (amplitudes[i] > 0) 1 else 0
                if (isZero == itemZero) {
                    time += timings[i]
                } else {
                    durations.add(time)
                    time = timings[i]
                    isZero = itemZero
                }
            }
            // The last open run is only flushed here, after the loop.
            durations.add(time)
            vibrator.vibrate(durations.toLongArray(), repeat)
        }
    }
}

package com.selbedex.talkmaker.activity;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.LayoutInflater;
import android.widget.EditText;

import com.selbedex.sdk.utils.os.vibrator.VibratorHelper;
import com.selbedex.talkmaker.base.BaseActivity;
import com.selbedex.talkmaker.databinding.ActivityVibratorTestBinding;

/**
 * Debug page for the vibrator: five preset patterns, and a custom one from duration (ms),
 * strength (1-255) and, when repeat is checked, a repeat count and the pause between repeats (ms).
 */
public class VibratorTestActivity extends BaseActivity {
    public ActivityVibratorTestBinding binding;
    public VibratorHelper vibrator;

    public static void start(Context context) {
        context.startActivity(new Intent(context, VibratorTestActivity.class));
    }

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        binding = ActivityVibratorTestBinding.inflate(LayoutInflater.from(this));
        setContentView(binding.getRoot());
        vibrator = VibratorHelper.Companion.getInstance();
        vibrator.initialize(this);
        // Timings alternate pause and vibration; a zero amplitude is a pause.
        binding.btTypeA.setOnClickListener(v -> vibrator.vibrate(100, 255));
        binding.btTypeB.setOnClickListener(v -> vibrator.vibrate(500, 128));
        binding.btTypeC.setOnClickListener(v -> vibrator.vibratePattern(
                new long[]{0, 80, 80, 80}, new int[]{0, 255, 0, 255}, -1));
        binding.btTypeD.setOnClickListener(v -> vibrator.vibratePattern(
                new long[]{0, 60, 100, 120}, new int[]{0, 180, 0, 255}, -1));
        binding.btTypeE.setOnClickListener(v -> vibrator.vibratePattern(
                new long[]{0, 100, 100, 100, 100, 100}, new int[]{0, 50, 0, 150, 0, 255}, -1));
        binding.commit.setOnClickListener(v -> vibrateCustom());
    }

    private static int number(EditText field, int fallback) {
        try {
            return Integer.parseInt(field.getText().toString().trim());
        } catch (NumberFormatException e) {
            return fallback;
        }
    }

    public final void vibrateCustom() {
        long duration = Math.max(1, number(binding.chixu, 200));
        int strength = Math.max(1, Math.min(255, number(binding.qiangdu, 255)));
        if (!binding.chongfu.isChecked()) {
            vibrator.vibrate(duration, strength);
            return;
        }
        int times = Math.max(1, number(binding.chongfuCishu, 1));
        long pause = Math.max(0, number(binding.chongfuJiange, 200));
        long[] timings = new long[times * 2];
        int[] amplitudes = new int[times * 2];
        for (int i = 0; i < times; i++) {
            // The first vibration starts at once; later ones follow the pause.
            timings[i * 2] = i == 0 ? 0 : pause;
            timings[i * 2 + 1] = duration;
            amplitudes[i * 2 + 1] = strength;
        }
        vibrator.vibratePattern(timings, amplitudes, -1);
    }

    @Override
    public void onDestroy() {
        vibrator.cancel();
        super.onDestroy();
    }
}

/*
 * Sets a horizontal DPI value (xdpi) in three places: a given Resources, the app's Resources, and
 * every DisplayMetrics object found by reflection in that Resources' class hierarchy. The first
 * scan walks the class and its superclasses, caches each field holding a non-null DisplayMetrics
 * and sets it. Later calls reuse that cache through updateMetricsFields. resetSystemDensity and
 * the Runnable from createRefreshTask reapply the system Resources' own xdpi.
 */
package unnamed;

import android.content.res.Resources;
import android.util.DisplayMetrics;

import androidx.annotation.NonNull;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.List;

public final class ScreenDensityUtils {
    // 用于缓存字段引用
    public static List<Field> metricsFields;

    /**
     * 恢复系统默认 DPI
     */
    public static void resetSystemDensity() {
        applySystemDensity();
    }

    /**
     * 修改指定 Resources 与应用 Resources 的 xdpi
     *
     * @param xdpi 目标 DPI
     */
    public static void applyXdpi(@NonNull Resources resources, float xdpi) {
        // 同步更新传入的 Resources 与应用的 DisplayMetrics
        resources.getDisplayMetrics().xdpi = xdpi;
        com.blankj.utilcode.util.Utils.getApp().getResources().getDisplayMetrics().xdpi = xdpi;

        // 扫描并修改 Resources 中的 DisplayMetrics 字段
        scanResourcesFields(resources, xdpi);
    }

    public static void updateMetricsFields(Resources resources, float xdpi) {
        for (Field field : metricsFields) {
            try {
                DisplayMetrics metrics = (DisplayMetrics) field.get(resources);
                if (metrics != null) metrics.xdpi = xdpi;
            } catch (Exception e) {
                // A Resources whose class lacks a cached field fails here; the error is printed
                // and the remaining fields are still updated.
                e.printStackTrace();
            }
        }
    }

    /**
     * 扫描 Resources 中的 DisplayMetrics 字段
     *
     * @param resources Resources 实例
     * @param xdpi      目标 DPI
     */
    public static void scanResourcesFields(Resources resources, float xdpi) {
        if (metricsFields == null) {
            metricsFields = new ArrayList<>();
            Class<?> clazz = resources.getClass();
            while (clazz != null) {
                Field[] fields = clazz.getDeclaredFields();
                // The walk stops at the first class declaring no fields, so superclasses above it
                // are never scanned.
                if (fields == null || fields.length <= 0) break;
                for (Field field : fields) {
                    // True for fields typed DisplayMetrics or any supertype such as Object; a
                    // value that is not a DisplayMetrics fails the cast in getMetricsField,
                    // returns null and is skipped.
                    if (field.getType().isAssignableFrom(DisplayMetrics.class)) {
                        field.setAccessible(true);
                        DisplayMetrics metrics = getMetricsField(resources, field);
                        if (metrics != null) {
                            metricsFields.add(field); // 缓存字段
                            metrics.xdpi = xdpi;
                        }
                    }
                }
                clazz = clazz.getSuperclass();
            }
        } else {
            updateMetricsFields(resources, xdpi);
        }
    }

    public static DisplayMetrics getMetricsField(Resources resources, Field field) {
        DisplayMetrics metrics = null;
        try {
            metrics = (DisplayMetrics) field.get(resources);
        } catch (Exception ignored) {
        }
        return metrics;
    }

    /**
     * 恢复系统默认 DPI
     */
    public static void applySystemDensity() {
        // The system xdpi is read before applyXdpi overwrites the system metrics with that same
        // value.
        applyXdpi(Resources.getSystem(), Resources.getSystem().getDisplayMetrics().xdpi);
    }

    public static Runnable createRefreshTask() {
        return new Runnable() {
            @Override
            public void run() {
                ScreenDensityUtils.resetSystemDensity();
            }
        };
    }
}

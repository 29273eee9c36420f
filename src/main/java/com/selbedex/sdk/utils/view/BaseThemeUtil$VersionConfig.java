/*
 * Defines three ordered levels, LOW, MID and HIGH, with ordinals 0 to 2.
 */
package com.selbedex.sdk.utils.view;

/**
 * 版本配置
 */
public enum BaseThemeUtil$VersionConfig {
    LOW,
    MID,
    HIGH;
}

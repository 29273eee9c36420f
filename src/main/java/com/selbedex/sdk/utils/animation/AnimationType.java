/*
 * Names the five animation styles a caller can choose from.
 */
package com.selbedex.sdk.utils.animation;

// Tipe animasi
public enum AnimationType {
    ALPHA, SCALE, SLIDE_FROM_BOTTOM, SLIDE_FROM_LEFT, SLIDE_FROM_RIGHT
}

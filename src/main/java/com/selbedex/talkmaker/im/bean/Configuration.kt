/*
 * Holds the app and device identity that CustomMessage copies into each message it creates. Every
 * default is read when an instance is built, from AppConfig2, DeviceUtils and Build.
 */
package com.selbedex.talkmaker.im.bean

import android.os.Build
import androidx.annotation.Keep
import unnamed.AppConfig2
import com.blankj.utilcode.util.DeviceUtils

@Keep
data class Configuration(
    var appId: String = AppConfig2.productId,
    var appVersion: Int = AppConfig2.versionCode,
    var platform: Int = 2,
    var deviceId: String? = DeviceUtils.getUniqueDeviceId(),
    var deviceModel: String? = "Android" + Build.VERSION.SDK_INT + "," + Build.MODEL + "," + Build.PRODUCT,
    var systemVersion: String? = Build.VERSION.SDK_INT.toString(),
)

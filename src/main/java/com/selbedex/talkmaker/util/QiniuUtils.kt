package com.selbedex.talkmaker.util

import android.content.Context
import android.graphics.BitmapFactory
import android.net.Uri
import android.os.Handler
import android.os.Looper
import java.io.File
import java.util.UUID

/**
 * 文件上传：没有七牛存储可用，文件存进应用的 files/upload 目录，
 * key 为存下的文件名，url 为该文件的地址；回调在主线程，code 0 为成功，否则 msg 为错误信息
 */
class QiniuUtils {

    companion object {
        private val mainHandler by lazy { Handler(Looper.getMainLooper()) }

        @JvmStatic
        fun upload(context: Context, path: String?, callback: (Int, String?, String?) -> Unit) {
            uploadFile(context, path, callback)
        }

        @JvmStatic
        fun uploadImage(context: Context, path: String?, callback: (Int, String?, String?) -> Unit) {
            uploadFile(context, path, callback)
        }

        /**
         * 图片上传，回调里多给出图片的宽高（读不出时为 0）
         */
        @JvmStatic
        fun uploadImage(context: Context, path: String?, callback: (Int, String?, String?, Int, Int) -> Unit) {
            uploadFile(context, path) { code, msg, url ->
                val options = BitmapFactory.Options()
                options.inJustDecodeBounds = true
                if (code == 0 && path != null) {
                    BitmapFactory.decodeFile(path, options)
                }
                callback(code, msg, url, maxOf(options.outWidth, 0), maxOf(options.outHeight, 0))
            }
        }

        @JvmStatic
        fun uploadFile(context: Context, path: String?, callback: (Int, String?, String?) -> Unit) {
            val appContext = context.applicationContext
            Thread {
                try {
                    val source = File(path ?: "")
                    if (!source.isFile) {
                        throw IllegalArgumentException("file not found: $path")
                    }
                    val dir = File(appContext.filesDir, "upload")
                    dir.mkdirs()
                    val key = UUID.randomUUID().toString() + source.name.substringAfterLast('.', "").let { if (it.isEmpty()) "" else ".$it" }
                    val target = File(dir, key)
                    source.copyTo(target, true)
                    val url = Uri.fromFile(target).toString()
                    mainHandler.post { callback(0, key, url) }
                } catch (e: Exception) {
                    mainHandler.post { callback(-1, e.message, null) }
                }
            }.start()
        }
    }
}

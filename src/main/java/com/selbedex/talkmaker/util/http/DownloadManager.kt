/*
 * Downloads a file by URL and saves it into the device media store. The Java-facing entry point
 * launches a coroutine that fetches the file, names the entry from the URL and its type from the
 * response, then streams the body into a new media store row. It reports success or failure, with
 * the URL, through a callback.
 */
package com.selbedex.talkmaker.util.http

import android.content.ContentValues
import android.content.Context
import android.os.Environment
import android.provider.MediaStore
import java.io.IOException
import java.io.OutputStream
import java.util.Locale
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.GlobalScope
import kotlinx.coroutines.launch
import kotlinx.coroutines.withContext
import okhttp3.OkHttpClient
import okhttp3.Request

class DownloadManager {

    companion object {
        /**
         * Runs on the Default dispatcher because execute() blocks. A non-success HTTP status
         * throws IOException, which the Java entry point turns into a false result.
         */
        private suspend fun downloadAndSaveMedia(url: String, context: Context) {
            withContext(Dispatchers.Default) {
                // 创建请求
                val client = OkHttpClient()
                val request = Request.Builder()
                    .url(url)
                    .build()

                // 发送请求并处理响应
                client.newCall(request).execute().use { response ->
                    if (!response.isSuccessful) throw IOException("Failed to download file: $response")

                    // 读取响应的媒体主类型
                    val mediaType = response.body?.contentType()?.type

                    // 设置ContentValues用于存储到媒体库
                    val contentValues = ContentValues().apply {
                        put(MediaStore.MediaColumns.DISPLAY_NAME, getFileName(url))
                        put(MediaStore.MediaColumns.MIME_TYPE, response.body?.contentType().toString())
                        // 图片和视频保存到下载目录
                        when (mediaType) {
                            "image" -> put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                            "video" -> put(MediaStore.MediaColumns.RELATIVE_PATH, Environment.DIRECTORY_DOWNLOADS)
                            // 其他类型不指定目录
                        }
                    }

                    // 获取ContentResolver
                    val contentResolver = context.contentResolver

                    // 插入媒体信息到MediaStore
                    contentResolver.insert(MediaStore.Files.getContentUri("external"), contentValues)?.let { uri ->
                        // 将响应体数据写入到这个URI
                        contentResolver.openOutputStream(uri).use { outputStream: OutputStream? ->
                            response.body?.byteStream()?.copyTo(outputStream!!)
                        }
                    }
                }
            }
        }


    /**
     * 提供一个JAVA调用的接口
     * @param callback 是否成功
     */
    @JvmStatic
    fun downloadAndSaveMediaForJava(context: Context, url: String, callback: DownloadCallback){
        // GlobalScope is not tied to any lifecycle, and the callback fires on a background thread,
        // not the main thread.
        GlobalScope.launch {
            try {
                // If the media store insert returns null, nothing is written but no exception is
                // raised, so the callback still reports true.
                downloadAndSaveMedia(url, context)
                callback.onResult(true,url)
            }catch (e : Exception){
                // Any exception, including IOException from a failed response, ends up here and is
                // reported as false with the original URL.
                e.printStackTrace()
                callback.onResult(false,url)
            }
        }
    }

        // 辅助函数：从URL中提取文件名
        private fun getFileName(url: String): String {
            val lastIndex = url.lastIndexOf('/')
            val queryIndex = url.indexOf("?")
            return if (queryIndex > lastIndex + 1) {
                url.substring(lastIndex + 1, queryIndex)
            } else {
                url.substring(lastIndex + 1)
            }.lowercase(Locale.ENGLISH)
        }

    }

    /**
     * 下载回调
     */
    interface DownloadCallback {
        /**
         * 下载结果回调
         *
         * @param isSuccess 是否成功
         *
         * @param url 地址
         */
        fun onResult(isSuccess: Boolean, url: String?)
    }
}

/*
 * Helpers that choose a cache directory and write bitmaps as JPEG at quality 100: to a given file,
 * to a fixed-name image under DCIM, or into the MediaStore pictures collection. getTmpPicPath
 * builds timestamped names on getCacheDir, or on AndroidRComp's public picture path when
 * AndroidRComp.isAndroidR() holds. saveToDCIM branches on the same check and otherwise writes
 * through saveToFile.
 */
package com.dravitro.module.base.util

import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.graphics.Bitmap
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.provider.MediaStore
import com.dravitro.module.base.YdBaseApplication
import com.talsaro.common.utils.AndroidRComp
import java.io.File
import java.io.FileOutputStream

fun getCacheDir(): String {
    val application = YdBaseApplication.application
    var cachePath: String? = null
    try {
        // && binds before ||, so the external cache is tried when the application exists and the
        // card is mounted, or whenever external storage is not removable; a null externalCacheDir
        // falls back to cacheDir.
        cachePath = if (application != null && AndroidRComp.isSDCardMount() ||
            !Environment.isExternalStorageRemovable()
        ) {
            try {
                application!!.externalCacheDir?.path ?: application.cacheDir?.path
            } catch (e: Throwable) {
                e.printStackTrace()
                null
            }
        } else {
            application?.cacheDir?.path
        }
    } catch (uncaughtException: Throwable) {
        uncaughtException.printStackTrace()
        cachePath = application?.cacheDir?.path
    }
    // A path that is still null ends in a NullPointerException here rather than a null return.
    return cachePath!!
}

fun getTmpPicPath(): String {
    return if (AndroidRComp.isAndroidR()) {
        // Names come from the current millisecond; for example, time 12345 gives
        // "<cache>/12345.jpg", so two calls in the same millisecond get the same path.
        AndroidRComp.getPublicPicImagePath() + System.currentTimeMillis() + ".jpg"
    } else {
        getCacheDir() + "/" + System.currentTimeMillis() + ".jpg"
    }
}

fun Bitmap.saveToDCIM(context: Context): Boolean {
    if (AndroidRComp.isAndroidR()) {
        // This branch reports true without checking the outcome of saveImageToMedia.
        AndroidRComp.saveImageToMedia("yund_consulter_wechat.jpeg", this, context)
        return true
    } else {
        val imgFile = File(context.getExternalFilesDir(Environment.DIRECTORY_DCIM), "yund_consulter_wechat.jpeg")
        // The name is fixed, so each call replaces the previous image.
        if (imgFile.exists()) {
            imgFile.delete()
        }
        val saveRet = saveToFile(imgFile)
        if (saveRet) {
            // A media scan broadcast is sent only after a successful write, so the gallery can
            // list the new file.
            context.sendBroadcast(Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE, Uri.parse("file://" + imgFile.path)))
        }
        return saveRet
    }
}

fun Bitmap.saveToFile(imgFile: File): Boolean {
    // A directory throws IllegalArgumentException to the caller, while write failures below are
    // caught and return false.
    if (imgFile.isDirectory) {
        throw IllegalArgumentException("file don't be a directory!!!")
    }
    try {
        if (!imgFile.exists()) {
            imgFile.parentFile?.mkdirs()
            imgFile.createNewFile()
        }
        var fileOutputStream = FileOutputStream(imgFile)
        compress(Bitmap.CompressFormat.JPEG, 100, fileOutputStream)
        fileOutputStream.flush()
        fileOutputStream.close()
        return true
    } catch (e: Exception) {
        e.printStackTrace()
    } catch (uncaughtException: Throwable) {
        uncaughtException.printStackTrace()
    }
    return false
}

/**
 * Saves the bitmap as a JPEG to the pictures album (under relativePath there) and returns its
 * content Uri, or null when it could not be written.
 */
fun Bitmap.saveToAlbum(context: Context, fileName: String, relativePath: String): Uri? {
    val values = ContentValues().apply {
        put(MediaStore.Images.Media.DISPLAY_NAME, fileName)
        put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
        // RELATIVE_PATH exists only from Q; for example, relativePath "shots" gives
        // "Pictures/shots".
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
            put(MediaStore.Images.Media.RELATIVE_PATH, File(Environment.DIRECTORY_PICTURES, relativePath).path)
        }
    }
    val resolver = context.contentResolver
    val uri = resolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values) ?: return null
    return try {
        resolver.openOutputStream(uri)?.use { compress(Bitmap.CompressFormat.JPEG, 100, it) }
        uri
    } catch (e: Exception) {
        e.printStackTrace()
        // The inserted row is deleted on failure so no empty entry stays in the pictures
        // collection.
        resolver.delete(uri, null, null)
        null
    }
}

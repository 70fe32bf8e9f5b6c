/*
 * Extension helpers for strings and byte arrays: a phone-number check and masking, float
 * formatting, QR bitmap rendering through ZXing, query-string parsing, and MD5, SHA-1 and SHA-256
 * digests as hex text. getPhoneNum uses checkPhoneNum to guard its fixed substring offsets. md5
 * formats its digest with toHex below, while sha1 and sha256 use StrUtil.toHex.
 */
package com.dravitro.module.base.util

import android.graphics.Bitmap
import android.graphics.Color
import com.google.zxing.BarcodeFormat
import com.google.zxing.EncodeHintType
import com.google.zxing.WriterException
import com.google.zxing.common.BitMatrix
import com.google.zxing.qrcode.QRCodeWriter
import com.dravitro.module.base.throwOrLog
import com.talsaro.common.utils.LogEx
import com.talsaro.common.utils.StrUtil
import java.net.URLDecoder
import java.security.MessageDigest
import java.security.NoSuchAlgorithmException

/**
 * 校验手机号
 * */
fun String?.checkPhoneNum(): Boolean = this?.let {
    // A null receiver gives false; otherwise the trimmed length must be 11 and the first character
    // must be '1', so "13812345678" passes.
    it.trim().length == 11 && it.startsWith('1')
} ?: false

fun Float.format(count: Int = 2): String {
    // Builds a pattern such as "%.2f" from count, so 3.14159f.format() gives "3.14"; the default
    // locale decides the decimal separator.
    return String.format("%.${count}f", this)
}

/**
 * 去除首尾空白字符
 */
fun String.getPassword(): String {
    return trim()
}

/**
 * 电话脱敏
 * */
fun String.getPhoneNum(): String = if (checkPhoneNum()) {
    // Keeps the first three and last four digits, so "13812345678" becomes "138****5678".
    val start = substring(0, 3)
    val end = substring(7, 11)
    "${start}****${end}"
} else {
    "手机号检查失败$this".throwOrLog()
    this
}

fun String.getQrCode(
    width: Int,
    height: Int,
    config: Bitmap.Config = Bitmap.Config.ARGB_8888
): Bitmap? {
    try {
        val writer = QRCodeWriter()
        val hints = HashMap<EncodeHintType, String>()
        // UTF-8 is requested so that non-ASCII content is encoded in the QR payload.
        hints[EncodeHintType.CHARACTER_SET] = "utf-8"
        var bitMatrix: BitMatrix? = null
        try {
            bitMatrix = writer.encode(this, BarcodeFormat.QR_CODE, width, height, hints);
        } catch (e: WriterException) {
            e.printStackTrace()
        }
        // One colour int per pixel in row-major order at index y * width + x; with width 200,
        // pixel (5, 2) lands at 405.
        val pixels = IntArray(width * height)
        for (y in 0 until height) {
            for (x in 0 until width) {
                if (bitMatrix!![x, y]) {
                    pixels[y * width + x] = Color.BLACK
                } else {
                    // Off modules are transparent only for ARGB_8888; any other config gets white.
                    pixels[y * width + x] =
                        if (config == Bitmap.Config.ARGB_8888) Color.TRANSPARENT else Color.WHITE
                }
            }
        }
        return Bitmap.createBitmap(pixels, width, height, config)
    } catch (e: Exception) {
        // Any exception, or ZXing classes missing at runtime, ends in a null result instead of a
        // thrown error.
        e.printStackTrace()
    } catch (e: NoClassDefFoundError) {
        e.printStackTrace()
        LogEx.e("please add zxing at first!!!\nsee https://github.com/zxing/zxing")
    }
    return null
}

fun String.getUrlParams(): Map<String, String>? {
    // Without a '?' the result is null; everything after the first '?' is parsed, so "a?x=1&y"
    // gives {x=1, y=""}.
    if (!this.contains("?")) {
        return null
    }
    val params = mutableMapOf<String, String>()
    val paramsString = this.substring(this.indexOf("?") + 1)
    val paramsArray = paramsString.split("&")
    paramsArray.forEach {
        // Only the first two '=' pieces are used, so "k=a=b" keeps value "a"; a repeated key keeps
        // its last value.
        val kVMap = it.split("=")
        val key = URLDecoder.decode(kVMap[0], "UTF-8")
        val value = if (kVMap.size > 1) URLDecoder.decode(kVMap[1], "UTF-8") else ""
        params[key] = value
    }
    return params
}

fun String.md5(): String {
    val messageDigest = MessageDigest.getInstance("MD5")
    // Hashes the UTF-8 bytes of the string; MD5 yields 16 bytes, which become 32 hex characters.
    val result = messageDigest.digest(toByteArray())!!
    println("result" + result.size)
    return result.toHex()
}

/**
 * 输出 SHA-1 摘要
 */
@Throws(NoSuchAlgorithmException::class)
fun String.sha1():String{
    val md=MessageDigest.getInstance("SHA-1")
    // Hashes the UTF-8 bytes and leaves hex formatting to StrUtil.toHex.
    return StrUtil.toHex(md.digest(this.toByteArray()))
}

/**
 * 获取到输出256的SHA256摘要
 */
@Throws(NoSuchAlgorithmException::class)
fun String.sha256():String{
    var sha256=MessageDigest.getInstance("SHA-256")
    return StrUtil.toHex(sha256.digest(this.toByteArray()))
}

fun ByteArray.toHex(): String {
    val sb = StringBuilder()
    for (i in this) {
        // Masking with 0xFF turns a signed byte such as -1 into 255, so it prints "ff" rather than
        // "ffffffff".
        val temp = Integer.toHexString(0xFF and i.toInt())
        // Single-digit values get a leading zero so every byte takes two characters; 10 becomes
        // "0a".
        if (temp.length == 1) {
            sb.append("0").append(temp)
        } else {
            sb.append(temp)
        }
    }
    return sb.toString()
}

fun String.ydPasswordSaltV1(): String {
    TODO("please implement this method ad first!!!")
}

fun String.ydPasswordSaltV2(): String {
    // Returns the receiver's MD5 hex digest as is.
    return this.md5()
}

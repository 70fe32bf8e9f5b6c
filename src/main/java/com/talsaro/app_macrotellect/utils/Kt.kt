/*
 * Collects app-wide helpers for logging, Gson type building and list parsing, response code
 * handling, login gating, bitmap decoding, saving and capture, date parsing and view lookups.
 * Toasts and navigation target the top activity from BaseActivity, and login checks route through
 * gotoLogin.
 */
package com.talsaro.app_macrotellect.utils

import android.content.Intent
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.net.Uri
import android.os.Build
import android.text.TextUtils
import android.view.View
import android.widget.Button
import android.widget.EditText
import android.widget.ImageView
import android.widget.ScrollView
import android.widget.TextView
import android.widget.Toast
import androidx.fragment.app.FragmentActivity
import com.google.gson.Gson
import com.litesuits.common.utils.HandlerUtil
import com.dravitro.module.account.user.MacroUserInfoService
import com.dravitro.module.base.mvvm.BaseActivity
import com.dravitro.module.base.util.PageJumpUtil
import com.talsaro.common.utils.AndroidRComp
import com.talsaro.common.utils.LogEx
import java.io.ByteArrayOutputStream
import java.io.File
import java.io.FileNotFoundException
import java.io.FileOutputStream
import java.io.IOException
import java.lang.reflect.ParameterizedType
import java.lang.reflect.Type
import java.text.SimpleDateFormat
import org.json.JSONObject

/**
 * Appends " && " after each tag, so loge("a", "b") logs "a && b && ".
 */
fun loge(vararg tags: String) {
    val sb = StringBuilder()
    tags.forEach {
        sb.append("$it && ")
    }
    LogEx.e(sb.toString())
}

/**
 * Builds an owner-less parameterized type for Gson; getType(List::class.java,
 * AlbumBean::class.java) describes List<AlbumBean> for getBeanList.
 */
fun getType(raw: Class<*>, vararg args: Type): ParameterizedType {

    return object : ParameterizedType {
        override fun getActualTypeArguments(): Array<out Type> {
            return args
        }

        override fun getOwnerType(): Type? {
            return null
        }

        override fun getRawType(): Type {
            return raw
        }

    }
}

fun makeShortToast(msg: String) {
    Toast.makeText(BaseActivity.getTopActivity(), msg, Toast.LENGTH_SHORT).show()
}

/**
 * Reads the "list" field of the data object and deserializes it with the supplied type.
 */
fun <T> BaseResult.getBeanList(type: Type): List<T> {

    return Gson().fromJson(
        JSONObject(data.toString()).optString("list") ?: "", type
    )
}

/**
 * Returns true when logged out, after opening the login page and showing a toast; callers should
 * then stop.
 */
fun onNeedLogin(): Boolean {
    return if (MacroUserInfoService.hasLogin().not()) {
        gotoLogin()
        makeShortToast("该功能需要登录！前往登录页面")
        true
    } else {
        false
    }
}

/**
 * Returns null for an empty or missing path. Otherwise it decodes at half size and doubles
 * inSampleSize until the bitmap fits in desSize KB. For example, a 1600x1200 image gives 1,920,000
 * bytes at 2, 480,000 at 4 and 120,000 at 8, which fits under 204,800.
 */
fun String.getBitmap(desSize: Int = 200): Bitmap? {
    if (!TextUtils.isEmpty(this) && File(this).exists()) {
        var options: BitmapFactory.Options? = BitmapFactory.Options()
        options!!.inSampleSize = 2
        var bitmap: Bitmap? = BitmapFactory.decodeFile(this, options)
        while (bitmap!!.byteCount > desSize * 1024) {
            bitmap.recycle()
            options!!.inSampleSize *= 2
            bitmap = BitmapFactory.decodeFile(this, options)
        }
        return bitmap
    }
    return null
}

/**
 * Writes a full-quality JPEG into the public DCIM folder, using its Camera subfolder for one
 * device brand, and replaces any file with that name. The media scan broadcast that follows runs
 * even if the write failed.
 */
fun saveBitmap(bitmap: Bitmap, bitName: String, activity: FragmentActivity) {
    val fileName =
        if (android.os.Build.BRAND == "Xiaomi") {
            AndroidRComp.getPublicDcimImagePath() + "Camera/" + bitName
        } else {
            AndroidRComp.getPublicDcimImagePath() + bitName
        }
    val file = File(fileName)
    if (file.exists()) {
        file.delete()
    }
    try {
        val out = FileOutputStream(file)
        if (bitmap.compress(Bitmap.CompressFormat.JPEG, 100, out)) {
            out.flush()
            out.close()

        }
    } catch (e: FileNotFoundException) {
        e.printStackTrace()

    } catch (e: IOException) {
        e.printStackTrace()

    }
    val intent = Intent(Intent.ACTION_MEDIA_SCANNER_SCAN_FILE)
    val uri = Uri.parse("file://$fileName")
    intent.data = uri
    activity.sendBroadcast(intent)
}

fun Bitmap.getBytes(): ByteArray {
    val baos = ByteArrayOutputStream()
    this.compress(Bitmap.CompressFormat.PNG, 100, baos)
    val bytes = baos.toByteArray()
    baos.close()
    return bytes
}

/**
 * Parses "yyyy-MM-dd HH:mm:ss" in the default time zone to epoch milliseconds; other formats throw
 * ParseException.
 */
val String.time
    get():Long{
        return SimpleDateFormat("yyyy-MM-dd HH:mm:ss").parse(this).time
    }

/**
 * Runs the action only when a view with this id exists below this view; the three helpers that
 * follow behave the same way.
 */
fun View.onEditText(id:Int,action:(EditText)->Unit){
    findViewById<EditText>(id)?.let {
        action(it)
    }
}

fun View.onTextView(id:Int,action:(TextView)->Unit){
    findViewById<TextView>(id)?.let {
        action(it)
    }
}

fun View.onImageView(id:Int,action:(ImageView)->Unit){
    findViewById<ImageView>(id)?.let {
        action(it)
    }
}

fun View.onButton(id:Int,action:(Button)->Unit){
    findViewById<Button>(id)?.let {
        action(it)
    }
}

/**
 * Posts the navigation to the UI thread, so this can be called from background threads.
 */
fun gotoLogin() {



        HandlerUtil.runOnUiThread {

            PageJumpUtil.jumpNativePage(BaseActivity.getTopActivity(), "/account/activity/macro_login_activity")

        }


}

/**
 * Returns true for every non-zero code; -401 returns true without a toast, and any other failure
 * shows msg.
 */
fun BaseResult.handCode(): Boolean {
    val flag = code == -401
    val flag2 = code != 0
    if (flag) {


    } else if (flag2) {
        makeShortToast(msg ?: "")
    }
    return flag || flag2
}

fun BaseListResult.handCode(): Boolean {
    val flag = code == -401
    val flag2 = code != 0
    if (flag) {


    } else if (flag2) {
        makeShortToast(msg ?: "")
    }
    return flag || flag2
}

/**
 * Packs each short into two bytes through DBUtil, so n samples make a 2n-byte buffer before Base64
 * encoding.
 */
fun List<Short>.getBase64(): String {
    val buff = ByteArray(this.size * 2)

    forEachIndexed { index, value ->
        val res = DBUtil.shortToByteArray(value)
        buff[index * 2] = res[0]
        buff[(index * 2) + 1] = res[1]
    }


    return Base64Util.encode(buff)
}

/**
 * Catches only Exception subclasses; Errors still propagate.
 */
inline fun executeIgnoreException(action: () -> Unit): Unit {
    try {
        action()
    } catch (e: Exception) {
    }
}

/**
 * Sizes the bitmap to the summed child heights instead of the visible height, and fills it white
 * first so transparent areas come out white.
 */
fun ScrollView.getBitMap(): Bitmap {
    //获取scrollview实际高度
    val childCount = childCount
    var totalHeight = 0
    for (i in 0 until childCount) {
        totalHeight += getChildAt(i).height
    }


    val bitmap = Bitmap.createBitmap(this.width, totalHeight, Bitmap.Config.ARGB_8888)

    val canvas = Canvas(bitmap)
    canvas.drawRGB(255, 255, 255)
    this.draw(canvas)

    return bitmap
}
fun View.getBitMap():Bitmap{
    val bitmap=Bitmap.createBitmap(this.width,this.height, Bitmap.Config.ARGB_8888)
    this.draw(Canvas(bitmap))
    return bitmap
}

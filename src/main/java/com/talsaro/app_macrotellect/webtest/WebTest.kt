/*
 * Shows a dialog where the user types a web address to test, stores the last accepted address in
 * UserPreferences under "last_web_test", and opens addresses through an ARouter route to a web
 * view. getInputUrl builds the dialog, and check decides whether typed input is accepted. The
 * confirm button and a tap on the previous-address label both end in gotoWeb, and only the confirm
 * path saves the address.
 */
package com.talsaro.app_macrotellect.webtest

import android.app.AlertDialog
import android.content.Context
import android.text.TextUtils
import android.widget.EditText
import android.widget.LinearLayout
import android.widget.TextView
import com.alibaba.android.arouter.launcher.ARouter
import com.dravitro.module.base.router.ydNavigation
import com.talsaro.app_macrotellect.utils.UserPreferences

class WebTest {
    fun check(url : String):Boolean{
        if (url.isNotEmpty()){
            return  url.startsWith("http")
        }
        return false
    }

    fun getInputUrl(context : Context){
        val textView = TextView(context)
        // The preference getter is typed nullable, so the elvis turns a missing value into an
        // empty string before the emptiness check.
        var lastUrl : String = UserPreferences.appPreferences.getString("last_web_test", "") ?: ""
        if (lastUrl.isEmpty()){
            // This bundled asset can only be opened by tapping the label, because check refuses
            // typed file addresses.
            lastUrl = "file:///android_asset/test.html"
        }
        textView.text = "上次地址 : "+lastUrl
        val editText = EditText(context)
        val llayout = LinearLayout(context)
        llayout.orientation = LinearLayout.VERTICAL
        llayout.addView(textView)
        llayout.addView(editText)
        val dialog = AlertDialog.Builder(context)
            .setView(llayout)
            .setTitle("web测试地址")
            .setPositiveButton("确定") { dialog, which ->
                val url = editText.text.toString()
                // Rejected input only closes the dialog: nothing is saved and nothing is opened.
                if (check(url)){
                    dialog.cancel()
                    // The address is saved before navigating, so the next dialog shows it as the
                    // previous address.
                    UserPreferences.appPreferences.edit().putString("last_web_test", url).apply()
                    gotoWeb(url,context)
                }else{
                    dialog.cancel()
                }
            }
            .setNegativeButton("取消") { dialog, which ->
                dialog.cancel()
            }
            .create()
        // Tapping the previous address opens it directly
        textView.setOnClickListener {
            if (!TextUtils.isEmpty(lastUrl)){
                dialog.cancel()
                gotoWeb(lastUrl,context)
            }
        }
        dialog.show()
    }


    /**
     * The address travels to the route as the string extra "Key_WebView_url".
     */
    fun gotoWeb(url : String,context : Context){
        ARouter.getInstance()
            .build("/webView/activity/webView")
            .apply {
                withString("Key_WebView_url",url)
            }
            .ydNavigation(context)
    }

}

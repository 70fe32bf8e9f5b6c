package com.talsaro.yuebase.ui;

import android.net.Uri;

public class ViewUtils {

    public static Uri getResourceUri(int resId){
        // Builds a resource URI from the numeric id under the fixed com.talsaro.sport authority.
        return Uri.parse("res://com.talsaro.sport/" + resId);
    }
}

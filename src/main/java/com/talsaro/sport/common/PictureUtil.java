/*
 * Turns a Base64 string, decoded with Android's default flags, into a Bitmap; any throwable is
 * printed and null returned, and bytes BitmapFactory cannot decode also give null.
 */
package com.talsaro.sport.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.util.Base64;

public class PictureUtil {
	
    public static Bitmap convertStringToBitmap(String strBuffer) {
    	Bitmap bitmap = null;
    	try {  
            byte[] bitmapArray;  
            bitmapArray = Base64.decode(strBuffer, Base64.DEFAULT);
            bitmap =  BitmapFactory.decodeByteArray(bitmapArray, 0, bitmapArray.length);
        } catch (Throwable t) {  
            t.printStackTrace();  
        }
        return bitmap;  
    }  

}

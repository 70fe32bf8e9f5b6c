/*
 * Encodes a string as a 256×256 black-on-white QR code bitmap, using UTF-8 and no quiet-zone
 * margin. An empty or null string, or a ZXing encoding failure, yields the app's logo drawable
 * instead. createQRBitmapFilePath writes that result as a JPEG at quality 80 to a temp image file
 * and returns the file's absolute path.
 */
package com.talsaro.sport.common;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.text.TextUtils;

import com.google.zxing.BarcodeFormat;
import com.google.zxing.EncodeHintType;
import com.google.zxing.WriterException;
import com.google.zxing.common.BitMatrix;
import com.google.zxing.qrcode.QRCodeWriter;
import com.talsaro.common.uibase.ShadowApp;
import com.talsaro.common.utils.ImageUtil;
import com.talsaro.sport.controller.PathMgr;
import com.talsaro.yuebase.R;

import java.io.File;
import java.util.Hashtable;

public class QRCode
{
    /**
     * These sizes set both the encoder's output matrix and the pixel buffer, so the two always
     * match.
     */
    private static int QR_WIDTH = 256, QR_HEIGHT = 256;

    public static Bitmap createQRBitmap(String bitmapStr)
    {
        Bitmap bitmap = Bitmap.createBitmap(QR_WIDTH, QR_HEIGHT, Bitmap.Config.ARGB_8888);
        try
        {
            //判断URL合法性
            if (TextUtils.isEmpty(bitmapStr)){
                bitmap = BitmapFactory.decodeResource(ShadowApp.context().getResources(), R.drawable.logo_yodo_code_icon);
                return bitmap;
            }
            Hashtable<EncodeHintType, Object> hst = new Hashtable<EncodeHintType, Object>();
            hst.put(EncodeHintType.CHARACTER_SET, "utf-8");
            hst.put(EncodeHintType.MARGIN, 0);
            BitMatrix bitMatrix = new QRCodeWriter().encode(bitmapStr, BarcodeFormat.QR_CODE, QR_WIDTH,QR_HEIGHT,hst);
            int[] pixels = new int[QR_WIDTH * QR_HEIGHT];
            for (int y = 0; y < QR_HEIGHT; y++)
            {
                for (int x = 0; x < QR_WIDTH; x++)
                {
                    if (bitMatrix.get(x, y))
                    {
                        // Pixels are stored row by row: for x 3, y 2 the index is 2×256+3 = 515.
                        pixels[y * QR_WIDTH + x] = 0xff000000;
                    }else
                    {
                        pixels[y * QR_WIDTH + x] = 0xffffffff;
                    }
                }
            }
            // A stride of QR_WIDTH matches that row-major layout.
            bitmap.setPixels(pixels, 0, QR_WIDTH, 0, 0, QR_WIDTH,QR_HEIGHT);
            return bitmap;
        } catch (WriterException e)
        {
            e.printStackTrace();
            bitmap = BitmapFactory.decodeResource(ShadowApp.context().getResources(), R.drawable.logo_yodo_code_icon);
        }
        return bitmap;
    }

    public static String createQRBitmapFilePath(String bitmapStr)
    {
        Bitmap bitmap = createQRBitmap(bitmapStr);
        File qrFile = PathMgr.tmpImageFile();
        ImageUtil.saveBitmap2file(bitmap, qrFile, Bitmap.CompressFormat.JPEG, 80);
        return qrFile.getAbsolutePath();
    }
}

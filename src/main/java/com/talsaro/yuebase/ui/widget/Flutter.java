/*
 * Describes one falling, spinning sprite and creates it with a random size, start position, fall
 * speed and spin. The size depends on screen width, the sprite starts just above the top edge, and
 * its bitmap is a scaled copy of the given image kept by width in a static map.
 */
package com.talsaro.yuebase.ui.widget;

import android.content.Context;
import android.graphics.Bitmap;
import android.util.SparseArray;

import com.talsaro.yuebase.controller.tools.DensityUtil;

public class Flutter {
    public float x;
    public float y;
    public int width;
    public int height;
    public float rotation;
    public float rotationSpeed;
    public float speed;
    public Bitmap bitmap;

    public static SparseArray<Bitmap> bitmapMap = new SparseArray<>();

    public static Flutter createFlutter(Context context, Bitmap originalBitmap, float rightBounds) {
        // The shared cache is emptied on every call, which drops bitmaps from earlier calls.
        bitmapMap.clear();
        Flutter flutter = new Flutter();
        if (DensityUtil.getDisplayMetrics(context).widthPixels >= 1080) {
            // Width is 5 to 44 on screens at least 1080 px wide, else 5 to 29; height keeps the
            // image's aspect and adds 30 or 20, e.g. width 20 on a 100x200 image gives height 70.
            flutter.width = (int) ((float) Math.random() * 40f + 5);
            float hwScale = (float) originalBitmap.getHeight() / originalBitmap.getWidth();
            flutter.height = (int) (flutter.width * hwScale + 30);
        } else {
            flutter.width = (int) ((float) Math.random() * 25f + 5);
            float hwScale = (float) originalBitmap.getHeight() / originalBitmap.getWidth();
            flutter.height = (int) (flutter.width * hwScale + 20);
        }
        flutter.x = (float) Math.random() * (rightBounds - flutter.width);
        // The sprite starts between one and two heights above the top, e.g. height 70 gives y from
        // -140 to -70.
        flutter.y = 0 - (flutter.height + ((float) Math.random() * flutter.height));

        // Speed ranges from 50 to 200, starting rotation from -90 to 90, and rotation speed from
        // -45 to 45.
        flutter.speed = (float) Math.random() * 150 + 50;
        flutter.rotation = (float) Math.random() * 180 - 90;
        flutter.rotationSpeed = (float) Math.random() * 90 - 45;
        // The scaled bitmap is looked up by width and is created and stored only on a miss.
        if ((flutter.bitmap = bitmapMap.get(flutter.width)) == null) {
            flutter.bitmap = Bitmap.createScaledBitmap(originalBitmap, flutter.width, flutter.height, true);
            bitmapMap.put(flutter.width, flutter.bitmap);
        }

        return flutter;
    }
}

package com.talsaro.common.utils;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.PorterDuff;
import android.graphics.PorterDuffXfermode;
import android.graphics.Rect;
import android.graphics.RectF;
import android.media.ExifInterface;

import java.io.File;
import java.io.FileOutputStream;

/**
 * Decoding, scaling, rotating, rounding and saving of bitmaps.
 */
public class ImageUtil {

    /**
     * The largest power-of-two step that keeps the longer side at maxSize or more.
     */
    private static int sampleSize(String path, int maxSize) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inJustDecodeBounds = true;
        BitmapFactory.decodeFile(path, opts);
        int longer = Math.max(opts.outWidth, opts.outHeight);
        int sample = 1;
        while (longer / (sample * 2) >= maxSize) {
            sample *= 2;
        }
        return sample;
    }

    private static Bitmap decode(String path, int maxSize) {
        BitmapFactory.Options opts = new BitmapFactory.Options();
        opts.inSampleSize = sampleSize(path, maxSize);
        return BitmapFactory.decodeFile(path, opts);
    }

    /**
     * Decodes the file with its longer side at most maxSize; null when it can't be read.
     */
    public static Bitmap loadImage(String path, int maxSize) {
        return rotateAndScale(decode(path, maxSize), 0, maxSize);
    }

    /**
     * A square of size x size cut from the middle of the picture in the file.
     */
    public static Bitmap getPhotoFileRectangleThumbnail(String path, float size) {
        Bitmap src = decode(path, (int) size);
        if (src == null) {
            return null;
        }
        int side = Math.min(src.getWidth(), src.getHeight());
        Bitmap out = Bitmap.createBitmap((int) size, (int) size, Bitmap.Config.ARGB_8888);
        Rect from = new Rect((src.getWidth() - side) / 2, (src.getHeight() - side) / 2,
                (src.getWidth() + side) / 2, (src.getHeight() + side) / 2);
        new Canvas(out).drawBitmap(src, from, new RectF(0, 0, size, size), new Paint(Paint.FILTER_BITMAP_FLAG));
        src.recycle();
        return out;
    }

    /**
     * The bitmap scaled down to fit maxWidth x maxHeight, keeping its shape.
     */
    public static Bitmap getPhotoThumbnail(Bitmap bmp, int maxWidth, int maxHeight) {
        float scale = Math.min(1f, Math.min(maxWidth / (float) bmp.getWidth(), maxHeight / (float) bmp.getHeight()));
        int w = Math.max(1, Math.round(bmp.getWidth() * scale));
        int h = Math.max(1, Math.round(bmp.getHeight() * scale));
        return Bitmap.createScaledBitmap(bmp, w, h, true);
    }

    public static Bitmap rotate(Bitmap bmp, int degree) {
        return rotateAndScale(bmp, degree, 0);
    }

    /**
     * Rotated by degree and, when maxSize > 0, scaled down until the longer side is maxSize. The
     * source is recycled when a new bitmap comes out.
     */
    public static Bitmap rotateAndScale(Bitmap bmp, int degree, int maxSize) {
        if (bmp == null) {
            return null;
        }
        Matrix m = new Matrix();
        int longer = Math.max(bmp.getWidth(), bmp.getHeight());
        if (maxSize > 0 && longer > maxSize) {
            float scale = maxSize / (float) longer;
            m.postScale(scale, scale);
        }
        if (degree % 360 != 0) {
            m.postRotate(degree);
        }
        if (m.isIdentity()) {
            return bmp;
        }
        Bitmap out = Bitmap.createBitmap(bmp, 0, 0, bmp.getWidth(), bmp.getHeight(), m, true);
        if (out != bmp) {
            bmp.recycle();
        }
        return out;
    }

    private static Bitmap clip(Bitmap bmp, boolean recycle, float radius, boolean circle) {
        if (bmp == null) {
            return null;
        }
        int w = bmp.getWidth();
        int h = bmp.getHeight();
        int side = Math.min(w, h);
        int outW = circle ? side : w;
        int outH = circle ? side : h;
        Bitmap out = Bitmap.createBitmap(outW, outH, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(out);
        Paint paint = new Paint(Paint.ANTI_ALIAS_FLAG);
        RectF dst = new RectF(0, 0, outW, outH);
        if (circle) {
            canvas.drawOval(dst, paint);
        } else {
            canvas.drawRoundRect(dst, radius, radius, paint);
        }
        paint.setXfermode(new PorterDuffXfermode(PorterDuff.Mode.SRC_IN));
        Rect src = new Rect((w - outW) / 2, (h - outH) / 2, (w + outW) / 2, (h + outH) / 2);
        canvas.drawBitmap(bmp, src, dst, paint);
        if (recycle) {
            bmp.recycle();
        }
        return out;
    }

    /**
     * A circle cut from the middle of the bitmap.
     */
    public static Bitmap toRoundBitmap(Bitmap bmp, boolean recycle) {
        return clip(bmp, recycle, 0, true);
    }

    /**
     * The bitmap with corners rounded by the radius.
     */
    public static Bitmap createRoundRecFImage(Bitmap bmp, float radius, boolean recycle) {
        return clip(bmp, recycle, radius, false);
    }

    public static boolean saveBitmap2file(Bitmap bmp, File file, Bitmap.CompressFormat format, int quality) {
        if (bmp == null || file == null) {
            return false;
        }
        FileOutputStream out = null;
        try {
            out = new FileOutputStream(file);
            return bmp.compress(format, quality, out);
        } catch (Throwable e) {
            return false;
        } finally {
            if (out != null) {
                try {
                    out.close();
                } catch (Throwable ignored) {
                }
            }
        }
    }

    /**
     * Writes src as a JPEG of the given quality into dest, with its longer side at most maxSize and
     * turned upright by its EXIF orientation.
     */
    public static boolean compressPicture(File src, File dest, int quality, int maxSize) {
        Bitmap bmp = decode(src.getAbsolutePath(), maxSize);
        if (bmp == null) {
            return false;
        }
        bmp = rotateAndScale(bmp, exifDegree(src.getAbsolutePath()), maxSize);
        boolean ok = saveBitmap2file(bmp, dest, Bitmap.CompressFormat.JPEG, quality);
        bmp.recycle();
        return ok;
    }

    /**
     * Turns the picture in the file upright by its EXIF orientation and saves it back.
     */
    public static void fixPictureOrientation(String path) {
        int degree = exifDegree(path);
        if (degree == 0) {
            return;
        }
        Bitmap bmp = BitmapFactory.decodeFile(path);
        if (bmp == null) {
            return;
        }
        bmp = rotate(bmp, degree);
        saveBitmap2file(bmp, new File(path), Bitmap.CompressFormat.JPEG, 100);
        bmp.recycle();
    }

    private static int exifDegree(String path) {
        try {
            int orientation = new ExifInterface(path).getAttributeInt(ExifInterface.TAG_ORIENTATION, ExifInterface.ORIENTATION_NORMAL);
            switch (orientation) {
                case ExifInterface.ORIENTATION_ROTATE_90: return 90;
                case ExifInterface.ORIENTATION_ROTATE_180: return 180;
                case ExifInterface.ORIENTATION_ROTATE_270: return 270;
                default: return 0;
            }
        } catch (Throwable e) {
            return 0;
        }
    }
}

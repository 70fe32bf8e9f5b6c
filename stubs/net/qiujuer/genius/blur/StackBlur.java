// Stand-in for Genius-Android's StackBlur (net.qiujuer.genius.blur), whose native methods need a JNI library
// that does not load in a JVM: all three methods run the same stack blur in Java (each pixel becomes the
// triangle-weighted mean of the pixels within radius, rows then columns, edges repeated).
package net.qiujuer.genius.blur;

import android.graphics.Bitmap;

public class StackBlur {

    public static Bitmap blur(Bitmap original, int radius, boolean canReuseInBitmap) {
        Bitmap bitmap = canReuseInBitmap && original.isMutable()
                ? original : original.copy(original.getConfig() == null ? Bitmap.Config.ARGB_8888 : original.getConfig(), true);
        if (radius < 1) {
            return bitmap;
        }
        int w = bitmap.getWidth();
        int h = bitmap.getHeight();
        int[] pixels = new int[w * h];
        bitmap.getPixels(pixels, 0, w, 0, 0, w, h);
        int[] line = new int[Math.max(w, h)];
        int[] out = new int[Math.max(w, h)];
        for (int y = 0; y < h; y++) {
            System.arraycopy(pixels, y * w, line, 0, w);
            blurLine(line, out, w, radius);
            System.arraycopy(out, 0, pixels, y * w, w);
        }
        for (int x = 0; x < w; x++) {
            for (int y = 0; y < h; y++) {
                line[y] = pixels[y * w + x];
            }
            blurLine(line, out, h, radius);
            for (int y = 0; y < h; y++) {
                pixels[y * w + x] = out[y];
            }
        }
        bitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return bitmap;
    }

    public static Bitmap blurNatively(Bitmap original, int radius, boolean canReuseInBitmap) {
        return blur(original, radius, canReuseInBitmap);
    }

    public static Bitmap blurNativelyPixels(Bitmap original, int radius, boolean canReuseInBitmap) {
        return blur(original, radius, canReuseInBitmap);
    }

    /**
     * out[i] = sum over k in [-r, r] of (r + 1 - |k|) * in[i + k], divided by (r + 1)^2, for each of the four
     * channels. The weighted sum moves along by adding the r + 1 pixels ahead of i (sumIn) and taking away
     * the r + 1 pixels from i - r to i (sumOut); both are sliding window sums.
     */
    private static void blurLine(int[] in, int[] out, int n, int r) {
        int div = (r + 1) * (r + 1);
        for (int shift = 0; shift < 32; shift += 8) {
            int sum = 0, sumIn = 0, sumOut = 0;
            for (int k = -r; k <= r; k++) {
                sum += (r + 1 - Math.abs(k)) * channel(in, n, k, shift);
            }
            for (int k = 1; k <= r + 1; k++) {
                sumIn += channel(in, n, k, shift);
            }
            for (int k = -r; k <= 0; k++) {
                sumOut += channel(in, n, k, shift);
            }
            for (int i = 0; i < n; i++) {
                int value = sum / div;
                out[i] = (shift == 0 ? 0 : out[i] & ~(0xff << shift)) | (value << shift);
                sum += sumIn - sumOut;
                sumIn += channel(in, n, i + r + 2, shift) - channel(in, n, i + 1, shift);
                sumOut += channel(in, n, i + 1, shift) - channel(in, n, i - r, shift);
            }
        }
    }

    private static int channel(int[] line, int n, int index, int shift) {
        return (line[Math.max(0, Math.min(index, n - 1))] >>> shift) & 0xff;
    }
}

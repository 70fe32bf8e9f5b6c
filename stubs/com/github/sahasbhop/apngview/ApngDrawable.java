// Stand-in for apng-view's ApngDrawable (com.github.sahasbhop.apngview): an animated PNG as a drawable. decode()
// reads the PNG chunks (acTL, fcTL, IDAT, fdAT), rebuilds each frame as a plain PNG that BitmapFactory
// decodes, and composes the frames on a canvas by their blend and dispose operations; start() plays them
// with their delays, numPlays times (0: for ever).
package com.github.sahasbhop.apngview;

import android.content.res.Resources;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Canvas;
import android.graphics.ColorFilter;
import android.graphics.Paint;
import android.graphics.PixelFormat;
import android.graphics.PorterDuff;
import android.graphics.Rect;
import android.graphics.drawable.Animatable;
import android.graphics.drawable.Drawable;
import android.os.SystemClock;
import android.view.View;
import android.widget.ImageView;

import java.io.ByteArrayOutputStream;
import java.nio.ByteBuffer;
import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;
import java.util.zip.CRC32;

/**
 * Builds every frame up front in decode by composing each one onto a single full-size canvas and
 * keeping a copy, so draw only scales the current bitmap into the bounds. start, run and stop
 * share current, plays and running. run reschedules itself through scheduleSelf until numPlays
 * plays are done or stop clears running.
 */
public class ApngDrawable extends Drawable implements Animatable, Runnable {
    private static final byte[] SIGNATURE = {(byte) 0x89, 'P', 'N', 'G', '\r', '\n', 0x1a, '\n'};

    private final Paint paint = new Paint(Paint.FILTER_BITMAP_FLAG);
    private final List<Bitmap> frames;
    private final List<Integer> delays;
    private final int width, height;
    private int numPlays;
    private int current;
    private int plays;
    private boolean running;

    private ApngDrawable(List<Bitmap> frames, List<Integer> delays, int numPlays, int width, int height) {
        this.frames = frames;
        this.delays = delays;
        this.numPlays = numPlays;
        this.width = width;
        this.height = height;
    }

    public static ApngDrawable getFromView(View view) {
        if (view instanceof ImageView && ((ImageView) view).getDrawable() instanceof ApngDrawable) {
            return (ApngDrawable) ((ImageView) view).getDrawable();
        }
        return null;
    }

    public void setNumPlays(int numPlays) {
        this.numPlays = numPlays;
    }

    @Override
    public void start() {
        if (running || frames.size() < 2) {
            return;
        }
        running = true;
        plays = 0;
        current = 0;
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + delays.get(0));
    }

    @Override
    public void stop() {
        running = false;
        unscheduleSelf(this);
    }

    @Override
    public boolean isRunning() {
        return running;
    }

    /** Shows the next frame; after the last one a play is counted and the next starts, if any are left. */
    @Override
    public void run() {
        if (!running) {
            return;
        }
        if (current == frames.size() - 1) {
            plays++;
            if (numPlays > 0 && plays >= numPlays) {
                running = false;
                return;
            }
            current = 0;
        } else {
            current++;
        }
        invalidateSelf();
        scheduleSelf(this, SystemClock.uptimeMillis() + delays.get(current));
    }

    @Override
    public void draw(Canvas canvas) {
        canvas.drawBitmap(frames.get(current), null, getBounds(), paint);
    }

    @Override
    public int getIntrinsicWidth() {
        return width;
    }

    @Override
    public int getIntrinsicHeight() {
        return height;
    }

    @Override
    public void setAlpha(int alpha) {
        paint.setAlpha(alpha);
        invalidateSelf();
    }

    @Override
    public void setColorFilter(ColorFilter colorFilter) {
        paint.setColorFilter(colorFilter);
        invalidateSelf();
    }

    @Override
    public int getOpacity() {
        return PixelFormat.TRANSLUCENT;
    }

    /** The drawable of an animated PNG; null when the bytes are no PNG or carry no animation (acTL). */
    static ApngDrawable decode(Resources resources, byte[] png) {
        if (png.length < 8 || !ByteBuffer.wrap(png, 0, 8).equals(ByteBuffer.wrap(SIGNATURE))) {
            return null;
        }
        ByteBuffer in = ByteBuffer.wrap(png, 8, png.length - 8);
        byte[] ihdr = null;
        int numPlays = 0;
        boolean animated = false;
        List<byte[]> shared = new ArrayList<>();   // whole chunks that every frame's PNG repeats
        List<Frame> frameList = new ArrayList<>();
        Frame frame = null;
        while (in.remaining() >= 12) {
            int length = in.getInt();
            byte[] typeBytes = new byte[4];
            in.get(typeBytes);
            String type = new String(typeBytes, StandardCharsets.US_ASCII);
            byte[] data = new byte[length];
            in.get(data);
            in.getInt(); // crc
            ByteBuffer d = ByteBuffer.wrap(data);
            switch (type) {
                case "IHDR":
                    ihdr = data;
                    break;
                case "acTL":
                    animated = true;
                    d.getInt(); // frame count
                    numPlays = d.getInt();
                    break;
                case "fcTL":
                    frame = new Frame();
                    d.getInt(); // sequence number
                    frame.width = d.getInt();
                    frame.height = d.getInt();
                    frame.x = d.getInt();
                    frame.y = d.getInt();
                    int num = d.getShort() & 0xffff;
                    int den = d.getShort() & 0xffff;
                    frame.delay = num * 1000 / (den == 0 ? 100 : den);
                    frame.dispose = d.get();
                    frame.blend = d.get();
                    frameList.add(frame);
                    break;
                case "IDAT":
                    if (frame != null) {
                        frame.data.write(data, 0, data.length);
                    }
                    break;
                case "fdAT":
                    if (frame != null) {
                        frame.data.write(data, 4, data.length - 4);
                    }
                    break;
                case "IEND":
                    break;
                default:
                    if (frameList.isEmpty()) {
                        shared.add(chunk(type, data));
                    }
                    break;
            }
        }
        if (!animated || ihdr == null || frameList.isEmpty()) {
            return null;
        }
        int width = ByteBuffer.wrap(ihdr).getInt(0);
        int height = ByteBuffer.wrap(ihdr).getInt(4);
        Bitmap canvasBitmap = Bitmap.createBitmap(width, height, Bitmap.Config.ARGB_8888);
        Canvas canvas = new Canvas(canvasBitmap);
        Paint paint = new Paint();
        List<Bitmap> frames = new ArrayList<>();
        List<Integer> delays = new ArrayList<>();
        for (Frame f : frameList) {
            byte[] framePng = framePng(ihdr, shared, f);
            Bitmap image = BitmapFactory.decodeByteArray(framePng, 0, framePng.length);
            if (image == null) {
                return null;
            }
            Rect area = new Rect(f.x, f.y, f.x + f.width, f.y + f.height);
            Bitmap before = f.dispose == 2 ? canvasBitmap.copy(Bitmap.Config.ARGB_8888, true) : null;
            if (f.blend == 0) {
                canvas.save();
                canvas.clipRect(area);
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                canvas.restore();
            }
            canvas.drawBitmap(image, f.x, f.y, paint);
            frames.add(canvasBitmap.copy(Bitmap.Config.ARGB_8888, false));
            delays.add(Math.max(f.delay, 10));
            if (f.dispose == 1) {
                canvas.save();
                canvas.clipRect(area);
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                canvas.restore();
            } else if (before != null) {
                canvas.drawColor(0, PorterDuff.Mode.CLEAR);
                canvas.drawBitmap(before, 0, 0, null);
            }
        }
        return new ApngDrawable(frames, delays, numPlays, width, height);
    }

    private static byte[] framePng(byte[] ihdr, List<byte[]> shared, Frame f) {
        byte[] header = ihdr.clone();
        ByteBuffer.wrap(header).putInt(0, f.width).putInt(4, f.height);
        ByteArrayOutputStream out = new ByteArrayOutputStream();
        out.write(SIGNATURE, 0, SIGNATURE.length);
        byte[] c = chunk("IHDR", header);
        out.write(c, 0, c.length);
        for (byte[] s : shared) {
            out.write(s, 0, s.length);
        }
        c = chunk("IDAT", f.data.toByteArray());
        out.write(c, 0, c.length);
        c = chunk("IEND", new byte[0]);
        out.write(c, 0, c.length);
        return out.toByteArray();
    }

    private static byte[] chunk(String type, byte[] data) {
        byte[] typeBytes = type.getBytes(StandardCharsets.US_ASCII);
        CRC32 crc = new CRC32();
        crc.update(typeBytes);
        crc.update(data);
        return ByteBuffer.allocate(12 + data.length).putInt(data.length).put(typeBytes).put(data)
                .putInt((int) crc.getValue()).array();
    }

    private static class Frame {
        int width, height, x, y, delay;
        byte dispose, blend;
        final ByteArrayOutputStream data = new ByteArrayOutputStream();
    }
}

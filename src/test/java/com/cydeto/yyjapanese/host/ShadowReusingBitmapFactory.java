package com.cydeto.yyjapanese.host;

import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.graphics.Rect;

import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.GraphicsShadowPicker;
import org.robolectric.shadows.ShadowBitmapFactory;
import org.robolectric.shadows.ShadowNativeBitmapFactory;

import java.io.InputStream;

/**
 * The host's part of a device's decoder: a device decodes into the bitmap given as inBitmap (Fresco hands one
 * from its pool and takes any other bitmap as a failed decode); Robolectric's legacy decoder returns a new
 * bitmap, so its pixels are moved into the given one. The native graphics mode keeps its own decoder.
 */
@Implements(value = BitmapFactory.class, shadowPicker = ShadowReusingBitmapFactory.Picker.class)
public class ShadowReusingBitmapFactory extends ShadowBitmapFactory {
    @Implementation
    protected static Bitmap decodeStream(InputStream is, Rect outPadding, BitmapFactory.Options opts) {
        Bitmap decoded = ShadowBitmapFactory.decodeStream(is, outPadding, opts);
        if (decoded == null || opts == null || opts.inBitmap == null || opts.inJustDecodeBounds) return decoded;
        int w = decoded.getWidth(), h = decoded.getHeight();
        int[] pixels = new int[w * h];
        decoded.getPixels(pixels, 0, w, 0, 0, w, h);
        opts.inBitmap.reconfigure(w, h, decoded.getConfig());
        opts.inBitmap.setPixels(pixels, 0, w, 0, 0, w, h);
        return opts.inBitmap;
    }

    public static class Picker extends GraphicsShadowPicker<Object> {
        public Picker() {
            super(ShadowReusingBitmapFactory.class, ShadowNativeBitmapFactory.class);
        }
    }
}

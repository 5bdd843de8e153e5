/*
 * Blurs a bitmap with RenderScript's intrinsic blur, writing the result back into the same bitmap
 * and returning it. The RenderScript context lives as long as the object, while the allocations
 * and script are created and destroyed on each call.
 */
package com.cydeto.yyjapanese.widget;

import android.content.Context;
import android.graphics.Bitmap;

import android.renderscript.Allocation;
import android.renderscript.Element;
import android.renderscript.RenderScript;
import android.renderscript.ScriptIntrinsicBlur;

/**
 * 高斯模糊的封装
 */
public class RenderScriptGaussianBlur {
    private final RenderScript renderScript;
    public RenderScriptGaussianBlur(Context context) {
        renderScript = RenderScript.create(context);
    }
    /**
     * The intrinsic accepts radii above 0 up to 25 and works on 4-channel 8-bit pixels, so the
     * input must be ARGB_8888; the output allocation copies the input's type.
     */
    public Bitmap gaussianBlur(int radius, Bitmap input){
        Allocation input_allocation = Allocation.createFromBitmap(renderScript,input);
        Allocation output_allocation = Allocation.createTyped(renderScript,input_allocation.getType());
        ScriptIntrinsicBlur blur = ScriptIntrinsicBlur.create(renderScript, Element.U8_4(renderScript));
        blur.setRadius(radius);
        blur.setInput(input_allocation);
        blur.forEach(output_allocation);
        output_allocation.copyTo(input);
        blur.destroy();
        input_allocation.destroy();
        output_allocation.destroy();
        return input;
    }
}

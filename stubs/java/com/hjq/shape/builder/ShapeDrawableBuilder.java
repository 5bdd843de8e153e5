// Stand-in for ShapeView (not served here): only the members this app calls.
package com.hjq.shape.builder;

import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.graphics.drawable.GradientDrawable;
import android.view.View;

/**
 * Collects fill, stroke and corner radius and writes them into the view's background as a
 * GradientDrawable on intoBackground(). Starts from the colour and radius of the background the
 * layout gave the view.
 */
public class ShapeDrawableBuilder {

    private final View view;
    private int solidColor, strokeColor, strokeWidth;
    private float radius;

    public ShapeDrawableBuilder(View view) {
        this.view = view;
        Drawable bg = view.getBackground();
        if (bg instanceof GradientDrawable) {
            radius = ((GradientDrawable) bg).getCornerRadius();
            ColorStateList color = ((GradientDrawable) bg).getColor();
            if (color != null) solidColor = color.getDefaultColor();
        } else if (bg instanceof ColorDrawable) {
            solidColor = ((ColorDrawable) bg).getColor();
        }
    }

    public ShapeDrawableBuilder setSolidColor(int color) {
        solidColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeColor(int color) {
        strokeColor = color;
        return this;
    }

    public ShapeDrawableBuilder setStrokeWidth(int width) {
        strokeWidth = width;
        return this;
    }

    public ShapeDrawableBuilder setRadius(float radius) {
        this.radius = radius;
        return this;
    }

    public void intoBackground() {
        GradientDrawable d = new GradientDrawable();
        d.setColor(solidColor);
        d.setCornerRadius(radius);
        if (strokeWidth > 0) d.setStroke(strokeWidth, strokeColor);
        view.setBackground(d);
    }
}

/*
 * ViewPager2 page transformer that scales each page by its distance from the current one.
 */
package com.cydeto.lib.widget.viewpager2;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.viewpager2.widget.ViewPager2;

/**
 * 按位置缩放页面：当前页为1，相邻页向minScale缩小，缩放中心靠向当前页
 */
public class ScaleInTransformer implements ViewPager2.PageTransformer {

    private final float minScale;

    public ScaleInTransformer(float minScale) {
        this.minScale = minScale;
    }

    @Override
    public void transformPage(@NonNull View page, float position) {
        float p = Math.max(-1f, Math.min(1f, position));
        float scale = minScale + (1f - minScale) * (1f - Math.abs(p));
        page.setPivotY(page.getHeight() / 2f);
        // Pivot x moves from the right edge at -1 to the center at 0 to the left edge at 1, so
        // side pages shrink toward the current one.
        page.setPivotX(page.getWidth() * (1f - p) / 2f);
        page.setScaleX(scale);
        page.setScaleY(scale);
    }
}

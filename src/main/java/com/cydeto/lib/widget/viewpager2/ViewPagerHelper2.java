/*
 * Static helpers for ViewPager2: one forwards page scroll, selection and state events to a
 * MagicIndicator, and the other turns off edge overscroll on the pager's first child.
 */
package com.cydeto.lib.widget.viewpager2;

import android.view.View;

import androidx.viewpager2.widget.ViewPager2;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * MagicIndicator与ViewPager2联动
 */
public class ViewPagerHelper2 {

    private ViewPagerHelper2() {
    }

    public static void bind(final MagicIndicator magicIndicator, ViewPager2 viewPager) {
        // The callback is never unregistered, so binding the same pager twice forwards each event
        // twice.
        viewPager.registerOnPageChangeCallback(new ViewPager2.OnPageChangeCallback() {
            @Override
            public void onPageScrolled(int position, float positionOffset, int positionOffsetPixels) {
                magicIndicator.onPageScrolled(position, positionOffset, positionOffsetPixels);
            }

            @Override
            public void onPageSelected(int position) {
                magicIndicator.onPageSelected(position);
            }

            @Override
            public void onPageScrollStateChanged(int state) {
                magicIndicator.onPageScrollStateChanged(state);
            }
        });
    }

    /**
     * 去掉ViewPager2内部RecyclerView的边缘拉伸效果
     */
    public static void clearOverScrollMode(ViewPager2 viewPager) {
        // Only the first child is changed; a pager with no children is left as is.
        View child = viewPager.getChildAt(0);
        if (child != null) {
            child.setOverScrollMode(View.OVER_SCROLL_NEVER);
        }
    }
}

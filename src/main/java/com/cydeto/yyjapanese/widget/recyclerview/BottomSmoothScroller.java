/*
 * Smooth scroller that aligns the target item with the list's bottom or right edge and never
 * animates for less than 100 ms.
 */
package com.cydeto.yyjapanese.widget.recyclerview;

import android.content.Context;

import androidx.recyclerview.widget.LinearSmoothScroller;

public class BottomSmoothScroller extends LinearSmoothScroller {

    public BottomSmoothScroller(Context context) {
        super(context);
    }

    @Override
    protected int calculateTimeForScrolling(int dx) {
        // A base time of 100 or less, such as 20, becomes 100; longer times pass through
        // unchanged.
        if (super.calculateTimeForScrolling(dx) <= 100) {
            return 100;
        } else {
            return super.calculateTimeForScrolling(dx);
        }

    }

    @Override
    protected int getVerticalSnapPreference() {
        return SNAP_TO_END;
    }

    @Override
    protected int getHorizontalSnapPreference() {
        return SNAP_TO_END;
    }
}

// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.core;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

/** Popup shown just below the Builder's atView, left-aligned with it and kept on screen. */
public class AttachPopupView extends BasePopupView {

    public AttachPopupView(Context context) {
        super(context);
    }

    @Override
    protected void layoutContent(FrameLayout.LayoutParams lp, ViewGroup parent) {
        lp.gravity = Gravity.TOP | Gravity.START;
        if (popupInfo.popupWidth > 0) lp.width = popupInfo.popupWidth;
        View anchor = popupInfo.atView;
        if (anchor == null) return;
        int[] a = new int[2], p = new int[2];
        anchor.getLocationInWindow(a);
        parent.getLocationInWindow(p);
        int left = a[0] - p[0];
        if (lp.width > 0 && left + lp.width > parent.getWidth()) left = Math.max(0, parent.getWidth() - lp.width);
        lp.leftMargin = left;
        lp.topMargin = a[1] - p[1] + anchor.getHeight() + popupInfo.offsetY;
    }
}

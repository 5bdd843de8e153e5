// Stand-in for TitleBar (not served here): only the members this app calls.
package com.hjq.bar;

import android.content.Context;
import android.graphics.Typeface;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

/**
 * A bar with a left (back), a centred title and a right text. Reads the layout attributes
 * title, rightTitle and leftIcon (app namespace); clicks go to the OnTitleBarListener.
 */
public class TitleBar extends FrameLayout implements View.OnClickListener {

    private final TextView leftView, titleView, rightView;
    private OnTitleBarListener listener;

    public TitleBar(Context context, AttributeSet attrs) {
        super(context, attrs);
        setMinimumHeight((int) (48 * getResources().getDisplayMetrics().density));
        leftView = addItem(Gravity.START | Gravity.CENTER_VERTICAL, 15, 0xFF333333);
        titleView = addItem(Gravity.CENTER, 17, 0xFF222222);
        rightView = addItem(Gravity.END | Gravity.CENTER_VERTICAL, 15, 0xFF333333);
        titleView.setTypeface(Typeface.DEFAULT_BOLD);
        leftView.setText("\u2039");
        leftView.setTextSize(26);
        // Only attributes written on the tag are read, and they are matched by local name in any
        // namespace. A title, rightTitle or leftIcon set through a style or theme is ignored in
        // this stub, unlike TitleBar, which reads them through styled attributes.
        for (int i = 0; attrs != null && i < attrs.getAttributeCount(); i++) {
            String name = attrs.getAttributeName(i);
            int res = attrs.getAttributeResourceValue(i, 0);
            if ("leftIcon".equals(name) && res != 0) {
                leftView.setText(null);
                leftView.setCompoundDrawablesRelativeWithIntrinsicBounds(res, 0, 0, 0);
            } else if ("title".equals(name) || "rightTitle".equals(name)) {
                ("title".equals(name) ? titleView : rightView)
                        .setText(res != 0 ? context.getText(res) : attrs.getAttributeValue(i));
            }
        }
    }

    private TextView addItem(int gravity, float sizeSp, int color) {
        TextView tv = new TextView(getContext());
        int pad = (int) (15 * getResources().getDisplayMetrics().density);
        tv.setPadding(pad, 0, pad, 0);
        tv.setGravity(Gravity.CENTER_VERTICAL);
        tv.setTextSize(sizeSp);
        tv.setTextColor(color);
        tv.setSingleLine();
        tv.setOnClickListener(this);
        addView(tv, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.MATCH_PARENT, gravity));
        return tv;
    }

    public void setOnTitleBarListener(OnTitleBarListener listener) {
        this.listener = listener;
    }

    public void setTitle(CharSequence title) {
        titleView.setText(title);
    }

    public void setRightTitle(int id) {
        rightView.setText(id);
    }

    public TextView getLeftView() {
        return leftView;
    }

    public TextView getTitleView() {
        return titleView;
    }

    @Override
    public void onClick(View v) {
        if (listener == null) return;
        if (v == leftView) {
            listener.onLeftClick(v);
        } else if (v == titleView) {
            listener.onTitleClick(v);
        } else {
            listener.onRightClick(v);
        }
    }
}

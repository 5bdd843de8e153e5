/*
 * Shows a centered XPopup dialog with a title, an optional description and one or two buttons. The
 * constructors store texts and colors, and the setters store colors and click listeners. onCreate,
 * which the popup runs when it is built, copies all of them into the views of popup_common_dialog.
 * Setters therefore take effect only when they are called before the dialog is shown.
 */
package com.cydeto.yyjapanese.widget.dialog;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.cydeto.yyjapanese.R;

public class CommonDialog extends CenterPopupView {

    private final String title;
    private final String desc;
    private final String leftText;
    private final String rightText;
    /**
     * Color of the title text; it is not final so that setHintColor can replace the default.
     */
    private int hintColor;
    private int descColor;
    private final int leftColor;
    private final int rightColor;

    private TextView tv_title, tv_desc, tv_left, tv_right;
    private View v_line;
    private View.OnClickListener leftClickListener;
    private View.OnClickListener rightClickListener;

    public CommonDialog(@NonNull Context context, String title, String desc, String leftText, String rightText) {
        super(context);
        this.title = title;
        this.desc = desc;
        this.leftText = leftText;
        this.rightText = rightText;
        hintColor = ColorUtils.getColor(R.color.c333333);
        descColor = ColorUtils.getColor(R.color.c333333);
        leftColor = ColorUtils.getColor(R.color.c999999);
        rightColor = ColorUtils.getColor(R.color.cff4c87);
    }

    /**
     * Takes the button colors from the caller but does not assign hintColor or descColor, so both
     * stay 0 unless setHintColor and setDescColor are called before showing.
     */
    public CommonDialog(@NonNull Context context, String title, String desc, String leftText, String rightText, int leftColor, int rightColor) {
        super(context);
        this.title = title;
        this.desc = desc;
        this.leftText = leftText;
        this.rightText = rightText;
        this.leftColor = leftColor;
        this.rightColor = rightColor;
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_common_dialog;
    }

    @Override
    protected void onCreate() {
        super.onCreate();

        tv_title = findViewById(R.id.tv_title);
        tv_desc = findViewById(R.id.tv_desc);
        tv_left = findViewById(R.id.tv_left);
        tv_right = findViewById(R.id.tv_right);
        v_line = findViewById(R.id.v_line);

        tv_title.setText(title);
        tv_title.setTextColor(hintColor);
        tv_desc.setText(desc);
        tv_desc.setTextColor(descColor);
        // A null or empty description hides its view, so the title and buttons close up around it.
        tv_desc.setVisibility(StringUtils.isEmpty(desc) ? GONE : VISIBLE);
        // Without left text the dialog has a single button: the left button and the divider line
        // are hidden, while text, color and listener are still applied to the hidden view below.
        if (StringUtils.isEmpty(leftText)) {
            v_line.setVisibility(GONE);
            tv_left.setVisibility(GONE);
        }
        tv_left.setText(leftText);
        tv_right.setText(rightText);

        tv_left.setTextColor(leftColor);
        tv_right.setTextColor(rightColor);
        // Listeners are read only here, so one set after the dialog is created never reaches the
        // buttons.
        tv_left.setOnClickListener(leftClickListener);
        tv_right.setOnClickListener(rightClickListener);
    }

    public void setHintColor(int hintColor) {
        this.hintColor = hintColor;
    }

    public void setDescColor(int descColor) {
        this.descColor = descColor;
    }

    public void setLeftOnClickListener(View.OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    public void setRightOnClickListener(View.OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }
}

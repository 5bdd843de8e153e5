/*
 * A centered dialog with a title, a message and two text buttons, whose texts and click handlers
 * the caller fixes before it is shown.
 */
package com.cydeto.yyjapanese.ui.account.cancellation;

import android.content.Context;
import android.view.View;
import android.widget.TextView;

import com.lxj.xpopup.core.CenterPopupView;
import com.cydeto.yyjapanese.R;

/**
 * 二级确认弹窗
 */
public class SecondaryConfirmationPopup extends CenterPopupView {
    /**
     * 标题
     */
    private String title;
    /**
     * 消息主体
     */
    private String message;
    /**
     * 左侧按钮
     */
    private String leftButton;
    /**
     * 右侧按钮
     */
    private String rightButton;
    /**
     * 右侧按钮点击事件
     */
    private View.OnClickListener rightClickListener;
    /**
     * 左侧按钮点击事件
     */
    private View.OnClickListener leftClickListener;

    /**
     * Only stores the strings; nothing is bound to views until onCreate.
     */
    public SecondaryConfirmationPopup(Context context, String title, String message, String leftButton, String rightButton) {
        super(context);
        this.title = title;
        this.message = message;
        this.leftButton = leftButton;
        this.rightButton = rightButton;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TextView tvTitle = findViewById(R.id.tv_title);
        TextView tvMessage = findViewById(R.id.tv_message);
        TextView tvLeft = findViewById(R.id.tv_left);
        TextView tvRight = findViewById(R.id.tv_right);

        tvTitle.setText(title);
        tvMessage.setText(message);
        tvLeft.setText(leftButton);
        tvRight.setText(rightButton);

        // Listeners are read here, when the popup is created, so a listener set after onCreate has
        // run is not attached. A listener left null gives its button no click handler.
        tvLeft.setOnClickListener(leftClickListener);
        tvRight.setOnClickListener(rightClickListener);
    }

    /**
     * The setters only store the listener; call them before the popup is shown.
     */
    public void setRightClickListener(OnClickListener rightClickListener) {
        this.rightClickListener = rightClickListener;
    }

    public void setLeftClickListener(OnClickListener leftClickListener) {
        this.leftClickListener = leftClickListener;
    }

    @Override
    protected int getImplLayoutId() {
        // The layout must contain tv_title, tv_message, tv_left and tv_right, which onCreate looks
        // up.
        return R.layout.popup_secondary_confirmation;
    }
}

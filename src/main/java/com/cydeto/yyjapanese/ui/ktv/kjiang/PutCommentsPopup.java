/*
 * Bottom popup for writing a comment, prefilled with the given text. Each edit toggles the send
 * icon and reports the current text to the CommentInputCallback, or null when the text is empty.
 * That callback is taken from the popup's configured callback. Tapping send stops the reporting,
 * dismisses the popup and calls onClickSend once dismissal completes. The soft keyboard is hidden
 * before any dismissal.
 */
package com.cydeto.yyjapanese.ui.ktv.kjiang;

import android.content.Context;
import android.text.Editable;
import android.text.TextWatcher;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.KeyboardUtils;
import com.blankj.utilcode.util.StringUtils;
import com.lxj.xpopup.core.BottomPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.yyjapanese.R;

/**
 * 发表评论
 */
public class PutCommentsPopup extends BottomPopupView implements TextWatcher {

    private final String content;

    private EditText etContent;
    private ImageView ivPut;

    private CommentInputCallback inputCallback;

    public PutCommentsPopup(Context context, String content) {
        super(context);
        this.content = content;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        // The callback configured on the popup must implement CommentInputCallback, or this cast
        // throws. A null callback disables both the input reports and sending.
        inputCallback = (CommentInputCallback) popupInfo.xPopupCallback;
        etContent = findViewById(R.id.et_content);
        // The text is set before the watcher is added, so the prefill reports nothing and the send
        // icon keeps its layout visibility until the first edit. Adding the watcher earlier would
        // also reach ivPut before it is assigned.
        etContent.setText(content);
        etContent.addTextChangedListener(this);
        ivPut = findViewById(R.id.iv_put);
        ivPut.setOnClickListener(v -> {
            etContent.removeTextChangedListener(this);
            if (inputCallback != null) {
                dismissWith(() -> inputCallback.onClickSend());
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    @Override
    protected void beforeDismiss() {
        super.beforeDismiss();
        KeyboardUtils.hideSoftInput(this);
    }

    @Override
    public void beforeTextChanged(CharSequence s, int start, int count, int after) {
    }

    @Override
    public void onTextChanged(CharSequence s, int start, int before, int count) {
        ivPut.setVisibility(StringUtils.isEmpty(s) ? View.GONE : View.VISIBLE);
        if (inputCallback != null) {
            inputCallback.onInput(StringUtils.isEmpty(s) ? null : s.toString());
        }
    }

    @Override
    public void afterTextChanged(Editable s) {
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_put_comments;
    }
}

/*
 * Popup for editing the nickname. It fills the text field with the current nickname, empties it
 * from a clear icon, and on the title bar's right action checks the trimmed text and hands it to a
 * listener. The listener is called only for non-empty input, and only after the dismiss finishes
 * via dismissWith. The left action closes the popup with no callback.
 */
package com.cydeto.yyjapanese.ui.me.personal;

import android.content.Context;
import android.view.View;
import android.widget.EditText;
import android.widget.ImageView;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.hjq.bar.OnTitleBarListener;
import com.hjq.bar.TitleBar;
import com.lxj.xpopup.core.BasePopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.yyjapanese.R;

/**
 * @Description 修改昵称
 */
public class EditNicknamePopup extends BasePopupView implements View.OnClickListener {

    /**
     * Assigned in onCreate, and onClick and the title bar handlers rely on it being set.
     */
    private EditText etNickname;
    private final String nickname;
    private final OnEditNicknameListener onEditNicknameListener;

    public EditNicknamePopup(Context context, String nickname, OnEditNicknameListener onEditNicknameListener) {
        super(context);
        this.nickname = nickname;
        this.onEditNicknameListener = onEditNicknameListener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        TitleBar titleBar = findViewById(R.id.title_bar);
        etNickname = findViewById(R.id.et_nickname);
        ImageView ivClear = findViewById(R.id.iv_clear);

        etNickname.setText(nickname);

        titleBar.setOnTitleBarListener(new OnTitleBarListener() {
            @Override
            public void onLeftClick(View view) {
                dismiss();
            }

            @Override
            public void onTitleClick(View view) {

            }

            @Override
            public void onRightClick(View view) {
                // Shadows the field. For example "  abc  " becomes "abc", while input of only
                // spaces becomes empty and is rejected with a toast, leaving the popup open.
                String nickname = etNickname.getText().toString().trim();
                if (StringUtils.isEmpty(nickname)) {
                    ToastUtils.showShort("昵称不能为空");
                    return;
                }

                // The new nickname is delivered after dismissal completes. With a null listener
                // the popup just closes.
                dismissWith(() -> {
                    if (onEditNicknameListener != null) {
                        onEditNicknameListener.onEditNickname(nickname);
                    }
                });
            }
        });

        ivClear.setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_clear) {
            etNickname.getText().clear();
        }
        // Every click routed here is reported to analytics, not only clicks on the clear icon.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getInnerLayoutId() {
        return R.layout.popup_edit_nickname;
    }

    public interface OnEditNicknameListener {
        void onEditNickname(String nickname);
    }
}

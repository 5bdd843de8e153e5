/*
 * A screen for editing a personal signature. The field is prefilled with the signature passed in
 * through routing. Pressing Complete with empty text shows a toast and keeps the screen open.
 * Otherwise, if the text differs from the original, it is broadcast through UiMessageUtils under
 * message id 1001, and the screen then finishes.
 */
package com.cydeto.yyjapanese.ui.ktv.me;

import com.alibaba.android.arouter.facade.annotation.Route;
import android.view.View;

import com.alibaba.android.arouter.facade.annotation.Autowired;
import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.ToastUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.activity.BaseActivity;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ActivitySettingSignatureBinding;

@Route(path = "/japanese/ktv/setting_signature")
public class SettingSignatureActivity extends BaseActivity<ActivitySettingSignatureBinding> implements View.OnClickListener {

    @Autowired
    String signature;

    @Override
    protected void initController() {
        // The injection runs ahead of the rest of the base setup, so signature is filled from the
        // intent extras early.
        ARouter.getInstance().inject(this);
        super.initController();
    }

    @Override
    protected void initViews() {
        super.initViews();
        binding.tvComplete.setOnClickListener(this);
        binding.etSignature.setText(signature);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.tv_complete) {
            String content = binding.etSignature.getText().toString();
            // blankj StringUtils.isEmpty only rejects null or zero-length text, so a signature
            // made only of spaces is accepted.
            if (StringUtils.isEmpty(content)) {
                ToastUtils.showShort("个性签名不能为空！");
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
                return;
            }

            // Unchanged text finishes the screen without sending a message, so listeners only hear
            // about real edits.
            if (!StringUtils.equals(signature, content)) {
                UiMessageUtils.getInstance().send(1001,binding.etSignature.getText().toString());
            }
            finish();
        }
        // This tracks every click that does not return early, including clicks from any other view
        // that uses this listener.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }
}

/*
 * Popup callback with an onFinish hook that EditBackgroundPopup calls with the chosen images after
 * closing.
 */
package com.cydeto.yyjapanese.ui.ktv.edit;

import com.lxj.xpopup.interfaces.SimpleCallback;
import com.qiniu.pili.droid.shortvideo.PLComposeItem;

import java.util.List;

public class EditBackgroundCallback extends SimpleCallback {

    /**
     * 点击完成
     *
     * @param data 选择的图片集合
     */
    public void onFinish(List<PLComposeItem> data) {
    }
}

/*
 * Popup callback that also receives all three beauty values whenever one changes.
 */
package com.cydeto.yyjapanese.ui.ktv.record;

import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class AdjustBeautyCallback extends SimpleCallback {
    public abstract void onChanged(float beauty, float whiteness, float redness);
}

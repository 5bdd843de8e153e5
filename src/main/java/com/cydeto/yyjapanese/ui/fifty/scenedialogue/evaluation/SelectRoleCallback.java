/*
 * Popup callback with an extra onClickEnter hook, which SelectRolePopup runs after its enter
 * button dismisses it.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.evaluation;

import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class SelectRoleCallback extends SimpleCallback {

    public abstract void onClickEnter();

}

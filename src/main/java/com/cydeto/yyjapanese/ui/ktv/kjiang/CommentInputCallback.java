/*
 * Popup callback with extra hooks for typed comment text and send taps.
 */
package com.cydeto.yyjapanese.ui.ktv.kjiang;

import com.lxj.xpopup.interfaces.SimpleCallback;

public abstract class CommentInputCallback extends SimpleCallback {
    public abstract void onInput(String text);

    public abstract void onClickSend();
}

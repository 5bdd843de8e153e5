// Stand-in for XPopup (not served here): only the members this app calls.
package com.lxj.xpopup.core;

import android.view.View;

import com.lxj.xpopup.interfaces.SimpleCallback;

/** Settings a Builder hands to its popup. */
public class PopupInfo {
    public SimpleCallback xPopupCallback;
    public boolean dismissOnBackPressed = true;
    public boolean dismissOnTouchOutside = true;
    public boolean hasShadowBg = true;
    public boolean autoFocusEditText;
    public boolean autoOpenSoftInput;
    public boolean isCenterHorizontal;
    public int offsetY;
    public int popupWidth;
    public View atView;
    public View notDismissView;
}

// Stand-in for BoomMenu (not served here): only the members this app calls.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.widget.ImageView;

/** One round (or square) button with an image, shown by BoomMenuButton.boom(). */
public class BoomButton extends ImageView {

    private final int buttonSize;

    BoomButton(Context context, int buttonSize) {
        super(context);
        this.buttonSize = buttonSize;
    }

    public int getButtonSize() {
        return buttonSize;
    }
}

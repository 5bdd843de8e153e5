// Stand-in for BoomMenu (not served here): only the members this app calls.
package com.nightonke.boommenu;

import android.content.Context;
import android.graphics.Color;
import android.graphics.drawable.ColorDrawable;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.PopupWindow;

import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.BoomButtonBuilder;

import java.util.ArrayList;
import java.util.List;

/**
 * A view that, when clicked or boomed, shows its buttons in a row over the window and reports the
 * tapped one (by index) to the listener.
 */
public class BoomMenuButton extends View {

    private final List<BoomButtonBuilder> builders = new ArrayList<>();
    private OnBoomListener onBoomListener;
    private PopupWindow popupWindow;

    public BoomMenuButton(Context context) {
        this(context, null);
    }

    public BoomMenuButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOnClickListener(v -> boom());
    }

    public void clearBuilders() {
        builders.clear();
    }

    public void setBuilders(ArrayList<BoomButtonBuilder> builders) {
        this.builders.clear();
        this.builders.addAll(builders);
    }

    public void setOnBoomListener(OnBoomListener onBoomListener) {
        this.onBoomListener = onBoomListener;
    }

    public void boom() {
        if (builders.isEmpty() || (popupWindow != null && popupWindow.isShowing())) {
            return;
        }
        LinearLayout row = new LinearLayout(getContext());
        row.setGravity(Gravity.CENTER);
        row.setBackgroundColor(0x99000000);
        popupWindow = new PopupWindow(row, LinearLayout.LayoutParams.MATCH_PARENT, LinearLayout.LayoutParams.MATCH_PARENT, true);
        popupWindow.setBackgroundDrawable(new ColorDrawable(Color.TRANSPARENT));
        for (int i = 0; i < builders.size(); i++) {
            BoomButton button = builders.get(i).build(getContext());
            int index = i;
            button.setOnClickListener(v -> {
                popupWindow.dismiss();
                if (onBoomListener != null) {
                    onBoomListener.onClicked(index, button);
                }
            });
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(button.getButtonSize(), button.getButtonSize());
            params.setMargins(button.getButtonSize() / 4, 0, button.getButtonSize() / 4, 0);
            row.addView(button, params);
        }
        // Tapping the dimmed background only dismisses the popup and tells no listener, unlike
        // BoomMenu, whose OnBoomListener also gets onBackgroundClick.
        row.setOnClickListener(v -> popupWindow.dismiss());
        // The buttons appear at once with no animation, unlike BoomMenu, which animates them out
        // of the menu button.
        popupWindow.showAtLocation(getRootView(), Gravity.CENTER, 0, 0);
    }
}

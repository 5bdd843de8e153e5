// Stand-in for BoomMenu (not served here): only the members this app calls.
package com.nightonke.boommenu.BoomButtons;

import android.content.Context;
import android.graphics.Rect;
import android.graphics.drawable.GradientDrawable;
import android.graphics.drawable.StateListDrawable;

public class SimpleCircleButton {

    public static class Builder extends BoomButtonBuilder {
        private int shadowRadius;
        private Rect imageRect;
        private Rect imagePadding = new Rect();
        private int buttonRadius;
        private int highlightedColor;
        private int normalColor;
        private boolean round = true;
        private int normalImageRes;

        public Builder shadowRadius(int shadowRadius) {
            this.shadowRadius = shadowRadius;
            return this;
        }

        public Builder imageRect(Rect imageRect) {
            this.imageRect = imageRect;
            return this;
        }

        public Builder imagePadding(Rect imagePadding) {
            this.imagePadding = imagePadding;
            return this;
        }

        public Builder buttonRadius(int buttonRadius) {
            this.buttonRadius = buttonRadius;
            return this;
        }

        public Builder highlightedColor(int highlightedColor) {
            this.highlightedColor = highlightedColor;
            return this;
        }

        public Builder normalColor(int normalColor) {
            this.normalColor = normalColor;
            return this;
        }

        public Builder isRound(boolean round) {
            this.round = round;
            return this;
        }

        public Builder normalImageRes(int normalImageRes) {
            this.normalImageRes = normalImageRes;
            return this;
        }

        @Override
        public BoomButton build(Context context) {
            // Only imageRect's larger side is used, as the button size; in BoomMenu imageRect
            // places the image inside the button.
            int size = imageRect != null ? Math.max(imageRect.width(), imageRect.height()) : buttonRadius * 2;
            BoomButton button = new BoomButton(context, size);
            StateListDrawable background = new StateListDrawable();
            background.addState(new int[]{android.R.attr.state_pressed}, shape(highlightedColor));
            background.addState(new int[0], shape(normalColor));
            button.setBackground(background);
            // The shadow comes from elevation here; BoomMenu draws its own shadow of shadowRadius
            // around the button.
            button.setElevation(shadowRadius);
            button.setPadding(imagePadding.left, imagePadding.top, imagePadding.right, imagePadding.bottom);
            if (normalImageRes != 0) {
                button.setImageResource(normalImageRes);
            }
            return button;
        }

        private GradientDrawable shape(int color) {
            GradientDrawable drawable = new GradientDrawable();
            drawable.setShape(round ? GradientDrawable.OVAL : GradientDrawable.RECTANGLE);
            drawable.setColor(color);
            return drawable;
        }
    }
}

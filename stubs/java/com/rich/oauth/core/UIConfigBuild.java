// Stand-in for the one-key login SDK (not served here), an outside sign-in service that is not rebuilt: only the members this app calls.
package com.rich.oauth.core;

import android.view.View;

/** Settings of the sign-in page. The stand-in page uses the content view and the login button ones. */
public class UIConfigBuild {

    final View authContentView;
    final String loginBtnText;
    final int loginBtnBg;
    final int loginBtnTextColor;
    final int loginBtnHeight;
    final int loginBtnOffsetY;
    final int loginBtnMarginLeft;
    final int loginBtnMarginRight;
    final String privacyText;

    private UIConfigBuild(Builder builder) {
        authContentView = builder.authContentView;
        loginBtnText = builder.loginBtnText;
        loginBtnBg = builder.loginBtnBg;
        loginBtnTextColor = builder.loginBtnTextColor;
        loginBtnHeight = builder.loginBtnHeight;
        loginBtnOffsetY = builder.loginBtnOffsetY;
        loginBtnMarginLeft = builder.loginBtnMarginLeft;
        loginBtnMarginRight = builder.loginBtnMarginRight;
        privacyText = builder.privacyText;
    }

    /** Sizes and offsets are in dp. Setters that only style the real page are accepted and unused. */
    public static class Builder {
        private View authContentView;
        private String loginBtnText = "本机号码一键登录";
        private int loginBtnBg;
        private int loginBtnTextColor = 0xFFFFFFFF;
        private int loginBtnHeight = 48;
        private int loginBtnOffsetY = 300;
        private int loginBtnMarginLeft = 30;
        private int loginBtnMarginRight = 30;
        private String privacyText;

        public Builder setAuthContentView(View view) {
            authContentView = view;
            return this;
        }

        public Builder setLoginBtnText(String text) {
            loginBtnText = text;
            return this;
        }

        public Builder setLoginBtnBg(int drawableRes) {
            loginBtnBg = drawableRes;
            return this;
        }

        public Builder setLoginBtnTextColor(int color) {
            loginBtnTextColor = color;
            return this;
        }

        public Builder setLoginBtnHight(int height) {
            loginBtnHeight = height;
            return this;
        }

        public Builder setLogBtnOffsetY(int offsetY) {
            loginBtnOffsetY = offsetY;
            return this;
        }

        public Builder setLogBtnMarginLeft(int margin) {
            loginBtnMarginLeft = margin;
            return this;
        }

        public Builder setLogBtnMarginRight(int margin) {
            loginBtnMarginRight = margin;
            return this;
        }

        public Builder setPrivacyContentText(String text) {
            privacyText = text.replace("$$", "");
            return this;
        }

        // Look of the real page only.
        public Builder setStatusBar(int color, boolean lightFont) { return this; }
        public Builder setNumberColor(int color) { return this; }
        public Builder setNumberSize(int size, boolean bold) { return this; }
        public Builder setNumberOffsetX(int offsetX) { return this; }
        public Builder setNumFieldOffsetY(int offsetY) { return this; }
        public Builder setLoginBtnWidth(int width) { return this; }
        public Builder setProtocolSelected(boolean selected) { return this; }
        public Builder setProtocol(String name, String url) { return this; }
        public Builder setSecondProtocol(String name, String url) { return this; }
        public Builder setPrivacyColor(int protocolColor, int textColor) { return this; }
        public Builder setPrivacyOffsetY_B(int offsetY) { return this; }
        public Builder setPrivacyMarginLeft(int margin) { return this; }
        public Builder setPrivacyMarginRight(int margin) { return this; }
        public Builder setPrivacyTextSize(int size) { return this; }
        public Builder setCheckBoxLocation(int location) { return this; }
        public Builder setCheckBoxImageWidth(int width) { return this; }
        public Builder setCheckBoxImageheight(int height) { return this; }
        public Builder setIsGravityCenter(boolean center) { return this; }
        public Builder setPrivacyNavBgColor(int color) { return this; }
        public Builder setPrivacyNavTextColor(int color) { return this; }
        public Builder setPrivacyNavTextSize(int size) { return this; }
        public Builder setAuthPageWindowMode(boolean windowMode) { return this; }
        public Builder setAuthPageWindowWith(int width) { return this; }
        public Builder setAuthPageWindowHight(int height) { return this; }
        public Builder setAuthPageWindowOffsetX(int offsetX) { return this; }
        public Builder setAuthPageWindowOffsetY(int offsetY) { return this; }
        public Builder setAuthPageWindowThemeId(int themeId) { return this; }
        public Builder setAuthPageWindowBottom(int bottom) { return this; }
        public Builder setAuthPageActIn(String enterAnim, String exitAnim) { return this; }
        public Builder setAuthPageActOut(String enterAnim, String exitAnim) { return this; }

        public UIConfigBuild build() {
            return new UIConfigBuild(this);
        }
    }
}

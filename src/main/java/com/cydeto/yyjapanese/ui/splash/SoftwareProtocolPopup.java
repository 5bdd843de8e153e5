/*
 * Shows a centered consent dialog whose text links to the user agreement and the privacy policy,
 * each link opening the in-app web view route with a title bar. The right button stores the shown
 * protocol version in the "sp_app_info" preferences and dismisses the dialog, which lets
 * SplashActivity's dismiss callback continue startup. The left button exits the app instead. Every
 * click is also reported to the analytics auto-track helper.
 */
package com.cydeto.yyjapanese.ui.splash;

import android.content.Context;
import android.widget.TextView;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.AppUtils;
import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.SPUtils;
import com.blankj.utilcode.util.SpanUtils;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.yyjapanese.R;

public class SoftwareProtocolPopup extends CenterPopupView {
    private TextView tv_content;
    private TextView tv_left;
    private  TextView tv_right;
    /**
     * Server protocol version this dialog represents; it is saved as-is on acceptance, so later
     * launches skip the dialog while the server version stays at or below it.
     */
    private int version;

    public SoftwareProtocolPopup(Context context,int version) {
        super(context);
        this.version = version;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        tv_content = findViewById(R.id.tv_content);
        tv_left = findViewById(R.id.tv_left);
        tv_right = findViewById(R.id.tv_right);

        // Each setClickSpan applies to the segment appended just before it, so only protocol_2 and
        // protocol_3 become clickable links and the other segments stay plain text.
        SpanUtils.with(tv_content)
                .append(getContext().getString(R.string.protocol_1))
                .append(getContext().getString(R.string.protocol_2))
                .setClickSpan(ColorUtils.getColor(R.color.cff558d),false,view -> {
                    ARouter.getInstance()
                            .build("/japanese/web_view")
                            .withString("url", "https://ja.app-host.example/agreement.html")
                            .withBoolean("isNeedTitleBar",true)
                            .navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .append(getContext().getString(R.string.and))
                .append(getContext().getString(R.string.protocol_3))
                .setClickSpan(ColorUtils.getColor(R.color.cff558d),false,view -> {
                    ARouter.getInstance()
                            .build("/japanese/web_view")
                            .withString("url", "https://ja.app-host.example/policy.html")
                            .withBoolean("isNeedTitleBar",true)
                            .navigation();
                    SensorsDataAutoTrackHelper.trackViewOnClick(view);
                })
                .append(getContext().getString(R.string.protocol_4))
                .append(getContext().getString(R.string.protocol_5))
                .create();

        tv_left.setOnClickListener(v ->{
            AppUtils.exitApp();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });

        tv_right.setOnClickListener(view -> {
            // Written before dismiss so the acceptance is already recorded when the dismiss
            // callback starts the permission request.
            SPUtils.getInstance("sp_app_info").put("software_protocol",version);
            dismiss();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }

    @Override
    protected int getImplLayoutId() {
        return R.layout.popup_software_protocol;
    }
}

/*
 * Shows one advert as a centered popup: onCreate loads the bean's picture and routes clicks on the
 * image and the close button to onClick. Closing only dismisses; tapping the image dismisses first
 * and only then hands the bean to the listener.
 */
package com.cydeto.yyjapanese.ui.main;

import android.content.Context;
import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.lxj.xpopup.core.CenterPopupView;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.entity.AdvertBean;

public class AdvertisingPopup extends CenterPopupView implements View.OnClickListener {
    /**
     * Must not be null, because onCreate calls getPicture on it.
     */
    private final AdvertBean.AdvertListBean advertListBean;
    /**
     * May be null; the image-click path checks it before calling.
     */
    private final OnAdvertisingClickListener listener;

    public AdvertisingPopup(Context context, AdvertBean.AdvertListBean advertListBean, OnAdvertisingClickListener listener) {
        super(context);
        this.advertListBean = advertListBean;
        this.listener = listener;
    }

    @Override
    protected void onCreate() {
        super.onCreate();
        final ImageView ivAdvertImage = findViewById(R.id.iv_advert_image);
        // The same layer-list drawable is shown while loading and when the load fails, so the
        // frame is never empty.
        RequestOptions options = new RequestOptions()
                .placeholder(R.drawable.layer_list_default_image)
                .error(R.drawable.layer_list_default_image);
        Glide.with(ivAdvertImage).load(advertListBean.getPicture()).apply(options)
                .into(ivAdvertImage);
        ivAdvertImage.setOnClickListener(this);

        findViewById(R.id.iv_close).setOnClickListener(this);
    }

    @Override
    public void onClick(View v) {
        if (v.getId() == R.id.iv_close) {
            dismiss();
        } else if (v.getId() == R.id.iv_advert_image) {
            // The runnable runs once the popup has closed, so the listener can open another screen
            // without the popup on top.
            dismissWith(() -> {
                if (listener != null) listener.onAdvertisingClick(advertListBean);
            });
        }
        // Both wired clicks are also reported to the auto-track helper.
        SensorsDataAutoTrackHelper.trackViewOnClick(v);
    }

    @Override
    protected int getImplLayoutId() {
        // This layout must contain iv_advert_image and iv_close, which onCreate looks up.
        return R.layout.popup_adverising;
    }

    public interface OnAdvertisingClickListener {
        void onAdvertisingClick(AdvertBean.AdvertListBean bean);
    }
}

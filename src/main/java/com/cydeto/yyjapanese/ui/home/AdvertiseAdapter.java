/*
 * Home-page delegate that fills one banner from an AdvertBean's advert list. Glide loads each
 * page's picture, cropped and rounded. Tapping a page attaches analytics properties to the tapped
 * view and opens the mini program given by that advert's source id and url through ShareUtils. An
 * empty bean leaves the banner as it is.
 */
package com.cydeto.yyjapanese.ui.home;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.load.resource.bitmap.CenterCrop;
import com.bumptech.glide.load.resource.bitmap.RoundedCorners;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.cydeto.lib.base.adapter.BaseObjectDelegateAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.App;
import com.cydeto.yyjapanese.databinding.ItemHomeAdvertiseBinding;
import com.cydeto.yyjapanese.entity.AdvertBean;
import com.cydeto.yyjapanese.utils.ShareUtils;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * @description 首页广告adapter
 */
public class AdvertiseAdapter extends BaseObjectDelegateAdapter<ItemHomeAdvertiseBinding, AdvertBean> {

    /**
     * A single adapter instance is reused for every bind because it keeps no state of its own.
     */
    private final BGABanner.Adapter<ImageView, AdvertBean.AdvertListBean> bannerAdapter = (banner, itemView, data, position) -> {
        if (data == null) {
            return;
        }

        // The placeholder is also used as the error image. CenterCrop comes before RoundedCorners,
        // so the corners are rounded on the cropped image.
        Glide.with(itemView)
                .load(data.getPicture())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.layer_list_default_image)
                        .error(R.drawable.layer_list_default_image)
                        .transform(new CenterCrop(),
                                new RoundedCorners((int) itemView.getResources().getDimension(R.dimen.dp_4))))
                .into(itemView);
    };

    @Override
    protected ItemHomeAdvertiseBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemHomeAdvertiseBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemHomeAdvertiseBinding> holder, AdvertBean advertBean, int position) {
        // isNotEmpty also covers a null bean; in that case the adapter, delegate and data are not
        // reset.
        if (ObjectUtils.isNotEmpty(advertBean)) {
            holder.binding.banner.setAdapter(bannerAdapter);
            // 设置广告点击监听
            holder.binding.banner.setDelegate((banner, itemView, data, position1) -> {
                JSONObject properties = new JSONObject();
                try {
                    properties.put("$element_id", "iv_home_ad");
                    // The advert id is read from the list by the tapped page index, using the bean
                    // captured when the row was bound.
                    properties.put("$business_id", ((AdvertBean.AdvertListBean) advertBean.getAdvertList().get(position1)).getAdvertId());
                } catch (JSONException e) {
                    e.printStackTrace();
                }
                // Properties are set on the tapped page view so the analytics click event carries
                // the element and advert ids.
                SensorsDataAPI.sharedInstance().setViewProperties(itemView, properties);

                AdvertBean.AdvertListBean advert = (AdvertBean.AdvertListBean) data;
                // A null page item skips the navigation, but the analytics properties have already
                // been set.
                if (advert == null) return;
                ShareUtils.callApplet(App.getAppContext(), advert.getWechatAppSourceId(), advert.getWechatAppUrl());
            });
            // The list is handed over with null as the second argument.
            holder.binding.banner.setData(advertBean.getAdvertList(), null);
        }
    }
}

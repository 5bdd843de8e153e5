/*
 * Renders the course page header as one list item: an advert image carousel, two counters and two
 * shortcut tiles. Tapping a carousel image attaches element and advert ids to the tapped view for
 * Sensors Data analytics. It then passes that advert's WeChat app source id and URL to
 * ShareUtils.callApplet. The tiles open their pages through ARouter paths. Counter texts are set
 * from outside and default to "--". The caller must notify the adapter after changing them for the
 * new text to appear.
 */
package com.cydeto.yyjapanese.ui.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.ViewGroup;
import android.widget.ImageView;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ObjectUtils;
import com.bumptech.glide.Glide;
import com.bumptech.glide.request.RequestOptions;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseObjectDelegateAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.App;
import com.cydeto.yyjapanese.databinding.ItemCourseBannerBinding;
import com.cydeto.yyjapanese.entity.AdvertBean;
import com.cydeto.yyjapanese.utils.ShareUtils;

import org.json.JSONException;
import org.json.JSONObject;

public class BannerAdapter extends BaseObjectDelegateAdapter<ItemCourseBannerBinding, AdvertBean> {

    /**
     * Shown as-is in the counter until a setter replaces it.
     */
    private String collectionCount = "--";
    private String subscriptionCount = "--";

    public void setCollectionCount(String collectionCount) {
        this.collectionCount = collectionCount;
    }

    public void setSubscriptionCount(String subscriptionCount) {
        this.subscriptionCount = subscriptionCount;
    }

    @Override
    protected ItemCourseBannerBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemCourseBannerBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    /**
     * A single loader shared by every bind. It skips null models and loads each advert picture
     * with Glide, showing the default layer-list drawable while loading and on error.
     */
    private final BGABanner.Adapter<ImageView, AdvertBean.AdvertListBean> bannerAdapter = (banner, itemView, model, position) -> {
        if (null == model){
            return;
        }
        Glide.with(itemView)
                .load(model.getPicture())
                .apply(new RequestOptions()
                        .placeholder(R.drawable.layer_list_default_image)
                        .error(R.drawable.layer_list_default_image))
                .into(itemView);
    };

    @Override
    protected void initItemValues(ViewHolder<ItemCourseBannerBinding> holder, AdvertBean item, int position) {
        Context context = holder.itemView.getContext();
        // For an empty item the carousel is not touched, but the counters and tiles below are
        // still bound.
        if (ObjectUtils.isNotEmpty(item)){
            holder.binding.banner.setAdapter(bannerAdapter);
            // The delegate is replaced on every bind and captures this item, so the advert id it
            // reports comes from the list being bound now.
            holder.binding.banner.setDelegate((banner, itemView, model, position1) -> {
                AdvertBean.AdvertListBean listBean = (AdvertBean.AdvertListBean) model;
                if (null == listBean){
                    return;
                }
                //上报数据
                JSONObject jsonObject = new JSONObject();
                try {
                    jsonObject.put("$element_id", "iv_home_course_ad");
                    jsonObject.put("$business_id", item.getAdvertList().get(position1).getAdvertId());
                } catch (JSONException e) {}
                // The properties are set on the tapped view before the applet call; if a put
                // fails, the object is sent with whatever was added before the failure.
                SensorsDataAPI.sharedInstance().setViewProperties(itemView, jsonObject);
                //唤起小程序
                ShareUtils.callApplet(App.getAppContext(), listBean.getWechatAppSourceId(), listBean.getWechatAppUrl());
            });
            // Null is passed as the second list, so only the adverts are given to the carousel.
            holder.binding.banner.setData(item.getAdvertList(), null);
        }
        //收藏数
        holder.binding.tvCollectionCount.setText(String.format(context.getString(R.string.lesson_unit), collectionCount));
        holder.binding.tvSubscriptionCount.setText(String.format(context.getString(R.string.lesson_unit), subscriptionCount));
        holder.binding.clCourseCollect.setOnClickListener(view -> {
            //点击收藏
            ARouter.getInstance()
                    .build("/japanese/me/my_collection")
                    .navigation();
            // Each tile reports its click to analytics right after starting navigation.
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
        holder.binding.clMySubscription.setOnClickListener(view -> {
            //点击我的订阅
            ARouter.getInstance()
                    .build("/japanese/me/my_subscribe")
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });
    }
}

/*
 * Shows a whole list of subscribable teacher entries as one row holding a nested three-column
 * grid, using an inner adapter kept as a field and refilled on every bind. The inner adapter shows
 * each entry's picture and an optional slogan, and tags the item view with the entry id for
 * SensorsData. It decides what a tap does from the entry's source value. The grid shows at most
 * six entries.
 */
package com.cydeto.yyjapanese.ui.course;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.StringUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.BaseObjectDelegateAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ItemFamousTeacherSubscribeBinding;
import com.cydeto.yyjapanese.databinding.ItemTeacherSubscribeBinding;
import com.cydeto.yyjapanese.entity.course.FamousTeacherSubscribe;
import com.cydeto.yyjapanese.utils.GridSpaceItemDecoration;
import com.cydeto.yyjapanese.utils.ShareUtils;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

public class FamousTeacherSubscribeAdapter extends BaseObjectDelegateAdapter<ItemFamousTeacherSubscribeBinding, List<FamousTeacherSubscribe>> {
    /**
     * A single inner adapter serves every bind of this outer adapter; each initItemValues call
     * replaces its whole data set before attaching it to the grid.
     */
    private final TeacherSubscribeAdapter adapter = new TeacherSubscribeAdapter();

    @Override
    protected ItemFamousTeacherSubscribeBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemFamousTeacherSubscribeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemFamousTeacherSubscribeBinding> holder, List<FamousTeacherSubscribe> item, int position) {
        Context context = holder.itemView.getContext();
        holder.binding.rvAppointmentList.setLayoutManager(new GridLayoutManager(context, 3));
        // Holders get rebound, so without this check each bind would stack another spacing
        // decoration and the gaps would keep growing.
        if (holder.binding.rvAppointmentList.getItemDecorationCount() <= 0) {
            // The same pixel value is used for horizontal and vertical spacing, and 3 matches the
            // span count of the layout manager.
            int spacing = context.getResources().getDimensionPixelOffset(R.dimen.dp_15);
            holder.binding.rvAppointmentList.addItemDecoration(new GridSpaceItemDecoration(3, spacing, spacing));
        }
        adapter.replaceData(item);
        holder.binding.rvAppointmentList.setAdapter(adapter);
    }

    private static class TeacherSubscribeAdapter extends BaseAdapter<ItemTeacherSubscribeBinding, FamousTeacherSubscribe> {

        @Override
        public int getItemCount() {
            // Caps the grid at two full rows of three. For example, 8 entries show 6, while 4
            // entries fall through to the base count.
            if(dataList.size() > 6){
                return 6;
            }
            return super.getItemCount();
        }

        @Override
        protected ItemTeacherSubscribeBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemTeacherSubscribeBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemTeacherSubscribeBinding> holder, FamousTeacherSubscribe item, int position) {
            holder.binding.ivImageBg.setImageURI(item.getPublicityPicture());
            // Both branches set visibility because holders are recycled; an empty or null slogan
            // hides the text view so no blank gap is left.
            if (!StringUtils.isEmpty(item.getSlogan())) {
                holder.binding.tvContent.setText(item.getSlogan());
                holder.binding.tvContent.setVisibility(View.VISIBLE);
            } else {
                holder.binding.tvContent.setVisibility(View.GONE);
            }
            JSONObject properties = new JSONObject();
            // If the put fails the exception is swallowed, and the view properties are sent
            // without the id.
            try {
                properties.put("$business_id", item.getId());
            } catch (JSONException e) {
            }
            SensorsDataAPI.sharedInstance().setViewProperties(holder.itemView, properties);
            holder.itemView.setOnClickListener(v -> {
                // Source 1 opens a WeChat mini program via ShareUtils with the entry's app id and
                // URL. Source 2 navigates inside the app. Any other source only records the click.
                if (item.getSource() == 1) {
                    ShareUtils.callApplet(holder.itemView.getContext(), item.getWechatAppId(), item.getUrl());
                } else if (item.getSource() == 2) {
                    if (item.getUrl().startsWith("cydeto://")) {
                        ARouter.getInstance().build(item.getUrl().replace("cydeto:/", "")).navigation();
                    } else if (item.getUrl().startsWith("http")) {
                        ARouter.getInstance()
                                .build("/japanese/web_view")
                                .withString("url", item.getUrl())
                                .withBoolean("isNeedTitleBar", true)
                                .navigation();
                    }
                }
                // Runs after every branch, so each tap is reported whether or not it navigated.
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }
}

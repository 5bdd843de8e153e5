/*
 * Shows the chosen images in a grid, followed by an add cell while fewer than maxCount are chosen.
 * View type 0 is an image cell with a delete button, and type 1 is the add cell, which calls the
 * listener's onClickAdd. Binding happens in onBindViewHolder by checking the holder's binding
 * class, so initItemValues stays empty. getUploadImageFiles maps each chosen image to a File at
 * its compressed path.
 */
package com.cydeto.yyjapanese.ui.me;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.luck.picture.lib.entity.LocalMedia;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.databinding.ItemImageAddBinding;
import com.cydeto.yyjapanese.databinding.ItemImageSelectBinding;

import java.io.File;
import java.util.Arrays;
import java.util.List;
import java.util.stream.Collectors;

public class ImageSelectAdapter extends BaseAdapter<ViewBinding, LocalMedia> {

    /**
     * Once the image count reaches this cap, the add cell disappears.
     */
    private final int maxCount;
    private OnClickListener onClickListener;

    public ImageSelectAdapter(int maxCount) {
        this.maxCount = maxCount;
    }

    @Override
    protected ViewBinding initViewBinding(ViewGroup parent, int viewType) {
        if (viewType == 0) {
            return ItemImageSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        } else if (viewType == 1) {
            return ItemImageAddBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
        return null;
    }

    @Override
    protected void initItemValues(ViewHolder<ViewBinding> viewHolder, LocalMedia localMedia, int position) {

    }

    @Override
    public void onBindViewHolder(ViewHolder<ViewBinding> holder, int position) {
        if (holder.binding instanceof ItemImageSelectBinding) {
            ItemImageSelectBinding selectBinding = (ItemImageSelectBinding) holder.binding;
            selectBinding.ivImage.setImageURI(dataList.get(position).getPath());
            selectBinding.ivDelete.setOnClickListener(v -> {
                // Removing an image refreshes the whole list, so the later cells and whether the
                // add cell shows are both recomputed.
                dataList.remove(position);
                notifyDataSetChanged();
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (holder.binding instanceof ItemImageAddBinding) {
            holder.itemView.setOnClickListener(v -> {
                if (onClickListener != null) {
                    onClickListener.onClickAdd();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }
    }

    @Override
    public int getItemCount() {
        // Adds one slot for the add cell while below the cap, e.g. with maxCount 6, 4 images give
        // 5 items and 6 images give 6.
        if (dataList.size() < maxCount) {
            return dataList.size() + 1;
        }
        return dataList.size();
    }

    @Override
    public int getItemViewType(int position) {
        // The add cell exists only below the cap and is always the last slot, e.g. with 4 of 6
        // images, position 4 is type 1.
        if (dataList.size() < maxCount && position == getItemCount() - 1) {
            return 1;
        }
        return 0;
    }

    public void setOnClickListener(OnClickListener lis) {
        this.onClickListener = lis;
    }

    public interface OnClickListener {
        void onClick(View view, int position);
        void onClickAdd();
    }

    public List<File> getUploadImageFiles() {
        // Reads getCompressPath, which is filled because FeedbackActivity turns compression on in
        // the picker.
        return dataList.stream().flatMap(localMedia -> {
            // 获取压缩后的图片
            String compressPath = localMedia.getCompressPath();
            File outFile = new File(compressPath);
            File[] arrayOfFile = {outFile};
            return Arrays.stream(arrayOfFile);
        }).collect(Collectors.toList());
    }

}

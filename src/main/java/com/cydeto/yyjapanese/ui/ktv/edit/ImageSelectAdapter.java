/*
 * Adapter for the background image strip: one row per chosen image plus a trailing add tile while
 * fewer than nine are chosen. It edits the list it is given in place, so the owner sees deletions
 * at once, and it tells the owner through OnClickAddImageListener when the add tile is tapped.
 */
package com.cydeto.yyjapanese.ui.ktv.edit;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.facebook.drawee.view.SimpleDraweeView;
import com.qiniu.pili.droid.shortvideo.PLComposeItem;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.yyjapanese.R;

import java.util.List;

public class ImageSelectAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    /**
     * Upper limit on images; at this count the add tile disappears.
     */
    private final int maxCount = 9;
    private final List<PLComposeItem> itemList;
    private OnClickAddImageListener onClickAddImageListener;

    public ImageSelectAdapter(List<PLComposeItem> itemList) {
        this.itemList = itemList;
    }

    public void setOnClickAddImageListener(OnClickAddImageListener onClickAddImageListener) {
        this.onClickAddImageListener = onClickAddImageListener;
    }

    @Override
    public int getItemCount() {
        // With 3 images there are 4 rows, the last being the add tile; with 9 there are just 9
        // image rows.
        return itemList.size() < maxCount ? itemList.size() + 1 : itemList.size();
    }


    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        // View type 0 is an image row and 1 the add tile, as chosen by getItemViewType.
        if (viewType == 0) {
            return new ImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ktv_edit_bg_image, parent, false));
        }
        if (viewType == 1) {
            return new AddImageViewHolder(LayoutInflater.from(parent.getContext()).inflate(R.layout.item_ktv_edit_bg_image_add, parent, false));
        }
        // Not reached, since getItemViewType returns only 0 or 1.
        return null;
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof ImageSelectAdapter.ImageViewHolder) {
            ImageViewHolder viewHolder = (ImageViewHolder) holder;
            // The image is loaded from the item's file path, turned into a file Uri.
            viewHolder.iv_image.setImageURI(UriUtils.file2Uri(FileUtils.getFileByPath(itemList.get(position).getFilePath())));
            viewHolder.iv_delete.setOnClickListener(v -> {
                // the bound position goes stale after earlier removals
                int index = viewHolder.getAdapterPosition();
                if (index != RecyclerView.NO_POSITION) {
                    // Removing from the shared list also drops the image from the popup that owns
                    // the list.
                    itemList.remove(index);
                    notifyItemRemoved(index);
                    // the add button comes back once the list drops below the limit
                    if (itemList.size() == maxCount - 1) {
                        // Deleting one of nine leaves eight, so the add tile is inserted at
                        // position 8.
                        notifyItemInserted(itemList.size());
                    }
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        } else if (holder instanceof AddImageViewHolder) {
            // The add tile does nothing unless a listener has been set.
            holder.itemView.setOnClickListener(v -> {
                if (onClickAddImageListener != null) {
                    onClickAddImageListener.onClickAdd();
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(v);
            });
        }

    }

    @Override
    public int getItemViewType(int position) {
        // Only the last row, and only while under the limit, is the add tile.
        return itemList.size() < maxCount && position == getItemCount() - 1 ? 1 : 0;
    }

    public interface OnClickAddImageListener {

        /**
         * 点击添加图片
         */
        void onClickAdd();
    }


    static class ImageViewHolder extends RecyclerView.ViewHolder {
        SimpleDraweeView iv_image;
        ImageView iv_delete;

        public ImageViewHolder(View itemView) {
            super(itemView);
            this.iv_image = itemView.findViewById(R.id.iv_image);
            this.iv_delete = itemView.findViewById(R.id.iv_delete);
        }
    }

    static class AddImageViewHolder extends RecyclerView.ViewHolder {
        public AddImageViewHolder(View itemView) {
            super(itemView);
        }
    }
}

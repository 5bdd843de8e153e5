/*
 * Shows a course's detail images as a vertical list in one fragment. newInstance stores a
 * comma-separated URL string as an argument, and initViews splits it to fill the adapter, so
 * "a.jpg,b.jpg" becomes two rows. For each row, the adapter picks an image hierarchy and a bottom
 * margin from the row's position in the list.
 */
package com.cydeto.yyjapanese.ui.course.famous;

import android.os.Bundle;
import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.StringUtils;
import com.facebook.drawee.generic.GenericDraweeHierarchy;
import com.facebook.drawee.generic.GenericDraweeHierarchyBuilder;
import com.facebook.drawee.generic.RoundingParams;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.lib.base.fragment.BaseFragment;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.FragmentFamousCourseImageDetailBinding;
import com.cydeto.yyjapanese.databinding.ItemFamousCourseImageDetailBinding;

import java.util.Arrays;

public class FamousCourseImageDetailFragment extends BaseFragment<FragmentFamousCourseImageDetailBinding> {

    public static FamousCourseImageDetailFragment newInstance(String image) {
        FamousCourseImageDetailFragment fragment = new FamousCourseImageDetailFragment();
        Bundle arguments = new Bundle();
        // A null or empty string stores no argument, so the fragment opens with an empty list.
        if (!StringUtils.isEmpty(image)) {
            arguments.putString("imageUrls", image);
        }
        fragment.setArguments(arguments);
        return fragment;
    }

    @Override
    protected void initViews() {
        super.initViews();
        // The layout root is itself the RecyclerView.
        binding.getRoot().setLayoutManager(new LinearLayoutManager(getContext()));
        ImageListAdapter adapter = new ImageListAdapter();
        if (getArguments() != null) {
            String imageUrls = getArguments().getString("imageUrls");
            if (!StringUtils.isEmpty(imageUrls)) {
                // String.split drops trailing empty pieces, so "a.jpg," gives one row. Empty
                // pieces between commas are kept as rows with an empty URL.
                String[] split = imageUrls.split(",");
                adapter.replaceData(Arrays.asList(split));
            }
        }
        binding.getRoot().setAdapter(adapter);
    }

    /**
     * Rounds the images so that the list reads as one card. With several images, the first rounds
     * its top corners, the last rounds its bottom corners and gets a dp_15 bottom margin, and
     * middle rows get a hierarchy without rounding. A single image rounds all four corners.
     */
    private static class ImageListAdapter
            extends BaseAdapter<ItemFamousCourseImageDetailBinding, String> {

        @Override
        protected ItemFamousCourseImageDetailBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemFamousCourseImageDetailBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemFamousCourseImageDetailBinding> holder, String item, int position) {
            // The bottom margin is reset to 0 on every bind because rows are recycled. Only the
            // last of several rows sets dp_15 again, and a single image gets none.
            RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.binding.ivImage.getLayoutParams();
            params.bottomMargin = 0;
            // With 3 images, position 0 is top-rounded, position 2 is bottom-rounded and position
            // 1 is not rounded.
            if (getItemCount() > 1) {
                if (position == 0) {
                    int radius = holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_8);
                    RoundingParams roundingParams = new RoundingParams();
                    // Fresco takes the radii as top-left, top-right, bottom-right, bottom-left, so
                    // this call rounds only the top edge.
                    roundingParams.setCornersRadii(radius, radius, 0, 0);
                    GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(holder.itemView.getResources()).build();
                    hierarchy.setRoundingParams(roundingParams);
                    holder.binding.ivImage.setHierarchy(hierarchy);
                } else if (position == getItemCount() - 1) {
                    int radius = holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_8);
                    RoundingParams roundingParams = new RoundingParams();
                    roundingParams.setCornersRadii(0, 0, radius, radius);
                    GenericDraweeHierarchy hierarchy = new GenericDraweeHierarchyBuilder(holder.itemView.getResources()).build();
                    hierarchy.setRoundingParams(roundingParams);
                    holder.binding.ivImage.setHierarchy(hierarchy);
                    params.bottomMargin = holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_15);
                } else {
                    // A fresh unrounded hierarchy replaces whatever a recycled row had, so middle
                    // rows never keep corners from an earlier bind.
                    holder.binding.ivImage.setHierarchy(
                            new GenericDraweeHierarchyBuilder(holder.itemView.getResources()).build());
                }
            } else {
                int radius = holder.itemView.getResources().getDimensionPixelOffset(R.dimen.dp_8);
                RoundingParams roundingParams = new RoundingParams();
                roundingParams.setCornersRadii(radius, radius, radius, radius);
                GenericDraweeHierarchy hierarchy =
                        new GenericDraweeHierarchyBuilder(holder.itemView.getResources()).build();
                hierarchy.setRoundingParams(roundingParams);
                holder.binding.ivImage.setHierarchy(hierarchy);
            }
            holder.binding.ivImage.setImageURI(item);
        }
    }
}

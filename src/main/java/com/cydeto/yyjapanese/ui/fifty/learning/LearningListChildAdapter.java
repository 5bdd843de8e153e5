/*
 * Lists one group's StageChild items in a two-column grid, marking learned items and letting each
 * cell open a three-button boom menu. The buttons built in createBoomBuilders and the indices
 * checked in onClicked share one order: button 0 opens study, 1 opens practice and 2 opens AI
 * evaluation, each passing the item's id as a string extra.
 */
package com.cydeto.yyjapanese.ui.fifty.learning;

import android.graphics.Rect;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.blankj.utilcode.util.ColorUtils;
import com.nightonke.boommenu.BoomButtons.BoomButton;
import com.nightonke.boommenu.BoomButtons.BoomButtonBuilder;
import com.nightonke.boommenu.BoomButtons.SimpleCircleButton;
import com.nightonke.boommenu.OnBoomListenerAdapter;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseListDelegateAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.App;
import com.cydeto.yyjapanese.databinding.ItemLearningListChildBinding;
import com.cydeto.yyjapanese.entity.fifty.StageChild;

import java.util.ArrayList;
import java.util.List;

public class LearningListChildAdapter extends BaseListDelegateAdapter<ItemLearningListChildBinding, StageChild> {

    /**
     * Set for the last group in the list; adds bottom padding under its grid.
     */
    private final boolean isBottom;

    /**
     *
     * @param data      * 适配器数据集
     * @param isBottom  * 是否是最后一个组成员
     */
    public LearningListChildAdapter(List<StageChild> data, boolean isBottom) {
        replaceData(data);
        this.isBottom = isBottom;
    }


    @Override
    public LayoutHelper onCreateLayoutHelper() {
        int space = App.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_15);
        // Two spans with the item count taken from dataList when the helper is built; the dp_15
        // dimension serves as both gaps and the side padding. Auto expand is off so a lone item in
        // the last row keeps one column's width instead of stretching.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2, dataList.size(), space, space);
        gridLayoutHelper.setPaddingLeft(space);
        gridLayoutHelper.setPaddingRight(space);
        if (this.isBottom) gridLayoutHelper.setPaddingBottom(space);
        gridLayoutHelper.setAutoExpand(false);
        return gridLayoutHelper;
    }

    @Override
    protected ItemLearningListChildBinding initViewBinding(@NonNull ViewGroup parent, int viewType) {
        return ItemLearningListChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
    }

    @Override
    protected void initItemValues(@NonNull ViewHolder<ItemLearningListChildBinding> viewHolder, StageChild stageChild, int position) {
        // A flag of 1 shows the learned mark; any other value hides it, which also resets a
        // recycled holder.
        viewHolder.binding.ivHaveLearned.setVisibility(stageChild.getFlag() == 1 ? View.VISIBLE : View.GONE);
        viewHolder.binding.tvChildName.setText(stageChild.getName());

        // Builders and listener are set again on every bind so a recycled holder's menu starts
        // empty and its routes use this bind's stageChild.
        viewHolder.binding.boomMenu.clearBuilders();
        viewHolder.binding.boomMenu.setBuilders(createBoomBuilders());
        viewHolder.binding.boomMenu.setOnBoomListener(new OnBoomListenerAdapter() {
            @Override
            public void onClicked(int index, BoomButton boomButton) {
                if (index == 0) {
                    ARouter.getInstance().build("/japanese/fifty/fifty_learning")
                            .withString("groupId", String.valueOf(stageChild.getId()))
                            .navigation();

                } else if (index == 1) {
                    ARouter.getInstance().build("/japanese/fifty/remember_practice")
                            .withString("wordIds", String.valueOf(stageChild.getId()))
                            .navigation();
                } else if (index == 2) {
                    ARouter.getInstance().build("/fifty/ai_evaluation")
                            .withString("groupIds", String.valueOf(stageChild.getId()))
                            .navigation();
                }
            }
        });

        // Tapping the cell only opens the menu; navigation happens in onClicked.
        viewHolder.itemView.setOnClickListener(v -> {
            viewHolder.binding.boomMenu.boom();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private ArrayList<BoomButtonBuilder> createBoomBuilders() {
        ArrayList<BoomButtonBuilder> list = new ArrayList<>();

        for (int i=0; i<3; i++) {
            // size is the dp_28 dimension in pixels; with buttonRadius size the button is 2*size
            // across, and the image rect fills it less size/2 padding per side. Example: size 56
            // gives a 112-pixel button with a 56-pixel square icon area.
            int size = (int) App.getAppContext().getResources().getDimension(R.dimen.dp_28);
            SimpleCircleButton.Builder builder = new SimpleCircleButton.Builder();
            builder.shadowRadius(0);
            builder.imageRect(new Rect(0,0,size*2,size*2));
            builder.imagePadding(new Rect(size /2,size /2,size /2,size /2));
            builder.buttonRadius(size);
            builder.highlightedColor(ColorUtils.getColor(R.color.ceeeeee));
            builder.normalColor(ColorUtils.getColor(R.color.white));
            builder.isRound(true);

            // Icon order must match the index handling in onClicked.
            if (i == 0) {
                builder.normalImageRes(R.drawable.vector_fifty_text_study);
            } else if (i == 1) {
                builder.normalImageRes(R.drawable.vector_fifty_text_exercise);
            } else {
                builder.normalImageRes(R.drawable.vector_fifty_text_test);
            }
            list.add(builder);
        }
        return list;
    }


}

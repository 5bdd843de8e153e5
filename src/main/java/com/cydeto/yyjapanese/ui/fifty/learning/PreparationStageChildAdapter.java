/*
 * Lists the first group's introduce items in a two-column grid; tapping one opens the composition
 * screen with the item's name as the title and its id as a long extra.
 */
package com.cydeto.yyjapanese.ui.fifty.learning;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.alibaba.android.arouter.launcher.ARouter;
import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.GridLayoutHelper;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseListDelegateAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.App;
import com.cydeto.yyjapanese.databinding.ItemPreparationStageChildBinding;
import com.cydeto.yyjapanese.entity.fifty.PreparationStageChild;

import java.util.List;

public class PreparationStageChildAdapter extends BaseListDelegateAdapter<ItemPreparationStageChildBinding, PreparationStageChild> {


    public PreparationStageChildAdapter(List<PreparationStageChild> data) {
        replaceData(data);
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        int space = App.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_15);
        // Same grid setup as LearningListChildAdapter but without bottom padding, since
        // getAdapters places this adapter under group 0 alone. The constructor's replaceData runs
        // first, so dataList already holds the items when the helper reads its size. Auto expand
        // is off so an odd last item keeps one column's width.
        GridLayoutHelper gridLayoutHelper = new GridLayoutHelper(2, dataList.size(), space, space);
        gridLayoutHelper.setPaddingLeft(space);
        gridLayoutHelper.setPaddingRight(space);
        gridLayoutHelper.setAutoExpand(false);
        return gridLayoutHelper;
    }

    @Override
    protected ItemPreparationStageChildBinding initViewBinding(@NonNull ViewGroup parent, int viewType) {
        return ItemPreparationStageChildBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
    }

    @Override
    protected void initItemValues(@NonNull ViewHolder<ItemPreparationStageChildBinding> viewHolder, PreparationStageChild stageChild, int position) {
        viewHolder.binding.tvChildName.setText(stageChild.getName());

        // The click listener is reset on each bind, so a recycled cell opens the item it currently
        // shows rather than an earlier one.
        viewHolder.itemView.setOnClickListener(v -> {
            ARouter.getInstance().build("/japanese/fifty/language_composition")
                    .withString("title", stageChild.getName())
                    .withLong("id", stageChild.getId())
                    .navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }
}

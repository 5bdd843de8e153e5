/*
 * Binds a single group header that shows the group name and, for the first group only, a selection
 * hint.
 */
package com.cydeto.yyjapanese.ui.fifty;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydeto.lib.base.adapter.BaseObjectDelegateAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.databinding.ItemFiftySelectGroupBinding;
import com.cydeto.yyjapanese.entity.fifty.StageGroup;

/**
 * 50音范围选择列表中的 组布局
 */
public class FiftySelectGroupAdapter extends BaseObjectDelegateAdapter<ItemFiftySelectGroupBinding, StageGroup> {

    /**
     * True only for the first group's header, the one that shows the selection hint.
     */
    private final boolean isTop;

    public FiftySelectGroupAdapter(StageGroup groupData, boolean isTop) {
        super(groupData);
        this.isTop = isTop;
    }

    @Override
    protected ItemFiftySelectGroupBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemFiftySelectGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemFiftySelectGroupBinding> holder, StageGroup groupData, int position) {
        holder.binding.tvGroupName.setText(groupData.getName());
        // Only the top header makes the hint visible; the visibility check skips the call when the
        // hint is already shown. Other headers leave the hint as it was inflated.
        if (isTop && holder.binding.tvAiEvaluationSelectHint.getVisibility() != View.VISIBLE) {
            holder.binding.tvAiEvaluationSelectHint.setVisibility(View.VISIBLE);
        }
    }

}

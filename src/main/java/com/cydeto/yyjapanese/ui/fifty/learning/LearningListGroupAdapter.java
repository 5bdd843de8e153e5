/*
 * Renders one group header row showing the StageGroup's name; the activity's position arithmetic
 * counts each of these adapters as a single row.
 */
package com.cydeto.yyjapanese.ui.fifty.learning;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import androidx.annotation.NonNull;

import com.cydeto.lib.base.adapter.BaseObjectDelegateAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.databinding.ItemLearningListGroupBinding;
import com.cydeto.yyjapanese.entity.fifty.StageGroup;

public class LearningListGroupAdapter extends BaseObjectDelegateAdapter<ItemLearningListGroupBinding, StageGroup> {

    public LearningListGroupAdapter(StageGroup data) {
        super(data);
    }

    @Override
    protected ItemLearningListGroupBinding initViewBinding(@NonNull ViewGroup parent, int viewType) {
        return ItemLearningListGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent,false);
    }

    @Override
    protected void initItemValues(@NonNull ViewHolder<ItemLearningListGroupBinding> viewHolder, StageGroup stageGroup, int position) {
        viewHolder.binding.tvGroupName.setText(stageGroup.getName());
    }

}

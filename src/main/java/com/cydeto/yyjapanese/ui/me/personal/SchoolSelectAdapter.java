/*
 * Binds School rows for the picker. Each row shows the school's name, and the row whose id equals
 * the preselected school id gets a selected name and a visible tag icon.
 */
package com.cydeto.yyjapanese.ui.me.personal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.databinding.ItemSchoolSelectBinding;
import com.cydeto.yyjapanese.entity.me.School;

public class SchoolSelectAdapter extends BaseAdapter<ItemSchoolSelectBinding, School> {

    /**
     * Defaults to 0, so no row is marked unless a school's id is 0 or setSelectSchoolId changes
     * it.
     */
    private long selectSchoolId;

    public void setSelectSchoolId(long selectSchoolId) {
        this.selectSchoolId = selectSchoolId;
    }

    @Override
    protected ItemSchoolSelectBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemSchoolSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemSchoolSelectBinding> viewHolder, School item, int position) {
        viewHolder.binding.tvName.setText(item.getName());
        viewHolder.binding.tvName.setSelected(selectSchoolId == item.getId());
        viewHolder.binding.ivTag.setVisibility(selectSchoolId == item.getId() ? View.VISIBLE : View.GONE);
    }
}

/*
 * Header for the one-group layout: binds the group's slogan as the title and its content as the
 * description. The popup places it above the option rows only when there is exactly one group.
 */
package com.cydeto.yyjapanese.ui.welcome.personalized;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cydeto.lib.base.adapter.BaseObjectDelegateAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.databinding.ItemPersonalizedSingleGroupBinding;
import com.cydeto.yyjapanese.entity.me.PersonalizedGroup;

/**
 * Description: 一个个性化配置项目的titleAdapter
 */
public class PersonalizedSingleGroupAdapter extends BaseObjectDelegateAdapter<ItemPersonalizedSingleGroupBinding, PersonalizedGroup> {


    public PersonalizedSingleGroupAdapter(PersonalizedGroup data) {
        super(data);
    }

    @Override
    protected ItemPersonalizedSingleGroupBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemPersonalizedSingleGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemPersonalizedSingleGroupBinding> holder, PersonalizedGroup data, int position) {
        // Unlike the grid header, which shows the catalog name, this header uses the slogan and
        // the content.
        holder.binding.tvTitle.setText(data.getSlogan());
        holder.binding.tvDescribe.setText(data.getContent());
    }
}

/*
 * Shows one group's catalog name as a single header row, placed before that group's option grid in
 * the popup's multi-group list. The popup passes isMarginTop as true only for the first group, so
 * only the top header is pushed down by dp_70.
 */
package com.cydeto.yyjapanese.ui.welcome.personalized;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.alibaba.android.vlayout.LayoutHelper;
import com.alibaba.android.vlayout.layout.DefaultLayoutHelper;
import com.alibaba.android.vlayout.layout.LinearLayoutHelper;
import com.cydeto.lib.base.adapter.BaseObjectDelegateAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.App;
import com.cydeto.yyjapanese.databinding.ItemPersonalizedGroupBinding;
import com.cydeto.yyjapanese.entity.me.PersonalizedGroup;

public class PersonalizedGroupAdapter extends BaseObjectDelegateAdapter<ItemPersonalizedGroupBinding, PersonalizedGroup> {

    private final boolean isMarginTop;

    public PersonalizedGroupAdapter(PersonalizedGroup data, boolean isMarginTop) {
        super(data);
        this.isMarginTop = isMarginTop;
    }

    @Override
    public LayoutHelper onCreateLayoutHelper() {
        // The helper built here is linear, with an item count of one for the single header row,
        // and the cast gives access to setMarginTop.
        LinearLayoutHelper linearLayoutHelper = (LinearLayoutHelper) DefaultLayoutHelper.newHelper(1);
        if (isMarginTop) {
            linearLayoutHelper.setMarginTop(App.getAppContext().getResources().getDimensionPixelOffset(R.dimen.dp_70));
        }
        return linearLayoutHelper;
    }

    @Override
    protected ItemPersonalizedGroupBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemPersonalizedGroupBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemPersonalizedGroupBinding> holder, PersonalizedGroup data, int position) {
        holder.binding.tvTitle.setText(data.getCatalogName());
    }

}

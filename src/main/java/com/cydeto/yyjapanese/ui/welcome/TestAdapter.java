/*
 * Binds ItemTestBinding rows by showing each row's zero-based position; the item object is never
 * read, so a list of three elements renders "0", "1", "2" whatever it holds.
 */
package com.cydeto.yyjapanese.ui.welcome;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.databinding.ItemTestBinding;

import java.util.List;

public class TestAdapter extends BaseAdapter<ItemTestBinding, Object> {


    public TestAdapter(List<Object> data) {
        super(data);
    }

    @Override
    protected ItemTestBinding initViewBinding(ViewGroup viewGroup, int viewType) {
        // Inflating with the parent but attachToRoot false gives the row the parent's layout
        // params while leaving attachment to the RecyclerView.
        return ItemTestBinding.inflate(LayoutInflater.from(viewGroup.getContext()), viewGroup, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemTestBinding> holder, Object object, int position) {
        holder.binding.tvTest.setText(String.valueOf(position));
    }


}

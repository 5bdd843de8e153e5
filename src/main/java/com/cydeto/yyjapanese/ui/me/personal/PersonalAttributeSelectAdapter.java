/*
 * Lists the choices of one personal attribute and gets each row's text from a caller-supplied
 * conversion. The row at selectPosition gets a tag icon and the selected text state. The selection
 * is fixed at construction, and a value of -1 or any index outside the list marks no row.
 */
package com.cydeto.yyjapanese.ui.me.personal;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.databinding.ItemPersonalAttributeSelectBinding;

import java.util.List;

/**
 * @Description 个人属性选择
 */
public class PersonalAttributeSelectAdapter<T> extends BaseAdapter<ItemPersonalAttributeSelectBinding, T> {

    private final int selectPosition;
    private final IAttributeValueConversion<T> conversion;

    public PersonalAttributeSelectAdapter(List<T> dataList, int selectPosition, IAttributeValueConversion<T> conversion) {
        super(dataList);
        this.conversion = conversion;
        this.selectPosition = selectPosition;
    }

    @Override
    protected ItemPersonalAttributeSelectBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemPersonalAttributeSelectBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemPersonalAttributeSelectBinding> holder, T t, int position) {
        // Both marks use the same comparison. For example, with selectPosition 2 only the third
        // row shows the tag and selected text.
        holder.binding.ivTag.setVisibility(selectPosition == position ? View.VISIBLE : View.GONE);
        holder.binding.tvAttributeValue.setSelected(selectPosition == position);

        // Without a conversion the row text is not set here.
        if (conversion != null) {
            holder.binding.tvAttributeValue.setText(conversion.conversion(t));
        }
    }

    public interface IAttributeValueConversion<T> {
        String conversion(T t);
    }
}

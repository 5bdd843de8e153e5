/*
 * Binds Role items into list rows that show a name, an introduction and a head image loaded from a
 * local file path. A constructor flag decides whether rows are clickable and show the check icon.
 * Each item's own select flag drives the row background state and the check icon tint.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.desc;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import com.blankj.utilcode.util.ColorUtils;
import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.cydeto.lib.base.adapter.BaseListDelegateAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ItemSelectRoleListBinding;
import com.cydeto.yyjapanese.entity.fifty.Role;

public class RoleAdapter extends BaseListDelegateAdapter<ItemSelectRoleListBinding, Role> {
    // 是否选择模式
    private final boolean isSelectModel;

    /**
     * The flag is fixed for the adapter's lifetime; RoleDescActivity passes false, which gives a
     * read-only list.
     */
    public RoleAdapter(boolean isSelectModel) {
        this.isSelectModel = isSelectModel;
    }

    @Override
    protected ItemSelectRoleListBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemSelectRoleListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemSelectRoleListBinding> vh, Role item, int position) {
        vh.itemView.setClickable(isSelectModel);
        vh.binding.ivCheck.setVisibility(isSelectModel ? View.VISIBLE : View.GONE);
        vh.binding.tvTitle.setText(item.getName());
        vh.binding.tvDescribe.setText(item.getIntroduce());
        // getHeadImg must already hold a full local file path, which RoleDescViewModel builds by
        // prefixing the resource folder and the image directory.
        vh.binding.ivImage.setImageURI(UriUtils.file2Uri(FileUtils.getFileByPath(item.getHeadImg())));
        if (item.isSelect()){
            vh.binding.vBg.setSelected(true);
            // mutate gives this row's drawable its own state, so tinting one row does not recolor
            // the drawable shared with other rows.
            vh.binding.ivCheck.getDrawable().mutate().setTint(ColorUtils.getColor(R.color.cff4c87));
        }else {
            vh.binding.vBg.setSelected(false);
            vh.binding.ivCheck.getDrawable().mutate().setTint(ColorUtils.getColor(R.color.white));
        }
    }
}

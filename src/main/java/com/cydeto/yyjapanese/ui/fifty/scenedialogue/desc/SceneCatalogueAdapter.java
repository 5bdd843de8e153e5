/*
 * Binds Dialogue items into catalogue rows with a cover image, a title and a learner count; clicks
 * are handled by the listener that SceneDescriptionActivity sets.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.desc;

import android.view.LayoutInflater;
import android.view.ViewGroup;

import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.databinding.ItemSceneCatalogueBinding;
import com.cydeto.yyjapanese.entity.fifty.Dialogue;

public class SceneCatalogueAdapter extends BaseAdapter<ItemSceneCatalogueBinding, Dialogue> {

    @Override
    protected ItemSceneCatalogueBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemSceneCatalogueBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemSceneCatalogueBinding> vh, Dialogue item, int position) {
        // A resize query asking for height and width 100 is appended to the remote cover URL, so
        // rows request a small version of the image.
        vh.binding.ivCover.setImageURI(item.getCoverImg() + "?x-oss-process=image/resize,h_100,w_100");
        vh.binding.tvTitle.setText(item.getName());

        vh.binding.tvLearnCount.setText(String.valueOf(item.getVirtualCount()));
    }
}

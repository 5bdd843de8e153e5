/*
 * Renders the song theme section: a header that opens the karaoke home on tab position 1, above a
 * two-column grid of theme cells built from the ThemeSquare list that HomeFragment supplies. A
 * cell tap opens the same route and also passes that theme's id. Each cell tags its view with
 * Sensors Analytics properties holding the theme id and loads a 300×300 resized background image.
 */
package com.cydeto.yyjapanese.ui.home;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.GridLayoutManager;

import com.alibaba.android.arouter.launcher.ARouter;
import com.blankj.utilcode.util.ClickUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAPI;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.BaseObjectDelegateAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.lib.widget.recyclerview.DefaultItemDecoration;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.databinding.ItemHomeJapaneseSongBinding;
import com.cydeto.yyjapanese.databinding.ItemHomeJapaneseSongCellBinding;
import com.cydeto.yyjapanese.entity.ktv.ThemeSquare;

import java.util.List;

import org.json.JSONException;
import org.json.JSONObject;

/**
 * The section value is the whole ThemeSquare list; each bind hands it to a new SongAdapter.
 */
public class JapaneseSongAdapter extends BaseObjectDelegateAdapter<ItemHomeJapaneseSongBinding, List<ThemeSquare>> {

    @Override
    protected ItemHomeJapaneseSongBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemHomeJapaneseSongBinding
                .inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemHomeJapaneseSongBinding> holder, List<ThemeSquare> value, int position) {
        // Debouncing drops rapid repeat taps, so one tap opens the karaoke home once; the click is
        // then reported to Sensors Analytics by hand.
        ClickUtils.applySingleDebouncing(new View[]{holder.binding.rlThemeSquare}, view -> {
            ARouter.getInstance()
                    .build("/japanese/ktv/ktv_home")
                    .withInt("currentPosition", 1).navigation();
            SensorsDataAutoTrackHelper.trackViewOnClick(view);
        });

        // A new two-column grid manager is created on each bind.
        holder.binding.rvSong.setLayoutManager(new GridLayoutManager(holder.itemView.getContext(), 2));
        // Decoration is added only when none exists, so rebinding does not add spacing twice.
        if (holder.binding.rvSong.getItemDecorationCount() <= 0) {
            holder.binding.rvSong.addItemDecoration(new DefaultItemDecoration(
                    0,
                    (int) holder.itemView.getResources().getDimension(R.dimen.dp_15),
                    (int) holder.itemView.getResources().getDimension(R.dimen.dp_14)
            ));
        }

        // Rebuilt on every bind from the current list, replacing the previous adapter, so replaced
        // data shows after notifyItemRangeChanged.
        SongAdapter songAdapter = new SongAdapter(value);

        // Opens the same karaoke route as the header, and also passes the tapped theme's
        // songThemeId as "themeId".
        songAdapter.setOnItemClickListener((view, data, position1) -> {
            ARouter.getInstance().build("/japanese/ktv/ktv_home")
                    .withInt("currentPosition", 1)
                    .withString("themeId", data.getSongThemeId()).navigation();
        });
        holder.binding.rvSong.setAdapter(songAdapter);
    }

    private static class SongAdapter extends BaseAdapter<ItemHomeJapaneseSongCellBinding, ThemeSquare> {

        public SongAdapter(List<ThemeSquare> data) {
            super(data);
        }

        @Override
        protected ItemHomeJapaneseSongCellBinding initViewBinding(ViewGroup parent, int viewType) {
            return ItemHomeJapaneseSongCellBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }

        @Override
        protected void initItemValues(ViewHolder<ItemHomeJapaneseSongCellBinding> holder, ThemeSquare data, int position) {
            //神策——唱歌——首页唱歌广场
            JSONObject properties = new JSONObject();
            try {
                properties.put("$business_id", data.getSongThemeId());
            } catch (JSONException e) {

            }
            SensorsDataAPI.sharedInstance().setViewProperties(holder.itemView, properties);

            // Appends an image-processing query so the server returns a 300×300 resized image
            // instead of the full background.
            holder.binding.ivThemeImage
                    .setImageURI(data.getBackgroundImg() + "?x-oss-process=image/resize,h_300,w_300");
            // The title shows the theme's style field.
            holder.binding.tvThemeTitle.setText(data.getStyle());
        }
    }
}

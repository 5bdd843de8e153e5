/*
 * Binds each work row and routes its taps to listeners set by the activity. A row shows the
 * author, like, comment and share counts, follow label, cover and play control.
 * currentPlayPosition and lastPlayPosition are public and written by the activity; the play button
 * reads currentPlayPosition to resume the current row instead of asking the activity to switch.
 * Each ItemViewHolder stores its bound position and tags its own root view, so the activity can
 * get from a row view back to the holder.
 */
package com.cydeto.yyjapanese.ui.ktv.play;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.recyclerview.widget.RecyclerView;

import com.blankj.utilcode.util.ClickUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.App;
import com.cydeto.yyjapanese.databinding.ItemWorksPlayListBinding;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.ui.ktv.BaseWorksAdapter;

public class WorksPlayListAdapter extends BaseWorksAdapter<ItemWorksPlayListBinding> {
    /**
     * -1 when no row is playing; the activity sets it in startPlay and clears it on release or
     * IDLE.
     */
    public int currentPlayPosition = -1;
    /**
     * The row that last went idle; the activity restarts it in onResume, and -1 means none.
     */
    public int lastPlayPosition = -1;

    private OnClickItemViewListener onClickItemViewListener = null;
    private OnClickPlayListener listener;
    private OnAddPlayCountListener onAddPlayCountListener = null;

    @Override
    public ViewHolder<ItemWorksPlayListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(initViewBinding(parent, viewType));
    }

    @Override
    protected ItemWorksPlayListBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemWorksPlayListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemWorksPlayListBinding> holder, Works works, int position) {
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        RecyclerView.LayoutParams params = (RecyclerView.LayoutParams) holder.itemView.getLayoutParams();
        // Only the last row gets the dp_15 bottom margin. The else branch resets it to 0, because
        // a recycled holder that was last before would otherwise keep the margin.
        if (position == getItemCount() - 1) { // 最后一个item
            params.bottomMargin = App.getAppContext()
                    .getResources()
                    .getDimensionPixelOffset(R.dimen.dp_15);


        } else {
            params.bottomMargin = 0;
        }

        itemHolder.binding.ivHead.setImageURI(works.getHeadImg());
        itemHolder.binding.tvAuthorName.setText(works.getAuthorName());
        // 点赞图标
        itemHolder.binding.ivPraiseNumber.setImageResource(works.isLike() ?
                R.drawable.icon_praise_selected : R.drawable.icon_praise_unselected);

        itemHolder.binding.tvPraiseNumber.setText(String.valueOf(works.getThumbCount()));
        itemHolder.binding.tvCommentsNumber.setText(String.valueOf(works.getCommentCount()));
        itemHolder.binding.tvShareNumber.setText(String.valueOf(works.getShareCount()));
        itemHolder.binding.tvAttentionStatus.setText(works.isFollow() ? "已关注" : "关注");
        itemHolder.binding.tvFlag.setVisibility(works.isStrengthSinger() ? View.VISIBLE : View.GONE);
        itemHolder.binding.controlView.setCoverImage(works.getBackgroundImg());
        // The listener is replaced on every bind so it reports the work and position currently
        // bound. The count it receives is passed through to the activity.
        itemHolder.binding.controlView.setOnWorksPlayListener(count -> {
            if (onAddPlayCountListener != null)
                onAddPlayCountListener.onAddPlayCount(count, works, position);
        });

        // Read by the activity's autoPlayVideo to know which position a visible row holds.
        itemHolder.position = position;

        // 点击头像跳转到 TA 的主页
        if (listener != null) {
            itemHolder.binding.ivHead.setOnClickListener(view -> {
                listener.toAuthorHomePage(works, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            // 点击名称跳转到 TA 的主页
            itemHolder.binding.tvAuthorName.setOnClickListener(view -> {
                listener.toAuthorHomePage(works, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            // 点击点赞
            ClickUtils.applySingleDebouncing(new View[]{holder.binding.llPraiseNumber}, view -> {
                listener.onThumbUp(works, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            // 点击分享
            ClickUtils.applySingleDebouncing(new View[]{holder.binding.llShareNumber}, view -> {
                listener.onShare(works, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            // 点击播放按钮
            itemHolder.binding.controlView.ivPlay.setOnClickListener(view -> {
                // Tapping play on the row that is already current resumes its control view; any
                // other row goes to onClickPlay, which switches the shared player.
                if (position == currentPlayPosition) {
                    itemHolder.binding.controlView.start();
                } else {
                    listener.onClickPlay(works, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

            // 点击底部栏跳转歌曲详情
            itemHolder.binding.controlView.root.setOnClickListener(view -> {
                listener.toSongDetail(works, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });

        }


        // 点击关注
        if (onClickItemViewListener != null) {
            itemHolder.binding.tvAttentionStatus.setOnClickListener(view -> {
                onClickItemViewListener.onClickTvAttentionStatus(works, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }

    public static class ItemViewHolder extends ViewHolder<ItemWorksPlayListBinding> {
        public int position;

        public ItemViewHolder(ItemWorksPlayListBinding binding) {
            super(binding);
            // Tagging the root view lets code that only has a row view, such as findViewByPosition
            // results, cast getTag() back to this holder.
            itemView.setTag(this);
        }
    }

    public interface OnClickItemViewListener {
        /**
         * 点击关注
         *
         * @param works works
         * @param pos   pos
         */
        void onClickTvAttentionStatus(Works works, int pos);
    }

    public void setOnAddPlayCountListener(OnAddPlayCountListener onAddPlayCountListener) {
        this.onAddPlayCountListener = onAddPlayCountListener;
    }

    /**
     * 点击关注
     *
     * @param onClickAttentionStatusListener listener
     */
    public void setOnClickItemViewListener(OnClickItemViewListener onClickAttentionStatusListener) {
        this.onClickItemViewListener = onClickAttentionStatusListener;
    }


    public void setOnClickPlayListener(OnClickPlayListener listener) {
        this.listener = listener;
    }
}

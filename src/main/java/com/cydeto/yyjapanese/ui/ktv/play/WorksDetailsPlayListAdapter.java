/*
 * Binds each Works item to one full-page play item. Each bind offsets the title bar below the
 * status bar, resets the description's expand state, sets follow and like state, counts and song
 * name, and routes taps to an OnItemViewClickListener and finished plays to an
 * OnAddPlayCountListener. Binding also registers a video preload task with PreloadManager, and
 * onViewRecycled removes it again using the Works kept on ItemViewHolder, so adding and removing
 * stay paired per holder. setStatusBarHeight, setMyWorks and the click listener are read during
 * binding, so they should be set before items bind. updateWorksType changes or removes one item in
 * dataList.
 */
package com.cydeto.yyjapanese.ui.ktv.play;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.blankj.utilcode.util.ClickUtils;
import com.blankj.utilcode.util.CollectionUtils;
import com.blankj.utilcode.util.StringUtils;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.app.UserManager;
import com.cydeto.yyjapanese.databinding.ItemWorksDetailsPlayListBinding;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.ui.ktv.BaseWorksAdapter;
import com.cydeto.yyjapanese.ui.ktv.play.cache.PreloadManager;

public class WorksDetailsPlayListAdapter extends BaseWorksAdapter<ItemWorksDetailsPlayListBinding> {
    /**
     * Click handlers are attached in initItemValues only if this is non-null at bind time; the
     * lambdas then read the field when tapped. updateWorksType also calls it when the list becomes
     * empty.
     */
    private OnItemViewClickListener listener;
    private OnAddPlayCountListener onAddPlayCountListener = null;
    public int currentPlayPosition;
    /**
     * Used as the title bar's top margin, in pixels as LayoutParams margins are; a new value only
     * reaches items bound afterwards.
     */
    private int statusBarHeight;
    /**
     * Passed to the control view on every bind along with the works-setting click handler, so
     * changing it affects items bound afterwards.
     */
    public boolean isMyWorks = false;

    public void setStatusBarHeight(int statusBarHeight) {
        this.statusBarHeight = statusBarHeight;
    }

    @Override
    public ViewHolder<ItemWorksDetailsPlayListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(initViewBinding(parent, viewType));
    }

    @Override
    protected ItemWorksDetailsPlayListBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemWorksDetailsPlayListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemWorksDetailsPlayListBinding> holder, final Works data, int position) {
        // The cast assumes clTitleBar's parent is a ConstraintLayout; any other parent throws
        // ClassCastException.
        ConstraintLayout.LayoutParams layoutParams = (ConstraintLayout.LayoutParams) holder.binding.clTitleBar.getLayoutParams();
        layoutParams.topMargin = statusBarHeight;
        holder.binding.ivHeadImage.setImageURI(data.getHeadImg());
        // 设置作品描述
        holder.binding.tvDescription.setText(data.getDescriptions());
        // Holders are reused, so a description left at 5 lines by an earlier item is collapsed
        // back to 1 line. A max-lines value other than 5 is left as it is.
        if (holder.binding.tvDescription.getMaxLines() == 5) {
            holder.binding.tvDescription.setMaxLines(1);
            holder.binding.tvExpansion.setText("展开");
        }
        // Toggles between 1 and 5 lines; any value other than 5 counts as collapsed, so the first
        // tap after binding expands to 5.
        holder.binding.tvExpansion.setOnClickListener(v -> {
            if (holder.binding.tvDescription.getMaxLines() == 5) {
                holder.binding.tvDescription.setMaxLines(1);
                holder.binding.tvExpansion.setText("展开");
            } else {
                holder.binding.tvDescription.setMaxLines(5);
                holder.binding.tvExpansion.setText("收起");
            }
        });
        // 设置关注状态
        if (UserManager.getInstance().isLogin()) {
            if (StringUtils.equals(data.getAuthor(), UserManager.getInstance().getUserId())) {
                holder.binding.ivAttention.setVisibility(View.GONE);
            } else {
                holder.binding.ivAttention.setVisibility(data.isFollow() ? View.GONE : View.VISIBLE);
            }
        } else {
            holder.binding.ivAttention.setVisibility(View.VISIBLE);
        }
        // 设置点赞状态
        holder.binding.ivPraise.setImageResource(data.isLike() ? R.drawable.icon_praise_selected : R.drawable.icon_praise_unselected);
        // 设置点赞/评论/分享
        holder.binding.tvPraise.setText(String.valueOf(data.getThumbCount()));
        holder.binding.tvComments.setText(String.valueOf(data.getCommentCount()));
        holder.binding.tvShare.setText(String.valueOf(data.getShareCount()));
        // 设置歌名
        holder.binding.tvSongName.setSelected(true);
        holder.binding.tvSongName.setText(data.getSongName());

        // With no listener at bind time none of these views get handlers, and a listener set later
        // does not reach items already bound until they bind again.
        if (listener != null) {
            holder.binding.ivBack.setOnClickListener(v -> listener.onClickIvBackView(data, position));

            holder.binding.ivHeadImage.setOnClickListener(v -> listener.onClickIvHeadImageView(data, position));

            // Follow, like, comments and share go through applySingleDebouncing so quick repeat
            // taps are dropped; back and head image use plain listeners.
            ClickUtils.applySingleDebouncing(holder.binding.ivAttention, v -> listener.onClickIvAttentionView(data, position));

            ClickUtils.applySingleDebouncing(holder.binding.llPraise, v -> listener.onClickTvPraiseView(data, position));

            ClickUtils.applySingleDebouncing(holder.binding.llComments, v -> listener.onClickTvCommentsView(data, position));

            ClickUtils.applySingleDebouncing(holder.binding.llShare, v -> listener.onClickTvShareView(data, position));

            holder.binding.controlView.setClickLlGotoRecordListener(v -> listener.onClickLlGotoRecordView(data, position));

            holder.binding.controlView.setClickTvWorksSettingListener(isMyWorks,
                    v -> listener.onClickTvWorksSettingView(data, position));
        }

        // Set on every bind regardless of the listener; the null check runs when a play is
        // reported, so a listener set later is still used.
        holder.binding.controlView.setOnWorksPlayListener(totalCount -> {
            if (onAddPlayCountListener != null) {
                onAddPlayCountListener.onAddPlayCount(totalCount, data, position);
            }
        });

        // Safe as a cast here because onCreateViewHolder only ever creates ItemViewHolder.
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // The matching removePreloadTask runs in onViewRecycled, which uses the data saved on
        // the holder.
        PreloadManager.getInstance(holder.itemView.getContext()).addPreloadTask(data.getVideoWork(), position);
        itemHolder.binding.controlView.setCoverImage(data.getBackgroundImg());

        // onViewRecycled needs the bound data to remove its preload task.
        itemHolder.position = position;
        itemHolder.data = data;
    }

    @Override
    public void onViewRecycled(@NonNull ViewHolder<ItemWorksDetailsPlayListBinding> holder) {
        super.onViewRecycled(holder);
        ItemViewHolder itemHolder = (ItemViewHolder) holder;
        // Uses the data saved at bind time, not a lookup by position.
        Works data = itemHolder.data;
        PreloadManager.getInstance(holder.itemView.getContext()).removePreloadTask(data.getVideoWork());
    }

    public void setMyWorks(boolean myWorks) {
        isMyWorks = myWorks;
    }

    /**
     * Finds the first item whose opusId matches; if there is none, nothing happens. Operations 0
     * and 1 set releaseStatus to that same value and redraw the row, 2 removes the item, and any
     * other value is ignored.
     */
    public void updateWorksType(String worksId, int operation) {
        dataList.stream().filter(works -> works.getOpusId().equals(worksId)).findFirst().ifPresent(worksT -> {
            int index = dataList.indexOf(worksT);
            if (operation == 0) {
                worksT.setReleaseStatus(0);
                notifyItemChanged(index);
            } else if (operation == 1) {
                worksT.setReleaseStatus(1);
                notifyItemChanged(index);
            } else if (operation == 2) {
                dataList.remove(index);
                notifyItemRangeChanged();
                if (CollectionUtils.isEmpty(dataList)) {
                    // For example, removing the only remaining item (size 1 → 0) calls
                    // onClickIvBackView(null, -1), so that handler must accept a null works.
                    listener.onClickIvBackView(null, -1);
                }
            }
        });
    }

    public void setOnItemViewClickListener(OnItemViewClickListener listener) {
        this.listener = listener;
    }

    public void setOnAddPlayCountListener(OnAddPlayCountListener onAddPlayCountListener) {
        this.onAddPlayCountListener = onAddPlayCountListener;
    }

    public interface OnItemViewClickListener {
        void onClickIvBackView(Works works, int position);

        void onClickIvHeadImageView(Works works, int position);

        void onClickIvAttentionView(Works works, int position);

        void onClickTvPraiseView(Works works, int position);

        void onClickTvCommentsView(Works works, int position);

        void onClickTvShareView(Works works, int position);

        void onClickLlGotoRecordView(Works works, int position);

        void onClickTvWorksSettingView(Works works, int position);
    }

    /**
     * Keeps the position and Works from the last bind so onViewRecycled can undo that bind's
     * preload task.
     */
    public static class ItemViewHolder extends ViewHolder<ItemWorksDetailsPlayListBinding> {
        public int position;
        public boolean isInit;
        public Works data;

        public ItemViewHolder(@NonNull ItemWorksDetailsPlayListBinding binding) {
            super(binding);
            // Lets code that holds only the item view get this holder back through getTag.
            itemView.setTag(this);
        }
    }
}

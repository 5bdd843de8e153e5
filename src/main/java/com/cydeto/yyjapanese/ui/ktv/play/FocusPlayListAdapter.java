/*
 * Binds each followed-author work to a list row that shows the author, like/comment/share counts
 * and an embedded video control, and routes row taps to listeners set by the hosting screen. Two
 * public positions track playback. currentPlayPosition is the row now playing, and
 * lastPlayPosition is the row that was playing before the player went idle; both are -1 for none.
 * The fragment writes them, and the play button reads currentPlayPosition to choose between
 * resuming in place and asking for a new row. Each holder tags its item view with itself and
 * stores its bound position, so scroll code can map a child view back to a data row.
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
import com.cydeto.yyjapanese.databinding.ItemFocusPlayListBinding;
import com.cydeto.yyjapanese.entity.ktv.Works;
import com.cydeto.yyjapanese.ui.ktv.BaseWorksAdapter;

/**
 * 我关注的人的视频播放列表
 */
public class FocusPlayListAdapter extends BaseWorksAdapter<ItemFocusPlayListBinding> {

    /**
     * -1 means no row is playing; the play button compares its own row against this value.
     */
    public int currentPlayPosition = -1;
    /**
     * Copied from currentPlayPosition when the player goes idle, so the same row can be restarted
     * when the screen resumes.
     */
    public int lastPlayPosition = -1;

    private OnClickPlayListener listener;

    private OnClickItemViewListener onClickItemViewListener = null;

    private OnAddPlayCountListener onAddPlayCountListener = null;

    public void setOnAddPlayCountListener(OnAddPlayCountListener onAddPlayCountListener) {
        this.onAddPlayCountListener = onAddPlayCountListener;
    }

    @Override
    public ViewHolder<ItemFocusPlayListBinding> onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ItemViewHolder(initViewBinding(parent, viewType));
    }

    @Override
    protected ItemFocusPlayListBinding initViewBinding(ViewGroup parent, int viewType) {
        return ItemFocusPlayListBinding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
    }

    @Override
    protected void initItemValues(ViewHolder<ItemFocusPlayListBinding> holder, Works works, int position) {
        ItemViewHolder vh = (ItemViewHolder) holder;
        // Only the last row gets the bottom margin. The else branch resets it to 0 because holders
        // are recycled, and a row that was once last would otherwise keep the margin.
        if (position == getItemCount() - 1) {
            ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).bottomMargin = App.getAppContext()
                    .getResources().getDimensionPixelOffset(R.dimen.dp_15);
        } else {
            ((RecyclerView.LayoutParams) holder.itemView.getLayoutParams()).bottomMargin = 0;
        }
        vh.binding.ivHead.setImageURI(works.getHeadImg());
        vh.binding.tvAuthorName.setText(works.getAuthorName());

        vh.binding.ivPraiseNumber.setImageResource(works.isLike() ? R.drawable.icon_praise_selected : R.drawable.icon_praise_unselected);

        vh.binding.tvPraiseNumber.setText(String.valueOf(works.getThumbCount()));
        vh.binding.tvCommentsNumber.setText(String.valueOf(works.getCommentCount()));
        vh.binding.tvShareNumber.setText(String.valueOf(works.getShareCount()));

        vh.binding.controlView.setCoverImage(works.getBackgroundImg());

        // Every play-state change of this row's control is forwarded with the row's work and
        // position; the count listener decides which states matter.
        vh.binding.controlView.setOnWorksPlayListener(playState -> {
            if (onAddPlayCountListener != null) {
                onAddPlayCountListener.onAddPlayCount(playState, works, position);
            }
        });

        // Stored so code that only has the item view, reaching the holder through its tag, can
        // tell which data row it shows.
        vh.position = position;
        // Handlers are attached only if a play listener exists at bind time; once attached, they
        // call whatever listener the field holds at click time.
        if (listener != null) {
            vh.binding.ivHead.setOnClickListener(view -> {
                listener.toAuthorHomePage(works, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            vh.binding.tvAuthorName.setOnClickListener(view -> {
                listener.toAuthorHomePage(works, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // Like and share use single debouncing, so rapid repeated taps fire the callback once
            // within the debounce window.
            ClickUtils.applySingleDebouncing(new View[]{holder.binding.llPraiseNumber}, view -> {
                listener.onThumbUp(works, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            ClickUtils.applySingleDebouncing(new View[]{holder.binding.llShareNumber}, view -> {
                listener.onShare(works, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            vh.binding.controlView.ivPlay.setOnClickListener(view -> {
                // A tap on the row already marked current calls start on its control directly; any
                // other row goes to the listener, which in the fragment moves the shared player
                // there.
                if (position == currentPlayPosition) {
                    vh.binding.controlView.start();
                } else {
                    listener.onClickPlay(works, position);
                }
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
            // A tap on the control's root, outside the play button, opens the detail page instead
            // of playing.
            vh.binding.controlView.root.setOnClickListener(view -> {
                listener.toSongDetail(works, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
        // The record button is wired only when its listener was set before this row was bound.
        if (onClickItemViewListener != null) {
            vh.binding.llGotoRecord.setOnClickListener(view -> {
                onClickItemViewListener.onClickLlGotoRecord(works, position);
                SensorsDataAutoTrackHelper.trackViewOnClick(view);
            });
        }
    }


    public void setOnClickPlayListener(OnClickPlayListener listener) {
        this.listener = listener;
    }

    public void setOnClickItemViewListener(OnClickItemViewListener onClickItemViewListener) {
        this.onClickItemViewListener = onClickItemViewListener;
    }


    public static class ItemViewHolder extends ViewHolder<ItemFocusPlayListBinding> {
        public ItemViewHolder(ItemFocusPlayListBinding binding) {
            super(binding);
            // The tag lets the fragment recover this holder from a child view found through the
            // layout manager or the RecyclerView.
            itemView.setTag(this);
        }

        public int position;
    }

    public interface OnClickItemViewListener {
        void onClickLlGotoRecord(Works works, int position);
    }
}

/*
 * Shows a scene dialogue as a list of chat bubbles and tracks which sentence is playing. Each
 * sentence's isSelect() flag picks the layout: the role bubble when true, the NPC bubble when
 * false. Both binders fill in the avatar, name, text and an optional translation. They also start
 * or stop the speaker animation by comparing the row position with playPosition. Tapping a row
 * that is not playing stores that position, refreshes the rows and notifies the listener. The host
 * can read, set or clear playPosition, and can flip the translation flag before it asks for a
 * redraw.
 */
package com.cydeto.yyjapanese.ui.fifty.scenedialogue.play;

import android.graphics.drawable.AnimationDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.FileUtils;
import com.blankj.utilcode.util.UriUtils;
import com.sensorsdata.analytics.android.sdk.SensorsDataAutoTrackHelper;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.lib.base.adapter.holder.ViewHolder;
import com.cydeto.yyjapanese.databinding.ItemNpcDialogueV2Binding;
import com.cydeto.yyjapanese.databinding.ItemRoleDialogueV2Binding;
import com.cydeto.yyjapanese.entity.fifty.Sentence;

public class ScenePlayAdapter extends BaseAdapter<ViewBinding, Sentence> {
    /**
     * View-type ids returned by getItemViewType and checked again in initViewBinding.
     */
    private final int NPC_DIALOGUE = 1;
    private final int ROLE_DIALOGUE = 2;
    /**
     * Adapter index of the sentence whose audio is playing, or -1 when nothing plays.
     */
    private int playPosition = -1;
    private boolean isTranslation = true;
    private OnClickDialoguePlayListener listener = null;

    public interface OnClickDialoguePlayListener {
        void onDialoguePlay(Sentence dialogue, int position);
    }

    @Override
    protected ViewBinding initViewBinding(ViewGroup parent, int viewType) {
        if (viewType == NPC_DIALOGUE) {
            return ItemNpcDialogueV2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        } else if (viewType == ROLE_DIALOGUE) {
            return ItemRoleDialogueV2Binding.inflate(LayoutInflater.from(parent.getContext()), parent, false);
        }
        // Only reached if a view type other than the two constants comes in; getItemViewType never
        // returns one.
        return null;
    }

    @Override
    protected void initItemValues(ViewHolder<ViewBinding> holder, Sentence item, int position) {
        if (holder.binding instanceof ItemNpcDialogueV2Binding) {
            initItemNpcDialogueValues((ItemNpcDialogueV2Binding) holder.binding, item, position);
        } else if (holder.binding instanceof ItemRoleDialogueV2Binding) {
            initItemRoleDialogueValues((ItemRoleDialogueV2Binding) holder.binding, item, position);
        }
    }

    @Override
    public int getItemViewType(int position) {
        // A selected sentence is drawn as the role side and any other sentence as the NPC side.
        if (dataList.get(position).isSelect()) {
            return ROLE_DIALOGUE;
        } else {
            return NPC_DIALOGUE;
        }
    }

    public void setOnClickDialoguePlayListener(OnClickDialoguePlayListener listener) {
        this.listener = listener;
    }

    /**
     * Only stores the index and does not refresh any row, so the caller must trigger the rebind
     * itself.
     */
    public void setPlayPosition(int playPosition) {
        this.playPosition = playPosition;
    }

    public boolean isTranslation() {
        return isTranslation;
    }

    /**
     * Flips the flag without notifying; rows show or hide their translation the next time they are
     * bound.
     */
    public void switchTranslation() {
        this.isTranslation = !this.isTranslation;
    }

    private void initItemNpcDialogueValues(ItemNpcDialogueV2Binding binding, Sentence item, int position) {
        binding.ivHeadImage.setImageURI(UriUtils.file2Uri(FileUtils.getFileByPath(item.getHeadImg())));
        binding.tvName.setText(item.getRoleName());
        binding.tvContent.setText(item.getSpeakContent());

        if (isTranslation) {
            binding.tvTranslation.setVisibility(View.VISIBLE);
            binding.tvTranslation.setText(item.getTranslate());
        } else {
            binding.tvTranslation.setVisibility(View.GONE);
        }

        // The cast requires the ivAudioPlay drawable in the layout to be an AnimationDrawable.
        AnimationDrawable drawable = (AnimationDrawable) binding.ivAudioPlay.getDrawable();
        if (playPosition == position) {
            // Checking isRunning keeps a rebind of the playing row from restarting the animation
            // from its first frame.
            if (!drawable.isRunning()) {
                drawable.start();
            }
        } else {
            drawable.stop();
            // With restart true, the stopped animation is set back to its first frame, so idle
            // rows show a still speaker icon.
            drawable.setVisible(true, true);
        }

        binding.getRoot().setOnClickListener(v -> {
            // Tapping the row that is already playing only records the analytics click.
            if (playPosition != position) {
                playPosition = position;
                // Refreshes the rows so that each one rebinds against the new playPosition: the
                // old row stops and the new one animates.
                notifyItemRangeChanged();
                if (listener != null) {
                    listener.onDialoguePlay(item, playPosition);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    private void initItemRoleDialogueValues(ItemRoleDialogueV2Binding binding, Sentence item, int position) {
        binding.ivHeadImage.setImageURI(UriUtils.file2Uri(FileUtils.getFileByPath(item.getHeadImg())));
        binding.tvName.setText(item.getRoleName());
        binding.tvContent.setText(item.getSpeakContent());

        if (isTranslation) {
            binding.tvTranslation.setVisibility(View.VISIBLE);
            binding.tvTranslation.setText(item.getTranslate());
        } else {
            binding.tvTranslation.setVisibility(View.GONE);
        }

        AnimationDrawable drawable = (AnimationDrawable) binding.ivAudioPlay.getDrawable();
        // Same start and stop rule as the NPC binder, so both bubble types follow the same
        // playPosition.
        if (playPosition == position) {
            if (!drawable.isRunning()) {
                drawable.start();
            }
        } else {
            drawable.stop();
            drawable.setVisible(true, true);
        }

        binding.getRoot().setOnClickListener(v -> {
            if (playPosition != position) {
                playPosition = position;
                notifyItemRangeChanged();
                if (listener != null) {
                    listener.onDialoguePlay(item, playPosition);
                }
            }
            SensorsDataAutoTrackHelper.trackViewOnClick(v);
        });
    }

    /**
     * Clears the playing state and rebinds only the row that was playing, which stops its
     * animation; does nothing if no row is playing.
     */
    public void initializePlayPosition() {
        int temp = playPosition;
        if (playPosition != -1) {
            playPosition = -1;
            notifyItemChanged(temp);
        }
    }

    public int getPlayPosition() {
        return this.playPosition;
    }

    /**
     * 判断position是否在当前播放的句子范围之外
     */
    public boolean isOutsideOfPlayPosition(int position) {
        if (playPosition == -1) return true;

        Sentence item = dataList.get(playPosition);
        if (item == null) return true;

        // The bounds are inclusive. For a playing sentence with start 10 and end 20, position 15
        // gives false, while 9 and 21 give true.
        return position < item.getStartPosition() || position > item.getEndPosition();
    }
}

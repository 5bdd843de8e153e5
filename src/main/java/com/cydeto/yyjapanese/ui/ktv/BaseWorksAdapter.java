/*
 * Keeps a list of works in sync with like, follow, comment and share changes made elsewhere,
 * updating the matching rows in place and redrawing only those rows. handUiMessage is the entry
 * point: it reads the message id and payload and calls one of the four update methods. The like
 * and follow updates change every matching row, while the comment and share updates change only
 * the first row with that work id.
 */
package com.cydeto.yyjapanese.ui.ktv;

import android.os.Bundle;

import androidx.viewbinding.ViewBinding;

import com.blankj.utilcode.util.StringUtils;
import com.blankj.utilcode.util.UiMessageUtils;
import com.cydeto.lib.base.adapter.BaseAdapter;
import com.cydeto.yyjapanese.entity.ktv.Works;

import java.util.Optional;
import java.util.concurrent.atomic.AtomicInteger;
import java.util.stream.Collectors;

public abstract class BaseWorksAdapter<VB extends ViewBinding> extends BaseAdapter<VB, Works> {


    /**
     * 更新点赞状态
     */
    public void updatePraiseStatus(String opusId, boolean isLike) {
        // Counter that stamps each work with its list index as the stream passes it, so the row to
        // refresh can be found again after filtering. In a list of three where items 0 and 2 share
        // the id, rows 0 and 2 are both updated and notified.
        AtomicInteger position = new AtomicInteger();
        dataList
                .stream()
                .peek(worksDetailsBean -> worksDetailsBean.setIndexPosition(position.getAndIncrement()))
                .filter(worksDetailsBean -> StringUtils.equals(opusId, worksDetailsBean.getOpusId()))
                .collect(Collectors.toList())
                .forEach(worksDetailsBean -> {
                    int index = worksDetailsBean.getIndexPosition();
                    dataList.get(index).setLike(isLike);
                    dataList.get(index).updateThumbCount(isLike);
                    notifyItemChanged(index);
                });
    }

    /**
     * 更新关注状态
     *
     * @param author      被关注的人（用户id)
     * @param isAttention 是否关注 true:已经关注 false:未关注
     */
    public void updateAttentionStatus(String author, boolean isAttention) {

        // Same index stamping as in updatePraiseStatus, here matching by author so every work by
        // that user gets the new follow state.
        AtomicInteger position = new AtomicInteger();

        dataList
                .stream()
                .peek(fDataBean -> fDataBean.setIndexPosition(position.getAndIncrement()))
                .filter(worksDetailsBean -> StringUtils.equals(author, worksDetailsBean.getAuthor()))
                .collect(Collectors.toList())
                .forEach(worksDetailsBean -> {
                    int index = worksDetailsBean.getIndexPosition();
                    dataList.get(index).setFollow(isAttention);
                    notifyItemChanged(index);
                });
    }

    /**
     * 评论数量增加一条
     */
    public void updateCommentCount(String opusId) {
        // Only the first work with this id is touched, and indexOf finds its row so that only that
        // row is redrawn.
        Optional<Works> first = dataList.stream().filter(data -> data.getOpusId().equals(opusId)).findFirst();
        first.ifPresent(data -> {
            int i = dataList.indexOf(data);
            int finalI = i;
            data.addCommentCount();
            notifyItemChanged(finalI);
        });
    }

    public void updateShareCount(String opusId) {
        Optional<Works> first = dataList.stream().filter(data -> data.getOpusId().equals(opusId)).findFirst();
        first.ifPresent(data -> {
            int i = dataList.indexOf(data);
            int finalI = i;
            data.addShareCount();
            notifyItemChanged(finalI);
        });
    }

    /**
     * Ids 1080 and 1100 expect a Bundle with worksId (1080 also isLike), 1081 a Bundle with
     * authorId and isAttention, and 1084 a plain String work id; any other id is ignored.
     */
    public void handUiMessage(UiMessageUtils.UiMessage message) {
        if (message.getId() == 1080) {
            Bundle obj = (Bundle) message.getObject();
            updatePraiseStatus(obj.getString("worksId"), obj.getBoolean("isLike"));
        } else if (message.getId() == 1081) {
            Bundle objBundle = (Bundle) message.getObject();
            updateAttentionStatus(objBundle.getString("authorId"), objBundle.getBoolean("isAttention"));
        } else if (message.getId() == 1084) {
            String objWorksId = (String) message.getObject();
            updateCommentCount(objWorksId);
        } else if (message.getId() == 1100) {
            Bundle obj = (Bundle) message.getObject();
            updateShareCount(obj.getString("worksId"));
        }

    }
}

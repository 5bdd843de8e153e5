/*
 * Binds the item_kjiang_follwer_song layout. inflate creates the tree under a
 * ShapeConstraintLayout root, and bind collects sixteen child views: the singer-info and
 * operate-info blocks, a head image, name, description, play icon, SeekBar, and icons, groups and
 * count texts for comment, praise and share. Lookups run one at a time in field order. The first
 * id that finds nothing ends the block and is reported in a NullPointerException, and the binding
 * is built only when all sixteen exist. Every field is final and set once in the constructor, so a
 * binding stays tied to the one view tree it was made from.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.layout.ShapeRelativeLayout;
import com.cydeto.yyjapanese.R;

public final class ItemKjiangFollwerSongBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clOperateInfo;

  @NonNull
  public final ImageView ivCommentIcon;

  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivPraiseIcon;

  @NonNull
  public final ImageView ivShareIcon;

  @NonNull
  public final LinearLayout llComment;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final ShapeRelativeLayout rlSingerInfo;

  @NonNull
  public final SeekBar sbProgress;

  @NonNull
  public final TextView tvCommentsNumber;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraiseNumber;

  @NonNull
  public final TextView tvProductionDesc;

  @NonNull
  public final TextView tvShareNumber;

  /**
   * Private, so instances come only from bind, which has already found every argument. Several
   * parameters share a type (four ImageViews, three LinearLayouts, five TextViews), so a swapped
   * argument would still compile and silently bind the wrong view.
   */
  private ItemKjiangFollwerSongBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull ShapeConstraintLayout clOperateInfo, @NonNull ImageView ivCommentIcon,
      @NonNull SimpleDraweeView ivHead, @NonNull ImageView ivPlay, @NonNull ImageView ivPraiseIcon,
      @NonNull ImageView ivShareIcon, @NonNull LinearLayout llComment,
      @NonNull LinearLayout llPraise, @NonNull LinearLayout llShare,
      @NonNull ShapeRelativeLayout rlSingerInfo, @NonNull SeekBar sbProgress,
      @NonNull TextView tvCommentsNumber, @NonNull TextView tvName, @NonNull TextView tvPraiseNumber,
      @NonNull TextView tvProductionDesc, @NonNull TextView tvShareNumber) {
    this.rootView = rootView;
    this.clOperateInfo = clOperateInfo;
    this.ivCommentIcon = ivCommentIcon;
    this.ivHead = ivHead;
    this.ivPlay = ivPlay;
    this.ivPraiseIcon = ivPraiseIcon;
    this.ivShareIcon = ivShareIcon;
    this.llComment = llComment;
    this.llPraise = llPraise;
    this.llShare = llShare;
    this.rlSingerInfo = rlSingerInfo;
    this.sbProgress = sbProgress;
    this.tvCommentsNumber = tvCommentsNumber;
    this.tvName = tvName;
    this.tvPraiseNumber = tvPraiseNumber;
    this.tvProductionDesc = tvProductionDesc;
    this.tvShareNumber = tvShareNumber;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemKjiangFollwerSongBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemKjiangFollwerSongBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is never delegated to the inflater, since that would return the parent and bind
    // would cast it as the root; addView below attaches the real root when attachToParent is true.
    View root = inflater.inflate(R.layout.item_kjiang_follwer_song, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemKjiangFollwerSongBinding bind(@NonNull View rootView) {
    // Records each id before its lookup so the code after the labelled block can name the first
    // view that came back null.
    int id;
    missingId: {
      id = R.id.cl_operate_info;
      // findChildViewById searches beneath rootView, and its result is cast to the declared type
      // on assignment. A view with the right id but another class therefore throws
      // ClassCastException here rather than the missing-view error.
      ShapeConstraintLayout clOperateInfo = ViewBindings.findChildViewById(rootView, id);
      if (clOperateInfo == null) {
        break missingId;
      }

      id = R.id.iv_comment_icon;
      // The three icons and the play button are all ImageView, so only the id separates them; if
      // two of these ids resolved to one view, both fields would hold it without any error.
      ImageView ivCommentIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentIcon == null) {
        break missingId;
      }

      id = R.id.iv_head;
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_play;
      ImageView ivPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivPlay == null) {
        break missingId;
      }

      id = R.id.iv_praise_icon;
      ImageView ivPraiseIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivPraiseIcon == null) {
        break missingId;
      }

      id = R.id.iv_share_icon;
      ImageView ivShareIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivShareIcon == null) {
        break missingId;
      }

      id = R.id.ll_comment;
      LinearLayout llComment = ViewBindings.findChildViewById(rootView, id);
      if (llComment == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.ll_share;
      LinearLayout llShare = ViewBindings.findChildViewById(rootView, id);
      if (llShare == null) {
        break missingId;
      }

      id = R.id.rl_singer_info;
      ShapeRelativeLayout rlSingerInfo = ViewBindings.findChildViewById(rootView, id);
      if (rlSingerInfo == null) {
        break missingId;
      }

      id = R.id.sb_progress;
      SeekBar sbProgress = ViewBindings.findChildViewById(rootView, id);
      if (sbProgress == null) {
        break missingId;
      }

      id = R.id.tv_comments_number;
      TextView tvCommentsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsNumber == null) {
        break missingId;
      }

      id = R.id.tv_name;
      TextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_praise_number;
      TextView tvPraiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNumber == null) {
        break missingId;
      }

      id = R.id.tv_production_desc;
      TextView tvProductionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvProductionDesc == null) {
        break missingId;
      }

      id = R.id.tv_share_number;
      TextView tvShareNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNumber == null) {
        break missingId;
      }

      // Arguments go in the constructor's parameter order. Same-typed pairs such as tvPraiseNumber
      // and tvShareNumber would compile if swapped, filling the wrong text.
      return new ItemKjiangFollwerSongBinding((ShapeConstraintLayout) rootView, clOperateInfo, ivCommentIcon, ivHead, ivPlay, ivPraiseIcon, ivShareIcon, llComment, llPraise, llShare, rlSingerInfo, sbProgress, tvCommentsNumber, tvName, tvPraiseNumber, tvProductionDesc, tvShareNumber);
    }
    // The resource name of the last id tried, e.g. ending in id/sb_progress when the SeekBar is
    // absent, becomes the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

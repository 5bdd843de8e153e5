/*
 * Binds the item_works_play_list layout. Its root is a CardView holding a WorksPlayControlView, a
 * FrameLayout container, author and attention views, and LinearLayouts with matching ImageViews
 * and count TextViews for comments, praise and share. inflate creates the tree and calls bind,
 * which looks up fifteen required children in a fixed order. The binding is built only if none is
 * missing; otherwise bind throws NullPointerException naming the first absent id.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.ui.ktv.play.view.WorksPlayControlView;

public final class ItemWorksPlayListBinding implements ViewBinding {
  /**
   * Unlike the public fields, this holds the root itself rather than a found child; getRoot
   * returns it typed as CardView.
   */
  @NonNull
  private final CardView rootView;

  /**
   * The field is typed as the app's own WorksPlayControlView, so the view under control_view must
   * be that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final WorksPlayControlView controlView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCommentsNumber;

  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final ImageView ivPraiseNumber;

  @NonNull
  public final ImageView ivShareNumber;

  @NonNull
  public final LinearLayout llCommentsNumber;

  @NonNull
  public final LinearLayout llPraiseNumber;

  @NonNull
  public final LinearLayout llShareNumber;

  /**
   * This field and tvFlag use ShapeTextView rather than plain TextView, so the layout must declare
   * that library type for both ids.
   */
  @NonNull
  public final ShapeTextView tvAttentionStatus;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCommentsNumber;

  @NonNull
  public final ShapeTextView tvFlag;

  @NonNull
  public final TextView tvPraiseNumber;

  @NonNull
  public final TextView tvShareNumber;

  /**
   * Only bind calls this private constructor, after each argument has passed its null check. That
   * check is why every public field can be marked NonNull.
   */
  private ItemWorksPlayListBinding(@NonNull CardView rootView,
      @NonNull WorksPlayControlView controlView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivCommentsNumber, @NonNull SimpleDraweeView ivHead,
      @NonNull ImageView ivPraiseNumber, @NonNull ImageView ivShareNumber,
      @NonNull LinearLayout llCommentsNumber, @NonNull LinearLayout llPraiseNumber,
      @NonNull LinearLayout llShareNumber, @NonNull ShapeTextView tvAttentionStatus,
      @NonNull TextView tvAuthorName, @NonNull TextView tvCommentsNumber,
      @NonNull ShapeTextView tvFlag, @NonNull TextView tvPraiseNumber,
      @NonNull TextView tvShareNumber) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.flContainer = flContainer;
    this.ivCommentsNumber = ivCommentsNumber;
    this.ivHead = ivHead;
    this.ivPraiseNumber = ivPraiseNumber;
    this.ivShareNumber = ivShareNumber;
    this.llCommentsNumber = llCommentsNumber;
    this.llPraiseNumber = llPraiseNumber;
    this.llShareNumber = llShareNumber;
    this.tvAttentionStatus = tvAttentionStatus;
    this.tvAuthorName = tvAuthorName;
    this.tvCommentsNumber = tvCommentsNumber;
    this.tvFlag = tvFlag;
    this.tvPraiseNumber = tvPraiseNumber;
    this.tvShareNumber = tvShareNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching; the caller becomes responsible for adding the
    // returned root to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater. The flag is applied by the addView just below,
    // which needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.item_works_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksPlayListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is set only on each failing branch. Every path that leaves the block by break has
      // assigned it, which is what lets the code after the block read id.
      WorksPlayControlView controlView = ViewBindings.findChildViewById(rootView, R.id.control_view);
      if (controlView == null) {
        id = R.id.control_view;
        break missingId;
      }

      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, R.id.fl_container);
      if (flContainer == null) {
        id = R.id.fl_container;
        break missingId;
      }

      ImageView ivCommentsNumber = ViewBindings.findChildViewById(rootView, R.id.iv_comments_number);
      if (ivCommentsNumber == null) {
        id = R.id.iv_comments_number;
        break missingId;
      }

      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, R.id.iv_head);
      if (ivHead == null) {
        id = R.id.iv_head;
        break missingId;
      }

      ImageView ivPraiseNumber = ViewBindings.findChildViewById(rootView, R.id.iv_praise_number);
      if (ivPraiseNumber == null) {
        id = R.id.iv_praise_number;
        break missingId;
      }

      ImageView ivShareNumber = ViewBindings.findChildViewById(rootView, R.id.iv_share_number);
      if (ivShareNumber == null) {
        id = R.id.iv_share_number;
        break missingId;
      }

      LinearLayout llCommentsNumber = ViewBindings.findChildViewById(rootView, R.id.ll_comments_number);
      if (llCommentsNumber == null) {
        id = R.id.ll_comments_number;
        break missingId;
      }

      LinearLayout llPraiseNumber = ViewBindings.findChildViewById(rootView, R.id.ll_praise_number);
      if (llPraiseNumber == null) {
        id = R.id.ll_praise_number;
        break missingId;
      }

      LinearLayout llShareNumber = ViewBindings.findChildViewById(rootView, R.id.ll_share_number);
      if (llShareNumber == null) {
        id = R.id.ll_share_number;
        break missingId;
      }

      ShapeTextView tvAttentionStatus = ViewBindings.findChildViewById(rootView, R.id.tv_attention_status);
      if (tvAttentionStatus == null) {
        id = R.id.tv_attention_status;
        break missingId;
      }

      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, R.id.tv_author_name);
      if (tvAuthorName == null) {
        id = R.id.tv_author_name;
        break missingId;
      }

      TextView tvCommentsNumber = ViewBindings.findChildViewById(rootView, R.id.tv_comments_number);
      if (tvCommentsNumber == null) {
        id = R.id.tv_comments_number;
        break missingId;
      }

      ShapeTextView tvFlag = ViewBindings.findChildViewById(rootView, R.id.tv_flag);
      if (tvFlag == null) {
        id = R.id.tv_flag;
        break missingId;
      }

      // The same tv_praise_number id is used in item_works_list. The lookup searches only under
      // this rootView, so the shared id does not mix up the two layouts.
      TextView tvPraiseNumber = ViewBindings.findChildViewById(rootView, R.id.tv_praise_number);
      if (tvPraiseNumber == null) {
        id = R.id.tv_praise_number;
        break missingId;
      }

      TextView tvShareNumber = ViewBindings.findChildViewById(rootView, R.id.tv_share_number);
      if (tvShareNumber == null) {
        id = R.id.tv_share_number;
        break missingId;
      }

      // The cast assumes the layout's top element is a CardView; any other root type throws
      // ClassCastException here.
      return new ItemWorksPlayListBinding((CardView) rootView, controlView, flContainer,
          ivCommentsNumber, ivHead, ivPraiseNumber, ivShareNumber, llCommentsNumber,
          llPraiseNumber, llShareNumber, tvAttentionStatus, tvAuthorName, tvCommentsNumber, tvFlag,
          tvPraiseNumber, tvShareNumber);
    }
    // For example, if ll_share_number and tv_flag were both absent, the search stops at
    // ll_share_number, and the message names only that id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_works_details_play_list layout: a title bar, a WorksDetailPlayControlView, a
 * FrameLayout container, and groups of image, text and LinearLayout views under a ConstraintLayout
 * root. inflate creates the tree and hands its root to bind. bind fetches eighteen required
 * children by id in a fixed order and passes them, with the root, to the private constructor. The
 * binding is built only when every lookup succeeds. The first child found missing ends the search
 * and is named in a NullPointerException.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.ui.ktv.play.view.WorksDetailPlayControlView;

public final class ItemWorksDetailsPlayListBinding implements ViewBinding {
  /**
   * This field is kept private and exposed through getRoot, which meets the ViewBinding contract
   * with the narrower ConstraintLayout return type.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleBar;

  /**
   * The field is typed as the app's own WorksDetailPlayControlView, so the view under control_view
   * must be that class, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final WorksDetailPlayControlView controlView;

  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivAttention;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivComments;

  @NonNull
  public final SimpleDraweeView ivHeadImage;

  @NonNull
  public final ImageView ivPraise;

  @NonNull
  public final ImageView ivShare;

  @NonNull
  public final LinearLayout llComments;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llShare;

  @NonNull
  public final TextView tvComments;

  @NonNull
  public final TextView tvDescription;

  /**
   * Declared as ShapeTextView rather than TextView, so the view under tv_expansion must be of that
   * library type for bind to succeed.
   */
  @NonNull
  public final ShapeTextView tvExpansion;

  @NonNull
  public final TextView tvPraise;

  @NonNull
  public final TextView tvShare;

  @NonNull
  public final TextView tvSongName;

  /**
   * Only bind calls this private constructor, and only after checking every argument for null.
   * That check is what backs the NonNull annotations on the public fields.
   */
  private ItemWorksDetailsPlayListBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleBar, @NonNull WorksDetailPlayControlView controlView,
      @NonNull FrameLayout flContainer, @NonNull ImageView ivAttention, @NonNull ImageView ivBack,
      @NonNull ImageView ivComments, @NonNull SimpleDraweeView ivHeadImage,
      @NonNull ImageView ivPraise, @NonNull ImageView ivShare, @NonNull LinearLayout llComments,
      @NonNull LinearLayout llPraise, @NonNull LinearLayout llShare, @NonNull TextView tvComments,
      @NonNull TextView tvDescription, @NonNull ShapeTextView tvExpansion,
      @NonNull TextView tvPraise, @NonNull TextView tvShare, @NonNull TextView tvSongName) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.controlView = controlView;
    this.flContainer = flContainer;
    this.ivAttention = ivAttention;
    this.ivBack = ivBack;
    this.ivComments = ivComments;
    this.ivHeadImage = ivHeadImage;
    this.ivPraise = ivPraise;
    this.ivShare = ivShare;
    this.llComments = llComments;
    this.llPraise = llPraise;
    this.llShare = llShare;
    this.tvComments = tvComments;
    this.tvDescription = tvDescription;
    this.tvExpansion = tvExpansion;
    this.tvPraise = tvPraise;
    this.tvShare = tvShare;
    this.tvSongName = tvSongName;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorksDetailsPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching. The inflater then has no parent to build the
    // root's layout parameters from, and the caller must add the root somewhere itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorksDetailsPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never delegated to the inflater; the flag is applied by the addView call just
    // below, which requires parent to be non-null when attachToParent is true.
    View root = inflater.inflate(R.layout.item_works_details_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorksDetailsPlayListBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup rather than on the failing branch. Whenever the block is
      // left by a break, id already holds the id that was just tried.
      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.control_view;
      WorksDetailPlayControlView controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_attention;
      ImageView ivAttention = ViewBindings.findChildViewById(rootView, id);
      if (ivAttention == null) {
        break missingId;
      }

      id = R.id.iv_back;
      ImageView ivBack = ViewBindings.findChildViewById(rootView, id);
      if (ivBack == null) {
        break missingId;
      }

      id = R.id.iv_comments;
      ImageView ivComments = ViewBindings.findChildViewById(rootView, id);
      if (ivComments == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      SimpleDraweeView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.iv_praise;
      ImageView ivPraise = ViewBindings.findChildViewById(rootView, id);
      if (ivPraise == null) {
        break missingId;
      }

      id = R.id.iv_share;
      ImageView ivShare = ViewBindings.findChildViewById(rootView, id);
      if (ivShare == null) {
        break missingId;
      }

      id = R.id.ll_comments;
      LinearLayout llComments = ViewBindings.findChildViewById(rootView, id);
      if (llComments == null) {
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

      id = R.id.tv_comments;
      TextView tvComments = ViewBindings.findChildViewById(rootView, id);
      if (tvComments == null) {
        break missingId;
      }

      id = R.id.tv_description;
      TextView tvDescription = ViewBindings.findChildViewById(rootView, id);
      if (tvDescription == null) {
        break missingId;
      }

      id = R.id.tv_expansion;
      ShapeTextView tvExpansion = ViewBindings.findChildViewById(rootView, id);
      if (tvExpansion == null) {
        break missingId;
      }

      id = R.id.tv_praise;
      TextView tvPraise = ViewBindings.findChildViewById(rootView, id);
      if (tvPraise == null) {
        break missingId;
      }

      id = R.id.tv_share;
      TextView tvShare = ViewBindings.findChildViewById(rootView, id);
      if (tvShare == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      // This line is reached only when all eighteen lookups returned non-null. The argument order
      // must match the constructor's parameter list: several neighbors share a type such as
      // ImageView or TextView, so a swap would still compile but bind the wrong views.
      return new ItemWorksDetailsPlayListBinding((ConstraintLayout) rootView, clTitleBar,
          controlView, flContainer, ivAttention, ivBack, ivComments, ivHeadImage, ivPraise, ivShare,
          llComments, llPraise, llShare, tvComments, tvDescription, tvExpansion, tvPraise, tvShare,
          tvSongName);
    }
    // For example, if both iv_back and tv_share were absent, the search stops at iv_back. The
    // message names iv_back's resource, and tv_share is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_ta_home_page layout, which combines an
 * AppBarLayout, a profile area with a head image and counters, a MagicIndicator and a ViewPager2.
 * The inflate overloads build the tree from that layout and hand its root to bind, which fetches
 * sixteen required descendants by id in a fixed order. The first id not found stops the lookups
 * and is reported as a NullPointerException carrying that id's resource name, so a returned
 * instance always has every field set. getRoot gives the LinearLayout at the top of the tree.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.facebook.drawee.view.SimpleDraweeView;
import com.google.android.material.appbar.AppBarLayout;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityTaHomePageBinding implements ViewBinding {
  /**
   * Top of the inflated tree, returned by getRoot. bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clAuthorInfo;

  /**
   * SimpleDraweeView is a Fresco view, so Fresco must be initialized before this layout is
   * inflated, and images are loaded into it through Fresco.
   */
  @NonNull
  public final SimpleDraweeView ivHeadImage;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llPraise;

  /**
   * magicIndicator and viewPager2 are only stored side by side and nothing here links them, so the
   * caller must connect the indicator to the pager.
   */
  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvAttentionNumber;

  @NonNull
  public final ShapeTextView tvAttentionStatus;

  @NonNull
  public final TextView tvFansNumber;

  @NonNull
  public final ShapeTextView tvFlag;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraiseNumber;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Private; only bind calls it, after all sixteen lookups have succeeded.
   */
  private ActivityTaHomePageBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBarLayout,
      @NonNull ConstraintLayout clAuthorInfo, @NonNull SimpleDraweeView ivHeadImage,
      @NonNull LinearLayout llAttention, @NonNull LinearLayout llFans, @NonNull LinearLayout llPraise,
      @NonNull MagicIndicator magicIndicator, @NonNull TitleBar titleBar,
      @NonNull TextView tvAttentionNumber, @NonNull ShapeTextView tvAttentionStatus,
      @NonNull TextView tvFansNumber, @NonNull ShapeTextView tvFlag, @NonNull TextView tvName,
      @NonNull TextView tvPraiseNumber, @NonNull TextView tvSignature,
      @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clAuthorInfo = clAuthorInfo;
    this.ivHeadImage = ivHeadImage;
    this.llAttention = llAttention;
    this.llFans = llFans;
    this.llPraise = llPraise;
    this.magicIndicator = magicIndicator;
    this.titleBar = titleBar;
    this.tvAttentionNumber = tvAttentionNumber;
    this.tvAttentionStatus = tvAttentionStatus;
    this.tvFansNumber = tvFansNumber;
    this.tvFlag = tvFlag;
    this.tvName = tvName;
    this.tvPraiseNumber = tvPraiseNumber;
    this.tvSignature = tvSignature;
    this.viewPager2 = viewPager2;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityTaHomePageBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout params are not resolved and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityTaHomePageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false so the layout's own top view is returned, while parent, if
    // given, still shapes its layout params.
    View root = inflater.inflate(R.layout.activity_ta_home_page, parent, false);
    if (attachToParent) {
      // Attached by hand so root stays the layout's top view. parent must be non-null when
      // attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityTaHomePageBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is assigned before each lookup, so a break leaves it naming the view that failed. If,
      // say, appBarLayout is found but cl_author_info is not, the exception names cl_author_info
      // and the other fourteen lookups never run.
      id = R.id.appBarLayout;
      AppBarLayout appBarLayout = ViewBindings.findChildViewById(rootView, id);
      if (appBarLayout == null) {
        break missingId;
      }

      id = R.id.cl_author_info;
      ConstraintLayout clAuthorInfo = ViewBindings.findChildViewById(rootView, id);
      if (clAuthorInfo == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      SimpleDraweeView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.ll_attention;
      LinearLayout llAttention = ViewBindings.findChildViewById(rootView, id);
      if (llAttention == null) {
        break missingId;
      }

      id = R.id.ll_fans;
      LinearLayout llFans = ViewBindings.findChildViewById(rootView, id);
      if (llFans == null) {
        break missingId;
      }

      id = R.id.ll_praise;
      LinearLayout llPraise = ViewBindings.findChildViewById(rootView, id);
      if (llPraise == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_attention_number;
      TextView tvAttentionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionNumber == null) {
        break missingId;
      }

      id = R.id.tv_attention_status;
      ShapeTextView tvAttentionStatus = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionStatus == null) {
        break missingId;
      }

      id = R.id.tv_fans_number;
      TextView tvFansNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      ShapeTextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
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

      id = R.id.tv_signature;
      TextView tvSignature = ViewBindings.findChildViewById(rootView, id);
      if (tvSignature == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // Argument order must match the constructor's parameter order. Several parameters share a
      // type such as TextView, so a swap would still compile but bind the wrong views.
      return new ActivityTaHomePageBinding((LinearLayout) rootView, appBarLayout, clAuthorInfo,
          ivHeadImage, llAttention, llFans, llPraise, magicIndicator, titleBar, tvAttentionNumber,
          tvAttentionStatus, tvFansNumber, tvFlag, tvName, tvPraiseNumber, tvSignature,
          viewPager2);
    }
    // Only a break reaches here, so id belongs to the missing view. getResourceName turns it into
    // the package:type/entry form used in the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of inflate and bind declare nothing.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

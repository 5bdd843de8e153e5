/*
 * Binds the fragment_my_production layout, rooted at a FrameLayout, to typed references for its
 * seventeen child views, among them an AppBarLayout, a MagicIndicator and a ViewPager2. inflate
 * creates the layout and passes the root to bind. bind resolves each child id in a fixed order,
 * stops at the first one missing and reports it in a NullPointerException, and otherwise calls the
 * private constructor so every public field is non-null. The root is cast to FrameLayout only
 * after all lookups pass, and getRoot returns it with that type.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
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
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

/**
 * 我的创作
 */
public final class FragmentMyProductionBinding implements ViewBinding {
  /**
   * Private and returned only by getRoot as a FrameLayout; it is the same view bind searched, cast
   * after every lookup succeeds.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final AppBarLayout appBarLayout;

  @NonNull
  public final ConstraintLayout clAuthorInfo;

  @NonNull
  public final SimpleDraweeView ivHeadImage;

  @NonNull
  public final LinearLayout llAttention;

  @NonNull
  public final LinearLayout llFans;

  @NonNull
  public final LinearLayout llPraise;

  @NonNull
  public final LinearLayout llSignature;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final TextView tvAttentionNumber;

  @NonNull
  public final TextView tvFansNumber;

  /**
   * tvFlag and tvLogin are ShapeTextView, not plain TextView, so callers get that class's methods
   * without casting; bind enforces the class at assignment.
   */
  @NonNull
  public final ShapeTextView tvFlag;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvPraiseNumber;

  @NonNull
  public final TextView tvSignature;

  @NonNull
  public final LinearLayout viewLoginHint;

  @NonNull
  public final ViewPager2 viewPager2;

  /**
   * Reached only from bind once all seventeen views exist; it stores them unchanged.
   */
  private FragmentMyProductionBinding(@NonNull FrameLayout rootView,
      @NonNull AppBarLayout appBarLayout, @NonNull ConstraintLayout clAuthorInfo,
      @NonNull SimpleDraweeView ivHeadImage, @NonNull LinearLayout llAttention,
      @NonNull LinearLayout llFans, @NonNull LinearLayout llPraise,
      @NonNull LinearLayout llSignature, @NonNull MagicIndicator magicIndicator,
      @NonNull TextView tvAttentionNumber, @NonNull TextView tvFansNumber,
      @NonNull ShapeTextView tvFlag, @NonNull ShapeTextView tvLogin, @NonNull TextView tvName,
      @NonNull TextView tvPraiseNumber, @NonNull TextView tvSignature,
      @NonNull LinearLayout viewLoginHint, @NonNull ViewPager2 viewPager2) {
    this.rootView = rootView;
    this.appBarLayout = appBarLayout;
    this.clAuthorInfo = clAuthorInfo;
    this.ivHeadImage = ivHeadImage;
    this.llAttention = llAttention;
    this.llFans = llFans;
    this.llPraise = llPraise;
    this.llSignature = llSignature;
    this.magicIndicator = magicIndicator;
    this.tvAttentionNumber = tvAttentionNumber;
    this.tvFansNumber = tvFansNumber;
    this.tvFlag = tvFlag;
    this.tvLogin = tvLogin;
    this.tvName = tvName;
    this.tvPraiseNumber = tvPraiseNumber;
    this.tvSignature = tvSignature;
    this.viewLoginHint = viewLoginHint;
    this.viewPager2 = viewPager2;
  }

  /**
   * Narrows ViewBinding.getRoot's View return to FrameLayout; no lookup happens here.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no parent-derived layout params and is left
   * unattached.
   */
  @NonNull
  public static FragmentMyProductionBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentMyProductionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the layout root itself; when attachToParent is
    // true the root is added below, and a null parent then throws NullPointerException from
    // addView.
    View root = inflater.inflate(R.layout.fragment_my_production, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Both inflate forms end in bind, so missing ids surface at inflation.
    return bind(root);
  }

  @NonNull
  public static FragmentMyProductionBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Every failed check breaks out of this label to the error code after it; only a complete pass
    // reaches the constructor call.
    missingId: {
      // Setting id before each search keeps it on the view being sought: if ll_fans and
      // view_pager2 were both absent, the break happens at ll_fans and only R.id.ll_fans is
      // reported.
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

      id = R.id.ll_signature;
      LinearLayout llSignature = ViewBindings.findChildViewById(rootView, id);
      if (llSignature == null) {
        break missingId;
      }

      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.tv_attention_number;
      TextView tvAttentionNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvAttentionNumber == null) {
        break missingId;
      }

      id = R.id.tv_fans_number;
      TextView tvFansNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvFansNumber == null) {
        break missingId;
      }

      id = R.id.tv_flag;
      // Assigning to a ShapeTextView local casts the found view, so a different class under
      // tv_flag throws ClassCastException here instead of the missing-view error.
      ShapeTextView tvFlag = ViewBindings.findChildViewById(rootView, id);
      if (tvFlag == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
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

      id = R.id.view_login_hint;
      LinearLayout viewLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginHint == null) {
        break missingId;
      }

      id = R.id.view_pager2;
      ViewPager2 viewPager2 = ViewBindings.findChildViewById(rootView, id);
      if (viewPager2 == null) {
        break missingId;
      }

      // A root that is not a FrameLayout fails this cast with ClassCastException after all lookups
      // have passed.
      return new FragmentMyProductionBinding((FrameLayout) rootView, appBarLayout, clAuthorInfo,
          ivHeadImage, llAttention, llFans, llPraise, llSignature, magicIndicator, tvAttentionNumber,
          tvFansNumber, tvFlag, tvLogin, tvName, tvPraiseNumber, tvSignature, viewLoginHint,
          viewPager2);
    }
    // getResourceName gives the package:type/name of the id left by the failed lookup for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

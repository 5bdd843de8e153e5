/*
 * Wraps the item_course_banner layout, whose root is a CardView, and exposes its banner, the two
 * ShapeConstraintLayout panels and their icons and text views as fields. Callers either inflate
 * the layout with one of the inflate overloads or hand an existing root to bind, and both routes
 * end in bind, which looks up every child by id before the private constructor runs. A binding is
 * therefore either complete, with all nine child fields non-null, or never created because bind
 * threw.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import cn.bingoogolapple.bgabanner.BGABanner;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.cydeto.yyjapanese.R;

public final class ItemCourseBannerBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which the ViewBinding interface requires; typed as
   * CardView so callers get the concrete root without a cast.
   */
  @NonNull
  private final CardView rootView;

  @NonNull
  public final BGABanner banner;

  @NonNull
  public final ShapeConstraintLayout clCourseCollect;

  @NonNull
  public final ShapeConstraintLayout clMySubscription;

  @NonNull
  public final ImageView ivCollectionIcon;

  @NonNull
  public final ImageView ivSubscriptionIcon;

  @NonNull
  public final TextView tvCollectionCount;

  @NonNull
  public final TextView tvCollectionText;

  @NonNull
  public final TextView tvSubscriptionCount;

  @NonNull
  public final TextView tvSubscriptionText;

  private ItemCourseBannerBinding(@NonNull CardView rootView, @NonNull BGABanner banner,
      @NonNull ShapeConstraintLayout clCourseCollect,
      @NonNull ShapeConstraintLayout clMySubscription, @NonNull ImageView ivCollectionIcon,
      @NonNull ImageView ivSubscriptionIcon, @NonNull TextView tvCollectionCount,
      @NonNull TextView tvCollectionText, @NonNull TextView tvSubscriptionCount,
      @NonNull TextView tvSubscriptionText) {
    this.rootView = rootView;
    this.banner = banner;
    this.clCourseCollect = clCourseCollect;
    this.clMySubscription = clMySubscription;
    this.ivCollectionIcon = ivCollectionIcon;
    this.ivSubscriptionIcon = ivSubscriptionIcon;
    this.tvCollectionCount = tvCollectionCount;
    this.tvCollectionText = tvCollectionText;
    this.tvSubscriptionCount = tvSubscriptionCount;
    this.tvSubscriptionText = tvSubscriptionText;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCourseBannerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root gets no layout params from a container and stays
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCourseBannerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Always passes false to the inflater and attaches by hand below, so here the parent only
    // supplies layout params; attachToRoot true needs a non-null parent, or addView throws
    // NullPointerException.
    View root = inflater.inflate(R.layout.item_course_banner, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCourseBannerBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it still names the child that was
    // not found.
    int id;
    // Any failed lookup breaks out of this labeled block, which skips the return and falls through
    // to the throw below.
    missingId: {
      id = R.id.banner;
      // Lookups run in a fixed order and stop at the first null. If banner is found but
      // cl_course_collect is not, the message names cl_course_collect and the later seven ids are
      // never searched.
      BGABanner banner = ViewBindings.findChildViewById(rootView, id);
      if (banner == null) {
        break missingId;
      }

      id = R.id.cl_course_collect;
      ShapeConstraintLayout clCourseCollect = ViewBindings.findChildViewById(rootView, id);
      if (clCourseCollect == null) {
        break missingId;
      }

      id = R.id.cl_my_subscription;
      ShapeConstraintLayout clMySubscription = ViewBindings.findChildViewById(rootView, id);
      if (clMySubscription == null) {
        break missingId;
      }

      id = R.id.iv_collection_icon;
      ImageView ivCollectionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivCollectionIcon == null) {
        break missingId;
      }

      id = R.id.iv_subscription_icon;
      ImageView ivSubscriptionIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivSubscriptionIcon == null) {
        break missingId;
      }

      id = R.id.tv_collection_count;
      TextView tvCollectionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionCount == null) {
        break missingId;
      }

      id = R.id.tv_collection_text;
      TextView tvCollectionText = ViewBindings.findChildViewById(rootView, id);
      if (tvCollectionText == null) {
        break missingId;
      }

      id = R.id.tv_subscription_count;
      TextView tvSubscriptionCount = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionCount == null) {
        break missingId;
      }

      id = R.id.tv_subscription_text;
      TextView tvSubscriptionText = ViewBindings.findChildViewById(rootView, id);
      if (tvSubscriptionText == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a CardView, and it runs only after
      // all nine children were found.
      return new ItemCourseBannerBinding((CardView) rootView, banner, clCourseCollect,
          clMySubscription, ivCollectionIcon, ivSubscriptionIcon, tvCollectionCount,
          tvCollectionText, tvSubscriptionCount, tvSubscriptionText);
    }
    // Turns the numeric id into a readable name such as com.cydeto.yyjapanese:id/banner for the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means no caller ever holds a binding with a null child field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

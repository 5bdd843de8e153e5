/*
 * Binds the activity_ktv_home layout: a ConstraintLayout root with a title bar container, a
 * MagicIndicator, a back image and a ViewPager2. inflate builds the view tree and passes the root
 * to bind, which looks up the four children by id and constructs the binding only when all are
 * present. The fields are final, so the binding points at the same views for its whole lifetime.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.cydeto.yyjapanese.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityKtvHomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clTitleBar;

  @NonNull
  public final MagicIndicator indicator;

  @NonNull
  public final ImageView ivBackHome;

  @NonNull
  public final ViewPager2 vpKtv;

  private ActivityKtvHomeBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clTitleBar, @NonNull MagicIndicator indicator,
      @NonNull ImageView ivBackHome, @NonNull ViewPager2 vpKtv) {
    this.rootView = rootView;
    this.clTitleBar = clTitleBar;
    this.indicator = indicator;
    this.ivBackHome = ivBackHome;
    this.vpKtv = vpKtv;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityKtvHomeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKtvHomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout parameters only; addView below attaches the root when requested,
    // which needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_ktv_home, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKtvHomeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups stop at the first null. If iv_back_home is absent, cl_title_bar and indicator are
    // found, and id holds R.id.iv_back_home when control jumps past the block.
    missingId: {
      id = R.id.cl_title_bar;
      ConstraintLayout clTitleBar = ViewBindings.findChildViewById(rootView, id);
      if (clTitleBar == null) {
        break missingId;
      }

      id = R.id.indicator;
      MagicIndicator indicator = ViewBindings.findChildViewById(rootView, id);
      if (indicator == null) {
        break missingId;
      }

      id = R.id.iv_back_home;
      ImageView ivBackHome = ViewBindings.findChildViewById(rootView, id);
      if (ivBackHome == null) {
        break missingId;
      }

      id = R.id.vp_ktv;
      ViewPager2 vpKtv = ViewBindings.findChildViewById(rootView, id);
      if (vpKtv == null) {
        break missingId;
      }

      // The cast fails with ClassCastException if the inflated root is not a ConstraintLayout.
      return new ActivityKtvHomeBinding((ConstraintLayout) rootView, clTitleBar, indicator,
          ivBackHome, vpKtv);
    }
    // Converts the failing id to its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

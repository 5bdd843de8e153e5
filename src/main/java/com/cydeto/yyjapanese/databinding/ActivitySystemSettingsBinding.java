/*
 * Holds typed references to the views of the activity_system_settings layout, so callers need no
 * repeated findViewById calls. Either inflate overload builds the view tree from that layout and
 * passes its root to bind. bind looks up ten required descendants by id and stores them in public
 * final fields. The lookups run in a fixed order and stop at the first id not found, which becomes
 * a NullPointerException naming that id, so an instance exists only when every view was found.
 * getRoot returns the LinearLayout at the top of the tree for the caller to show or attach.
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

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class ActivitySystemSettingsBinding implements ViewBinding {
  /**
   * Top view of the inflated tree. bind casts the passed view to LinearLayout, so a layout whose
   * root is another type fails there with a ClassCastException.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clAboutUs;

  @NonNull
  public final ConstraintLayout clClearCache;

  @NonNull
  public final ConstraintLayout clPrivacyPolicy;

  @NonNull
  public final ConstraintLayout clUserAgreement;

  @NonNull
  public final ConstraintLayout clVersionUpdate;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvCancelAccount;

  @NonNull
  public final TextView tvClearCache;

  @NonNull
  public final ShapeTextView tvExitAccount;

  @NonNull
  public final TextView tvVersionUpdate;

  /**
   * Private, so bind is the only way to get an instance, and every field is set from a lookup that
   * succeeded.
   */
  private ActivitySystemSettingsBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clAboutUs, @NonNull ConstraintLayout clClearCache,
      @NonNull ConstraintLayout clPrivacyPolicy, @NonNull ConstraintLayout clUserAgreement,
      @NonNull ConstraintLayout clVersionUpdate, @NonNull TitleBar titleBar,
      @NonNull TextView tvCancelAccount, @NonNull TextView tvClearCache,
      @NonNull ShapeTextView tvExitAccount, @NonNull TextView tvVersionUpdate) {
    this.rootView = rootView;
    this.clAboutUs = clAboutUs;
    this.clClearCache = clClearCache;
    this.clPrivacyPolicy = clPrivacyPolicy;
    this.clUserAgreement = clUserAgreement;
    this.clVersionUpdate = clVersionUpdate;
    this.titleBar = titleBar;
    this.tvCancelAccount = tvCancelAccount;
    this.tvClearCache = tvClearCache;
    this.tvExitAccount = tvExitAccount;
    this.tvVersionUpdate = tvVersionUpdate;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_ attributes are not turned into layout params and
    // nothing is attached; the caller must add getRoot() to a window or parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySystemSettingsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so the inflater returns the layout's own top view rather
    // than parent; parent still supplies layout params for that view.
    View root = inflater.inflate(R.layout.activity_system_settings, parent, false);
    if (attachToParent) {
      // Adding by hand after inflation keeps root pointing at the layout's top view, which bind
      // needs. A null parent with attachToParent true throws here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySystemSettingsBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break carries the id of the view that failed. For
      // example, if the first two views are found but cl_privacy_policy is not, id holds
      // R.id.cl_privacy_policy and the remaining seven lookups are skipped.
      id = R.id.cl_about_us;
      ConstraintLayout clAboutUs = ViewBindings.findChildViewById(rootView, id);
      if (clAboutUs == null) {
        break missingId;
      }

      id = R.id.cl_clear_cache;
      ConstraintLayout clClearCache = ViewBindings.findChildViewById(rootView, id);
      if (clClearCache == null) {
        break missingId;
      }

      id = R.id.cl_privacy_policy;
      ConstraintLayout clPrivacyPolicy = ViewBindings.findChildViewById(rootView, id);
      if (clPrivacyPolicy == null) {
        break missingId;
      }

      id = R.id.cl_user_agreement;
      ConstraintLayout clUserAgreement = ViewBindings.findChildViewById(rootView, id);
      if (clUserAgreement == null) {
        break missingId;
      }

      id = R.id.cl_version_update;
      ConstraintLayout clVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (clVersionUpdate == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_cancel_account;
      TextView tvCancelAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvCancelAccount == null) {
        break missingId;
      }

      id = R.id.tv_clear_cache;
      TextView tvClearCache = ViewBindings.findChildViewById(rootView, id);
      if (tvClearCache == null) {
        break missingId;
      }

      id = R.id.tv_exit_account;
      ShapeTextView tvExitAccount = ViewBindings.findChildViewById(rootView, id);
      if (tvExitAccount == null) {
        break missingId;
      }

      id = R.id.tv_version_update;
      TextView tvVersionUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionUpdate == null) {
        break missingId;
      }

      return new ActivitySystemSettingsBinding((LinearLayout) rootView, clAboutUs, clClearCache,
          clPrivacyPolicy, clUserAgreement, clVersionUpdate, titleBar, tvCancelAccount, tvClearCache,
          tvExitAccount, tvVersionUpdate);
    }
    // Reached only by a break, so id still holds the missing view's id. getResourceName gives the
    // "package:type/entry" form, such as "com.cydeto.yyjapanese:id/title_bar".
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so callers of inflate and bind declare nothing and see the
    // failure at inflation time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

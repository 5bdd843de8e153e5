/*
 * Binds the popup_check_update layout: a FrameLayout root holding a NumberProgressBar, three
 * TextViews and a ShapeTextView, each exposed as a final field. inflate builds the view tree and
 * delegates to bind. bind looks up the five children in a fixed order and constructs the binding
 * only when all of them exist; otherwise it throws, naming the first absent ID.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.daimajia.numberprogressbar.NumberProgressBar;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class PopupCheckUpdateBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final NumberProgressBar progressBar;

  @NonNull
  public final TextView tvIgnore;

  @NonNull
  public final TextView tvNewVersionName;

  @NonNull
  public final ShapeTextView tvUpdate;

  @NonNull
  public final TextView tvVersionDesc;

  private PopupCheckUpdateBinding(@NonNull FrameLayout rootView,
      @NonNull NumberProgressBar progressBar, @NonNull TextView tvIgnore,
      @NonNull TextView tvNewVersionName, @NonNull ShapeTextView tvUpdate,
      @NonNull TextView tvVersionDesc) {
    this.rootView = rootView;
    this.progressBar = progressBar;
    this.tvIgnore = tvIgnore;
    this.tvNewVersionName = tvNewVersionName;
    this.tvUpdate = tvUpdate;
    this.tvVersionDesc = tvVersionDesc;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupCheckUpdateBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupCheckUpdateBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated against parent for its layout params but never attached by the
    // inflater, so attachment happens only through the explicit addView, which needs a non-null
    // parent.
    View root = inflater.inflate(R.layout.popup_check_update, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupCheckUpdateBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      // id is reassigned before every lookup so that, when a break leaves the block, it still
      // holds the ID that failed. For example, if progress_bar and tv_ignore are found but
      // tv_new_version_name is not, the exception names tv_new_version_name and the last two IDs
      // are never searched.
      id = R.id.progress_bar;
      NumberProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.tv_ignore;
      TextView tvIgnore = ViewBindings.findChildViewById(rootView, id);
      if (tvIgnore == null) {
        break missingId;
      }

      id = R.id.tv_new_version_name;
      TextView tvNewVersionName = ViewBindings.findChildViewById(rootView, id);
      if (tvNewVersionName == null) {
        break missingId;
      }

      id = R.id.tv_update;
      ShapeTextView tvUpdate = ViewBindings.findChildViewById(rootView, id);
      if (tvUpdate == null) {
        break missingId;
      }

      id = R.id.tv_version_desc;
      TextView tvVersionDesc = ViewBindings.findChildViewById(rootView, id);
      if (tvVersionDesc == null) {
        break missingId;
      }

      return new PopupCheckUpdateBinding((FrameLayout) rootView, progressBar, tvIgnore,
          tvNewVersionName, tvUpdate, tvVersionDesc);
    }
    // getResourceName turns the integer ID into its package:type/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

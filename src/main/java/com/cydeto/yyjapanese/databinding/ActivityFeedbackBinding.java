/*
 * Binds activity_feedback, a LinearLayout-rooted layout, to seven typed children: an
 * EditTextWithScrollView, two RecyclerViews, a TitleBar, two TextViews and a ShapeTextView.
 * Control runs from inflate to bind to the private constructor. bind stops at the first missing id
 * and throws, so a returned instance always has every field set.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.lib.widget.edittext.EditTextWithScrollView;
import com.cydeto.yyjapanese.R;

public final class ActivityFeedbackBinding implements ViewBinding {
  /**
   * Root kept private and exposed through getRoot; it must be a LinearLayout for the cast in bind.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditTextWithScrollView etFeedbackInfo;

  /**
   * This field and the next share the RecyclerView type and differ only by id, so if the layout
   * swapped their ids, bind would still succeed.
   */
  @NonNull
  public final RecyclerView rvFeedbackImage;

  @NonNull
  public final RecyclerView rvFeedbackType;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvFeedbackInfoMaxNum;

  @NonNull
  public final TextView tvMaxAddImage;

  @NonNull
  public final ShapeTextView tvSubmit;

  /**
   * Called only by bind after all seven lookups passed; it just stores the views.
   */
  private ActivityFeedbackBinding(@NonNull LinearLayout rootView,
      @NonNull EditTextWithScrollView etFeedbackInfo, @NonNull RecyclerView rvFeedbackImage,
      @NonNull RecyclerView rvFeedbackType, @NonNull TitleBar titleBar,
      @NonNull TextView tvFeedbackInfoMaxNum, @NonNull TextView tvMaxAddImage,
      @NonNull ShapeTextView tvSubmit) {
    this.rootView = rootView;
    this.etFeedbackInfo = etFeedbackInfo;
    this.rvFeedbackImage = rvFeedbackImage;
    this.rvFeedbackType = rvFeedbackType;
    this.titleBar = titleBar;
    this.tvFeedbackInfoMaxNum = tvFeedbackInfoMaxNum;
    this.tvMaxAddImage = tvMaxAddImage;
    this.tvSubmit = tvSubmit;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_* params are not applied until it is added to a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFeedbackBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attach is always false here, with addView below doing the attaching, so bind receives the
    // layout root; attachToParent true with a null parent throws at addView.
    View root = inflater.inflate(R.layout.activity_feedback, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFeedbackBinding bind(@NonNull View rootView) {
    // Any missing child view breaks out to the error below, with its id left in "id".
    int id;
    // Each failed lookup breaks to the code after this block, leaving id set to the missing view's
    // id; lookups run in field order, so et_feedback_info is reported before any later one.
    missingId: {
      id = R.id.et_feedback_info;
      EditTextWithScrollView etFeedbackInfo = ViewBindings.findChildViewById(rootView, id);
      if (etFeedbackInfo == null) {
        break missingId;
      }

      id = R.id.rv_feedback_image;
      RecyclerView rvFeedbackImage = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackImage == null) {
        break missingId;
      }

      id = R.id.rv_feedback_type;
      RecyclerView rvFeedbackType = ViewBindings.findChildViewById(rootView, id);
      if (rvFeedbackType == null) {
        break missingId;
      }

      // Lookups are relative to this root only, so the same title_bar id used in other layouts
      // does not clash.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_feedback_info_max_num;
      TextView tvFeedbackInfoMaxNum = ViewBindings.findChildViewById(rootView, id);
      if (tvFeedbackInfoMaxNum == null) {
        break missingId;
      }

      id = R.id.tv_max_add_image;
      TextView tvMaxAddImage = ViewBindings.findChildViewById(rootView, id);
      if (tvMaxAddImage == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      return new ActivityFeedbackBinding((LinearLayout) rootView, etFeedbackInfo, rvFeedbackImage,
          rvFeedbackType, titleBar, tvFeedbackInfoMaxNum, tvMaxAddImage, tvSubmit);
    }
    // Produces the full resource name of the missing id, such as one ending in id/tv_submit, for
    // the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

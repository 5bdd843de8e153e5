/*
 * Binds the adjust beauty popup, whose root is a ShapeConstraintLayout holding three LinearLayout
 * rows (beauty, redden, whiten), each with a matching SeekBar, plus a top RelativeLayout. inflate
 * builds the view tree and passes it to bind. bind finds all seven children before building the
 * binding and throws NullPointerException naming the first missing ID. The fields are final and
 * public, so callers read the controls directly after one successful bind.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeConstraintLayout;
import com.cydeto.yyjapanese.R;

public final class PopupAdjustBeautyBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final LinearLayout llAdjustBeauty;

  @NonNull
  public final LinearLayout llAdjustRedden;

  @NonNull
  public final LinearLayout llAdjustWhiten;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final SeekBar sbProgressBeauty;

  @NonNull
  public final SeekBar sbProgressRedden;

  @NonNull
  public final SeekBar sbProgressWhiten;

  private PopupAdjustBeautyBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull LinearLayout llAdjustBeauty, @NonNull LinearLayout llAdjustRedden,
      @NonNull LinearLayout llAdjustWhiten, @NonNull RelativeLayout rlTop,
      @NonNull SeekBar sbProgressBeauty, @NonNull SeekBar sbProgressRedden,
      @NonNull SeekBar sbProgressWhiten) {
    this.rootView = rootView;
    this.llAdjustBeauty = llAdjustBeauty;
    this.llAdjustRedden = llAdjustRedden;
    this.llAdjustWhiten = llAdjustWhiten;
    this.rlTop = rlTop;
    this.sbProgressBeauty = sbProgressBeauty;
    this.sbProgressRedden = sbProgressRedden;
    this.sbProgressWhiten = sbProgressWhiten;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupAdjustBeautyBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so layout parameters from the popup's root element are not applied;
    // popup containers that size the content themselves can use this form.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupAdjustBeautyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Not attaching here means the returned view is the popup root, which bind needs for its child
    // lookups and its cast.
    View root = inflater.inflate(R.layout.popup_adjust_beauty, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; otherwise this throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupAdjustBeautyBinding bind(@NonNull View rootView) {
    // Any missing child breaks out of the block so its resource name can be reported.
    int id;
    // Order matters only for reporting: if ll_adjust_redden and sb_progress_whiten are both
    // missing, the exception names ll_adjust_redden because it is checked first.
    missingId: {
      id = R.id.ll_adjust_beauty;
      LinearLayout llAdjustBeauty = ViewBindings.findChildViewById(rootView, id);
      if (llAdjustBeauty == null) {
        break missingId;
      }

      id = R.id.ll_adjust_redden;
      LinearLayout llAdjustRedden = ViewBindings.findChildViewById(rootView, id);
      if (llAdjustRedden == null) {
        break missingId;
      }

      id = R.id.ll_adjust_whiten;
      LinearLayout llAdjustWhiten = ViewBindings.findChildViewById(rootView, id);
      if (llAdjustWhiten == null) {
        break missingId;
      }

      id = R.id.rl_top;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.sb_progress_beauty;
      SeekBar sbProgressBeauty = ViewBindings.findChildViewById(rootView, id);
      if (sbProgressBeauty == null) {
        break missingId;
      }

      id = R.id.sb_progress_redden;
      SeekBar sbProgressRedden = ViewBindings.findChildViewById(rootView, id);
      if (sbProgressRedden == null) {
        break missingId;
      }

      id = R.id.sb_progress_whiten;
      SeekBar sbProgressWhiten = ViewBindings.findChildViewById(rootView, id);
      if (sbProgressWhiten == null) {
        break missingId;
      }

      // A root of any type other than ShapeConstraintLayout throws ClassCastException here, even
      // when all seven children exist.
      return new PopupAdjustBeautyBinding((ShapeConstraintLayout) rootView, llAdjustBeauty,
          llAdjustRedden, llAdjustWhiten, rlTop, sbProgressBeauty, sbProgressRedden,
          sbProgressWhiten);
    }
    // Converts the numeric ID into its resource name so the exception shows which view the layout
    // lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_setting_signature layout into final fields: a ConstraintLayout root with a
 * ShapeEditText for the signature, a TitleBar and a ShapeTextView. inflate creates the tree and
 * passes it to bind, which checks the three children in order and constructs the binding only when
 * all are present.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeEditText;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class ActivitySettingSignatureBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ShapeEditText etSignature;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvComplete;

  private ActivitySettingSignatureBinding(@NonNull ConstraintLayout rootView,
      @NonNull ShapeEditText etSignature, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvComplete) {
    this.rootView = rootView;
    this.etSignature = etSignature;
    this.titleBar = titleBar;
    this.tvComplete = tvComplete;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySettingSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySettingSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Never attaches during inflation, so bind gets the layout root. addView afterwards requires a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_setting_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySettingSignatureBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // Checked in alphabetical ID order. If et_signature and tv_complete are both absent, the
      // exception names et_signature, and title_bar and tv_complete are not looked up.
      id = R.id.et_signature;
      ShapeEditText etSignature = ViewBindings.findChildViewById(rootView, id);
      if (etSignature == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_complete;
      ShapeTextView tvComplete = ViewBindings.findChildViewById(rootView, id);
      if (tvComplete == null) {
        break missingId;
      }

      // The cast to ConstraintLayout throws ClassCastException for any other root type, even after
      // all three lookups succeed.
      return new ActivitySettingSignatureBinding((ConstraintLayout) rootView, etSignature, titleBar,
          tvComplete);
    }
    // getResourceName resolves the last assigned id, which is the failing one, into its full
    // resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

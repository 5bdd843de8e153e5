/*
 * Binds the popup_edit_nickname layout, whose plain ConstraintLayout root holds an EditText, a
 * ShapeImageView and a TitleBar, exposing each as a final field. inflate creates the tree and
 * hands it to bind. bind returns a binding only after finding all three children; otherwise it
 * throws with the missing child's resource name.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeImageView;
import com.cydeto.yyjapanese.R;

public final class PopupEditNicknameBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final EditText etNickname;

  @NonNull
  public final ShapeImageView ivClear;

  @NonNull
  public final TitleBar titleBar;

  private PopupEditNicknameBinding(@NonNull ConstraintLayout rootView,
      @NonNull EditText etNickname, @NonNull ShapeImageView ivClear, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.etNickname = etNickname;
    this.ivClear = ivClear;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupEditNicknameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupEditNicknameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so parent only shapes the layout params; attachment is the separate
    // addView step, taken only when attachToParent is true and then needing a non-null parent.
    View root = inflater.inflate(R.layout.popup_edit_nickname, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupEditNicknameBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    missingId: {
      id = R.id.et_nickname;
      EditText etNickname = ViewBindings.findChildViewById(rootView, id);
      if (etNickname == null) {
        break missingId;
      }

      id = R.id.iv_clear;
      ShapeImageView ivClear = ViewBindings.findChildViewById(rootView, id);
      if (ivClear == null) {
        break missingId;
      }

      // findChildViewById is generic and infers its type from the variable, so a view of another
      // type under title_bar fails with ClassCastException on this assignment rather than
      // returning null.
      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      return new PopupEditNicknameBinding((ConstraintLayout) rootView, etNickname, ivClear,
          titleBar);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the one-key login background layout, whose RelativeLayout root has no children referenced
 * by id. Both inflate overloads inflate the layout resource and pass the view to bind, which
 * null-checks and casts it.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydeto.yyjapanese.R;

/**
 * 一键登录页面，UI布局
 */
public final class LayoutOneKeyLoginBackgroungBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  private LayoutOneKeyLoginBackgroungBinding(@NonNull RelativeLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneKeyLoginBackgroungBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneKeyLoginBackgroungBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the layout root; manual attachment afterwards needs a
    // non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_one_key_login_backgroung, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneKeyLoginBackgroungBinding bind(@NonNull View rootView) {
    // Casting null succeeds in Java, so without this check a null root could reach the constructor
    // and getRoot.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new LayoutOneKeyLoginBackgroungBinding((RelativeLayout) rootView);
  }
}

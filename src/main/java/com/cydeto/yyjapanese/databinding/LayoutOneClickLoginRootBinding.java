/*
 * Binds the one-click login root layout, keeping its ConstraintLayout root and three required
 * children: two ImageViews and a TextView. Both inflate overloads inflate the layout resource and
 * pass the view to bind. bind searches for the children in order and either builds the binding
 * with all three, or throws an exception naming the first id it could not find.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.yyjapanese.R;

/**
 * 一键登录页面，UI布局
 */
public final class LayoutOneClickLoginRootBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivFinish;

  @NonNull
  public final ImageView ivLoginLogo;

  @NonNull
  public final TextView tvOtherLogin;

  /**
   * Private, so the only way to get an instance is through bind after every child lookup has
   * succeeded.
   */
  private LayoutOneClickLoginRootBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivFinish, @NonNull ImageView ivLoginLogo, @NonNull TextView tvOtherLogin) {
    this.rootView = rootView;
    this.ivFinish = ivFinish;
    this.ivLoginLogo = ivLoginLogo;
    this.tvOtherLogin = tvOtherLogin;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutOneClickLoginRootBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutOneClickLoginRootBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False makes inflate return the inflated root rather than the parent, which still supplies
    // layout params; attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.layout_one_click_login_root, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutOneClickLoginRootBinding bind(@NonNull View rootView) {
    // id holds the first required view that could not be found
    int id;
    // Stops at the first null: if iv_login_logo is missing, iv_finish is found, id stays at
    // R.id.iv_login_logo and tv_other_login is not searched.
    missingId: {
      id = R.id.iv_finish;
      ImageView ivFinish = ViewBindings.findChildViewById(rootView, id);
      if (ivFinish == null) {
        break missingId;
      }

      id = R.id.iv_login_logo;
      ImageView ivLoginLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLoginLogo == null) {
        break missingId;
      }

      id = R.id.tv_other_login;
      TextView tvOtherLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOtherLogin == null) {
        break missingId;
      }

      return new LayoutOneClickLoginRootBinding((ConstraintLayout) rootView, ivFinish, ivLoginLogo,
          tvOtherLogin);
    }
    // Only reached after a break, so id always holds the id of the view that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the school empty view layout, which is a single TextView acting as both root and content.
 * Both inflate overloads inflate the layout resource and pass it to bind, which null-checks the
 * view and exposes it as both getRoot and tvEmpty.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.cydeto.yyjapanese.R;

/**
 * <p>描述：课程中心为空布局<br><p/>
 */
public final class LayoutSchoolEmptyViewBinding implements ViewBinding {
  @NonNull
  private final TextView rootView;

  @NonNull
  public final TextView tvEmpty;

  /**
   * Both arguments are the same TextView instance, as bind passes it twice.
   */
  private LayoutSchoolEmptyViewBinding(@NonNull TextView rootView, @NonNull TextView tvEmpty) {
    this.rootView = rootView;
    this.tvEmpty = tvEmpty;
  }

  @Override
  @NonNull
  public TextView getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutSchoolEmptyViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutSchoolEmptyViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False keeps the returned view as the TextView itself; with attachToParent true, parent must
    // be non-null for addView.
    View root = inflater.inflate(R.layout.layout_school_empty_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutSchoolEmptyViewBinding bind(@NonNull View rootView) {
    // Casting null succeeds, so this check is the only thing keeping both fields non-null.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    // No lookup is needed because the root is the text view; a root of any other class fails this
    // cast.
    TextView tvEmpty = (TextView) rootView;

    return new LayoutSchoolEmptyViewBinding((TextView) rootView, tvEmpty);
  }
}

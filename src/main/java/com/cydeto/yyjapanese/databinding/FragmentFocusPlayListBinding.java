/*
 * Inflates or wraps the fragment_focus_play_list layout, whose root is itself a SmartRefreshLayout
 * holding a list, a login button, an empty-state frame and a login hint row. bind takes the
 * refresh layout directly from the root and looks up the other four children by ID. It builds the
 * holder only if all of them exist; otherwise it throws, naming the first missing ID.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cydeto.yyjapanese.R;

public final class FragmentFocusPlayListBinding implements ViewBinding {
  @NonNull
  private final SmartRefreshLayout rootView;

  @NonNull
  public final RecyclerView recyclerView;

  /**
   * This is the same object as rootView and the value getRoot returns, because bind fills it from
   * the root rather than from a child lookup.
   */
  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final FrameLayout viewEmpty;

  @NonNull
  public final LinearLayout viewLoginHint;

  private FragmentFocusPlayListBinding(@NonNull SmartRefreshLayout rootView,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull ShapeTextView tvLogin, @NonNull FrameLayout viewEmpty,
      @NonNull LinearLayout viewLoginHint) {
    this.rootView = rootView;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.tvLogin = tvLogin;
    this.viewEmpty = viewEmpty;
    this.viewLoginHint = viewLoginHint;
  }

  @Override
  @NonNull
  public SmartRefreshLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentFocusPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentFocusPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done by addView below, not by the inflater, so parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.fragment_focus_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentFocusPlayListBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup sets id first, so a break leaves id naming the missing child. For example, a
    // missing view_empty means recycler_view and tv_login were found and view_login_hint is never
    // searched.
    missingId: {
      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // No lookup is made here because the root is itself the refresh layout. This step therefore
      // cannot take the missing-ID path, but a root of another type throws ClassCastException.
      SmartRefreshLayout refreshLayout = (SmartRefreshLayout) rootView;

      id = R.id.tv_login;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.view_empty;
      FrameLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.view_login_hint;
      LinearLayout viewLoginHint = ViewBindings.findChildViewById(rootView, id);
      if (viewLoginHint == null) {
        break missingId;
      }

      // Casts the root a second time for the rootView field, so rootView and refreshLayout end up
      // as the same object.
      return new FragmentFocusPlayListBinding((SmartRefreshLayout) rootView, recyclerView,
          refreshLayout, tvLogin, viewEmpty, viewLoginHint);
    }
    // Names the failed ID through its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

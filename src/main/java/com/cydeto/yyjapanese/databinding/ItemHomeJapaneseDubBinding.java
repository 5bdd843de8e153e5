/*
 * Binds the item_home_japanese_dub layout: a LinearLayout root whose only bound child is a
 * RecyclerView. The inflate calls go through bind, which finds that child or throws.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.cydeto.yyjapanese.R;

public final class ItemHomeJapaneseDubBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvJapaneseDub;

  private ItemHomeJapaneseDubBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvJapaneseDub) {
    this.rootView = rootView;
    this.rvJapaneseDub = rvJapaneseDub;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeJapaneseDubBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeJapaneseDubBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    View root = inflater.inflate(R.layout.item_home_japanese_dub, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeJapaneseDubBinding bind(@NonNull View rootView) {
    // A missing child breaks out with its id left in `id`.
    int id;
    // With a single lookup, a failure here always reports rv_japanese_dub.
    missingId: {
      id = R.id.rv_japanese_dub;
      RecyclerView rvJapaneseDub = ViewBindings.findChildViewById(rootView, id);
      if (rvJapaneseDub == null) {
        break missingId;
      }

      // Throws a ClassCastException if the root is not a LinearLayout.
      return new ItemHomeJapaneseDubBinding((LinearLayout) rootView, rvJapaneseDub);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_scene_catalogue layout, rooted at a ConstraintLayout, to three child views: a
 * cover image and two text fields. inflate creates the view and always delegates to bind, which
 * looks up the three ids in order and builds the binding only if all exist. Otherwise it throws
 * naming the first missing id.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.yyjapanese.R;

public final class ItemSceneCatalogueBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final TextView tvLearnCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Stores the found views. tvLearnCount and tvTitle share a type, so swapping their order in bind
   * would compile but bind the wrong texts.
   */
  private ItemSceneCatalogueBinding(@NonNull ConstraintLayout rootView,
      @NonNull SimpleDraweeView ivCover, @NonNull TextView tvLearnCount,
      @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvLearnCount = tvLearnCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneCatalogueBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes are ignored until the caller sets
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneCatalogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the item root. Passing true for attachToParent needs
    // a non-null parent.
    View root = inflater.inflate(R.layout.item_scene_catalogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneCatalogueBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so after a break it names the first missing view.
    missingId: {
      id = R.id.iv_cover;
      SimpleDraweeView ivCover = ViewBindings.findChildViewById(rootView, id);
      if (ivCover == null) {
        break missingId;
      }

      id = R.id.tv_learn_count;
      TextView tvLearnCount = ViewBindings.findChildViewById(rootView, id);
      if (tvLearnCount == null) {
        break missingId;
      }

      id = R.id.tv_title;
      TextView tvTitle = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle == null) {
        break missingId;
      }

      // The cast requires the layout's root element to be a ConstraintLayout, or
      // ClassCastException is thrown.
      return new ItemSceneCatalogueBinding((ConstraintLayout) rootView, ivCover, tvLearnCount,
          tvTitle);
    }
    // For example, if iv_cover is present but tv_learn_count is not, id holds R.id.tv_learn_count
    // and the exception names it.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

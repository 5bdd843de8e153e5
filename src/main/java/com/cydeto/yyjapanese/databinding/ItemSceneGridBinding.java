/*
 * Binds the item_scene_grid layout, rooted at a CardView, to a cover image and two text views.
 * Either inflate overload inflates the layout and passes the root to bind. bind checks the three
 * ids in order and constructs the binding only when every view is found, otherwise it throws
 * naming the first missing one.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.yyjapanese.R;

public final class ItemSceneGridBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final SimpleDraweeView ivCover;

  @NonNull
  public final TextView tvLearnCount;

  @NonNull
  public final TextView tvTitle;

  /**
   * Assigns by position. tvLearnCount and tvTitle are both TextView, so the argument order in bind
   * must stay aligned with this list.
   */
  private ItemSceneGridBinding(@NonNull CardView rootView, @NonNull SimpleDraweeView ivCover,
      @NonNull TextView tvLearnCount, @NonNull TextView tvTitle) {
    this.rootView = rootView;
    this.ivCover = ivCover;
    this.tvLearnCount = tvLearnCount;
    this.tvTitle = tvTitle;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSceneGridBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's layout_ attributes are not applied, and the caller provides
    // layout params when adding the card.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSceneGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is the card, not the parent. A true
    // attachToParent needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.item_scene_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSceneGridBinding bind(@NonNull View rootView) {
    int id;
    // id records the id being searched, so a break leaves it naming the first view not found.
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

      // The cast throws ClassCastException if the layout's root element is not a CardView.
      return new ItemSceneGridBinding((CardView) rootView, ivCover, tvLearnCount, tvTitle);
    }
    // For example, if iv_cover and tv_learn_count exist but tv_title does not, the message carries
    // tv_title's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

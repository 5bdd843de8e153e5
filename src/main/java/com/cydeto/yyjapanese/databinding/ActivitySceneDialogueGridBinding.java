/*
 * Binds the activity_scene_dialogue_grid layout, whose root is a ConstraintLayout, to its two
 * required children, a RecyclerView and a TitleBar. inflate creates the tree, and bind resolves
 * the children and builds the holder with final fields.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.cydeto.yyjapanese.R;

public final class ActivitySceneDialogueGridBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final RecyclerView rvScene;

  @NonNull
  public final TitleBar titleBar;

  private ActivitySceneDialogueGridBinding(@NonNull ConstraintLayout rootView,
      @NonNull RecyclerView rvScene, @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.rvScene = rvScene;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneDialogueGridBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneDialogueGridBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching, so bind always sees the layout root. Attaching afterwards with
    // addView requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_scene_dialogue_grid, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneDialogueGridBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // rv_scene is checked before title_bar, so if both are absent the error names rv_scene.
      id = R.id.rv_scene;
      RecyclerView rvScene = ViewBindings.findChildViewById(rootView, id);
      if (rvScene == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      // Reached only when both lookups succeed. The root cast fails with ClassCastException for
      // any other root type.
      return new ActivitySceneDialogueGridBinding((ConstraintLayout) rootView, rvScene, titleBar);
    }
    // Converts the numeric ID held at the break into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

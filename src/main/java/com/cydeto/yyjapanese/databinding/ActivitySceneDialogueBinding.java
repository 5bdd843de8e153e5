/*
 * Turns the activity_scene_dialogue layout into an object with one typed field per required child
 * view. inflate creates the view tree and always hands it to bind. bind looks up the seven
 * children by ID beneath the root, throws on the first one it cannot find, and only then calls the
 * private constructor. Every field is final and set in that single constructor call, so a returned
 * binding keeps the same view references for its whole life.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.hjq.bar.TitleBar;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class ActivitySceneDialogueBinding implements ViewBinding {
  /**
   * Kept private and returned by getRoot. Its declared type is RelativeLayout because bind casts
   * the root to that class.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ShapeConstraintLayout clContinue;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvContinue;

  @NonNull
  public final TextView tvLast;

  @NonNull
  public final TextView tvLastName;

  @NonNull
  public final TextView tvViewAll;

  @NonNull
  public final ViewPager2 vpScene;

  private ActivitySceneDialogueBinding(@NonNull RelativeLayout rootView,
      @NonNull ShapeConstraintLayout clContinue, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvContinue, @NonNull TextView tvLast, @NonNull TextView tvLastName,
      @NonNull TextView tvViewAll, @NonNull ViewPager2 vpScene) {
    this.rootView = rootView;
    this.clContinue = clContinue;
    this.titleBar = titleBar;
    this.tvContinue = tvContinue;
    this.tvLast = tvLast;
    this.tvLastName = tvLastName;
    this.tvViewAll = tvViewAll;
    this.vpScene = vpScene;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySceneDialogueBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no parent-specific layout parameters and stays detached until
    // the caller adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySceneDialogueBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so bind receives the layout root rather than the parent.
    // The parent is still passed so the layout parameters fit its type. A true attachToParent
    // needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_scene_dialogue, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySceneDialogueBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view and reports its ID.
    int id;
    missingId: {
      // IDs are checked in alphabetical order, and id is set before each lookup, so a break leaves
      // the failing ID in id. For example, with tv_last and vp_scene both absent, tv_last is
      // reported and vp_scene is never looked up.
      id = R.id.cl_continue;
      ShapeConstraintLayout clContinue = ViewBindings.findChildViewById(rootView, id);
      if (clContinue == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_continue;
      ShapeTextView tvContinue = ViewBindings.findChildViewById(rootView, id);
      if (tvContinue == null) {
        break missingId;
      }

      id = R.id.tv_last;
      TextView tvLast = ViewBindings.findChildViewById(rootView, id);
      if (tvLast == null) {
        break missingId;
      }

      id = R.id.tv_last_name;
      TextView tvLastName = ViewBindings.findChildViewById(rootView, id);
      if (tvLastName == null) {
        break missingId;
      }

      id = R.id.tv_view_all;
      TextView tvViewAll = ViewBindings.findChildViewById(rootView, id);
      if (tvViewAll == null) {
        break missingId;
      }

      id = R.id.vp_scene;
      ViewPager2 vpScene = ViewBindings.findChildViewById(rootView, id);
      if (vpScene == null) {
        break missingId;
      }

      // Reached only when all seven lookups succeed. The cast throws ClassCastException if the
      // root is not a RelativeLayout.
      return new ActivitySceneDialogueBinding((RelativeLayout) rootView, clContinue, titleBar,
          tvContinue, tvLast, tvLastName, tvViewAll, vpScene);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

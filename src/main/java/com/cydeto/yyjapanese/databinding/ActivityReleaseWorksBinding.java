/*
 * Gives typed, non-null access to the ten required views of the activity_release_works layout.
 * inflate creates the view tree and passes its root to bind, which resolves each child by id in
 * declaration order and constructs the binding only when all ten exist. A missing child ends in a
 * NullPointerException naming the resource, while a child of the wrong class ends in
 * ClassCastException at its typed assignment. The root must be a ConstraintLayout because bind
 * casts it.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.widget.AnimatorCheckBox;

public final class ActivityReleaseWorksBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final AnimatorCheckBox animatorCheckBox;

  @NonNull
  public final ConstraintLayout clContent;

  @NonNull
  public final EditText etDescription;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvRelease;

  @NonNull
  public final TextView tvReleaseType;

  @NonNull
  public final TextView tvSaveDraft;

  @NonNull
  public final TextView tvSavePhotoAlbum;

  /**
   * Typed as plain View, so v_line1 may be any view class without failing the lookup.
   */
  @NonNull
  public final View vLine1;

  /**
   * Only bind calls this, so each field is already known to be non-null when stored.
   */
  private ActivityReleaseWorksBinding(@NonNull ConstraintLayout rootView,
      @NonNull AnimatorCheckBox animatorCheckBox, @NonNull ConstraintLayout clContent,
      @NonNull EditText etDescription, @NonNull ImageView ivCoverImage, @NonNull TitleBar titleBar,
      @NonNull ShapeTextView tvRelease, @NonNull TextView tvReleaseType,
      @NonNull TextView tvSaveDraft, @NonNull TextView tvSavePhotoAlbum, @NonNull View vLine1) {
    this.rootView = rootView;
    this.animatorCheckBox = animatorCheckBox;
    this.clContent = clContent;
    this.etDescription = etDescription;
    this.ivCoverImage = ivCoverImage;
    this.titleBar = titleBar;
    this.tvRelease = tvRelease;
    this.tvReleaseType = tvReleaseType;
    this.tvSaveDraft = tvSaveDraft;
    this.tvSavePhotoAlbum = tvSavePhotoAlbum;
    this.vLine1 = vLine1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReleaseWorksBinding inflate(@NonNull LayoutInflater inflater) {
    // Same as inflate(inflater, null, false): the root is neither attached nor given parent-based
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReleaseWorksBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here and attaching is done separately below, so parent only
    // shapes layout params unless attachToParent is true, which requires it to be non-null.
    View root = inflater.inflate(R.layout.activity_release_works, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReleaseWorksBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one aborts with its id.
    int id;
    missingId: {
      id = R.id.animator_check_box;
      // findChildViewById is generic, so its result is cast to the declared type at this
      // assignment; a view with id animator_check_box of another class throws ClassCastException
      // rather than reaching the null check.
      AnimatorCheckBox animatorCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (animatorCheckBox == null) {
        break missingId;
      }

      id = R.id.cl_content;
      ConstraintLayout clContent = ViewBindings.findChildViewById(rootView, id);
      if (clContent == null) {
        break missingId;
      }

      id = R.id.et_description;
      EditText etDescription = ViewBindings.findChildViewById(rootView, id);
      if (etDescription == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_release;
      ShapeTextView tvRelease = ViewBindings.findChildViewById(rootView, id);
      if (tvRelease == null) {
        break missingId;
      }

      id = R.id.tv_release_type;
      TextView tvReleaseType = ViewBindings.findChildViewById(rootView, id);
      if (tvReleaseType == null) {
        break missingId;
      }

      id = R.id.tv_save_draft;
      TextView tvSaveDraft = ViewBindings.findChildViewById(rootView, id);
      if (tvSaveDraft == null) {
        break missingId;
      }

      id = R.id.tv_save_photo_album;
      TextView tvSavePhotoAlbum = ViewBindings.findChildViewById(rootView, id);
      if (tvSavePhotoAlbum == null) {
        break missingId;
      }

      id = R.id.v_line1;
      View vLine1 = ViewBindings.findChildViewById(rootView, id);
      if (vLine1 == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; any break skips this return.
      return new ActivityReleaseWorksBinding((ConstraintLayout) rootView, animatorCheckBox,
          clContent, etDescription, ivCoverImage, titleBar, tvRelease, tvReleaseType, tvSaveDraft,
          tvSavePhotoAlbum, vLine1);
    }
    // id still holds the constant assigned just before the failing lookup, e.g. R.id.tv_save_draft
    // when only that view is absent, and getResourceName expands it to its package:id/name form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

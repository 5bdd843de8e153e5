/*
 * Binds the item_famous_course_image_detail layout, whose root is a lone SimpleDraweeView exposed
 * both through getRoot and as ivImage.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.yyjapanese.R;

import java.util.Objects;

public final class ItemFamousCourseImageDetailBinding implements ViewBinding {
  @NonNull
  private final SimpleDraweeView rootView;

  /**
   * Same object as the root view, because bind passes one reference for both constructor
   * arguments.
   */
  @NonNull
  public final SimpleDraweeView ivImage;

  private ItemFamousCourseImageDetailBinding(@NonNull SimpleDraweeView rootView,
      @NonNull SimpleDraweeView ivImage) {
    this.rootView = rootView;
    this.ivImage = ivImage;
  }

  @Override
  @NonNull
  public SimpleDraweeView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamousCourseImageDetailBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamousCourseImageDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // A given parent only supplies layout params; attaching happens in the branch below.
    View root = inflater.inflate(R.layout.item_famous_course_image_detail, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamousCourseImageDetailBinding bind(@NonNull View rootView) {
    // Null rootView throws NullPointerException with the message rootView before the cast; a root
    // of another type throws ClassCastException on the next line.
    Objects.requireNonNull(rootView, "rootView");
    SimpleDraweeView ivImage = (SimpleDraweeView) rootView;
    return new ItemFamousCourseImageDetailBinding(ivImage, ivImage);
  }
}

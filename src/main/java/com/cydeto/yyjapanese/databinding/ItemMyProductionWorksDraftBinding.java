/*
 * Binds the item_my_production_works_draft layout, a ConstraintLayout root with an icon, a
 * SimpleDraweeView image, a draft hint text and a works-count text. inflate builds the tree and
 * hands the root to bind. bind resolves the four children in declaration order and only then
 * builds the instance, so a partly bound object is never returned.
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

import com.facebook.drawee.view.SimpleDraweeView;
import com.cydeto.yyjapanese.R;

public final class ItemMyProductionWorksDraftBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView ivIcon;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final TextView tvDraftHint;

  @NonNull
  public final TextView tvWorksNumber;

  private ItemMyProductionWorksDraftBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView ivIcon, @NonNull SimpleDraweeView ivImage,
      @NonNull TextView tvDraftHint, @NonNull TextView tvWorksNumber) {
    this.rootView = rootView;
    this.ivIcon = ivIcon;
    this.ivImage = ivImage;
    this.tvDraftHint = tvDraftHint;
    this.tvWorksNumber = tvWorksNumber;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemMyProductionWorksDraftBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemMyProductionWorksDraftBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached so the returned view is the item itself. When attachToParent
    // is true, the parent, which must then be non-null, receives it through addView.
    View root = inflater.inflate(R.layout.item_my_production_works_draft, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemMyProductionWorksDraftBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block acts as an early exit: each null lookup breaks to the code after it with
    // id left at the failing resource. For example, when the icon and image exist but the hint
    // does not, id is tv_draft_hint, and the fallthrough throws a NullPointerException naming that
    // resource.
    missingId: {
      id = R.id.iv_icon;
      ImageView ivIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivIcon == null) {
        break missingId;
      }

      id = R.id.iv_image;
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.tv_draft_hint;
      TextView tvDraftHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftHint == null) {
        break missingId;
      }

      id = R.id.tv_works_number;
      TextView tvWorksNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvWorksNumber == null) {
        break missingId;
      }

      return new ItemMyProductionWorksDraftBinding((ConstraintLayout) rootView, ivIcon, ivImage,
          tvDraftHint, tvWorksNumber);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

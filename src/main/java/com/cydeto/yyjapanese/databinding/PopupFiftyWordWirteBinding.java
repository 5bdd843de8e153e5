/*
 * Gives typed access to the popup_fifty_word_wirte layout: a FloatingActionButton, two ImageViews
 * and a SignatureView under a ShapeConstraintLayout root. bind resolves the four children in a
 * fixed order and stops at the first gap. The inflate overloads only create the view tree and pass
 * it to bind. Callers reach the whole tree through getRoot and the children through the final
 * fields.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.hjq.shape.layout.ShapeConstraintLayout;
import com.kyanogen.signatureview.SignatureView;
import com.cydeto.yyjapanese.R;

public final class PopupFiftyWordWirteBinding implements ViewBinding {
  @NonNull
  private final ShapeConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btClear;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivFacsimileBg;

  @NonNull
  public final SignatureView signatureView;

  private PopupFiftyWordWirteBinding(@NonNull ShapeConstraintLayout rootView,
      @NonNull FloatingActionButton btClear, @NonNull ImageView ivClose,
      @NonNull ImageView ivFacsimileBg, @NonNull SignatureView signatureView) {
    this.rootView = rootView;
    this.btClear = btClear;
    this.ivClose = ivClose;
    this.ivFacsimileBg = ivFacsimileBg;
    this.signatureView = signatureView;
  }

  @Override
  @NonNull
  public ShapeConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PopupFiftyWordWirteBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PopupFiftyWordWirteBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only shapes the root's layout params here. Attaching happens through
    // addView, so bind receives the inflated root itself.
    View root = inflater.inflate(R.layout.popup_fifty_word_wirte, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PopupFiftyWordWirteBinding bind(@NonNull View rootView) {
    // Looks up each required child; the first missing one is reported by its resource name.
    int id;
    // Trace: if bt_clear and iv_close are found but iv_facsimile_bg is not, the break leaves id
    // set to iv_facsimile_bg. The exception then names that id, and signatureView is never looked
    // up.
    missingId: {
      id = R.id.bt_clear;
      FloatingActionButton btClear = ViewBindings.findChildViewById(rootView, id);
      if (btClear == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_facsimile_bg;
      ImageView ivFacsimileBg = ViewBindings.findChildViewById(rootView, id);
      if (ivFacsimileBg == null) {
        break missingId;
      }

      // This id is camel case, unlike the snake-case ids above, so the layout must declare it with
      // exactly this spelling.
      id = R.id.signatureView;
      SignatureView signatureView = ViewBindings.findChildViewById(rootView, id);
      if (signatureView == null) {
        break missingId;
      }

      // Reached only when all four lookups returned non-null, so every field honours its NonNull
      // annotation. The root cast is the last check made.
      return new PopupFiftyWordWirteBinding((ShapeConstraintLayout) rootView, btClear, ivClose,
          ivFacsimileBg, signatureView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

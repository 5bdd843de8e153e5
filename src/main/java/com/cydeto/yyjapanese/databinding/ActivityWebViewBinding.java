/*
 * Gives typed references to the ConstraintLayout root of the activity_web_view layout and to seven
 * views found under it by id, so callers skip repeated lookups and casts. Both inflate overloads
 * end in bind, which looks up each id in a fixed order and builds the object only once every view
 * is found. The first id that finds nothing is turned into its resource name and reported in a
 * NullPointerException.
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

import com.coolindicator.sdk.CoolIndicator;
import com.github.lzyzsd.jsbridge.BridgeWebView;
import com.cydeto.yyjapanese.R;

public final class ActivityWebViewBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which the ViewBinding interface requires.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout clHead;

  @NonNull
  public final CoolIndicator coolIndicator;

  @NonNull
  public final ImageView ivClose;

  @NonNull
  public final ImageView ivLeft;

  @NonNull
  public final TextView tvMiddle;

  @NonNull
  public final View vLine;

  @NonNull
  public final BridgeWebView webView;

  /**
   * Private, so every instance comes from bind, after all seven lookups have returned a non-null
   * view.
   */
  private ActivityWebViewBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clHead, @NonNull CoolIndicator coolIndicator,
      @NonNull ImageView ivClose, @NonNull ImageView ivLeft, @NonNull TextView tvMiddle,
      @NonNull View vLine, @NonNull BridgeWebView webView) {
    this.rootView = rootView;
    this.clHead = clHead;
    this.coolIndicator = coolIndicator;
    this.ivClose = ivClose;
    this.ivLeft = ivLeft;
    this.tvMiddle = tvMiddle;
    this.vLine = vLine;
    this.webView = webView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWebViewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The root is inflated detached, even when a parent is given, so the parent only supplies
    // layout params and this method decides on attachment; attachToParent true with a null parent
    // ends in a NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_web_view, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWebViewBinding bind(@NonNull View rootView) {
    int id;
    // id is written before each lookup, so a break out of this labeled block leaves it holding the
    // id that failed; if cool_indicator is absent, cl_head has passed and id equals
    // R.id.cool_indicator.
    missingId: {
      id = R.id.cl_head;
      ConstraintLayout clHead = ViewBindings.findChildViewById(rootView, id);
      if (clHead == null) {
        break missingId;
      }

      id = R.id.cool_indicator;
      CoolIndicator coolIndicator = ViewBindings.findChildViewById(rootView, id);
      if (coolIndicator == null) {
        break missingId;
      }

      id = R.id.iv_close;
      ImageView ivClose = ViewBindings.findChildViewById(rootView, id);
      if (ivClose == null) {
        break missingId;
      }

      id = R.id.iv_left;
      ImageView ivLeft = ViewBindings.findChildViewById(rootView, id);
      if (ivLeft == null) {
        break missingId;
      }

      id = R.id.tv_middle;
      TextView tvMiddle = ViewBindings.findChildViewById(rootView, id);
      if (tvMiddle == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      id = R.id.web_view;
      BridgeWebView webView = ViewBindings.findChildViewById(rootView, id);
      if (webView == null) {
        break missingId;
      }

      // The cast requires the root passed in to be a ConstraintLayout; another root type throws a
      // ClassCastException here even when every child was found.
      return new ActivityWebViewBinding((ConstraintLayout) rootView, clHead, coolIndicator, ivClose,
          ivLeft, tvMiddle, vLine, webView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

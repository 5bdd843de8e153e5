/*
 * Holds the LinearLayout root of the activity_works_play_list layout and nine views found under it
 * by id, among them a SmartRefreshLayout, a RecyclerView, a TitleBar and a FrameLayout named
 * viewEmpty. Callers get an instance from either inflate overload, which inflates the layout and
 * passes its root to bind, or by calling bind directly on an already inflated view. bind resolves
 * the nine ids in a fixed order and stops at the first that finds nothing, throwing a
 * NullPointerException that names it. The private constructor runs only when all nine are present.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.scwang.smart.refresh.layout.SmartRefreshLayout;
import com.cydeto.yyjapanese.R;

public final class ActivityWorksPlayListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivBigImage;

  @NonNull
  public final SimpleDraweeView ivImage;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final SmartRefreshLayout refreshLayout;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvKtv;

  @NonNull
  public final TextView tvSongName;

  @NonNull
  public final TextView tvSongOriginal;

  @NonNull
  public final FrameLayout viewEmpty;

  private ActivityWorksPlayListBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView ivBigImage, @NonNull SimpleDraweeView ivImage,
      @NonNull RecyclerView recyclerView, @NonNull SmartRefreshLayout refreshLayout,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvKtv, @NonNull TextView tvSongName,
      @NonNull TextView tvSongOriginal, @NonNull FrameLayout viewEmpty) {
    this.rootView = rootView;
    this.ivBigImage = ivBigImage;
    this.ivImage = ivImage;
    this.recyclerView = recyclerView;
    this.refreshLayout = refreshLayout;
    this.titleBar = titleBar;
    this.tvKtv = tvKtv;
    this.tvSongName = tvSongName;
    this.tvSongOriginal = tvSongOriginal;
    this.viewEmpty = viewEmpty;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityWorksPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityWorksPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that this method, not the inflater, decides whether to add the
    // root; the parent still supplies layout params. A true flag with a null parent ends in a
    // NullPointerException from addView.
    View root = inflater.inflate(R.layout.activity_works_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityWorksPlayListBinding bind(@NonNull View rootView) {
    int id;
    // Each step stores the id before its lookup, so a break leaves the failing id behind for the
    // message; if recycler_view is missing, iv_big_image and iv_image were found and id equals
    // R.id.recycler_view.
    missingId: {
      id = R.id.iv_big_image;
      ImageView ivBigImage = ViewBindings.findChildViewById(rootView, id);
      if (ivBigImage == null) {
        break missingId;
      }

      id = R.id.iv_image;
      // findChildViewById is generic, so the cast to SimpleDraweeView happens at this assignment;
      // a view with this id of another class throws a ClassCastException instead of reaching the
      // missing-id path.
      SimpleDraweeView ivImage = ViewBindings.findChildViewById(rootView, id);
      if (ivImage == null) {
        break missingId;
      }

      id = R.id.recycler_view;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.refresh_layout;
      SmartRefreshLayout refreshLayout = ViewBindings.findChildViewById(rootView, id);
      if (refreshLayout == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_ktv;
      ShapeTextView tvKtv = ViewBindings.findChildViewById(rootView, id);
      if (tvKtv == null) {
        break missingId;
      }

      id = R.id.tv_song_name;
      TextView tvSongName = ViewBindings.findChildViewById(rootView, id);
      if (tvSongName == null) {
        break missingId;
      }

      id = R.id.tv_song_original;
      TextView tvSongOriginal = ViewBindings.findChildViewById(rootView, id);
      if (tvSongOriginal == null) {
        break missingId;
      }

      id = R.id.view_empty;
      FrameLayout viewEmpty = ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast; the argument order has to match the
      // constructor, and with two TextViews side by side a swap would still compile.
      return new ActivityWorksPlayListBinding((LinearLayout) rootView, ivBigImage, ivImage,
          recyclerView, refreshLayout, titleBar, tvKtv, tvSongName, tvSongOriginal, viewEmpty);
    }
    // getResourceName gives the full package:type/entry form of the id, so the message names the
    // view rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

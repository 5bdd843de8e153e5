/*
 * Binds the drafts screen's root ConstraintLayout to eight child views: a ConstraintLayout, a
 * LinearLayout, an ImageView, a RecyclerView, a TitleBar, a ShapeTextView and two TextViews. Both
 * inflate overloads build the tree and pass its root to bind. bind resolves each id in the order
 * the fields are declared and constructs the binding only once all eight resolve. A missing id
 * ends bind with a NullPointerException carrying its resource name, so no half-filled binding is
 * ever returned.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class ActivityMyDraftsBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Both this field and rootView are ConstraintLayouts, but they come from different places:
   * rootView from the cast in bind, this one from its own id lookup.
   */
  @NonNull
  public final ConstraintLayout clAllSelect;

  @NonNull
  public final ImageView ivStatusIcon;

  @NonNull
  public final LinearLayout llAllSelectStatus;

  @NonNull
  public final RecyclerView rvDraftsList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvDelete;

  @NonNull
  public final TextView tvDraftsHint;

  @NonNull
  public final TextView tvStatusTxt;

  /**
   * Private and reached only from bind, after every argument has been checked against null.
   */
  private ActivityMyDraftsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ConstraintLayout clAllSelect, @NonNull ImageView ivStatusIcon,
      @NonNull LinearLayout llAllSelectStatus, @NonNull RecyclerView rvDraftsList,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvDelete, @NonNull TextView tvDraftsHint,
      @NonNull TextView tvStatusTxt) {
    this.rootView = rootView;
    this.clAllSelect = clAllSelect;
    this.ivStatusIcon = ivStatusIcon;
    this.llAllSelectStatus = llAllSelectStatus;
    this.rvDraftsList = rvDraftsList;
    this.titleBar = titleBar;
    this.tvDelete = tvDelete;
    this.tvDraftsHint = tvDraftsHint;
    this.tvStatusTxt = tvStatusTxt;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMyDraftsBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root is detached and has no container
    // layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMyDraftsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_my_drafts, parent, false);
    if (attachToParent) {
      // Needs a non-null parent when attachToParent is true; a null parent here throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMyDraftsBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    missingId: {
      id = R.id.cl_all_select;
      // Each lookup searches the tree beneath rootView by id, and the generic result is cast to
      // the declared type at assignment. A view of the wrong class throws ClassCastException.
      ConstraintLayout clAllSelect = ViewBindings.findChildViewById(rootView, id);
      if (clAllSelect == null) {
        break missingId;
      }

      id = R.id.iv_status_icon;
      ImageView ivStatusIcon = ViewBindings.findChildViewById(rootView, id);
      if (ivStatusIcon == null) {
        break missingId;
      }

      id = R.id.ll_all_select_status;
      LinearLayout llAllSelectStatus = ViewBindings.findChildViewById(rootView, id);
      if (llAllSelectStatus == null) {
        break missingId;
      }

      id = R.id.rv_drafts_list;
      RecyclerView rvDraftsList = ViewBindings.findChildViewById(rootView, id);
      if (rvDraftsList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_delete;
      ShapeTextView tvDelete = ViewBindings.findChildViewById(rootView, id);
      if (tvDelete == null) {
        break missingId;
      }

      id = R.id.tv_drafts_hint;
      TextView tvDraftsHint = ViewBindings.findChildViewById(rootView, id);
      if (tvDraftsHint == null) {
        break missingId;
      }

      id = R.id.tv_status_txt;
      TextView tvStatusTxt = ViewBindings.findChildViewById(rootView, id);
      if (tvStatusTxt == null) {
        break missingId;
      }

      // The cast requires a ConstraintLayout root; any other root type throws ClassCastException.
      return new ActivityMyDraftsBinding((ConstraintLayout) rootView, clAllSelect, ivStatusIcon,
          llAllSelectStatus, rvDraftsList, titleBar, tvDelete, tvDraftsHint, tvStatusTxt);
    }
    // Example: with cl_all_select through rv_drafts_list found but title_bar absent, id is
    // R.id.title_bar and the message names title_bar. tv_delete and the two lookups after it are
    // never searched.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

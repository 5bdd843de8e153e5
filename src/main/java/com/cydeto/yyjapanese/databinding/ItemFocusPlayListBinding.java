/*
 * Holds the fifteen views of the item_focus_play_list layout. These are a WorksPlayControlView, a
 * FrameLayout container, an avatar and author name, a ShapeLinearLayout and the comments, praise
 * and share rows, each with a LinearLayout, an ImageView and a TextView. Both inflate overloads
 * build the tree and pass its root to bind. bind resolves the fourteen children in alphabetical ID
 * order and constructs the holder only when all are present. The CardView root is kept private
 * behind getRoot.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.layout.ShapeLinearLayout;
import com.cydeto.yyjapanese.R;
import com.cydeto.yyjapanese.ui.ktv.play.view.WorksPlayControlView;

public final class ItemFocusPlayListBinding implements ViewBinding {
  /**
   * bind casts the inflated root to CardView, so the layout's top element must be a CardView or
   * bind throws ClassCastException before the constructor runs.
   */
  @NonNull
  private final CardView rootView;

  /**
   * A class from the app's own ui package. bind only finds and stores it; nothing in this class
   * configures it.
   */
  @NonNull
  public final WorksPlayControlView controlView;

  /**
   * Held as a plain FrameLayout; this binding adds no children to it.
   */
  @NonNull
  public final FrameLayout flContainer;

  @NonNull
  public final ImageView ivCommentsNumber;

  @NonNull
  public final SimpleDraweeView ivHead;

  @NonNull
  public final ImageView ivPraiseNumber;

  @NonNull
  public final ImageView ivShareNumber;

  /**
   * The comments, praise and share groups each come as three fields: a LinearLayout, an ImageView
   * and a TextView. Each of the nine is looked up on its own, so all nine must exist in the
   * layout.
   */
  @NonNull
  public final LinearLayout llCommentsNumber;

  @NonNull
  public final ShapeLinearLayout llGotoRecord;

  @NonNull
  public final LinearLayout llPraiseNumber;

  @NonNull
  public final LinearLayout llShareNumber;

  @NonNull
  public final TextView tvAuthorName;

  @NonNull
  public final TextView tvCommentsNumber;

  @NonNull
  public final TextView tvPraiseNumber;

  @NonNull
  public final TextView tvShareNumber;

  private ItemFocusPlayListBinding(@NonNull CardView rootView,
      @NonNull WorksPlayControlView controlView, @NonNull FrameLayout flContainer,
      @NonNull ImageView ivCommentsNumber, @NonNull SimpleDraweeView ivHead,
      @NonNull ImageView ivPraiseNumber, @NonNull ImageView ivShareNumber,
      @NonNull LinearLayout llCommentsNumber, @NonNull ShapeLinearLayout llGotoRecord,
      @NonNull LinearLayout llPraiseNumber, @NonNull LinearLayout llShareNumber,
      @NonNull TextView tvAuthorName, @NonNull TextView tvCommentsNumber,
      @NonNull TextView tvPraiseNumber, @NonNull TextView tvShareNumber) {
    this.rootView = rootView;
    this.controlView = controlView;
    this.flContainer = flContainer;
    this.ivCommentsNumber = ivCommentsNumber;
    this.ivHead = ivHead;
    this.ivPraiseNumber = ivPraiseNumber;
    this.ivShareNumber = ivShareNumber;
    this.llCommentsNumber = llCommentsNumber;
    this.llGotoRecord = llGotoRecord;
    this.llPraiseNumber = llPraiseNumber;
    this.llShareNumber = llShareNumber;
    this.tvAuthorName = tvAuthorName;
    this.tvCommentsNumber = tvCommentsNumber;
    this.tvPraiseNumber = tvPraiseNumber;
    this.tvShareNumber = tvShareNumber;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFocusPlayListBinding inflate(@NonNull LayoutInflater inflater) {
    // A null parent means the root's declared layout params are dropped. Rows added to a list
    // should use the overload that takes the parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFocusPlayListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false here keeps inflate returning the new root instead of the parent. The manual addView
    // below does the attaching when asked.
    View root = inflater.inflate(R.layout.item_focus_play_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFocusPlayListBinding bind(@NonNull View rootView) {
    // Any missing child breaks out to the error below.
    int id;
    // With fourteen lookups, order matters for diagnosis. If control_view and tv_share_number were
    // both absent, id is still R.id.control_view at the first break, so only that name appears in
    // the message.
    missingId: {
      id = R.id.control_view;
      // findChildViewById searches the root's descendants, not the root itself, so these IDs must
      // sit on child views.
      WorksPlayControlView controlView = ViewBindings.findChildViewById(rootView, id);
      if (controlView == null) {
        break missingId;
      }

      id = R.id.fl_container;
      FrameLayout flContainer = ViewBindings.findChildViewById(rootView, id);
      if (flContainer == null) {
        break missingId;
      }

      id = R.id.iv_comments_number;
      ImageView ivCommentsNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivCommentsNumber == null) {
        break missingId;
      }

      id = R.id.iv_head;
      SimpleDraweeView ivHead = ViewBindings.findChildViewById(rootView, id);
      if (ivHead == null) {
        break missingId;
      }

      id = R.id.iv_praise_number;
      ImageView ivPraiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivPraiseNumber == null) {
        break missingId;
      }

      id = R.id.iv_share_number;
      ImageView ivShareNumber = ViewBindings.findChildViewById(rootView, id);
      if (ivShareNumber == null) {
        break missingId;
      }

      id = R.id.ll_comments_number;
      LinearLayout llCommentsNumber = ViewBindings.findChildViewById(rootView, id);
      if (llCommentsNumber == null) {
        break missingId;
      }

      id = R.id.ll_goto_record;
      ShapeLinearLayout llGotoRecord = ViewBindings.findChildViewById(rootView, id);
      if (llGotoRecord == null) {
        break missingId;
      }

      id = R.id.ll_praise_number;
      LinearLayout llPraiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPraiseNumber == null) {
        break missingId;
      }

      id = R.id.ll_share_number;
      LinearLayout llShareNumber = ViewBindings.findChildViewById(rootView, id);
      if (llShareNumber == null) {
        break missingId;
      }

      id = R.id.tv_author_name;
      TextView tvAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (tvAuthorName == null) {
        break missingId;
      }

      id = R.id.tv_comments_number;
      TextView tvCommentsNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCommentsNumber == null) {
        break missingId;
      }

      id = R.id.tv_praise_number;
      TextView tvPraiseNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvPraiseNumber == null) {
        break missingId;
      }

      id = R.id.tv_share_number;
      TextView tvShareNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvShareNumber == null) {
        break missingId;
      }

      // Each argument has passed its null check, so every public field of the result is non-null.
      return new ItemFocusPlayListBinding((CardView) rootView, controlView, flContainer,
          ivCommentsNumber, ivHead, ivPraiseNumber, ivShareNumber, llCommentsNumber, llGotoRecord,
          llPraiseNumber, llShareNumber, tvAuthorName, tvCommentsNumber, tvPraiseNumber,
          tvShareNumber);
    }
    // The message carries the ID's resource name, such as a package-qualified id/iv_head, rather
    // than its raw int value.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the item_role_dialogue_v2 layout, rooted at a CardView, exposing eight child views as
 * final fields. Inflation goes through inflate, which always hands the new root to bind. bind
 * finds each child by id in a fixed order and builds the binding only when none is missing,
 * otherwise it throws with the first missing id's resource name.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class ItemRoleDialogueV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final RelativeLayout clRoleHead;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final SimpleDraweeView ivHeadImage;

  @NonNull
  public final RelativeLayout rlHead;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvName;

  @NonNull
  public final TextView tvTranslation;

  /**
   * Typed as plain View, so any widget class under v_line passes the lookup.
   */
  @NonNull
  public final View vLine;

  /**
   * Parameters are assigned by position, and tvContent and tvTranslation share a type, so the
   * argument order in bind must match this list.
   */
  private ItemRoleDialogueV2Binding(@NonNull CardView rootView,
      @NonNull RelativeLayout clRoleHead, @NonNull ImageView ivAudioPlay,
      @NonNull SimpleDraweeView ivHeadImage, @NonNull RelativeLayout rlHead,
      @NonNull TextView tvContent, @NonNull ShapeTextView tvName, @NonNull TextView tvTranslation,
      @NonNull View vLine) {
    this.rootView = rootView;
    this.clRoleHead = clRoleHead;
    this.ivAudioPlay = ivAudioPlay;
    this.ivHeadImage = ivHeadImage;
    this.rlHead = rlHead;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTranslation = tvTranslation;
    this.vLine = vLine;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemRoleDialogueV2Binding inflate(@NonNull LayoutInflater inflater) {
    // Inflates without a parent, so the root's layout_ attributes are ignored until the caller
    // supplies layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemRoleDialogueV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so bind gets the card and not the parent. Attaching, when asked,
    // happens next and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_role_dialogue_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemRoleDialogueV2Binding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search, so a break leaves it naming the first absent view, and
    // later lookups are skipped.
    missingId: {
      id = R.id.cl_role_head;
      RelativeLayout clRoleHead = ViewBindings.findChildViewById(rootView, id);
      if (clRoleHead == null) {
        break missingId;
      }

      id = R.id.iv_audio_play;
      ImageView ivAudioPlay = ViewBindings.findChildViewById(rootView, id);
      if (ivAudioPlay == null) {
        break missingId;
      }

      id = R.id.iv_head_image;
      SimpleDraweeView ivHeadImage = ViewBindings.findChildViewById(rootView, id);
      if (ivHeadImage == null) {
        break missingId;
      }

      id = R.id.rl_head;
      RelativeLayout rlHead = ViewBindings.findChildViewById(rootView, id);
      if (rlHead == null) {
        break missingId;
      }

      id = R.id.tv_content;
      TextView tvContent = ViewBindings.findChildViewById(rootView, id);
      if (tvContent == null) {
        break missingId;
      }

      id = R.id.tv_name;
      ShapeTextView tvName = ViewBindings.findChildViewById(rootView, id);
      if (tvName == null) {
        break missingId;
      }

      id = R.id.tv_translation;
      TextView tvTranslation = ViewBindings.findChildViewById(rootView, id);
      if (tvTranslation == null) {
        break missingId;
      }

      id = R.id.v_line;
      View vLine = ViewBindings.findChildViewById(rootView, id);
      if (vLine == null) {
        break missingId;
      }

      // Reached only when all eight views were found. The cast throws ClassCastException if the
      // root element is not a CardView.
      return new ItemRoleDialogueV2Binding((CardView) rootView, clRoleHead, ivAudioPlay, ivHeadImage,
          rlHead, tvContent, tvName, tvTranslation, vLine);
    }
    // For example, if cl_role_head is found but iv_audio_play is not, id holds R.id.iv_audio_play
    // and its resource name goes into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

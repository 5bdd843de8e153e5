/*
 * Holds typed references to the views of the item_npc_dialogue_v2 layout, whose root is a
 * CardView. Callers can inflate the layout with either inflate overload, or pass an already
 * inflated view to bind. Both routes end in bind, which looks up each child by id and builds the
 * immutable holder. If any of the five children is absent, bind throws instead of returning a
 * partly filled object, so every public field is non-null once construction succeeds.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.facebook.drawee.view.SimpleDraweeView;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class ItemNpcDialogueV2Binding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final ImageView ivAudioPlay;

  @NonNull
  public final SimpleDraweeView ivHeadImage;

  @NonNull
  public final TextView tvContent;

  @NonNull
  public final ShapeTextView tvName;

  @NonNull
  public final TextView tvTranslation;

  private ItemNpcDialogueV2Binding(@NonNull CardView rootView, @NonNull ImageView ivAudioPlay,
      @NonNull SimpleDraweeView ivHeadImage, @NonNull TextView tvContent,
      @NonNull ShapeTextView tvName, @NonNull TextView tvTranslation) {
    this.rootView = rootView;
    this.ivAudioPlay = ivAudioPlay;
    this.ivHeadImage = ivHeadImage;
    this.tvContent = tvContent;
    this.tvName = tvName;
    this.tvTranslation = tvTranslation;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNpcDialogueV2Binding inflate(@NonNull LayoutInflater inflater) {
    // With a null parent, the inflater does not resolve the root's layout_* attributes against any
    // container, and the view stays detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNpcDialogueV2Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater's own attach flag is always false, so the parent only supplies layout params.
    // Attaching is done separately with addView, which means a true attachToParent requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.item_npc_dialogue_v2, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNpcDialogueV2Binding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    // This is done to optimize the compiled bytecode for size and performance.
    int id;
    // Each id is stored before its lookup, so a break out of this block leaves id naming the
    // missing view. The lookups run in this order, so only the first absent view is reported.
    missingId: {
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

      // The cast requires the layout root to be a CardView; a root of another type raises
      // ClassCastException here.
      return new ItemNpcDialogueV2Binding((CardView) rootView, ivAudioPlay, ivHeadImage, tvContent,
          tvName, tvTranslation);
    }
    // Converts the numeric id into its resource name in package:type/entry form, so the exception
    // text names the missing view, for example an entry of tv_name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the views of the activity_upload_material layout: five
 * ConstraintLayout rows, two EditText inputs, three cover image views, several TextViews, a submit
 * ShapeTextView and a plain View. The inflate overloads build the view tree from that layout and
 * pass its root to bind. bind looks up nineteen required descendants by id in a fixed order and
 * stops at the first one not found, reporting it as a NullPointerException with that id's resource
 * name. A returned instance therefore always has all nineteen fields set, and getRoot gives the
 * LinearLayout at the top.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeImageView;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

public final class ActivityUploadMaterialBinding implements ViewBinding {
  /**
   * Top of the inflated tree; bind's cast requires it to be a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ConstraintLayout clChineseLyrics;

  @NonNull
  public final ConstraintLayout clJapaneseLyrics;

  @NonNull
  public final ConstraintLayout clSongAccompanyFile;

  @NonNull
  public final ConstraintLayout clSongOriginalFile;

  @NonNull
  public final ConstraintLayout clThemeStyle;

  /**
   * etSongAuthorName and etSongName are EditText views, so the current input is read from them
   * with getText(). The binding holds only the views, not their text.
   */
  @NonNull
  public final EditText etSongAuthorName;

  @NonNull
  public final EditText etSongName;

  /**
   * ivAddCoverImage and ivDeleteCoverImage are ShapeImageView, while ivCoverImage is a plain
   * ImageView. If a tag in the layout changes without these types changing, bind fails with a
   * ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final ShapeImageView ivAddCoverImage;

  @NonNull
  public final ImageView ivCoverImage;

  @NonNull
  public final ShapeImageView ivDeleteCoverImage;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final TextView tvChineseLyrics;

  @NonNull
  public final TextView tvCoverNumber;

  @NonNull
  public final TextView tvJapaneseLyrics;

  @NonNull
  public final TextView tvSongAccompanyFile;

  @NonNull
  public final TextView tvSongOriginalFile;

  @NonNull
  public final ShapeTextView tvSubmit;

  @NonNull
  public final TextView tvThemeStyle;

  /**
   * Typed as plain View, so only View methods are available on it without a cast.
   */
  @NonNull
  public final View vTag;

  /**
   * Private; bind is the only caller, after every lookup has succeeded.
   */
  private ActivityUploadMaterialBinding(@NonNull LinearLayout rootView,
      @NonNull ConstraintLayout clChineseLyrics, @NonNull ConstraintLayout clJapaneseLyrics,
      @NonNull ConstraintLayout clSongAccompanyFile, @NonNull ConstraintLayout clSongOriginalFile,
      @NonNull ConstraintLayout clThemeStyle, @NonNull EditText etSongAuthorName,
      @NonNull EditText etSongName, @NonNull ShapeImageView ivAddCoverImage,
      @NonNull ImageView ivCoverImage, @NonNull ShapeImageView ivDeleteCoverImage,
      @NonNull TitleBar titleBar, @NonNull TextView tvChineseLyrics,
      @NonNull TextView tvCoverNumber, @NonNull TextView tvJapaneseLyrics,
      @NonNull TextView tvSongAccompanyFile, @NonNull TextView tvSongOriginalFile,
      @NonNull ShapeTextView tvSubmit, @NonNull TextView tvThemeStyle, @NonNull View vTag) {
    this.rootView = rootView;
    this.clChineseLyrics = clChineseLyrics;
    this.clJapaneseLyrics = clJapaneseLyrics;
    this.clSongAccompanyFile = clSongAccompanyFile;
    this.clSongOriginalFile = clSongOriginalFile;
    this.clThemeStyle = clThemeStyle;
    this.etSongAuthorName = etSongAuthorName;
    this.etSongName = etSongName;
    this.ivAddCoverImage = ivAddCoverImage;
    this.ivCoverImage = ivCoverImage;
    this.ivDeleteCoverImage = ivDeleteCoverImage;
    this.titleBar = titleBar;
    this.tvChineseLyrics = tvChineseLyrics;
    this.tvCoverNumber = tvCoverNumber;
    this.tvJapaneseLyrics = tvJapaneseLyrics;
    this.tvSongAccompanyFile = tvSongAccompanyFile;
    this.tvSongOriginalFile = tvSongOriginalFile;
    this.tvSubmit = tvSubmit;
    this.tvThemeStyle = tvThemeStyle;
    this.vTag = vTag;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUploadMaterialBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is passed, so the root's layout_ attributes are not applied and nothing is
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUploadMaterialBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the layout's own top view is returned; parent, if given, only
    // supplies its layout params here.
    View root = inflater.inflate(R.layout.activity_upload_material, parent, false);
    if (attachToParent) {
      // Attached by hand so root remains the layout's top view. parent must be non-null when
      // attachToParent is true, or addView throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUploadMaterialBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first required view that is missing.
    int id;
    missingId: {
      // id is set before each lookup, so a break leaves it naming the view that failed. For
      // example, if the five rows and both EditTexts are found but iv_add_cover_image is missing,
      // id holds R.id.iv_add_cover_image and the last eleven lookups never run.
      id = R.id.cl_chinese_lyrics;
      ConstraintLayout clChineseLyrics = ViewBindings.findChildViewById(rootView, id);
      if (clChineseLyrics == null) {
        break missingId;
      }

      id = R.id.cl_japanese_lyrics;
      ConstraintLayout clJapaneseLyrics = ViewBindings.findChildViewById(rootView, id);
      if (clJapaneseLyrics == null) {
        break missingId;
      }

      id = R.id.cl_song_accompany_file;
      ConstraintLayout clSongAccompanyFile = ViewBindings.findChildViewById(rootView, id);
      if (clSongAccompanyFile == null) {
        break missingId;
      }

      id = R.id.cl_song_original_file;
      ConstraintLayout clSongOriginalFile = ViewBindings.findChildViewById(rootView, id);
      if (clSongOriginalFile == null) {
        break missingId;
      }

      id = R.id.cl_theme_style;
      ConstraintLayout clThemeStyle = ViewBindings.findChildViewById(rootView, id);
      if (clThemeStyle == null) {
        break missingId;
      }

      id = R.id.et_song_author_name;
      // findChildViewById's result is cast to the declared type at this assignment, so a view with
      // this id but of another class throws a ClassCastException here instead of taking the break.
      EditText etSongAuthorName = ViewBindings.findChildViewById(rootView, id);
      if (etSongAuthorName == null) {
        break missingId;
      }

      id = R.id.et_song_name;
      EditText etSongName = ViewBindings.findChildViewById(rootView, id);
      if (etSongName == null) {
        break missingId;
      }

      id = R.id.iv_add_cover_image;
      ShapeImageView ivAddCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_cover_image;
      ImageView ivCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivCoverImage == null) {
        break missingId;
      }

      id = R.id.iv_delete_cover_image;
      ShapeImageView ivDeleteCoverImage = ViewBindings.findChildViewById(rootView, id);
      if (ivDeleteCoverImage == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_chinese_lyrics;
      TextView tvChineseLyrics = ViewBindings.findChildViewById(rootView, id);
      if (tvChineseLyrics == null) {
        break missingId;
      }

      id = R.id.tv_cover_number;
      TextView tvCoverNumber = ViewBindings.findChildViewById(rootView, id);
      if (tvCoverNumber == null) {
        break missingId;
      }

      id = R.id.tv_japanese_lyrics;
      TextView tvJapaneseLyrics = ViewBindings.findChildViewById(rootView, id);
      if (tvJapaneseLyrics == null) {
        break missingId;
      }

      id = R.id.tv_song_accompany_file;
      TextView tvSongAccompanyFile = ViewBindings.findChildViewById(rootView, id);
      if (tvSongAccompanyFile == null) {
        break missingId;
      }

      id = R.id.tv_song_original_file;
      TextView tvSongOriginalFile = ViewBindings.findChildViewById(rootView, id);
      if (tvSongOriginalFile == null) {
        break missingId;
      }

      id = R.id.tv_submit;
      ShapeTextView tvSubmit = ViewBindings.findChildViewById(rootView, id);
      if (tvSubmit == null) {
        break missingId;
      }

      id = R.id.tv_theme_style;
      TextView tvThemeStyle = ViewBindings.findChildViewById(rootView, id);
      if (tvThemeStyle == null) {
        break missingId;
      }

      id = R.id.v_tag;
      View vTag = ViewBindings.findChildViewById(rootView, id);
      if (vTag == null) {
        break missingId;
      }

      // Argument order must follow the constructor's parameters. Many of them are TextView or
      // ConstraintLayout, so a swap would still compile but wire the wrong views.
      return new ActivityUploadMaterialBinding((LinearLayout) rootView, clChineseLyrics,
          clJapaneseLyrics, clSongAccompanyFile, clSongOriginalFile, clThemeStyle,
          etSongAuthorName, etSongName, ivAddCoverImage, ivCoverImage, ivDeleteCoverImage,
          titleBar, tvChineseLyrics, tvCoverNumber, tvJapaneseLyrics, tvSongAccompanyFile,
          tvSongOriginalFile, tvSubmit, tvThemeStyle, vTag);
    }
    // Only a break reaches here, so id belongs to the missing view; getResourceName gives its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // This is an unchecked exception, so inflate and bind need no throws clause, and callers see
    // the failure at inflation time.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

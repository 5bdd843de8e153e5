/*
 * Connects the activity_fifty_select layout to typed references: inflate builds the view tree from
 * the layout resource and hands its root to bind, which looks up the magic indicator, study list,
 * title bar and starting-work text view and stores them in final fields. The binding cannot change
 * once built, and getRoot returns the LinearLayout that the caller sets as content. A layout
 * lacking any of the four ids makes bind throw rather than return a partial binding.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.bar.TitleBar;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.yyjapanese.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityFiftySelectBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvStudyList;

  @NonNull
  public final TitleBar titleBar;

  @NonNull
  public final ShapeTextView tvStartingWork;

  private ActivityFiftySelectBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvStudyList,
      @NonNull TitleBar titleBar, @NonNull ShapeTextView tvStartingWork) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.rvStudyList = rvStudyList;
    this.titleBar = titleBar;
    this.tvStartingWork = tvStartingWork;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityFiftySelectBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflating with no parent means the root's layout_ attributes from the XML are not resolved
    // against any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityFiftySelectBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so its layout parameters apply, but attaching is left to the next step,
    // so attachToParent true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_fifty_select, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityFiftySelectBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.magic_indicator;
      MagicIndicator magicIndicator = ViewBindings.findChildViewById(rootView, id);
      if (magicIndicator == null) {
        break missingId;
      }

      id = R.id.rv_study_list;
      RecyclerView rvStudyList = ViewBindings.findChildViewById(rootView, id);
      if (rvStudyList == null) {
        break missingId;
      }

      id = R.id.title_bar;
      TitleBar titleBar = ViewBindings.findChildViewById(rootView, id);
      if (titleBar == null) {
        break missingId;
      }

      id = R.id.tv_starting_work;
      ShapeTextView tvStartingWork = ViewBindings.findChildViewById(rootView, id);
      if (tvStartingWork == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the cast throws ClassCastException if the
      // layout's root is not a LinearLayout.
      return new ActivityFiftySelectBinding((LinearLayout) rootView, magicIndicator, rvStudyList,
          titleBar, tvStartingWork);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

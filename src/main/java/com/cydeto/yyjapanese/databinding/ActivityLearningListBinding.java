/*
 * Binds the activity_learning_list layout: a LinearLayout root holding a MagicIndicator, a study
 * RecyclerView and a title bar. inflate builds the tree and passes the root to bind, which
 * resolves the three views by id and stores them in final fields, throwing on the first one
 * missing. It uses the same three view types and ids as ActivityFiftySelectBinding but has no
 * starting-work text view.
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
import com.cydeto.yyjapanese.R;

import net.lucode.hackware.magicindicator.MagicIndicator;

public final class ActivityLearningListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final MagicIndicator magicIndicator;

  @NonNull
  public final RecyclerView rvStudyList;

  @NonNull
  public final TitleBar titleBar;

  private ActivityLearningListBinding(@NonNull LinearLayout rootView,
      @NonNull MagicIndicator magicIndicator, @NonNull RecyclerView rvStudyList,
      @NonNull TitleBar titleBar) {
    this.rootView = rootView;
    this.magicIndicator = magicIndicator;
    this.rvStudyList = rvStudyList;
    this.titleBar = titleBar;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLearningListBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attachment, so the caller is responsible for placing getRoot into a
    // window or container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLearningListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done below rather than by the inflater, so attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_learning_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLearningListBinding bind(@NonNull View rootView) {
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

      // Reached only when all three lookups return views; the cast throws ClassCastException if
      // the root is not a LinearLayout.
      return new ActivityLearningListBinding((LinearLayout) rootView, magicIndicator, rvStudyList,
          titleBar);
    }
    // Runs only after a break, and names the id that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

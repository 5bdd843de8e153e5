/*
 * Binds the item_famous_teacher_subscribe layout, a LinearLayout root holding one RecyclerView for
 * appointments. Its single required child is checked directly in bind, without a labeled block.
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

import com.cydeto.yyjapanese.R;

public final class ItemFamousTeacherSubscribeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView rvAppointmentList;

  private ItemFamousTeacherSubscribeBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView rvAppointmentList) {
    this.rootView = rootView;
    this.rvAppointmentList = rvAppointmentList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemFamousTeacherSubscribeBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemFamousTeacherSubscribeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToRoot) {
    // Inflates detached; attaching is left to addView below, which needs a non-null parent.
    View root = inflater.inflate(R.layout.item_famous_teacher_subscribe, parent, false);
    if (attachToRoot) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemFamousTeacherSubscribeBinding bind(@NonNull View rootView) {
    int id = R.id.rv_appointment_list;
    RecyclerView rvAppointmentList = ViewBindings.findChildViewById(rootView, id);
    // If rv_appointment_list is absent, bind throws with its resource name, so the binding is
    // never built with a null list.
    if (rvAppointmentList == null) {
      String missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

    // A root of another type throws ClassCastException, but only after the list was found.
    return new ItemFamousTeacherSubscribeBinding((LinearLayout) rootView, rvAppointmentList);
  }
}

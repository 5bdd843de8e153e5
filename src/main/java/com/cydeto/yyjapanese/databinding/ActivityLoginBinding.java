/*
 * Holds typed references to the login screen's root ConstraintLayout and ten child views, so
 * callers don't have to look each one up again. Both inflate overloads end in bind, which resolves
 * each id in a fixed order and calls the private constructor only after every lookup succeeds. A
 * failed lookup ends bind with a NullPointerException that names the missing id. getRoot hands
 * back the root so it can be shown or attached.
 */
package com.cydeto.yyjapanese.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.hjq.shape.layout.ShapeLinearLayout;
import com.hjq.shape.view.ShapeTextView;
import com.cydeto.lib.widget.CountdownTextView;
import com.cydeto.yyjapanese.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which narrows the ViewBinding return type to
   * ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  /**
   * Each public view field is final and set once in the constructor, and bind guarantees that none
   * of them is null.
   */
  @NonNull
  public final CheckBox ckProtocol;

  @NonNull
  public final EditText etPhoneNumber;

  @NonNull
  public final EditText etVerifyCode;

  @NonNull
  public final ShapeLinearLayout llPhoneNumber;

  @NonNull
  public final CountdownTextView tvGetVerifyCode;

  @NonNull
  public final ShapeTextView tvLogin;

  @NonNull
  public final ShapeTextView tvOneKeyLogin;

  @NonNull
  public final TextView tvSelectCountry;

  @NonNull
  public final TextView tvTitle1;

  @NonNull
  public final TextView tvUserSoftwareProtocol;

  /**
   * Private, so instances come only from bind, which has already checked every argument against
   * null.
   */
  private ActivityLoginBinding(@NonNull ConstraintLayout rootView, @NonNull CheckBox ckProtocol,
      @NonNull EditText etPhoneNumber, @NonNull EditText etVerifyCode,
      @NonNull ShapeLinearLayout llPhoneNumber, @NonNull CountdownTextView tvGetVerifyCode,
      @NonNull ShapeTextView tvLogin, @NonNull ShapeTextView tvOneKeyLogin,
      @NonNull TextView tvSelectCountry, @NonNull TextView tvTitle1,
      @NonNull TextView tvUserSoftwareProtocol) {
    this.rootView = rootView;
    this.ckProtocol = ckProtocol;
    this.etPhoneNumber = etPhoneNumber;
    this.etVerifyCode = etVerifyCode;
    this.llPhoneNumber = llPhoneNumber;
    this.tvGetVerifyCode = tvGetVerifyCode;
    this.tvLogin = tvLogin;
    this.tvOneKeyLogin = tvOneKeyLogin;
    this.tvSelectCountry = tvSelectCountry;
    this.tvTitle1 = tvTitle1;
    this.tvUserSoftwareProtocol = tvUserSoftwareProtocol;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and no attach, so the returned root has no parent and no layout params
    // from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here, so inflate returns the layout's own root rather than the
    // parent. The parent only supplies layout params, and attaching happens separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null, or this call throws
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing view.
    int id;
    // Each step stores its id before searching, so after any break id holds exactly the id that
    // failed. Reaching the return means all ten lookups succeeded.
    missingId: {
      id = R.id.ck_protocol;
      // The lookup is generic and does not check types, so if ck_protocol maps to a view that is
      // not a CheckBox, this assignment throws ClassCastException.
      CheckBox ckProtocol = ViewBindings.findChildViewById(rootView, id);
      if (ckProtocol == null) {
        break missingId;
      }

      id = R.id.et_phone_number;
      EditText etPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (etPhoneNumber == null) {
        break missingId;
      }

      id = R.id.et_verify_code;
      EditText etVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (etVerifyCode == null) {
        break missingId;
      }

      id = R.id.ll_phone_number;
      ShapeLinearLayout llPhoneNumber = ViewBindings.findChildViewById(rootView, id);
      if (llPhoneNumber == null) {
        break missingId;
      }

      id = R.id.tv_get_verify_code;
      CountdownTextView tvGetVerifyCode = ViewBindings.findChildViewById(rootView, id);
      if (tvGetVerifyCode == null) {
        break missingId;
      }

      id = R.id.tv_login;
      ShapeTextView tvLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvLogin == null) {
        break missingId;
      }

      id = R.id.tv_one_key_login;
      ShapeTextView tvOneKeyLogin = ViewBindings.findChildViewById(rootView, id);
      if (tvOneKeyLogin == null) {
        break missingId;
      }

      id = R.id.tv_select_country;
      TextView tvSelectCountry = ViewBindings.findChildViewById(rootView, id);
      if (tvSelectCountry == null) {
        break missingId;
      }

      id = R.id.tv_title_1;
      TextView tvTitle1 = ViewBindings.findChildViewById(rootView, id);
      if (tvTitle1 == null) {
        break missingId;
      }

      id = R.id.tv_user_software_protocol;
      TextView tvUserSoftwareProtocol = ViewBindings.findChildViewById(rootView, id);
      if (tvUserSoftwareProtocol == null) {
        break missingId;
      }

      // The cast requires the layout root to be a ConstraintLayout; any other root type throws
      // ClassCastException.
      return new ActivityLoginBinding((ConstraintLayout) rootView, ckProtocol, etPhoneNumber,
          etVerifyCode, llPhoneNumber, tvGetVerifyCode, tvLogin, tvOneKeyLogin, tvSelectCountry,
          tvTitle1, tvUserSoftwareProtocol);
    }
    // Example: if ck_protocol through tv_get_verify_code are found but tv_login is not, id is
    // still R.id.tv_login. The message is the prefix plus that id's full resource name, ending in
    // id/tv_login, and the four later lookups are never tried.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

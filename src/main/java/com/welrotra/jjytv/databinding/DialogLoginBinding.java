/*
 * Binds the views of the dialog_login layout to typed final fields, so callers reach its two
 * buttons, two text fields and nested LinearLayout without repeated lookups. Both inflate variants
 * end in bind, which looks up every view and builds the holder only when all are present. The
 * layout's root must be a LinearLayout, because bind casts it.
 */
package com.welrotra.jjytv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.jjytv.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button bind;

  @NonNull
  public final Button btnLoginGetcode;

  @NonNull
  public final EditText etLoginCode;

  @NonNull
  public final EditText etLoginPhone;

  @NonNull
  public final LinearLayout nomobile;

  private DialogLoginBinding(@NonNull LinearLayout rootView, @NonNull Button bind,
      @NonNull Button btnLoginGetcode, @NonNull EditText etLoginCode,
      @NonNull EditText etLoginPhone, @NonNull LinearLayout nomobile) {
    this.rootView = rootView;
    this.bind = bind;
    this.btnLoginGetcode = btnLoginGetcode;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.nomobile = nomobile;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root is returned detached and layout params from a parent are not
    // applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false and then adding by hand makes the returned root the inflated view
    // itself, not the parent.
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      // When attachToParent is true, parent must be non-null or this call throws.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, reports its resource name.
    int id;
    // Each failed lookup leaves the block with id still holding that view's ID; only when all five
    // views are found does the return inside run.
    missingId: {
      id = R.id.bind;
      Button bind = (Button) rootView.findViewById(id);
      if (bind == null) {
        break missingId;
      }

      id = R.id.btn_login_getcode;
      Button btnLoginGetcode = (Button) rootView.findViewById(id);
      if (btnLoginGetcode == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = (EditText) rootView.findViewById(id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = (EditText) rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.nomobile;
      LinearLayout nomobile = (LinearLayout) rootView.findViewById(id);
      if (nomobile == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new DialogLoginBinding((LinearLayout) rootView, bind, btnLoginGetcode, etLoginCode,
          etLoginPhone, nomobile);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

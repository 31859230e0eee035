package com.welrotra.jjytv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.jjytv.R;

/**
 * A view binding implementation for {@code activity_login.xml}.
 */
public final class ActivityLoginBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * A value ViewBinding for {@code Button} of {@code R.id.btn_login_getcode}.
   */
  @NonNull
  public final Button btnLoginGetcode;

  /**
   * A value ViewBinding for {@code EditText} of {@code R.id.et_login_code}.
   */
  @NonNull
  public final EditText etLoginCode;

  /**
   * A value ViewBinding for {@code EditText} of {@code R.id.et_login_phone}.
   */
  @NonNull
  public final EditText etLoginPhone;

  /**
   * A value ViewBinding for {@code ImageView} of {@code R.id.iv_login_qrcode}.
   */
  @NonNull
  public final ImageView ivLoginQrcode;

  /**
   * Only bind creates instances, and only once every view has been found.
   */
  private ActivityLoginBinding(@NonNull FrameLayout rootView, @NonNull Button btnLoginGetcode,
      @NonNull EditText etLoginCode, @NonNull EditText etLoginPhone,
      @NonNull ImageView ivLoginQrcode) {
    this.rootView = rootView;
    this.btnLoginGetcode = btnLoginGetcode;
    this.etLoginCode = etLoginCode;
    this.etLoginPhone = etLoginPhone;
    this.ivLoginQrcode = ivLoginQrcode;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToParent false so the parent's layout params are still applied; adding
    // it to the parent is done below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // When attachToParent is true, parent must not be null or addView throws.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Views are looked up in a fixed order, and id always holds the one being searched, so the
    // error names the first missing view.
    missingId: {
      id = R.id.btn_login_getcode;
      Button btnLoginGetcode = rootView.findViewById(id);
      if (btnLoginGetcode == null) {
        break missingId;
      }

      id = R.id.et_login_code;
      EditText etLoginCode = rootView.findViewById(id);
      if (etLoginCode == null) {
        break missingId;
      }

      id = R.id.et_login_phone;
      EditText etLoginPhone = rootView.findViewById(id);
      if (etLoginPhone == null) {
        break missingId;
      }

      id = R.id.iv_login_qrcode;
      ImageView ivLoginQrcode = rootView.findViewById(id);
      if (ivLoginQrcode == null) {
        break missingId;
      }

      // The cast needs the layout's root to be a FrameLayout, otherwise it throws
      // ClassCastException.
      return new ActivityLoginBinding((FrameLayout) rootView, btnLoginGetcode, etLoginCode,
          etLoginPhone, ivLoginQrcode);
    }
    // Reached only through a break, so id is the resource that was not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the dialog_reminder layout, a LinearLayout root holding a cancel and a confirm button, so
 * callers reach both buttons as typed fields. Both inflate overloads end in bind, which looks each
 * button up by id and builds the instance only when both are found; otherwise it throws a
 * NullPointerException naming the missing id.
 */
package com.welrotra.jjytv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.jjytv.R;

public final class DialogReminderBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnReminderCancel;

  @NonNull
  public final Button btnReminderConfirm;

  private DialogReminderBinding(@NonNull LinearLayout rootView,
      @NonNull Button btnReminderCancel, @NonNull Button btnReminderConfirm) {
    this.rootView = rootView;
    this.btnReminderCancel = btnReminderCancel;
    this.btnReminderConfirm = btnReminderConfirm;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogReminderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false here so inflate returns the layout's own root rather than
    // parent; attaching, when asked for, is done separately by addView below.
    View root = inflater.inflate(R.layout.dialog_reminder, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogReminderBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btn_reminder_cancel;
      Button btnReminderCancel = rootView.findViewById(id);
      if (btnReminderCancel == null) {
        break missingId;
      }

      id = R.id.btn_reminder_confirm;
      Button btnReminderConfirm = rootView.findViewById(id);
      if (btnReminderConfirm == null) {
        break missingId;
      }

      return new DialogReminderBinding((LinearLayout) rootView, btnReminderCancel,
          btnReminderConfirm);
    }
    // id still holds the lookup that failed, so the message names that button's resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

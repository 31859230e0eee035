/*
 * Binds the item_spinner_str layout: a LinearLayout root holding one TextView, which bind looks up
 * by id before the private constructor stores both.
 */
package com.welrotra.jjytv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.jjytv.R;

public final class ItemSpinnerStrBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemSpinner;

  private ItemSpinnerStrBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemSpinner) {
    this.rootView = rootView;
    this.tvItemSpinner = tvItemSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerStrBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerStrBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater never attaches; with attachToParent true the addView below does it and the
    // parent must not be null.
    View root = inflater.inflate(R.layout.item_spinner_str, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerStrBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // With only one lookup, a missing view always reports tv_item_spinner; a present view of
    // another class throws ClassCastException on assignment instead.
    missingId: {
      id = R.id.tv_item_spinner;
      TextView tvItemSpinner = rootView.findViewById(id);
      if (tvItemSpinner == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws before the binding is built.
      return new ItemSpinnerStrBinding((LinearLayout) rootView, tvItemSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the item_spinner_time layout the same way ItemSpinnerStrBinding binds item_spinner_str:
 * both expose one TextView under the id tv_item_spinner, and the two classes differ only in which
 * layout inflate builds.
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

public final class ItemSpinnerTimeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView tvItemSpinner;

  private ItemSpinnerTimeBinding(@NonNull LinearLayout rootView, @NonNull TextView tvItemSpinner) {
    this.rootView = rootView;
    this.tvItemSpinner = tvItemSpinner;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemSpinnerTimeBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the root's layout attributes are not turned into layout parameters and are
    // dropped.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemSpinnerTimeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_spinner_time, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemSpinnerTimeBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // id is assigned before the only break, so the message after the block always names
    // tv_item_spinner when the view is absent.
    missingId: {
      id = R.id.tv_item_spinner;
      TextView tvItemSpinner = rootView.findViewById(id);
      if (tvItemSpinner == null) {
        break missingId;
      }

      // Casts the root to LinearLayout; any other root type throws ClassCastException.
      return new ItemSpinnerTimeBinding((LinearLayout) rootView, tvItemSpinner);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

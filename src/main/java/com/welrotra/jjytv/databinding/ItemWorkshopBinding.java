/*
 * Gives typed access to the two views of the item_workshop layout, whose root is a
 * FocusRelativeLayout. Inflation goes through inflate, which passes the new root to bind. bind
 * finds the LinearLayout and the name TextView by ID and returns a binding with both set. If
 * either is missing, it throws a NullPointerException naming the first ID it could not find.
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
import com.welrotra.jjytv.widget.FocusRelativeLayout;

public final class ItemWorkshopBinding implements ViewBinding {
  @NonNull
  private final FocusRelativeLayout rootView;

  @NonNull
  public final LinearLayout frlItemWorkshop;

  @NonNull
  public final TextView tvItemWorkshopName;

  private ItemWorkshopBinding(@NonNull FocusRelativeLayout rootView,
      @NonNull LinearLayout frlItemWorkshop, @NonNull TextView tvItemWorkshopName) {
    this.rootView = rootView;
    this.frlItemWorkshop = frlItemWorkshop;
    this.tvItemWorkshopName = tvItemWorkshopName;
  }

  @Override
  @NonNull
  public FocusRelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemWorkshopBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWorkshopBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used here only to build layout parameters. When attachToParent is true, parent
    // must be non-null, because addView is then called on it.
    View root = inflater.inflate(R.layout.item_workshop, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemWorkshopBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, reports its resource name.
    int id;
    // id keeps the last ID tried, so after a break the message names the missing one; with both
    // views absent, only frl_item_workshop is reported.
    missingId: {
      id = R.id.frl_item_workshop;
      LinearLayout frlItemWorkshop = rootView.findViewById(id);
      if (frlItemWorkshop == null) {
        break missingId;
      }

      id = R.id.tv_item_workshop_name;
      TextView tvItemWorkshopName = rootView.findViewById(id);
      if (tvItemWorkshopName == null) {
        break missingId;
      }

      // rootView must be a FocusRelativeLayout; otherwise this cast throws ClassCastException
      // after both lookups have already passed.
      return new ItemWorkshopBinding((FocusRelativeLayout) rootView, frlItemWorkshop,
          tvItemWorkshopName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

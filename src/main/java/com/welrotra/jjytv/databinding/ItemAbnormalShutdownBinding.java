/*
 * Binds one row of the abnormal shutdown list, whose layout item_abnormal_shutdown holds a
 * LinearLayout container and four TextViews. inflate creates the row and forwards it to bind; bind
 * finds each child by id, stops at the first one missing and reports it by resource name, and
 * otherwise passes all five views with the root to the private constructor.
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

/**
 * 异常停机列表子项
 */
public final class ItemAbnormalShutdownBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout llItemAbnormalShutdown;

  @NonNull
  public final TextView tvItemAbnormalName;

  @NonNull
  public final TextView tvItemAbnormalStatus;

  @NonNull
  public final TextView tvItemAbnormalText;

  @NonNull
  public final TextView tvItemAbnormalTime;

  private ItemAbnormalShutdownBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llItemAbnormalShutdown, @NonNull TextView tvItemAbnormalName,
      @NonNull TextView tvItemAbnormalStatus, @NonNull TextView tvItemAbnormalText,
      @NonNull TextView tvItemAbnormalTime) {
    this.rootView = rootView;
    this.llItemAbnormalShutdown = llItemAbnormalShutdown;
    this.tvItemAbnormalName = tvItemAbnormalName;
    this.tvItemAbnormalStatus = tvItemAbnormalStatus;
    this.tvItemAbnormalText = tvItemAbnormalText;
    this.tvItemAbnormalTime = tvItemAbnormalTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemAbnormalShutdownBinding inflate(@NonNull LayoutInflater inflater) {
    // Without a parent the inflater cannot turn the root's layout attributes into layout
    // parameters, so they are dropped; the three-argument form with a parent keeps them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemAbnormalShutdownBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_abnormal_shutdown, parent, false);
    if (attachToParent) {
      // Reached only when attachToParent is true, where a null parent throws a
      // NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemAbnormalShutdownBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The five lookups run in the order written and each miss jumps past the return with id naming
    // that view; for example, if only the time view were absent, four lookups succeed and the
    // message names tv_item_abnormal_time.
    missingId: {
      id = R.id.ll_item_abnormal_shutdown;
      LinearLayout llItemAbnormalShutdown = rootView.findViewById(id);
      if (llItemAbnormalShutdown == null) {
        break missingId;
      }

      id = R.id.tv_item_abnormal_name;
      TextView tvItemAbnormalName = rootView.findViewById(id);
      if (tvItemAbnormalName == null) {
        break missingId;
      }

      id = R.id.tv_item_abnormal_status;
      TextView tvItemAbnormalStatus = rootView.findViewById(id);
      if (tvItemAbnormalStatus == null) {
        break missingId;
      }

      id = R.id.tv_item_abnormal_text;
      TextView tvItemAbnormalText = rootView.findViewById(id);
      if (tvItemAbnormalText == null) {
        break missingId;
      }

      id = R.id.tv_item_abnormal_time;
      TextView tvItemAbnormalTime = rootView.findViewById(id);
      if (tvItemAbnormalTime == null) {
        break missingId;
      }

      return new ItemAbnormalShutdownBinding((LinearLayout) rootView, llItemAbnormalShutdown,
          tvItemAbnormalName, tvItemAbnormalStatus, tvItemAbnormalText, tvItemAbnormalTime);
    }
    // getResourceName turns the numeric id into its package:type/entry name, so the message shows
    // the id as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

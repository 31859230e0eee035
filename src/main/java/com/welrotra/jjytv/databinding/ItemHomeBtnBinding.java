/*
 * Binds the home button item layout, whose root LinearLayout contains an ImageView and a second
 * LinearLayout, both found by id in bind before the private constructor stores them.
 */
package com.welrotra.jjytv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.jjytv.R;

/**
 * 主页按钮子项
 */
public final class ItemHomeBtnBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView ivItemHomeBtn;

  @NonNull
  public final LinearLayout llItemHomeBtn;

  private ItemHomeBtnBinding(@NonNull LinearLayout rootView, @NonNull ImageView ivItemHomeBtn,
      @NonNull LinearLayout llItemHomeBtn) {
    this.rootView = rootView;
    this.ivItemHomeBtn = ivItemHomeBtn;
    this.llItemHomeBtn = llItemHomeBtn;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemHomeBtnBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemHomeBtnBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // A non-null parent only supplies layout parameters here; attachment happens through addView
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.item_home_btn, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemHomeBtnBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    // The image is looked up before the container, so if both are absent the error names
    // iv_item_home_btn; id always holds the last identifier tried when a break happens.
    missingId: {
      id = R.id.iv_item_home_btn;
      ImageView ivItemHomeBtn = rootView.findViewById(id);
      if (ivItemHomeBtn == null) {
        break missingId;
      }

      id = R.id.ll_item_home_btn;
      LinearLayout llItemHomeBtn = rootView.findViewById(id);
      if (llItemHomeBtn == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout, otherwise a
      // ClassCastException is thrown.
      return new ItemHomeBtnBinding((LinearLayout) rootView, ivItemHomeBtn, llItemHomeBtn);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

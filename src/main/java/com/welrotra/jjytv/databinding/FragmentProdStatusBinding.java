/*
 * Wraps the fragment_prod_status layout, whose FrameLayout root is the only view held; inflate
 * builds the tree and hands it to bind.
 */
package com.welrotra.jjytv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.jjytv.R;

public final class FragmentProdStatusBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  private FragmentProdStatusBinding(@NonNull FrameLayout rootView) {
    this.rootView = rootView;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentProdStatusBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentProdStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so inflate returns the new view, not the parent; the view is added
    // afterwards only when attachToParent is true, which needs a non-null parent.
    View root = inflater.inflate(R.layout.fragment_prod_status, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentProdStatusBinding bind(@NonNull View rootView) {
    // With no child lookups that could fail, this explicit check is the only guard against a null
    // root before the FrameLayout cast.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    return new FragmentProdStatusBinding((FrameLayout) rootView);
  }
}

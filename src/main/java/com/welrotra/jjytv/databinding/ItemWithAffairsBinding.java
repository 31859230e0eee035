/*
 * Holds direct references to the views of the item_with_affairs layout, so callers can reach them
 * without repeated lookups. A caller either inflates the layout through one of the inflate
 * methods, both of which end in bind, or passes an already inflated view straight to bind. bind
 * looks up eighteen child views by ID in a fixed order. It builds the binding only when all of
 * them are found, so every public field is non-null for the life of the object. The first missing
 * view instead raises a NullPointerException that names its resource.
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

public final class ItemWithAffairsBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to LinearLayout; it is not one of the eighteen looked-up
   * children, and getRoot hands it back to the caller.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView itemWithAffairsDebug;

  @NonNull
  public final LinearLayout itemWithAffairsDebugAfter;

  @NonNull
  public final LinearLayout itemWithAffairsDebugBe;

  @NonNull
  public final LinearLayout itemWithAffairsDebugBefore;

  @NonNull
  public final TextView itemWithAffairsDeviceSerialNum;

  @NonNull
  public final LinearLayout itemWithAffairsLl;

  @NonNull
  public final TextView itemWithAffairsQualityTest;

  @NonNull
  public final LinearLayout itemWithAffairsQualityTestAfter;

  @NonNull
  public final LinearLayout itemWithAffairsQualityTestBe;

  @NonNull
  public final LinearLayout itemWithAffairsQualityTestBefore;

  @NonNull
  public final TextView itemWithAffairsSubmit;

  @NonNull
  public final TextView itemWithAffairsSuccess;

  @NonNull
  public final LinearLayout itemWithAffairsSuccessAfter;

  @NonNull
  public final LinearLayout itemWithAffairsSuccessBe;

  @NonNull
  public final LinearLayout itemWithAffairsSuccessBefore;

  @NonNull
  public final TextView itemWithAffairsTestContent;

  @NonNull
  public final TextView itemWithAffairsTestUserName;

  @NonNull
  public final TextView itemWithAffairsTime;

  /**
   * Private, so bind is the only way to build a binding, and bind calls this only after all
   * eighteen lookups succeed.
   */
  private ItemWithAffairsBinding(@NonNull LinearLayout rootView,
      @NonNull TextView itemWithAffairsDebug, @NonNull LinearLayout itemWithAffairsDebugAfter,
      @NonNull LinearLayout itemWithAffairsDebugBe, @NonNull LinearLayout itemWithAffairsDebugBefore,
      @NonNull TextView itemWithAffairsDeviceSerialNum, @NonNull LinearLayout itemWithAffairsLl,
      @NonNull TextView itemWithAffairsQualityTest,
      @NonNull LinearLayout itemWithAffairsQualityTestAfter,
      @NonNull LinearLayout itemWithAffairsQualityTestBe,
      @NonNull LinearLayout itemWithAffairsQualityTestBefore,
      @NonNull TextView itemWithAffairsSubmit, @NonNull TextView itemWithAffairsSuccess,
      @NonNull LinearLayout itemWithAffairsSuccessAfter,
      @NonNull LinearLayout itemWithAffairsSuccessBe,
      @NonNull LinearLayout itemWithAffairsSuccessBefore, @NonNull TextView itemWithAffairsTestContent,
      @NonNull TextView itemWithAffairsTestUserName, @NonNull TextView itemWithAffairsTime) {
    this.rootView = rootView;
    this.itemWithAffairsDebug = itemWithAffairsDebug;
    this.itemWithAffairsDebugAfter = itemWithAffairsDebugAfter;
    this.itemWithAffairsDebugBe = itemWithAffairsDebugBe;
    this.itemWithAffairsDebugBefore = itemWithAffairsDebugBefore;
    this.itemWithAffairsDeviceSerialNum = itemWithAffairsDeviceSerialNum;
    this.itemWithAffairsLl = itemWithAffairsLl;
    this.itemWithAffairsQualityTest = itemWithAffairsQualityTest;
    this.itemWithAffairsQualityTestAfter = itemWithAffairsQualityTestAfter;
    this.itemWithAffairsQualityTestBe = itemWithAffairsQualityTestBe;
    this.itemWithAffairsQualityTestBefore = itemWithAffairsQualityTestBefore;
    this.itemWithAffairsSubmit = itemWithAffairsSubmit;
    this.itemWithAffairsSuccess = itemWithAffairsSuccess;
    this.itemWithAffairsSuccessAfter = itemWithAffairsSuccessAfter;
    this.itemWithAffairsSuccessBe = itemWithAffairsSuccessBe;
    this.itemWithAffairsSuccessBefore = itemWithAffairsSuccessBefore;
    this.itemWithAffairsTestContent = itemWithAffairsTestContent;
    this.itemWithAffairsTestUserName = itemWithAffairsTestUserName;
    this.itemWithAffairsTime = itemWithAffairsTime;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflater has no ViewGroup to create layout parameters from, so the root's
   * own layout attributes are not applied.
   */
  @NonNull
  public static ItemWithAffairsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemWithAffairsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with false lets the inflater build layout parameters suited to parent without
    // attaching the view; attaching happens just below through addView. When attachToParent is
    // true, parent must be non-null, since addView is then called on it.
    View root = inflater.inflate(R.layout.item_with_affairs, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs on the fresh root in both cases, so a layout that lacks any required ID fails here
    // with bind's NullPointerException.
    return bind(root);
  }

  @NonNull
  public static ItemWithAffairsBinding bind(@NonNull View rootView) {
    // Looks up each required view; on the first missing one, reports its resource name.
    int id;
    // The labeled block acts as a shared failure exit. Each failed lookup breaks out of it while
    // id still holds the ID just tried, so the code after the block knows which view is missing.
    // If every lookup succeeds, the method returns inside the block.
    missingId: {
      // Lookups run in this fixed order, so when several views are absent, only the first one in
      // this sequence is reported.
      id = R.id.item_with_affairs_debug;
      TextView itemWithAffairsDebug = rootView.findViewById(id);
      if (itemWithAffairsDebug == null) {
        break missingId;
      }

      id = R.id.item_with_affairs_debug_after;
      LinearLayout itemWithAffairsDebugAfter = rootView.findViewById(id);
      if (itemWithAffairsDebugAfter == null) {
        break missingId;
      }

      id = R.id.item_with_affairs_debug_be;
      LinearLayout itemWithAffairsDebugBe = rootView.findViewById(id);
      if (itemWithAffairsDebugBe == null) {
        break missingId;
      }

      id = R.id.item_with_affairs_debug_before;
      LinearLayout itemWithAffairsDebugBefore = rootView.findViewById(id);
      if (itemWithAffairsDebugBefore == null) {
        break missingId;
      }

      id = R.id.item_with_affairs_deviceSerialNum;
      TextView itemWithAffairsDeviceSerialNum = rootView.findViewById(id);
      if (itemWithAffairsDeviceSerialNum == null) {
        break missingId;
      }

      id = R.id.item_with_affairs_ll;
      LinearLayout itemWithAffairsLl = rootView.findViewById(id);
      if (itemWithAffairsLl == null) {
        break missingId;
      }

      id = R.id.item_with_affairs_qualityTest;
      TextView itemWithAffairsQualityTest = rootView.findViewById(id);
      if (itemWithAffairsQualityTest == null) {
        break missingId;
      }

      id = R.id.item_with_affairs_qualityTest_after;
      LinearLayout itemWithAffairsQualityTestAfter = rootView.findViewById(id);
      if (itemWithAffairsQualityTestAfter == null) {
        break missingId;
      }

      id = R.id.item_with_affairs_qualityTest_be;
      LinearLayout itemWithAffairsQualityTestBe = rootView.findViewById(id);
      if (itemWithAffairsQualityTestBe == null) {
        break missingId;
      }

      id = R.id.item_with_affairs_qualityTest_before;
      LinearLayout itemWithAffairsQualityTestBefore = rootView.findViewById(id);
      if (itemWithAffairsQualityTestBefore == null) {
        break missingId;
      }

      id = R.id.item_with_affairs_submit;
      TextView itemWithAffairsSubmit = rootView.findViewById(id);
      if (itemWithAffairsSubmit == null) {
        break missingId;
      }

      id = R.id.item_with_affairs_success;
      TextView itemWithAffairsSuccess = rootView.findViewById(id);
      if (itemWithAffairsSuccess == null) {
        break missingId;
      }

      id = R.id.item_with_affairs_success_after;
      LinearLayout itemWithAffairsSuccessAfter = rootView.findViewById(id);
      if (itemWithAffairsSuccessAfter == null) {
        break missingId;
      }

      id = R.id.item_with_affairs_success_be;
      LinearLayout itemWithAffairsSuccessBe = rootView.findViewById(id);
      if (itemWithAffairsSuccessBe == null) {
        break missingId;
      }

      id = R.id.item_with_affairs_success_before;
      LinearLayout itemWithAffairsSuccessBefore = rootView.findViewById(id);
      if (itemWithAffairsSuccessBefore == null) {
        break missingId;
      }

      id = R.id.item_with_affairs_testContent;
      TextView itemWithAffairsTestContent = rootView.findViewById(id);
      if (itemWithAffairsTestContent == null) {
        break missingId;
      }

      id = R.id.item_with_affairs_testUserName;
      TextView itemWithAffairsTestUserName = rootView.findViewById(id);
      if (itemWithAffairsTestUserName == null) {
        break missingId;
      }

      id = R.id.item_with_affairs_time;
      TextView itemWithAffairsTime = rootView.findViewById(id);
      if (itemWithAffairsTime == null) {
        break missingId;
      }

      // The cast assumes the view passed to bind is a LinearLayout; any other type throws
      // ClassCastException here even though all children were found.
      return new ItemWithAffairsBinding((LinearLayout) rootView, itemWithAffairsDebug,
          itemWithAffairsDebugAfter, itemWithAffairsDebugBe, itemWithAffairsDebugBefore,
          itemWithAffairsDeviceSerialNum, itemWithAffairsLl, itemWithAffairsQualityTest,
          itemWithAffairsQualityTestAfter, itemWithAffairsQualityTestBe,
          itemWithAffairsQualityTestBefore, itemWithAffairsSubmit, itemWithAffairsSuccess,
          itemWithAffairsSuccessAfter, itemWithAffairsSuccessBe, itemWithAffairsSuccessBefore,
          itemWithAffairsTestContent, itemWithAffairsTestUserName, itemWithAffairsTime);
    }
    // For example, if the item_with_affairs_qualityTest view is absent, the first six lookups
    // succeed and the seventh breaks out with id set to R.id.item_with_affairs_qualityTest.
    // getResourceName then turns that ID into its full package:id/name form for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

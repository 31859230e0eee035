package com.welrotra.jjytv.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.Switch;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.welrotra.jjytv.R;

/**
 * A view binding implementation for {@code activity_set.xml}.
 */
public final class ActivitySetBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * A value ViewBinding for {@code Button} of {@code R.id.btn_set_log_out}.
   */
  @NonNull
  public final Button btnSetLogOut;

  /**
   * A value ViewBinding for {@code EditText} of {@code R.id.et_set_time_switch}.
   */
  @NonNull
  public final EditText etSetTimeSwitch;

  /**
   * A value ViewBinding for {@code LinearLayout} of {@code R.id.ll_set_auto_logon}.
   */
  @NonNull
  public final LinearLayout llSetAutoLogon;

  /**
   * A value ViewBinding for {@code LinearLayout} of {@code R.id.ll_set_auto_screen}.
   */
  @NonNull
  public final LinearLayout llSetAutoScreen;

  /**
   * A value ViewBinding for {@code LinearLayout} of {@code R.id.ll_set_machine_status}.
   */
  @NonNull
  public final LinearLayout llSetMachineStatus;

  /**
   * A value ViewBinding for {@code LinearLayout} of {@code R.id.ll_set_prop_efficiency}.
   */
  @NonNull
  public final LinearLayout llSetPropEfficiency;

  /**
   * A value ViewBinding for {@code LinearLayout} of {@code R.id.ll_set_prop_status}.
   */
  @NonNull
  public final LinearLayout llSetPropStatus;

  /**
   * A value ViewBinding for {@code LinearLayout} of {@code R.id.ll_set_ranking}.
   */
  @NonNull
  public final LinearLayout llSetRanking;

  /**
   * A value ViewBinding for {@code LinearLayout} of {@code R.id.ll_set_screen_page}.
   */
  @NonNull
  public final LinearLayout llSetScreenPage;

  /**
   * A value ViewBinding for {@code LinearLayout} of {@code R.id.ll_set_screen_time}.
   */
  @NonNull
  public final LinearLayout llSetScreenTime;

  /**
   * A value ViewBinding for {@code LinearLayout} of {@code R.id.ll_set_version}.
   */
  @NonNull
  public final LinearLayout llSetVersion;

  /**
   * A value ViewBinding for {@code LinearLayout} of {@code R.id.ll_set_workshop}.
   */
  @NonNull
  public final LinearLayout llSetWorkshop;

  /**
   * A value ViewBinding for {@code Spinner} of {@code R.id.sp_set_workshop}.
   */
  @NonNull
  public final Spinner spSetWorkshop;

  /**
   * A value ViewBinding for {@code Switch} of {@code R.id.switch_set_auto_login}.
   */
  @NonNull
  public final Switch switchSetAutoLogin;

  /**
   * A value ViewBinding for {@code Switch} of {@code R.id.switch_set_auto_screen}.
   */
  @NonNull
  public final Switch switchSetAutoScreen;

  /**
   * A value ViewBinding for {@code Switch} of {@code R.id.switch_set_machine_status}.
   */
  @NonNull
  public final Switch switchSetMachineStatus;

  /**
   * A value ViewBinding for {@code Switch} of {@code R.id.switch_set_prop_efficiency}.
   */
  @NonNull
  public final Switch switchSetPropEfficiency;

  /**
   * A value ViewBinding for {@code Switch} of {@code R.id.switch_set_prop_status}.
   */
  @NonNull
  public final Switch switchSetPropStatus;

  /**
   * A value ViewBinding for {@code Switch} of {@code R.id.switch_set_ranking}.
   */
  @NonNull
  public final Switch switchSetRanking;

  /**
   * A value ViewBinding for {@code Switch} of {@code R.id.switch_set_workshop}.
   */
  @NonNull
  public final Switch switchSetWorkshop;

  /**
   * A value ViewBinding for {@code TextView} of {@code R.id.tv_set_user_phone}.
   */
  @NonNull
  public final TextView tvSetUserPhone;

  /**
   * A value ViewBinding for {@code TextView} of {@code R.id.tv_set_version}.
   */
  @NonNull
  public final TextView tvSetVersion;

  /**
   * Only bind creates instances, and only after all twenty-two views were found, so no field is
   * ever null.
   */
  private ActivitySetBinding(@NonNull LinearLayout rootView, @NonNull Button btnSetLogOut,
      @NonNull EditText etSetTimeSwitch, @NonNull LinearLayout llSetAutoLogon,
      @NonNull LinearLayout llSetAutoScreen, @NonNull LinearLayout llSetMachineStatus,
      @NonNull LinearLayout llSetPropEfficiency, @NonNull LinearLayout llSetPropStatus,
      @NonNull LinearLayout llSetRanking, @NonNull LinearLayout llSetScreenPage,
      @NonNull LinearLayout llSetScreenTime, @NonNull LinearLayout llSetVersion,
      @NonNull LinearLayout llSetWorkshop, @NonNull Spinner spSetWorkshop,
      @NonNull Switch switchSetAutoLogin, @NonNull Switch switchSetAutoScreen,
      @NonNull Switch switchSetMachineStatus, @NonNull Switch switchSetPropEfficiency,
      @NonNull Switch switchSetPropStatus, @NonNull Switch switchSetRanking,
      @NonNull Switch switchSetWorkshop, @NonNull TextView tvSetUserPhone,
      @NonNull TextView tvSetVersion) {
    this.rootView = rootView;
    this.btnSetLogOut = btnSetLogOut;
    this.etSetTimeSwitch = etSetTimeSwitch;
    this.llSetAutoLogon = llSetAutoLogon;
    this.llSetAutoScreen = llSetAutoScreen;
    this.llSetMachineStatus = llSetMachineStatus;
    this.llSetPropEfficiency = llSetPropEfficiency;
    this.llSetPropStatus = llSetPropStatus;
    this.llSetRanking = llSetRanking;
    this.llSetScreenPage = llSetScreenPage;
    this.llSetScreenTime = llSetScreenTime;
    this.llSetVersion = llSetVersion;
    this.llSetWorkshop = llSetWorkshop;
    this.spSetWorkshop = spSetWorkshop;
    this.switchSetAutoLogin = switchSetAutoLogin;
    this.switchSetAutoScreen = switchSetAutoScreen;
    this.switchSetMachineStatus = switchSetMachineStatus;
    this.switchSetPropEfficiency = switchSetPropEfficiency;
    this.switchSetPropStatus = switchSetPropStatus;
    this.switchSetRanking = switchSetRanking;
    this.switchSetWorkshop = switchSetWorkshop;
    this.tvSetUserPhone = tvSetUserPhone;
    this.tvSetVersion = tvSetVersion;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySetBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is inflated without attaching so parent only supplies layout params; attaching
    // happens in the next step.
    View root = inflater.inflate(R.layout.activity_set, parent, false);
    // attachToParent with a null parent throws a NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySetBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id for the error message.
    int id;
    // Twenty-two lookups in field order; the first null breaks out with id still set to it, and
    // the views after it are not searched.
    missingId: {
      id = R.id.btn_set_log_out;
      Button btnSetLogOut = rootView.findViewById(id);
      if (btnSetLogOut == null) {
        break missingId;
      }

      id = R.id.et_set_time_switch;
      EditText etSetTimeSwitch = rootView.findViewById(id);
      if (etSetTimeSwitch == null) {
        break missingId;
      }

      id = R.id.ll_set_auto_logon;
      LinearLayout llSetAutoLogon = rootView.findViewById(id);
      if (llSetAutoLogon == null) {
        break missingId;
      }

      id = R.id.ll_set_auto_screen;
      LinearLayout llSetAutoScreen = rootView.findViewById(id);
      if (llSetAutoScreen == null) {
        break missingId;
      }

      id = R.id.ll_set_machine_status;
      LinearLayout llSetMachineStatus = rootView.findViewById(id);
      if (llSetMachineStatus == null) {
        break missingId;
      }

      id = R.id.ll_set_prop_efficiency;
      LinearLayout llSetPropEfficiency = rootView.findViewById(id);
      if (llSetPropEfficiency == null) {
        break missingId;
      }

      id = R.id.ll_set_prop_status;
      LinearLayout llSetPropStatus = rootView.findViewById(id);
      if (llSetPropStatus == null) {
        break missingId;
      }

      id = R.id.ll_set_ranking;
      LinearLayout llSetRanking = rootView.findViewById(id);
      if (llSetRanking == null) {
        break missingId;
      }

      id = R.id.ll_set_screen_page;
      LinearLayout llSetScreenPage = rootView.findViewById(id);
      if (llSetScreenPage == null) {
        break missingId;
      }

      id = R.id.ll_set_screen_time;
      LinearLayout llSetScreenTime = rootView.findViewById(id);
      if (llSetScreenTime == null) {
        break missingId;
      }

      id = R.id.ll_set_version;
      LinearLayout llSetVersion = rootView.findViewById(id);
      if (llSetVersion == null) {
        break missingId;
      }

      id = R.id.ll_set_workshop;
      LinearLayout llSetWorkshop = rootView.findViewById(id);
      if (llSetWorkshop == null) {
        break missingId;
      }

      id = R.id.sp_set_workshop;
      Spinner spSetWorkshop = rootView.findViewById(id);
      if (spSetWorkshop == null) {
        break missingId;
      }

      id = R.id.switch_set_auto_login;
      Switch switchSetAutoLogin = rootView.findViewById(id);
      if (switchSetAutoLogin == null) {
        break missingId;
      }

      id = R.id.switch_set_auto_screen;
      Switch switchSetAutoScreen = rootView.findViewById(id);
      if (switchSetAutoScreen == null) {
        break missingId;
      }

      id = R.id.switch_set_machine_status;
      Switch switchSetMachineStatus = rootView.findViewById(id);
      if (switchSetMachineStatus == null) {
        break missingId;
      }

      id = R.id.switch_set_prop_efficiency;
      Switch switchSetPropEfficiency = rootView.findViewById(id);
      if (switchSetPropEfficiency == null) {
        break missingId;
      }

      id = R.id.switch_set_prop_status;
      Switch switchSetPropStatus = rootView.findViewById(id);
      if (switchSetPropStatus == null) {
        break missingId;
      }

      id = R.id.switch_set_ranking;
      Switch switchSetRanking = rootView.findViewById(id);
      if (switchSetRanking == null) {
        break missingId;
      }

      id = R.id.switch_set_workshop;
      Switch switchSetWorkshop = rootView.findViewById(id);
      if (switchSetWorkshop == null) {
        break missingId;
      }

      id = R.id.tv_set_user_phone;
      TextView tvSetUserPhone = rootView.findViewById(id);
      if (tvSetUserPhone == null) {
        break missingId;
      }

      id = R.id.tv_set_version;
      TextView tvSetVersion = rootView.findViewById(id);
      if (tvSetVersion == null) {
        break missingId;
      }

      // The cast needs a LinearLayout at the root of activity_set, otherwise it throws
      // ClassCastException.
      return new ActivitySetBinding((LinearLayout) rootView, btnSetLogOut, etSetTimeSwitch,
          llSetAutoLogon, llSetAutoScreen, llSetMachineStatus, llSetPropEfficiency, llSetPropStatus,
          llSetRanking, llSetScreenPage, llSetScreenTime, llSetVersion, llSetWorkshop, spSetWorkshop,
          switchSetAutoLogin, switchSetAutoScreen, switchSetMachineStatus, switchSetPropEfficiency,
          switchSetPropStatus, switchSetRanking, switchSetWorkshop, tvSetUserPhone, tvSetVersion);
    }
    // Reached only through a break; getResourceName gives the full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

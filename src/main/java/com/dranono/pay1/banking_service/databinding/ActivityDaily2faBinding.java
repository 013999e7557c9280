/*
 * Holds typed references to every view of the activity_daily_2fa layout, so callers use fields
 * instead of repeated id lookups. A binding comes from inflate, which inflates the layout and
 * passes the result to bind, or from calling bind on a view that is already inflated. The private
 * constructor is reached only through bind. bind checks every required child before building the
 * object, so no field of a finished binding is null. It throws a NullPointerException naming the
 * first id it cannot find. The root must be a ScrollView and each child must match its field's
 * type, or a cast fails.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

/**
 * All fields are final and assigned once, so a binding keeps the same view instances for its
 * lifetime; a new view tree needs a new call to bind.
 */
public final class ActivityDaily2faBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it with its ScrollView type
   * rather than as a plain View.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final TextView bluetoothDeviceMode;

  @NonNull
  public final RelativeLayout btDeviceListContainer;

  @NonNull
  public final Button btnProceedButton;

  @NonNull
  public final Button btnScanQr;

  @NonNull
  public final ImageView closeBtDeviceList;

  @NonNull
  public final ImageView collapseConnectionStatus;

  @NonNull
  public final LinearLayout containerConnectionInfo;

  @NonNull
  public final LinearLayout containerConnectionStatus;

  @NonNull
  public final View dividerView;

  @NonNull
  public final EditText edtAadhaarNumber;

  @NonNull
  public final SwitchCompat enableFaceAuthentication;

  @NonNull
  public final ImageView expandConnectionStatus;

  @NonNull
  public final TextView faceAuthenticationMode;

  @NonNull
  public final ImageView imgAadharTemplate;

  @NonNull
  public final TextView mobileNoHeading;

  @NonNull
  public final RecyclerView recyclerBtList;

  @NonNull
  public final TextView savedAadhaarNumber;

  @NonNull
  public final TextView txt2FaMessage;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtDeviceStatusConnected;

  @NonNull
  public final TextView txtDeviceStatusDisconnected;

  @NonNull
  public final TextView txtHeading;

  @NonNull
  public final TextInputLayout txtInputAadhaarNumber;

  @NonNull
  public final LinearLayout txtInputDeviceName;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView wiredDeviceMode;

  /**
   * Private so instances come only from bind, after every argument has passed its null check; the
   * constructor stores the references without checking them again.
   */
  private ActivityDaily2faBinding(@NonNull ScrollView rootView,
      @NonNull TextView bluetoothDeviceMode, @NonNull RelativeLayout btDeviceListContainer,
      @NonNull Button btnProceedButton, @NonNull Button btnScanQr,
      @NonNull ImageView closeBtDeviceList, @NonNull ImageView collapseConnectionStatus,
      @NonNull LinearLayout containerConnectionInfo,
      @NonNull LinearLayout containerConnectionStatus, @NonNull View dividerView,
      @NonNull EditText edtAadhaarNumber, @NonNull SwitchCompat enableFaceAuthentication,
      @NonNull ImageView expandConnectionStatus, @NonNull TextView faceAuthenticationMode,
      @NonNull ImageView imgAadharTemplate, @NonNull TextView mobileNoHeading,
      @NonNull RecyclerView recyclerBtList, @NonNull TextView savedAadhaarNumber,
      @NonNull TextView txt2FaMessage, @NonNull TextView txtDeviceName,
      @NonNull TextView txtDeviceStatusConnected, @NonNull TextView txtDeviceStatusDisconnected,
      @NonNull TextView txtHeading, @NonNull TextInputLayout txtInputAadhaarNumber,
      @NonNull LinearLayout txtInputDeviceName, @NonNull TextView txtMobileNumber,
      @NonNull TextView wiredDeviceMode) {
    this.rootView = rootView;
    this.bluetoothDeviceMode = bluetoothDeviceMode;
    this.btDeviceListContainer = btDeviceListContainer;
    this.btnProceedButton = btnProceedButton;
    this.btnScanQr = btnScanQr;
    this.closeBtDeviceList = closeBtDeviceList;
    this.collapseConnectionStatus = collapseConnectionStatus;
    this.containerConnectionInfo = containerConnectionInfo;
    this.containerConnectionStatus = containerConnectionStatus;
    this.dividerView = dividerView;
    this.edtAadhaarNumber = edtAadhaarNumber;
    this.enableFaceAuthentication = enableFaceAuthentication;
    this.expandConnectionStatus = expandConnectionStatus;
    this.faceAuthenticationMode = faceAuthenticationMode;
    this.imgAadharTemplate = imgAadharTemplate;
    this.mobileNoHeading = mobileNoHeading;
    this.recyclerBtList = recyclerBtList;
    this.savedAadhaarNumber = savedAadhaarNumber;
    this.txt2FaMessage = txt2FaMessage;
    this.txtDeviceName = txtDeviceName;
    this.txtDeviceStatusConnected = txtDeviceStatusConnected;
    this.txtDeviceStatusDisconnected = txtDeviceStatusDisconnected;
    this.txtHeading = txtHeading;
    this.txtInputAadhaarNumber = txtInputAadhaarNumber;
    this.txtInputDeviceName = txtInputDeviceName;
    this.txtMobileNumber = txtMobileNumber;
    this.wiredDeviceMode = wiredDeviceMode;
  }

  /**
   * Covariant override of ViewBinding.getRoot, so callers get ScrollView methods without a cast.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDaily2faBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses a null parent and false, so the root gets no parent layout params and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDaily2faBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attachToRoot false even when attaching, so the returned view is the layout
    // root itself and not the parent; a non-null parent still supplies layout params for that
    // root.
    View root = inflater.inflate(R.layout.activity_daily_2fa, parent, false);
    // Attaching is done by hand after inflation; passing true with a null parent throws a
    // NullPointerException at addView.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind can still throw here if the inflated layout lacks one of the required ids.
    return bind(root);
  }

  @NonNull
  public static ActivityDaily2faBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one breaks out with its id.
    int id;
    // Control reaches the code after this block only through a break, and a full run returns from
    // inside it. For example, if btnScanQr is absent, id still holds R.id.btnScanQr when the throw
    // runs, and closeBtDeviceList and the later views are never looked up.
    missingId: {
      // Lookups run in field order, and that order decides which id is reported when several views
      // are missing.
      id = R.id.bluetoothDeviceMode;
      TextView bluetoothDeviceMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (bluetoothDeviceMode == null) {
        break missingId;
      }

      id = R.id.btDeviceListContainer;
      RelativeLayout btDeviceListContainer = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btDeviceListContainer == null) {
        break missingId;
      }

      id = R.id.btnProceedButton;
      Button btnProceedButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnProceedButton == null) {
        break missingId;
      }

      id = R.id.btnScanQr;
      Button btnScanQr = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnScanQr == null) {
        break missingId;
      }

      id = R.id.closeBtDeviceList;
      ImageView closeBtDeviceList = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (closeBtDeviceList == null) {
        break missingId;
      }

      id = R.id.collapseConnectionStatus;
      ImageView collapseConnectionStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (collapseConnectionStatus == null) {
        break missingId;
      }

      id = R.id.containerConnectionInfo;
      LinearLayout containerConnectionInfo = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerConnectionInfo == null) {
        break missingId;
      }

      id = R.id.containerConnectionStatus;
      LinearLayout containerConnectionStatus = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (containerConnectionStatus == null) {
        break missingId;
      }

      id = R.id.dividerView;
      // No cast is needed because the field is a plain View, so any view class with this id is
      // accepted.
      View dividerView = ViewBindings.findChildViewById(rootView, id);
      if (dividerView == null) {
        break missingId;
      }

      id = R.id.edtAadhaarNumber;
      EditText edtAadhaarNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.enableFaceAuthentication;
      SwitchCompat enableFaceAuthentication = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (enableFaceAuthentication == null) {
        break missingId;
      }

      id = R.id.expandConnectionStatus;
      ImageView expandConnectionStatus = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (expandConnectionStatus == null) {
        break missingId;
      }

      id = R.id.faceAuthenticationMode;
      TextView faceAuthenticationMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (faceAuthenticationMode == null) {
        break missingId;
      }

      id = R.id.imgAadharTemplate;
      ImageView imgAadharTemplate = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAadharTemplate == null) {
        break missingId;
      }

      id = R.id.mobileNoHeading;
      TextView mobileNoHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (mobileNoHeading == null) {
        break missingId;
      }

      id = R.id.recyclerBtList;
      // The cast requires the view with this id to be a RecyclerView or a subclass; any other
      // class throws ClassCastException instead of the missing-view error.
      RecyclerView recyclerBtList = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerBtList == null) {
        break missingId;
      }

      id = R.id.savedAadhaarNumber;
      TextView savedAadhaarNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (savedAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.txt2FaMessage;
      TextView txt2FaMessage = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txt2FaMessage == null) {
        break missingId;
      }

      id = R.id.txtDeviceName;
      TextView txtDeviceName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      id = R.id.txtDeviceStatusConnected;
      TextView txtDeviceStatusConnected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceStatusConnected == null) {
        break missingId;
      }

      id = R.id.txtDeviceStatusDisconnected;
      TextView txtDeviceStatusDisconnected = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceStatusDisconnected == null) {
        break missingId;
      }

      id = R.id.txtHeading;
      TextView txtHeading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHeading == null) {
        break missingId;
      }

      id = R.id.txtInputAadhaarNumber;
      TextInputLayout txtInputAadhaarNumber = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtInputAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.txtInputDeviceName;
      LinearLayout txtInputDeviceName = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtInputDeviceName == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      TextView txtMobileNumber = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.wiredDeviceMode;
      TextView wiredDeviceMode = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (wiredDeviceMode == null) {
        break missingId;
      }

      // The root cast runs only after all children were found, and it throws ClassCastException if
      // rootView is not a ScrollView.
      return new ActivityDaily2faBinding((ScrollView) rootView, bluetoothDeviceMode,
          btDeviceListContainer, btnProceedButton, btnScanQr, closeBtDeviceList,
          collapseConnectionStatus, containerConnectionInfo, containerConnectionStatus,
          dividerView, edtAadhaarNumber, enableFaceAuthentication, expandConnectionStatus,
          faceAuthenticationMode, imgAadharTemplate, mobileNoHeading, recyclerBtList,
          savedAadhaarNumber, txt2FaMessage, txtDeviceName, txtDeviceStatusConnected,
          txtDeviceStatusDisconnected, txtHeading, txtInputAadhaarNumber, txtInputDeviceName,
          txtMobileNumber, wiredDeviceMode);
    }
    // Turns the numeric id into its full resource name for the message, because a raw int is hard
    // to trace back to the layout.
    String missingId = rootView.getResources().getResourceName(id);
    // The NullPointerException reports a layout that lacks an expected id; the argument itself is
    // not null.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree inflated from the activity_dmt_ekyc layout in one object whose public final
 * fields hold typed references to 28 of its child views. Callers either inflate the layout through
 * one of the two inflate methods, both of which end in bind, or pass an already inflated tree
 * straight to bind. bind looks up every required child by id, stops at the first one that is
 * absent and throws, and otherwise hands all references plus the root to the private constructor.
 * As a result, any binding that is returned has no null field.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.SwitchCompat;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

public final class ActivityDmtEkycBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot; it is the same object that bind received, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each public field below is final and assigned once in the constructor from a lookup in bind,
   * so it refers to the same view for the whole life of the binding.
   */
  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final Button btnGo;

  @NonNull
  public final TextView btnInstall;

  @NonNull
  public final FrameLayout container;

  @NonNull
  public final EditText edtAadhaarNumber;

  /**
   * Typed as the AppCompat SwitchCompat, not the platform Switch, so the layout element with this
   * id must be that class or a subclass, or the lookup in bind fails with a cast error.
   */
  @NonNull
  public final SwitchCompat enableFaceAuthentication;

  @NonNull
  public final ImageView imgAadharTemplate;

  @NonNull
  public final ImageView imgCloseBtList;

  @NonNull
  public final ImageView imgCloseRDService;

  @NonNull
  public final LinearLayout llAadharDetails;

  @NonNull
  public final RelativeLayout llResponseParent;

  @NonNull
  public final LinearLayout llType;

  @NonNull
  public final RadioButton rdoAadhaar;

  @NonNull
  public final RadioGroup rdoGpAadhaarType;

  @NonNull
  public final RadioButton rdoVid;

  @NonNull
  public final RecyclerView recyclerBtList;

  @NonNull
  public final RelativeLayout rlBtList;

  @NonNull
  public final RelativeLayout rlRdServiceStatus;

  @NonNull
  public final TextView txt91;

  @NonNull
  public final TextView txtDeviceName;

  @NonNull
  public final TextView txtDeviceStatusConnected;

  @NonNull
  public final TextView txtDeviceStatusDisconnected;

  /**
   * A Material TextInputLayout, kept separate from the EditText field edtAadhaarNumber, so code
   * can reach the wrapper and the text field independently.
   */
  @NonNull
  public final TextInputLayout txtInputAadhaarNumber;

  /**
   * Declared as LinearLayout, so only LinearLayout members are available here without a cast.
   */
  @NonNull
  public final LinearLayout txtInputDeviceName;

  @NonNull
  public final TextView txtMessageDescription;

  @NonNull
  public final TextView txtMessageHeading;

  @NonNull
  public final TextView txtMobileNumber;

  @NonNull
  public final TextView txtType;

  /**
   * Private, so bind is the only way to build an instance. Arguments are stored as given, in the
   * same order as the field declarations.
   */
  private ActivityDmtEkycBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnCancel,
      @NonNull Button btnGo, @NonNull TextView btnInstall, @NonNull FrameLayout container,
      @NonNull EditText edtAadhaarNumber, @NonNull SwitchCompat enableFaceAuthentication,
      @NonNull ImageView imgAadharTemplate, @NonNull ImageView imgCloseBtList,
      @NonNull ImageView imgCloseRDService, @NonNull LinearLayout llAadharDetails,
      @NonNull RelativeLayout llResponseParent, @NonNull LinearLayout llType,
      @NonNull RadioButton rdoAadhaar, @NonNull RadioGroup rdoGpAadhaarType,
      @NonNull RadioButton rdoVid, @NonNull RecyclerView recyclerBtList,
      @NonNull RelativeLayout rlBtList, @NonNull RelativeLayout rlRdServiceStatus,
      @NonNull TextView txt91, @NonNull TextView txtDeviceName,
      @NonNull TextView txtDeviceStatusConnected, @NonNull TextView txtDeviceStatusDisconnected,
      @NonNull TextInputLayout txtInputAadhaarNumber, @NonNull LinearLayout txtInputDeviceName,
      @NonNull TextView txtMessageDescription, @NonNull TextView txtMessageHeading,
      @NonNull TextView txtMobileNumber, @NonNull TextView txtType) {
    this.rootView = rootView;
    this.btnCancel = btnCancel;
    this.btnGo = btnGo;
    this.btnInstall = btnInstall;
    this.container = container;
    this.edtAadhaarNumber = edtAadhaarNumber;
    this.enableFaceAuthentication = enableFaceAuthentication;
    this.imgAadharTemplate = imgAadharTemplate;
    this.imgCloseBtList = imgCloseBtList;
    this.imgCloseRDService = imgCloseRDService;
    this.llAadharDetails = llAadharDetails;
    this.llResponseParent = llResponseParent;
    this.llType = llType;
    this.rdoAadhaar = rdoAadhaar;
    this.rdoGpAadhaarType = rdoGpAadhaarType;
    this.rdoVid = rdoVid;
    this.recyclerBtList = recyclerBtList;
    this.rlBtList = rlBtList;
    this.rlRdServiceStatus = rlRdServiceStatus;
    this.txt91 = txt91;
    this.txtDeviceName = txtDeviceName;
    this.txtDeviceStatusConnected = txtDeviceStatusConnected;
    this.txtDeviceStatusDisconnected = txtDeviceStatusDisconnected;
    this.txtInputAadhaarNumber = txtInputAadhaarNumber;
    this.txtInputDeviceName = txtInputDeviceName;
    this.txtMessageDescription = txtMessageDescription;
    this.txtMessageHeading = txtMessageHeading;
    this.txtMobileNumber = txtMobileNumber;
    this.txtType = txtType;
  }

  /**
   * Narrows the ViewBinding return type from View to RelativeLayout, so callers get the root with
   * its concrete type and need no cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and without attaching. Because there is no parent, layout parameters
   * declared on the root element are not resolved against any container.
   */
  @NonNull
  public static ActivityDmtEkycBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The parent is given to the inflater only so it can build layout parameters, and attach is
   * always false there. The view is then added by hand when attachToParent is true. That path
   * needs a non-null parent, because addView is called on it directly. Either way the tree passes
   * through bind, so a missing view fails here rather than at first use.
   */
  @NonNull
  public static ActivityDmtEkycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_dmt_ekyc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Accepts a view inflated elsewhere. rootView must be a RelativeLayout, or the cast in the final
   * constructor call throws ClassCastException, and it does so only after every lookup has
   * succeeded.
   */
  @NonNull
  public static ActivityDmtEkycBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // id is reassigned before each lookup, so when a break leaves this block it still holds the id
    // that failed. Lookups run in the fixed order below, and the first absent view ends the
    // search. For example, if btnCancel is found but btnGo is not, id equals R.id.btnGo and no
    // later view is looked up.
    missingId: {
      id = R.id.btnCancel;
      // findChildViewById searches below rootView and returns null when no view carries this id. A
      // view that has the id but is of another class fails with a cast error on assignment instead
      // of taking the null branch.
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnGo;
      Button btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.btnInstall;
      TextView btnInstall = ViewBindings.findChildViewById(rootView, id);
      if (btnInstall == null) {
        break missingId;
      }

      id = R.id.container;
      FrameLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edtAadhaarNumber;
      EditText edtAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (edtAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.enableFaceAuthentication;
      SwitchCompat enableFaceAuthentication = ViewBindings.findChildViewById(rootView, id);
      if (enableFaceAuthentication == null) {
        break missingId;
      }

      id = R.id.imgAadharTemplate;
      ImageView imgAadharTemplate = ViewBindings.findChildViewById(rootView, id);
      if (imgAadharTemplate == null) {
        break missingId;
      }

      id = R.id.imgCloseBtList;
      ImageView imgCloseBtList = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBtList == null) {
        break missingId;
      }

      id = R.id.imgCloseRDService;
      ImageView imgCloseRDService = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseRDService == null) {
        break missingId;
      }

      id = R.id.llAadharDetails;
      LinearLayout llAadharDetails = ViewBindings.findChildViewById(rootView, id);
      if (llAadharDetails == null) {
        break missingId;
      }

      id = R.id.llResponseParent;
      RelativeLayout llResponseParent = ViewBindings.findChildViewById(rootView, id);
      if (llResponseParent == null) {
        break missingId;
      }

      id = R.id.llType;
      LinearLayout llType = ViewBindings.findChildViewById(rootView, id);
      if (llType == null) {
        break missingId;
      }

      id = R.id.rdoAadhaar;
      RadioButton rdoAadhaar = ViewBindings.findChildViewById(rootView, id);
      if (rdoAadhaar == null) {
        break missingId;
      }

      id = R.id.rdoGpAadhaarType;
      RadioGroup rdoGpAadhaarType = ViewBindings.findChildViewById(rootView, id);
      if (rdoGpAadhaarType == null) {
        break missingId;
      }

      id = R.id.rdoVid;
      RadioButton rdoVid = ViewBindings.findChildViewById(rootView, id);
      if (rdoVid == null) {
        break missingId;
      }

      // RecyclerView comes from the AndroidX library, so the layout must declare that class for
      // this lookup to match the declared type.
      id = R.id.recyclerBtList;
      RecyclerView recyclerBtList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerBtList == null) {
        break missingId;
      }

      id = R.id.rlBtList;
      RelativeLayout rlBtList = ViewBindings.findChildViewById(rootView, id);
      if (rlBtList == null) {
        break missingId;
      }

      id = R.id.rlRdServiceStatus;
      RelativeLayout rlRdServiceStatus = ViewBindings.findChildViewById(rootView, id);
      if (rlRdServiceStatus == null) {
        break missingId;
      }

      id = R.id.txt91;
      TextView txt91 = ViewBindings.findChildViewById(rootView, id);
      if (txt91 == null) {
        break missingId;
      }

      id = R.id.txtDeviceName;
      TextView txtDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceName == null) {
        break missingId;
      }

      id = R.id.txtDeviceStatusConnected;
      TextView txtDeviceStatusConnected = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceStatusConnected == null) {
        break missingId;
      }

      id = R.id.txtDeviceStatusDisconnected;
      TextView txtDeviceStatusDisconnected = ViewBindings.findChildViewById(rootView, id);
      if (txtDeviceStatusDisconnected == null) {
        break missingId;
      }

      id = R.id.txtInputAadhaarNumber;
      TextInputLayout txtInputAadhaarNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtInputAadhaarNumber == null) {
        break missingId;
      }

      id = R.id.txtInputDeviceName;
      LinearLayout txtInputDeviceName = ViewBindings.findChildViewById(rootView, id);
      if (txtInputDeviceName == null) {
        break missingId;
      }

      id = R.id.txtMessageDescription;
      TextView txtMessageDescription = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageDescription == null) {
        break missingId;
      }

      id = R.id.txtMessageHeading;
      TextView txtMessageHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtMessageHeading == null) {
        break missingId;
      }

      id = R.id.txtMobileNumber;
      TextView txtMobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtMobileNumber == null) {
        break missingId;
      }

      id = R.id.txtType;
      TextView txtType = ViewBindings.findChildViewById(rootView, id);
      if (txtType == null) {
        break missingId;
      }

      // Reached only when all 28 lookups returned non-null. The arguments follow the constructor's
      // parameter order exactly, and many share a type, so reordering one side without the other
      // would put the wrong view in a field without any compile error.
      return new ActivityDmtEkycBinding((RelativeLayout) rootView, btnCancel, btnGo, btnInstall,
          container, edtAadhaarNumber, enableFaceAuthentication, imgAadharTemplate, imgCloseBtList,
          imgCloseRDService, llAadharDetails, llResponseParent, llType, rdoAadhaar, rdoGpAadhaarType,
          rdoVid, recyclerBtList, rlBtList, rlRdServiceStatus, txt91, txtDeviceName,
          txtDeviceStatusConnected, txtDeviceStatusDisconnected, txtInputAadhaarNumber,
          txtInputDeviceName, txtMessageDescription, txtMessageHeading, txtMobileNumber, txtType);
    }
    // Turns the numeric id left by the break into its resource name in package:id/entry form, so
    // the message names the missing view instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Reports the absent view as a NullPointerException, which is unchecked, so neither bind nor
    // inflate declares it and the failure surfaces in whatever code set up the screen.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

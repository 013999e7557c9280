/*
 * Gives typed access to the views of the complaint registration layout, so callers reach them
 * without repeated ID lookups. An instance comes either from inflate, which builds
 * R.layout.fragment_register_complaint and hands the new root to bind, or from bind called
 * directly on a root that is already inflated. bind finds twelve child views by resource ID in a
 * fixed order and throws on the first one it cannot find. As a result, a binding that was built
 * holds every field non-null, and it keeps no other state.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class FragmentRegisterComplaintBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot. bind casts the given root to RelativeLayout, so
   * the top-level element of the layout must be of that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bbpsLogo;

  @NonNull
  public final EditText complaintDescription;

  @NonNull
  public final LinearLayout complaintDescriptionContainer;

  @NonNull
  public final Spinner complaintReason;

  @NonNull
  public final LinearLayout complaintReasonContainer;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final Spinner participationType;

  @NonNull
  public final LinearLayout participationTypeContainer;

  @NonNull
  public final Button register;

  @NonNull
  public final EditText transactionRef;

  @NonNull
  public final LinearLayout transactionRefContainer;

  @NonNull
  public final Spinner transactionType;

  /**
   * Private, so instances come only from bind, which has already checked each argument for null.
   * Each argument is stored as given.
   */
  private FragmentRegisterComplaintBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView bbpsLogo, @NonNull EditText complaintDescription,
      @NonNull LinearLayout complaintDescriptionContainer, @NonNull Spinner complaintReason,
      @NonNull LinearLayout complaintReasonContainer, @NonNull EditText mobileNumber,
      @NonNull Spinner participationType, @NonNull LinearLayout participationTypeContainer,
      @NonNull Button register, @NonNull EditText transactionRef,
      @NonNull LinearLayout transactionRefContainer, @NonNull Spinner transactionType) {
    this.rootView = rootView;
    this.bbpsLogo = bbpsLogo;
    this.complaintDescription = complaintDescription;
    this.complaintDescriptionContainer = complaintDescriptionContainer;
    this.complaintReason = complaintReason;
    this.complaintReasonContainer = complaintReasonContainer;
    this.mobileNumber = mobileNumber;
    this.participationType = participationType;
    this.participationTypeContainer = participationTypeContainer;
    this.register = register;
    this.transactionRef = transactionRef;
    this.transactionRefContainer = transactionRefContainer;
    this.transactionType = transactionType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRegisterComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no parent type from which to build LayoutParams for the
    // root's layout attributes, and the returned root is detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRegisterComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False is always passed here and attaching is done by hand below. Passing parent still lets
    // the inflater build LayoutParams for the root from the parent's type. When attachToParent is
    // true, parent must be non-null, or addView throws a NullPointerException.
    View root = inflater.inflate(R.layout.fragment_register_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // If a required child is missing, bind throws even though the root may already have been added
    // to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentRegisterComplaintBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      // id is set before each lookup, so on break it names the view that failed. For example, if
      // complaintReason is absent, the four earlier lookups succeed, id holds
      // R.id.complaintReason, and the seven later views are never searched.
      id = R.id.bbps_logo;
      ImageView bbpsLogo = ViewBindings.findChildViewById(rootView, id);
      if (bbpsLogo == null) {
        break missingId;
      }

      id = R.id.complaintDescription;
      EditText complaintDescription = ViewBindings.findChildViewById(rootView, id);
      if (complaintDescription == null) {
        break missingId;
      }

      id = R.id.complaintDescriptionContainer;
      LinearLayout complaintDescriptionContainer = ViewBindings.findChildViewById(rootView, id);
      if (complaintDescriptionContainer == null) {
        break missingId;
      }

      id = R.id.complaintReason;
      Spinner complaintReason = ViewBindings.findChildViewById(rootView, id);
      if (complaintReason == null) {
        break missingId;
      }

      id = R.id.complaintReasonContainer;
      LinearLayout complaintReasonContainer = ViewBindings.findChildViewById(rootView, id);
      if (complaintReasonContainer == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      EditText mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.participationType;
      Spinner participationType = ViewBindings.findChildViewById(rootView, id);
      if (participationType == null) {
        break missingId;
      }

      id = R.id.participationTypeContainer;
      LinearLayout participationTypeContainer = ViewBindings.findChildViewById(rootView, id);
      if (participationTypeContainer == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.transactionRef;
      EditText transactionRef = ViewBindings.findChildViewById(rootView, id);
      if (transactionRef == null) {
        break missingId;
      }

      id = R.id.transactionRefContainer;
      LinearLayout transactionRefContainer = ViewBindings.findChildViewById(rootView, id);
      if (transactionRefContainer == null) {
        break missingId;
      }

      id = R.id.transactionType;
      Spinner transactionType = ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      // Reached only when all twelve lookups returned non-null. The cast throws ClassCastException
      // if rootView is not a RelativeLayout.
      return new FragmentRegisterComplaintBinding((RelativeLayout) rootView, bbpsLogo,
          complaintDescription, complaintDescriptionContainer, complaintReason,
          complaintReasonContainer, mobileNumber, participationType, participationTypeContainer,
          register, transactionRef, transactionRefContainer, transactionType);
    }
    // getResourceName turns the numeric ID into its full package:type/entry name for the message.
    // It throws Resources.NotFoundException if rootView's resources do not know the ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

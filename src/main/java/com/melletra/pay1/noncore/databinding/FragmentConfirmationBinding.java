/*
 * Wraps the fragment_confirmation layout, which has a RelativeLayout root holding a confirm
 * Button, a close ImageView, and three LinearLayout rows each paired with a TextView. inflate
 * produces the view tree and passes it to bind. bind resolves the eight children by id, one after
 * another, and stops at the first one it cannot find. It returns a binding only when all eight
 * exist, so callers can use every field without null checks.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class FragmentConfirmationBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final ImageView imgClose;

  /**
   * Each row LinearLayout and its TextView (llPNR with txtPNR, and so on) are separate fields
   * found by separate ids.
   */
  @NonNull
  public final LinearLayout llPNR;

  @NonNull
  public final LinearLayout llPassengerName;

  @NonNull
  public final LinearLayout llTrainNumber;

  @NonNull
  public final TextView txtPNR;

  @NonNull
  public final TextView txtPassengerName;

  @NonNull
  public final TextView txtTrainNumber;

  /**
   * Parameters are assigned to fields by position. The three LinearLayouts and three TextViews
   * share types, so the call in bind must keep this exact order to avoid silently crossing fields.
   */
  private FragmentConfirmationBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull ImageView imgClose, @NonNull LinearLayout llPNR,
      @NonNull LinearLayout llPassengerName, @NonNull LinearLayout llTrainNumber,
      @NonNull TextView txtPNR, @NonNull TextView txtPassengerName,
      @NonNull TextView txtTrainNumber) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.imgClose = imgClose;
    this.llPNR = llPNR;
    this.llPassengerName = llPassengerName;
    this.llTrainNumber = llTrainNumber;
    this.txtPNR = txtPNR;
    this.txtPassengerName = txtPassengerName;
    this.txtTrainNumber = txtTrainNumber;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater) {
    // The single-argument form passes no parent and does not attach. The returned root has no
    // container until the caller adds it.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentConfirmationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The layout is inflated unattached. When attachToParent is true, parent.addView on the next
    // lines does the attaching, so parent must not be null in that case.
    View root = inflater.inflate(R.layout.fragment_confirmation, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentConfirmationBinding bind(@NonNull View rootView) {
    // id holds the view id being looked up, for the error message if it is missing.
    int id;
    // Lookups run in declaration order. If llPassengerName and txtTrainNumber are both absent, the
    // search breaks at llPassengerName and only that name appears in the message.
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = ViewBindings.findChildViewById(rootView, id);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.llPNR;
      LinearLayout llPNR = ViewBindings.findChildViewById(rootView, id);
      if (llPNR == null) {
        break missingId;
      }

      id = R.id.llPassengerName;
      LinearLayout llPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (llPassengerName == null) {
        break missingId;
      }

      id = R.id.llTrainNumber;
      LinearLayout llTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (llTrainNumber == null) {
        break missingId;
      }

      // The text views are looked up after all the row containers, so a missing row container is
      // always reported ahead of any missing text view.
      id = R.id.txtPNR;
      TextView txtPNR = ViewBindings.findChildViewById(rootView, id);
      if (txtPNR == null) {
        break missingId;
      }

      id = R.id.txtPassengerName;
      TextView txtPassengerName = ViewBindings.findChildViewById(rootView, id);
      if (txtPassengerName == null) {
        break missingId;
      }

      id = R.id.txtTrainNumber;
      TextView txtTrainNumber = ViewBindings.findChildViewById(rootView, id);
      if (txtTrainNumber == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout only after every lookup has passed, so a wrong root
      // type shows up as ClassCastException here.
      return new FragmentConfirmationBinding((RelativeLayout) rootView, btnConfirm, imgClose, llPNR,
          llPassengerName, llTrainNumber, txtPNR, txtPassengerName, txtTrainNumber);
    }
    // The int id of the failed lookup is turned into its resource name so the exception message
    // identifies which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of R.layout.activity_mico_atmbase and exposes eight descendants as final
 * typed fields: three TextViews, two LinearLayouts, two RecyclerViews and one SupportFabView from
 * the app's utility package. Both inflate overloads end in bind, which finds each child by id,
 * stops at the first one missing and throws with its resource name; otherwise it builds the
 * binding through the private constructor. The root must be a LinearLayout, since bind casts it to
 * that type.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.utility.SupportFabView;

public final class ActivityMicoAtmbaseBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView changeCurrentDevice;

  @NonNull
  public final LinearLayout currentDeviceContainer;

  @NonNull
  public final TextView currentDeviceId1;

  @NonNull
  public final TextView currentDeviceId2;

  /**
   * A custom view type, so the layout must declare this id on a SupportFabView or a subclass of
   * it; any other type fails the typed assignment in bind.
   */
  @NonNull
  public final SupportFabView fabSupport;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout serviceChargesContainer;

  @NonNull
  public final RecyclerView serviceChargesList;

  private ActivityMicoAtmbaseBinding(@NonNull LinearLayout rootView,
      @NonNull TextView changeCurrentDevice, @NonNull LinearLayout currentDeviceContainer,
      @NonNull TextView currentDeviceId1, @NonNull TextView currentDeviceId2,
      @NonNull SupportFabView fabSupport, @NonNull RecyclerView recyclerView,
      @NonNull LinearLayout serviceChargesContainer, @NonNull RecyclerView serviceChargesList) {
    this.rootView = rootView;
    this.changeCurrentDevice = changeCurrentDevice;
    this.currentDeviceContainer = currentDeviceContainer;
    this.currentDeviceId1 = currentDeviceId1;
    this.currentDeviceId2 = currentDeviceId2;
    this.fabSupport = fabSupport;
    this.recyclerView = recyclerView;
    this.serviceChargesContainer = serviceChargesContainer;
    this.serviceChargesList = serviceChargesList;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityMicoAtmbaseBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent fails in addView; when a parent is given, its layout
   * params shape the root before the optional attach.
   */
  @NonNull
  public static ActivityMicoAtmbaseBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_mico_atmbase, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMicoAtmbaseBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // Each id is assigned before its lookup, so the break keeps it; if recyclerView and
    // serviceChargesList were both missing, id would hold R.id.recyclerView when the block exits.
    missingId: {
      id = R.id.changeCurrentDevice;
      TextView changeCurrentDevice = ViewBindings.findChildViewById(rootView, id);
      if (changeCurrentDevice == null) {
        break missingId;
      }

      id = R.id.currentDeviceContainer;
      LinearLayout currentDeviceContainer = ViewBindings.findChildViewById(rootView, id);
      if (currentDeviceContainer == null) {
        break missingId;
      }

      id = R.id.currentDeviceId1;
      TextView currentDeviceId1 = ViewBindings.findChildViewById(rootView, id);
      if (currentDeviceId1 == null) {
        break missingId;
      }

      id = R.id.currentDeviceId2;
      TextView currentDeviceId2 = ViewBindings.findChildViewById(rootView, id);
      if (currentDeviceId2 == null) {
        break missingId;
      }

      id = R.id.fabSupport;
      SupportFabView fabSupport = ViewBindings.findChildViewById(rootView, id);
      if (fabSupport == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.serviceChargesContainer;
      LinearLayout serviceChargesContainer = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargesContainer == null) {
        break missingId;
      }

      id = R.id.serviceChargesList;
      RecyclerView serviceChargesList = ViewBindings.findChildViewById(rootView, id);
      if (serviceChargesList == null) {
        break missingId;
      }

      // Reached only when no lookup broke out, so the constructor receives eight non-null children
      // plus the cast root.
      return new ActivityMicoAtmbaseBinding((LinearLayout) rootView, changeCurrentDevice,
          currentDeviceContainer, currentDeviceId1, currentDeviceId2, fabSupport, recyclerView,
          serviceChargesContainer, serviceChargesList);
    }
    // Builds the message from the resource name instead of the raw int; an id unknown to the
    // resources would make getResourceName throw Resources.NotFoundException instead.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

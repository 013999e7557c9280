/*
 * Binds twelve views of the fragment_complaint_tracking layout, under a RelativeLayout root, to
 * typed public fields. Both inflate overloads build the tree and hand its root to bind. bind looks
 * up each view by ID in a fixed order and stops with an exception at the first one that is
 * missing. The private constructor runs only after every lookup has succeeded, so callers can use
 * any field without a null check.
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
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.ui.base.CustomTextView;

public final class FragmentComplaintTrackingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button backButton;

  @NonNull
  public final ImageView bbpsLogo;

  @NonNull
  public final CustomTextView fromDate;

  @NonNull
  public final TextView label;

  @NonNull
  public final EditText mobileNumber;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button register;

  @NonNull
  public final ScrollView scrollContainer;

  @NonNull
  public final CustomTextView toDate;

  @NonNull
  public final EditText transactionRef;

  @NonNull
  public final LinearLayout transactionRefContainer;

  @NonNull
  public final Spinner transactionType;

  /**
   * Private, so the only way to get an instance is through bind, once all twelve views have been
   * found. The parameters keep the same order as the fields.
   */
  private FragmentComplaintTrackingBinding(@NonNull RelativeLayout rootView,
      @NonNull Button backButton, @NonNull ImageView bbpsLogo, @NonNull CustomTextView fromDate,
      @NonNull TextView label, @NonNull EditText mobileNumber, @NonNull RecyclerView recyclerView,
      @NonNull Button register, @NonNull ScrollView scrollContainer, @NonNull CustomTextView toDate,
      @NonNull EditText transactionRef, @NonNull LinearLayout transactionRefContainer,
      @NonNull Spinner transactionType) {
    this.rootView = rootView;
    this.backButton = backButton;
    this.bbpsLogo = bbpsLogo;
    this.fromDate = fromDate;
    this.label = label;
    this.mobileNumber = mobileNumber;
    this.recyclerView = recyclerView;
    this.register = register;
    this.scrollContainer = scrollContainer;
    this.toDate = toDate;
    this.transactionRef = transactionRef;
    this.transactionRefContainer = transactionRefContainer;
    this.transactionType = transactionType;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the inflated root gets no layout parameters from a container until the caller
   * adds it somewhere.
   */
  @NonNull
  public static FragmentComplaintTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates with attach set to false, so the tree is fully built before it is attached. When
    // attachToParent is true, parent must not be null, because addView is called on it directly.
    View root = inflater.inflate(R.layout.fragment_complaint_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintTrackingBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every missing view. Each step sets id, looks up the
    // view, and breaks out on null. Code after the block runs only on that path, because a full
    // success returns from inside the block.
    missingId: {
      id = R.id.backButton;
      // findChildViewById returns null when no child of rootView has this ID, and that null is
      // what ends the search early.
      Button backButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (backButton == null) {
        break missingId;
      }

      id = R.id.bbps_logo;
      ImageView bbpsLogo = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (bbpsLogo == null) {
        break missingId;
      }

      id = R.id.fromDate;
      // The view must be a CustomTextView. A view of a different type with this ID throws
      // ClassCastException here instead of taking the missing-view path.
      CustomTextView fromDate = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (fromDate == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      EditText mobileNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.register;
      Button register = (Button) ViewBindings.findChildViewById(rootView, id);
      if (register == null) {
        break missingId;
      }

      id = R.id.scrollContainer;
      ScrollView scrollContainer = (ScrollView) ViewBindings.findChildViewById(rootView, id);
      if (scrollContainer == null) {
        break missingId;
      }

      id = R.id.toDate;
      CustomTextView toDate = (CustomTextView) ViewBindings.findChildViewById(rootView, id);
      if (toDate == null) {
        break missingId;
      }

      id = R.id.transactionRef;
      EditText transactionRef = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (transactionRef == null) {
        break missingId;
      }

      id = R.id.transactionRefContainer;
      // The container is checked separately from transactionRef, so a layout that drops only the
      // wrapper still fails to bind.
      LinearLayout transactionRefContainer =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (transactionRefContainer == null) {
        break missingId;
      }

      id = R.id.transactionType;
      Spinner transactionType = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (transactionType == null) {
        break missingId;
      }

      // The root itself is cast, so this layout's top-level view must be a RelativeLayout, or this
      // line throws.
      return new FragmentComplaintTrackingBinding((RelativeLayout) rootView, backButton, bbpsLogo,
          fromDate, label, mobileNumber, recyclerView, register, scrollContainer, toDate,
          transactionRef, transactionRefContainer, transactionType);
    }
    // Suppose every lookup up to toDate succeeds but toDate is missing. Then id still holds
    // R.id.toDate, and the message ends with its resource name, in the form package:id/toDate.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

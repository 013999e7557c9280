/*
 * Binds the activity_service_registration_summary layout, whose root is a RelativeLayout, to eight
 * views: a LinearLayout, a CheckBox, a ScrollView and five TextViews. inflate inflates the layout
 * and passes the root to bind. bind looks up each id beneath that root in the order written and
 * throws a NullPointerException that names the first one it cannot find. When all are present, it
 * wraps them in an object that holds only final references.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.CheckBox;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityServiceRegistrationSummaryBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout documentStatus;

  @NonNull
  public final TextView heading;

  /**
   * The only CheckBox in this binding; its checked state is read from the view itself, since the
   * binding stores no copy.
   */
  @NonNull
  public final CheckBox iagree;

  @NonNull
  public final TextView message;

  @NonNull
  public final ScrollView scrollView;

  /**
   * Bound as a TextView, not a Button, so click handling for it is set on a TextView.
   */
  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView successMessage;

  @NonNull
  public final TextView txtTermsConditions;

  /**
   * Five of the parameters are TextViews, so their order has to match bind's call exactly;
   * swapping two would compile and assign the wrong views.
   */
  private ActivityServiceRegistrationSummaryBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout documentStatus, @NonNull TextView heading, @NonNull CheckBox iagree,
      @NonNull TextView message, @NonNull ScrollView scrollView, @NonNull TextView submit,
      @NonNull TextView successMessage, @NonNull TextView txtTermsConditions) {
    this.rootView = rootView;
    this.documentStatus = documentStatus;
    this.heading = heading;
    this.iagree = iagree;
    this.message = message;
    this.scrollView = scrollView;
    this.submit = submit;
    this.successMessage = successMessage;
    this.txtTermsConditions = txtTermsConditions;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityServiceRegistrationSummaryBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityServiceRegistrationSummaryBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false makes the inflater return the layout root; parent only supplies layout params unless
    // attachToParent triggers the addView below, which then needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_service_registration_summary, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityServiceRegistrationSummaryBinding bind(@NonNull View rootView) {
    // id holds the view being looked up, so a missing one can be named in the exception.
    int id;
    // A missing view breaks with id set to it; for example, if only iagree is absent,
    // documentStatus and heading are found, the third lookup breaks, and message through
    // txtTermsConditions are never looked up.
    missingId: {
      id = R.id.documentStatus;
      LinearLayout documentStatus = ViewBindings.findChildViewById(rootView, id);
      if (documentStatus == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.iagree;
      CheckBox iagree = ViewBindings.findChildViewById(rootView, id);
      if (iagree == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.successMessage;
      TextView successMessage = ViewBindings.findChildViewById(rootView, id);
      if (successMessage == null) {
        break missingId;
      }

      id = R.id.txtTermsConditions;
      TextView txtTermsConditions = ViewBindings.findChildViewById(rootView, id);
      if (txtTermsConditions == null) {
        break missingId;
      }

      // The cast requires a RelativeLayout root; any other root type throws ClassCastException
      // here.
      return new ActivityServiceRegistrationSummaryBinding((RelativeLayout) rootView,
          documentStatus, heading, iagree, message, scrollView, submit, successMessage,
          txtTermsConditions);
    }
    // Reached only after a break; the numeric id is turned into its resource name, for example
    // ending in id/iagree, for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the activity_osvfinal layout so that its root and four child views are reachable as typed
 * fields. The inflate overloads build the view tree and hand its root to bind, which finds one
 * image view and three text views under it. bind then stores them in a new holder whose fields
 * never change afterwards. A layout missing any of the four ids stops construction with an
 * exception instead of returning a partial holder.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityOsvfinalBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgDoc;

  @NonNull
  public final TextView txtContactCustomerCare;

  @NonNull
  public final TextView txtGoHome;

  @NonNull
  public final TextView txtServiceText;

  private ActivityOsvfinalBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgDoc,
      @NonNull TextView txtContactCustomerCare, @NonNull TextView txtGoHome,
      @NonNull TextView txtServiceText) {
    this.rootView = rootView;
    this.imgDoc = imgDoc;
    this.txtContactCustomerCare = txtContactCustomerCare;
    this.txtGoHome = txtGoHome;
    this.txtServiceText = txtServiceText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOsvfinalBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOsvfinalBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the inflater return the layout's own root rather
    // than the parent, which the LinearLayout cast in bind relies on. Passing parent still gives
    // the root layout params from it. When attachToParent is true, parent must be non-null because
    // addView is called on it.
    View root = inflater.inflate(R.layout.activity_osvfinal, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOsvfinalBinding bind(@NonNull View rootView) {
    // Each lookup keeps its id so a missing view can be reported after the block.
    int id;
    missingId: {
      id = R.id.imgDoc;
      ImageView imgDoc = ViewBindings.findChildViewById(rootView, id);
      if (imgDoc == null) {
        break missingId;
      }

      id = R.id.txtContactCustomerCare;
      TextView txtContactCustomerCare = ViewBindings.findChildViewById(rootView, id);
      if (txtContactCustomerCare == null) {
        break missingId;
      }

      id = R.id.txtGoHome;
      TextView txtGoHome = ViewBindings.findChildViewById(rootView, id);
      if (txtGoHome == null) {
        break missingId;
      }

      id = R.id.txtServiceText;
      TextView txtServiceText = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceText == null) {
        break missingId;
      }

      // The cast requires the layout's top element to be a LinearLayout; any other root type fails
      // here with ClassCastException.
      return new ActivityOsvfinalBinding((LinearLayout) rootView, imgDoc, txtContactCustomerCare,
          txtGoHome, txtServiceText);
    }
    // Only the id held when the block was left is reported, so with txtGoHome absent the message
    // names it even if txtServiceText is also missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the loan_dialog_pan_verificaiton layout, exposing two EditText inputs, two TextViews and a
 * ProgressBar under a LinearLayout root. Either inflate overload builds the tree and passes it to
 * bind. bind finds gst_number, pan_name, pan_number, progress and textView in that order, and
 * throws NullPointerException naming the first id it cannot find. Only when all five are found
 * does the private constructor store them, so a returned binding has no null field.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.R;

public final class LoanDialogPanVerificaitonBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText gstNumber;

  @NonNull
  public final TextView panName;

  @NonNull
  public final EditText panNumber;

  @NonNull
  public final ProgressBar progress;

  @NonNull
  public final TextView textView;

  private LoanDialogPanVerificaitonBinding(@NonNull LinearLayout rootView,
      @NonNull EditText gstNumber, @NonNull TextView panName, @NonNull EditText panNumber,
      @NonNull ProgressBar progress, @NonNull TextView textView) {
    this.rootView = rootView;
    this.gstNumber = gstNumber;
    this.panName = panName;
    this.panNumber = panNumber;
    this.progress = progress;
    this.textView = textView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanDialogPanVerificaitonBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the root gets no LayoutParams from one and is attached nowhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanDialogPanVerificaitonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.loan_dialog_pan_verificaiton, parent, false);
    // A true attachToParent needs a non-null parent, since the parent goes straight to addView;
    // with false the view is left for the caller to add.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanDialogPanVerificaitonBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.gst_number;
      // Typed as EditText, so a view of another class under gst_number throws ClassCastException
      // at this assignment instead of breaking out with a null.
      EditText gstNumber = ViewBindings.findChildViewById(rootView, id);
      if (gstNumber == null) {
        break missingId;
      }

      id = R.id.pan_name;
      TextView panName = ViewBindings.findChildViewById(rootView, id);
      if (panName == null) {
        break missingId;
      }

      id = R.id.pan_number;
      EditText panNumber = ViewBindings.findChildViewById(rootView, id);
      if (panNumber == null) {
        break missingId;
      }

      id = R.id.progress;
      ProgressBar progress = ViewBindings.findChildViewById(rootView, id);
      if (progress == null) {
        break missingId;
      }

      id = R.id.textView;
      TextView textView = ViewBindings.findChildViewById(rootView, id);
      if (textView == null) {
        break missingId;
      }

      // The LinearLayout cast comes after the five lookups, so a wrong root class surfaces as
      // ClassCastException only when every id is present.
      return new LoanDialogPanVerificaitonBinding((LinearLayout) rootView, gstNumber, panName,
          panNumber, progress, textView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

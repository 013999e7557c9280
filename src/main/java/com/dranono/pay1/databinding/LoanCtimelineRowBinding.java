/*
 * Wraps the loan_ctimeline_row layout, a LinearLayout root holding ten named views, so a caller
 * can set them through final fields. inflate builds the row and passes it to bind. bind looks up
 * each id in a fixed order, throws NullPointerException naming the first one not found, and
 * otherwise hands all ten views to the private constructor. Because a parent passed to inflate is
 * used only for LayoutParams, a row can be inflated against a parent without being added to it.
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
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.R;

public final class LoanCtimelineRowBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView crowBackground;

  @NonNull
  public final TextView crowDate;

  @NonNull
  public final TextView crowDesc;

  @NonNull
  public final TextView crowDesc1;

  @NonNull
  public final View crowLowerLine;

  @NonNull
  public final TextView crowTitle;

  @NonNull
  public final View crowUpperLine;

  @NonNull
  public final LinearLayout layoutTimelineDetails;

  /**
   * bind needs the view under text_timeline_status to be an AppCompatTextView or a subclass; a
   * view of another class there throws ClassCastException.
   */
  @NonNull
  public final AppCompatTextView textTimelineStatus;

  @NonNull
  public final AppCompatTextView textTimelineTitle;

  /**
   * Stores references without checks. Several parameters share a type, four TextView and two View,
   * so argument order must match the call in bind or fields would silently point at the wrong
   * views.
   */
  private LoanCtimelineRowBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView crowBackground, @NonNull TextView crowDate, @NonNull TextView crowDesc,
      @NonNull TextView crowDesc1, @NonNull View crowLowerLine, @NonNull TextView crowTitle,
      @NonNull View crowUpperLine, @NonNull LinearLayout layoutTimelineDetails,
      @NonNull AppCompatTextView textTimelineStatus, @NonNull AppCompatTextView textTimelineTitle) {
    this.rootView = rootView;
    this.crowBackground = crowBackground;
    this.crowDate = crowDate;
    this.crowDesc = crowDesc;
    this.crowDesc1 = crowDesc1;
    this.crowLowerLine = crowLowerLine;
    this.crowTitle = crowTitle;
    this.crowUpperLine = crowUpperLine;
    this.layoutTimelineDetails = layoutTimelineDetails;
    this.textTimelineStatus = textTimelineStatus;
    this.textTimelineTitle = textTimelineTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the same row object that was given to bind, typed as LinearLayout.
    return rootView;
  }

  @NonNull
  public static LoanCtimelineRowBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanCtimelineRowBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so bind receives the row itself. The row joins parent only through
    // addView when attachToParent is true, and that case requires a non-null parent.
    View root = inflater.inflate(R.layout.loan_ctimeline_row, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanCtimelineRowBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that the first missing view can be reported by name.
    int id;
    // Lookups run top to bottom, so if both crowDate and text_timeline_title are missing, the
    // message names crowDate, the earlier one.
    missingId: {
      id = R.id.crowBackground;
      ImageView crowBackground = ViewBindings.findChildViewById(rootView, id);
      if (crowBackground == null) {
        break missingId;
      }

      id = R.id.crowDate;
      TextView crowDate = ViewBindings.findChildViewById(rootView, id);
      if (crowDate == null) {
        break missingId;
      }

      id = R.id.crowDesc;
      TextView crowDesc = ViewBindings.findChildViewById(rootView, id);
      if (crowDesc == null) {
        break missingId;
      }

      id = R.id.crowDesc1;
      TextView crowDesc1 = ViewBindings.findChildViewById(rootView, id);
      if (crowDesc1 == null) {
        break missingId;
      }

      id = R.id.crowLowerLine;
      // Assigned to plain View, so this lookup fails only when no view has this id; no class check
      // is made beyond View.
      View crowLowerLine = ViewBindings.findChildViewById(rootView, id);
      if (crowLowerLine == null) {
        break missingId;
      }

      id = R.id.crowTitle;
      TextView crowTitle = ViewBindings.findChildViewById(rootView, id);
      if (crowTitle == null) {
        break missingId;
      }

      id = R.id.crowUpperLine;
      View crowUpperLine = ViewBindings.findChildViewById(rootView, id);
      if (crowUpperLine == null) {
        break missingId;
      }

      id = R.id.layout_timeline_details;
      LinearLayout layoutTimelineDetails = ViewBindings.findChildViewById(rootView, id);
      if (layoutTimelineDetails == null) {
        break missingId;
      }

      id = R.id.text_timeline_status;
      AppCompatTextView textTimelineStatus = ViewBindings.findChildViewById(rootView, id);
      if (textTimelineStatus == null) {
        break missingId;
      }

      id = R.id.text_timeline_title;
      AppCompatTextView textTimelineTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTimelineTitle == null) {
        break missingId;
      }

      // Reached only when all ten lookups succeed; the cast to LinearLayout throws
      // ClassCastException if the root is some other class.
      return new LoanCtimelineRowBinding((LinearLayout) rootView, crowBackground, crowDate,
          crowDesc, crowDesc1, crowLowerLine, crowTitle, crowUpperLine, layoutTimelineDetails,
          textTimelineStatus, textTimelineTitle);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

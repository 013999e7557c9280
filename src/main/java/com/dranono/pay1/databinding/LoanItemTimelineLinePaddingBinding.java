/*
 * Binds the loan_item_timeline_line_padding layout to typed fields. Its LinearLayout root holds a
 * details container, a status and a title text view, and a marker view from the timeline library.
 * inflate creates the layout and hands its root to bind. bind finds each child by id in a fixed
 * order and either constructs the binding or throws an error naming the first absent child.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.github.vipulasri.timelineview.TimelineView;
import com.dranono.pay1.R;

public final class LoanItemTimelineLinePaddingBinding implements ViewBinding {
  /**
   * Root returned by getRoot. It holds the same object bind received, after a cast to
   * LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout layoutTimelineDetails;

  @NonNull
  public final AppCompatTextView textTimelineStatus;

  @NonNull
  public final AppCompatTextView textTimelineTitle;

  @NonNull
  public final TimelineView timeMarker;

  private LoanItemTimelineLinePaddingBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout layoutTimelineDetails, @NonNull AppCompatTextView textTimelineStatus,
      @NonNull AppCompatTextView textTimelineTitle, @NonNull TimelineView timeMarker) {
    this.rootView = rootView;
    this.layoutTimelineDetails = layoutTimelineDetails;
    this.textTimelineStatus = textTimelineStatus;
    this.textTimelineTitle = textTimelineTitle;
    this.timeMarker = timeMarker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so no container supplies layout params for the root.
   */
  @NonNull
  public static LoanItemTimelineLinePaddingBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanItemTimelineLinePaddingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only to shape the root's layout params. Attaching happens through addView
    // when attachToParent is true, which then requires a non-null parent.
    View root = inflater.inflate(R.layout.loan_item_timeline_line_padding, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanItemTimelineLinePaddingBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order details, status, title, marker. id is set before each search, so
    // after a break it holds the id that failed, and the code after the block reports it.
    missingId: {
      id = R.id.layout_timeline_details;
      LinearLayout layoutTimelineDetails =
          (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTimelineDetails == null) {
        break missingId;
      }

      id = R.id.text_timeline_status;
      AppCompatTextView textTimelineStatus =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTimelineStatus == null) {
        break missingId;
      }

      id = R.id.text_timeline_title;
      AppCompatTextView textTimelineTitle =
          (AppCompatTextView) ViewBindings.findChildViewById(rootView, id);
      if (textTimelineTitle == null) {
        break missingId;
      }

      id = R.id.time_marker;
      TimelineView timeMarker = (TimelineView) ViewBindings.findChildViewById(rootView, id);
      if (timeMarker == null) {
        break missingId;
      }

      // The cast to LinearLayout is unchecked, so a root of another type fails here even if every
      // child was found.
      return new LoanItemTimelineLinePaddingBinding((LinearLayout) rootView, layoutTimelineDetails,
          textTimelineStatus, textTimelineTitle, timeMarker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

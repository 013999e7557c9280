/*
 * Binds the timeline test layout, exposing its home button and the RecyclerView found by the
 * timeline_listView id. inflate creates the tree and defers to bind, which checks the button first
 * and the list second before constructing the binding; a root that is not a RelativeLayout fails
 * the cast in bind with a ClassCastException.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanActivityTimelineTestBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button goToHomeButton;

  @NonNull
  public final RecyclerView timelineListView;

  private LoanActivityTimelineTestBinding(@NonNull RelativeLayout rootView,
      @NonNull Button goToHomeButton, @NonNull RecyclerView timelineListView) {
    this.rootView = rootView;
    this.goToHomeButton = goToHomeButton;
    this.timelineListView = timelineListView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanActivityTimelineTestBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflating with a null parent and attachToParent false.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanActivityTimelineTestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is done by addView rather than by the inflater; with attachToParent true a null
    // parent is not allowed.
    View root = inflater.inflate(R.layout.loan_activity_timeline_test, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanActivityTimelineTestBinding bind(@NonNull View rootView) {
    int id;
    // The labelled block acts as a shared exit: any null lookup breaks out with id still naming
    // the view that was not found, while the success path returns from inside the block.
    missingId: {
      id = R.id.goToHomeButton;
      Button goToHomeButton = (Button) ViewBindings.findChildViewById(rootView, id);
      if (goToHomeButton == null) {
        break missingId;
      }

      id = R.id.timeline_listView;
      RecyclerView timelineListView = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (timelineListView == null) {
        break missingId;
      }

      return new LoanActivityTimelineTestBinding((RelativeLayout) rootView, goToHomeButton,
          timelineListView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

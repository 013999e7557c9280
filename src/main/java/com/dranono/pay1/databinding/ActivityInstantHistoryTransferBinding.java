/*
 * Gives typed access to the activity_instant_history_transfer layout. It has a LinearLayout root
 * holding a nested LinearLayout named dateSelect, from and to label and value text views, a done
 * text view and a RecyclerView. The static inflate methods create the view tree and delegate to
 * bind. bind resolves the seven children in declaration order and throws NullPointerException
 * naming the first absent id, so it never returns a partly filled instance.
 */
package com.dranono.pay1.databinding;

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

import com.dranono.pay1.R;

public final class ActivityInstantHistoryTransferBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateSelect;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView fromValue;

  @NonNull
  public final RecyclerView rvTransferHistory;

  @NonNull
  public final TextView toText;

  @NonNull
  public final TextView toValue;

  private ActivityInstantHistoryTransferBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateSelect, @NonNull TextView done, @NonNull TextView fromText,
      @NonNull TextView fromValue, @NonNull RecyclerView rvTransferHistory,
      @NonNull TextView toText, @NonNull TextView toValue) {
    this.rootView = rootView;
    this.dateSelect = dateSelect;
    this.done = done;
    this.fromText = fromText;
    this.fromValue = fromValue;
    this.rvTransferHistory = rvTransferHistory;
    this.toText = toText;
    this.toValue = toValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityInstantHistoryTransferBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstantHistoryTransferBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false here, so the addView call below is the only attachment, and it runs
    // only when attachToParent is true; parent must then be non-null.
    View root = inflater.inflate(R.layout.activity_instant_history_transfer, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstantHistoryTransferBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break it names the view that was not found.
    int id;
    missingId: {
      id = R.id.dateSelect;
      LinearLayout dateSelect = ViewBindings.findChildViewById(rootView, id);
      if (dateSelect == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.fromText;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.fromValue;
      TextView fromValue = ViewBindings.findChildViewById(rootView, id);
      if (fromValue == null) {
        break missingId;
      }

      // For example, if only rvTransferHistory were absent, the four earlier lookups would
      // succeed, the break would happen here, and the message would name rvTransferHistory's
      // resource.
      id = R.id.rvTransferHistory;
      RecyclerView rvTransferHistory = ViewBindings.findChildViewById(rootView, id);
      if (rvTransferHistory == null) {
        break missingId;
      }

      id = R.id.toText;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.toValue;
      TextView toValue = ViewBindings.findChildViewById(rootView, id);
      if (toValue == null) {
        break missingId;
      }

      // The cast requires the layout's root to be a LinearLayout; another root type throws
      // ClassCastException.
      return new ActivityInstantHistoryTransferBinding((LinearLayout) rootView, dateSelect, done,
          fromText, fromValue, rvTransferHistory, toText, toValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

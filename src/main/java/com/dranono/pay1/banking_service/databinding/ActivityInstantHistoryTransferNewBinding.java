/*
 * Holds typed references to the views of the activity_instant_history_transfer_new layout: a date
 * selector row, its from/to text pairs, a done view and a RecyclerView. Both inflate overloads
 * inflate the layout and delegate to bind. bind looks up all seven children in order before
 * constructing the binding. A missing child ends with a NullPointerException naming its ID instead
 * of a partially filled binding.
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

public final class ActivityInstantHistoryTransferNewBinding implements ViewBinding {
  /**
   * Typed as LinearLayout because bind casts the supplied root to that class.
   */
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

  /**
   * Private, so every instance comes through bind after all lookups have succeeded.
   */
  private ActivityInstantHistoryTransferNewBinding(@NonNull LinearLayout rootView,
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
  public static ActivityInstantHistoryTransferNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInstantHistoryTransferNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Supplies parent for layout params but never lets the inflater attach, so the returned view
    // is the layout root rather than the parent.
    View root = inflater.inflate(R.layout.activity_instant_history_transfer_new, parent, false);
    // A true attachToParent needs a non-null parent, because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInstantHistoryTransferNewBinding bind(@NonNull View rootView) {
    // Looks up each required child view in turn; the first missing one is reported by its ID.
    int id;
    // Any break leaves this block with id set to the ID that was not found, which the code after
    // the block turns into the exception message.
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

      id = R.id.rvTransferHistory;
      // A view under this ID that is not a RecyclerView fails this assignment with
      // ClassCastException.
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

      // Runs only when all seven lookups succeeded. The root must itself be a LinearLayout for
      // this cast to pass.
      return new ActivityInstantHistoryTransferNewBinding((LinearLayout) rootView, dateSelect, done,
          fromText, fromValue, rvTransferHistory, toText, toValue);
    }
    // The message carries the resource name, not the raw integer, so the absent view can be
    // identified from a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

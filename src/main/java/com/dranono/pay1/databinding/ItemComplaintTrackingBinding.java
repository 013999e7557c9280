/*
 * Binds eight TextViews of the item_complaint_tracking layout, with a RelativeLayout as the root.
 * The inflate overloads create the layout and defer to bind. bind finds each TextView in a fixed
 * order, stores them in final public fields through the private constructor, and throws if any is
 * absent. Several field names are converted from snake_case ids, so a field name and its id do not
 * always match.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemComplaintTrackingBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView caValue;

  @NonNull
  public final TextView date;

  @NonNull
  public final TextView idText;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView mobile;

  @NonNull
  public final TextView name;

  @NonNull
  public final TextView rsText;

  @NonNull
  public final TextView status;

  /**
   * The constructor is reached only from bind, once all eight views are known to be non-null.
   */
  private ItemComplaintTrackingBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView caValue, @NonNull TextView date, @NonNull TextView idText,
      @NonNull TextView label, @NonNull TextView mobile, @NonNull TextView name,
      @NonNull TextView rsText, @NonNull TextView status) {
    this.rootView = rootView;
    this.caValue = caValue;
    this.date = date;
    this.idText = idText;
    this.label = label;
    this.mobile = mobile;
    this.name = name;
    this.rsText = rsText;
    this.status = status;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemComplaintTrackingBinding inflate(@NonNull LayoutInflater inflater) {
    // This overload leaves the root detached, with no layout params from a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemComplaintTrackingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is kept false here and done by addView below, so a true attachToParent must come
    // with a non-null parent.
    View root = inflater.inflate(R.layout.item_complaint_tracking, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemComplaintTrackingBinding bind(@NonNull View rootView) {
    // Any missing view leaves the block with its id for the error below.
    int id;
    // Lookups run from ca_value to status. If label and name are both absent, the error names
    // label.
    missingId: {
      // The ids and fields differ in spelling: ca_value feeds caValue, id_text feeds idText and
      // rs_text feeds rsText, so a search for a field name will not find its id in the layout.
      id = R.id.ca_value;
      TextView caValue = ViewBindings.findChildViewById(rootView, id);
      if (caValue == null) {
        break missingId;
      }

      id = R.id.date;
      TextView date = ViewBindings.findChildViewById(rootView, id);
      if (date == null) {
        break missingId;
      }

      id = R.id.id_text;
      TextView idText = ViewBindings.findChildViewById(rootView, id);
      if (idText == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
        break missingId;
      }

      id = R.id.mobile;
      TextView mobile = ViewBindings.findChildViewById(rootView, id);
      if (mobile == null) {
        break missingId;
      }

      id = R.id.name;
      TextView name = ViewBindings.findChildViewById(rootView, id);
      if (name == null) {
        break missingId;
      }

      id = R.id.rs_text;
      TextView rsText = ViewBindings.findChildViewById(rootView, id);
      if (rsText == null) {
        break missingId;
      }

      id = R.id.status;
      TextView status = ViewBindings.findChildViewById(rootView, id);
      if (status == null) {
        break missingId;
      }

      // The cast assumes a RelativeLayout root and throws ClassCastException otherwise.
      return new ItemComplaintTrackingBinding((RelativeLayout) rootView, caValue, date, idText,
          label, mobile, name, rsText, status);
    }
    // The id's full resource name goes into the message so the failing view can be identified.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

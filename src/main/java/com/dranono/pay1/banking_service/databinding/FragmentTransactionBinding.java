/*
 * Binds the fragment_transaction layout, a LinearLayout root holding another LinearLayout, six
 * TextViews and a RecyclerView, to typed fields. The inflate overloads build the view tree and
 * pass its root to bind. bind fetches the eight children in a fixed order. It either returns a
 * holder with all of them set or throws a NullPointerException naming the first one it failed to
 * find.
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

public final class FragmentTransactionBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout dateSelect;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView emptyView;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView fromValue;

  @NonNull
  public final RecyclerView myRecyclerView;

  @NonNull
  public final TextView toText;

  @NonNull
  public final TextView toValue;

  /**
   * Private, so instances come only from bind, which reaches this line only after all eight
   * lookups returned non-null views.
   */
  private FragmentTransactionBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout dateSelect, @NonNull TextView done, @NonNull TextView emptyView,
      @NonNull TextView fromText, @NonNull TextView fromValue,
      @NonNull RecyclerView myRecyclerView, @NonNull TextView toText, @NonNull TextView toValue) {
    this.rootView = rootView;
    this.dateSelect = dateSelect;
    this.done = done;
    this.emptyView = emptyView;
    this.fromText = fromText;
    this.fromValue = fromValue;
    this.myRecyclerView = myRecyclerView;
    this.toText = toText;
    this.toValue = toValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    // Returns the outer LinearLayout, which is a different object from the dateSelect LinearLayout
    // found beneath it.
    return rootView;
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the layout params on the layout's root element have no container to be built
    // against, so whatever container the caller later adds the root to decides them.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentTransactionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach=false keeps the return value as the inflated root, so bind gets the layout's own
    // root; passing parent still resolves its layout params, and addView then attaches it only
    // when requested.
    View root = inflater.inflate(R.layout.fragment_transaction, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentTransactionBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so a missing view can be named in the error.
    int id;
    // Lookups run in field order, and the first null breaks out. For example, if both fromValue
    // and toText are absent, the break happens at fromValue, so only fromValue's name appears in
    // the message.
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

      id = R.id.emptyView;
      TextView emptyView = ViewBindings.findChildViewById(rootView, id);
      if (emptyView == null) {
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

      // The resource id is my_recycler_view while the field is myRecyclerView; the layout XML must
      // keep the underscored id for this lookup to succeed.
      id = R.id.my_recycler_view;
      RecyclerView myRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (myRecyclerView == null) {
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

      return new FragmentTransactionBinding((LinearLayout) rootView, dateSelect, done, emptyView,
          fromText, fromValue, myRecyclerView, toText, toValue);
    }
    // getResourceName turns the int id into a readable package:id/entry name, so a missing toValue
    // yields a message ending in ":id/toValue".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the accounthistory_adapter layout, a RelativeLayout root with six
 * TextViews. inflate builds the tree, optionally adding it to a parent, and hands it to bind. bind
 * either returns an instance with all six views resolved or throws naming the first missing id.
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

public final class AccounthistoryAdapterBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView imageOperator;

  @NonNull
  public final TextView textViewAccount;

  @NonNull
  public final TextView textViewClosing;

  @NonNull
  public final TextView textViewOpening;

  @NonNull
  public final TextView textViewPerticular;

  @NonNull
  public final TextView textViewTime;

  private AccounthistoryAdapterBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView imageOperator, @NonNull TextView textViewAccount,
      @NonNull TextView textViewClosing, @NonNull TextView textViewOpening,
      @NonNull TextView textViewPerticular, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.imageOperator = imageOperator;
    this.textViewAccount = textViewAccount;
    this.textViewClosing = textViewClosing;
    this.textViewOpening = textViewOpening;
    this.textViewPerticular = textViewPerticular;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccounthistoryAdapterBinding inflate(@NonNull LayoutInflater inflater) {
    // Equivalent to inflate(inflater, null, false), so the tree stands alone until the caller
    // attaches getRoot().
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccounthistoryAdapterBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.accounthistory_adapter, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccounthistoryAdapterBinding bind(@NonNull View rootView) {
    int id;
    // Control leaves this labeled block only through break, which happens on the first lookup that
    // returns null; the return at its end is reached only when all six views were found.
    missingId: {
      id = R.id.imageOperator;
      // The found view is cast to TextView on assignment, so a view with this id of another type
      // throws ClassCastException rather than yielding null.
      TextView imageOperator = ViewBindings.findChildViewById(rootView, id);
      if (imageOperator == null) {
        break missingId;
      }

      // These ids also appear in the account history fragment binding, but each binding searches
      // only its own root, so the two layouts never share views.
      id = R.id.textView_Account;
      TextView textViewAccount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAccount == null) {
        break missingId;
      }

      id = R.id.textView_Closing;
      TextView textViewClosing = ViewBindings.findChildViewById(rootView, id);
      if (textViewClosing == null) {
        break missingId;
      }

      id = R.id.textView_Opening;
      TextView textViewOpening = ViewBindings.findChildViewById(rootView, id);
      if (textViewOpening == null) {
        break missingId;
      }

      id = R.id.textView_Perticular;
      TextView textViewPerticular = ViewBindings.findChildViewById(rootView, id);
      if (textViewPerticular == null) {
        break missingId;
      }

      id = R.id.textView_Time;
      TextView textViewTime = ViewBindings.findChildViewById(rootView, id);
      if (textViewTime == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout, so bind on a differently typed root throws
      // ClassCastException after all lookups succeed.
      return new AccounthistoryAdapterBinding((RelativeLayout) rootView, imageOperator,
          textViewAccount, textViewClosing, textViewOpening, textViewPerticular, textViewTime);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds account_history_fragment, a FrameLayout root holding a ListView and seven TextViews,
 * exposed as final public fields. inflate creates the tree and passes it to bind. bind looks each
 * id up below the root and stops at the first one not found; otherwise it builds the instance, so
 * every field is set exactly once and never null.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ListView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class AccountHistoryFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ListView mAccountHistoryListView;

  @NonNull
  public final TextView mDateDisplay;

  @NonNull
  public final TextView textViewAccount;

  @NonNull
  public final TextView textViewClosing;

  @NonNull
  public final TextView textViewNoData;

  @NonNull
  public final TextView textViewOpening;

  @NonNull
  public final TextView textViewPerticular;

  @NonNull
  public final TextView textViewTime;

  private AccountHistoryFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull ListView mAccountHistoryListView, @NonNull TextView mDateDisplay,
      @NonNull TextView textViewAccount, @NonNull TextView textViewClosing,
      @NonNull TextView textViewNoData, @NonNull TextView textViewOpening,
      @NonNull TextView textViewPerticular, @NonNull TextView textViewTime) {
    this.rootView = rootView;
    this.mAccountHistoryListView = mAccountHistoryListView;
    this.mDateDisplay = mDateDisplay;
    this.textViewAccount = textViewAccount;
    this.textViewClosing = textViewClosing;
    this.textViewNoData = textViewNoData;
    this.textViewOpening = textViewOpening;
    this.textViewPerticular = textViewPerticular;
    this.textViewTime = textViewTime;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AccountHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params derived from a container and is not attached
    // anywhere, so the caller must add getRoot() to a view hierarchy itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AccountHistoryFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.account_history_fragment, parent, false);
    // Attaching here rather than through the inflater keeps root as the inflated layout itself,
    // which bind needs as its search root and for the FrameLayout cast.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static AccountHistoryFragmentBinding bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order. For example, if mDateDisplay is absent, id still holds
    // R.id.mDateDisplay after the break and the exception names that view, even if later views are
    // missing too.
    missingId: {
      id = R.id.mAccountHistoryListView;
      ListView mAccountHistoryListView = ViewBindings.findChildViewById(rootView, id);
      if (mAccountHistoryListView == null) {
        break missingId;
      }

      id = R.id.mDateDisplay;
      TextView mDateDisplay = ViewBindings.findChildViewById(rootView, id);
      if (mDateDisplay == null) {
        break missingId;
      }

      // Resource ids keep their underscores while fields drop them, so textView_Account binds to
      // textViewAccount; renaming the id in the layout changes this line.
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

      id = R.id.textView_NoData;
      TextView textViewNoData = ViewBindings.findChildViewById(rootView, id);
      if (textViewNoData == null) {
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

      return new AccountHistoryFragmentBinding((FrameLayout) rootView, mAccountHistoryListView,
          mDateDisplay, textViewAccount, textViewClosing, textViewNoData, textViewOpening,
          textViewPerticular, textViewTime);
    }
    // getResourceName turns the numeric id into its resource name for the message, and the failure
    // is signalled as NullPointerException rather than as a missing-resource error.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

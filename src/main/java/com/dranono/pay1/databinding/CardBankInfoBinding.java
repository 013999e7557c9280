/*
 * Gives typed, non-null access to the views of the card_bank_info layout, whose root is a
 * CardView, so callers can fill in bank and account details without repeated id lookups. Either
 * inflate method builds the view tree and hands its root to bind. bind looks up eleven descendant
 * views by id: eight text views, a LinearLayout, a RelativeLayout and an image view. It then
 * passes them with the root to the private constructor, and getRoot returns that root. Every field
 * is final and set once at construction, so a binding stays tied to the one tree it was made from.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class CardBankInfoBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final TextView accountNameTextView;

  @NonNull
  public final TextView accountNoTextView;

  @NonNull
  public final TextView accountTypeTextView;

  @NonNull
  public final TextView bankAccountNoTextView;

  @NonNull
  public final LinearLayout bankDetailLinearLayout;

  @NonNull
  public final TextView bankNameTextView;

  @NonNull
  public final TextView branchNameTextView;

  @NonNull
  public final AppCompatImageView expandCollapsTextView;

  @NonNull
  public final RelativeLayout headerRelativeLayout;

  @NonNull
  public final TextView ifscCodeTextView;

  @NonNull
  public final TextView transferModeTextView;

  /**
   * Private, so bind is the only way to create an instance, and every field is guaranteed to hold
   * a view that was actually found.
   */
  private CardBankInfoBinding(@NonNull CardView rootView, @NonNull TextView accountNameTextView,
      @NonNull TextView accountNoTextView, @NonNull TextView accountTypeTextView,
      @NonNull TextView bankAccountNoTextView, @NonNull LinearLayout bankDetailLinearLayout,
      @NonNull TextView bankNameTextView, @NonNull TextView branchNameTextView,
      @NonNull AppCompatImageView expandCollapsTextView,
      @NonNull RelativeLayout headerRelativeLayout, @NonNull TextView ifscCodeTextView,
      @NonNull TextView transferModeTextView) {
    this.rootView = rootView;
    this.accountNameTextView = accountNameTextView;
    this.accountNoTextView = accountNoTextView;
    this.accountTypeTextView = accountTypeTextView;
    this.bankAccountNoTextView = bankAccountNoTextView;
    this.bankDetailLinearLayout = bankDetailLinearLayout;
    this.bankNameTextView = bankNameTextView;
    this.branchNameTextView = branchNameTextView;
    this.expandCollapsTextView = expandCollapsTextView;
    this.headerRelativeLayout = headerRelativeLayout;
    this.ifscCodeTextView = ifscCodeTextView;
    this.transferModeTextView = transferModeTextView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static CardBankInfoBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so the root's layout_* attributes get no parent to resolve against and the
    // root is not attached; the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static CardBankInfoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false so that inflate returns the layout's own root rather than the
    // parent; the parent, when given, only supplies layout params, and attaching is done by hand
    // below.
    View root = inflater.inflate(R.layout.card_bank_info, parent, false);
    // Passing true with a null parent fails here with a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static CardBankInfoBinding bind(@NonNull View rootView) {
    // Keeps the id being looked up so a missing view can be named in the error.
    int id;
    // Each lookup that finds nothing breaks out of this labelled block with id still holding that
    // view's id. So only the first missing view in this order is reported: if both
    // bankNameTextView and ifscCodeTextView are absent, the error names bankNameTextView.
    missingId: {
      id = R.id.accountNameTextView;
      TextView accountNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountNameTextView == null) {
        break missingId;
      }

      id = R.id.accountNoTextView;
      TextView accountNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountNoTextView == null) {
        break missingId;
      }

      id = R.id.accountTypeTextView;
      TextView accountTypeTextView = ViewBindings.findChildViewById(rootView, id);
      if (accountTypeTextView == null) {
        break missingId;
      }

      id = R.id.bankAccountNoTextView;
      TextView bankAccountNoTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankAccountNoTextView == null) {
        break missingId;
      }

      id = R.id.bankDetailLinearLayout;
      LinearLayout bankDetailLinearLayout = ViewBindings.findChildViewById(rootView, id);
      if (bankDetailLinearLayout == null) {
        break missingId;
      }

      id = R.id.bankNameTextView;
      TextView bankNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (bankNameTextView == null) {
        break missingId;
      }

      id = R.id.branchNameTextView;
      TextView branchNameTextView = ViewBindings.findChildViewById(rootView, id);
      if (branchNameTextView == null) {
        break missingId;
      }

      id = R.id.expandCollapsTextView;
      AppCompatImageView expandCollapsTextView = ViewBindings.findChildViewById(rootView, id);
      if (expandCollapsTextView == null) {
        break missingId;
      }

      id = R.id.headerRelativeLayout;
      RelativeLayout headerRelativeLayout = ViewBindings.findChildViewById(rootView, id);
      if (headerRelativeLayout == null) {
        break missingId;
      }

      id = R.id.ifscCodeTextView;
      TextView ifscCodeTextView = ViewBindings.findChildViewById(rootView, id);
      if (ifscCodeTextView == null) {
        break missingId;
      }

      id = R.id.transferModeTextView;
      TextView transferModeTextView = ViewBindings.findChildViewById(rootView, id);
      if (transferModeTextView == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeed; the cast throws ClassCastException if the
      // view passed to bind is not a CardView.
      return new CardBankInfoBinding((CardView) rootView, accountNameTextView, accountNoTextView,
          accountTypeTextView, bankAccountNoTextView, bankDetailLinearLayout, bankNameTextView,
          branchNameTextView, expandCollapsTextView, headerRelativeLayout, ifscCodeTextView,
          transferModeTextView);
    }
    // Converts the numeric id into its package:type/entry resource name so the message names the
    // missing view readably.
    String missingId = rootView.getResources().getResourceName(id);
    // A missing view surfaces as an unchecked NullPointerException at bind time, instead of a null
    // field that would fail later at first use.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the activity_one_wallet layout, a LinearLayout root with twelve required children: two
 * ImageViews, a RecyclerView, a RelativeLayout, seven TextViews and a WebView. inflate builds the
 * tree from that layout and passes its root to bind. bind resolves the children one at a time, in
 * the order the constructor takes them. Only when every lookup succeeds is the binding created;
 * otherwise bind reports the first missing id through a NullPointerException. All fields are final
 * and non-null, so callers can use them without checks for the life of the binding.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityOneWalletBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgBack;

  @NonNull
  public final ImageView imgCloseSuggestions;

  @NonNull
  public final RecyclerView recyclerAccountHistory;

  @NonNull
  public final RelativeLayout rlSuggestion;

  @NonNull
  public final TextView suggestionTextView;

  @NonNull
  public final TextView suggestionTextViewAmount;

  @NonNull
  public final TextView txtAddMoney;

  @NonNull
  public final TextView txtDate;

  @NonNull
  public final TextView txtPay1Balance;

  @NonNull
  public final TextView txtSuggestion;

  @NonNull
  public final TextView txtTransferMoney;

  @NonNull
  public final WebView webViewRazorPay;

  /**
   * The parameter order must match the argument order at the end of bind. Several parameters are
   * TextViews, so swapping two compiles but binds the wrong views.
   */
  private ActivityOneWalletBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgBack,
      @NonNull ImageView imgCloseSuggestions, @NonNull RecyclerView recyclerAccountHistory,
      @NonNull RelativeLayout rlSuggestion, @NonNull TextView suggestionTextView,
      @NonNull TextView suggestionTextViewAmount, @NonNull TextView txtAddMoney,
      @NonNull TextView txtDate, @NonNull TextView txtPay1Balance, @NonNull TextView txtSuggestion,
      @NonNull TextView txtTransferMoney, @NonNull WebView webViewRazorPay) {
    this.rootView = rootView;
    this.imgBack = imgBack;
    this.imgCloseSuggestions = imgCloseSuggestions;
    this.recyclerAccountHistory = recyclerAccountHistory;
    this.rlSuggestion = rlSuggestion;
    this.suggestionTextView = suggestionTextView;
    this.suggestionTextViewAmount = suggestionTextViewAmount;
    this.txtAddMoney = txtAddMoney;
    this.txtDate = txtDate;
    this.txtPay1Balance = txtPay1Balance;
    this.txtSuggestion = txtSuggestion;
    this.txtTransferMoney = txtTransferMoney;
    this.webViewRazorPay = webViewRazorPay;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOneWalletBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the returned root is detached and the caller must add it to the
    // window or a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOneWalletBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, if any, only supplies layout params; the attach below needs a non-null parent
    // when attachToParent is true.
    View root = inflater.inflate(R.layout.activity_one_wallet, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOneWalletBinding bind(@NonNull View rootView) {
    int id;
    // id tracks the lookup in progress, so a break leaves it at the first absent view. For
    // example, if txtDate and webViewRazorPay were both missing, the message names txtDate because
    // it is searched earlier.
    missingId: {
      id = R.id.imgBack;
      ImageView imgBack = ViewBindings.findChildViewById(rootView, id);
      if (imgBack == null) {
        break missingId;
      }

      id = R.id.imgCloseSuggestions;
      ImageView imgCloseSuggestions = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSuggestions == null) {
        break missingId;
      }

      // findChildViewById searches the root's descendants, so these views may sit at any depth
      // under the root.
      id = R.id.recyclerAccountHistory;
      RecyclerView recyclerAccountHistory = ViewBindings.findChildViewById(rootView, id);
      if (recyclerAccountHistory == null) {
        break missingId;
      }

      id = R.id.rlSuggestion;
      RelativeLayout rlSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (rlSuggestion == null) {
        break missingId;
      }

      id = R.id.suggestionTextView;
      TextView suggestionTextView = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTextView == null) {
        break missingId;
      }

      id = R.id.suggestionTextViewAmount;
      TextView suggestionTextViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (suggestionTextViewAmount == null) {
        break missingId;
      }

      id = R.id.txtAddMoney;
      TextView txtAddMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtAddMoney == null) {
        break missingId;
      }

      id = R.id.txtDate;
      TextView txtDate = ViewBindings.findChildViewById(rootView, id);
      if (txtDate == null) {
        break missingId;
      }

      id = R.id.txtPay1Balance;
      TextView txtPay1Balance = ViewBindings.findChildViewById(rootView, id);
      if (txtPay1Balance == null) {
        break missingId;
      }

      id = R.id.txtSuggestion;
      TextView txtSuggestion = ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestion == null) {
        break missingId;
      }

      id = R.id.txtTransferMoney;
      TextView txtTransferMoney = ViewBindings.findChildViewById(rootView, id);
      if (txtTransferMoney == null) {
        break missingId;
      }

      // The WebView is looked up last, so its absence is reported only when all eleven earlier
      // views were found.
      id = R.id.webViewRazorPay;
      WebView webViewRazorPay = ViewBindings.findChildViewById(rootView, id);
      if (webViewRazorPay == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout; the twelve views are
      // passed in constructor order.
      return new ActivityOneWalletBinding((LinearLayout) rootView, imgBack, imgCloseSuggestions,
          recyclerAccountHistory, rlSuggestion, suggestionTextView, suggestionTextViewAmount,
          txtAddMoney, txtDate, txtPay1Balance, txtSuggestion, txtTransferMoney, webViewRazorPay);
    }
    // getResourceName gives the id's full resource name, so the message identifies the view rather
    // than showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

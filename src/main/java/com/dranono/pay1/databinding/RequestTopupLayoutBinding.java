/*
 * Binds request_topup_layout, a LinearLayout form with ten child views found by id: EditTexts for
 * the amount, a transaction id and branch code and name, a TextView named amountInWords, bank and
 * transfer-type Spinners, a CustomTextView for an image name, a nested LinearLayout and a send
 * Button. inflate creates the tree and hands its root to bind. bind resolves the children in a
 * fixed order and returns a binding only when every one is present; the first absent id ends the
 * search and its resource name goes into a NullPointerException message.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.ui.base.CustomTextView;

public final class RequestTopupLayoutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView amountInWords;

  @NonNull
  public final Spinner bankSpinner;

  @NonNull
  public final EditText branchCodeEditText;

  @NonNull
  public final EditText branchNameEditText;

  @NonNull
  public final Button sendRequestButton;

  /**
   * The lookup in bind casts to the ui.base CustomTextView class, so the layout must declare that
   * class or a subclass under this id.
   */
  @NonNull
  public final CustomTextView textViewImageName;

  @NonNull
  public final EditText topupAmount;

  /**
   * A nested container found by id, distinct from rootView, which getRoot returns.
   */
  @NonNull
  public final LinearLayout topupRequestLayout;

  @NonNull
  public final EditText topupTransId;

  @NonNull
  public final Spinner transferTypes;

  /**
   * Called only from bind once all ten views are found, so every field is set to a non-null view.
   */
  private RequestTopupLayoutBinding(@NonNull LinearLayout rootView,
      @NonNull TextView amountInWords, @NonNull Spinner bankSpinner,
      @NonNull EditText branchCodeEditText, @NonNull EditText branchNameEditText,
      @NonNull Button sendRequestButton, @NonNull CustomTextView textViewImageName,
      @NonNull EditText topupAmount, @NonNull LinearLayout topupRequestLayout,
      @NonNull EditText topupTransId, @NonNull Spinner transferTypes) {
    this.rootView = rootView;
    this.amountInWords = amountInWords;
    this.bankSpinner = bankSpinner;
    this.branchCodeEditText = branchCodeEditText;
    this.branchNameEditText = branchNameEditText;
    this.sendRequestButton = sendRequestButton;
    this.textViewImageName = textViewImageName;
    this.topupAmount = topupAmount;
    this.topupRequestLayout = topupRequestLayout;
    this.topupTransId = topupTransId;
    this.transferTypes = transferTypes;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RequestTopupLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the form stays detached and layout parameters on its root
    // element are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RequestTopupLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the new LinearLayout instead of the parent, which
    // bind needs; the parent still supplies layout parameters.
    View root = inflater.inflate(R.layout.request_topup_layout, parent, false);
    if (attachToParent) {
      // Runs only when attachToParent is true, and a null parent then throws NullPointerException.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RequestTopupLayoutBinding bind(@NonNull View rootView) {
    // Holds the id of the current lookup so that, after a break, the code below the block knows
    // which view was missing.
    int id;
    missingId: {
      id = R.id.amountInWords;
      // findChildViewById searches under rootView and returns the match as the declared type; a
      // view with this id of another class throws ClassCastException.
      TextView amountInWords = ViewBindings.findChildViewById(rootView, id);
      if (amountInWords == null) {
        break missingId;
      }

      id = R.id.bankSpinner;
      Spinner bankSpinner = ViewBindings.findChildViewById(rootView, id);
      if (bankSpinner == null) {
        break missingId;
      }

      id = R.id.branchCodeEditText;
      EditText branchCodeEditText = ViewBindings.findChildViewById(rootView, id);
      if (branchCodeEditText == null) {
        break missingId;
      }

      id = R.id.branchNameEditText;
      EditText branchNameEditText = ViewBindings.findChildViewById(rootView, id);
      if (branchNameEditText == null) {
        break missingId;
      }

      id = R.id.sendRequestButton;
      Button sendRequestButton = ViewBindings.findChildViewById(rootView, id);
      if (sendRequestButton == null) {
        break missingId;
      }

      id = R.id.textViewImageName;
      // Casts to CustomTextView, so a plain TextView under textViewImageName would fail here
      // rather than return null.
      CustomTextView textViewImageName = ViewBindings.findChildViewById(rootView, id);
      if (textViewImageName == null) {
        break missingId;
      }

      id = R.id.topupAmount;
      EditText topupAmount = ViewBindings.findChildViewById(rootView, id);
      if (topupAmount == null) {
        break missingId;
      }

      id = R.id.topupRequestLayout;
      LinearLayout topupRequestLayout = ViewBindings.findChildViewById(rootView, id);
      if (topupRequestLayout == null) {
        break missingId;
      }

      id = R.id.topupTransId;
      EditText topupTransId = ViewBindings.findChildViewById(rootView, id);
      if (topupTransId == null) {
        break missingId;
      }

      id = R.id.transferTypes;
      Spinner transferTypes = ViewBindings.findChildViewById(rootView, id);
      if (transferTypes == null) {
        break missingId;
      }

      // Reached only after all ten lookups succeed; the cast requires the layout root to be a
      // LinearLayout.
      return new RequestTopupLayoutBinding((LinearLayout) rootView, amountInWords, bankSpinner,
          branchCodeEditText, branchNameEditText, sendRequestButton, textViewImageName, topupAmount,
          topupRequestLayout, topupTransId, transferTypes);
    }
    // Converts the failing id into its resource name, so a missing topupTransId yields a message
    // ending in id/topupTransId.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

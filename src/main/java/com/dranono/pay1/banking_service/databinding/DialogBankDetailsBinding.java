/*
 * Binds the dialog_bank_details layout, rooted in a ScrollView, and holds seven typed children:
 * five EditTexts, an ImageView and a Button. Each field name is the camel-case form of a
 * snake-case layout ID. The inflate overloads pass the inflated root to bind. bind resolves the
 * children in order, stops at the first missing ID and reports it by name, or else builds the
 * instance through the private constructor.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class DialogBankDetailsBinding implements ViewBinding {
  @NonNull
  private final ScrollView rootView;

  /**
   * Filled from R.id.account_ifsc; every field here is looked up by its snake-case ID, not by the
   * field name.
   */
  @NonNull
  public final EditText accountIfsc;

  @NonNull
  public final EditText accountName;

  @NonNull
  public final EditText accountNumber;

  @NonNull
  public final EditText accountNumberConf;

  @NonNull
  public final EditText bankName;

  @NonNull
  public final ImageView checkUpload;

  @NonNull
  public final Button update;

  private DialogBankDetailsBinding(@NonNull ScrollView rootView, @NonNull EditText accountIfsc,
      @NonNull EditText accountName, @NonNull EditText accountNumber,
      @NonNull EditText accountNumberConf, @NonNull EditText bankName,
      @NonNull ImageView checkUpload, @NonNull Button update) {
    this.rootView = rootView;
    this.accountIfsc = accountIfsc;
    this.accountName = accountName;
    this.accountNumber = accountNumber;
    this.accountNumberConf = accountNumberConf;
    this.bankName = bankName;
    this.checkUpload = checkUpload;
    this.update = update;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogBankDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Uses parent only for layout params during inflation. Attaching is done afterwards with addView
   * when attachToParent is true, which requires a non-null parent.
   */
  @NonNull
  public static DialogBankDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_bank_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogBankDetailsBinding bind(@NonNull View rootView) {
    // Looks up each required child view; the first one missing is reported by its ID.
    int id;
    // Seven lookups run from account_ifsc to update. If bank_name and update are both missing, the
    // error names bank_name because it comes first.
    missingId: {
      id = R.id.account_ifsc;
      EditText accountIfsc = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (accountIfsc == null) {
        break missingId;
      }

      id = R.id.account_name;
      EditText accountName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (accountName == null) {
        break missingId;
      }

      id = R.id.account_number;
      EditText accountNumber = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (accountNumber == null) {
        break missingId;
      }

      id = R.id.account_number_conf;
      EditText accountNumberConf = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (accountNumberConf == null) {
        break missingId;
      }

      id = R.id.bank_name;
      EditText bankName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (bankName == null) {
        break missingId;
      }

      id = R.id.check_upload;
      ImageView checkUpload = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (checkUpload == null) {
        break missingId;
      }

      id = R.id.update;
      Button update = (Button) ViewBindings.findChildViewById(rootView, id);
      if (update == null) {
        break missingId;
      }

      // Runs only when all seven views were found; the ScrollView cast throws ClassCastException
      // for any other root type.
      return new DialogBankDetailsBinding((ScrollView) rootView, accountIfsc, accountName,
          accountNumber, accountNumberConf, bankName, checkUpload, update);
    }
    // The message uses the snake-case resource name, such as account_number_conf, not the field
    // name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the view tree of the layout activity_mobile_bill_payment and holds direct references to
 * its root and twenty-two of its descendant views. Callers get an instance from inflate, which
 * builds the tree from the layout and hands its root to bind, or from bind alone when they already
 * have an inflated root. bind looks up each view by ID in a fixed order, stops at the first one it
 * cannot find and throws an exception naming that ID, so a returned binding never holds a null
 * field. The root must be a RelativeLayout, since bind casts it to that type.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class ActivityMobileBillPaymentBinding implements ViewBinding {
  /**
   * Kept private and returned only through getRoot; it is the same object that bind received, cast
   * to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Like every public view field below, final and assigned once in the constructor from a lookup
   * that bind has already checked for null.
   */
  @NonNull
  public final LinearLayout billFetchlayout;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final ImageView imgBbpsLogo;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final EditText inputConfAmount;

  @NonNull
  public final TextInputLayout inputLayoutAmount;

  @NonNull
  public final TextInputLayout inputLayoutConfAmount;

  @NonNull
  public final TextInputLayout inputLayoutMobNumber;

  @NonNull
  public final EditText inputMobile;

  @NonNull
  public final CheckBox insuranceCheckBox;

  @NonNull
  public final ImageView operatorIcon;

  @NonNull
  public final TextView operatorName;

  @NonNull
  public final LinearLayout plansLayout;

  @NonNull
  public final RadioButton postpaidRadio;

  @NonNull
  public final RadioButton prepaidRadio;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroupSTV;

  @NonNull
  public final Button rechargeButton;

  @NonNull
  public final TextView selectPlans;

  @NonNull
  public final RadioButton specialRadio;

  @NonNull
  public final RadioButton topupRadio;

  @NonNull
  public final TextView txtRenewYourPolicy;

  /**
   * Private, so instances come only from bind, which calls it after all twenty-two lookups have
   * succeeded; adding a view means adding a field, a parameter here and a lookup in bind, with the
   * arguments at the call kept in this order.
   */
  private ActivityMobileBillPaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout billFetchlayout, @NonNull TextView disclaimerText,
      @NonNull ImageView imgBbpsLogo, @NonNull EditText inputAmount,
      @NonNull EditText inputConfAmount, @NonNull TextInputLayout inputLayoutAmount,
      @NonNull TextInputLayout inputLayoutConfAmount,
      @NonNull TextInputLayout inputLayoutMobNumber, @NonNull EditText inputMobile,
      @NonNull CheckBox insuranceCheckBox, @NonNull ImageView operatorIcon,
      @NonNull TextView operatorName, @NonNull LinearLayout plansLayout,
      @NonNull RadioButton postpaidRadio, @NonNull RadioButton prepaidRadio,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroupSTV,
      @NonNull Button rechargeButton, @NonNull TextView selectPlans,
      @NonNull RadioButton specialRadio, @NonNull RadioButton topupRadio,
      @NonNull TextView txtRenewYourPolicy) {
    this.rootView = rootView;
    this.billFetchlayout = billFetchlayout;
    this.disclaimerText = disclaimerText;
    this.imgBbpsLogo = imgBbpsLogo;
    this.inputAmount = inputAmount;
    this.inputConfAmount = inputConfAmount;
    this.inputLayoutAmount = inputLayoutAmount;
    this.inputLayoutConfAmount = inputLayoutConfAmount;
    this.inputLayoutMobNumber = inputLayoutMobNumber;
    this.inputMobile = inputMobile;
    this.insuranceCheckBox = insuranceCheckBox;
    this.operatorIcon = operatorIcon;
    this.operatorName = operatorName;
    this.plansLayout = plansLayout;
    this.postpaidRadio = postpaidRadio;
    this.prepaidRadio = prepaidRadio;
    this.radioGroup = radioGroup;
    this.radioGroupSTV = radioGroupSTV;
    this.rechargeButton = rechargeButton;
    this.selectPlans = selectPlans;
    this.specialRadio = specialRadio;
    this.topupRadio = topupRadio;
    this.txtRenewYourPolicy = txtRenewYourPolicy;
  }

  /**
   * Narrows the return type of ViewBinding.getRoot from View to RelativeLayout, so callers can use
   * the root as that type without a cast.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent, so the root gets no layout parameters from a container and is not
   * attached anywhere.
   */
  @NonNull
  public static ActivityMobileBillPaymentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityMobileBillPaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always false, so the inflater returns the new root rather than parent and never attaches it;
    // parent, when given, still supplies layout parameters, and attaching is done below instead.
    View root = inflater.inflate(R.layout.activity_mobile_bill_payment, parent, false);
    // With attachToParent true, parent must be non-null, or addView is called on null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityMobileBillPaymentBinding bind(@NonNull View rootView) {
    // Declared outside the labeled block so that, after a break, it still holds the ID of the
    // lookup that failed.
    int id;
    // Each failed lookup breaks out of this block to the throw below; the return inside is reached
    // only when every view was found.
    missingId: {
      // Example: if billFetchlayout and disclaimer_text are found but imgBbpsLogo is not, id
      // equals R.id.imgBbpsLogo at the break and the exception names that ID; views are checked
      // strictly in this order, so only the first missing one is reported.
      id = R.id.billFetchlayout;
      // findChildViewById searches among rootView's descendants; its generic result is cast to the
      // declared type, so a view with this ID but of another class fails with a ClassCastException
      // instead of breaking to the message.
      LinearLayout billFetchlayout = ViewBindings.findChildViewById(rootView, id);
      if (billFetchlayout == null) {
        break missingId;
      }

      id = R.id.disclaimer_text;
      TextView disclaimerText = ViewBindings.findChildViewById(rootView, id);
      if (disclaimerText == null) {
        break missingId;
      }

      id = R.id.imgBbpsLogo;
      ImageView imgBbpsLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBbpsLogo == null) {
        break missingId;
      }

      id = R.id.input_amount;
      EditText inputAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputAmount == null) {
        break missingId;
      }

      id = R.id.input_conf_amount;
      EditText inputConfAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputConfAmount == null) {
        break missingId;
      }

      id = R.id.input_layout_amount;
      TextInputLayout inputLayoutAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutAmount == null) {
        break missingId;
      }

      id = R.id.input_layout_conf_amount;
      TextInputLayout inputLayoutConfAmount = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutConfAmount == null) {
        break missingId;
      }

      id = R.id.input_layout_mob_number;
      TextInputLayout inputLayoutMobNumber = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutMobNumber == null) {
        break missingId;
      }

      id = R.id.input_mobile;
      EditText inputMobile = ViewBindings.findChildViewById(rootView, id);
      if (inputMobile == null) {
        break missingId;
      }

      id = R.id.insuranceCheckBox;
      CheckBox insuranceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCheckBox == null) {
        break missingId;
      }

      id = R.id.operatorIcon;
      ImageView operatorIcon = ViewBindings.findChildViewById(rootView, id);
      if (operatorIcon == null) {
        break missingId;
      }

      id = R.id.operatorName;
      TextView operatorName = ViewBindings.findChildViewById(rootView, id);
      if (operatorName == null) {
        break missingId;
      }

      id = R.id.plansLayout;
      LinearLayout plansLayout = ViewBindings.findChildViewById(rootView, id);
      if (plansLayout == null) {
        break missingId;
      }

      id = R.id.postpaidRadio;
      RadioButton postpaidRadio = ViewBindings.findChildViewById(rootView, id);
      if (postpaidRadio == null) {
        break missingId;
      }

      id = R.id.prepaidRadio;
      RadioButton prepaidRadio = ViewBindings.findChildViewById(rootView, id);
      if (prepaidRadio == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroupSTV;
      RadioGroup radioGroupSTV = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupSTV == null) {
        break missingId;
      }

      id = R.id.rechargeButton;
      Button rechargeButton = ViewBindings.findChildViewById(rootView, id);
      if (rechargeButton == null) {
        break missingId;
      }

      id = R.id.selectPlans;
      TextView selectPlans = ViewBindings.findChildViewById(rootView, id);
      if (selectPlans == null) {
        break missingId;
      }

      id = R.id.specialRadio;
      RadioButton specialRadio = ViewBindings.findChildViewById(rootView, id);
      if (specialRadio == null) {
        break missingId;
      }

      id = R.id.topupRadio;
      RadioButton topupRadio = ViewBindings.findChildViewById(rootView, id);
      if (topupRadio == null) {
        break missingId;
      }

      // Last lookup; once it passes, all twenty-two views are known to be non-null.
      id = R.id.txtRenewYourPolicy;
      TextView txtRenewYourPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtRenewYourPolicy == null) {
        break missingId;
      }

      // The cast requires the root of the bound tree to be a RelativeLayout; any other root type
      // throws ClassCastException here even though every lookup succeeded.
      return new ActivityMobileBillPaymentBinding((RelativeLayout) rootView, billFetchlayout,
          disclaimerText, imgBbpsLogo, inputAmount, inputConfAmount, inputLayoutAmount,
          inputLayoutConfAmount, inputLayoutMobNumber, inputMobile, insuranceCheckBox, operatorIcon,
          operatorName, plansLayout, postpaidRadio, prepaidRadio, radioGroup, radioGroupSTV,
          rechargeButton, selectPlans, specialRadio, topupRadio, txtRenewYourPolicy);
    }
    // getResourceName gives the full resource name, in the form package:type/entry, so the message
    // identifies the missing view by its layout ID rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // The string reuses the name of the label above, which Java allows because labels and
    // variables are in separate namespaces; the exception carries that name in its message.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

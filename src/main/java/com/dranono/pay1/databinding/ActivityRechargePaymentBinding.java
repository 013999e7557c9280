/*
 * Binds the activity_recharge_payment layout to 24 required child views, held as final fields for
 * the amount and mobile inputs, operator and plan displays, radio selections and the recharge
 * button. Both inflate overloads route to bind, which looks each view up by id and stops at the
 * first one absent. Only bind calls the private constructor, so every field is non-null once an
 * instance exists. The root is exposed solely through getRoot.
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

public final class ActivityRechargePaymentBinding implements ViewBinding {
  /**
   * Private so the root is reached through getRoot, whose RelativeLayout return type matches the
   * cast in bind.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView checkROffers;

  @NonNull
  public final TextView disclaimerText;

  @NonNull
  public final ImageView imgBbpsLogo;

  @NonNull
  public final EditText inputAmount;

  @NonNull
  public final EditText inputConfAmount;

  /**
   * The three TextInputLayout fields and the three EditText fields are separate references, each
   * found by its own id; the binding does not derive one from another.
   */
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
  public final TextView planDetails;

  @NonNull
  public final LinearLayout plansLayout;

  /**
   * Four RadioButtons and two RadioGroups are held side by side; which group each button belongs
   * to is set by the layout, not by this class.
   */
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
   * Many parameters share a type, such as eight TextViews, so the argument order in bind must
   * match this list exactly; swapping two of the same type still compiles but wires the wrong
   * views.
   */
  private ActivityRechargePaymentBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout buttonLayout, @NonNull TextView checkROffers,
      @NonNull TextView disclaimerText, @NonNull ImageView imgBbpsLogo,
      @NonNull EditText inputAmount, @NonNull EditText inputConfAmount,
      @NonNull TextInputLayout inputLayoutAmount, @NonNull TextInputLayout inputLayoutConfAmount,
      @NonNull TextInputLayout inputLayoutMobNumber, @NonNull EditText inputMobile,
      @NonNull CheckBox insuranceCheckBox, @NonNull ImageView operatorIcon,
      @NonNull TextView operatorName, @NonNull TextView planDetails,
      @NonNull LinearLayout plansLayout, @NonNull RadioButton postpaidRadio,
      @NonNull RadioButton prepaidRadio, @NonNull RadioGroup radioGroup,
      @NonNull RadioGroup radioGroupSTV, @NonNull Button rechargeButton,
      @NonNull TextView selectPlans, @NonNull RadioButton specialRadio,
      @NonNull RadioButton topupRadio, @NonNull TextView txtRenewYourPolicy) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.checkROffers = checkROffers;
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
    this.planDetails = planDetails;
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

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityRechargePaymentBinding inflate(@NonNull LayoutInflater inflater) {
    // Produces a detached view with no parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityRechargePaymentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with false keeps the view unattached; attaching is done next by addView, so
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.activity_recharge_payment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityRechargePaymentBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing id is reported.
    int id;
    // Breaking out of this labeled block skips the constructor call and leaves id set to the view
    // that could not be found.
    missingId: {
      // Lookups run in the same order as the fields, so when several views are missing, only the
      // earliest in this order is reported.
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.checkROffers;
      TextView checkROffers = ViewBindings.findChildViewById(rootView, id);
      if (checkROffers == null) {
        break missingId;
      }

      // Resource ids keep the layout's spelling, such as disclaimer_text, while fields use camel
      // case; search the layout by the id, not the field name.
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

      // Each EditText is looked up by its own id, separate from the TextInputLayout ids checked
      // below.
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

      id = R.id.planDetails;
      TextView planDetails = ViewBindings.findChildViewById(rootView, id);
      if (planDetails == null) {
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

      // radioGroupSTV is looked up as a separate view from radioGroup; both must be present.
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

      id = R.id.txtRenewYourPolicy;
      TextView txtRenewYourPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtRenewYourPolicy == null) {
        break missingId;
      }

      // The cast requires the layout's top view to be a RelativeLayout; another root type fails
      // here with a ClassCastException.
      return new ActivityRechargePaymentBinding((RelativeLayout) rootView, buttonLayout,
          checkROffers, disclaimerText, imgBbpsLogo, inputAmount, inputConfAmount,
          inputLayoutAmount, inputLayoutConfAmount, inputLayoutMobNumber, inputMobile,
          insuranceCheckBox, operatorIcon, operatorName, planDetails, plansLayout, postpaidRadio,
          prepaidRadio, radioGroup, radioGroupSTV, rechargeButton, selectPlans, specialRadio,
          topupRadio, txtRenewYourPolicy);
    }
    // For example, if both input_amount and input_mobile were absent, input_amount is reported
    // because it is checked first; input_mobile would surface only after that view is restored.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Resolves and holds the sixteen child views of the insurance_fragment_policy_datails layout,
 * whose root is a ScrollView. The children are two image views, two buttons, a WebView, two plain
 * dividers, a LinearLayout and nine text views. inflate builds the view tree and hands its root to
 * bind. bind finds each child by id in a fixed order and either returns a fully populated binding
 * or throws, naming the first id it could not find. Callers then read and update the children
 * directly through the public final fields.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.R;

public final class InsuranceFragmentPolicyDatailsBinding implements ViewBinding {
  /**
   * Private root; getRoot is its only accessor and is typed as ScrollView, so callers need no
   * cast.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final ImageView arrow;

  @NonNull
  public final Button buttonContinue;

  @NonNull
  public final Button buttonInsuranceClaim;

  /**
   * Bound as a WebView, not a TextView, so it has no setText; this binding puts no content into
   * it.
   */
  @NonNull
  public final WebView description;

  /**
   * Both dividers are typed as plain View, so only generic View methods are available on them
   * without a cast.
   */
  @NonNull
  public final View divider;

  @NonNull
  public final View divider2;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final LinearLayout policyDetail;

  @NonNull
  public final TextView premiumAmount;

  @NonNull
  public final TextView premiumAmountTotal;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView serviceTax;

  @NonNull
  public final TextView sumInsuredAmount;

  @NonNull
  public final TextView totalPremium;

  @NonNull
  public final TextView validityYears;

  @NonNull
  public final TextView vendorName;

  private InsuranceFragmentPolicyDatailsBinding(@NonNull ScrollView rootView,
      @NonNull ImageView arrow, @NonNull Button buttonContinue,
      @NonNull Button buttonInsuranceClaim, @NonNull WebView description, @NonNull View divider,
      @NonNull View divider2, @NonNull ImageView imageView, @NonNull LinearLayout policyDetail,
      @NonNull TextView premiumAmount, @NonNull TextView premiumAmountTotal,
      @NonNull TextView productName, @NonNull TextView serviceTax,
      @NonNull TextView sumInsuredAmount, @NonNull TextView totalPremium,
      @NonNull TextView validityYears, @NonNull TextView vendorName) {
    this.rootView = rootView;
    this.arrow = arrow;
    this.buttonContinue = buttonContinue;
    this.buttonInsuranceClaim = buttonInsuranceClaim;
    this.description = description;
    this.divider = divider;
    this.divider2 = divider2;
    this.imageView = imageView;
    this.policyDetail = policyDetail;
    this.premiumAmount = premiumAmount;
    this.premiumAmountTotal = premiumAmountTotal;
    this.productName = productName;
    this.serviceTax = serviceTax;
    this.sumInsuredAmount = sumInsuredAmount;
    this.totalPremium = totalPremium;
    this.validityYears = validityYears;
    this.vendorName = vendorName;
  }

  /**
   * Returns the stored ScrollView itself; no new view is created per call.
   */
  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  /**
   * Shortcut with no parent and no attaching, so the root's layout attributes that need a parent
   * are not applied.
   */
  @NonNull
  public static InsuranceFragmentPolicyDatailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * When attachToParent is true, parent must not be null, since addView is called on it directly.
   */
  @NonNull
  public static InsuranceFragmentPolicyDatailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false keeps inflate returning the layout root instead of parent; attaching is done
    // separately just below.
    View root = inflater.inflate(R.layout.insurance_fragment_policy_datails, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Runs after the optional addView, so a failed lookup still leaves the view attached to
    // parent.
    return bind(root);
  }

  /**
   * Accepts any view but only succeeds when it is a ScrollView holding all sixteen ids beneath it.
   */
  @NonNull
  public static InsuranceFragmentPolicyDatailsBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the id of the first missing one is reported.
    int id;
    // Any break leaves id at the constant that failed. For example, if the first eight children
    // resolve but premium_amount does not, the throw below reports R.id.premium_amount and the
    // later ids are never tried.
    missingId: {
      id = R.id.arrow;
      // Searches beneath rootView and gives null, not an exception, when no view has the id.
      ImageView arrow = ViewBindings.findChildViewById(rootView, id);
      if (arrow == null) {
        break missingId;
      }

      id = R.id.buttonContinue;
      Button buttonContinue = ViewBindings.findChildViewById(rootView, id);
      if (buttonContinue == null) {
        break missingId;
      }

      id = R.id.buttonInsuranceClaim;
      Button buttonInsuranceClaim = ViewBindings.findChildViewById(rootView, id);
      if (buttonInsuranceClaim == null) {
        break missingId;
      }

      id = R.id.description;
      WebView description = ViewBindings.findChildViewById(rootView, id);
      if (description == null) {
        break missingId;
      }

      id = R.id.divider;
      View divider = ViewBindings.findChildViewById(rootView, id);
      if (divider == null) {
        break missingId;
      }

      id = R.id.divider2;
      View divider2 = ViewBindings.findChildViewById(rootView, id);
      if (divider2 == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.policyDetail;
      LinearLayout policyDetail = ViewBindings.findChildViewById(rootView, id);
      if (policyDetail == null) {
        break missingId;
      }

      // The resource ids here use underscores while the fields use camel case; renaming an id in
      // the layout means changing the matching R.id constant.
      id = R.id.premium_amount;
      TextView premiumAmount = ViewBindings.findChildViewById(rootView, id);
      if (premiumAmount == null) {
        break missingId;
      }

      id = R.id.premium_amount_total;
      TextView premiumAmountTotal = ViewBindings.findChildViewById(rootView, id);
      if (premiumAmountTotal == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.service_tax;
      TextView serviceTax = ViewBindings.findChildViewById(rootView, id);
      if (serviceTax == null) {
        break missingId;
      }

      id = R.id.sum_insured_amount;
      TextView sumInsuredAmount = ViewBindings.findChildViewById(rootView, id);
      if (sumInsuredAmount == null) {
        break missingId;
      }

      id = R.id.total_premium;
      TextView totalPremium = ViewBindings.findChildViewById(rootView, id);
      if (totalPremium == null) {
        break missingId;
      }

      id = R.id.validity_years;
      TextView validityYears = ViewBindings.findChildViewById(rootView, id);
      if (validityYears == null) {
        break missingId;
      }

      id = R.id.vendorName;
      TextView vendorName = ViewBindings.findChildViewById(rootView, id);
      if (vendorName == null) {
        break missingId;
      }

      // The ScrollView cast comes last, so a root of the wrong type surfaces as ClassCastException
      // only once all children are found.
      return new InsuranceFragmentPolicyDatailsBinding((ScrollView) rootView, arrow, buttonContinue,
          buttonInsuranceClaim, description, divider, divider2, imageView, policyDetail,
          premiumAmount, premiumAmountTotal, productName, serviceTax, sumInsuredAmount,
          totalPremium, validityYears, vendorName);
    }
    // Converts the failed numeric id to its resource name so the exception message is readable.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

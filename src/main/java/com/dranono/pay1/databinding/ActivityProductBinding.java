/*
 * Binds the activity_product layout to typed fields: two logo images, the product logo and name, a
 * button with its layout, containers for bill details, fields, plans and the form, an insurance
 * checkbox with its layout, and a note. A caller inflates through either inflate method, or passes
 * an existing root straight to bind. bind checks each required view in turn and either returns a
 * fully populated instance or throws, naming the first id it could not find. The object holds no
 * other state; getRoot gives back the same RelativeLayout that bind was given.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityProductBinding implements ViewBinding {
  /**
   * Set from the view passed to bind, cast to RelativeLayout.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView bbpsLogo;

  @NonNull
  public final ImageView bbpsLogo2;

  @NonNull
  public final LinearLayout billDetailContainer;

  @NonNull
  public final Button button;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout fieldsContainer;

  @NonNull
  public final CheckBox insuranceCheckBox;

  @NonNull
  public final LinearLayout layoutForm;

  @NonNull
  public final LinearLayout llInsurance;

  @NonNull
  public final LinearLayout plansLayout;

  @NonNull
  public final ImageView productLogo;

  @NonNull
  public final TextView productName;

  @NonNull
  public final TextView txtNote;

  /**
   * Only bind calls this, after all thirteen views have been found, so no field is ever null.
   */
  private ActivityProductBinding(@NonNull RelativeLayout rootView, @NonNull ImageView bbpsLogo,
      @NonNull ImageView bbpsLogo2, @NonNull LinearLayout billDetailContainer,
      @NonNull Button button, @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout fieldsContainer, @NonNull CheckBox insuranceCheckBox,
      @NonNull LinearLayout layoutForm, @NonNull LinearLayout llInsurance,
      @NonNull LinearLayout plansLayout, @NonNull ImageView productLogo,
      @NonNull TextView productName, @NonNull TextView txtNote) {
    this.rootView = rootView;
    this.bbpsLogo = bbpsLogo;
    this.bbpsLogo2 = bbpsLogo2;
    this.billDetailContainer = billDetailContainer;
    this.button = button;
    this.buttonLayout = buttonLayout;
    this.fieldsContainer = fieldsContainer;
    this.insuranceCheckBox = insuranceCheckBox;
    this.layoutForm = layoutForm;
    this.llInsurance = llInsurance;
    this.plansLayout = plansLayout;
    this.productLogo = productLogo;
    this.productName = productName;
    this.txtNote = txtNote;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates detached and without a parent, so the caller must add getRoot to a hierarchy
    // itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProductBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false gives the root layout parameters suited to parent but
    // leaves it detached, so the call returns the layout root instead of parent.
    View root = inflater.inflate(R.layout.activity_product, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // A missing view throws here even if the root was just added to parent.
    return bind(root);
  }

  @NonNull
  public static ActivityProductBinding bind(@NonNull View rootView) {
    // Holds the id most recently looked up, which after a break is the id that was missing.
    int id;
    // Every failed check breaks out of this block, skipping the constructor call and reaching the
    // throw below; with bbpsLogo present and bbpsLogo2 absent, id is left at the bbpsLogo2 id and
    // the message names it.
    missingId: {
      id = R.id.bbpsLogo;
      // findChildViewById is generic and the result is cast to the declared variable type, so a
      // view with this id but a different class fails with a ClassCastException rather than being
      // reported as missing.
      ImageView bbpsLogo = ViewBindings.findChildViewById(rootView, id);
      if (bbpsLogo == null) {
        break missingId;
      }

      id = R.id.bbpsLogo2;
      ImageView bbpsLogo2 = ViewBindings.findChildViewById(rootView, id);
      if (bbpsLogo2 == null) {
        break missingId;
      }

      id = R.id.billDetailContainer;
      LinearLayout billDetailContainer = ViewBindings.findChildViewById(rootView, id);
      if (billDetailContainer == null) {
        break missingId;
      }

      id = R.id.button;
      Button button = ViewBindings.findChildViewById(rootView, id);
      if (button == null) {
        break missingId;
      }

      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.fieldsContainer;
      LinearLayout fieldsContainer = ViewBindings.findChildViewById(rootView, id);
      if (fieldsContainer == null) {
        break missingId;
      }

      id = R.id.insuranceCheckBox;
      // A CheckBox is expected here; a plain view under this id would fail the implicit cast
      // rather than the null check.
      CheckBox insuranceCheckBox = ViewBindings.findChildViewById(rootView, id);
      if (insuranceCheckBox == null) {
        break missingId;
      }

      id = R.id.layoutForm;
      LinearLayout layoutForm = ViewBindings.findChildViewById(rootView, id);
      if (layoutForm == null) {
        break missingId;
      }

      id = R.id.llInsurance;
      LinearLayout llInsurance = ViewBindings.findChildViewById(rootView, id);
      if (llInsurance == null) {
        break missingId;
      }

      id = R.id.plansLayout;
      LinearLayout plansLayout = ViewBindings.findChildViewById(rootView, id);
      if (plansLayout == null) {
        break missingId;
      }

      id = R.id.productLogo;
      ImageView productLogo = ViewBindings.findChildViewById(rootView, id);
      if (productLogo == null) {
        break missingId;
      }

      id = R.id.productName;
      TextView productName = ViewBindings.findChildViewById(rootView, id);
      if (productName == null) {
        break missingId;
      }

      id = R.id.txtNote;
      TextView txtNote = ViewBindings.findChildViewById(rootView, id);
      if (txtNote == null) {
        break missingId;
      }

      // The cast means the layout root must be a RelativeLayout for getRoot to work.
      return new ActivityProductBinding((RelativeLayout) rootView, bbpsLogo, bbpsLogo2,
          billDetailContainer, button, buttonLayout, fieldsContainer, insuranceCheckBox, layoutForm,
          llInsurance, plansLayout, productLogo, productName, txtNote);
    }
    // Runs only after a break; the numeric id is resolved to its resource name to build the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

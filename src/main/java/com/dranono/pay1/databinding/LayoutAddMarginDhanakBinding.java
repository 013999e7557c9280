/*
 * Binds the layout_add_margin_dhanak layout, a RelativeLayout root with twelve required child
 * views: three TextViews, an EditText, an ImageView, two RadioGroups, four RadioButtons and a
 * Material TextInputLayout. The binding comes from inflate, which inflates the layout and calls
 * bind, or from bind on an existing root; bind resolves the twelve ids in a fixed order and either
 * constructs the binding with all of them or throws for the first that is missing. Fields are
 * final, so a binding keeps the views found at bind time.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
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

public final class LayoutAddMarginDhanakBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * btnGo is typed as a TextView, so bind accepts any TextView subclass under this id, a Button
   * included.
   */
  @NonNull
  public final TextView btnGo;

  @NonNull
  public final EditText edtAmount;

  @NonNull
  public final ImageView imgCloseSelect;

  @NonNull
  public final RadioGroup radioGroup;

  /**
   * A second, separate RadioGroup; which RadioButtons belong to which group is decided by the
   * layout, not by this class.
   */
  @NonNull
  public final RadioGroup radioGroupOptions;

  @NonNull
  public final RadioButton rbAmount;

  @NonNull
  public final RadioButton rbAmount1;

  @NonNull
  public final RadioButton rbAmount2;

  @NonNull
  public final RadioButton rbPercentage;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView txtSelect;

  @NonNull
  public final TextView txtSuggestion;

  /**
   * Private so that instances only come from bind, which makes sure each argument is non-null
   * before calling it.
   */
  private LayoutAddMarginDhanakBinding(@NonNull RelativeLayout rootView, @NonNull TextView btnGo,
      @NonNull EditText edtAmount, @NonNull ImageView imgCloseSelect,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroupOptions,
      @NonNull RadioButton rbAmount, @NonNull RadioButton rbAmount1, @NonNull RadioButton rbAmount2,
      @NonNull RadioButton rbPercentage, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView txtSelect, @NonNull TextView txtSuggestion) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.edtAmount = edtAmount;
    this.imgCloseSelect = imgCloseSelect;
    this.radioGroup = radioGroup;
    this.radioGroupOptions = radioGroupOptions;
    this.rbAmount = rbAmount;
    this.rbAmount1 = rbAmount1;
    this.rbAmount2 = rbAmount2;
    this.rbPercentage = rbPercentage;
    this.textInputLayout = textInputLayout;
    this.txtSelect = txtSelect;
    this.txtSuggestion = txtSuggestion;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutAddMarginDhanakBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutAddMarginDhanakBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.layout_add_margin_dhanak, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutAddMarginDhanakBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    // Twelve lookups follow in the order of the fields; on the first null the break jumps past the
    // return to the error path and the remaining ids are not checked, so a layout missing both
    // rbAmount1 and txtSuggestion reports only rbAmount1.
    missingId: {
      id = R.id.btnGo;
      TextView btnGo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.edtAmount;
      EditText edtAmount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtAmount == null) {
        break missingId;
      }

      id = R.id.imgCloseSelect;
      ImageView imgCloseSelect = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCloseSelect == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroupOptions;
      RadioGroup radioGroupOptions = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radioGroupOptions == null) {
        break missingId;
      }

      id = R.id.rbAmount;
      RadioButton rbAmount = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbAmount == null) {
        break missingId;
      }

      id = R.id.rbAmount1;
      RadioButton rbAmount1 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbAmount1 == null) {
        break missingId;
      }

      id = R.id.rbAmount2;
      RadioButton rbAmount2 = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbAmount2 == null) {
        break missingId;
      }

      id = R.id.rbPercentage;
      RadioButton rbPercentage = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbPercentage == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      // The found view is cast to the Material TextInputLayout class, so the layout must use that
      // class or a subclass for this id.
      TextInputLayout textInputLayout =
          (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.txtSelect;
      TextView txtSelect = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSelect == null) {
        break missingId;
      }

      id = R.id.txtSuggestion;
      TextView txtSuggestion = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSuggestion == null) {
        break missingId;
      }

      // Arguments follow the constructor's parameter order exactly; swapping two same-typed views
      // here, such as rbAmount1 and rbAmount2, would compile but bind the wrong buttons.
      return new LayoutAddMarginDhanakBinding((RelativeLayout) rootView, btnGo, edtAmount,
          imgCloseSelect, radioGroup, radioGroupOptions, rbAmount, rbAmount1, rbAmount2,
          rbPercentage, textInputLayout, txtSelect, txtSuggestion);
    }
    // id still holds whichever of the twelve lookups failed, and its resource name goes into the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

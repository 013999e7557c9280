/*
 * Holds direct references to the views of the activity_pgadd_money layout so callers read fields
 * instead of searching the tree. Both inflate overloads create the layout and pass its root to
 * bind. bind resolves twenty-two required ids in a fixed order, wraps the included request-top-up
 * layout in its own binding, and hands everything to the private constructor. A missing id stops
 * bind at the first gap and throws a NullPointerException naming that id. The only state is the
 * final view fields, set once at construction.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

/**
 * Instances come only from bind, so every public field is non-null once an object exists.
 */
public final class ActivityPgaddMoneyBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnProceedPG;

  @NonNull
  public final ConstraintLayout contraintSecond;

  @NonNull
  public final TextInputEditText edtAmountPG;

  /**
   * Holds a binding for the included layout rather than the raw view, so that layout's children
   * are reached through the nested binding's own fields.
   */
  @NonNull
  public final LayoutRequestTopupPgBinding layoutRequestTopUp;

  @NonNull
  public final LinearLayout llRvs;

  @NonNull
  public final RadioGroup radioGroup;

  @NonNull
  public final RadioGroup radioGroup3;

  @NonNull
  public final RadioButton rbAmount1;

  @NonNull
  public final RadioButton rbAmount2;

  @NonNull
  public final RadioButton rbAmount3;

  @NonNull
  public final RadioButton rbOnlineBalPg;

  @NonNull
  public final RadioButton rbRequestTopUpPG;

  @NonNull
  public final LinearLayout rvFiveTopUp;

  @NonNull
  public final RecyclerView rvPayPgG;

  @NonNull
  public final TextInputLayout textInputLayout;

  @NonNull
  public final TextView textView12;

  @NonNull
  public final TextView txtBalRemPG;

  @NonNull
  public final TextView txtBalancePg;

  @NonNull
  public final TextView txtChkHistoryPG;

  @NonNull
  public final TextView txtLastFiveTop;

  @NonNull
  public final TextView txtPayMethodPG;

  @NonNull
  public final WebView webViewRazorPay;

  /**
   * Private, so bind is the only way to get an instance; bind has already checked each argument
   * for presence, and the constructor only stores the references without any checks.
   */
  private ActivityPgaddMoneyBinding(@NonNull RelativeLayout rootView, @NonNull Button btnProceedPG,
      @NonNull ConstraintLayout contraintSecond, @NonNull TextInputEditText edtAmountPG,
      @NonNull LayoutRequestTopupPgBinding layoutRequestTopUp, @NonNull LinearLayout llRvs,
      @NonNull RadioGroup radioGroup, @NonNull RadioGroup radioGroup3,
      @NonNull RadioButton rbAmount1, @NonNull RadioButton rbAmount2,
      @NonNull RadioButton rbAmount3, @NonNull RadioButton rbOnlineBalPg,
      @NonNull RadioButton rbRequestTopUpPG, @NonNull LinearLayout rvFiveTopUp,
      @NonNull RecyclerView rvPayPgG, @NonNull TextInputLayout textInputLayout,
      @NonNull TextView textView12, @NonNull TextView txtBalRemPG, @NonNull TextView txtBalancePg,
      @NonNull TextView txtChkHistoryPG, @NonNull TextView txtLastFiveTop,
      @NonNull TextView txtPayMethodPG, @NonNull WebView webViewRazorPay) {
    this.rootView = rootView;
    this.btnProceedPG = btnProceedPG;
    this.contraintSecond = contraintSecond;
    this.edtAmountPG = edtAmountPG;
    this.layoutRequestTopUp = layoutRequestTopUp;
    this.llRvs = llRvs;
    this.radioGroup = radioGroup;
    this.radioGroup3 = radioGroup3;
    this.rbAmount1 = rbAmount1;
    this.rbAmount2 = rbAmount2;
    this.rbAmount3 = rbAmount3;
    this.rbOnlineBalPg = rbOnlineBalPg;
    this.rbRequestTopUpPG = rbRequestTopUpPG;
    this.rvFiveTopUp = rvFiveTopUp;
    this.rvPayPgG = rvPayPgG;
    this.textInputLayout = textInputLayout;
    this.textView12 = textView12;
    this.txtBalRemPG = txtBalRemPG;
    this.txtBalancePg = txtBalancePg;
    this.txtChkHistoryPG = txtChkHistoryPG;
    this.txtLastFiveTop = txtLastFiveTop;
    this.txtPayMethodPG = txtPayMethodPG;
    this.webViewRazorPay = webViewRazorPay;
  }

  /**
   * Returns the outermost RelativeLayout, the view an activity can pass to setContentView.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's own layout_* attributes get no container to build layout params
   * from, and the view is not attached anywhere.
   */
  @NonNull
  public static ActivityPgaddMoneyBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * A non-null parent with attachToParent false only supplies layout params; attachToParent true
   * needs a non-null parent, because addView is then called on it.
   */
  @NonNull
  public static ActivityPgaddMoneyBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false, then adding the view by hand, means the returned view is
    // always the layout root itself rather than the parent, which is what bind expects.
    View root = inflater.inflate(R.layout.activity_pgadd_money, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Works on any view tree that already holds this layout; rootView must be a RelativeLayout, or
   * the final cast throws ClassCastException after all lookups have passed.
   */
  @NonNull
  public static ActivityPgaddMoneyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    // The labeled block is left only by break, because the success path returns from inside it, so
    // the code after the block runs only when a view was not found.
    missingId: {
      // id is assigned before each lookup, so at a break it holds the id that failed; for example,
      // if btnProceedPG is found but contraint_second is not, id ends as R.id.contraint_second.
      id = R.id.btnProceedPG;
      Button btnProceedPG = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedPG == null) {
        break missingId;
      }

      id = R.id.contraint_second;
      ConstraintLayout contraintSecond = ViewBindings.findChildViewById(rootView, id);
      if (contraintSecond == null) {
        break missingId;
      }

      id = R.id.edtAmountPG;
      TextInputEditText edtAmountPG = ViewBindings.findChildViewById(rootView, id);
      if (edtAmountPG == null) {
        break missingId;
      }

      id = R.id.layout_request_top_up;
      View layoutRequestTopUp = ViewBindings.findChildViewById(rootView, id);
      if (layoutRequestTopUp == null) {
        break missingId;
      }
      // The included layout's root is found by id first and only then handed to
      // LayoutRequestTopupPgBinding.bind; only that id lookup feeds this method's missing-id
      // message.
      LayoutRequestTopupPgBinding binding_layoutRequestTopUp = LayoutRequestTopupPgBinding.bind(layoutRequestTopUp);

      id = R.id.llRvs;
      LinearLayout llRvs = ViewBindings.findChildViewById(rootView, id);
      if (llRvs == null) {
        break missingId;
      }

      id = R.id.radioGroup;
      RadioGroup radioGroup = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup == null) {
        break missingId;
      }

      id = R.id.radioGroup3;
      RadioGroup radioGroup3 = ViewBindings.findChildViewById(rootView, id);
      if (radioGroup3 == null) {
        break missingId;
      }

      id = R.id.rbAmount1;
      RadioButton rbAmount1 = ViewBindings.findChildViewById(rootView, id);
      if (rbAmount1 == null) {
        break missingId;
      }

      id = R.id.rbAmount2;
      RadioButton rbAmount2 = ViewBindings.findChildViewById(rootView, id);
      if (rbAmount2 == null) {
        break missingId;
      }

      id = R.id.rbAmount3;
      RadioButton rbAmount3 = ViewBindings.findChildViewById(rootView, id);
      if (rbAmount3 == null) {
        break missingId;
      }

      id = R.id.rbOnlineBalPg;
      RadioButton rbOnlineBalPg = ViewBindings.findChildViewById(rootView, id);
      if (rbOnlineBalPg == null) {
        break missingId;
      }

      id = R.id.rbRequestTopUpPG;
      RadioButton rbRequestTopUpPG = ViewBindings.findChildViewById(rootView, id);
      if (rbRequestTopUpPG == null) {
        break missingId;
      }

      id = R.id.rvFiveTopUp;
      LinearLayout rvFiveTopUp = ViewBindings.findChildViewById(rootView, id);
      if (rvFiveTopUp == null) {
        break missingId;
      }

      id = R.id.rvPayPgG;
      RecyclerView rvPayPgG = ViewBindings.findChildViewById(rootView, id);
      if (rvPayPgG == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      id = R.id.textView12;
      TextView textView12 = ViewBindings.findChildViewById(rootView, id);
      if (textView12 == null) {
        break missingId;
      }

      id = R.id.txtBalRemPG;
      TextView txtBalRemPG = ViewBindings.findChildViewById(rootView, id);
      if (txtBalRemPG == null) {
        break missingId;
      }

      id = R.id.txtBalancePg;
      TextView txtBalancePg = ViewBindings.findChildViewById(rootView, id);
      if (txtBalancePg == null) {
        break missingId;
      }

      id = R.id.txtChkHistoryPG;
      TextView txtChkHistoryPG = ViewBindings.findChildViewById(rootView, id);
      if (txtChkHistoryPG == null) {
        break missingId;
      }

      id = R.id.txtLastFiveTop;
      TextView txtLastFiveTop = ViewBindings.findChildViewById(rootView, id);
      if (txtLastFiveTop == null) {
        break missingId;
      }

      id = R.id.txtPayMethodPG;
      TextView txtPayMethodPG = ViewBindings.findChildViewById(rootView, id);
      if (txtPayMethodPG == null) {
        break missingId;
      }

      id = R.id.webViewRazorPay;
      WebView webViewRazorPay = ViewBindings.findChildViewById(rootView, id);
      if (webViewRazorPay == null) {
        break missingId;
      }

      // Reached only after all twenty-two lookups returned non-null; the arguments must follow the
      // constructor's parameter order, since many parameters share a type and a swap would still
      // compile.
      return new ActivityPgaddMoneyBinding((RelativeLayout) rootView, btnProceedPG, contraintSecond,
          edtAmountPG, binding_layoutRequestTopUp, llRvs, radioGroup, radioGroup3, rbAmount1,
          rbAmount2, rbAmount3, rbOnlineBalPg, rbRequestTopUpPG, rvFiveTopUp, rvPayPgG,
          textInputLayout, textView12, txtBalRemPG, txtBalancePg, txtChkHistoryPG, txtLastFiveTop,
          txtPayMethodPG, webViewRazorPay);
    }
    // getResourceName turns the int id into its package:type/entry name, so the message ends in
    // something like id/contraint_second instead of a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // On this path nothing is returned; callers see a NullPointerException whenever the layout
    // lacks a required view.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

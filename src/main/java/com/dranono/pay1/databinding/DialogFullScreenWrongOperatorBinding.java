/*
 * Binds the views of the dialog_full_screen_wrong_operator layout to typed fields. inflate builds
 * the layout and passes its root to bind, which looks up fifteen required children in a fixed
 * order under a RelativeLayout root. The binding is built only when all of them are found;
 * otherwise bind throws, naming the first absent id. The children are a nested RelativeLayout, two
 * ImageView, two LinearLayout, nine TextView and one plain View. The binding holds references
 * only, set once in the private constructor.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class DialogFullScreenWrongOperatorBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout RelativeLayout01;

  @NonNull
  public final ImageView operatorImage1;

  @NonNull
  public final ImageView operatorImage2;

  @NonNull
  public final LinearLayout operatorSelection1;

  @NonNull
  public final LinearLayout operatorSelection2;

  @NonNull
  public final TextView textLastTime;

  @NonNull
  public final TextView textView2;

  @NonNull
  public final TextView textView22;

  @NonNull
  public final TextView textView5;

  @NonNull
  public final TextView textViewAmount;

  @NonNull
  public final TextView textViewMobNumber;

  @NonNull
  public final TextView textViewMsg;

  @NonNull
  public final TextView textViewOperatorName1;

  @NonNull
  public final TextView txtContSecondOperator;

  @NonNull
  public final View view1;

  private DialogFullScreenWrongOperatorBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout RelativeLayout01, @NonNull ImageView operatorImage1,
      @NonNull ImageView operatorImage2, @NonNull LinearLayout operatorSelection1,
      @NonNull LinearLayout operatorSelection2, @NonNull TextView textLastTime,
      @NonNull TextView textView2, @NonNull TextView textView22, @NonNull TextView textView5,
      @NonNull TextView textViewAmount, @NonNull TextView textViewMobNumber,
      @NonNull TextView textViewMsg, @NonNull TextView textViewOperatorName1,
      @NonNull TextView txtContSecondOperator, @NonNull View view1) {
    this.rootView = rootView;
    this.RelativeLayout01 = RelativeLayout01;
    this.operatorImage1 = operatorImage1;
    this.operatorImage2 = operatorImage2;
    this.operatorSelection1 = operatorSelection1;
    this.operatorSelection2 = operatorSelection2;
    this.textLastTime = textLastTime;
    this.textView2 = textView2;
    this.textView22 = textView22;
    this.textView5 = textView5;
    this.textViewAmount = textViewAmount;
    this.textViewMobNumber = textViewMobNumber;
    this.textViewMsg = textViewMsg;
    this.textViewOperatorName1 = textViewOperatorName1;
    this.txtContSecondOperator = txtContSecondOperator;
    this.view1 = view1;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogFullScreenWrongOperatorBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the inflated root is neither given container layout params nor
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogFullScreenWrongOperatorBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent with attach false yields layout params from parent while returning
    // the inflated root, not parent. addView then attaches it only on request, which needs a
    // non-null parent.
    View root = inflater.inflate(R.layout.dialog_full_screen_wrong_operator, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogFullScreenWrongOperatorBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first missing view.
    int id;
    // Lookups run in the order of the constructor's parameters, and id is set before each. If
    // operatorImage2 and view1 are both absent, bind reports operatorImage2 and never looks at the
    // rest.
    missingId: {
      id = R.id.RelativeLayout01;
      // The generic result is cast on assignment, so a view with this id that is not a
      // RelativeLayout throws ClassCastException instead of breaking out.
      RelativeLayout RelativeLayout01 = ViewBindings.findChildViewById(rootView, id);
      if (RelativeLayout01 == null) {
        break missingId;
      }

      id = R.id.operatorImage1;
      ImageView operatorImage1 = ViewBindings.findChildViewById(rootView, id);
      if (operatorImage1 == null) {
        break missingId;
      }

      id = R.id.operatorImage2;
      ImageView operatorImage2 = ViewBindings.findChildViewById(rootView, id);
      if (operatorImage2 == null) {
        break missingId;
      }

      id = R.id.operatorSelection1;
      LinearLayout operatorSelection1 = ViewBindings.findChildViewById(rootView, id);
      if (operatorSelection1 == null) {
        break missingId;
      }

      id = R.id.operatorSelection2;
      LinearLayout operatorSelection2 = ViewBindings.findChildViewById(rootView, id);
      if (operatorSelection2 == null) {
        break missingId;
      }

      id = R.id.textLastTime;
      TextView textLastTime = ViewBindings.findChildViewById(rootView, id);
      if (textLastTime == null) {
        break missingId;
      }

      id = R.id.textView2;
      TextView textView2 = ViewBindings.findChildViewById(rootView, id);
      if (textView2 == null) {
        break missingId;
      }

      id = R.id.textView22;
      TextView textView22 = ViewBindings.findChildViewById(rootView, id);
      if (textView22 == null) {
        break missingId;
      }

      id = R.id.textView5;
      TextView textView5 = ViewBindings.findChildViewById(rootView, id);
      if (textView5 == null) {
        break missingId;
      }

      id = R.id.textViewAmount;
      TextView textViewAmount = ViewBindings.findChildViewById(rootView, id);
      if (textViewAmount == null) {
        break missingId;
      }

      id = R.id.textViewMobNumber;
      TextView textViewMobNumber = ViewBindings.findChildViewById(rootView, id);
      if (textViewMobNumber == null) {
        break missingId;
      }

      id = R.id.textViewMsg;
      TextView textViewMsg = ViewBindings.findChildViewById(rootView, id);
      if (textViewMsg == null) {
        break missingId;
      }

      id = R.id.textViewOperatorName1;
      TextView textViewOperatorName1 = ViewBindings.findChildViewById(rootView, id);
      if (textViewOperatorName1 == null) {
        break missingId;
      }

      id = R.id.txtContSecondOperator;
      TextView txtContSecondOperator = ViewBindings.findChildViewById(rootView, id);
      if (txtContSecondOperator == null) {
        break missingId;
      }

      id = R.id.view1;
      // Any View type passes here, so only absence can fail this step.
      View view1 = ViewBindings.findChildViewById(rootView, id);
      if (view1 == null) {
        break missingId;
      }

      // Reached only when all fifteen lookups returned non-null; a root that is not a
      // RelativeLayout makes this cast throw ClassCastException.
      return new DialogFullScreenWrongOperatorBinding((RelativeLayout) rootView, RelativeLayout01,
          operatorImage1, operatorImage2, operatorSelection1, operatorSelection2, textLastTime,
          textView2, textView22, textView5, textViewAmount, textViewMobNumber, textViewMsg,
          textViewOperatorName1, txtContSecondOperator, view1);
    }
    // Turns the saved id into its full resource name; the failure is reported as a
    // NullPointerException carrying that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

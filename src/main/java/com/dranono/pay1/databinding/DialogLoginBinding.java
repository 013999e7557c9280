/*
 * Binds the login dialog layout, rooted at a RelativeLayout, to fields for its two buttons, two
 * EditTexts with their TextInputLayout wrappers, a title TextView and a plain View. inflate
 * creates the tree and delegates to bind. bind resolves the eight ids in order, then either builds
 * the binding through the private constructor or throws a NullPointerException naming the first
 * missing id. Once a binding exists every field is non-null, and the class holds no other state.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class DialogLoginBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button buttonChangeNumber;

  @NonNull
  public final Button buttonOk;

  @NonNull
  public final EditText edtMobileNo;

  @NonNull
  public final EditText edtPassword;

  @NonNull
  public final TextView textViewTitle;

  @NonNull
  public final TextInputLayout txtInputMobileNo;

  @NonNull
  public final TextInputLayout txtInputPassword;

  /**
   * Typed as a plain View, so no cast is applied on lookup and any widget with id view satisfies
   * it.
   */
  @NonNull
  public final View view;

  /**
   * Reached only from bind, once all eight lookups succeed.
   */
  private DialogLoginBinding(@NonNull RelativeLayout rootView, @NonNull Button buttonChangeNumber,
      @NonNull Button buttonOk, @NonNull EditText edtMobileNo, @NonNull EditText edtPassword,
      @NonNull TextView textViewTitle, @NonNull TextInputLayout txtInputMobileNo,
      @NonNull TextInputLayout txtInputPassword, @NonNull View view) {
    this.rootView = rootView;
    this.buttonChangeNumber = buttonChangeNumber;
    this.buttonOk = buttonOk;
    this.edtMobileNo = edtMobileNo;
    this.edtPassword = edtPassword;
    this.textViewTitle = textViewTitle;
    this.txtInputMobileNo = txtInputMobileNo;
    this.txtInputPassword = txtInputPassword;
    this.view = view;
  }

  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * Inflates without attaching, then adds the root to parent by hand when asked, so bind always
   * receives the layout's own RelativeLayout root. attachToParent true with a null parent fails at
   * addView.
   */
  @NonNull
  public static DialogLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_login, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogLoginBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.button_change_number;
      Button buttonChangeNumber = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonChangeNumber == null) {
        break missingId;
      }

      // Ids here mix styles (button_Ok, textView_Title, edtMobileNo), while each field name is the
      // camelCase form, so find a field's id by its R.id name, not by the field's spelling.
      id = R.id.button_Ok;
      Button buttonOk = (Button) ViewBindings.findChildViewById(rootView, id);
      if (buttonOk == null) {
        break missingId;
      }

      id = R.id.edtMobileNo;
      EditText edtMobileNo = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtMobileNo == null) {
        break missingId;
      }

      id = R.id.edtPassword;
      EditText edtPassword = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtPassword == null) {
        break missingId;
      }

      id = R.id.textView_Title;
      TextView textViewTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textViewTitle == null) {
        break missingId;
      }

      id = R.id.txtInputMobileNo;
      // edtMobileNo and txtInputMobileNo are separate lookups. The binding does not check that the
      // EditText sits inside the TextInputLayout, only that both ids exist somewhere under the
      // root.
      TextInputLayout txtInputMobileNo = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtInputMobileNo == null) {
        break missingId;
      }

      id = R.id.txtInputPassword;
      TextInputLayout txtInputPassword = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (txtInputPassword == null) {
        break missingId;
      }

      id = R.id.view;
      View view = ViewBindings.findChildViewById(rootView, id);
      if (view == null) {
        break missingId;
      }

      // The RelativeLayout cast comes after all lookups, so a root of another type fails with a
      // ClassCastException, not the missing-view message.
      return new DialogLoginBinding((RelativeLayout) rootView, buttonChangeNumber, buttonOk,
          edtMobileNo, edtPassword, textViewTitle, txtInputMobileNo, txtInputPassword, view);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }
}

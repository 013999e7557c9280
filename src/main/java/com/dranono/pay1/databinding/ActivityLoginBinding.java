/*
 * Binds the login layout. inflate builds the tree from R.layout.activity_login and hands its root
 * to bind. bind resolves thirteen required child views by ID, in a fixed order, into final public
 * fields, so callers reach widgets such as the two EditText fields and their TextInputLayout
 * wrappers directly. A binding exists only after every lookup succeeds: the first missing view
 * aborts bind with an exception naming its ID, and no partly filled instance is ever built.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class ActivityLoginBinding implements ViewBinding {
  /**
   * The inflated root, returned by getRoot. bind casts the view it is given to LinearLayout only
   * after all child lookups pass.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView forgetPasswordTextView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final Button loginTextView;

  @NonNull
  public final Button mBtnRegister;

  @NonNull
  public final LinearLayout newUserLayout;

  @NonNull
  public final EditText passwordEditText;

  @NonNull
  public final TextInputLayout passwordTextInputLayout;

  @NonNull
  public final TextView text;

  @NonNull
  public final TextView textTerms;

  @NonNull
  public final TextView textView1117;

  @NonNull
  public final AppCompatImageView titleTextView;

  @NonNull
  public final EditText userNameEditText;

  @NonNull
  public final TextInputLayout userNameTextInputLayout;

  /**
   * Private, so every instance comes from bind, which has already null-checked each argument it
   * passes in.
   */
  private ActivityLoginBinding(@NonNull LinearLayout rootView,
      @NonNull TextView forgetPasswordTextView, @NonNull ImageView imageView,
      @NonNull Button loginTextView, @NonNull Button mBtnRegister,
      @NonNull LinearLayout newUserLayout, @NonNull EditText passwordEditText,
      @NonNull TextInputLayout passwordTextInputLayout, @NonNull TextView text,
      @NonNull TextView textTerms, @NonNull TextView textView1117,
      @NonNull AppCompatImageView titleTextView, @NonNull EditText userNameEditText,
      @NonNull TextInputLayout userNameTextInputLayout) {
    this.rootView = rootView;
    this.forgetPasswordTextView = forgetPasswordTextView;
    this.imageView = imageView;
    this.loginTextView = loginTextView;
    this.mBtnRegister = mBtnRegister;
    this.newUserLayout = newUserLayout;
    this.passwordEditText = passwordEditText;
    this.passwordTextInputLayout = passwordTextInputLayout;
    this.text = text;
    this.textTerms = textTerms;
    this.textView1117 = textView1117;
    this.titleTextView = titleTextView;
    this.userNameEditText = userNameEditText;
    this.userNameTextInputLayout = userNameTextInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityLoginBinding bind(@NonNull View rootView) {
    // Each required view is looked up in turn; the first missing one is reported by its ID.
    int id;
    // The labeled block acts as a forward jump: each break skips the final return and lands on the
    // error path below, with id still holding the ID that was just sought.
    missingId: {
      // id is set before each lookup so that, if this lookup fails, the message names this view
      // and not the last one found.
      id = R.id.forgetPasswordTextView;
      TextView forgetPasswordTextView = ViewBindings.findChildViewById(rootView, R.id.forgetPasswordTextView);
      if (forgetPasswordTextView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = ViewBindings.findChildViewById(rootView, R.id.imageView);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.loginTextView;
      Button loginTextView = ViewBindings.findChildViewById(rootView, R.id.loginTextView);
      if (loginTextView == null) {
        break missingId;
      }

      id = R.id.mBtnRegister;
      Button mBtnRegister = ViewBindings.findChildViewById(rootView, R.id.mBtnRegister);
      if (mBtnRegister == null) {
        break missingId;
      }

      id = R.id.newUserLayout;
      LinearLayout newUserLayout = ViewBindings.findChildViewById(rootView, R.id.newUserLayout);
      if (newUserLayout == null) {
        break missingId;
      }

      id = R.id.passwordEditText;
      EditText passwordEditText = ViewBindings.findChildViewById(rootView, R.id.passwordEditText);
      if (passwordEditText == null) {
        break missingId;
      }

      id = R.id.passwordTextInputLayout;
      TextInputLayout passwordTextInputLayout = ViewBindings.findChildViewById(rootView, R.id.passwordTextInputLayout);
      if (passwordTextInputLayout == null) {
        break missingId;
      }

      id = R.id.text;
      TextView text = ViewBindings.findChildViewById(rootView, R.id.text);
      if (text == null) {
        break missingId;
      }

      id = R.id.textTerms;
      TextView textTerms = ViewBindings.findChildViewById(rootView, R.id.textTerms);
      if (textTerms == null) {
        break missingId;
      }

      id = R.id.textView1117;
      TextView textView1117 = ViewBindings.findChildViewById(rootView, R.id.textView1117);
      if (textView1117 == null) {
        break missingId;
      }

      id = R.id.titleTextView;
      AppCompatImageView titleTextView = ViewBindings.findChildViewById(rootView, R.id.titleTextView);
      if (titleTextView == null) {
        break missingId;
      }

      id = R.id.userNameEditText;
      EditText userNameEditText = ViewBindings.findChildViewById(rootView, R.id.userNameEditText);
      if (userNameEditText == null) {
        break missingId;
      }

      id = R.id.userNameTextInputLayout;
      TextInputLayout userNameTextInputLayout = ViewBindings.findChildViewById(rootView, R.id.userNameTextInputLayout);
      if (userNameTextInputLayout == null) {
        break missingId;
      }

      // The root cast runs only after all thirteen lookups pass; if the layout root is not a
      // LinearLayout, this throws ClassCastException instead of the missing-view error.
      return new ActivityLoginBinding((LinearLayout) rootView, forgetPasswordTextView, imageView,
          loginTextView, mBtnRegister, newUserLayout, passwordEditText, passwordTextInputLayout,
          text, textTerms, textView1117, titleTextView, userNameEditText, userNameTextInputLayout);
    }
    // Worked case: if only userNameEditText is absent, the first twelve lookups pass, id holds
    // R.id.userNameEditText, and getResourceName gives the package:type/entry name ending in
    // id/userNameEditText, which is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater) {
    // Yields a detached tree; with a null parent the root gets no layout params from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityLoginBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false because LayoutInflater.inflate returns the parent, not the new
    // view, when it attaches; bind needs the new root, so attaching is done separately below.
    View root = inflater.inflate(R.layout.activity_login, parent, false);
    // With attachToParent true, parent must be non-null or addView throws NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}

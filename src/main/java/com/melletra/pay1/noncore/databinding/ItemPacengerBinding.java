/*
 * Exposes the six TextViews of the item_pacenger layout, under a RelativeLayout root, as final
 * fields. inflate loads the layout and passes the view to bind. bind also works on a view inflated
 * elsewhere. bind looks up each child by ID in declaration order and builds the binding only if
 * all six are found. Otherwise it throws a NullPointerException that names the first missing ID.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ItemPacengerBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Each of the six children is a TextView; the fields are final and set only by the constructor.
   */
  @NonNull
  public final TextView txtCancellationIDValue;

  @NonNull
  public final TextView txtCancellationLabel;

  @NonNull
  public final TextView txtGender;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtStatusCancel;

  @NonNull
  public final TextView txtTickeCancel;

  /**
   * Private, so a binding exists only after bind has found every view. Callers can use the fields
   * without null checks.
   */
  private ItemPacengerBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView txtCancellationIDValue, @NonNull TextView txtCancellationLabel,
      @NonNull TextView txtGender, @NonNull TextView txtName, @NonNull TextView txtStatusCancel,
      @NonNull TextView txtTickeCancel) {
    this.rootView = rootView;
    this.txtCancellationIDValue = txtCancellationIDValue;
    this.txtCancellationLabel = txtCancellationLabel;
    this.txtGender = txtGender;
    this.txtName = txtName;
    this.txtStatusCancel = txtStatusCancel;
    this.txtTickeCancel = txtTickeCancel;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPacengerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root's layout_ attributes have no container to resolve
    // against.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemPacengerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is passed only for layout params; attachment, if requested, is done by hand below.
    View root = inflater.inflate(R.layout.item_pacenger, parent, false);
    // attachToParent true with a null parent throws a NullPointerException from addView.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPacengerBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its ID is kept for the exception message.
    int id;
    // The lookup order decides which ID is reported when several are missing. If txtGender and
    // txtName are both absent, the error names txtGender because it is checked first.
    missingId: {
      id = R.id.txtCancellationIDValue;
      TextView txtCancellationIDValue = ViewBindings.findChildViewById(rootView, id);
      if (txtCancellationIDValue == null) {
        break missingId;
      }

      id = R.id.txtCancellationLabel;
      TextView txtCancellationLabel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancellationLabel == null) {
        break missingId;
      }

      id = R.id.txtGender;
      TextView txtGender = ViewBindings.findChildViewById(rootView, id);
      if (txtGender == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtStatusCancel;
      TextView txtStatusCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusCancel == null) {
        break missingId;
      }

      id = R.id.txtTickeCancel;
      TextView txtTickeCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtTickeCancel == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout; a root of another type throws ClassCastException
      // before any binding is made.
      return new ItemPacengerBinding((RelativeLayout) rootView, txtCancellationIDValue,
          txtCancellationLabel, txtGender, txtName, txtStatusCancel, txtTickeCancel);
    }
    // Builds the exception text from the resource name of the ID that failed, which id still holds
    // at this point.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

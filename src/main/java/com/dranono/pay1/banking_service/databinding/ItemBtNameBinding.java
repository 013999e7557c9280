/*
 * Inflates item_bt_name and binds its LinearLayout root and the single TextView txtBtName. Both
 * inflate overloads call bind, which throws a NullPointerException naming txtBtName if that view
 * is absent.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class ItemBtNameBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView txtBtName;

  /**
   * Only bind calls this, after txtBtName has been found.
   */
  private ItemBtNameBinding(@NonNull LinearLayout rootView, @NonNull TextView txtBtName) {
    this.rootView = rootView;
    this.txtBtName = txtBtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Without a parent, the root's layout_ attributes are not applied, so callers must set layout
   * params when adding it.
   */
  @NonNull
  public static ItemBtNameBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true with a null parent makes addView throw NullPointerException.
   */
  @NonNull
  public static ItemBtNameBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.item_bt_name, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBtNameBinding bind(@NonNull View rootView) {
    // There is only one lookup, so whenever the break fires id holds R.id.txtBtName and the error
    // always names that view.
    int id;
    missingId: {
      id = R.id.txtBtName;
      TextView txtBtName = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBtName == null) {
        break missingId;
      }

      // The root must be a LinearLayout, or this cast throws ClassCastException.
      return new ItemBtNameBinding((LinearLayout) rootView, txtBtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

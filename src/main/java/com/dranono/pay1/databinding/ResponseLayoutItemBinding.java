/*
 * Binds response_layout_item, a LinearLayout holding a title TextView and a value TextView found
 * by id. inflate creates the view and passes it to bind, which returns a binding only when both
 * children exist and otherwise throws with the missing id's resource name.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ResponseLayoutItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView textTitle;

  @NonNull
  public final TextView textValue;

  /**
   * Called only from bind after both lookups succeed, so neither TextView field is null.
   */
  private ResponseLayoutItemBinding(@NonNull LinearLayout rootView, @NonNull TextView textTitle,
      @NonNull TextView textValue) {
    this.rootView = rootView;
    this.textTitle = textTitle;
    this.textValue = textValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ResponseLayoutItemBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the item is detached and layout parameters on its root element
    // are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ResponseLayoutItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot false makes inflate return the item's own LinearLayout rather than the parent,
    // so bind gets the right root; addView later requires a non-null parent.
    View root = inflater.inflate(R.layout.response_layout_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ResponseLayoutItemBinding bind(@NonNull View rootView) {
    // id is kept outside the labeled block so the failing id survives the break and can be named
    // below.
    int id;
    missingId: {
      // textTitle is checked before textValue, so if both are missing the message names textTitle.
      id = R.id.textTitle;
      TextView textTitle = ViewBindings.findChildViewById(rootView, id);
      if (textTitle == null) {
        break missingId;
      }

      id = R.id.textValue;
      TextView textValue = ViewBindings.findChildViewById(rootView, id);
      if (textValue == null) {
        break missingId;
      }

      // The cast requires the layout root to be a LinearLayout.
      return new ResponseLayoutItemBinding((LinearLayout) rootView, textTitle, textValue);
    }
    // A missing textValue yields a message ending in id/textValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the dynamic_text_token_details layout, a LinearLayout root holding a nested LinearLayout
 * and two TextViews for a key and a value. inflate creates the view tree and passes its root to
 * bind. bind finds the three views by id and returns a binding only when all of them exist.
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

public final class DynamicTextTokenDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  /**
   * llParent is a separate field from rootView and is found by its own id under the root. The two
   * fields are never assigned from each other.
   */
  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView txtKey;

  @NonNull
  public final TextView txtValue;

  private DynamicTextTokenDetailsBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout llParent, @NonNull TextView txtKey, @NonNull TextView txtValue) {
    this.rootView = rootView;
    this.llParent = llParent;
    this.txtKey = txtKey;
    this.txtValue = txtValue;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DynamicTextTokenDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DynamicTextTokenDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflates without attaching so the parent only contributes layout params. A true attach flag
    // with a null parent fails at addView.
    View root = inflater.inflate(R.layout.dynamic_text_token_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DynamicTextTokenDetailsBinding bind(@NonNull View rootView) {
    // The id of each pending lookup is kept in id, so after a break it still names the view that
    // was not found.
    int id;
    missingId: {
      id = R.id.llParent;
      LinearLayout llParent = ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      // Lookups run in order and stop at the first absent view. If txtKey and txtValue were both
      // missing, only txtKey would be named.
      id = R.id.txtKey;
      TextView txtKey = ViewBindings.findChildViewById(rootView, id);
      if (txtKey == null) {
        break missingId;
      }

      id = R.id.txtValue;
      TextView txtValue = ViewBindings.findChildViewById(rootView, id);
      if (txtValue == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when it is not a LinearLayout.
      return new DynamicTextTokenDetailsBinding((LinearLayout) rootView, llParent, txtKey,
          txtValue);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

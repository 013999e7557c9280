/*
 * Binds the item_bbps_fields layout, a LinearLayout root holding an EditText, a Material
 * TextInputLayout and a TextView. inflate creates the tree, attaches it to the parent only when
 * asked, and calls bind. bind finds the three children by id in order and throws, naming the first
 * id it cannot find, so every field is non-null in a built instance.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class ItemBbpsFieldsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editText;

  /**
   * This is the Material text-field wrapper; editText is a separately found view whose place in
   * the tree only the layout defines.
   */
  @NonNull
  public final TextInputLayout inputView;

  @NonNull
  public final TextView sample;

  private ItemBbpsFieldsBinding(@NonNull LinearLayout rootView, @NonNull EditText editText,
      @NonNull TextInputLayout inputView, @NonNull TextView sample) {
    this.rootView = rootView;
    this.editText = editText;
    this.inputView = inputView;
    this.sample = sample;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBbpsFieldsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBbpsFieldsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the item root, not the parent.
    View root = inflater.inflate(R.layout.item_bbps_fields, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBbpsFieldsBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // Every null lookup breaks to the throw, so the constructor call is reached only after all
    // three lookups succeed.
    missingId: {
      id = R.id.editText;
      EditText editText = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (editText == null) {
        break missingId;
      }

      id = R.id.inputView;
      // The cast assumes the view with this id is a TextInputLayout; any other type raises
      // ClassCastException instead of the missing-view error.
      TextInputLayout inputView = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (inputView == null) {
        break missingId;
      }

      id = R.id.sample;
      TextView sample = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (sample == null) {
        break missingId;
      }

      // The root is cast to LinearLayout, which fails if the layout's root is another type.
      return new ItemBbpsFieldsBinding((LinearLayout) rootView, editText, inputView, sample);
    }
    // id holds the first id that returned null; for example, if editText and inputView were found
    // but sample was not, the message names sample.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the activity_biller_search layout's RecyclerView, EditText and
 * TextInputLayout, with the root held as a LinearLayout. inflate builds the tree and delegates to
 * bind. bind looks up the three children in order and throws on the first one absent, so a
 * returned binding never has a null field.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class ActivityBillerSearchBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RecyclerView recyclerBiller;

  @NonNull
  public final EditText searchBiller;

  @NonNull
  public final TextInputLayout textInputLayout;

  /**
   * Private: bind is the only caller, and it calls this only once every lookup has succeeded.
   */
  private ActivityBillerSearchBinding(@NonNull LinearLayout rootView,
      @NonNull RecyclerView recyclerBiller, @NonNull EditText searchBiller,
      @NonNull TextInputLayout textInputLayout) {
    this.rootView = rootView;
    this.recyclerBiller = recyclerBiller;
    this.searchBiller = searchBiller;
    this.textInputLayout = textInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityBillerSearchBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityBillerSearchBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false. The parent, when given, is used by the inflater for layout params,
    // and the explicit addView below does the attaching.
    View root = inflater.inflate(R.layout.activity_biller_search, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityBillerSearchBinding bind(@NonNull View rootView) {
    int id;
    // A break out of this block means the view for the current id was not found; the block itself
    // always ends in a return.
    missingId: {
      id = R.id.recyclerBiller;
      RecyclerView recyclerBiller = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerBiller == null) {
        break missingId;
      }

      id = R.id.searchBiller;
      EditText searchBiller = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (searchBiller == null) {
        break missingId;
      }

      id = R.id.textInputLayout;
      TextInputLayout textInputLayout = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout == null) {
        break missingId;
      }

      return new ActivityBillerSearchBinding((LinearLayout) rootView, recyclerBiller, searchBiller,
          textInputLayout);
    }
    // For example, a tree with recyclerBiller but no searchBiller exits at the second check. The
    // message then names searchBiller, and textInputLayout is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the five required children of one LinearLayout-rooted layout. inflate
 * loads the layout without attaching it and calls bind. bind looks the children up in a fixed
 * order, returns a binding only when all five exist, and otherwise throws an exception naming the
 * first absent id. Each instance is immutable, since every field is final and set once by the
 * private constructor.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.melletra.pay1.noncore.R;

public final class ActivityIncompletePanBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText edtSearchView;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final RecyclerView recyclerPanApplication;

  /**
   * The field name follows the layout id scroll_view even though the view bound here is a
   * TextInputLayout, so the name does not tell its type.
   */
  @NonNull
  public final TextInputLayout scrollView;

  @NonNull
  public final TextView txtDateRange;

  private ActivityIncompletePanBinding(@NonNull LinearLayout rootView,
      @NonNull EditText edtSearchView, @NonNull ImageView imgClose,
      @NonNull RecyclerView recyclerPanApplication, @NonNull TextInputLayout scrollView,
      @NonNull TextView txtDateRange) {
    this.rootView = rootView;
    this.edtSearchView = edtSearchView;
    this.imgClose = imgClose;
    this.recyclerPanApplication = recyclerPanApplication;
    this.scrollView = scrollView;
    this.txtDateRange = txtDateRange;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityIncompletePanBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityIncompletePanBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attach is false so the result is the layout root itself; parent must be non-null whenever
    // attachToParent is true, or addView throws.
    View root = inflater.inflate(R.layout.activity_incomplete_pan, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityIncompletePanBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      id = R.id.edtSearchView;
      EditText edtSearchView = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSearchView == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.recyclerPanApplication;
      RecyclerView recyclerPanApplication = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerPanApplication == null) {
        break missingId;
      }

      // The id is written with an underscore while the field is camelCase; the cast to
      // TextInputLayout means any other widget type with this id throws ClassCastException.
      id = R.id.scroll_view;
      TextInputLayout scrollView = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.txtDateRange;
      TextView txtDateRange = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDateRange == null) {
        break missingId;
      }

      return new ActivityIncompletePanBinding((LinearLayout) rootView, edtSearchView, imgClose,
          recyclerPanApplication, scrollView, txtDateRange);
    }
    // Reached only after a break, while id holds the first missing view's id; for example, if
    // imgClose is absent, edtSearchView was found, recyclerPanApplication and later views were
    // never searched, and the message names imgClose.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

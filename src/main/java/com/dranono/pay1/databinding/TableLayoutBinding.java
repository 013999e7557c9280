/*
 * Binds the table_layout layout, whose TableLayout root has no children found by id; bind exposes
 * that one view both through getRoot and through a public field.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.TableLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;

import com.dranono.pay1.R;

public final class TableLayoutBinding implements ViewBinding {
  @NonNull
  private final TableLayout rootView;

  /**
   * Same object as the root: bind assigns the root view here instead of looking it up.
   */
  @NonNull
  public final TableLayout multiLineRadioGroupDefaultTableLayout;

  private TableLayoutBinding(@NonNull TableLayout rootView,
      @NonNull TableLayout multiLineRadioGroupDefaultTableLayout) {
    this.rootView = rootView;
    this.multiLineRadioGroupDefaultTableLayout = multiLineRadioGroupDefaultTableLayout;
  }

  @Override
  @NonNull
  public TableLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static TableLayoutBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static TableLayoutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // False returns the layout root even when a parent is given; parent must be non-null when
    // attachToParent is true.
    View root = inflater.inflate(R.layout.table_layout, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static TableLayoutBinding bind(@NonNull View rootView) {
    // Needed because casting null does not throw, so without this check a null root would be
    // stored silently in both fields.
    if (rootView == null) {
      throw new NullPointerException("rootView");
    }

    TableLayout multiLineRadioGroupDefaultTableLayout = (TableLayout) rootView;

    return new TableLayoutBinding((TableLayout) rootView, multiLineRadioGroupDefaultTableLayout);
  }
}

/*
 * Keeps typed references to the parts of the layout_choose_tenure layout, whose root is a
 * RelativeLayout. inflate creates the tree and calls bind. bind takes clTop straight from the root
 * and then finds three children by ID. It throws a NullPointerException naming the first ID it
 * cannot find.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class LayoutChooseTenureBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * The same object as rootView. bind assigns it from the root rather than searching the children,
   * so it never triggers the missing-ID error.
   */
  @NonNull
  public final RelativeLayout clTop;

  @NonNull
  public final ImageView imgRb;

  @NonNull
  public final TextView txtDays;

  @NonNull
  public final TextView txtIntrestRate;

  private LayoutChooseTenureBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout clTop, @NonNull ImageView imgRb, @NonNull TextView txtDays,
      @NonNull TextView txtIntrestRate) {
    this.rootView = rootView;
    this.clTop = clTop;
    this.imgRb = imgRb;
    this.txtDays = txtDays;
    this.txtIntrestRate = txtIntrestRate;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LayoutChooseTenureBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment. Adding getRoot to a container is left to the
    // caller.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LayoutChooseTenureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // With attachToRoot false, the inflater returns the RelativeLayout root, which bind expects.
    // Attachment happens separately, and needs a non-null parent when attachToParent is true.
    View root = inflater.inflate(R.layout.layout_choose_tenure, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LayoutChooseTenureBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // This cast runs before any lookup. A root that is not a RelativeLayout fails here with
      // ClassCastException rather than with the missing-ID exception.
      RelativeLayout clTop = (RelativeLayout) rootView;

      id = R.id.imgRb;
      ImageView imgRb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgRb == null) {
        break missingId;
      }

      id = R.id.txtDays;
      TextView txtDays = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtDays == null) {
        break missingId;
      }

      id = R.id.txtIntrestRate;
      TextView txtIntrestRate = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIntrestRate == null) {
        break missingId;
      }

      return new LayoutChooseTenureBinding((RelativeLayout) rootView, clTop, imgRb, txtDays,
          txtIntrestRate);
    }
    // id always holds the ID that failed, because each lookup assigns id before searching.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

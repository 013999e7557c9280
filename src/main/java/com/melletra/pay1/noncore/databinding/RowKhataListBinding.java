/*
 * Binds the row_khata_list layout to typed fields, with the profile picture held as a
 * CircleImageView from the de.hdodenhof library rather than a plain ImageView. Both inflate
 * overloads end in bind, so inflation and lookup share one checked path. A built instance always
 * has every field non-null, because the private constructor is reached only after each lookup
 * succeeds.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;
import com.melletra.pay1.noncore.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class RowKhataListBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CircleImageView imgProfile;

  @NonNull
  public final LinearLayout llParent;

  @NonNull
  public final TextView txtAmount;

  @NonNull
  public final TextView txtName;

  private RowKhataListBinding(@NonNull LinearLayout rootView,
      @NonNull CircleImageView imgProfile, @NonNull LinearLayout llParent,
      @NonNull TextView txtAmount, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.imgProfile = imgProfile;
    this.llParent = llParent;
    this.txtAmount = txtAmount;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowKhataListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowKhataListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Here parent only supplies layout params. Attaching happens on the next lines, so
    // attachToParent true with a null parent fails at addView.
    View root = inflater.inflate(R.layout.row_khata_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowKhataListBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.imgProfile;
      // The generic lookup is typed by the assignment, so a view with this id that is not a
      // CircleImageView fails with a ClassCastException rather than the missing-view message.
      CircleImageView imgProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgProfile == null) {
        break missingId;
      }

      // Taken from the root, not searched, so llParent and getRoot return the same LinearLayout.
      LinearLayout llParent = (LinearLayout) rootView;

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      return new RowKhataListBinding((LinearLayout) rootView, imgProfile, llParent, txtAmount,
          txtName);
    }
    // Only reachable through a break, with id set to the lookup that returned null; the lookups
    // after it are never run.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

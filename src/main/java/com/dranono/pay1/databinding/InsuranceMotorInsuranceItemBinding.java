/*
 * Binds one motor-insurance product tile: a LinearLayout root containing a CardView, an icon
 * ImageView and a name TextView. Here the CardView is a child field rather than the root, unlike
 * the product-card binding above. inflate builds the views, and bind resolves all three children
 * by ID. It returns the holder only if none is missing and otherwise throws with the missing
 * view's resource name.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class InsuranceMotorInsuranceItemBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final CardView cardView;

  @NonNull
  public final ImageView imageViewProductIcon;

  @NonNull
  public final TextView textViewProductName;

  private InsuranceMotorInsuranceItemBinding(@NonNull LinearLayout rootView,
      @NonNull CardView cardView, @NonNull ImageView imageViewProductIcon,
      @NonNull TextView textViewProductName) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageViewProductIcon = imageViewProductIcon;
    this.textViewProductName = textViewProductName;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InsuranceMotorInsuranceItemBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is passed false so it only borrows parent's layout parameters. Attachment then
   * happens by hand when requested, which requires a non-null parent.
   */
  @NonNull
  public static InsuranceMotorInsuranceItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.insurance_motor_insurance_item, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static InsuranceMotorInsuranceItemBinding bind(@NonNull View rootView) {
    // The body of this method is generated in a way you would not otherwise write.
    int id;
    // Lookups go cardView, imageViewProductIcon, textViewProductName, and each assigns id first.
    // So if only the icon is absent, the card already found is dropped, the name is never
    // searched, and the message ends in "<package>:id/imageViewProductIcon".
    missingId: {
      id = R.id.cardView;
      CardView cardView = ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageViewProductIcon;
      ImageView imageViewProductIcon = ViewBindings.findChildViewById(rootView, id);
      if (imageViewProductIcon == null) {
        break missingId;
      }

      id = R.id.textViewProductName;
      TextView textViewProductName = ViewBindings.findChildViewById(rootView, id);
      if (textViewProductName == null) {
        break missingId;
      }

      // Throws ClassCastException if the inflated root is not a LinearLayout.
      return new InsuranceMotorInsuranceItemBinding((LinearLayout) rootView, cardView,
          imageViewProductIcon, textViewProductName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

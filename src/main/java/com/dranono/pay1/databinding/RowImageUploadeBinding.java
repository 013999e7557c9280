/*
 * Binds the row_image_uploade layout, whose LinearLayout root holds two ImageViews and a
 * RelativeLayout found by id. inflate creates the tree from R.layout.row_image_uploade and
 * delegates to bind. bind checks imgPanCardFront, imgPanCardFronticon and rlImgFront in that order
 * and only then calls the private constructor, so a returned instance has all three references
 * non-null.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class RowImageUploadeBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgPanCardFront;

  @NonNull
  public final ImageView imgPanCardFronticon;

  /**
   * Typed as RelativeLayout. If the layout puts a view of another class under this id, the generic
   * lookup's result fails the assignment with ClassCastException instead of the missing-view
   * exception.
   */
  @NonNull
  public final RelativeLayout rlImgFront;

  private RowImageUploadeBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgPanCardFront, @NonNull ImageView imgPanCardFronticon,
      @NonNull RelativeLayout rlImgFront) {
    this.rootView = rootView;
    this.imgPanCardFront = imgPanCardFront;
    this.imgPanCardFronticon = imgPanCardFronticon;
    this.rlImgFront = rlImgFront;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static RowImageUploadeBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent is given, so the caller must add getRoot() to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static RowImageUploadeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent must be non-null when attachToParent is true, because addView is called on it.
    // Inflating with attachToRoot false and adding the view explicitly means the returned view is
    // the row root in both cases.
    View root = inflater.inflate(R.layout.row_image_uploade, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static RowImageUploadeBinding bind(@NonNull View rootView) {
    // Stops at the first missing child view; id then names it in the exception.
    int id;
    missingId: {
      id = R.id.imgPanCardFront;
      ImageView imgPanCardFront = ViewBindings.findChildViewById(rootView, id);
      if (imgPanCardFront == null) {
        break missingId;
      }

      id = R.id.imgPanCardFronticon;
      ImageView imgPanCardFronticon = ViewBindings.findChildViewById(rootView, id);
      if (imgPanCardFronticon == null) {
        break missingId;
      }

      id = R.id.rlImgFront;
      RelativeLayout rlImgFront = ViewBindings.findChildViewById(rootView, id);
      if (rlImgFront == null) {
        break missingId;
      }

      // Throws ClassCastException if the root passed in is not a LinearLayout.
      return new RowImageUploadeBinding((LinearLayout) rootView, imgPanCardFront,
          imgPanCardFronticon, rlImgFront);
    }
    // Example: if only rlImgFront is missing, the first two lookups succeed and id still holds
    // R.id.rlImgFront, which getResourceName turns into the name shown in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

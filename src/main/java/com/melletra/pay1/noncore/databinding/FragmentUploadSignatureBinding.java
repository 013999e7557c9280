/*
 * Holds typed references to the fragment_upload_signature layout: a LinearLayout root with two
 * images, imgSignature and imgLeftThumb, each in its own RelativeLayout. Both inflate overloads
 * end in bind. bind checks the four child ids in declaration order and returns a binding only when
 * all four are present. Otherwise it throws a NullPointerException carrying the resource name of
 * the missing id.
 */
package com.melletra.pay1.noncore.databinding;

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

import com.melletra.pay1.noncore.R;

public final class FragmentUploadSignatureBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgLeftThumb;

  @NonNull
  public final ImageView imgSignature;

  @NonNull
  public final RelativeLayout rlLeftThumb;

  @NonNull
  public final RelativeLayout rlSignature;

  private FragmentUploadSignatureBinding(@NonNull LinearLayout rootView,
      @NonNull ImageView imgLeftThumb, @NonNull ImageView imgSignature,
      @NonNull RelativeLayout rlLeftThumb, @NonNull RelativeLayout rlSignature) {
    this.rootView = rootView;
    this.imgLeftThumb = imgLeftThumb;
    this.imgSignature = imgSignature;
    this.rlLeftThumb = rlLeftThumb;
    this.rlSignature = rlSignature;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentUploadSignatureBinding inflate(@NonNull LayoutInflater inflater) {
    // This delegates with a null parent and no attaching, so the returned root has no parent and
    // its XML layout params are not fitted to any container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentUploadSignatureBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.fragment_upload_signature, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentUploadSignatureBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump straight to the error path, with id already
    // set to the id that was not found.
    missingId: {
      id = R.id.imgLeftThumb;
      ImageView imgLeftThumb = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgLeftThumb == null) {
        break missingId;
      }

      id = R.id.imgSignature;
      ImageView imgSignature = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSignature == null) {
        break missingId;
      }

      id = R.id.rlLeftThumb;
      RelativeLayout rlLeftThumb = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlLeftThumb == null) {
        break missingId;
      }

      id = R.id.rlSignature;
      RelativeLayout rlSignature = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (rlSignature == null) {
        break missingId;
      }

      // Returning from inside the block skips the throw. The root must be a LinearLayout or this
      // cast throws ClassCastException.
      return new FragmentUploadSignatureBinding((LinearLayout) rootView, imgLeftThumb, imgSignature,
          rlLeftThumb, rlSignature);
    }
    // The label and this local variable share the name missingId without conflict, because Java
    // keeps labels and variables in separate namespaces.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Binds the screenshot complaint dialog: a LinearLayout root holding an ImageView image and two
 * Buttons, cancel and raiseComplaint. inflate builds R.layout.dialog_screenshot_complaint and
 * passes the root to bind. bind finds cancel, image and raiseComplaint in that order and wraps
 * them, or throws a NullPointerException naming the first missing id. The binding holds view
 * references only and attaches no listeners.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class DialogScreenshotComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button cancel;

  @NonNull
  public final ImageView image;

  @NonNull
  public final Button raiseComplaint;

  private DialogScreenshotComplaintBinding(@NonNull LinearLayout rootView, @NonNull Button cancel,
      @NonNull ImageView image, @NonNull Button raiseComplaint) {
    this.rootView = rootView;
    this.cancel = cancel;
    this.image = image;
    this.raiseComplaint = raiseComplaint;
  }

  @NonNull
  public static DialogScreenshotComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogScreenshotComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attachToRoot false so bind gets the layout root itself. When attachToParent is
    // true the root is added to parent by hand, and then parent must be non-null.
    View root = inflater.inflate(R.layout.dialog_screenshot_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogScreenshotComplaintBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      // Lookup order decides the error: with both cancel and image missing, the message names
      // cancel only.
      id = R.id.cancel;
      Button cancel = (Button) ViewBindings.findChildViewById(rootView, id);
      if (cancel == null) {
        break missingId;
      }

      id = R.id.image;
      ImageView image = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (image == null) {
        break missingId;
      }

      id = R.id.raiseComplaint;
      Button raiseComplaint = (Button) ViewBindings.findChildViewById(rootView, id);
      if (raiseComplaint == null) {
        break missingId;
      }

      return new DialogScreenshotComplaintBinding((LinearLayout) rootView, cancel, image,
          raiseComplaint);
    }
    // The id named is the one assigned last, which is the one that failed, because every
    // assignment comes just before its lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

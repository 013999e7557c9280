/*
 * Binds the offer details dialog: a LinearLayout root with an ImageView imgOffer and a TextView
 * txtOk. inflate creates the tree from R.layout.dialog_offer_details and passes it to bind. bind
 * finds both ids in that order and returns a binding, or throws a NullPointerException naming the
 * first one not found.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class DialogOfferDetailsBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView imgOffer;

  @NonNull
  public final TextView txtOk;

  private DialogOfferDetailsBinding(@NonNull LinearLayout rootView, @NonNull ImageView imgOffer,
      @NonNull TextView txtOk) {
    this.rootView = rootView;
    this.imgOffer = imgOffer;
    this.txtOk = txtOk;
  }

  @NonNull
  public static DialogOfferDetailsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogOfferDetailsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot stays false so the returned view is this layout's root. addView below attaches
    // it only when asked, and then parent must not be null.
    View root = inflater.inflate(R.layout.dialog_offer_details, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogOfferDetailsBinding bind(@NonNull View rootView) {
    // id holds the view being looked up so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.imgOffer;
      ImageView imgOffer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgOffer == null) {
        break missingId;
      }

      id = R.id.txtOk;
      TextView txtOk = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtOk == null) {
        break missingId;
      }

      // txtOk is typed as TextView, so a Button with that id also passes the cast, since Button
      // extends TextView.
      return new DialogOfferDetailsBinding((LinearLayout) rootView, imgOffer, txtOk);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }
}

/*
 * Binds the loan_item_upload_doc layout, a RelativeLayout root with a LinearLayout container, an
 * image and a text view, to typed fields. inflate builds the view tree and passes its root to
 * bind. bind resolves the three children by id and throws an exception naming the first one it
 * cannot find.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LoanItemUploadDocBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as LinearLayout, the type that bind casts the view with this id to. A view of another
   * class under that id fails the cast.
   */
  @NonNull
  public final LinearLayout cardView;

  @NonNull
  public final ImageView imageView;

  @NonNull
  public final TextView txtNoHistoryLayout;

  private LoanItemUploadDocBinding(@NonNull RelativeLayout rootView,
      @NonNull LinearLayout cardView, @NonNull ImageView imageView,
      @NonNull TextView txtNoHistoryLayout) {
    this.rootView = rootView;
    this.cardView = cardView;
    this.imageView = imageView;
    this.txtNoHistoryLayout = txtNoHistoryLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Equivalent to the three-argument form with a null parent and no attaching.
   */
  @NonNull
  public static LoanItemUploadDocBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanItemUploadDocBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is not forwarded to the inflater. The root is added by hand below, after
    // inflation, when requested.
    View root = inflater.inflate(R.layout.loan_item_upload_doc, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanItemUploadDocBinding bind(@NonNull View rootView) {
    int id;
    // The id variable tracks the lookup in progress. A break leaves it on the first missing id,
    // for example R.id.imageView when cardView exists but imageView does not.
    missingId: {
      id = R.id.cardView;
      LinearLayout cardView = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (cardView == null) {
        break missingId;
      }

      id = R.id.imageView;
      ImageView imageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imageView == null) {
        break missingId;
      }

      id = R.id.txtNoHistoryLayout;
      TextView txtNoHistoryLayout = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNoHistoryLayout == null) {
        break missingId;
      }

      // The root must be a RelativeLayout for this cast to succeed.
      return new LoanItemUploadDocBinding((RelativeLayout) rootView, cardView, imageView,
          txtNoHistoryLayout);
    }
    // Reached only through a break, so id names a view that findChildViewById returned null for.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

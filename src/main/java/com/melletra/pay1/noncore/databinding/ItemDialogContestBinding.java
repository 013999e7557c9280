/*
 * Binds item_dialog_contest: the LinearLayout root, the ImageView ic_close exposed as icClose, the
 * LinearLayout llPrizeList and two heading TextViews. bind checks these four IDs in that order and
 * throws a NullPointerException naming the first missing one. The inflate overloads only create
 * the tree and call bind.
 */
package com.melletra.pay1.noncore.databinding;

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

import com.melletra.pay1.noncore.R;

public final class ItemDialogContestBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final ImageView icClose;

  /**
   * Exposed as a LinearLayout, a ViewGroup, so callers can add child views into it at run time.
   */
  @NonNull
  public final LinearLayout llPrizeList;

  @NonNull
  public final TextView txtHeadingOne;

  @NonNull
  public final TextView txtHeadingTwo;

  private ItemDialogContestBinding(@NonNull LinearLayout rootView, @NonNull ImageView icClose,
      @NonNull LinearLayout llPrizeList, @NonNull TextView txtHeadingOne,
      @NonNull TextView txtHeadingTwo) {
    this.rootView = rootView;
    this.icClose = icClose;
    this.llPrizeList = llPrizeList;
    this.txtHeadingOne = txtHeadingOne;
    this.txtHeadingTwo = txtHeadingTwo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemDialogContestBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemDialogContestBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the layout's root comes back. Attaching needs a non-null parent.
    View root = inflater.inflate(R.layout.item_dialog_contest, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemDialogContestBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The resource ID is ic_close while the field is icClose, following view binding's naming,
      // so renaming the ID in the layout renames the field.
      id = R.id.ic_close;
      ImageView icClose = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (icClose == null) {
        break missingId;
      }

      id = R.id.llPrizeList;
      LinearLayout llPrizeList = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llPrizeList == null) {
        break missingId;
      }

      id = R.id.txtHeadingOne;
      TextView txtHeadingOne = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingOne == null) {
        break missingId;
      }

      id = R.id.txtHeadingTwo;
      TextView txtHeadingTwo = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHeadingTwo == null) {
        break missingId;
      }

      // The root is cast to LinearLayout here; another root type throws ClassCastException.
      return new ItemDialogContestBinding((LinearLayout) rootView, icClose, llPrizeList,
          txtHeadingOne, txtHeadingTwo);
    }
    // id still holds the failing lookup, so the message names exactly the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

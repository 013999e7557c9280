/*
 * Holds typed references for a prizes dialog item: a heading text, a row of position and prize
 * labels inside positionprizelayout, and a RecyclerView for the prize list. A view reaches bind
 * from either inflate overload or from a caller that inflated it separately. bind looks up the
 * five children in order, throws at the first one that is absent, and otherwise builds a holder
 * whose fields are final. The RecyclerView is only located here; its adapter and layout manager
 * must be set by whoever uses the binding.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemCfPrizesDialogBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final LinearLayout positionprizelayout;

  @NonNull
  public final RecyclerView prizeRecyclerView;

  @NonNull
  public final TextView prizesPositiontext;

  @NonNull
  public final TextView prizesPrizetext;

  @NonNull
  public final TextView prizestext;

  private ItemCfPrizesDialogBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout positionprizelayout, @NonNull RecyclerView prizeRecyclerView,
      @NonNull TextView prizesPositiontext, @NonNull TextView prizesPrizetext,
      @NonNull TextView prizestext) {
    this.rootView = rootView;
    this.positionprizelayout = positionprizelayout;
    this.prizeRecyclerView = prizeRecyclerView;
    this.prizesPositiontext = prizesPositiontext;
    this.prizesPrizetext = prizesPrizetext;
    this.prizestext = prizestext;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCfPrizesDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCfPrizesDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent, when given, only shapes the inflated layout params because attach is false here;
    // attaching happens in the next step and needs a non-null parent.
    View root = inflater.inflate(R.layout.item_cf_prizes_dialog, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCfPrizesDialogBinding bind(@NonNull View rootView) {
    int id;
    // Labeled block: any null lookup breaks out with id naming that view, so the constructor is
    // reached only when every child exists.
    missingId: {
      id = R.id.positionprizelayout;
      // The search covers only the descendants of rootView; a view with the right ID but a
      // different class throws ClassCastException instead of breaking out.
      LinearLayout positionprizelayout = ViewBindings.findChildViewById(rootView, id);
      if (positionprizelayout == null) {
        break missingId;
      }

      id = R.id.prizeRecyclerView;
      RecyclerView prizeRecyclerView = ViewBindings.findChildViewById(rootView, id);
      if (prizeRecyclerView == null) {
        break missingId;
      }

      // prizesPositiontext, prizesPrizetext and prizestext are all plain TextViews, so mixing up
      // their IDs in the layout binds without error and shows the wrong text in each place.
      id = R.id.prizesPositiontext;
      TextView prizesPositiontext = ViewBindings.findChildViewById(rootView, id);
      if (prizesPositiontext == null) {
        break missingId;
      }

      id = R.id.prizesPrizetext;
      TextView prizesPrizetext = ViewBindings.findChildViewById(rootView, id);
      if (prizesPrizetext == null) {
        break missingId;
      }

      id = R.id.prizestext;
      TextView prizestext = ViewBindings.findChildViewById(rootView, id);
      if (prizestext == null) {
        break missingId;
      }

      // The root cast throws ClassCastException if the layout's top element is not a LinearLayout.
      return new ItemCfPrizesDialogBinding((LinearLayout) rootView, positionprizelayout,
          prizeRecyclerView, prizesPositiontext, prizesPrizetext, prizestext);
    }
    // getResourceName maps the integer ID back to a "package:id/name" string; for example a
    // missing prizeRecyclerView is reported under that name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

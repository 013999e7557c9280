/*
 * Binds the layout activity_net_banking_choose_pg, whose ScrollView root contains nineteen
 * required views: a Button, a RecyclerView, a Spinner, two ConstraintLayout Guidelines, six
 * ImageViews, six TextViews and two plain Views. inflate builds the tree from the layout and
 * passes the root to bind. bind looks up every ID in a fixed order, breaks out at the first one
 * missing and throws an exception naming it; otherwise it builds the binding, so every field of a
 * returned instance is non-null.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.ScrollView;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityNetBankingChoosePgBinding implements ViewBinding {
  /**
   * A ScrollView root, returned by getRoot with that type; bind casts the given view to
   * ScrollView.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final Button btnPayNow;

  /**
   * Guideline extends View, so it is looked up by ID like every other field here.
   */
  @NonNull
  public final Guideline guideline2;

  @NonNull
  public final Guideline guideline4;

  @NonNull
  public final ImageView imageView10;

  @NonNull
  public final ImageView imageView11;

  @NonNull
  public final ImageView imageView12;

  @NonNull
  public final ImageView imageView3;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final ImageView imageView7;

  @NonNull
  public final RecyclerView rvBanks;

  @NonNull
  public final Spinner spinner;

  @NonNull
  public final TextView textView10;

  @NonNull
  public final TextView textView18;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  @NonNull
  public final TextView textView9;

  @NonNull
  public final TextView txtAmount;

  /**
   * Typed only as View, so any view class with this ID satisfies the lookup without a cast
   * failure; the same holds for view8.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view8;

  /**
   * Takes twenty arguments, the root followed by the nineteen views in field order; only bind
   * calls it, after every lookup succeeded.
   */
  private ActivityNetBankingChoosePgBinding(@NonNull ScrollView rootView,
      @NonNull Button btnPayNow, @NonNull Guideline guideline2, @NonNull Guideline guideline4,
      @NonNull ImageView imageView10, @NonNull ImageView imageView11,
      @NonNull ImageView imageView12, @NonNull ImageView imageView3, @NonNull ImageView imageView4,
      @NonNull ImageView imageView7, @NonNull RecyclerView rvBanks, @NonNull Spinner spinner,
      @NonNull TextView textView10, @NonNull TextView textView18, @NonNull TextView textView4,
      @NonNull TextView textView7, @NonNull TextView textView9, @NonNull TextView txtAmount,
      @NonNull View view2, @NonNull View view8) {
    this.rootView = rootView;
    this.btnPayNow = btnPayNow;
    this.guideline2 = guideline2;
    this.guideline4 = guideline4;
    this.imageView10 = imageView10;
    this.imageView11 = imageView11;
    this.imageView12 = imageView12;
    this.imageView3 = imageView3;
    this.imageView4 = imageView4;
    this.imageView7 = imageView7;
    this.rvBanks = rvBanks;
    this.spinner = spinner;
    this.textView10 = textView10;
    this.textView18 = textView18;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.textView9 = textView9;
    this.txtAmount = txtAmount;
    this.view2 = view2;
    this.view8 = view8;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNetBankingChoosePgBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNetBankingChoosePgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // inflate with attachToParent false returns the inflated root itself; passing true would
    // return parent instead, so the root is attached separately below and bind still gets the
    // right view.
    View root = inflater.inflate(R.layout.activity_net_banking_choose_pg, parent, false);
    // parent must be non-null when attachToParent is true.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNetBankingChoosePgBinding bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it names the view that was not found.
    int id;
    missingId: {
      // Lookups run in this order and stop at the first missing view; for example, if btnPayNow
      // exists but guideline2 does not, the message names guideline2 and the other seventeen
      // lookups are skipped.
      id = R.id.btnPayNow;
      Button btnPayNow = ViewBindings.findChildViewById(rootView, id);
      if (btnPayNow == null) {
        break missingId;
      }

      id = R.id.guideline2;
      // The result is cast to Guideline, so a different view class with this ID throws
      // ClassCastException here instead of breaking to the message below.
      Guideline guideline2 = ViewBindings.findChildViewById(rootView, id);
      if (guideline2 == null) {
        break missingId;
      }

      id = R.id.guideline4;
      Guideline guideline4 = ViewBindings.findChildViewById(rootView, id);
      if (guideline4 == null) {
        break missingId;
      }

      id = R.id.imageView10;
      ImageView imageView10 = ViewBindings.findChildViewById(rootView, id);
      if (imageView10 == null) {
        break missingId;
      }

      id = R.id.imageView11;
      ImageView imageView11 = ViewBindings.findChildViewById(rootView, id);
      if (imageView11 == null) {
        break missingId;
      }

      id = R.id.imageView12;
      ImageView imageView12 = ViewBindings.findChildViewById(rootView, id);
      if (imageView12 == null) {
        break missingId;
      }

      id = R.id.imageView3;
      ImageView imageView3 = ViewBindings.findChildViewById(rootView, id);
      if (imageView3 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.imageView7;
      ImageView imageView7 = ViewBindings.findChildViewById(rootView, id);
      if (imageView7 == null) {
        break missingId;
      }

      id = R.id.rvBanks;
      RecyclerView rvBanks = ViewBindings.findChildViewById(rootView, id);
      if (rvBanks == null) {
        break missingId;
      }

      // Spinner here is the platform android.widget class from the imports, so the layout must use
      // it or a subclass for this ID.
      id = R.id.spinner;
      Spinner spinner = ViewBindings.findChildViewById(rootView, id);
      if (spinner == null) {
        break missingId;
      }

      id = R.id.textView10;
      TextView textView10 = ViewBindings.findChildViewById(rootView, id);
      if (textView10 == null) {
        break missingId;
      }

      id = R.id.textView18;
      TextView textView18 = ViewBindings.findChildViewById(rootView, id);
      if (textView18 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.textView9;
      TextView textView9 = ViewBindings.findChildViewById(rootView, id);
      if (textView9 == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      // Last lookup; passing it means all nineteen views are present.
      id = R.id.view8;
      View view8 = ViewBindings.findChildViewById(rootView, id);
      if (view8 == null) {
        break missingId;
      }

      // The ScrollView cast fails if the tree given to bind has any other root type.
      return new ActivityNetBankingChoosePgBinding((ScrollView) rootView, btnPayNow, guideline2,
          guideline4, imageView10, imageView11, imageView12, imageView3, imageView4, imageView7,
          rvBanks, spinner, textView10, textView18, textView4, textView7, textView9, txtAmount,
          view2, view8);
    }
    // getResourceName turns the numeric ID into its full resource name, which the message appends
    // after the fixed prefix.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

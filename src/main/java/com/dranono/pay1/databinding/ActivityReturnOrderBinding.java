/*
 * Binds the activity_return_order layout to typed fields: a Button, two RecyclerViews, several
 * TextViews, two plain Views and an included toolbar. bind looks up each child ID in alphabetical
 * order and throws with the name of the first absent one. Once the toolbar's view is found, bind
 * wraps it in its own ToolbarBinding before going on to the remaining lookups. inflate produces
 * the root and delegates to bind, so both entry points end in the same checks.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityReturnOrderBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnConfirm;

  @NonNull
  public final RecyclerView recycler;

  @NonNull
  public final RecyclerView recyclerReason;

  /**
   * Holds the object ToolbarBinding.bind returned for the toolbar view, not the view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txt1;

  @NonNull
  public final TextView txt2;

  @NonNull
  public final TextView txt4;

  @NonNull
  public final TextView txtAddPhoneYouNeedToReturn;

  @NonNull
  public final TextView txtReason;

  @NonNull
  public final TextView txtSelectPhones;

  @NonNull
  public final TextView txtTotal;

  /**
   * view1 and viewBought are looked up without a cast, so a view of any class with these IDs fits.
   */
  @NonNull
  public final View view1;

  @NonNull
  public final View viewBought;

  /**
   * Private; bind is its only caller, and it passes the toolbar binding it built in place of the
   * raw toolbar view.
   */
  private ActivityReturnOrderBinding(@NonNull RelativeLayout rootView, @NonNull Button btnConfirm,
      @NonNull RecyclerView recycler, @NonNull RecyclerView recyclerReason,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txt1, @NonNull TextView txt2,
      @NonNull TextView txt4, @NonNull TextView txtAddPhoneYouNeedToReturn,
      @NonNull TextView txtReason, @NonNull TextView txtSelectPhones, @NonNull TextView txtTotal,
      @NonNull View view1, @NonNull View viewBought) {
    this.rootView = rootView;
    this.btnConfirm = btnConfirm;
    this.recycler = recycler;
    this.recyclerReason = recyclerReason;
    this.toolbar = toolbar;
    this.txt1 = txt1;
    this.txt2 = txt2;
    this.txt4 = txt4;
    this.txtAddPhoneYouNeedToReturn = txtAddPhoneYouNeedToReturn;
    this.txtReason = txtReason;
    this.txtSelectPhones = txtSelectPhones;
    this.txtTotal = txtTotal;
    this.view1 = view1;
    this.viewBought = viewBought;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReturnOrderBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReturnOrderBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that the returned view is this layout's root, not the parent; a
    // true attachToParent then needs a non-null parent for addView.
    View root = inflater.inflate(R.layout.activity_return_order, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReturnOrderBinding bind(@NonNull View rootView) {
    // Tracks the ID being checked; a null lookup breaks out of the labelled block with it still
    // set, for use in the message after the block.
    int id;
    missingId: {
      id = R.id.btnConfirm;
      Button btnConfirm = (Button) ViewBindings.findChildViewById(rootView, R.id.btnConfirm);
      if (btnConfirm == null) {
        break missingId;
      }

      id = R.id.recycler;
      RecyclerView recycler = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recycler);
      if (recycler == null) {
        break missingId;
      }

      id = R.id.recyclerReason;
      RecyclerView recyclerReason = (RecyclerView) ViewBindings.findChildViewById(rootView, R.id.recyclerReason);
      if (recyclerReason == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Found as a plain View first, so a missing toolbar is reported through the same message as
      // any other missing ID.
      View toolbar = ViewBindings.findChildViewById(rootView, R.id.toolbar);
      if (toolbar == null) {
        break missingId;
      }
      // Runs only once the toolbar view is known to be non-null, and before txt1 is looked up, so
      // it is called even when a later ID turns out to be missing and this bind throws.
      ToolbarBinding toolbarBinding = ToolbarBinding.bind(toolbar);

      id = R.id.txt1;
      TextView txt1 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt1);
      if (txt1 == null) {
        break missingId;
      }

      id = R.id.txt2;
      TextView txt2 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt2);
      if (txt2 == null) {
        break missingId;
      }

      id = R.id.txt4;
      TextView txt4 = (TextView) ViewBindings.findChildViewById(rootView, R.id.txt4);
      if (txt4 == null) {
        break missingId;
      }

      id = R.id.txtAddPhoneYouNeedToReturn;
      TextView txtAddPhoneYouNeedToReturn = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtAddPhoneYouNeedToReturn);
      if (txtAddPhoneYouNeedToReturn == null) {
        break missingId;
      }

      id = R.id.txtReason;
      TextView txtReason = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtReason);
      if (txtReason == null) {
        break missingId;
      }

      id = R.id.txtSelectPhones;
      TextView txtSelectPhones = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSelectPhones);
      if (txtSelectPhones == null) {
        break missingId;
      }

      id = R.id.txtTotal;
      TextView txtTotal = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTotal);
      if (txtTotal == null) {
        break missingId;
      }

      id = R.id.view1;
      View view1 = ViewBindings.findChildViewById(rootView, R.id.view1);
      if (view1 == null) {
        break missingId;
      }

      id = R.id.viewBought;
      View viewBought = ViewBindings.findChildViewById(rootView, R.id.viewBought);
      if (viewBought == null) {
        break missingId;
      }

      // Reached only when all 13 lookups succeeded. The arguments follow the constructor's
      // parameter order, where the TextViews can be swapped by type and a swap would still
      // compile.
      return new ActivityReturnOrderBinding((RelativeLayout) rootView, btnConfirm, recycler,
          recyclerReason, toolbarBinding, txt1, txt2, txt4, txtAddPhoneYouNeedToReturn, txtReason,
          txtSelectPhones, txtTotal, view1, viewBought);
    }
    // Example: with txtReason absent, id still holds R.id.txtReason, so the exception message ends
    // with a name of the form package:id/txtReason.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

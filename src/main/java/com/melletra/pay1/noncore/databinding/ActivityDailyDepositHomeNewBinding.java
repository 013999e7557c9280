/*
 * Gives typed access to the views of the activity_daily_deposit_home_new layout, with a
 * RelativeLayout root returned by getRoot. Inflation always goes through bind. Bind looks up the
 * eight required ids in declaration order and throws on the first one absent. Otherwise it hands
 * all of them to the private constructor, so every public field is non-null once an instance
 * exists.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityDailyDepositHomeNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Held as a RelativeLayout, not a Button; bind casts the view with id btnGo to that type, so the
   * layout must declare it as one.
   */
  @NonNull
  public final RelativeLayout btnGo;

  @NonNull
  public final EditText edtSavingFor;

  @NonNull
  public final LinearLayout linearLayout3;

  @NonNull
  public final LinearLayout llBanner;

  /**
   * A RelativeLayout inside the tree, separate from rootView; bind finds it by its own id, not by
   * taking the root.
   */
  @NonNull
  public final RelativeLayout llParent;

  @NonNull
  public final RecyclerView recyclerProduct;

  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  private ActivityDailyDepositHomeNewBinding(@NonNull RelativeLayout rootView,
      @NonNull RelativeLayout btnGo, @NonNull EditText edtSavingFor,
      @NonNull LinearLayout linearLayout3, @NonNull LinearLayout llBanner,
      @NonNull RelativeLayout llParent, @NonNull RecyclerView recyclerProduct,
      @NonNull View view16, @NonNull View view17) {
    this.rootView = rootView;
    this.btnGo = btnGo;
    this.edtSavingFor = edtSavingFor;
    this.linearLayout3 = linearLayout3;
    this.llBanner = llBanner;
    this.llParent = llParent;
    this.recyclerProduct = recyclerProduct;
    this.view16 = view16;
    this.view17 = view17;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDailyDepositHomeNewBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDailyDepositHomeNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attachment is left to the check below, so the returned root is always the inflated layout,
    // never parent.
    View root = inflater.inflate(R.layout.activity_daily_deposit_home_new, parent, false);
    // parent must be non-null whenever attachToParent is true, because addView is called on it
    // with no check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityDailyDepositHomeNewBinding bind(@NonNull View rootView) {
    // Holds the id currently being looked up, so after a break it names the view that was missing.
    int id;
    missingId: {
      id = R.id.btnGo;
      RelativeLayout btnGo = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      id = R.id.edtSavingFor;
      EditText edtSavingFor = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtSavingFor == null) {
        break missingId;
      }

      id = R.id.linearLayout3;
      LinearLayout linearLayout3 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (linearLayout3 == null) {
        break missingId;
      }

      id = R.id.llBanner;
      LinearLayout llBanner = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBanner == null) {
        break missingId;
      }

      id = R.id.llParent;
      RelativeLayout llParent = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llParent == null) {
        break missingId;
      }

      id = R.id.recyclerProduct;
      RecyclerView recyclerProduct = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerProduct == null) {
        break missingId;
      }

      id = R.id.view16;
      // view16 and view17 stay plain View fields, so no cast is made and any view type with these
      // ids is accepted.
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      return new ActivityDailyDepositHomeNewBinding((RelativeLayout) rootView, btnGo, edtSavingFor,
          linearLayout3, llBanner, llParent, recyclerProduct, view16, view17);
    }
    // For example, if btnGo through linearLayout3 are found but llBanner is absent, id still
    // equals R.id.llBanner here and the message ends with that resource's name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

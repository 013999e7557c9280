/*
 * Wraps the views of the share-phone-list layout in one object whose public final fields each hold
 * a view found by ID, so callers need no lookups of their own. Instances come only from inflate,
 * which builds the view tree and hands it to bind, or from bind on a tree that is already
 * inflated. bind checks eleven required IDs in a fixed order and either returns a binding with
 * every field filled or throws. The toolbar field holds a nested binding built from the included
 * toolbar view, not a plain view.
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
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivitySharePhoneListBinding implements ViewBinding {
  /**
   * Kept private and reached through getRoot, which returns it as a RelativeLayout because bind
   * casts the root to that type.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final View bottomDivider;

  @NonNull
  public final ImageView imgCloseBrandFilter;

  @NonNull
  public final LinearLayout llBottomButtons;

  @NonNull
  public final RelativeLayout llMarginValue;

  @NonNull
  public final RecyclerView recyclerSharePhone;

  @NonNull
  public final LinearLayout tableContainer;

  /**
   * Holds a binding object, not a view: bind passes the toolbar view it finds to
   * ToolbarBinding.bind and stores the result here.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final View topDivider;

  @NonNull
  public final TextView txtEditMargin;

  @NonNull
  public final TextView txtMargin;

  @NonNull
  public final TextView txtShareList;

  /**
   * Private, so every instance comes from bind, which has already null-checked and cast each
   * argument; the constructor only stores them.
   */
  private ActivitySharePhoneListBinding(@NonNull RelativeLayout rootView,
      @NonNull View bottomDivider, @NonNull ImageView imgCloseBrandFilter,
      @NonNull LinearLayout llBottomButtons, @NonNull RelativeLayout llMarginValue,
      @NonNull RecyclerView recyclerSharePhone, @NonNull LinearLayout tableContainer,
      @NonNull ToolbarBinding toolbar, @NonNull View topDivider, @NonNull TextView txtEditMargin,
      @NonNull TextView txtMargin, @NonNull TextView txtShareList) {
    this.rootView = rootView;
    this.bottomDivider = bottomDivider;
    this.imgCloseBrandFilter = imgCloseBrandFilter;
    this.llBottomButtons = llBottomButtons;
    this.llMarginValue = llMarginValue;
    this.recyclerSharePhone = recyclerSharePhone;
    this.tableContainer = tableContainer;
    this.toolbar = toolbar;
    this.topDivider = topDivider;
    this.txtEditMargin = txtEditMargin;
    this.txtMargin = txtMargin;
    this.txtShareList = txtShareList;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the same view that bind received, typed as RelativeLayout so callers need no cast.
    return rootView;
  }

  @NonNull
  public static ActivitySharePhoneListBinding inflate(@NonNull LayoutInflater inflater) {
    // Shortcut with no parent and no attaching, so the root is left detached for the caller to
    // place, such as passing it to setContentView.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySharePhoneListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The inflater is always told not to attach, and the root is added by hand below; passing
    // parent still lets the inflater build layout params for the root. When attachToParent is
    // true, parent must not be null, since addView is called on it.
    View root = inflater.inflate(R.layout.activity_share_phone_list, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySharePhoneListBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it names the view that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block to the throw below; reaching the return
    // inside means every required view exists.
    missingId: {
      id = R.id.bottomDivider;
      View bottomDivider = ViewBindings.findChildViewById(rootView, id);
      if (bottomDivider == null) {
        break missingId;
      }

      id = R.id.imgCloseBrandFilter;
      // The cast throws ClassCastException if the view under this ID has another type; only an
      // absent view is reported through the missing-ID message.
      ImageView imgCloseBrandFilter = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgCloseBrandFilter == null) {
        break missingId;
      }

      id = R.id.llBottomButtons;
      LinearLayout llBottomButtons = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (llBottomButtons == null) {
        break missingId;
      }

      id = R.id.llMarginValue;
      RelativeLayout llMarginValue = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (llMarginValue == null) {
        break missingId;
      }

      id = R.id.recyclerSharePhone;
      RecyclerView recyclerSharePhone = (RecyclerView) ViewBindings.findChildViewById(rootView, id);
      if (recyclerSharePhone == null) {
        break missingId;
      }

      id = R.id.tableContainer;
      LinearLayout tableContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (tableContainer == null) {
        break missingId;
      }

      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so anything ToolbarBinding.bind throws surfaces before
      // topDivider and the three text views are checked.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.topDivider;
      View topDivider = ViewBindings.findChildViewById(rootView, id);
      if (topDivider == null) {
        break missingId;
      }

      id = R.id.txtEditMargin;
      TextView txtEditMargin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtEditMargin == null) {
        break missingId;
      }

      id = R.id.txtMargin;
      TextView txtMargin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtMargin == null) {
        break missingId;
      }

      id = R.id.txtShareList;
      TextView txtShareList = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtShareList == null) {
        break missingId;
      }

      // Casting the root throws ClassCastException when bind is given a view that is not a
      // RelativeLayout.
      return new ActivitySharePhoneListBinding((RelativeLayout) rootView, bottomDivider,
          imgCloseBrandFilter, llBottomButtons, llMarginValue, recyclerSharePhone, tableContainer,
          binding_toolbar, topDivider, txtEditMargin, txtMargin, txtShareList);
    }
    // Example: if every view but txtMargin exists, the first ten checks pass, id is left as
    // R.id.txtMargin, and the message ends with its full resource name in the form
    // package:id/txtMargin.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the main app-bar layout, whose root is a CoordinatorLayout, exposing its app bar, support
 * button, several LinearLayout rows and a set of text views as typed fields. One child, bottom, is
 * an included layout. bind finds that include's root by id and wraps it in its own
 * ContentMainBinding, so callers reach the nested views through the bottom field. inflate builds
 * the tree from R.layout.app_bar_main and hands the root to bind, which checks each id in order
 * and throws naming the first one absent.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.coordinatorlayout.widget.CoordinatorLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.appbar.AppBarLayout;
import com.dranono.pay1.banking_service.R;
import com.dranono.pay1.utility.SupportFabView;

public final class AppBarMainBinding implements ViewBinding {
  /**
   * Private root, returned by getRoot typed as CoordinatorLayout.
   */
  @NonNull
  private final CoordinatorLayout rootView;

  @NonNull
  public final AppBarLayout appbarlayout;

  /**
   * Holds a nested binding rather than a view. It is built in bind from the view whose id is
   * bottom.
   */
  @NonNull
  public final ContentMainBinding bottom;

  @NonNull
  public final ImageView btnShowAllBankDown;

  @NonNull
  public final ImageView closePpiOnboardingMsg;

  /**
   * SupportFabView is a custom view class from the app's utility package. The view under
   * fabSupport must be that class, or the assignment in bind throws ClassCastException.
   */
  @NonNull
  public final SupportFabView fabSupport;

  @NonNull
  public final LinearLayout llAlert;

  @NonNull
  public final LinearLayout llBankDown;

  @NonNull
  public final LinearLayout llBankMerge;

  @NonNull
  public final TextView ppiOnboardingMessage;

  @NonNull
  public final LinearLayout ppiOnboardingMsgContainer;

  @NonNull
  public final TextView txtCancel;

  @NonNull
  public final TextView txtConfirm;

  @NonNull
  public final TextView txtDmtTwoFa;

  @NonNull
  public final TextView txtMarquee;

  @NonNull
  public final TextView txtMarquee1;

  @NonNull
  public final TextView txtNew;

  @NonNull
  public final TextView txtNew1;

  /**
   * Private; reached only from bind once every lookup, including the bottom include, has
   * succeeded.
   */
  private AppBarMainBinding(@NonNull CoordinatorLayout rootView, @NonNull AppBarLayout appbarlayout,
      @NonNull ContentMainBinding bottom, @NonNull ImageView btnShowAllBankDown,
      @NonNull ImageView closePpiOnboardingMsg, @NonNull SupportFabView fabSupport,
      @NonNull LinearLayout llAlert, @NonNull LinearLayout llBankDown,
      @NonNull LinearLayout llBankMerge, @NonNull TextView ppiOnboardingMessage,
      @NonNull LinearLayout ppiOnboardingMsgContainer, @NonNull TextView txtCancel,
      @NonNull TextView txtConfirm, @NonNull TextView txtDmtTwoFa, @NonNull TextView txtMarquee,
      @NonNull TextView txtMarquee1, @NonNull TextView txtNew, @NonNull TextView txtNew1) {
    this.rootView = rootView;
    this.appbarlayout = appbarlayout;
    this.bottom = bottom;
    this.btnShowAllBankDown = btnShowAllBankDown;
    this.closePpiOnboardingMsg = closePpiOnboardingMsg;
    this.fabSupport = fabSupport;
    this.llAlert = llAlert;
    this.llBankDown = llBankDown;
    this.llBankMerge = llBankMerge;
    this.ppiOnboardingMessage = ppiOnboardingMessage;
    this.ppiOnboardingMsgContainer = ppiOnboardingMsgContainer;
    this.txtCancel = txtCancel;
    this.txtConfirm = txtConfirm;
    this.txtDmtTwoFa = txtDmtTwoFa;
    this.txtMarquee = txtMarquee;
    this.txtMarquee1 = txtMarquee1;
    this.txtNew = txtNew;
    this.txtNew1 = txtNew1;
  }

  @Override
  @NonNull
  public CoordinatorLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AppBarMainBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so that inflate returns the CoordinatorLayout itself; attaching is
    // done separately just below when requested.
    View root = inflater.inflate(R.layout.app_bar_main, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // Binding happens after any addView, so a missing id is reported only once the tree already
    // sits in parent.
    return bind(root);
  }

  @NonNull
  public static AppBarMainBinding bind(@NonNull View rootView) {
    // Leaves the block with the id of the first view that is not found.
    int id;
    missingId: {
      id = R.id.appbarlayout;
      AppBarLayout appbarlayout = ViewBindings.findChildViewById(rootView, id);
      if (appbarlayout == null) {
        break missingId;
      }

      id = R.id.bottom;
      // Looked up as a plain View, since only its presence is checked here; the views inside it
      // are resolved by ContentMainBinding.bind.
      View bottom = ViewBindings.findChildViewById(rootView, id);
      if (bottom == null) {
        break missingId;
      }
      // The nested binding is created as soon as the include's root is found, before the remaining
      // ids are checked. If a later lookup fails, this binding is discarded along with the rest.
      ContentMainBinding binding_bottom = ContentMainBinding.bind(bottom);

      id = R.id.btnShowAllBankDown;
      ImageView btnShowAllBankDown = ViewBindings.findChildViewById(rootView, id);
      if (btnShowAllBankDown == null) {
        break missingId;
      }

      id = R.id.closePpiOnboardingMsg;
      ImageView closePpiOnboardingMsg = ViewBindings.findChildViewById(rootView, id);
      if (closePpiOnboardingMsg == null) {
        break missingId;
      }

      id = R.id.fabSupport;
      SupportFabView fabSupport = ViewBindings.findChildViewById(rootView, id);
      if (fabSupport == null) {
        break missingId;
      }

      id = R.id.llAlert;
      LinearLayout llAlert = ViewBindings.findChildViewById(rootView, id);
      if (llAlert == null) {
        break missingId;
      }

      id = R.id.llBankDown;
      LinearLayout llBankDown = ViewBindings.findChildViewById(rootView, id);
      if (llBankDown == null) {
        break missingId;
      }

      id = R.id.llBankMerge;
      LinearLayout llBankMerge = ViewBindings.findChildViewById(rootView, id);
      if (llBankMerge == null) {
        break missingId;
      }

      id = R.id.ppiOnboardingMessage;
      TextView ppiOnboardingMessage = ViewBindings.findChildViewById(rootView, id);
      if (ppiOnboardingMessage == null) {
        break missingId;
      }

      id = R.id.ppiOnboardingMsgContainer;
      LinearLayout ppiOnboardingMsgContainer = ViewBindings.findChildViewById(rootView, id);
      if (ppiOnboardingMsgContainer == null) {
        break missingId;
      }

      id = R.id.txtCancel;
      TextView txtCancel = ViewBindings.findChildViewById(rootView, id);
      if (txtCancel == null) {
        break missingId;
      }

      id = R.id.txtConfirm;
      TextView txtConfirm = ViewBindings.findChildViewById(rootView, id);
      if (txtConfirm == null) {
        break missingId;
      }

      id = R.id.txtDmtTwoFa;
      TextView txtDmtTwoFa = ViewBindings.findChildViewById(rootView, id);
      if (txtDmtTwoFa == null) {
        break missingId;
      }

      id = R.id.txtMarquee;
      TextView txtMarquee = ViewBindings.findChildViewById(rootView, id);
      if (txtMarquee == null) {
        break missingId;
      }

      id = R.id.txtMarquee1;
      TextView txtMarquee1 = ViewBindings.findChildViewById(rootView, id);
      if (txtMarquee1 == null) {
        break missingId;
      }

      id = R.id.txtNew;
      TextView txtNew = ViewBindings.findChildViewById(rootView, id);
      if (txtNew == null) {
        break missingId;
      }

      id = R.id.txtNew1;
      TextView txtNew1 = ViewBindings.findChildViewById(rootView, id);
      if (txtNew1 == null) {
        break missingId;
      }

      // binding_bottom is passed in place of the raw bottom view, which is why the field is a
      // ContentMainBinding. The cast throws ClassCastException if the root is not a
      // CoordinatorLayout.
      return new AppBarMainBinding((CoordinatorLayout) rootView, appbarlayout, binding_bottom,
          btnShowAllBankDown, closePpiOnboardingMsg, fabSupport, llAlert, llBankDown, llBankMerge,
          ppiOnboardingMessage, ppiOnboardingMsgContainer, txtCancel, txtConfirm, txtDmtTwoFa,
          txtMarquee, txtMarquee1, txtNew, txtNew1);
    }
    // Resolves the failing id to its full resource name, such as one ending in id/txtNew1, for the
    // exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

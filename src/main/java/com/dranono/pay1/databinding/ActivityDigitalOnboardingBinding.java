/*
 * Holds typed references to the views of the activity_digital_onboarding layout so callers can use
 * them without repeated lookups. Both inflate overloads inflate that layout and pass the resulting
 * root to bind. bind resolves each of the 22 required children by id, wraps the two included
 * sub-layouts in their own bindings, and hands everything to the private constructor. Every public
 * field is final and is set once, and none is null after a successful bind. If any view is absent,
 * bind throws instead of returning a partial binding.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ProgressBar;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

import de.hdodenhof.circleimageview.CircleImageView;

public final class ActivityDigitalOnboardingBinding implements ViewBinding {
  /**
   * The layout's outermost view, kept private and exposed only through getRoot. bind casts the
   * supplied root to LinearLayout, so a tree whose root is another type fails with a
   * ClassCastException even when every child is present.
   */
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final Button btnSave;

  @NonNull
  public final ImageView imgEditAddressDetails;

  @NonNull
  public final ImageView imgEditProfile;

  @NonNull
  public final CircleImageView imgNotActivated;

  @NonNull
  public final CircleImageView imgProfileImage;

  /**
   * Holds the nested binding for the included view with id landingLayout rather than the raw view,
   * so its contents are reached through this object.
   */
  @NonNull
  public final LayoutServiceBuyBinding landingLayout;

  @NonNull
  public final RelativeLayout llBottomView;

  @NonNull
  public final LinearLayout llLandingPage;

  @NonNull
  public final LinearLayout llShopDetails;

  @NonNull
  public final LinearLayout llVerifedItems;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final LinearLayout personalDetailsLayout;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final RelativeLayout rlTop;

  @NonNull
  public final RelativeLayout serviceInfoLayout;

  /**
   * Like landingLayout, this is the nested ToolbarBinding, not the toolbar view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtAddressDetails;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtEnterDetails;

  @NonNull
  public final TextView txtName;

  @NonNull
  public final TextView txtProgress;

  @NonNull
  public final TextView txtServiceInfo;

  /**
   * Private, so instances come only from bind. It stores views that bind has already checked for
   * null, in the same order bind passes them.
   */
  private ActivityDigitalOnboardingBinding(@NonNull LinearLayout rootView, @NonNull Button btnSave,
      @NonNull ImageView imgEditAddressDetails, @NonNull ImageView imgEditProfile,
      @NonNull CircleImageView imgNotActivated, @NonNull CircleImageView imgProfileImage,
      @NonNull LayoutServiceBuyBinding landingLayout, @NonNull RelativeLayout llBottomView,
      @NonNull LinearLayout llLandingPage, @NonNull LinearLayout llShopDetails,
      @NonNull LinearLayout llVerifedItems, @NonNull LinearLayout parentLayout,
      @NonNull LinearLayout personalDetailsLayout, @NonNull ProgressBar progressBar,
      @NonNull RelativeLayout rlTop, @NonNull RelativeLayout serviceInfoLayout,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtAddressDetails, @NonNull TextView txtEmail,
      @NonNull TextView txtEnterDetails, @NonNull TextView txtName, @NonNull TextView txtProgress,
      @NonNull TextView txtServiceInfo) {
    this.rootView = rootView;
    this.btnSave = btnSave;
    this.imgEditAddressDetails = imgEditAddressDetails;
    this.imgEditProfile = imgEditProfile;
    this.imgNotActivated = imgNotActivated;
    this.imgProfileImage = imgProfileImage;
    this.landingLayout = landingLayout;
    this.llBottomView = llBottomView;
    this.llLandingPage = llLandingPage;
    this.llShopDetails = llShopDetails;
    this.llVerifedItems = llVerifedItems;
    this.parentLayout = parentLayout;
    this.personalDetailsLayout = personalDetailsLayout;
    this.progressBar = progressBar;
    this.rlTop = rlTop;
    this.serviceInfoLayout = serviceInfoLayout;
    this.toolbar = toolbar;
    this.txtAddressDetails = txtAddressDetails;
    this.txtEmail = txtEmail;
    this.txtEnterDetails = txtEnterDetails;
    this.txtName = txtName;
    this.txtProgress = txtProgress;
    this.txtServiceInfo = txtServiceInfo;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityDigitalOnboardingBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root gets no layout params from a container and is not attached
    // anywhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityDigitalOnboardingBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Always inflated unattached, so the returned view is this layout's own root rather than the
    // parent, which is what bind needs. When a parent is given, it only supplies layout params
    // here.
    View root = inflater.inflate(R.layout.activity_digital_onboarding, parent, false);
    // Attaching is done by hand, so attachToParent set to true needs a non-null parent, or addView
    // throws a NullPointerException.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Also works on a tree that was inflated elsewhere, provided it was built from this layout's
   * structure.
   */
  @NonNull
  public static ActivityDigitalOnboardingBinding bind(@NonNull View rootView) {
    // Stops at the first missing view; its id goes into the error below.
    int id;
    // id is reassigned before every lookup, so after a break it still holds the id that failed.
    // For example, if txtEmail is absent, the error names txtEmail and no later ids are checked,
    // even if they are missing too.
    missingId: {
      id = R.id.btnSave;
      Button btnSave = ViewBindings.findChildViewById(rootView, id);
      if (btnSave == null) {
        break missingId;
      }

      id = R.id.imgEditAddressDetails;
      ImageView imgEditAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (imgEditAddressDetails == null) {
        break missingId;
      }

      id = R.id.imgEditProfile;
      ImageView imgEditProfile = ViewBindings.findChildViewById(rootView, id);
      if (imgEditProfile == null) {
        break missingId;
      }

      id = R.id.imgNotActivated;
      CircleImageView imgNotActivated = ViewBindings.findChildViewById(rootView, id);
      if (imgNotActivated == null) {
        break missingId;
      }

      id = R.id.imgProfileImage;
      CircleImageView imgProfileImage = ViewBindings.findChildViewById(rootView, id);
      if (imgProfileImage == null) {
        break missingId;
      }

      id = R.id.landingLayout;
      // Found as a plain View because only its binding is kept. LayoutServiceBuyBinding.bind then
      // wraps it.
      View landingLayout = ViewBindings.findChildViewById(rootView, id);
      if (landingLayout == null) {
        break missingId;
      }
      LayoutServiceBuyBinding binding_landingLayout = LayoutServiceBuyBinding.bind(landingLayout);

      id = R.id.llBottomView;
      RelativeLayout llBottomView = ViewBindings.findChildViewById(rootView, id);
      if (llBottomView == null) {
        break missingId;
      }

      id = R.id.llLandingPage;
      LinearLayout llLandingPage = ViewBindings.findChildViewById(rootView, id);
      if (llLandingPage == null) {
        break missingId;
      }

      id = R.id.llShopDetails;
      LinearLayout llShopDetails = ViewBindings.findChildViewById(rootView, id);
      if (llShopDetails == null) {
        break missingId;
      }

      id = R.id.llVerifedItems;
      LinearLayout llVerifedItems = ViewBindings.findChildViewById(rootView, id);
      if (llVerifedItems == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.personalDetailsLayout;
      LinearLayout personalDetailsLayout = ViewBindings.findChildViewById(rootView, id);
      if (personalDetailsLayout == null) {
        break missingId;
      }

      id = R.id.progressBar;
      ProgressBar progressBar = ViewBindings.findChildViewById(rootView, id);
      if (progressBar == null) {
        break missingId;
      }

      id = R.id.rlTop;
      RelativeLayout rlTop = ViewBindings.findChildViewById(rootView, id);
      if (rlTop == null) {
        break missingId;
      }

      id = R.id.serviceInfoLayout;
      RelativeLayout serviceInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (serviceInfoLayout == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Same pattern as landingLayout: the included toolbar view is null-checked here and then
      // handed to ToolbarBinding.bind.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtAddressDetails;
      TextView txtAddressDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtAddressDetails == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtEnterDetails;
      TextView txtEnterDetails = ViewBindings.findChildViewById(rootView, id);
      if (txtEnterDetails == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      id = R.id.txtProgress;
      TextView txtProgress = ViewBindings.findChildViewById(rootView, id);
      if (txtProgress == null) {
        break missingId;
      }

      id = R.id.txtServiceInfo;
      TextView txtServiceInfo = ViewBindings.findChildViewById(rootView, id);
      if (txtServiceInfo == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded. This cast to LinearLayout produces the view that
      // getRoot later returns.
      return new ActivityDigitalOnboardingBinding((LinearLayout) rootView, btnSave,
          imgEditAddressDetails, imgEditProfile, imgNotActivated, imgProfileImage,
          binding_landingLayout, llBottomView, llLandingPage, llShopDetails, llVerifedItems,
          parentLayout, personalDetailsLayout, progressBar, rlTop, serviceInfoLayout,
          binding_toolbar, txtAddressDetails, txtEmail, txtEnterDetails, txtName, txtProgress,
          txtServiceInfo);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in id/btnSave,
    // for example, rather than a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Failing here means callers never receive a binding with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

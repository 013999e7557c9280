/*
 * Binds the views of the activity_insurance_attach_report layout to typed fields. Either inflate
 * overload inflates the layout and sends its root to bind, or bind is called directly on a root
 * inflated elsewhere. bind looks up nineteen child views by id in field order and throws at the
 * first one that is absent, naming its id. Every field of a built instance is therefore non-null.
 * The class stores only these references and keeps no other state.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.CheckBox;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityInsuranceAttachReportBinding implements ViewBinding {
  /**
   * Top view of the layout. bind casts it to RelativeLayout, so a root of another type fails with
   * a ClassCastException.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnSubmit;

  /**
   * A CardView from the androidx cardview library, so the layout must use that same class for this
   * id.
   */
  @NonNull
  public final CardView cardPolicyHolderDetails;

  @NonNull
  public final CheckBox checkPolicy;

  @NonNull
  public final LinearLayout formLayout;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final ImageView imgNextDate;

  @NonNull
  public final ImageView imgPrevious;

  /**
   * Typed as a RelativeLayout, the same type bind looks it up as, so only RelativeLayout methods
   * are available on it.
   */
  @NonNull
  public final RelativeLayout llDates;

  @NonNull
  public final LinearLayout llPlanDetail;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final LinearLayout previousLayout;

  /**
   * Only found here, with no adapter or layout manager set. Whatever uses it has to supply both
   * before it shows anything.
   */
  @NonNull
  public final RecyclerView recyclerViewItems;

  @NonNull
  public final RelativeLayout rlForm;

  @NonNull
  public final RelativeLayout rlRenewParent;

  @NonNull
  public final TextView txtNextDate;

  @NonNull
  public final TextView txtPreviousDate;

  @NonNull
  public final TextView txtRenewPolicy;

  @NonNull
  public final TextView txtTodayDate;

  /**
   * Typed as a plain View, so this lookup succeeds whatever widget class carries the id.
   */
  @NonNull
  public final View viewSeperator;

  /**
   * Private, so bind is the only caller. bind reaches this constructor only after each of its
   * nineteen null checks has passed.
   */
  private ActivityInsuranceAttachReportBinding(@NonNull RelativeLayout rootView,
      @NonNull Button btnSubmit, @NonNull CardView cardPolicyHolderDetails,
      @NonNull CheckBox checkPolicy, @NonNull LinearLayout formLayout, @NonNull ImageView imgClose,
      @NonNull ImageView imgNextDate, @NonNull ImageView imgPrevious,
      @NonNull RelativeLayout llDates, @NonNull LinearLayout llPlanDetail,
      @NonNull LinearLayout nextLayout, @NonNull LinearLayout previousLayout,
      @NonNull RecyclerView recyclerViewItems, @NonNull RelativeLayout rlForm,
      @NonNull RelativeLayout rlRenewParent, @NonNull TextView txtNextDate,
      @NonNull TextView txtPreviousDate, @NonNull TextView txtRenewPolicy,
      @NonNull TextView txtTodayDate, @NonNull View viewSeperator) {
    this.rootView = rootView;
    this.btnSubmit = btnSubmit;
    this.cardPolicyHolderDetails = cardPolicyHolderDetails;
    this.checkPolicy = checkPolicy;
    this.formLayout = formLayout;
    this.imgClose = imgClose;
    this.imgNextDate = imgNextDate;
    this.imgPrevious = imgPrevious;
    this.llDates = llDates;
    this.llPlanDetail = llPlanDetail;
    this.nextLayout = nextLayout;
    this.previousLayout = previousLayout;
    this.recyclerViewItems = recyclerViewItems;
    this.rlForm = rlForm;
    this.rlRenewParent = rlRenewParent;
    this.txtNextDate = txtNextDate;
    this.txtPreviousDate = txtPreviousDate;
    this.txtRenewPolicy = txtRenewPolicy;
    this.txtTodayDate = txtTodayDate;
    this.viewSeperator = viewSeperator;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the RelativeLayout that bind received, as the ViewBinding interface requires.
    return rootView;
  }

  @NonNull
  public static ActivityInsuranceAttachReportBinding inflate(@NonNull LayoutInflater inflater) {
    // No parent means no parent LayoutParams and no attaching; the caller places getRoot() itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityInsuranceAttachReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent only supplies LayoutParams here. Attaching is done below by hand, because
    // inflating with attach set to true would return the parent rather than the layout's root.
    View root = inflater.inflate(R.layout.activity_insurance_attach_report, parent, false);
    if (attachToParent) {
      // attachToParent set to true with a null parent throws a NullPointerException at this call.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityInsuranceAttachReportBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be named in the exception below.
    int id;
    // A failed lookup breaks out of the labeled block with id set to the id that failed, and
    // control goes to the throw below. A complete set returns from inside the block.
    missingId: {
      // Checks run in field order and stop at the first miss. If recyclerViewItems and
      // txtTodayDate are both missing, only recyclerViewItems is reported.
      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.cardPolicyHolderDetails;
      CardView cardPolicyHolderDetails = ViewBindings.findChildViewById(rootView, id);
      if (cardPolicyHolderDetails == null) {
        break missingId;
      }

      id = R.id.checkPolicy;
      CheckBox checkPolicy = ViewBindings.findChildViewById(rootView, id);
      if (checkPolicy == null) {
        break missingId;
      }

      id = R.id.formLayout;
      LinearLayout formLayout = ViewBindings.findChildViewById(rootView, id);
      if (formLayout == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.imgNextDate;
      ImageView imgNextDate = ViewBindings.findChildViewById(rootView, id);
      if (imgNextDate == null) {
        break missingId;
      }

      id = R.id.imgPrevious;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.llDates;
      RelativeLayout llDates = ViewBindings.findChildViewById(rootView, id);
      if (llDates == null) {
        break missingId;
      }

      id = R.id.llPlanDetail;
      LinearLayout llPlanDetail = ViewBindings.findChildViewById(rootView, id);
      if (llPlanDetail == null) {
        break missingId;
      }

      id = R.id.nextLayout;
      LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.previousLayout;
      LinearLayout previousLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousLayout == null) {
        break missingId;
      }

      id = R.id.recyclerViewItems;
      RecyclerView recyclerViewItems = ViewBindings.findChildViewById(rootView, id);
      if (recyclerViewItems == null) {
        break missingId;
      }

      id = R.id.rlForm;
      RelativeLayout rlForm = ViewBindings.findChildViewById(rootView, id);
      if (rlForm == null) {
        break missingId;
      }

      id = R.id.rlRenewParent;
      RelativeLayout rlRenewParent = ViewBindings.findChildViewById(rootView, id);
      if (rlRenewParent == null) {
        break missingId;
      }

      id = R.id.txtNextDate;
      TextView txtNextDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNextDate == null) {
        break missingId;
      }

      id = R.id.txtPreviousDate;
      TextView txtPreviousDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviousDate == null) {
        break missingId;
      }

      id = R.id.txtRenewPolicy;
      TextView txtRenewPolicy = ViewBindings.findChildViewById(rootView, id);
      if (txtRenewPolicy == null) {
        break missingId;
      }

      id = R.id.txtTodayDate;
      TextView txtTodayDate = ViewBindings.findChildViewById(rootView, id);
      if (txtTodayDate == null) {
        break missingId;
      }

      id = R.id.viewSeperator;
      View viewSeperator = ViewBindings.findChildViewById(rootView, id);
      if (viewSeperator == null) {
        break missingId;
      }

      // The child lookups do not check the root, so this cast is where a root that is not a
      // RelativeLayout fails.
      return new ActivityInsuranceAttachReportBinding((RelativeLayout) rootView, btnSubmit,
          cardPolicyHolderDetails, checkPolicy, formLayout, imgClose, imgNextDate, imgPrevious,
          llDates, llPlanDetail, nextLayout, previousLayout, recyclerViewItems, rlForm, rlRenewParent,
          txtNextDate, txtPreviousDate, txtRenewPolicy, txtTodayDate, viewSeperator);
    }
    // Turns the int id back into its package:id/name form, so a missing viewSeperator gives a
    // message ending in id/viewSeperator.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

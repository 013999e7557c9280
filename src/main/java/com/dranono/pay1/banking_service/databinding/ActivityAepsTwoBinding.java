/*
 * Binds the 32 identified views of the activity_aeps_two layout, under a FrameLayout root, to
 * typed public fields. inflate builds the view tree from the layout and passes it to bind, and
 * bind can also be given a tree inflated elsewhere. bind checks each id in a fixed order and keeps
 * every found view in a local. Only after all 32 are found does it call the private constructor to
 * store them. A missing id stops the run and throws an exception carrying that id's resource name.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.Spinner;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

public final class ActivityAepsTwoBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the view it receives to FrameLayout, so the layout's outermost
   * element has to be a FrameLayout or a subclass of it.
   */
  @NonNull
  private final FrameLayout rootView;

  /**
   * The three aadharNumber fields and the four virtualId fields are separate EditText views, each
   * bound on its own. The binding neither joins nor checks their text.
   */
  @NonNull
  public final EditText aadharNumber1;

  @NonNull
  public final EditText aadharNumber2;

  @NonNull
  public final EditText aadharNumber3;

  /**
   * amountTL, ilFarmer and ilVillage are TextInputLayout views from the Material Components
   * library, so the layout must use that class or a subclass for these ids, or the cast in bind
   * fails.
   */
  @NonNull
  public final TextInputLayout amountTL;

  /**
   * Typed as plain View, matching the uncast lookup in bind, so any view class under this id is
   * accepted.
   */
  @NonNull
  public final View background;

  @NonNull
  public final Button btnProceed;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final EditText edtFarmerName;

  @NonNull
  public final EditText edtVillage;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView heading;

  @NonNull
  public final ImageView iconImageView;

  @NonNull
  public final TextInputLayout ilFarmer;

  @NonNull
  public final TextInputLayout ilVillage;

  @NonNull
  public final TextView messageTextView;

  @NonNull
  public final TextView orText;

  @NonNull
  public final LinearLayout popUpContainer;

  @NonNull
  public final RadioButton rbConventioanl;

  @NonNull
  public final RadioButton rbSorted;

  @NonNull
  public final RadioGroup rgBaif;

  @NonNull
  public final TextView selectBank;

  @NonNull
  public final RelativeLayout slidingPanel;

  @NonNull
  public final Spinner spinnerPaymentOptions;

  @NonNull
  public final EditText txtAmount;

  @NonNull
  public final EditText txtMobile;

  @NonNull
  public final TextView txtSemen;

  @NonNull
  public final LinearLayout vidContainer;

  @NonNull
  public final TextView vidText;

  @NonNull
  public final EditText virtualId1;

  @NonNull
  public final EditText virtualId2;

  @NonNull
  public final EditText virtualId3;

  @NonNull
  public final EditText virtualId4;

  /**
   * Takes the root followed by the 32 views in the same order bind looks them up. Keep that order
   * exact: many neighbouring parameters share a type, so a swap would still compile but bind the
   * wrong views.
   */
  private ActivityAepsTwoBinding(@NonNull FrameLayout rootView, @NonNull EditText aadharNumber1,
      @NonNull EditText aadharNumber2, @NonNull EditText aadharNumber3,
      @NonNull TextInputLayout amountTL, @NonNull View background, @NonNull Button btnProceed,
      @NonNull LinearLayout container, @NonNull EditText edtFarmerName, @NonNull EditText edtVillage,
      @NonNull TextView header, @NonNull TextView heading, @NonNull ImageView iconImageView,
      @NonNull TextInputLayout ilFarmer, @NonNull TextInputLayout ilVillage,
      @NonNull TextView messageTextView, @NonNull TextView orText,
      @NonNull LinearLayout popUpContainer, @NonNull RadioButton rbConventioanl,
      @NonNull RadioButton rbSorted, @NonNull RadioGroup rgBaif, @NonNull TextView selectBank,
      @NonNull RelativeLayout slidingPanel, @NonNull Spinner spinnerPaymentOptions,
      @NonNull EditText txtAmount, @NonNull EditText txtMobile, @NonNull TextView txtSemen,
      @NonNull LinearLayout vidContainer, @NonNull TextView vidText, @NonNull EditText virtualId1,
      @NonNull EditText virtualId2, @NonNull EditText virtualId3, @NonNull EditText virtualId4) {
    this.rootView = rootView;
    this.aadharNumber1 = aadharNumber1;
    this.aadharNumber2 = aadharNumber2;
    this.aadharNumber3 = aadharNumber3;
    this.amountTL = amountTL;
    this.background = background;
    this.btnProceed = btnProceed;
    this.container = container;
    this.edtFarmerName = edtFarmerName;
    this.edtVillage = edtVillage;
    this.header = header;
    this.heading = heading;
    this.iconImageView = iconImageView;
    this.ilFarmer = ilFarmer;
    this.ilVillage = ilVillage;
    this.messageTextView = messageTextView;
    this.orText = orText;
    this.popUpContainer = popUpContainer;
    this.rbConventioanl = rbConventioanl;
    this.rbSorted = rbSorted;
    this.rgBaif = rgBaif;
    this.selectBank = selectBank;
    this.slidingPanel = slidingPanel;
    this.spinnerPaymentOptions = spinnerPaymentOptions;
    this.txtAmount = txtAmount;
    this.txtMobile = txtMobile;
    this.txtSemen = txtSemen;
    this.vidContainer = vidContainer;
    this.vidText = vidText;
    this.virtualId1 = virtualId1;
    this.virtualId2 = virtualId2;
    this.virtualId3 = virtualId3;
    this.virtualId4 = virtualId4;
  }

  /**
   * Callers show the layout by adding or setting this view, since inflate(inflater) leaves the
   * tree attached nowhere.
   */
  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and false, so the tree is created detached and its root gets no layout
   * params from a parent.
   */
  @NonNull
  public static ActivityAepsTwoBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityAepsTwoBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent only supplies layout params here. Attachment is left to the addView call below so
    // that it happens at most once.
    View root = inflater.inflate(R.layout.activity_aeps_two, parent, false);
    // With attachToParent true, a null parent would make addView throw NullPointerException, so
    // callers that attach must pass a parent.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityAepsTwoBinding bind(@NonNull View rootView) {
    // Updated before every lookup so that, when a break leaves the block, it still holds the id
    // that came back null.
    int id;
    // Every null lookup breaks to the single error path after this block. If both amountTL and
    // txtMobile were absent, the fourth lookup breaks first and only amountTL is named.
    missingId: {
      id = R.id.aadharNumber1;
      EditText aadharNumber1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (aadharNumber1 == null) {
        break missingId;
      }

      id = R.id.aadharNumber2;
      EditText aadharNumber2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (aadharNumber2 == null) {
        break missingId;
      }

      id = R.id.aadharNumber3;
      EditText aadharNumber3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (aadharNumber3 == null) {
        break missingId;
      }

      id = R.id.amountTL;
      TextInputLayout amountTL = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (amountTL == null) {
        break missingId;
      }

      id = R.id.background;
      // No cast is applied, so background matches any View; only its presence is checked.
      View background = ViewBindings.findChildViewById(rootView, id);
      if (background == null) {
        break missingId;
      }

      id = R.id.btnProceed;
      Button btnProceed = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnProceed == null) {
        break missingId;
      }

      id = R.id.container;
      // The null test does not check the type. A view of another class under this id throws
      // ClassCastException here, not the missing-view exception.
      LinearLayout container = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.edtFarmerName;
      EditText edtFarmerName = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtFarmerName == null) {
        break missingId;
      }

      id = R.id.edtVillage;
      EditText edtVillage = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (edtVillage == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.heading;
      TextView heading = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (heading == null) {
        break missingId;
      }

      id = R.id.iconImageView;
      ImageView iconImageView = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (iconImageView == null) {
        break missingId;
      }

      id = R.id.ilFarmer;
      TextInputLayout ilFarmer = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilFarmer == null) {
        break missingId;
      }

      id = R.id.ilVillage;
      TextInputLayout ilVillage = (TextInputLayout) ViewBindings.findChildViewById(rootView, id);
      if (ilVillage == null) {
        break missingId;
      }

      id = R.id.messageTextView;
      TextView messageTextView = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (messageTextView == null) {
        break missingId;
      }

      id = R.id.orText;
      TextView orText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (orText == null) {
        break missingId;
      }

      id = R.id.popUpContainer;
      LinearLayout popUpContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (popUpContainer == null) {
        break missingId;
      }

      id = R.id.rbConventioanl;
      RadioButton rbConventioanl = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbConventioanl == null) {
        break missingId;
      }

      id = R.id.rbSorted;
      RadioButton rbSorted = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rbSorted == null) {
        break missingId;
      }

      id = R.id.rgBaif;
      RadioGroup rgBaif = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (rgBaif == null) {
        break missingId;
      }

      id = R.id.selectBank;
      TextView selectBank = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (selectBank == null) {
        break missingId;
      }

      id = R.id.slidingPanel;
      RelativeLayout slidingPanel = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (slidingPanel == null) {
        break missingId;
      }

      id = R.id.spinnerPaymentOptions;
      Spinner spinnerPaymentOptions = (Spinner) ViewBindings.findChildViewById(rootView, id);
      if (spinnerPaymentOptions == null) {
        break missingId;
      }

      id = R.id.txtAmount;
      EditText txtAmount = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.txtMobile;
      EditText txtMobile = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (txtMobile == null) {
        break missingId;
      }

      id = R.id.txtSemen;
      TextView txtSemen = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSemen == null) {
        break missingId;
      }

      id = R.id.vidContainer;
      LinearLayout vidContainer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (vidContainer == null) {
        break missingId;
      }

      // The layout id is vid_text while the field and local are vidText, so a search for one name
      // will not find the other.
      id = R.id.vid_text;
      TextView vidText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (vidText == null) {
        break missingId;
      }

      // The four virtualId lookups come last, so a layout lacking them passes every earlier check
      // before failing on virtualId1.
      id = R.id.virtualId1;
      EditText virtualId1 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (virtualId1 == null) {
        break missingId;
      }

      id = R.id.virtualId2;
      EditText virtualId2 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (virtualId2 == null) {
        break missingId;
      }

      id = R.id.virtualId3;
      EditText virtualId3 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (virtualId3 == null) {
        break missingId;
      }

      id = R.id.virtualId4;
      EditText virtualId4 = (EditText) ViewBindings.findChildViewById(rootView, id);
      if (virtualId4 == null) {
        break missingId;
      }

      // Reached only when all 32 locals are non-null. The root is cast here, after the child
      // checks, so a root of the wrong type is reported only once every child id has been found.
      return new ActivityAepsTwoBinding((FrameLayout) rootView, aadharNumber1, aadharNumber2,
          aadharNumber3, amountTL, background, btnProceed, container, edtFarmerName, edtVillage,
          header, heading, iconImageView, ilFarmer, ilVillage, messageTextView, orText,
          popUpContainer, rbConventioanl, rbSorted, rgBaif, selectBank, slidingPanel,
          spinnerPaymentOptions, txtAmount, txtMobile, txtSemen, vidContainer, vidText, virtualId1,
          virtualId2, virtualId3, virtualId4);
    }
    // getResourceName yields a name like package:id/entry for the id left by the break. It is
    // appended to a fixed prefix and thrown as NullPointerException, the only failure bind raises
    // for a missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

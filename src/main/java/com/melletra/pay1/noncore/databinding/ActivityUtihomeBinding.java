/*
 * Binds the UTI home layout, exposing the btnContinue button, the radio groups rdoGroupPanCard and
 * rdoGroupUti, four radio buttons, textView25 and view15. inflate builds R.layout.activity_utihome
 * and passes the root to bind. bind looks up all nine views by ID and calls the private
 * constructor with the root cast to ConstraintLayout. Radio buttons and groups are each looked up
 * on their own under the root, so the fields do not record which button sits in which group. A
 * missing view aborts binding with a NullPointerException that names its ID.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ActivityUtihomeBinding implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnContinue;

  @NonNull
  public final RadioButton rdoAssistanceService;

  @NonNull
  public final RadioButton rdoBothPanAndEPan;

  @NonNull
  public final RadioButton rdoEPanOnly;

  @NonNull
  public final RadioGroup rdoGroupPanCard;

  @NonNull
  public final RadioGroup rdoGroupUti;

  @NonNull
  public final RadioButton rdoLogInUTI;

  @NonNull
  public final TextView textView25;

  @NonNull
  public final View view15;

  /**
   * Private; bind is the only caller and passes nine views it has already checked for null.
   */
  private ActivityUtihomeBinding(@NonNull ConstraintLayout rootView, @NonNull Button btnContinue,
      @NonNull RadioButton rdoAssistanceService, @NonNull RadioButton rdoBothPanAndEPan,
      @NonNull RadioButton rdoEPanOnly, @NonNull RadioGroup rdoGroupPanCard,
      @NonNull RadioGroup rdoGroupUti, @NonNull RadioButton rdoLogInUTI,
      @NonNull TextView textView25, @NonNull View view15) {
    this.rootView = rootView;
    this.btnContinue = btnContinue;
    this.rdoAssistanceService = rdoAssistanceService;
    this.rdoBothPanAndEPan = rdoBothPanAndEPan;
    this.rdoEPanOnly = rdoEPanOnly;
    this.rdoGroupPanCard = rdoGroupPanCard;
    this.rdoGroupUti = rdoGroupUti;
    this.rdoLogInUTI = rdoLogInUTI;
    this.textView25 = textView25;
    this.view15 = view15;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUtihomeBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent, so the root is inflated without a container's layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUtihomeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_utihome, parent, false);
    // parent must be non-null here; attachment is done by addView instead of by the inflater.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityUtihomeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the exception below.
    int id;
    // IDs are tried in the order btnContinue, rdoAssistanceService, rdoBothPanAndEPan,
    // rdoEPanOnly, rdoGroupPanCard, rdoGroupUti, rdoLogInUTI, textView25, view15. id always holds
    // the one being tried, so only the first missing view in this order is reported.
    missingId: {
      id = R.id.btnContinue;
      Button btnContinue = ViewBindings.findChildViewById(rootView, id);
      if (btnContinue == null) {
        break missingId;
      }

      id = R.id.rdoAssistanceService;
      RadioButton rdoAssistanceService = ViewBindings.findChildViewById(rootView, id);
      if (rdoAssistanceService == null) {
        break missingId;
      }

      id = R.id.rdoBothPanAndEPan;
      RadioButton rdoBothPanAndEPan = ViewBindings.findChildViewById(rootView, id);
      if (rdoBothPanAndEPan == null) {
        break missingId;
      }

      id = R.id.rdoEPanOnly;
      RadioButton rdoEPanOnly = ViewBindings.findChildViewById(rootView, id);
      if (rdoEPanOnly == null) {
        break missingId;
      }

      id = R.id.rdoGroupPanCard;
      RadioGroup rdoGroupPanCard = ViewBindings.findChildViewById(rootView, id);
      if (rdoGroupPanCard == null) {
        break missingId;
      }

      id = R.id.rdoGroupUti;
      RadioGroup rdoGroupUti = ViewBindings.findChildViewById(rootView, id);
      if (rdoGroupUti == null) {
        break missingId;
      }

      id = R.id.rdoLogInUTI;
      RadioButton rdoLogInUTI = ViewBindings.findChildViewById(rootView, id);
      if (rdoLogInUTI == null) {
        break missingId;
      }

      id = R.id.textView25;
      TextView textView25 = ViewBindings.findChildViewById(rootView, id);
      if (textView25 == null) {
        break missingId;
      }

      id = R.id.view15;
      View view15 = ViewBindings.findChildViewById(rootView, id);
      if (view15 == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; a root that is not a ConstraintLayout throws
      // ClassCastException at this cast.
      return new ActivityUtihomeBinding((ConstraintLayout) rootView, btnContinue,
          rdoAssistanceService, rdoBothPanAndEPan, rdoEPanOnly, rdoGroupPanCard, rdoGroupUti,
          rdoLogInUTI, textView25, view15);
    }
    // getResourceName turns the recorded integer ID into a readable name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

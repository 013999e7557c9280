/*
 * Binds the six required child views of the loan_editable_seekbar layout to typed fields. inflate
 * creates the layout and passes its top view to bind. bind checks each ID in turn and either
 * builds the binding or throws with the name of the first missing view.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.utility.ESB_EditText;

public final class LoanEditableSeekbarBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  /**
   * Typed as the app's own ESB_EditText, so the view with this ID in the layout must be that class
   * or bind's cast fails.
   */
  @NonNull
  public final ESB_EditText esbEditText;

  @NonNull
  public final SeekBar esbSeekBar;

  @NonNull
  public final TextView esbTitle;

  @NonNull
  public final LinearLayout seekBarLayout;

  @NonNull
  public final TextView textMax;

  @NonNull
  public final TextView textMin;

  private LoanEditableSeekbarBinding(@NonNull RelativeLayout rootView,
      @NonNull ESB_EditText esbEditText, @NonNull SeekBar esbSeekBar, @NonNull TextView esbTitle,
      @NonNull LinearLayout seekBarLayout, @NonNull TextView textMax, @NonNull TextView textMin) {
    this.rootView = rootView;
    this.esbEditText = esbEditText;
    this.esbSeekBar = esbSeekBar;
    this.esbTitle = esbTitle;
    this.seekBarLayout = seekBarLayout;
    this.textMax = textMax;
    this.textMin = textMin;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static LoanEditableSeekbarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LoanEditableSeekbarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is used only for LayoutParams here. It is attached separately below, and
    // attachToParent true needs a non-null parent.
    View root = inflater.inflate(R.layout.loan_editable_seekbar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LoanEditableSeekbarBinding bind(@NonNull View rootView) {
    // id keeps the view being looked up, so a missing one can be reported by name.
    int id;
    missingId: {
      id = R.id.esbEditText;
      // A null result stops the lookups. A view with this ID but of another type throws
      // ClassCastException at this cast.
      ESB_EditText esbEditText = (ESB_EditText) ViewBindings.findChildViewById(rootView, id);
      if (esbEditText == null) {
        break missingId;
      }

      id = R.id.esbSeekBar;
      SeekBar esbSeekBar = (SeekBar) ViewBindings.findChildViewById(rootView, id);
      if (esbSeekBar == null) {
        break missingId;
      }

      id = R.id.esbTitle;
      TextView esbTitle = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (esbTitle == null) {
        break missingId;
      }

      id = R.id.seekBarLayout;
      LinearLayout seekBarLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (seekBarLayout == null) {
        break missingId;
      }

      id = R.id.textMax;
      TextView textMax = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMax == null) {
        break missingId;
      }

      id = R.id.textMin;
      TextView textMin = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (textMin == null) {
        break missingId;
      }

      // Reached only when all six views were found. The top view must be a RelativeLayout for this
      // cast to succeed.
      return new LoanEditableSeekbarBinding((RelativeLayout) rootView, esbEditText, esbSeekBar,
          esbTitle, seekBarLayout, textMax, textMin);
    }
    // id holds whichever lookup failed first. If textMax is missing, for instance, the message
    // names textMax, and textMin is never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Holds typed references to the root LinearLayout and four child views of the
 * activity_new_complaint layout. The inflate overloads build the view tree from that layout and
 * pass its root to bind. bind finds each child by resource id and creates the binding only when
 * all four exist. Callers read the public fields instead of looking views up again, and use
 * getRoot as the view to display.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.Spinner;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityNewComplaintBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText problemRemark;

  @NonNull
  public final AppCompatButton raiseComplaint;

  @NonNull
  public final Spinner spinComplaintReasons;

  @NonNull
  public final ImageView uploadAttachment;

  private ActivityNewComplaintBinding(@NonNull LinearLayout rootView,
      @NonNull EditText problemRemark, @NonNull AppCompatButton raiseComplaint,
      @NonNull Spinner spinComplaintReasons, @NonNull ImageView uploadAttachment) {
    this.rootView = rootView;
    this.problemRemark = problemRemark;
    this.raiseComplaint = raiseComplaint;
    this.spinComplaintReasons = spinComplaintReasons;
    this.uploadAttachment = uploadAttachment;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityNewComplaintBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityNewComplaintBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed only so the inflater can derive layout params. Attaching happens below,
    // so attachToParent true with a null parent throws NullPointerException there.
    View root = inflater.inflate(R.layout.activity_new_complaint, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityNewComplaintBinding bind(@NonNull View rootView) {
    int id;
    // id is set before each search, so a break leaves it holding the first absent view; if the
    // spinner and the image are both missing, the error names spinComplaintReasons.
    missingId: {
      id = R.id.problemRemark;
      EditText problemRemark = ViewBindings.findChildViewById(rootView, id);
      if (problemRemark == null) {
        break missingId;
      }

      id = R.id.raiseComplaint;
      AppCompatButton raiseComplaint = ViewBindings.findChildViewById(rootView, id);
      if (raiseComplaint == null) {
        break missingId;
      }

      id = R.id.spinComplaintReasons;
      Spinner spinComplaintReasons = ViewBindings.findChildViewById(rootView, id);
      if (spinComplaintReasons == null) {
        break missingId;
      }

      id = R.id.uploadAttachment;
      ImageView uploadAttachment = ViewBindings.findChildViewById(rootView, id);
      if (uploadAttachment == null) {
        break missingId;
      }

      // Throws ClassCastException if the layout root is not a LinearLayout.
      return new ActivityNewComplaintBinding((LinearLayout) rootView, problemRemark,
          raiseComplaint, spinComplaintReasons, uploadAttachment);
    }
    // Converts the numeric id to its resource name so the message identifies the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

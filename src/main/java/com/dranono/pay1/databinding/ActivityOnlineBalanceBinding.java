/*
 * Binds the activity_online_balance layout: an EditText, a Button and two TextViews under a
 * LinearLayout root. inflate builds the tree, and bind fetches the four children by id in field
 * order. The binding is built only if all four are found; otherwise bind throws a
 * NullPointerException with the missing id's name.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityOnlineBalanceBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final EditText editTopUp;

  @NonNull
  public final Button mBtnTopUp;

  @NonNull
  public final TextView textInfo;

  /**
   * Filled from the view with id textOTA_fee, not textOTAFee; the field name does not match the
   * layout id.
   */
  @NonNull
  public final TextView textOTAFee;

  private ActivityOnlineBalanceBinding(@NonNull LinearLayout rootView,
      @NonNull EditText editTopUp, @NonNull Button mBtnTopUp, @NonNull TextView textInfo,
      @NonNull TextView textOTAFee) {
    this.rootView = rootView;
    this.editTopUp = editTopUp;
    this.mBtnTopUp = mBtnTopUp;
    this.textInfo = textInfo;
    this.textOTAFee = textOTAFee;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityOnlineBalanceBinding inflate(@NonNull LayoutInflater inflater) {
    // Returns a detached root, since no parent is given.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityOnlineBalanceBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToParent is handled below, so true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_online_balance, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityOnlineBalanceBinding bind(@NonNull View rootView) {
    int id;
    // id is updated before each search so the thrown message names the first view not found, such
    // as editTopUp when the layout lacks it.
    missingId: {
      id = R.id.editTopUp;
      EditText editTopUp = ViewBindings.findChildViewById(rootView, id);
      if (editTopUp == null) {
        break missingId;
      }

      id = R.id.mBtnTopUp;
      Button mBtnTopUp = ViewBindings.findChildViewById(rootView, id);
      if (mBtnTopUp == null) {
        break missingId;
      }

      id = R.id.textInfo;
      TextView textInfo = ViewBindings.findChildViewById(rootView, id);
      if (textInfo == null) {
        break missingId;
      }

      id = R.id.textOTA_fee;
      TextView textOTAFee = ViewBindings.findChildViewById(rootView, id);
      if (textOTAFee == null) {
        break missingId;
      }

      // Throws ClassCastException if the root is not a LinearLayout.
      return new ActivityOnlineBalanceBinding((LinearLayout) rootView, editTopUp, mBtnTopUp,
          textInfo, textOTAFee);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

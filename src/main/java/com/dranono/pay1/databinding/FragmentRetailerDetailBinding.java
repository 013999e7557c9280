/*
 * Gives typed access to the views of the retailer detail layout, whose root is a RelativeLayout.
 * inflate builds R.layout.fragment_retailer_detail and passes the new root to bind, which can also
 * be called on a root that is already inflated. bind resolves fifteen child views by ID in a fixed
 * order and throws on the first one missing, naming it by resource name. Each field of a built
 * binding is therefore non-null, and the class holds no state beyond these view references.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class FragmentRetailerDetailBinding implements ViewBinding {
  /**
   * Returned by getRoot. bind casts the given root to RelativeLayout, so the layout's top-level
   * element must be one.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final EditText alternateNumber;

  @NonNull
  public final EditText email;

  @NonNull
  public final TextView mobileNumber;

  @NonNull
  public final TextView percentage;

  @NonNull
  public final ImageView profilePic;

  /**
   * Declared as a plain View, so callers that need methods of a subclass must cast it themselves.
   */
  @NonNull
  public final View profileSeekBar;

  @NonNull
  public final ConstraintLayout profileSeekBarContainer;

  @NonNull
  public final ImageView retailerGraphics;

  @NonNull
  public final EditText retailerName;

  @NonNull
  public final CardView retailerProfileDetailsCard;

  /**
   * Bound as a TextView even though upload is a Button. Any click handling must be set on it
   * through the View API.
   */
  @NonNull
  public final TextView submit;

  @NonNull
  public final TextView text1;

  @NonNull
  public final TextView text2;

  @NonNull
  public final TextView textView3;

  @NonNull
  public final Button upload;

  /**
   * Private, so instances exist only after bind has found all fifteen views. Arguments are stored
   * unchanged.
   */
  private FragmentRetailerDetailBinding(@NonNull RelativeLayout rootView,
      @NonNull EditText alternateNumber, @NonNull EditText email, @NonNull TextView mobileNumber,
      @NonNull TextView percentage, @NonNull ImageView profilePic, @NonNull View profileSeekBar,
      @NonNull ConstraintLayout profileSeekBarContainer, @NonNull ImageView retailerGraphics,
      @NonNull EditText retailerName, @NonNull CardView retailerProfileDetailsCard,
      @NonNull TextView submit, @NonNull TextView text1, @NonNull TextView text2,
      @NonNull TextView textView3, @NonNull Button upload) {
    this.rootView = rootView;
    this.alternateNumber = alternateNumber;
    this.email = email;
    this.mobileNumber = mobileNumber;
    this.percentage = percentage;
    this.profilePic = profilePic;
    this.profileSeekBar = profileSeekBar;
    this.profileSeekBarContainer = profileSeekBarContainer;
    this.retailerGraphics = retailerGraphics;
    this.retailerName = retailerName;
    this.retailerProfileDetailsCard = retailerProfileDetailsCard;
    this.submit = submit;
    this.text1 = text1;
    this.text2 = text2;
    this.textView3 = textView3;
    this.upload = upload;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentRetailerDetailBinding inflate(@NonNull LayoutInflater inflater) {
    // Delegates with no parent and no attaching, so the root is returned detached and without
    // parent-built LayoutParams.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentRetailerDetailBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is left to the addView call below, while passing parent lets the inflater build
    // LayoutParams for the root. When attachToParent is true, parent must be non-null.
    View root = inflater.inflate(R.layout.fragment_retailer_detail, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentRetailerDetailBinding bind(@NonNull View rootView) {
    // Leaves the block with the ID of the first missing view.
    int id;
    missingId: {
      id = R.id.alternateNumber;
      // Before each lookup, id is set to the ID being searched, so on break it still names the
      // missing view. If profilePic is absent, four views are found first, the message names
      // R.id.profilePic, and the ten later lookups never run.
      EditText alternateNumber = ViewBindings.findChildViewById(rootView, id);
      if (alternateNumber == null) {
        break missingId;
      }

      id = R.id.email;
      EditText email = ViewBindings.findChildViewById(rootView, id);
      if (email == null) {
        break missingId;
      }

      id = R.id.mobileNumber;
      TextView mobileNumber = ViewBindings.findChildViewById(rootView, id);
      if (mobileNumber == null) {
        break missingId;
      }

      id = R.id.percentage;
      TextView percentage = ViewBindings.findChildViewById(rootView, id);
      if (percentage == null) {
        break missingId;
      }

      id = R.id.profilePic;
      ImageView profilePic = ViewBindings.findChildViewById(rootView, id);
      if (profilePic == null) {
        break missingId;
      }

      id = R.id.profileSeekBar;
      // Assigned to a View, so this lookup accepts a view of any class with this ID. The other
      // lookups throw ClassCastException when the found view's class does not match.
      View profileSeekBar = ViewBindings.findChildViewById(rootView, id);
      if (profileSeekBar == null) {
        break missingId;
      }

      id = R.id.profileSeekBarContainer;
      ConstraintLayout profileSeekBarContainer = ViewBindings.findChildViewById(rootView, id);
      if (profileSeekBarContainer == null) {
        break missingId;
      }

      id = R.id.retailerGraphics;
      ImageView retailerGraphics = ViewBindings.findChildViewById(rootView, id);
      if (retailerGraphics == null) {
        break missingId;
      }

      id = R.id.retailerName;
      EditText retailerName = ViewBindings.findChildViewById(rootView, id);
      if (retailerName == null) {
        break missingId;
      }

      id = R.id.retailerProfileDetailsCard;
      CardView retailerProfileDetailsCard = ViewBindings.findChildViewById(rootView, id);
      if (retailerProfileDetailsCard == null) {
        break missingId;
      }

      id = R.id.submit;
      TextView submit = ViewBindings.findChildViewById(rootView, id);
      if (submit == null) {
        break missingId;
      }

      id = R.id.text1;
      TextView text1 = ViewBindings.findChildViewById(rootView, id);
      if (text1 == null) {
        break missingId;
      }

      id = R.id.text2;
      TextView text2 = ViewBindings.findChildViewById(rootView, id);
      if (text2 == null) {
        break missingId;
      }

      id = R.id.textView3;
      TextView textView3 = ViewBindings.findChildViewById(rootView, id);
      if (textView3 == null) {
        break missingId;
      }

      id = R.id.upload;
      Button upload = ViewBindings.findChildViewById(rootView, id);
      if (upload == null) {
        break missingId;
      }

      // Reached only after all fifteen lookups returned non-null. The cast throws
      // ClassCastException if rootView is not a RelativeLayout.
      return new FragmentRetailerDetailBinding((RelativeLayout) rootView, alternateNumber, email,
          mobileNumber, percentage, profilePic, profileSeekBar, profileSeekBarContainer,
          retailerGraphics, retailerName, retailerProfileDetailsCard, submit, text1, text2,
          textView3, upload);
    }
    // getResourceName gives the full package:type/entry name of the missing ID and throws
    // Resources.NotFoundException if rootView's resources lack it.
    String missingId = rootView.getResources().getResourceName(id);
    // A layout that lacks a required view therefore fails here, when bind runs, rather than later
    // when a field would be used.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates dialog_aadhar_pic and binds twelve views under its LinearLayout root: a RadioGroup,
 * three RadioButtons, two ImageView and TextView pairs, a header, a save TextView, and an EditText
 * alongside a TextInputLayout. Both inflate overloads finish in bind. bind looks up the ids in the
 * order aadhar through voterCard and throws naming the first one that is absent. Nothing else is
 * stored, so reading a checked option, setting an image or getting typed text goes through these
 * fields to the live views.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class DialogAadharPicBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton aadhar;

  /**
   * Unlike the three RadioButton fields, this is a RadioGroup; its getCheckedRadioButtonId returns
   * -1 while no button in it is checked.
   */
  @NonNull
  public final RadioGroup address;

  @NonNull
  public final RadioButton drivingLicense;

  @NonNull
  public final TextView header;

  @NonNull
  public final ImageView pic1;

  @NonNull
  public final TextView pic1Text;

  @NonNull
  public final ImageView pic2;

  @NonNull
  public final TextView pic2Text;

  /**
   * Typed as TextView, so the layout may place a TextView or any subclass of it, such as Button,
   * under id save without bind failing.
   */
  @NonNull
  public final TextView save;

  /**
   * Found by its own id rather than through textLabel, so bind does not check that the
   * TextInputLayout wraps this EditText; the two fields refer to whatever views carry ids text and
   * textLabel.
   */
  @NonNull
  public final EditText text;

  @NonNull
  public final TextInputLayout textLabel;

  @NonNull
  public final RadioButton voterCard;

  /**
   * Private and unchecked; bind is the only caller and has already rejected every null.
   */
  private DialogAadharPicBinding(@NonNull LinearLayout rootView, @NonNull RadioButton aadhar,
      @NonNull RadioGroup address, @NonNull RadioButton drivingLicense, @NonNull TextView header,
      @NonNull ImageView pic1, @NonNull TextView pic1Text, @NonNull ImageView pic2,
      @NonNull TextView pic2Text, @NonNull TextView save, @NonNull EditText text,
      @NonNull TextInputLayout textLabel, @NonNull RadioButton voterCard) {
    this.rootView = rootView;
    this.aadhar = aadhar;
    this.address = address;
    this.drivingLicense = drivingLicense;
    this.header = header;
    this.pic1 = pic1;
    this.pic1Text = pic1Text;
    this.pic2 = pic2;
    this.pic2Text = pic2Text;
    this.save = save;
    this.text = text;
    this.textLabel = textLabel;
    this.voterCard = voterCard;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * With no parent, the root's layout_ attributes are not applied until the view is added
   * somewhere.
   */
  @NonNull
  public static DialogAadharPicBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogAadharPicBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent, when given, only supplies LayoutParams for the root; attaching is done by the
    // addView below.
    View root = inflater.inflate(R.layout.dialog_aadhar_pic, parent, false);
    // A true flag requires a non-null parent, and the view remains attached even if bind throws
    // afterwards.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogAadharPicBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.aadhar;
      RadioButton aadhar = ViewBindings.findChildViewById(rootView, id);
      if (aadhar == null) {
        break missingId;
      }

      id = R.id.address;
      RadioGroup address = ViewBindings.findChildViewById(rootView, id);
      if (address == null) {
        break missingId;
      }

      id = R.id.drivingLicense;
      RadioButton drivingLicense = ViewBindings.findChildViewById(rootView, id);
      if (drivingLicense == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.pic1;
      ImageView pic1 = ViewBindings.findChildViewById(rootView, id);
      if (pic1 == null) {
        break missingId;
      }

      id = R.id.pic1Text;
      TextView pic1Text = ViewBindings.findChildViewById(rootView, id);
      if (pic1Text == null) {
        break missingId;
      }

      id = R.id.pic2;
      ImageView pic2 = ViewBindings.findChildViewById(rootView, id);
      if (pic2 == null) {
        break missingId;
      }

      id = R.id.pic2Text;
      TextView pic2Text = ViewBindings.findChildViewById(rootView, id);
      if (pic2Text == null) {
        break missingId;
      }

      id = R.id.save;
      TextView save = ViewBindings.findChildViewById(rootView, id);
      if (save == null) {
        break missingId;
      }

      id = R.id.text;
      EditText text = ViewBindings.findChildViewById(rootView, id);
      if (text == null) {
        break missingId;
      }

      id = R.id.textLabel;
      TextInputLayout textLabel = ViewBindings.findChildViewById(rootView, id);
      if (textLabel == null) {
        break missingId;
      }

      id = R.id.voterCard;
      RadioButton voterCard = ViewBindings.findChildViewById(rootView, id);
      if (voterCard == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twelve lookups succeed, so a missing id is
      // reported before a wrong root type.
      return new DialogAadharPicBinding((LinearLayout) rootView, aadhar, address, drivingLicense,
          header, pic1, pic1Text, pic2, pic2Text, save, text, textLabel, voterCard);
    }
    // For example, with pic2 and save both absent, id is pic2 at the break, since pic2 is checked
    // before save, so the message names pic2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

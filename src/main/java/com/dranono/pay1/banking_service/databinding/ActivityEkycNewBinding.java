/*
 * Binds the activity_ekyc_new layout, a RelativeLayout root holding twenty-five views: nine
 * TextViews, six ImageViews, three EditTexts, two TextInputLayouts, two nested containers, a
 * ScrollView, a RecyclerView and a Button. bind resolves every id beneath the root in a fixed
 * order and stops at the first one that is absent, throwing a NullPointerException with that id's
 * resource name. Only a full match reaches the private constructor. Both inflate overloads funnel
 * into bind, so each binding returned has every field non-null and fixed for its lifetime.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

public final class ActivityEkycNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aadharBack;

  @NonNull
  public final TextView aadharFront;

  /**
   * A ConstraintLayout container found by its id. Views nested inside it are still resolved by
   * their own ids below, because the lookup searches the whole subtree under the root.
   */
  @NonNull
  public final ConstraintLayout aadharLayout;

  @NonNull
  public final TextView back;

  /**
   * A second nested container, typed as RelativeLayout. The layout must declare it with a
   * compatible class, or the assignment in bind fails with a ClassCastException.
   */
  @NonNull
  public final RelativeLayout docLayout;

  @NonNull
  public final TextView docName;

  @NonNull
  public final TextView form60text;

  @NonNull
  public final TextView front;

  @NonNull
  public final TextView header;

  @NonNull
  public final TextView header2;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView pic1;

  @NonNull
  public final ImageView pic2;

  @NonNull
  public final ImageView picAadharBack;

  @NonNull
  public final ImageView picAadharFront;

  @NonNull
  public final ImageView picFrom60;

  @NonNull
  public final EditText proffId;

  /**
   * Only the view itself is bound here; it shows nothing until its owner gives it a LayoutManager
   * and an adapter.
   */
  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final EditText retailerAadhar;

  /**
   * Bound separately from the retailerAadhar EditText, so both ids must exist in the layout for
   * bind to succeed, even though they are exposed as separate fields.
   */
  @NonNull
  public final TextInputLayout retailerAadharLayout;

  @NonNull
  public final TextInputLayout retailerNameLayout;

  @NonNull
  public final EditText retailername;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final Button verify;

  /**
   * Private and reached only from bind, with every view already null-checked. Its parameter order
   * must match the call in bind exactly: many parameters share a type, so a swap would still
   * compile but would mix up the fields.
   */
  private ActivityEkycNewBinding(@NonNull RelativeLayout rootView, @NonNull TextView aadharBack,
      @NonNull TextView aadharFront, @NonNull ConstraintLayout aadharLayout,
      @NonNull TextView back, @NonNull RelativeLayout docLayout, @NonNull TextView docName,
      @NonNull TextView form60text, @NonNull TextView front, @NonNull TextView header,
      @NonNull TextView header2, @NonNull TextView labelName, @NonNull ImageView photo,
      @NonNull ImageView pic1, @NonNull ImageView pic2, @NonNull ImageView picAadharBack,
      @NonNull ImageView picAadharFront, @NonNull ImageView picFrom60, @NonNull EditText proffId,
      @NonNull RecyclerView recyclerView, @NonNull EditText retailerAadhar,
      @NonNull TextInputLayout retailerAadharLayout, @NonNull TextInputLayout retailerNameLayout,
      @NonNull EditText retailername, @NonNull ScrollView scrollView, @NonNull Button verify) {
    this.rootView = rootView;
    this.aadharBack = aadharBack;
    this.aadharFront = aadharFront;
    this.aadharLayout = aadharLayout;
    this.back = back;
    this.docLayout = docLayout;
    this.docName = docName;
    this.form60text = form60text;
    this.front = front;
    this.header = header;
    this.header2 = header2;
    this.labelName = labelName;
    this.photo = photo;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.picAadharBack = picAadharBack;
    this.picAadharFront = picAadharFront;
    this.picFrom60 = picFrom60;
    this.proffId = proffId;
    this.recyclerView = recyclerView;
    this.retailerAadhar = retailerAadhar;
    this.retailerAadharLayout = retailerAadharLayout;
    this.retailerNameLayout = retailerNameLayout;
    this.retailername = retailername;
    this.scrollView = scrollView;
    this.verify = verify;
  }

  /**
   * Returns the root stored at construction, the view whose descendants all the other fields point
   * into.
   */
  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityEkycNewBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the root's layout_ attributes are not applied and the view is returned
    // detached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityEkycNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach off so the returned view is the layout root itself, which bind then
    // casts to RelativeLayout. Passing attachToParent as true requires a non-null parent.
    View root = inflater.inflate(R.layout.activity_ekyc_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityEkycNewBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so after a break it names exactly the view that was
    // not found.
    int id;
    missingId: {
      // Checks run in this order and the first miss ends the search: with aadhar_back present but
      // aadhar_front and verify both absent, the message names only aadhar_front.
      id = R.id.aadhar_back;
      TextView aadharBack = ViewBindings.findChildViewById(rootView, id);
      if (aadharBack == null) {
        break missingId;
      }

      id = R.id.aadhar_front;
      TextView aadharFront = ViewBindings.findChildViewById(rootView, id);
      if (aadharFront == null) {
        break missingId;
      }

      id = R.id.aadhar_layout;
      // The generic lookup's result is assigned to a ConstraintLayout variable, so a view of
      // another class under this id throws a ClassCastException here rather than reaching the null
      // check.
      ConstraintLayout aadharLayout = ViewBindings.findChildViewById(rootView, id);
      if (aadharLayout == null) {
        break missingId;
      }

      id = R.id.back;
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.docLayout;
      RelativeLayout docLayout = ViewBindings.findChildViewById(rootView, id);
      if (docLayout == null) {
        break missingId;
      }

      id = R.id.doc_name;
      TextView docName = ViewBindings.findChildViewById(rootView, id);
      if (docName == null) {
        break missingId;
      }

      id = R.id.form60text;
      TextView form60text = ViewBindings.findChildViewById(rootView, id);
      if (form60text == null) {
        break missingId;
      }

      id = R.id.front;
      TextView front = ViewBindings.findChildViewById(rootView, id);
      if (front == null) {
        break missingId;
      }

      id = R.id.header;
      TextView header = ViewBindings.findChildViewById(rootView, id);
      if (header == null) {
        break missingId;
      }

      id = R.id.header2;
      TextView header2 = ViewBindings.findChildViewById(rootView, id);
      if (header2 == null) {
        break missingId;
      }

      id = R.id.label_name;
      TextView labelName = ViewBindings.findChildViewById(rootView, id);
      if (labelName == null) {
        break missingId;
      }

      id = R.id.photo;
      ImageView photo = ViewBindings.findChildViewById(rootView, id);
      if (photo == null) {
        break missingId;
      }

      id = R.id.pic1;
      ImageView pic1 = ViewBindings.findChildViewById(rootView, id);
      if (pic1 == null) {
        break missingId;
      }

      id = R.id.pic2;
      ImageView pic2 = ViewBindings.findChildViewById(rootView, id);
      if (pic2 == null) {
        break missingId;
      }

      id = R.id.picAadharBack;
      ImageView picAadharBack = ViewBindings.findChildViewById(rootView, id);
      if (picAadharBack == null) {
        break missingId;
      }

      id = R.id.picAadharFront;
      ImageView picAadharFront = ViewBindings.findChildViewById(rootView, id);
      if (picAadharFront == null) {
        break missingId;
      }

      id = R.id.picFrom60;
      ImageView picFrom60 = ViewBindings.findChildViewById(rootView, id);
      if (picFrom60 == null) {
        break missingId;
      }

      id = R.id.proff_id;
      EditText proffId = ViewBindings.findChildViewById(rootView, id);
      if (proffId == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.retailerAadhar;
      EditText retailerAadhar = ViewBindings.findChildViewById(rootView, id);
      if (retailerAadhar == null) {
        break missingId;
      }

      id = R.id.retailerAadharLayout;
      TextInputLayout retailerAadharLayout = ViewBindings.findChildViewById(rootView, id);
      if (retailerAadharLayout == null) {
        break missingId;
      }

      id = R.id.retailerNameLayout;
      TextInputLayout retailerNameLayout = ViewBindings.findChildViewById(rootView, id);
      if (retailerNameLayout == null) {
        break missingId;
      }

      id = R.id.retailername;
      EditText retailername = ViewBindings.findChildViewById(rootView, id);
      if (retailername == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.verify;
      Button verify = ViewBindings.findChildViewById(rootView, id);
      if (verify == null) {
        break missingId;
      }

      // Reached only when all twenty-five lookups succeed; the cast to RelativeLayout requires the
      // root passed to bind to be of that type.
      return new ActivityEkycNewBinding((RelativeLayout) rootView, aadharBack, aadharFront,
          aadharLayout, back, docLayout, docName, form60text, front, header, header2, labelName,
          photo, pic1, pic2, picAadharBack, picAadharFront, picFrom60, proffId, recyclerView,
          retailerAadhar, retailerAadharLayout, retailerNameLayout, retailername, scrollView,
          verify);
    }
    // Converts the failing numeric id into its package:type/entry resource name for the message.
    // getResourceName throws Resources.NotFoundException instead if the id has no name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

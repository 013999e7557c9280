/*
 * Wraps the views of the fragment_instant_kyc layout in one object, so callers reach each child
 * through a typed final field instead of repeated lookups. Either inflate overload builds the view
 * tree and hands its root to bind. bind looks up every required child by id in a fixed order, then
 * passes all of them, with the root cast to RelativeLayout, to the private constructor. An
 * instance therefore exists only when all twenty-three children were found; otherwise bind throws
 * before any object is made. The fields are set once and never reassigned, so a binding keeps the
 * same view instances for as long as it is held.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.banking_service.R;

public final class FragmentInstantKycBinding implements ViewBinding {
  /**
   * Kept private and exposed only through getRoot, which returns it as the RelativeLayout type
   * that bind cast it to.
   */
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView back;

  @NonNull
  public final Button btnSubmit;

  @NonNull
  public final LinearLayout docLayout;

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
  public final TextInputLayout inputLayoutShareCode;

  @NonNull
  public final EditText inputShareCode;

  @NonNull
  public final TextView label;

  @NonNull
  public final TextView labelName;

  @NonNull
  public final ImageView photo;

  @NonNull
  public final ImageView pic1;

  @NonNull
  public final ImageView pic2;

  @NonNull
  public final ImageView picFrom60;

  @NonNull
  public final EditText proffId;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final Button redirectBtn;

  @NonNull
  public final TextView textstepKyc1;

  @NonNull
  public final TextView textstepKyc2;

  @NonNull
  public final TextView tvFileName;

  @NonNull
  public final ImageView uploadDoc;

  /**
   * Private, so bind is the only way to build an instance; it stores the views exactly as given
   * without checking them, relying on bind having already rejected every null.
   */
  private FragmentInstantKycBinding(@NonNull RelativeLayout rootView, @NonNull TextView back,
      @NonNull Button btnSubmit, @NonNull LinearLayout docLayout, @NonNull TextView docName,
      @NonNull TextView form60text, @NonNull TextView front, @NonNull TextView header,
      @NonNull TextView header2, @NonNull TextInputLayout inputLayoutShareCode,
      @NonNull EditText inputShareCode, @NonNull TextView label, @NonNull TextView labelName,
      @NonNull ImageView photo, @NonNull ImageView pic1, @NonNull ImageView pic2,
      @NonNull ImageView picFrom60, @NonNull EditText proffId, @NonNull RecyclerView recyclerView,
      @NonNull Button redirectBtn, @NonNull TextView textstepKyc1, @NonNull TextView textstepKyc2,
      @NonNull TextView tvFileName, @NonNull ImageView uploadDoc) {
    this.rootView = rootView;
    this.back = back;
    this.btnSubmit = btnSubmit;
    this.docLayout = docLayout;
    this.docName = docName;
    this.form60text = form60text;
    this.front = front;
    this.header = header;
    this.header2 = header2;
    this.inputLayoutShareCode = inputLayoutShareCode;
    this.inputShareCode = inputShareCode;
    this.label = label;
    this.labelName = labelName;
    this.photo = photo;
    this.pic1 = pic1;
    this.pic2 = pic2;
    this.picFrom60 = picFrom60;
    this.proffId = proffId;
    this.recyclerView = recyclerView;
    this.redirectBtn = redirectBtn;
    this.textstepKyc1 = textstepKyc1;
    this.textstepKyc2 = textstepKyc2;
    this.tvFileName = tvFileName;
    this.uploadDoc = uploadDoc;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentInstantKycBinding inflate(@NonNull LayoutInflater inflater) {
    // Uses no parent and no attaching, so the root's layout parameters are not resolved against a
    // container and the caller must add getRoot to a container itself.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentInstantKycBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is always false, so inflate returns the layout's own root rather than the
    // parent; if it returned the parent, bind would search and cast the wrong view.
    View root = inflater.inflate(R.layout.fragment_instant_kyc, parent, false);
    // When attachToParent is true, parent must be non-null because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attaching, so if a child is missing the exception is thrown with the
    // root already added to parent.
    return bind(root);
  }

  @NonNull
  public static FragmentInstantKycBinding bind(@NonNull View rootView) {
    // Each lookup leaves the block with the id of the first missing view.
    int id;
    // The labeled block lets a failed lookup jump past the constructor call to the shared error
    // code below, with id still holding the id that was not found; for example, if back and
    // btnSubmit are found but docLayout is not, id equals R.id.docLayout when the block is left.
    missingId: {
      id = R.id.back;
      // The generic result is cast to TextView on assignment, so a view of another type under this
      // id fails with a ClassCastException rather than with the missing-view message.
      TextView back = ViewBindings.findChildViewById(rootView, id);
      if (back == null) {
        break missingId;
      }

      id = R.id.btnSubmit;
      Button btnSubmit = ViewBindings.findChildViewById(rootView, id);
      if (btnSubmit == null) {
        break missingId;
      }

      id = R.id.docLayout;
      LinearLayout docLayout = ViewBindings.findChildViewById(rootView, id);
      if (docLayout == null) {
        break missingId;
      }

      // The field is named docName but the lookup uses the resource id doc_name; renaming the
      // field does not change which view is found.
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

      id = R.id.input_layout_share_code;
      TextInputLayout inputLayoutShareCode = ViewBindings.findChildViewById(rootView, id);
      if (inputLayoutShareCode == null) {
        break missingId;
      }

      id = R.id.input_share_code;
      EditText inputShareCode = ViewBindings.findChildViewById(rootView, id);
      if (inputShareCode == null) {
        break missingId;
      }

      id = R.id.label;
      TextView label = ViewBindings.findChildViewById(rootView, id);
      if (label == null) {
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

      id = R.id.picFrom60;
      ImageView picFrom60 = ViewBindings.findChildViewById(rootView, id);
      if (picFrom60 == null) {
        break missingId;
      }

      // As with doc_name, the resource id proff_id and the field proffId differ in form; the id is
      // what must match the layout.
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

      id = R.id.redirectBtn;
      Button redirectBtn = ViewBindings.findChildViewById(rootView, id);
      if (redirectBtn == null) {
        break missingId;
      }

      id = R.id.textstep_kyc1;
      TextView textstepKyc1 = ViewBindings.findChildViewById(rootView, id);
      if (textstepKyc1 == null) {
        break missingId;
      }

      id = R.id.textstep_kyc2;
      TextView textstepKyc2 = ViewBindings.findChildViewById(rootView, id);
      if (textstepKyc2 == null) {
        break missingId;
      }

      id = R.id.tvFileName;
      TextView tvFileName = ViewBindings.findChildViewById(rootView, id);
      if (tvFileName == null) {
        break missingId;
      }

      id = R.id.uploadDoc;
      ImageView uploadDoc = ViewBindings.findChildViewById(rootView, id);
      if (uploadDoc == null) {
        break missingId;
      }

      // Reached only when every lookup succeeded; the cast assumes the layout's root is a
      // RelativeLayout, and a root of another type throws ClassCastException here.
      return new FragmentInstantKycBinding((RelativeLayout) rootView, back, btnSubmit, docLayout,
          docName, form60text, front, header, header2, inputLayoutShareCode, inputShareCode, label,
          labelName, photo, pic1, pic2, picFrom60, proffId, recyclerView, redirectBtn,
          textstepKyc1, textstepKyc2, tvFileName, uploadDoc);
    }
    // getResourceName turns the numeric id back into its package:type/name form, so the message
    // names the missing view instead of showing a bare number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing instead of returning null keeps the @NonNull promise made by bind and by every
    // field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

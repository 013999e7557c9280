/*
 * Gives typed access to the views of the activity_upichoose_pg layout, including a nested binding
 * for its toolbar. Both inflate overloads inflate the layout and pass its root to bind. bind finds
 * fifteen children by id and wraps the toolbar child with ToolbarBinding.bind. It then hands
 * everything to the private constructor. References are fixed at construction, and getRoot returns
 * the top-level ConstraintLayout.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;
import com.dranono.pay1.R;

public final class ActivityUpichoosePgBinding implements ViewBinding {
  /**
   * Exposed only through getRoot; it is the view given to bind, cast to ConstraintLayout.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnProceedUPI;

  @NonNull
  public final TextInputEditText edtUpiIdPG;

  @NonNull
  public final Guideline guideline5;

  @NonNull
  public final ImageView imageView4;

  @NonNull
  public final RadioButton rbSelectUPIApp;

  @NonNull
  public final RadioButton rbVPA;

  @NonNull
  public final RecyclerView rvUpiAppsPG;

  @NonNull
  public final TextInputLayout textInputLayout2;

  @NonNull
  public final TextView textView11;

  @NonNull
  public final TextView textView4;

  @NonNull
  public final TextView textView7;

  /**
   * Stores the object returned by ToolbarBinding.bind for the view under R.id.toolbar, not that
   * view itself.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  @NonNull
  public final TextView txtAmount;

  /**
   * view2 and view3 are typed only as View, so callers get just the View API on them without a
   * cast.
   */
  @NonNull
  public final View view2;

  @NonNull
  public final View view3;

  /**
   * Only bind calls this, after every lookup has produced a non-null view.
   */
  private ActivityUpichoosePgBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnProceedUPI, @NonNull TextInputEditText edtUpiIdPG,
      @NonNull Guideline guideline5, @NonNull ImageView imageView4,
      @NonNull RadioButton rbSelectUPIApp, @NonNull RadioButton rbVPA,
      @NonNull RecyclerView rvUpiAppsPG, @NonNull TextInputLayout textInputLayout2,
      @NonNull TextView textView11, @NonNull TextView textView4, @NonNull TextView textView7,
      @NonNull ToolbarBinding toolbar, @NonNull TextView txtAmount, @NonNull View view2,
      @NonNull View view3) {
    this.rootView = rootView;
    this.btnProceedUPI = btnProceedUPI;
    this.edtUpiIdPG = edtUpiIdPG;
    this.guideline5 = guideline5;
    this.imageView4 = imageView4;
    this.rbSelectUPIApp = rbSelectUPIApp;
    this.rbVPA = rbVPA;
    this.rvUpiAppsPG = rvUpiAppsPG;
    this.textInputLayout2 = textInputLayout2;
    this.textView11 = textView11;
    this.textView4 = textView4;
    this.textView7 = textView7;
    this.toolbar = toolbar;
    this.txtAmount = txtAmount;
    this.view2 = view2;
    this.view3 = view3;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityUpichoosePgBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes a null parent and false, so the root is neither attached nor given layout params by a
    // container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityUpichoosePgBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attachToRoot false lets a non-null parent supply layout params without
    // adding the view; attachment, if requested, happens on the next lines.
    View root = inflater.inflate(R.layout.activity_upichoose_pg, parent, false);
    // A true attachToParent requires a non-null parent, since addView is called on it without a
    // check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Each lookup sets id before searching, so a break leaves id naming the view that was not found,
   * and the code after the block turns it into a resource name. For example, if txtAmount is
   * missing, the twelve earlier lookups and the ToolbarBinding.bind call have already run, id is
   * R.id.txtAmount, and the exception names it.
   */
  @NonNull
  public static ActivityUpichoosePgBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnProceedUPI;
      Button btnProceedUPI = ViewBindings.findChildViewById(rootView, id);
      if (btnProceedUPI == null) {
        break missingId;
      }

      id = R.id.edtUpiIdPG;
      TextInputEditText edtUpiIdPG = ViewBindings.findChildViewById(rootView, id);
      if (edtUpiIdPG == null) {
        break missingId;
      }

      id = R.id.guideline5;
      Guideline guideline5 = ViewBindings.findChildViewById(rootView, id);
      if (guideline5 == null) {
        break missingId;
      }

      id = R.id.imageView4;
      ImageView imageView4 = ViewBindings.findChildViewById(rootView, id);
      if (imageView4 == null) {
        break missingId;
      }

      id = R.id.rbSelectUPIApp;
      RadioButton rbSelectUPIApp = ViewBindings.findChildViewById(rootView, id);
      if (rbSelectUPIApp == null) {
        break missingId;
      }

      id = R.id.rbVPA;
      RadioButton rbVPA = ViewBindings.findChildViewById(rootView, id);
      if (rbVPA == null) {
        break missingId;
      }

      id = R.id.rvUpiAppsPG;
      RecyclerView rvUpiAppsPG = ViewBindings.findChildViewById(rootView, id);
      if (rvUpiAppsPG == null) {
        break missingId;
      }

      id = R.id.textInputLayout2;
      TextInputLayout textInputLayout2 = ViewBindings.findChildViewById(rootView, id);
      if (textInputLayout2 == null) {
        break missingId;
      }

      id = R.id.textView11;
      TextView textView11 = ViewBindings.findChildViewById(rootView, id);
      if (textView11 == null) {
        break missingId;
      }

      id = R.id.textView4;
      TextView textView4 = ViewBindings.findChildViewById(rootView, id);
      if (textView4 == null) {
        break missingId;
      }

      id = R.id.textView7;
      TextView textView7 = ViewBindings.findChildViewById(rootView, id);
      if (textView7 == null) {
        break missingId;
      }

      id = R.id.toolbar;
      // Looked up as a plain View because it is only handed to ToolbarBinding.bind; a missing
      // toolbar still exits through the same break as any other child.
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Runs before txtAmount, view2 and view3 are checked, so it happens even when one of those
      // is later found missing.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      id = R.id.txtAmount;
      TextView txtAmount = ViewBindings.findChildViewById(rootView, id);
      if (txtAmount == null) {
        break missingId;
      }

      id = R.id.view2;
      View view2 = ViewBindings.findChildViewById(rootView, id);
      if (view2 == null) {
        break missingId;
      }

      id = R.id.view3;
      View view3 = ViewBindings.findChildViewById(rootView, id);
      if (view3 == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even after all
      // children were found.
      return new ActivityUpichoosePgBinding((ConstraintLayout) rootView, btnProceedUPI,
          edtUpiIdPG, guideline5, imageView4, rbSelectUPIApp, rbVPA, rvUpiAppsPG, textInputLayout2,
          textView11, textView4, textView7, binding_toolbar, txtAmount, view2, view3);
    }
    // Only the first missing id is reported, because the lookups stop at the first null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

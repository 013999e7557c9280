/*
 * Gives typed references to the nine id-bearing views of the activity_khata_list_new layout,
 * together with its RelativeLayout root. inflate builds the view tree from that layout and passes
 * its root to bind. bind looks up every id under the root in a fixed order and builds the binding
 * through the private constructor only if none is missing. The first id that is not found stops
 * the lookups and is named in a thrown NullPointerException, so every public field of a returned
 * binding is non-null.
 */
package com.melletra.pay1.noncore.databinding;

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

import com.melletra.pay1.noncore.R;

public final class ActivityKhataListNewBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnGive;

  @NonNull
  public final Button btnReveive;

  @NonNull
  public final EditText edtSearch;

  /**
   * Declared as Button, so the view at this id must be a Button or its subclass, or the assignment
   * in bind throws a ClassCastException.
   */
  @NonNull
  public final Button fabAddCustomer;

  @NonNull
  public final ImageView imgCloseGiveTake;

  @NonNull
  public final LinearLayout llGiveTakeShorter;

  @NonNull
  public final LinearLayout llTop;

  @NonNull
  public final RecyclerView recyclerKhataList;

  @NonNull
  public final TextView txtGiveTakeHeading;

  /**
   * Private, so instances come only from bind, after all nine lookups have returned views.
   */
  private ActivityKhataListNewBinding(@NonNull RelativeLayout rootView, @NonNull Button btnGive,
      @NonNull Button btnReveive, @NonNull EditText edtSearch, @NonNull Button fabAddCustomer,
      @NonNull ImageView imgCloseGiveTake, @NonNull LinearLayout llGiveTakeShorter,
      @NonNull LinearLayout llTop, @NonNull RecyclerView recyclerKhataList,
      @NonNull TextView txtGiveTakeHeading) {
    this.rootView = rootView;
    this.btnGive = btnGive;
    this.btnReveive = btnReveive;
    this.edtSearch = edtSearch;
    this.fabAddCustomer = fabAddCustomer;
    this.imgCloseGiveTake = imgCloseGiveTake;
    this.llGiveTakeShorter = llGiveTakeShorter;
    this.llTop = llTop;
    this.recyclerKhataList = recyclerKhataList;
    this.txtGiveTakeHeading = txtGiveTakeHeading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    // Returns the view given to bind; the nine child fields are all found beneath it.
    return rootView;
  }

  @NonNull
  public static ActivityKhataListNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent, so layout_ attributes on the layout's root element have nothing to build
    // parameters from and are not applied.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityKhataListNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; parent only provides
    // layout parameters, and attaching happens below.
    View root = inflater.inflate(R.layout.activity_khata_list_new, parent, false);
    if (attachToParent) {
      // attachToParent true with a null parent makes this throw a NullPointerException before any
      // lookup runs.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityKhataListNewBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so the first missing view can be reported by name.
    int id;
    // A break skips the return below, leaving id set to the lookup that failed. For example, if
    // edtSearch is missing, the lookups for the six views after it never run.
    missingId: {
      id = R.id.btnGive;
      Button btnGive = ViewBindings.findChildViewById(rootView, id);
      if (btnGive == null) {
        break missingId;
      }

      id = R.id.btnReveive;
      Button btnReveive = ViewBindings.findChildViewById(rootView, id);
      if (btnReveive == null) {
        break missingId;
      }

      id = R.id.edtSearch;
      EditText edtSearch = ViewBindings.findChildViewById(rootView, id);
      if (edtSearch == null) {
        break missingId;
      }

      id = R.id.fabAddCustomer;
      Button fabAddCustomer = ViewBindings.findChildViewById(rootView, id);
      if (fabAddCustomer == null) {
        break missingId;
      }

      id = R.id.imgCloseGiveTake;
      ImageView imgCloseGiveTake = ViewBindings.findChildViewById(rootView, id);
      if (imgCloseGiveTake == null) {
        break missingId;
      }

      id = R.id.llGiveTakeShorter;
      LinearLayout llGiveTakeShorter = ViewBindings.findChildViewById(rootView, id);
      if (llGiveTakeShorter == null) {
        break missingId;
      }

      id = R.id.llTop;
      LinearLayout llTop = ViewBindings.findChildViewById(rootView, id);
      if (llTop == null) {
        break missingId;
      }

      id = R.id.recyclerKhataList;
      RecyclerView recyclerKhataList = ViewBindings.findChildViewById(rootView, id);
      if (recyclerKhataList == null) {
        break missingId;
      }

      id = R.id.txtGiveTakeHeading;
      TextView txtGiveTakeHeading = ViewBindings.findChildViewById(rootView, id);
      if (txtGiveTakeHeading == null) {
        break missingId;
      }

      // rootView must be a RelativeLayout; a different root class fails this cast after every
      // child was found.
      return new ActivityKhataListNewBinding((RelativeLayout) rootView, btnGive, btnReveive,
          edtSearch, fabAddCustomer, imgCloseGiveTake, llGiveTakeShorter, llTop, recyclerKhataList,
          txtGiveTakeHeading);
    }
    // Converts the failing integer id into its package:type/entry resource name so the exception
    // states which view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

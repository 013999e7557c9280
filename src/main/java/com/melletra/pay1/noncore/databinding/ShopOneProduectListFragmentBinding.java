/*
 * Binds the two views of the shop_one_produect_list_fragment layout, an EditText and a
 * RecyclerView, to fields on one immutable object whose root is a FrameLayout. inflate creates the
 * layout and forwards its root to bind. bind either builds the object from both views or throws
 * with the missing ID's resource name.
 */
package com.melletra.pay1.noncore.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.FrameLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.melletra.pay1.noncore.R;

public final class ShopOneProduectListFragmentBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final EditText edtSearchItem;

  @NonNull
  public final RecyclerView recyeclerProductList;

  private ShopOneProduectListFragmentBinding(@NonNull FrameLayout rootView,
      @NonNull EditText edtSearchItem, @NonNull RecyclerView recyeclerProductList) {
    this.rootView = rootView;
    this.edtSearchItem = edtSearchItem;
    this.recyeclerProductList = recyeclerProductList;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ShopOneProduectListFragmentBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ShopOneProduectListFragmentBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is done separately so bind always receives this layout's own root; a true
    // attachToParent with a null parent fails at addView.
    View root = inflater.inflate(R.layout.shop_one_produect_list_fragment, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ShopOneProduectListFragmentBinding bind(@NonNull View rootView) {
    // Every child view is required; the first missing one is reported by its resource name.
    int id;
    // If edtSearchItem is absent, the block exits with id still set to R.id.edtSearchItem and
    // recyeclerProductList is never searched; only when both are found does the return run.
    missingId: {
      id = R.id.edtSearchItem;
      EditText edtSearchItem = ViewBindings.findChildViewById(rootView, id);
      if (edtSearchItem == null) {
        break missingId;
      }

      id = R.id.recyeclerProductList;
      RecyclerView recyeclerProductList = ViewBindings.findChildViewById(rootView, id);
      if (recyeclerProductList == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout.
      return new ShopOneProduectListFragmentBinding((FrameLayout) rootView, edtSearchItem,
          recyeclerProductList);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

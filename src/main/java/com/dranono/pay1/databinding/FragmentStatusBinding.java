/*
 * Binds the eight named views of the fragment_status layout, including a RecyclerView and a
 * Button, to final fields under a RelativeLayout root. inflate creates the tree and delegates to
 * bind. bind resolves ids in a fixed order and constructs the binding only after all of them
 * succeed, so a returned instance never holds a null field. The first missing id ends the search
 * and is thrown back with its resource name.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class FragmentStatusBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final LinearLayout container;

  @NonNull
  public final TextView dateText;

  @NonNull
  public final ImageView imgBbpsLogo;

  @NonNull
  public final Button loadMore;

  @NonNull
  public final ImageView next;

  @NonNull
  public final ImageView previous;

  @NonNull
  public final RecyclerView recyclerView;

  private FragmentStatusBinding(@NonNull RelativeLayout rootView, @NonNull ImageView calendar,
      @NonNull LinearLayout container, @NonNull TextView dateText, @NonNull ImageView imgBbpsLogo,
      @NonNull Button loadMore, @NonNull ImageView next, @NonNull ImageView previous,
      @NonNull RecyclerView recyclerView) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.container = container;
    this.dateText = dateText;
    this.imgBbpsLogo = imgBbpsLogo;
    this.loadMore = loadMore;
    this.next = next;
    this.previous = previous;
    this.recyclerView = recyclerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and no attaching, leaving the caller to add getRoot() to a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentStatusBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // false keeps inflate's return value as the layout root. Passing true would make inflate
    // return parent, which bind would then try to search and cast.
    View root = inflater.inflate(R.layout.fragment_status, parent, false);
    if (attachToParent) {
      // A null parent with attachToParent true throws NullPointerException here.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentStatusBinding bind(@NonNull View rootView) {
    // A missing view breaks out of the block with its id, which is then reported.
    int id;
    // Example: if loadMore is absent after calendar, container, dateText and imgBbpsLogo are
    // found, id holds R.id.loadMore when the break runs. next, previous and recyclerView are then
    // never searched.
    missingId: {
      id = R.id.calendar;
      ImageView calendar = ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.container;
      LinearLayout container = ViewBindings.findChildViewById(rootView, id);
      if (container == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      id = R.id.imgBbpsLogo;
      ImageView imgBbpsLogo = ViewBindings.findChildViewById(rootView, id);
      if (imgBbpsLogo == null) {
        break missingId;
      }

      id = R.id.loadMore;
      Button loadMore = ViewBindings.findChildViewById(rootView, id);
      if (loadMore == null) {
        break missingId;
      }

      id = R.id.next;
      ImageView next = ViewBindings.findChildViewById(rootView, id);
      if (next == null) {
        break missingId;
      }

      id = R.id.previous;
      ImageView previous = ViewBindings.findChildViewById(rootView, id);
      if (previous == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      // The cast requires the root of fragment_status to be a RelativeLayout; any other root type
      // throws ClassCastException here.
      return new FragmentStatusBinding((RelativeLayout) rootView, calendar, container, dateText,
          imgBbpsLogo, loadMore, next, previous, recyclerView);
    }
    // id is the one assigned just before the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

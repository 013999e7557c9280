/*
 * Binds the fragment_complaint_fragment_new layout, whose ScrollView root holds eleven typed
 * descendants: five LinearLayout, two ImageView, three TextView and a RecyclerView. Both inflate
 * overloads end in bind, which looks up every field in alphabetical order and only then builds the
 * instance through the private constructor. A missing view ends bind with a NullPointerException
 * naming the first absent id, so every public field of a returned instance is non-null. No field
 * is the root itself; the root is reached only through getRoot().
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.ScrollView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class FragmentComplaintFragmentNewBinding implements ViewBinding {
  /**
   * A ScrollView takes one direct child, so most of the eleven fields lie deeper in its tree;
   * findChildViewById reaches them because it runs findViewById on each child's subtree.
   */
  @NonNull
  private final ScrollView rootView;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final ImageView imgNextDate;

  @NonNull
  public final ImageView imgPrevious;

  @NonNull
  public final LinearLayout llLastFive;

  @NonNull
  public final LinearLayout nextLayout;

  @NonNull
  public final LinearLayout previousLayout;

  @NonNull
  public final RecyclerView recyclerView;

  @NonNull
  public final LinearLayout titleLayout;

  @NonNull
  public final TextView tvHeader;

  @NonNull
  public final TextView txtNextDate;

  @NonNull
  public final TextView txtPreviousDate;

  private FragmentComplaintFragmentNewBinding(@NonNull ScrollView rootView,
      @NonNull LinearLayout buttonLayout, @NonNull ImageView imgNextDate,
      @NonNull ImageView imgPrevious, @NonNull LinearLayout llLastFive,
      @NonNull LinearLayout nextLayout, @NonNull LinearLayout previousLayout,
      @NonNull RecyclerView recyclerView, @NonNull LinearLayout titleLayout,
      @NonNull TextView tvHeader, @NonNull TextView txtNextDate, @NonNull TextView txtPreviousDate) {
    this.rootView = rootView;
    this.buttonLayout = buttonLayout;
    this.imgNextDate = imgNextDate;
    this.imgPrevious = imgPrevious;
    this.llLastFive = llLastFive;
    this.nextLayout = nextLayout;
    this.previousLayout = previousLayout;
    this.recyclerView = recyclerView;
    this.titleLayout = titleLayout;
    this.tvHeader = tvHeader;
    this.txtNextDate = txtNextDate;
    this.txtPreviousDate = txtPreviousDate;
  }

  @Override
  @NonNull
  public ScrollView getRoot() {
    return rootView;
  }

  @NonNull
  public static FragmentComplaintFragmentNewBinding inflate(@NonNull LayoutInflater inflater) {
    // Null parent: no attachment and no container layout params.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static FragmentComplaintFragmentNewBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent supplies layout params only; attaching happens below and needs a non-null parent
    // when requested.
    View root = inflater.inflate(R.layout.fragment_complaint_fragment_new, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static FragmentComplaintFragmentNewBinding bind(@NonNull View rootView) {
    // Every required child must exist; otherwise the first missing id is reported.
    int id;
    missingId: {
      id = R.id.buttonLayout;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.imgNextDate;
      ImageView imgNextDate = ViewBindings.findChildViewById(rootView, id);
      if (imgNextDate == null) {
        break missingId;
      }

      id = R.id.imgPrevious;
      ImageView imgPrevious = ViewBindings.findChildViewById(rootView, id);
      if (imgPrevious == null) {
        break missingId;
      }

      id = R.id.llLastFive;
      LinearLayout llLastFive = ViewBindings.findChildViewById(rootView, id);
      if (llLastFive == null) {
        break missingId;
      }

      id = R.id.nextLayout;
      LinearLayout nextLayout = ViewBindings.findChildViewById(rootView, id);
      if (nextLayout == null) {
        break missingId;
      }

      id = R.id.previousLayout;
      LinearLayout previousLayout = ViewBindings.findChildViewById(rootView, id);
      if (previousLayout == null) {
        break missingId;
      }

      id = R.id.recyclerView;
      // The view with this id must be an androidx RecyclerView, not just any view, or the
      // assignment throws ClassCastException.
      RecyclerView recyclerView = ViewBindings.findChildViewById(rootView, id);
      if (recyclerView == null) {
        break missingId;
      }

      id = R.id.titleLayout;
      LinearLayout titleLayout = ViewBindings.findChildViewById(rootView, id);
      if (titleLayout == null) {
        break missingId;
      }

      id = R.id.tvHeader;
      TextView tvHeader = ViewBindings.findChildViewById(rootView, id);
      if (tvHeader == null) {
        break missingId;
      }

      id = R.id.txtNextDate;
      TextView txtNextDate = ViewBindings.findChildViewById(rootView, id);
      if (txtNextDate == null) {
        break missingId;
      }

      id = R.id.txtPreviousDate;
      TextView txtPreviousDate = ViewBindings.findChildViewById(rootView, id);
      if (txtPreviousDate == null) {
        break missingId;
      }

      // The ScrollView cast comes after all eleven lookups, so a root of another type throws
      // ClassCastException only when every child is present.
      return new FragmentComplaintFragmentNewBinding((ScrollView) rootView, buttonLayout,
          imgNextDate, imgPrevious, llLastFive, nextLayout, previousLayout, recyclerView,
          titleLayout, tvHeader, txtNextDate, txtPreviousDate);
    }
    // With imgNextDate and tvHeader both missing, the lookup breaks at imgNextDate, the earlier of
    // the two, and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Wraps the layout for a question item that has an icon, a text line, a points line and a flow
 * container, exposing each as a typed field. Inflation always goes through bind, which resolves
 * the four children in a fixed order and gives up at the first one it cannot find. The root
 * LinearLayout is kept privately and returned by getRoot, so a caller that adds the item to a list
 * uses getRoot while filling the typed fields. The FlowLayout comes from a third-party layout
 * library, and the layout must declare that class under queType1FlowLayout.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatTextView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.nex3z.flowlayout.FlowLayout;

public final class ItemCfPredictQueType1Binding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final FlowLayout queType1FlowLayout;

  @NonNull
  public final ImageView queType1Icon;

  @NonNull
  public final AppCompatTextView queType1Points;

  @NonNull
  public final AppCompatTextView queType1Text;

  private ItemCfPredictQueType1Binding(@NonNull LinearLayout rootView,
      @NonNull FlowLayout queType1FlowLayout, @NonNull ImageView queType1Icon,
      @NonNull AppCompatTextView queType1Points, @NonNull AppCompatTextView queType1Text) {
    this.rootView = rootView;
    this.queType1FlowLayout = queType1FlowLayout;
    this.queType1Icon = queType1Icon;
    this.queType1Points = queType1Points;
    this.queType1Text = queType1Text;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemCfPredictQueType1Binding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemCfPredictQueType1Binding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is never left to the inflater; when attachToParent is true the root is added to
    // parent explicitly, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.item_cf_predict_que_type1, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemCfPredictQueType1Binding bind(@NonNull View rootView) {
    int id;
    // Each failed lookup breaks out of this labeled block with id still set to the view that was
    // not found, skipping the constructor and falling through to the exception below.
    missingId: {
      id = R.id.queType1FlowLayout;
      // Only descendants of rootView are searched, and a match whose class differs from the
      // declared type throws ClassCastException rather than returning null.
      FlowLayout queType1FlowLayout = ViewBindings.findChildViewById(rootView, id);
      if (queType1FlowLayout == null) {
        break missingId;
      }

      id = R.id.queType1Icon;
      ImageView queType1Icon = ViewBindings.findChildViewById(rootView, id);
      if (queType1Icon == null) {
        break missingId;
      }

      // queType1Points and queType1Text are both AppCompatTextView, so swapping their IDs in the
      // layout would still bind without error and just show each value in the other's place.
      id = R.id.queType1Points;
      AppCompatTextView queType1Points = ViewBindings.findChildViewById(rootView, id);
      if (queType1Points == null) {
        break missingId;
      }

      id = R.id.queType1Text;
      AppCompatTextView queType1Text = ViewBindings.findChildViewById(rootView, id);
      if (queType1Text == null) {
        break missingId;
      }

      // Reached only when all four lookups succeeded; the root cast throws if the layout root is
      // not a LinearLayout.
      return new ItemCfPredictQueType1Binding((LinearLayout) rootView, queType1FlowLayout,
          queType1Icon, queType1Points, queType1Text);
    }
    // The numeric ID is converted to its resource name so the message reads as
    // "...:id/queType1Icon" and not as a raw integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

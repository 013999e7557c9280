/*
 * Binds the item_bbps_radio_group layout, a FrameLayout root that holds one RadioGroup. inflate
 * creates the view, attaches it to the parent only when asked, and passes it to bind. bind looks
 * up bbpsRadioGroup by id and either builds the binding or throws, naming that id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemBbpsRadioGroupBinding implements ViewBinding {
  @NonNull
  private final FrameLayout rootView;

  /**
   * This is found by id under the FrameLayout root, so it is a different view from the root.
   */
  @NonNull
  public final RadioGroup bbpsRadioGroup;

  private ItemBbpsRadioGroupBinding(@NonNull FrameLayout rootView,
      @NonNull RadioGroup bbpsRadioGroup) {
    this.rootView = rootView;
    this.bbpsRadioGroup = bbpsRadioGroup;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemBbpsRadioGroupBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemBbpsRadioGroupBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating unattached makes the returned view the FrameLayout root.
    View root = inflater.inflate(R.layout.item_bbps_radio_group, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemBbpsRadioGroupBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by name.
    int id;
    // With a single lookup, the exception after this block can only ever name bbpsRadioGroup.
    missingId: {
      id = R.id.bbpsRadioGroup;
      RadioGroup bbpsRadioGroup = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (bbpsRadioGroup == null) {
        break missingId;
      }

      // The root is cast to FrameLayout; a root of another type fails with ClassCastException.
      return new ItemBbpsRadioGroupBinding((FrameLayout) rootView, bbpsRadioGroup);
    }
    // The message holds the resource name of the group's id, obtained from the root's resources.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

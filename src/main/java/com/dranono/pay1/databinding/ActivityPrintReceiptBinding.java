/*
 * Binds the activity_print_receipt layout to six required views plus a nested binding for its
 * included toolbar. inflate creates the layout detached, optionally adds it to a parent, and calls
 * bind on the root. bind checks each id in order, converts the toolbar's view into a
 * ToolbarBinding, and passes everything to the private constructor. The first id not found ends
 * the search with a NullPointerException that carries its resource name.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.ScrollView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityPrintReceiptBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final Button btnPrint;

  @NonNull
  public final Button btnShare;

  @NonNull
  public final LinearLayout llButtons;

  @NonNull
  public final LinearLayout parentLayout;

  @NonNull
  public final ScrollView scrollView;

  @NonNull
  public final LinearLayout tableContainer;

  /**
   * A nested binding, not a plain view, so the toolbar's children are reached through
   * ToolbarBinding's fields.
   */
  @NonNull
  public final ToolbarBinding toolbar;

  private ActivityPrintReceiptBinding(@NonNull RelativeLayout rootView, @NonNull Button btnPrint,
      @NonNull Button btnShare, @NonNull LinearLayout llButtons, @NonNull LinearLayout parentLayout,
      @NonNull ScrollView scrollView, @NonNull LinearLayout tableContainer,
      @NonNull ToolbarBinding toolbar) {
    this.rootView = rootView;
    this.btnPrint = btnPrint;
    this.btnShare = btnShare;
    this.llButtons = llButtons;
    this.parentLayout = parentLayout;
    this.scrollView = scrollView;
    this.tableContainer = tableContainer;
    this.toolbar = toolbar;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityPrintReceiptBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityPrintReceiptBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflated with attach false so the returned view is the layout root; if attachToParent is
    // true, parent must be non-null for addView.
    View root = inflater.inflate(R.layout.activity_print_receipt, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityPrintReceiptBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first view that is missing.
    int id;
    missingId: {
      // id is set before each lookup; if btnPrint exists but btnShare does not, the break leaves
      // id as R.id.btnShare for the message.
      id = R.id.btnPrint;
      Button btnPrint = ViewBindings.findChildViewById(rootView, id);
      if (btnPrint == null) {
        break missingId;
      }

      id = R.id.btnShare;
      Button btnShare = ViewBindings.findChildViewById(rootView, id);
      if (btnShare == null) {
        break missingId;
      }

      id = R.id.llButtons;
      LinearLayout llButtons = ViewBindings.findChildViewById(rootView, id);
      if (llButtons == null) {
        break missingId;
      }

      id = R.id.parentLayout;
      LinearLayout parentLayout = ViewBindings.findChildViewById(rootView, id);
      if (parentLayout == null) {
        break missingId;
      }

      id = R.id.scrollView;
      ScrollView scrollView = ViewBindings.findChildViewById(rootView, id);
      if (scrollView == null) {
        break missingId;
      }

      id = R.id.tableContainer;
      LinearLayout tableContainer = ViewBindings.findChildViewById(rootView, id);
      if (tableContainer == null) {
        break missingId;
      }

      // The toolbar is looked up last, so a missing toolbar is reported only when the six earlier
      // views all exist.
      id = R.id.toolbar;
      View toolbar = ViewBindings.findChildViewById(rootView, id);
      if (toolbar == null) {
        break missingId;
      }
      // Only the toolbar's root id is checked here; the found view is then handed to
      // ToolbarBinding.bind to get the stored binding.
      ToolbarBinding binding_toolbar = ToolbarBinding.bind(toolbar);

      // The root must be a RelativeLayout, or this cast throws ClassCastException; arguments
      // follow the constructor's parameter order, where the three LinearLayouts could be swapped
      // without a compile error.
      return new ActivityPrintReceiptBinding((RelativeLayout) rootView, btnPrint, btnShare,
          llButtons, parentLayout, scrollView, tableContainer, binding_toolbar);
    }
    // Turns the failing int id into its package:type/entry resource name for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

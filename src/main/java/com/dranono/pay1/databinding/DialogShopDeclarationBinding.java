/*
 * Wraps the dialog_shop_declaration layout in an object holding its agree button, close icon,
 * title and content texts, and two plain views. Inflate produces the tree and delegates to bind.
 * Bind searches the root for each ID in a fixed order, throws on the first one absent, and
 * otherwise builds the immutable instance. The root is a ConstraintLayout, returned by getRoot()
 * for display.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class DialogShopDeclarationBinding implements ViewBinding {
  /**
   * Typed as ConstraintLayout because bind casts the inflated root to it; a differently rooted
   * layout makes bind throw ClassCastException.
   */
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final Button btnIAgree;

  @NonNull
  public final ImageView imgClose;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  /**
   * Declared as plain View, so any widget carrying this ID satisfies the lookup, and callers must
   * cast it themselves for widget-specific calls.
   */
  @NonNull
  public final View view16;

  @NonNull
  public final View view17;

  private DialogShopDeclarationBinding(@NonNull ConstraintLayout rootView,
      @NonNull Button btnIAgree, @NonNull ImageView imgClose, @NonNull TextView txtContent,
      @NonNull TextView txtTitle, @NonNull View view16, @NonNull View view17) {
    this.rootView = rootView;
    this.btnIAgree = btnIAgree;
    this.imgClose = imgClose;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
    this.view16 = view16;
    this.view17 = view17;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogShopDeclarationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogShopDeclarationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but false keeps the parent's layout parameters without attaching.
    // Attachment then happens only through the explicit addView, which needs a non-null parent.
    View root = inflater.inflate(R.layout.dialog_shop_declaration, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogShopDeclarationBinding bind(@NonNull View rootView) {
    // Looks up each required child in turn; the first missing one is reported by its ID.
    int id;
    // The lookup order fixes which ID is reported: btnIAgree is checked first and view17 last. So
    // a layout missing both imgClose and view16 names imgClose.
    missingId: {
      id = R.id.btnIAgree;
      Button btnIAgree = ViewBindings.findChildViewById(rootView, id);
      if (btnIAgree == null) {
        break missingId;
      }

      id = R.id.imgClose;
      ImageView imgClose = ViewBindings.findChildViewById(rootView, id);
      if (imgClose == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.view16;
      View view16 = ViewBindings.findChildViewById(rootView, id);
      if (view16 == null) {
        break missingId;
      }

      id = R.id.view17;
      View view17 = ViewBindings.findChildViewById(rootView, id);
      if (view17 == null) {
        break missingId;
      }

      return new DialogShopDeclarationBinding((ConstraintLayout) rootView, btnIAgree, imgClose,
          txtContent, txtTitle, view16, view17);
    }
    // The numeric id left by the failed lookup is turned into its resource name, so the message
    // shows something readable instead of a bare integer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Inflates or binds the dialog_install_app layout and exposes its LinearLayout root plus nine
 * required child views. Four of the views are LinearLayout containers and five are TextViews:
 * message and one RDService text for each container prefix. Both inflate overloads end in bind,
 * which looks up all nine by resource id and constructs the binding only when every lookup
 * succeeds. If any view is absent, bind throws a NullPointerException naming the first one
 * missing, so callers never see a partially filled binding.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.banking_service.R;

public final class DialogInstallAppBinding implements ViewBinding {
  /**
   * Private, and returned by getRoot as a LinearLayout.
   */
  @NonNull
  private final LinearLayout rootView;

  /**
   * The container fields and the text fields are all set once in the constructor. bind calls it
   * only after every one of the nine lookups returns a view, so none is null.
   */
  @NonNull
  public final LinearLayout mantraContainer;

  @NonNull
  public final TextView mantraRDService;

  @NonNull
  public final TextView message;

  @NonNull
  public final LinearLayout morphoContainer;

  @NonNull
  public final TextView morphoRDService;

  @NonNull
  public final LinearLayout secugenContainer;

  @NonNull
  public final TextView secugenRDService;

  @NonNull
  public final LinearLayout startekContainer;

  @NonNull
  public final TextView startekRDService;

  /**
   * Private so bind is the only way to build an instance; it stores the views without further
   * checks.
   */
  private DialogInstallAppBinding(@NonNull LinearLayout rootView,
      @NonNull LinearLayout mantraContainer, @NonNull TextView mantraRDService,
      @NonNull TextView message, @NonNull LinearLayout morphoContainer,
      @NonNull TextView morphoRDService, @NonNull LinearLayout secugenContainer,
      @NonNull TextView secugenRDService, @NonNull LinearLayout startekContainer,
      @NonNull TextView startekRDService) {
    this.rootView = rootView;
    this.mantraContainer = mantraContainer;
    this.mantraRDService = mantraRDService;
    this.message = message;
    this.morphoContainer = morphoContainer;
    this.morphoRDService = morphoRDService;
    this.secugenContainer = secugenContainer;
    this.secugenRDService = secugenRDService;
    this.startekContainer = startekContainer;
    this.startekRDService = startekRDService;
  }

  /**
   * Returns the same root view that was passed to bind.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Uses no parent, so the root is neither attached nor given a container's layout params.
   */
  @NonNull
  public static DialogInstallAppBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * attachToParent true requires a non-null parent, since parent.addView is called unconditionally
   * in that case. attachToRoot stays false so the returned view is the layout root that bind
   * reads.
   */
  @NonNull
  public static DialogInstallAppBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_install_app, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static DialogInstallAppBinding bind(@NonNull View rootView) {
    // Each required child view is looked up in turn; the first missing one is reported below.
    int id;
    // A break from this block carries id, the id of the view that was not found, to the error code
    // after the block.
    missingId: {
      id = R.id.mantraContainer;
      // The containers must be LinearLayouts in the layout; a different view type with the same id
      // fails this typed assignment with ClassCastException.
      LinearLayout mantraContainer = ViewBindings.findChildViewById(rootView, id);
      if (mantraContainer == null) {
        break missingId;
      }

      id = R.id.mantraRDService;
      TextView mantraRDService = ViewBindings.findChildViewById(rootView, id);
      if (mantraRDService == null) {
        break missingId;
      }

      id = R.id.message;
      TextView message = ViewBindings.findChildViewById(rootView, id);
      if (message == null) {
        break missingId;
      }

      id = R.id.morphoContainer;
      LinearLayout morphoContainer = ViewBindings.findChildViewById(rootView, id);
      if (morphoContainer == null) {
        break missingId;
      }

      id = R.id.morphoRDService;
      TextView morphoRDService = ViewBindings.findChildViewById(rootView, id);
      if (morphoRDService == null) {
        break missingId;
      }

      id = R.id.secugenContainer;
      LinearLayout secugenContainer = ViewBindings.findChildViewById(rootView, id);
      if (secugenContainer == null) {
        break missingId;
      }

      id = R.id.secugenRDService;
      TextView secugenRDService = ViewBindings.findChildViewById(rootView, id);
      if (secugenRDService == null) {
        break missingId;
      }

      id = R.id.startekContainer;
      LinearLayout startekContainer = ViewBindings.findChildViewById(rootView, id);
      if (startekContainer == null) {
        break missingId;
      }

      id = R.id.startekRDService;
      TextView startekRDService = ViewBindings.findChildViewById(rootView, id);
      if (startekRDService == null) {
        break missingId;
      }

      // The cast requires the layout root itself to be a LinearLayout.
      return new DialogInstallAppBinding((LinearLayout) rootView, mantraContainer, mantraRDService,
          message, morphoContainer, morphoRDService, secugenContainer, secugenRDService,
          startekContainer, startekRDService);
    }
    // Lookups stop at the first failure. For example, if morphoContainer and startekRDService are
    // both absent, only morphoContainer is named.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

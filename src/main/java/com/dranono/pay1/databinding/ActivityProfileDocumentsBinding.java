/*
 * Binds the documents layout, with a RelativeLayout root, to four TextView fields. inflate builds
 * the tree from R.layout.activity_profile_documents and hands it to bind, which finds the four
 * children in order and returns a binding or throws for the first missing one.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityProfileDocumentsBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final TextView aadharCard;

  @NonNull
  public final TextView aadharStatus;

  @NonNull
  public final TextView pamStatus;

  @NonNull
  public final TextView panCard;

  /**
   * Only bind calls this constructor, after all four lookups return non-null views.
   */
  private ActivityProfileDocumentsBinding(@NonNull RelativeLayout rootView,
      @NonNull TextView aadharCard, @NonNull TextView aadharStatus, @NonNull TextView pamStatus,
      @NonNull TextView panCard) {
    this.rootView = rootView;
    this.aadharCard = aadharCard;
    this.aadharStatus = aadharStatus;
    this.pamStatus = pamStatus;
    this.panCard = panCard;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileDocumentsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileDocumentsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the returned view is the layout root; attaching to the parent, if
    // requested, happens next.
    View root = inflater.inflate(R.layout.activity_profile_documents, parent, false);
    if (attachToParent) {
      // Needs a non-null parent whenever attachToParent is true, since addView is called on it
      // unconditionally.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileDocumentsBinding bind(@NonNull View rootView) {
    // Each lookup records its ID first so a missing view can be reported by resource name.
    int id;
    // A missing child breaks out of this block to the throw; the constructor runs only when all
    // four are present.
    missingId: {
      id = R.id.aadharCard;
      TextView aadharCard = ViewBindings.findChildViewById(rootView, R.id.aadharCard);
      if (aadharCard == null) {
        break missingId;
      }

      id = R.id.aadharStatus;
      TextView aadharStatus = ViewBindings.findChildViewById(rootView, R.id.aadharStatus);
      if (aadharStatus == null) {
        break missingId;
      }

      id = R.id.pamStatus;
      TextView pamStatus = ViewBindings.findChildViewById(rootView, R.id.pamStatus);
      if (pamStatus == null) {
        break missingId;
      }

      id = R.id.panCard;
      TextView panCard = ViewBindings.findChildViewById(rootView, R.id.panCard);
      if (panCard == null) {
        break missingId;
      }

      // Throws ClassCastException if the bound root is not a RelativeLayout.
      return new ActivityProfileDocumentsBinding((RelativeLayout) rootView, aadharCard, aadharStatus,
          pamStatus, panCard);
    }
    // For example, if aadharCard and aadharStatus resolve but pamStatus does not, id holds
    // R.id.pamStatus, the message names it, and panCard is never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

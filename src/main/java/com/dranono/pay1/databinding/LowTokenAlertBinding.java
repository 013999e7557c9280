/*
 * Binds the low_token_alert layout, a CardView holding a refer-friend button, two text views and
 * an image. inflate produces the tree and passes it to bind. bind looks up four children in order,
 * stops at the first absent one and reports its resource name. Only when all four are present is
 * the binding built.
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
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class LowTokenAlertBinding implements ViewBinding {
  @NonNull
  private final CardView rootView;

  @NonNull
  public final Button btnReferFriend;

  @NonNull
  public final TextView txtLowToken;

  @NonNull
  public final TextView txtReferFriend;

  /**
   * Typed as ImageView. bind casts the found view to ImageView, so the layout must declare an
   * image view under this id, or a ClassCastException follows.
   */
  @NonNull
  public final ImageView txtTokens;

  private LowTokenAlertBinding(@NonNull CardView rootView, @NonNull Button btnReferFriend,
      @NonNull TextView txtLowToken, @NonNull TextView txtReferFriend,
      @NonNull ImageView txtTokens) {
    this.rootView = rootView;
    this.btnReferFriend = btnReferFriend;
    this.txtLowToken = txtLowToken;
    this.txtReferFriend = txtReferFriend;
    this.txtTokens = txtTokens;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static LowTokenAlertBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static LowTokenAlertBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Attaching is deferred to addView, so a true flag with a null parent fails there.
    View root = inflater.inflate(R.layout.low_token_alert, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static LowTokenAlertBinding bind(@NonNull View rootView) {
    int id;
    // Checks run in the order btnReferFriend, txtLowToken, txtReferFriend, txtTokens. The first
    // null leaves id at that view for the error text.
    missingId: {
      id = R.id.btnReferFriend;
      Button btnReferFriend = (Button) ViewBindings.findChildViewById(rootView, id);
      if (btnReferFriend == null) {
        break missingId;
      }

      id = R.id.txtLowToken;
      TextView txtLowToken = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtLowToken == null) {
        break missingId;
      }

      id = R.id.txtReferFriend;
      TextView txtReferFriend = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtReferFriend == null) {
        break missingId;
      }

      id = R.id.txtTokens;
      ImageView txtTokens = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (txtTokens == null) {
        break missingId;
      }

      // The root must be a CardView for this cast to succeed.
      return new LowTokenAlertBinding((CardView) rootView, btnReferFriend, txtLowToken,
          txtReferFriend, txtTokens);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

/*
 * Gives typed access to the views of the activity_profile_about layout: a container layout, four
 * CustomTextView fields and a plain text view for the version. bind resolves each id under the
 * given root and returns an instance only when all six are present, else it throws with the first
 * missing id's resource name. The inflate methods are shortcuts that inflate the layout and then
 * call bind.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;
import com.dranono.pay1.lib.UIComponent.CustomTextView;

public final class ActivityProfileAboutBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RelativeLayout aboutLayout;

  @NonNull
  public final CustomTextView cnrTextView;

  @NonNull
  public final CustomTextView ppTextView;

  @NonNull
  public final CustomTextView textView6;

  @NonNull
  public final TextView textViewVersion;

  @NonNull
  public final CustomTextView tncTextView;

  /**
   * Private; bind is the only caller, after checking that each of the six views exists.
   */
  private ActivityProfileAboutBinding(@NonNull LinearLayout rootView,
      @NonNull RelativeLayout aboutLayout, @NonNull CustomTextView cnrTextView,
      @NonNull CustomTextView ppTextView, @NonNull CustomTextView textView6,
      @NonNull TextView textViewVersion, @NonNull CustomTextView tncTextView) {
    this.rootView = rootView;
    this.aboutLayout = aboutLayout;
    this.cnrTextView = cnrTextView;
    this.ppTextView = ppTextView;
    this.textView6 = textView6;
    this.textViewVersion = textViewVersion;
    this.tncTextView = tncTextView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityProfileAboutBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attaching, leaving the caller to place getRoot in a
    // hierarchy.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityProfileAboutBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false so the inflater returns the layout root itself; attaching is done
    // below when asked.
    View root = inflater.inflate(R.layout.activity_profile_about, parent, false);
    // parent must be non-null if this is true, because addView is called on it directly.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityProfileAboutBinding bind(@NonNull View rootView) {
    // Records each id before its lookup, so it identifies the first missing view after a break.
    int id;
    // Any break from this block skips the constructor and reaches the throw; if ppTextView were
    // absent, id would still hold the ppTextView id.
    missingId: {
      id = R.id.aboutLayout;
      RelativeLayout aboutLayout = ViewBindings.findChildViewById(rootView, id);
      if (aboutLayout == null) {
        break missingId;
      }

      id = R.id.cnrTextView;
      CustomTextView cnrTextView = ViewBindings.findChildViewById(rootView, id);
      if (cnrTextView == null) {
        break missingId;
      }

      id = R.id.ppTextView;
      CustomTextView ppTextView = ViewBindings.findChildViewById(rootView, id);
      if (ppTextView == null) {
        break missingId;
      }

      id = R.id.textView6;
      CustomTextView textView6 = ViewBindings.findChildViewById(rootView, id);
      if (textView6 == null) {
        break missingId;
      }

      // Typed as TextView while its siblings are CustomTextView; the lookup result is cast to
      // whichever type the variable declares.
      id = R.id.textViewVersion;
      TextView textViewVersion = ViewBindings.findChildViewById(rootView, id);
      if (textViewVersion == null) {
        break missingId;
      }

      id = R.id.tncTextView;
      CustomTextView tncTextView = ViewBindings.findChildViewById(rootView, id);
      if (tncTextView == null) {
        break missingId;
      }

      // The root must be a LinearLayout for this cast to succeed.
      return new ActivityProfileAboutBinding((LinearLayout) rootView, aboutLayout, cnrTextView,
          ppTextView, textView6, textViewVersion, tncTextView);
    }
    // Converts the id to its resource name for the message; throws instead if the id is not a
    // known resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

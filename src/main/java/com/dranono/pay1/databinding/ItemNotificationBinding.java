/*
 * Binds the item_notification row: an ImageView and four TextViews, held as title, bodyText, date
 * and time, under a LinearLayout root. inflate produces the row and hands it to bind. bind fetches
 * the five views in order and returns a binding only when all of them are present; otherwise it
 * throws, naming the first missing id.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ItemNotificationBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView bodyText;

  @NonNull
  public final TextView date;

  @NonNull
  public final ImageView icon;

  @NonNull
  public final TextView time;

  @NonNull
  public final TextView title;

  private ItemNotificationBinding(@NonNull LinearLayout rootView, @NonNull TextView bodyText,
      @NonNull TextView date, @NonNull ImageView icon, @NonNull TextView time,
      @NonNull TextView title) {
    this.rootView = rootView;
    this.bodyText = bodyText;
    this.date = date;
    this.icon = icon;
    this.time = time;
    this.title = title;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ItemNotificationBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with attach set to false makes the call return the row's own root, which bind
    // requires, while parent still shapes its layout params. The row is then added by hand when
    // attachToParent is true, and that needs a non-null parent.
    View root = inflater.inflate(R.layout.item_notification, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemNotificationBinding bind(@NonNull View rootView) {
    
    int id;
    // The checks run in the order bodyText, date, icon, time, title. If icon and title are both
    // missing, icon is reported, because the break at the first null skips the remaining lookups.
    missingId: {
      TextView bodyText = (TextView) ViewBindings.findChildViewById(rootView, R.id.bodyText);
      if (bodyText == null) {
        id = R.id.bodyText;
        break missingId;
      }
      TextView date = (TextView) ViewBindings.findChildViewById(rootView, R.id.date);
      if (date == null) {
        id = R.id.date;
        break missingId;
      }
      ImageView icon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.icon);
      if (icon == null) {
        id = R.id.icon;
        break missingId;
      }
      TextView time = (TextView) ViewBindings.findChildViewById(rootView, R.id.time);
      if (time == null) {
        id = R.id.time;
        break missingId;
      }
      TextView title = (TextView) ViewBindings.findChildViewById(rootView, R.id.title);
      if (title == null) {
        id = R.id.title;
        break missingId;
      }
      // Reached only after all five lookups succeed. The root cast needs a LinearLayout.
      return new ItemNotificationBinding((LinearLayout) rootView, bodyText, date, icon, time,
          title);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

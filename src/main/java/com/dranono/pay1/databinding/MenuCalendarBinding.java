/*
 * Binds the menu_calendar layout, whose root is a FrameLayout containing an ImageView and a
 * TextView. inflate always goes through bind, which either returns a binding with both views set
 * or throws a NullPointerException naming the id it could not find.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class MenuCalendarBinding implements ViewBinding {
  /**
   * bind casts its argument to FrameLayout, so a root of another type fails with
   * ClassCastException rather than the missing-view message.
   */
  @NonNull
  private final FrameLayout rootView;

  @NonNull
  public final ImageView calendar;

  @NonNull
  public final TextView dateText;

  private MenuCalendarBinding(@NonNull FrameLayout rootView, @NonNull ImageView calendar,
      @NonNull TextView dateText) {
    this.rootView = rootView;
    this.calendar = calendar;
    this.dateText = dateText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MenuCalendarBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static MenuCalendarBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.menu_calendar, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static MenuCalendarBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // calendar is checked before dateText, so when both are missing the error names calendar.
      id = R.id.calendar;
      ImageView calendar = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (calendar == null) {
        break missingId;
      }

      id = R.id.dateText;
      TextView dateText = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (dateText == null) {
        break missingId;
      }

      return new MenuCalendarBinding((FrameLayout) rootView, calendar, dateText);
    }
    // Converts the failed id to its resource name for the exception text, for example one ending
    // in id/dateText.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

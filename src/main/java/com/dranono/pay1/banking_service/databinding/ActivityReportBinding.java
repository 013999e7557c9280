/*
 * Binds the activity_report layout. inflate creates the tree from R.layout.activity_report and
 * passes its root to bind. bind fetches the text views, the TabLayout and the ViewPager by id and
 * builds the binding through the private constructor once every one is present. The root is a
 * LinearLayout returned by getRoot(), and callers reach the child views through public final
 * fields that keep pointing at this one tree.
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
import androidx.viewpager.widget.ViewPager;

import com.google.android.material.tabs.TabLayout;
import com.dranono.pay1.banking_service.R;

public final class ActivityReportBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final TextView diffText;

  @NonNull
  public final TextView diffValue;

  @NonNull
  public final TextView done;

  @NonNull
  public final TextView fromText;

  @NonNull
  public final TextView fromValue;

  /**
   * Typed as the Material TabLayout. bind assigns the view with the tabs id to this type, so the
   * layout must declare that class or a subclass, or binding throws ClassCastException.
   */
  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView toText;

  @NonNull
  public final TextView toValue;

  @NonNull
  public final TextView totalText;

  @NonNull
  public final TextView totalValue;

  /**
   * Same rule as tabs: the view under the viewpager id must be a ViewPager or a subclass for bind
   * to succeed.
   */
  @NonNull
  public final ViewPager viewpager;

  /**
   * Reached only from bind, after every argument was found non-null, so no field needs a null
   * check later.
   */
  private ActivityReportBinding(@NonNull LinearLayout rootView, @NonNull TextView diffText,
      @NonNull TextView diffValue, @NonNull TextView done, @NonNull TextView fromText,
      @NonNull TextView fromValue, @NonNull TabLayout tabs, @NonNull TextView toText,
      @NonNull TextView toValue, @NonNull TextView totalText, @NonNull TextView totalValue,
      @NonNull ViewPager viewpager) {
    this.rootView = rootView;
    this.diffText = diffText;
    this.diffValue = diffValue;
    this.done = done;
    this.fromText = fromText;
    this.fromValue = fromValue;
    this.tabs = tabs;
    this.toText = toText;
    this.toValue = toValue;
    this.totalText = totalText;
    this.totalValue = totalValue;
    this.viewpager = viewpager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityReportBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is given for layout params, but attachment waits for addView so that bind
    // receives the inflated LinearLayout rather than the parent. attachToParent true requires a
    // non-null parent.
    View root = inflater.inflate(R.layout.activity_report, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityReportBinding bind(@NonNull View rootView) {
    // On the first missing view, break out with its id so it can be reported.
    int id;
    // Each failed lookup breaks out with id set to that view's id. Success returns from inside the
    // block, so only failures reach the code after it.
    missingId: {
      id = R.id.diffText;
      TextView diffText = ViewBindings.findChildViewById(rootView, id);
      if (diffText == null) {
        break missingId;
      }

      id = R.id.diffValue;
      TextView diffValue = ViewBindings.findChildViewById(rootView, id);
      if (diffValue == null) {
        break missingId;
      }

      id = R.id.done;
      TextView done = ViewBindings.findChildViewById(rootView, id);
      if (done == null) {
        break missingId;
      }

      id = R.id.fromText;
      TextView fromText = ViewBindings.findChildViewById(rootView, id);
      if (fromText == null) {
        break missingId;
      }

      id = R.id.fromValue;
      TextView fromValue = ViewBindings.findChildViewById(rootView, id);
      if (fromValue == null) {
        break missingId;
      }

      // Checks follow field order. With both tabs and viewpager missing, the exception names tabs,
      // because it is looked up first.
      id = R.id.tabs;
      TabLayout tabs = ViewBindings.findChildViewById(rootView, id);
      if (tabs == null) {
        break missingId;
      }

      id = R.id.toText;
      TextView toText = ViewBindings.findChildViewById(rootView, id);
      if (toText == null) {
        break missingId;
      }

      id = R.id.toValue;
      TextView toValue = ViewBindings.findChildViewById(rootView, id);
      if (toValue == null) {
        break missingId;
      }

      id = R.id.totalText;
      TextView totalText = ViewBindings.findChildViewById(rootView, id);
      if (totalText == null) {
        break missingId;
      }

      id = R.id.totalValue;
      TextView totalValue = ViewBindings.findChildViewById(rootView, id);
      if (totalValue == null) {
        break missingId;
      }

      id = R.id.viewpager;
      ViewPager viewpager = ViewBindings.findChildViewById(rootView, id);
      if (viewpager == null) {
        break missingId;
      }

      // The LinearLayout cast comes last. A root of another class throws ClassCastException only
      // after all eleven children were found.
      return new ActivityReportBinding((LinearLayout) rootView, diffText, diffValue, done, fromText,
          fromValue, tabs, toText, toValue, totalText, totalValue, viewpager);
    }
    // getResourceName gives the id's package:type/entry name, so a missing totalValue yields a
    // message ending in id/totalValue.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

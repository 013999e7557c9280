/*
 * Binds the activity_smart_pay_intro layout, a RelativeLayout root with a ViewPager, to typed
 * fields. inflate builds the view tree and passes it to bind, which finds the pager by ID and
 * throws if it is absent. A returned instance therefore holds a non-null pager.
 */
package com.dranono.pay1.banking_service.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager.widget.ViewPager;

import com.dranono.pay1.banking_service.R;

public final class ActivitySmartPayIntroBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ViewPager pager;

  @NonNull
  public final RelativeLayout relativeLayout;

  private ActivitySmartPayIntroBinding(@NonNull RelativeLayout rootView, @NonNull ViewPager pager,
      @NonNull RelativeLayout relativeLayout) {
    this.rootView = rootView;
    this.pager = pager;
    this.relativeLayout = relativeLayout;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivitySmartPayIntroBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivitySmartPayIntroBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.activity_smart_pay_intro, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivitySmartPayIntroBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.pager;
      ViewPager pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // relativeLayout needs no lookup because it is the root itself, the same object getRoot()
      // returns. It is cast only after the pager has been found.
      RelativeLayout relativeLayout = (RelativeLayout) rootView;

      return new ActivitySmartPayIntroBinding((RelativeLayout) rootView, pager, relativeLayout);
    }
    // The pager is the only lookup, so this message can only name the pager ID.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

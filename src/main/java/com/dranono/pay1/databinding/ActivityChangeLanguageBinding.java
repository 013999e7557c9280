/*
 * Inflates the activity_change_language layout and binds its RadioGroup, ten RadioButtons and the
 * saveLanguage button into final public fields. Both inflate overloads lead to bind, which
 * resolves the twelve ids in a fixed order and builds the binding only when every one is present
 * below the root. A single missing view aborts the whole bind with a NullPointerException naming
 * that view's resource, so a partly filled binding is never returned.
 */
package com.dranono.pay1.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.dranono.pay1.R;

public final class ActivityChangeLanguageBinding implements ViewBinding {
  @NonNull
  private final LinearLayout rootView;

  @NonNull
  public final RadioButton radioAssamese;

  @NonNull
  public final RadioButton radioBengali;

  @NonNull
  public final RadioButton radioEnglish;

  /**
   * The group is held as its own field beside the buttons. The lookups below search the whole tree
   * independently, so nothing here checks that the buttons actually sit inside this group.
   */
  @NonNull
  public final RadioGroup radioGroupLanguage;

  @NonNull
  public final RadioButton radioGujrati;

  @NonNull
  public final RadioButton radioHindi;

  @NonNull
  public final RadioButton radioKanada;

  @NonNull
  public final RadioButton radioMarathi;

  @NonNull
  public final RadioButton radioOdiya;

  @NonNull
  public final RadioButton radioTamil;

  @NonNull
  public final RadioButton radioTelugu;

  @NonNull
  public final Button saveLanguage;

  private ActivityChangeLanguageBinding(@NonNull LinearLayout rootView,
      @NonNull RadioButton radioAssamese, @NonNull RadioButton radioBengali,
      @NonNull RadioButton radioEnglish, @NonNull RadioGroup radioGroupLanguage,
      @NonNull RadioButton radioGujrati, @NonNull RadioButton radioHindi,
      @NonNull RadioButton radioKanada, @NonNull RadioButton radioMarathi,
      @NonNull RadioButton radioOdiya, @NonNull RadioButton radioTamil,
      @NonNull RadioButton radioTelugu, @NonNull Button saveLanguage) {
    this.rootView = rootView;
    this.radioAssamese = radioAssamese;
    this.radioBengali = radioBengali;
    this.radioEnglish = radioEnglish;
    this.radioGroupLanguage = radioGroupLanguage;
    this.radioGujrati = radioGujrati;
    this.radioHindi = radioHindi;
    this.radioKanada = radioKanada;
    this.radioMarathi = radioMarathi;
    this.radioOdiya = radioOdiya;
    this.radioTamil = radioTamil;
    this.radioTelugu = radioTelugu;
    this.saveLanguage = saveLanguage;
  }

  /**
   * Returns the same LinearLayout that bind received, which is the inflated layout's root and not
   * a parent it may have been added to.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater) {
    // Short form with no parent: the root receives no container layout parameters and is not
    // attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ActivityChangeLanguageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating against parent without attaching gives correct layout parameters and returns the
    // layout root itself. That root is what bind expects, since attaching inside inflate would
    // return the parent instead.
    View root = inflater.inflate(R.layout.activity_change_language, parent, false);
    // attachToParent true requires a non-null parent, as addView is called on it without a check.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ActivityChangeLanguageBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name below.
    int id;
    missingId: {
      // The lookup order decides which name is reported. If radioHindi and saveLanguage were both
      // absent, id would hold R.id.radioHindi at the break, and only that view would be named.
      id = R.id.radioAssamese;
      RadioButton radioAssamese = ViewBindings.findChildViewById(rootView, id);
      if (radioAssamese == null) {
        break missingId;
      }

      id = R.id.radioBengali;
      RadioButton radioBengali = ViewBindings.findChildViewById(rootView, id);
      if (radioBengali == null) {
        break missingId;
      }

      id = R.id.radioEnglish;
      RadioButton radioEnglish = ViewBindings.findChildViewById(rootView, id);
      if (radioEnglish == null) {
        break missingId;
      }

      id = R.id.radioGroupLanguage;
      RadioGroup radioGroupLanguage = ViewBindings.findChildViewById(rootView, id);
      if (radioGroupLanguage == null) {
        break missingId;
      }

      id = R.id.radioGujrati;
      RadioButton radioGujrati = ViewBindings.findChildViewById(rootView, id);
      if (radioGujrati == null) {
        break missingId;
      }

      id = R.id.radioHindi;
      RadioButton radioHindi = ViewBindings.findChildViewById(rootView, id);
      if (radioHindi == null) {
        break missingId;
      }

      id = R.id.radioKanada;
      RadioButton radioKanada = ViewBindings.findChildViewById(rootView, id);
      if (radioKanada == null) {
        break missingId;
      }

      id = R.id.radioMarathi;
      RadioButton radioMarathi = ViewBindings.findChildViewById(rootView, id);
      if (radioMarathi == null) {
        break missingId;
      }

      id = R.id.radioOdiya;
      RadioButton radioOdiya = ViewBindings.findChildViewById(rootView, id);
      if (radioOdiya == null) {
        break missingId;
      }

      id = R.id.radioTamil;
      RadioButton radioTamil = ViewBindings.findChildViewById(rootView, id);
      if (radioTamil == null) {
        break missingId;
      }

      id = R.id.radioTelugu;
      RadioButton radioTelugu = ViewBindings.findChildViewById(rootView, id);
      if (radioTelugu == null) {
        break missingId;
      }

      id = R.id.saveLanguage;
      Button saveLanguage = ViewBindings.findChildViewById(rootView, id);
      if (saveLanguage == null) {
        break missingId;
      }

      // The root must be a LinearLayout; a layout whose top element has another type fails this
      // cast with ClassCastException.
      return new ActivityChangeLanguageBinding((LinearLayout) rootView, radioAssamese, radioBengali,
          radioEnglish, radioGroupLanguage, radioGujrati, radioHindi, radioKanada, radioMarathi,
          radioOdiya, radioTamil, radioTelugu, saveLanguage);
    }
    // getResourceName turns the numeric id into its full resource name for the message, and throws
    // Resources.NotFoundException itself if the id is unknown.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}

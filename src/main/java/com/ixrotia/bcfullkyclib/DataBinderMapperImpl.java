/*
 * Maps the six layout resources of this module to their binding classes for Android data binding.
 * A static table turns each layout resource id into a small internal id. getDataBinder uses that
 * id to pick a binding class after checking that the root view's tag names the same layout.
 * getLayoutId and convertBrIdToString run the reverse lookups from tag text to layout id and from
 * property id to name. collectDependencies chains the base adapters mapper so its bindings are
 * resolved too.
 */
package com.ixrotia.bcfullkyclib;

import android.util.SparseArray;
import android.util.SparseIntArray;
import android.view.View;

import androidx.databinding.DataBinderMapper;
import androidx.databinding.DataBindingComponent;
import androidx.databinding.ViewDataBinding;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

import unnamed.KycPersonalDetailsBinding;
import unnamed.ActivityBcBiometricAuthBindingImpl;
import unnamed.ActivityBcSplashBindingImpl;
import unnamed.ActivityBcOtpBindingImpl;
import unnamed.ActivityBcEnterAadharBindingImpl;
import unnamed.ActivityBcEkycDeclarationBindingImpl;

public class DataBinderMapperImpl extends DataBinderMapper {
  /**
   * Internal ids start at 1 because SparseIntArray.get returns 0 for a missing key, and 0 is used
   * below to mean the layout does not belong to this mapper.
   */
  private static final int LAYOUT_ACTIVITYBCBIOMETRICAUTH = 1;

  private static final int LAYOUT_ACTIVITYBCEKYCDECLARATION = 2;

  private static final int LAYOUT_ACTIVITYBCENTERAADHAR = 3;

  private static final int LAYOUT_ACTIVITYBCOTP = 4;

  private static final int LAYOUT_ACTIVITYBCSPLASH = 5;

  private static final int LAYOUT_ACTIVITYPERSONALDETAILS = 6;

  /**
   * Filled once when the class loads and only read afterwards.
   */
  public static final SparseIntArray INTERNAL_LAYOUT_ID_LOOKUP = new SparseIntArray(6);

  static {
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bc_biometric_auth, LAYOUT_ACTIVITYBCBIOMETRICAUTH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bc_ekyc_declaration, LAYOUT_ACTIVITYBCEKYCDECLARATION);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bc_enter_aadhar, LAYOUT_ACTIVITYBCENTERAADHAR);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bc_otp, LAYOUT_ACTIVITYBCOTP);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_bc_splash, LAYOUT_ACTIVITYBCSPLASH);
    INTERNAL_LAYOUT_ID_LOOKUP.put(R.layout.activity_personal_details, LAYOUT_ACTIVITYPERSONALDETAILS);
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View view, int layoutId) {
    // Layouts from other modules yield 0 and fall through to the null return, leaving them to
    // another mapper.
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    if(localizedLayoutId > 0) {
      final Object tag = view.getTag();
      // A root view without a tag cannot be matched to a layout variant, so it raises an error
      // instead of counting as a miss.
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
      // Each case accepts only the tag ending in _0 for its layout; any other tag raises
      // IllegalArgumentException naming the received tag.
      switch(localizedLayoutId) {
        case  LAYOUT_ACTIVITYBCBIOMETRICAUTH: {
          if ("layout/activity_bc_biometric_auth_0".equals(tag)) {
            return new ActivityBcBiometricAuthBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bc_biometric_auth is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBCEKYCDECLARATION: {
          if ("layout/activity_bc_ekyc_declaration_0".equals(tag)) {
            return new ActivityBcEkycDeclarationBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bc_ekyc_declaration is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBCENTERAADHAR: {
          if ("layout/activity_bc_enter_aadhar_0".equals(tag)) {
            return new ActivityBcEnterAadharBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bc_enter_aadhar is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBCOTP: {
          if ("layout/activity_bc_otp_0".equals(tag)) {
            return new ActivityBcOtpBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bc_otp is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYBCSPLASH: {
          if ("layout/activity_bc_splash_0".equals(tag)) {
            return new ActivityBcSplashBindingImpl(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_bc_splash is invalid. Received: " + tag);
        }
        case  LAYOUT_ACTIVITYPERSONALDETAILS: {
          if ("layout/activity_personal_details_0".equals(tag)) {
            // activity_personal_details is bound with KycPersonalDetailsBinding.
            return new KycPersonalDetailsBinding(component, view);
          }
          throw new IllegalArgumentException("The tag for activity_personal_details is invalid. Received: " + tag);
        }
      }
    }
    return null;
  }

  @Override
  public ViewDataBinding getDataBinder(DataBindingComponent component, View[] views, int layoutId) {
    // Null or empty input returns null before any lookup.
    if(views == null || views.length == 0) {
      return null;
    }
    int localizedLayoutId = INTERNAL_LAYOUT_ID_LOOKUP.get(layoutId);
    // For a known layout the first view's tag is only checked for presence; no binding is built,
    // so every call that does not throw returns null.
    if(localizedLayoutId > 0) {
      final Object tag = views[0].getTag();
      if(tag == null) {
        throw new RuntimeException("view must have a tag");
      }
    }
    return null;
  }

  @Override
  public int getLayoutId(String tag) {
    // A null tag maps to 0, the same value as an unknown tag.
    if (tag == null) {
      return 0;
    }
    // A missing key gives null, which is returned as 0 instead of being unboxed.
    Integer tmpVal = InnerLayoutIdLookup.sKeys.get(tag);
    return tmpVal == null ? 0 : tmpVal;
  }

  @Override
  public String convertBrIdToString(int localId) {
    // SparseArray.get gives null for ids other than 0 and 1, so unknown ids return null.
    String tmpVal = InnerBrLookup.sKeys.get(localId);
    return tmpVal;
  }

  @Override
  public List<DataBinderMapper> collectDependencies() {
    ArrayList<DataBinderMapper> result = new ArrayList<DataBinderMapper>(1);
    // Adds the base adapters mapper from the data binding library so lookups this mapper cannot
    // answer can still be resolved.
    result.add(new androidx.databinding.library.baseAdapters.DataBinderMapperImpl());
    return result;
  }

  /**
   * Reverse of BR, from property id to property name.
   */
  public static class InnerBrLookup {
    public static final SparseArray<String> sKeys = new SparseArray<String>(2);

    static {
      sKeys.put(0, "_all");
      sKeys.put(1, "viewModel");
    }
  }

  /**
   * Keys are the exact tag strings checked in getDataBinder, each mapped back to its layout
   * resource id.
   */
  public static class InnerLayoutIdLookup {
    public static final HashMap<String, Integer> sKeys = new HashMap<String, Integer>(6);

    static {
      sKeys.put("layout/activity_bc_biometric_auth_0", R.layout.activity_bc_biometric_auth);
      sKeys.put("layout/activity_bc_ekyc_declaration_0", R.layout.activity_bc_ekyc_declaration);
      sKeys.put("layout/activity_bc_enter_aadhar_0", R.layout.activity_bc_enter_aadhar);
      sKeys.put("layout/activity_bc_otp_0", R.layout.activity_bc_otp);
      sKeys.put("layout/activity_bc_splash_0", R.layout.activity_bc_splash);
      sKeys.put("layout/activity_personal_details_0", R.layout.activity_personal_details);
    }
  }
}

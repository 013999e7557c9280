/*
 * Injects members into a DaggerActivity: injectMembers pulls a fragment DispatchingAndroidInjector
 * from the provider given at construction, and the static b stores it in the activity's
 * androidInjector field.
 */
package dagger.android;

import android.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class c implements MembersInjector<DaggerActivity> {
  public final Provider<DispatchingAndroidInjector<Fragment>> a;

  public c(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.a = fragmentInjectorProvider;
  }

  public static MembersInjector<DaggerActivity> a(
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new c(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerActivity instance) {
    b(instance, a.get());
  }

  public static void b(
      DaggerActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    // The raw cast makes this typed assignment an unchecked conversion.
    instance.androidInjector = (DispatchingAndroidInjector) fragmentInjector;
  }
}

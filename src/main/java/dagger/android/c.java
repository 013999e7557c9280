package dagger.android;

import android.app.Fragment;

import unnamed.MembersInjector;
import unnamed.p55;

/**
 * Sets the fragmentInjector of a DaggerActivity from the provider held in a.
 */
public final class c implements MembersInjector<DaggerActivity> {
  public final p55<DispatchingAndroidInjector<Fragment>> a;

  public c(
      p55<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    this.a = fragmentInjectorProvider;
  }

  public static MembersInjector<DaggerActivity> a(
      p55<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider) {
    return new c(fragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerActivity instance) {
    // a.get() is called on every injection, so each activity gets whatever the provider returns at
    // that moment.
    b(instance, a.get());
  }

  /**
   * Static, so the field can be set from an injector obtained elsewhere. It writes the field
   * directly, so fragmentInjector must stay visible in this package.
   */
  public static void b(
      DaggerActivity instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }
}

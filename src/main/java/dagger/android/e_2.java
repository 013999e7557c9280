/*
 * Injects a DaggerDialogFragment: injectMembers takes a child-fragment DispatchingAndroidInjector
 * from the stored provider at injection time, and the static b writes it into the fragment's
 * androidInjector field through a raw, unchecked cast.
 */
package dagger.android;

import android.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class e_2
    implements MembersInjector<DaggerDialogFragment> {
  public final Provider<DispatchingAndroidInjector<Fragment>> a;

  public e_2(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.a = childFragmentInjectorProvider;
  }

  public static MembersInjector<DaggerDialogFragment> a(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new e_2(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerDialogFragment instance) {
    // Each call reads the provider again, so every injected fragment gets whatever get() returns
    // at that moment.
    b(instance, a.get());
  }

  public static void b(
      DaggerDialogFragment instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.androidInjector = (DispatchingAndroidInjector) childFragmentInjector;
  }
}

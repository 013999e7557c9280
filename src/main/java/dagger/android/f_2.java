/*
 * Injects a DaggerFragment: injectMembers reads the provider given to the constructor or to the
 * static factory a, and the static b stores that child-fragment injector in the fragment's
 * androidInjector field.
 */
package dagger.android;

import android.app.Fragment;

import dagger.MembersInjector;
import javax.inject.Provider;

public final class f_2 implements MembersInjector<DaggerFragment> {
  public final Provider<DispatchingAndroidInjector<Fragment>> a;

  public f_2(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.a = childFragmentInjectorProvider;
  }

  public static MembersInjector<DaggerFragment> a(
      Provider<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new f_2(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerFragment instance) {
    b(instance, a.get());
  }

  public static void b(
      DaggerFragment instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    // The raw cast turns this typed assignment into an unchecked conversion.
    instance.androidInjector = (DispatchingAndroidInjector) childFragmentInjector;
  }
}

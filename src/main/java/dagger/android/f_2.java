package dagger.android;

import android.app.Fragment;

import unnamed.MembersInjector;
import unnamed.p55;

/**
 * Sets the childFragmentInjector of a DaggerFragment from the provider held in a.
 */
public final class f_2 implements MembersInjector<DaggerFragment> {
  public final p55<DispatchingAndroidInjector<Fragment>> a;

  public f_2(
      p55<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    this.a = childFragmentInjectorProvider;
  }

  public static MembersInjector<DaggerFragment> a(
      p55<DispatchingAndroidInjector<Fragment>> childFragmentInjectorProvider) {
    return new f_2(childFragmentInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerFragment instance) {
    // a.get() runs on each injection, so instances never share a value fetched earlier.
    b(instance, a.get());
  }

  public static void b(
      DaggerFragment instance, DispatchingAndroidInjector<Fragment> childFragmentInjector) {
    instance.childFragmentInjector = childFragmentInjector;
  }
}

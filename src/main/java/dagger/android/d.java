package dagger.android;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import unnamed.MembersInjector;
import unnamed.p55;

/**
 * Sets the five DispatchingAndroidInjector fields of a DaggerApplication, then marks it injected.
 */
public final class d implements MembersInjector<DaggerApplication> {
  public final p55<DispatchingAndroidInjector<Activity>> a;

  public final p55<DispatchingAndroidInjector<BroadcastReceiver>> b;

  public final p55<DispatchingAndroidInjector<Fragment>> c;

  public final p55<DispatchingAndroidInjector<Service>> d;

  public final p55<DispatchingAndroidInjector<ContentProvider>> e;

  public d(
      p55<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      p55<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      p55<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      p55<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      p55<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider) {
    this.a = activityInjectorProvider;
    this.b = broadcastReceiverInjectorProvider;
    this.c = fragmentInjectorProvider;
    this.d = serviceInjectorProvider;
    this.e = contentProviderInjectorProvider;
  }

  public static MembersInjector<DaggerApplication> a(
      p55<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      p55<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      p55<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      p55<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      p55<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider) {
    return new d(
        activityInjectorProvider,
        broadcastReceiverInjectorProvider,
        fragmentInjectorProvider,
        serviceInjectorProvider,
        contentProviderInjectorProvider);
  }

  /**
   * Setter names do not follow field letters: c.get() goes to e(), d.get() to g() and e.get() to
   * d(). Keep these pairings when editing.
   */
  @Override
  public void injectMembers(DaggerApplication instance) {
    b(instance, a.get());
    c(instance, b.get());
    e(instance, c.get());
    g(instance, d.get());
    d(instance, e.get());
    // setInjected runs only after all five fields are assigned, so anything relying on it sees
    // every injector in place.
    h(instance);
  }

  /**
   * Each static setter writes one field directly; these fields must stay accessible from this
   * package.
   */
  public static void b(
      DaggerApplication instance, DispatchingAndroidInjector<Activity> activityInjector) {
    instance.activityInjector = activityInjector;
  }

  public static void c(
      DaggerApplication instance,
      DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
    instance.broadcastReceiverInjector = broadcastReceiverInjector;
  }

  public static void e(
      DaggerApplication instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.fragmentInjector = fragmentInjector;
  }

  public static void g(
      DaggerApplication instance, DispatchingAndroidInjector<Service> serviceInjector) {
    instance.serviceInjector = serviceInjector;
  }

  public static void d(
      DaggerApplication instance,
      DispatchingAndroidInjector<ContentProvider> contentProviderInjector) {
    instance.contentProviderInjector = contentProviderInjector;
  }

  /**
   * Kept apart from the setters; injectMembers calls it last.
   */
  public static void h(DaggerApplication instance) {
    instance.setInjected();
  }
}

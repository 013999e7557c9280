/*
 * Fills a DaggerApplication's androidInjector from five providers, one for each Android component
 * kind: activities, broadcast receivers, fragments, services and content providers. The static
 * factory a and the constructor only store the providers, and nothing is fetched until
 * injectMembers runs. injectMembers then calls one static setter per provider and finishes with h,
 * whose body is empty.
 */
package dagger.android;

import android.app.Activity;
import android.app.Fragment;
import android.app.Service;
import android.content.BroadcastReceiver;
import android.content.ContentProvider;

import dagger.MembersInjector;
import javax.inject.Provider;

/**
 * Sets the DispatchingAndroidInjector of a DaggerApplication from five providers, then marks it
 * injected.
 */
public final class d implements MembersInjector<DaggerApplication> {
  /**
   * Fields a to e hold the providers in constructor order. The methods b, c, d and e share some of
   * these names, but Java keeps field and method names apart, so d.get() reads the field.
   */
  public final Provider<DispatchingAndroidInjector<Activity>> a;

  public final Provider<DispatchingAndroidInjector<BroadcastReceiver>> b;

  public final Provider<DispatchingAndroidInjector<Fragment>> c;

  public final Provider<DispatchingAndroidInjector<Service>> d;

  public final Provider<DispatchingAndroidInjector<ContentProvider>> e;

  public d(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider) {
    this.a = activityInjectorProvider;
    this.b = broadcastReceiverInjectorProvider;
    this.c = fragmentInjectorProvider;
    this.d = serviceInjectorProvider;
    this.e = contentProviderInjectorProvider;
  }

  public static MembersInjector<DaggerApplication> a(
      Provider<DispatchingAndroidInjector<Activity>> activityInjectorProvider,
      Provider<DispatchingAndroidInjector<BroadcastReceiver>> broadcastReceiverInjectorProvider,
      Provider<DispatchingAndroidInjector<Fragment>> fragmentInjectorProvider,
      Provider<DispatchingAndroidInjector<Service>> serviceInjectorProvider,
      Provider<DispatchingAndroidInjector<ContentProvider>> contentProviderInjectorProvider) {
    return new d(
        activityInjectorProvider,
        broadcastReceiverInjectorProvider,
        fragmentInjectorProvider,
        serviceInjectorProvider,
        contentProviderInjectorProvider);
  }

  @Override
  public void injectMembers(DaggerApplication instance) {
    // The calls run in the order b, c, e, g, d and read providers a to e in turn. Every setter
    // assigns the same androidInjector field, so the field ends up holding the content-provider
    // injector from e, and reordering these lines changes which injector remains.
    b(instance, a.get());
    c(instance, b.get());
    e(instance, c.get());
    g(instance, d.get());
    d(instance, e.get());
    // h runs only after all five setters, so anything relying on it sees every injector in place.
    h(instance);
  }

  public static void b(
      DaggerApplication instance, DispatchingAndroidInjector<Activity> activityInjector) {
    // Because each setter is static, it can be called with an injector obtained elsewhere and
    // needs no d instance; the raw cast makes the typed assignment an unchecked conversion.
    instance.androidInjector = (DispatchingAndroidInjector) activityInjector;
  }

  public static void c(
      DaggerApplication instance,
      DispatchingAndroidInjector<BroadcastReceiver> broadcastReceiverInjector) {
    instance.androidInjector = (DispatchingAndroidInjector) broadcastReceiverInjector;
  }

  public static void e(
      DaggerApplication instance, DispatchingAndroidInjector<Fragment> fragmentInjector) {
    instance.androidInjector = (DispatchingAndroidInjector) fragmentInjector;
  }

  public static void g(
      DaggerApplication instance, DispatchingAndroidInjector<Service> serviceInjector) {
    instance.androidInjector = (DispatchingAndroidInjector) serviceInjector;
  }

  public static void d(
      DaggerApplication instance,
      DispatchingAndroidInjector<ContentProvider> contentProviderInjector) {
    instance.androidInjector = (DispatchingAndroidInjector) contentProviderInjector;
  }

  /**
   * Kept apart from the setters; injectMembers calls it last. DaggerApplication counts itself
   * injected once its androidInjector is set, so there is nothing more to mark.
   */
  public static void h(DaggerApplication instance) {
  }
}

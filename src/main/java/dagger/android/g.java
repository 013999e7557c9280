package dagger.android;

import java.util.Map;

import dagger.internal.Factory;
import javax.inject.Provider;

/**
 * Creates a {@link DispatchingAndroidInjector} from maps of {@link AndroidInjector.Factory} providers. The map keys
 * can be either a {@link Class} or a string.
 *
 * @param <T> the base type that the target injectors inject
 */
public final class g<T> implements Factory<DispatchingAndroidInjector<T>> {
  public final Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>>
      a;

  public final Provider<Map<String, Provider<AndroidInjector.Factory<?>>>>
      b;

  public g(
      Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> injectorFactoriesWithClassKeysProvider,
      Provider<Map<String, Provider<AndroidInjector.Factory<?>>>> injectorFactoriesWithStringKeysProvider) {
    this.a = injectorFactoriesWithClassKeysProvider;
    this.b = injectorFactoriesWithStringKeysProvider;
  }

  /**
   * Each call reads both maps and builds a new DispatchingAndroidInjector. Nothing is cached here.
   */
  @Override
  public DispatchingAndroidInjector<T> get() {
    return c(
        a.get(), b.get());
  }

  /**
   * Equivalent to the constructor. T is chosen by the caller.
   */
  public static <T> g<T> a(
      Provider<Map<Class<?>, Provider<AndroidInjector.Factory<?>>>> injectorFactoriesWithClassKeysProvider,
      Provider<Map<String, Provider<AndroidInjector.Factory<?>>>> injectorFactoriesWithStringKeysProvider) {
    return new g<T>(
        injectorFactoriesWithClassKeysProvider, injectorFactoriesWithStringKeysProvider);
  }

  /**
   * Static, so a DispatchingAndroidInjector can be built from maps already at hand without
   * creating a g.
   */
  public static <T> DispatchingAndroidInjector<T> c(
      Map<Class<?>, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithClassKeys,
      Map<String, Provider<AndroidInjector.Factory<?>>> injectorFactoriesWithStringKeys) {
    return new DispatchingAndroidInjector<T>(
        injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
  }
}

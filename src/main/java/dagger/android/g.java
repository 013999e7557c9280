package dagger.android;

import java.util.Map;

import unnamed.ValueSource2;
import unnamed.p55;

/**
 * Creates a {@link DispatchingAndroidInjector} from maps of {@link b.b_2} providers. The map keys
 * can be either a {@link Class} or a string.
 *
 * @param <T> the base type that the target injectors inject
 */
public final class g<T> implements ValueSource2<DispatchingAndroidInjector<T>> {
  public final p55<Map<Class<?>, p55<b.b_2<?>>>>
      a;

  public final p55<Map<String, p55<b.b_2<?>>>>
      b;

  public g(
      p55<Map<Class<?>, p55<b.b_2<?>>>> injectorFactoriesWithClassKeysProvider,
      p55<Map<String, p55<b.b_2<?>>>> injectorFactoriesWithStringKeysProvider) {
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
      p55<Map<Class<?>, p55<b.b_2<?>>>> injectorFactoriesWithClassKeysProvider,
      p55<Map<String, p55<b.b_2<?>>>> injectorFactoriesWithStringKeysProvider) {
    return new g<T>(
        injectorFactoriesWithClassKeysProvider, injectorFactoriesWithStringKeysProvider);
  }

  /**
   * Static, so a DispatchingAndroidInjector can be built from maps already at hand without
   * creating a g.
   */
  public static <T> DispatchingAndroidInjector<T> c(
      Map<Class<?>, p55<b.b_2<?>>> injectorFactoriesWithClassKeys,
      Map<String, p55<b.b_2<?>>> injectorFactoriesWithStringKeys) {
    return new DispatchingAndroidInjector<T>(
        injectorFactoriesWithClassKeys, injectorFactoriesWithStringKeys);
  }
}

package dagger.android;

import java.util.Map;

import dagger.Module;
import dagger.multibindings.Multibinds;

/**
 * A module that declares the maps of {@link b.b_2} instances, one keyed by class and one keyed by
 * string, that other modules contribute entries to.
 */
@Module
public abstract class a_2 {

  /**
   * Abstract with no body; only the signature and the annotations describe each map.
   */
  @Multibinds
  public abstract Map<Class<?>, b.b_2<?>> a();

  @Multibinds
  public abstract Map<String, b.b_2<?>> b();
}

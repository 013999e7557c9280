package dagger.android;

import dagger.BindsInstance;

/**
 * An injector of instances of a given type, used to inject members of an instance.
 */
public interface b<T> {

  /** Injects members for the given instance. */
  void inject(T instance);

  /**
   * A factory that creates injectors for instances.
   *
   * @param <T> the type of instance that can be injected.
   */
  interface b_2<T> {

    /** Returns an injector that will inject members for the given instance. */
    b<T> create(T instance);
  }

  /**
   * A base class for implementations of {@link b_2}. Subclasses receive the instance to be
   * injected via {@link #seedInstance} and then build the injector.
   */
  abstract class a_2<T> implements b_2<T> {

    /**
     * Returns a new {@link b} for the given {@code instance}.
     *
     * <p>This creates the underlying {@link b} object by first calling
     * {@link #seedInstance(Object)} and then {@link #build()}.</p>
     */
    @Override
    public final b<T> create(T instance) {
      // Seeding must come first, since build() binds the instance given to seedInstance. create is
      // final, so subclasses cannot skip or reverse these two steps and build an injector without
      // its instance.
      seedInstance(instance);
      return build();
    }

    /** Builds a new {@link b}. */
    public abstract b<T> build();

    /** Binds the given {@code instance} to be injected when {@link #build()} is called. */
    @BindsInstance
    public abstract void seedInstance(T instance);
  }
}

/*
 * Describes the runtime a Retrofit setup runs on and supplies its defaults. createPlatform runs
 * once when the class loads and picks the Android subclass when the VM name is Dalvik, the base
 * class otherwise. Both are built with default-method support turned on. That flag decides which
 * call adapter and converter factories are returned, and the count methods give the sizes of those
 * lists. Default interface methods are invoked through a method handle, using the private Lookup
 * constructor when one was obtained.
 */
package unnamed;

import android.os.Build;
import android.os.Handler;
import android.os.Looper;

import java.lang.invoke.MethodHandles;
import java.lang.reflect.Constructor;
import java.lang.reflect.Method;
import java.util.Arrays;
import java.util.Collections;
import java.util.List;
import java.util.concurrent.Executor;

import javax.annotation.Nullable;

import org.codehaus.mojo.animal_sniffer.IgnoreJRERequirement;

import retrofit2.CallAdapter;
import retrofit2.Converter;

public class PlatformSupport {
  /**
   * Built once during class initialization and returned by getInstance.
   */
  public static final PlatformSupport instance = createPlatform();

  public final boolean supportsDefaultMethods;
  public final @Nullable Constructor<MethodHandles.Lookup> lookupConstructor;

  public PlatformSupport(boolean supportsDefaultMethods) {
    this.supportsDefaultMethods = supportsDefaultMethods;
    // Stays null if the private Lookup(Class, int) constructor cannot be found or its class is
    // absent; invokeDefaultMethod then uses the ordinary lookup.
    Constructor<MethodHandles.Lookup> lookupConstructor = null;
    if (supportsDefaultMethods) {
      try {
        lookupConstructor =
            MethodHandles.Lookup.class.getDeclaredConstructor(Class.class, int.class);
        lookupConstructor.setAccessible(true);
      } catch (NoClassDefFoundError | NoSuchMethodException ignored) {
      }
    }
    this.lookupConstructor = lookupConstructor;
  }

  public static PlatformSupport createPlatform() {
    boolean isAndroid = "Dalvik".equals(System.getProperty("java.vm.name"));
    return isAndroid ? new Android() : new PlatformSupport(true);
  }

  public static PlatformSupport getInstance() {
    return instance;
  }

  public @Nullable Executor defaultCallbackExecutor() {
    return null;
  }

  public List<? extends CallAdapter.Factory> defaultCallAdapterFactories(@Nullable Executor callbackExecutor) {
    ExecutorCallAdapterFactory executorFactory = new ExecutorCallAdapterFactory(callbackExecutor);
    // Java8CallAdapterFactory comes before the executor factory, and callAdapterFactoryCount must
    // match this list's size.
    return supportsDefaultMethods
        ? Arrays.asList(new CallAdapter.Factory[] {Java8CallAdapterFactory.INSTANCE, executorFactory})
        : Collections.singletonList(executorFactory);
  }

  /** Returns the number of default call adapter factories on this platform. */
  public int callAdapterFactoryCount() {
    return supportsDefaultMethods ? 2 : 1;
  }

  public List<? extends Converter.Factory> defaultConverterFactories() {
    return supportsDefaultMethods
        ? Collections.singletonList(Java8ConverterFactory.INSTANCE)
        : Collections.emptyList();
  }

  /** Returns the number of default converter factories on this platform. */
  public int converterFactoryCount() {
    return supportsDefaultMethods ? 1 : 0;
  }

  @Nullable
  @IgnoreJRERequirement
  public Object invokeDefaultMethod(
      Method method, Class<?> declaringClass, Object object, Object... args)
      throws Throwable {
    // Use the private Lookup constructor, when available, to get access for unreflectSpecial.
    final MethodHandles.Lookup lookup =
        lookupConstructor != null
            ? lookupConstructor.newInstance(declaringClass, -1)
            : MethodHandles.lookup();
    // unreflectSpecial runs the interface's own default body instead of dispatching back to the
    // object's override, and bindTo fixes the receiver; the -1 passed as the mode above sets every
    // access bit.
    return lookup.unreflectSpecial(method, declaringClass).bindTo(object).invokeWithArguments(args);
  }

  @IgnoreJRERequirement
  public boolean isDefaultMethod(Method method) {
    return supportsDefaultMethods && method.isDefault();
  }

  public static final class Android extends PlatformSupport {
    public Android() {
      super(true);
    }

    @Override
    public Executor defaultCallbackExecutor() {
      return new MainThreadExecutor();
    }

    @Override
    @Nullable
    public Object invokeDefaultMethod(
        Method method, Class<?> declaringClass, Object object, Object... args)
        throws Throwable {
      // Android below API 26 is refused before any method handle is created.
      if (Build.VERSION.SDK_INT < 26) {
        throw new UnsupportedOperationException(
            "Calling default methods on API 24 and 25 is not supported");
      }
      return super.invokeDefaultMethod(method, declaringClass, object, args);
    }

    public static final class MainThreadExecutor implements Executor {
      public final Handler handler = new Handler(Looper.getMainLooper());

      @Override
      public void execute(Runnable r) {
        // Each task is queued on the main looper, so callbacks run later on the main thread rather
        // than on the caller's thread.
        handler.post(r);
      }
    }
  }
}

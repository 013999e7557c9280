/*
 * Compile-time constants: debugging off, a release build type and the application identifier.
 */
package unnamed;

public final class BuildConfig2 {
  public static final boolean DEBUG_ENABLED = false;
  public static final String APPLICATION_ID = "nl.dionsegijn.konfetti";
  public static final String BUILD_TYPE = "release";
}

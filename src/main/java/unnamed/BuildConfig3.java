/*
 * Fixed build metadata for a release library build: no flavor, debug off, version code 5.
 */
package unnamed;

public final class BuildConfig3 {
   public static final String LIBRARY_PACKAGE_NAME = "id.zelory.compressor";
   public static final boolean DEBUG = false;
   public static final String BUILD_TYPE = "release";
   public static final String FLAVOR = "";
   public static final int VERSION_CODE = 5;
   public static final String VERSION_NAME = "2.1.0";
}

package unnamed;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "fr.arnaudguyon.xmltojsonlib";
  public static final String BUILD_TYPE = "release";
}

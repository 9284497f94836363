package ohc.app.bello.android.sdk;

public final class BuildConfig {
  public static final boolean DEBUG = false;
  public static final String LIBRARY_PACKAGE_NAME = "ohc.app.bello.android.sdk";
  public static final String BUILD_TYPE = "release";
}

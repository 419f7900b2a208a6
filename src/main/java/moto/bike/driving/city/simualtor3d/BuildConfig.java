package moto.bike.driving.city.simualtor3d;

public final class BuildConfig {
    public static final boolean DEBUG = false;
    public static final String APPLICATION_ID = "moto.bike.driving.city.simualtor3d";
    public static final String BUILD_TYPE = "release";
    public static final int VERSION_CODE = 112;
    public static final String VERSION_NAME = "1.1.2";
}

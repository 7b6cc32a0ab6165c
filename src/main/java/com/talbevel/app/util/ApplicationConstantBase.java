package com.talbevel.app.util;

// Settings shared by the app's builds.
public class ApplicationConstantBase {

    public static int BUILD_CONFIG = 1;
    public static int EMAIL_LOGIN = 1;
    // The platform's server; runs and tests point it at their own.
    public static String SERVICE_URL = "http://127.0.0.1:8089";
    // The theme colour of this build as #RRGGBB; empty keeps the default green.
    public static String APPLICATION_COLOR_THEME = "";
}

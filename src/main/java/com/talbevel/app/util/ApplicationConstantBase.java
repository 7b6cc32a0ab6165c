package com.talbevel.app.util;

// Settings shared by the app's builds.
public class ApplicationConstantBase {

    public static int BUILD_CONFIG = 1;
    public static int EMAIL_LOGIN = 1;
    // The platform's server; runs and tests point it at their own.
    public static String SERVICE_URL = "http://127.0.0.1:8089";
    // Names of the conference (un)subscribe services the list view models listen for.
    public static String CONFERENCE_SUBCRIBE_EVENT = "/conference_subscribe";
    public static String CONFERENCE_UN_SUBCRIBE_EVENT = "/conference_unsubscribe";
    // Parts of the server address that mark the branded builds (their own course-list colours).
    public static String MAVERICKS = "mavericks";
    public static String FES = "//fes.";
    // The theme colour ("#RRGGBB") of a build that sets one; empty means the default green.
    public static String APPLICATION_COLOR_THEME = "";
}

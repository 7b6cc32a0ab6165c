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
    // The theme colour of this build as #RRGGBB; empty keeps the default green.
    public static String APPLICATION_COLOR_THEME = "";
    // Service name of the worker that sends new sticky notes to the server (a case label: final).
    public static final String ADD_STICKY_NOTES_SERVER = "/add_sticky_notes";
    // The file wiped at shutdown when the user asked for it (DeviceShutdownReceiver): the local
    // database, named when the app starts.
    public static String talbevelFileName = "";
    // Service name of recording file downloads, the one the list's download events are told by.
    public static String FILE_DOWNLOAD_DUMMY_DETAIL = "file_download";
    // Parts of the server address that mark the branded builds (their own course-list colours).
    public static String MAVERICKS = "mavericks";
    public static String FES = "//fes.";
}

package com.talbevel.app.util;

// Names of this build: the app, its storage folders and database, and the Bundle keys the loaders report with.
public class ApplicationConstant {

    public static String APP_NAME = "student";
    public static String FOLDER_NAME = "Talbevel";
    public static String UPDATE_FOLDER_NAME = "update";
    public static String DB_NAME = "talbevel.sqlite";
    public static String EVENT = "event";
    public static String RESPONSESTRING = "responseString";
}

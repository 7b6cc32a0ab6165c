package com.talbevel.app.database;

// Root of the app's files: the same folder as ApplicationUtil.getInternalStoragePath().
public class DBAdapter {

    public static String storagePath;
}

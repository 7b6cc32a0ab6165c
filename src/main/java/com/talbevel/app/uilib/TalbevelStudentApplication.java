package com.talbevel.app.uilib;

import android.app.Application;

import com.talbevel.app.database.DBAdapter;
import com.talbevel.app.util.ApplicationUtil;

import app.database.DatabaseHelper;

// The app's start: sets up the shared context and storage path, then creates or upgrades the local database.
public class TalbevelStudentApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationUtil.applicationContext = getApplicationContext();
        DBAdapter.storagePath = ApplicationUtil.getInternalStoragePath();
        new DatabaseHelper(this).checkAndUpgradeDatabase(this);
    }
}

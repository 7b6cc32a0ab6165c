package com.talbevel.app.uilib;

import android.app.Application;

import com.talbevel.app.database.DBAdapter;
import com.talbevel.app.util.ApplicationConstant;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import java.io.File;

import app.database.DatabaseHelper;

// The app's start: sets up the shared context and storage path, then creates or upgrades the local database.
public class TalbevelStudentApplication extends Application {

    @Override
    public void onCreate() {
        super.onCreate();
        ApplicationUtil.applicationContext = getApplicationContext();
        DBAdapter.storagePath = ApplicationUtil.getInternalStoragePath();
        ApplicationConstantBase.talbevelFileName = DBAdapter.storagePath + File.separator + ApplicationConstant.FOLDER_NAME + File.separator + ApplicationConstant.DB_NAME;
        new DatabaseHelper(this).checkAndUpgradeDatabase(this);
    }
}

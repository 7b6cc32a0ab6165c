package com.talbevel.app.uilib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.content.SharedPreferences;

import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import core.internal.app.logging.CourseDataCallback;

import java.io.File;

import org.apache.commons.io.FileUtils;

/**
 * On device shutdown, clears the in-memory access token and, when the wipe flag is set, deletes
 * the file at talbevelFileName.
 */
public class DeviceShutdownReceiver extends BroadcastReceiver {
    public CourseDataCallback printLog;

    public DeviceShutdownReceiver() {

        super();
        printLog = new CourseDataCallback();


    }

    @Override
    public void onReceive(Context context, Intent intent) {

        // Any other action is ignored.
        if (intent.getAction().equals(Intent.ACTION_SHUTDOWN)) {

            ApplicationUtil.accessToken = "";


            String prefName = "WIPE_DATA_PREF";
            SharedPreferences sPref = context.getSharedPreferences(prefName, Context.MODE_PRIVATE);
            // With no stored flag, nothing is deleted.
            if (sPref.contains("WIPE_DATA_FLAG")) {
                String flag = sPref.getString("WIPE_DATA_FLAG", "0");
                printLog.logMessage("Device erase preferences---", flag);
                // The flag is trimmed and compared case-insensitively, so " 1 " also triggers
                // deletion.
                if (flag != null && flag.trim().equalsIgnoreCase("1")) {
                    printLog.logMessage("Device erase talbevelFile---", ApplicationConstantBase.talbevelFileName);

                    File dir = new File(ApplicationConstantBase.talbevelFileName);
                    // A directory is removed with everything in it; File.delete would refuse a
                    // non-empty one. The result is not checked.
                    if (dir.isDirectory()) {
                        FileUtils.deleteQuietly(dir);
                    } else {
                        dir.delete();
                    }


                }


            }
        }
    }

}

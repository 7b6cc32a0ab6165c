/*
 * Responds to any broadcast it is registered for without looking at the intent. Each onReceive
 * builds a fresh handler and passes it, with the context, to
 * ApplicationUtil.getFirstTimeInternalStoragePath.
 */
package com.talbevel.app.uilib;

import android.content.BroadcastReceiver;
import android.content.Context;
import android.content.Intent;
import android.os.Handler;
import android.os.Message;

import com.talbevel.app.util.ApplicationUtil;

import core.internal.app.logging.CourseDataCallback;


public class BootBroadCastReceiver extends BroadcastReceiver {
    public float batteryLevel = 0;
    public Context ctx;
    public CourseDataCallback printLog;
    public Handler copyToSdCardHandler, progressDBHandler;

    public BootBroadCastReceiver() {
        printLog = new CourseDataCallback();
        // Created without a looper argument, so it binds to the thread that constructs the
        // receiver; any message, whatever its what code, only logs a fixed line.
        progressDBHandler = new Handler(new Handler.Callback() {

            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    default:
                        printLog.logMessage("BootBroadCastReceiver ", "Activity resume Talbevel launcher is not set dafault go to set Launcher screen");
                        break;
                }
                // Returning false lets the Handler run its own handleMessage after this callback.
                return false;
            };
        });
    }


    public void onReceive(Context context, Intent intent) {

        // Replaced on every broadcast; its callback ignores all messages, including what code 1,
        // and returns false.
        copyToSdCardHandler = new Handler(new Handler.Callback() {
            @Override
            public boolean handleMessage(Message msg) {
                switch (msg.what) {
                    case 1: {

                        break;
                    }
                    default: {
                        break;
                    }
                }

                return false;
            }

        });

        ApplicationUtil.getFirstTimeInternalStoragePath(copyToSdCardHandler, context);



    }
}

package com.talbevel.app.util;

import android.app.Activity;
import android.app.Dialog;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.os.Handler;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;
import android.view.inputmethod.InputMethodManager;

import androidx.appcompat.widget.Toolbar;
import androidx.drawerlayout.widget.DrawerLayout;

import java.io.File;
import java.util.ArrayList;

import core.mobile.app.adapter.ContentToggleListener;

// App-wide helpers: the context, the launcher's views, the local database and small utilities.
public class ApplicationUtil {

    public static Context applicationContext;
    public static Activity homeInstance;
    public static boolean COURSE_DATA_UPDATING = false;
    public static boolean IS_SUCCESS_FULL_UPDATED = false;
    public static String accessToken = "";
    public static String userId = "";
    public static int currentCourseUserPosition = 0;

    private static ApplicationUtil instance;

    // Registered by the launcher activity when it creates its views.
    public Toolbar toolBar;
    public DrawerLayout contentDrawer;
    public DrawerLayout drawer;
    public ContentToggleListener contentToggle;
    public String courseSelected = "-1";

    public static synchronized ApplicationUtil getInstance() {
        if (instance == null) {
            instance = new ApplicationUtil();
        }
        return instance;
    }

    public static Context getApplicatioContext() {
        return applicationContext;
    }

    public static Activity getHomeInstance() {
        return homeInstance;
    }

    public static String getInternalStoragePath() {
        return applicationContext.getFilesDir().getAbsolutePath();
    }

    public static void loggerInfo(Exception e) {
        Log.e("Talbevel", "Exception", e);
    }

    public static long getCurrentUnixTime() {
        return System.currentTimeMillis() / 1000L;
    }

    // The professional (teacher) app is the build whose package names it; this is the student app.
    public static boolean checkApplicationPackage(Context context) {
        return context.getPackageName().contains("professional");
    }

    // 2 for the professional build's wider layouts, 1 for the others.
    public static int checkApplicationDifferenceKey(Context context) {
        return checkApplicationPackage(context) ? 2 : 1;
    }

    public Toolbar getToolBar() {
        return toolBar;
    }

    public DrawerLayout getContentDrawer() {
        return contentDrawer;
    }

    public DrawerLayout getDrawer() {
        return drawer;
    }

    public ContentToggleListener getContentToggle() {
        return contentToggle;
    }

    public void setCourseSelected(String courseId) {
        courseSelected = courseId;
    }

    // The local database file that DatabaseHelper.checkAndUpgradeDatabase creates.
    public static SQLiteDatabase openDatabase() {
        File f = new File(getInternalStoragePath() + File.separator + ApplicationConstant.FOLDER_NAME + File.separator + ApplicationConstant.DB_NAME);
        return SQLiteDatabase.openOrCreateDatabase(f, null);
    }

    // Every row of the query as a list of its columns, each as a String (null stays null).
    public ArrayList<ArrayList<String>> selectListFromQuery(String query, String[] args) {
        ArrayList<ArrayList<String>> rows = new ArrayList<ArrayList<String>>();
        SQLiteDatabase database = openDatabase();
        try (Cursor cursor = database.rawQuery(query, args)) {
            while (cursor.moveToNext()) {
                ArrayList<String> row = new ArrayList<String>();
                for (int i = 0; i < cursor.getColumnCount(); i++) {
                    row.add(cursor.getString(i));
                }
                rows.add(row);
            }
        } finally {
            database.close();
        }
        return rows;
    }

    public void updateDataInDB(String table, ContentValues values, Context context, String where, String[] args) {
        SQLiteDatabase database = openDatabase();
        try {
            database.update(table, values, where, args);
        } finally {
            database.close();
        }
    }

    // A label string with its placeholders filled by the first count names (e.g. "conferences").
    public static String getLabelString(int id, String[] names, int count) {
        Object[] args = new Object[count];
        System.arraycopy(names, 0, args, 0, count);
        return applicationContext.getString(id, args);
    }

    // Today as yyyy-MM-dd, the form attendance dates take.
    public static String getCurrentDate() {
        return new java.text.SimpleDateFormat("yyyy-MM-dd", java.util.Locale.US).format(new java.util.Date());
    }

    // A dialog in the app's dialog theme that opens with the soft keyboard hidden.
    public static Dialog getDialogWithHideKeyboard(Context context) {
        Dialog dialog = new Dialog(context, com.talbevel.app.uilib.R.style.DialogCustomTheme);
        dialog.getWindow().setSoftInputMode(WindowManager.LayoutParams.SOFT_INPUT_STATE_ALWAYS_HIDDEN);
        return dialog;
    }

    public static void hideSoftKeyboard(Activity activity) {
        View focused = activity.getCurrentFocus();
        if (focused != null) {
            hideSoftKeyboardByView(activity, focused);
        }
    }

    public static void hideSoftKeyboardByView(Context context, View view) {
        InputMethodManager manager = (InputMethodManager) context.getSystemService(Context.INPUT_METHOD_SERVICE);
        manager.hideSoftInputFromWindow(view.getWindowToken(), 0);
    }

    // Keeps a user action in device_report_log, unsynced ('N'), for the server's activity log.
    public static void getDevicesavedAllLogsinDB(Context context, long time, String userId, String objectId, String eventName, String moduleType, String serverId) {
        ContentValues values = new ContentValues();
        values.put("object_id", objectId);
        values.put("module_type", moduleType);
        values.put("event_name", eventName);
        values.put("server_id", serverId);
        values.put("userId", userId);
        values.put("log_time", time);
        SQLiteDatabase database = openDatabase();
        try {
            database.insert("device_report_log", null, values);
        } finally {
            database.close();
        }
    }

    // Makes the app's folders in the internal storage when they are missing (first start, or a
    // boot before any screen ran), off the caller's thread; message 1 tells the handler it is done.
    public static void getFirstTimeInternalStoragePath(final Handler handler, final Context context) {
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    File content = new File(context.getFilesDir(), ApplicationConstant.FOLDER_NAME + File.separator + "content");
                    if (!content.exists()) {
                        content.mkdirs();
                    }
                } catch (Exception e) {
                    loggerInfo(e);
                }
                handler.sendEmptyMessage(1);
            }
        }).start();
    }

    // A unix time in seconds as text, in the given date format.
    public String getDateTimeFromTimeStamp(String timestamp, String format) {
        return new java.text.SimpleDateFormat(format, java.util.Locale.getDefault()).format(new java.util.Date(Long.parseLong(timestamp) * 1000L));
    }

    // True when the device has a connected network.
    public static boolean checkInternetConn(Context context) {
        android.net.ConnectivityManager manager = (android.net.ConnectivityManager) context.getSystemService(Context.CONNECTIVITY_SERVICE);
        android.net.NetworkInfo network = manager.getActiveNetworkInfo();
        return network != null && network.isConnected();
    }

    // Logs the network state when a screen (type) is about to use the network.
    public static void checkInternetStatus(Context context, int type) {
        Log.i("Talbevel", "network for " + type + ": " + (checkInternetConn(context) ? "connected" : "none"));
    }

    // A message with an OK button; the caller shows it.
    public static android.app.AlertDialog showAlertDialog(Context context, String message) {
        return new android.app.AlertDialog.Builder(context).setMessage(message).setPositiveButton(android.R.string.ok, null).create();
    }

    public static void showAlertInternet(Context context, String message) {
        showAlertDialog(context, message).show();
    }

    // A participant's picture as saved under the participant folder.
    public static android.graphics.Bitmap getProfileBitmap(File file) {
        return android.graphics.BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    // The file name (with its extension) at the end of a path or URL, e.g. "a.jpg" of ".../files/a.jpg";
    // empty for no path (a participant without a picture).
    public static String getFileNameWithExt(String path) {
        return path == null ? "" : path.substring(path.lastIndexOf('/') + 1);
    }

    // The build's bundle: branded builds end their package name in ".bundle<N>" (2 to 5 share
    // one look); the plain app is 1.
    public static int checkApplicationBundle(Context context) {
        String name = context.getPackageName();
        int at = name.lastIndexOf(".bundle");
        if (at < 0) {
            return 1;
        }
        try {
            return Integer.parseInt(name.substring(at + ".bundle".length()));
        } catch (NumberFormatException e) {
            loggerInfo(e);
            return 1;
        }
    }

    // Shows the fragment in the launcher's content frame; back returns to the screen before it.
    public static void openClass(androidx.fragment.app.Fragment fragment, Activity activity) {
        ((androidx.fragment.app.FragmentActivity) activity).getSupportFragmentManager().beginTransaction()
                .replace(com.talbevel.app.ui.R.id.content_frame, fragment, fragment.getClass().getName())
                .addToBackStack(null).commit();
    }
}

package com.talbevel.app.util;

import android.app.Activity;
import android.content.ContentValues;
import android.content.Context;
import android.database.Cursor;
import android.database.sqlite.SQLiteDatabase;
import android.util.Log;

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

    // A participant's picture as saved under the participant folder.
    public static android.graphics.Bitmap getProfileBitmap(File file) {
        return android.graphics.BitmapFactory.decodeFile(file.getAbsolutePath());
    }

    // The file name (with its extension) at the end of a path or URL, e.g. "a.jpg" of ".../files/a.jpg".
    public static String getFileNameWithExt(String path) {
        return path.substring(path.lastIndexOf('/') + 1);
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

package app.database;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertTrue;

import android.app.Application;
import android.database.sqlite.SQLiteDatabase;

import org.robolectric.RuntimeEnvironment;

import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import java.io.File;
import java.util.ArrayList;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;

@RunWith(RobolectricTestRunner.class)
public class DatabaseHelperTest {

    private ArrayList<String> columns(String table) {
        ArrayList<String> names = new ArrayList<String>();
        for (ArrayList<String> row : ApplicationUtil.getInstance().selectListFromQuery("PRAGMA table_info(" + table + ")", null)) {
            names.add(row.get(1));
        }
        return names;
    }

    private int version() {
        // The handle is closed in finally, so it is released even if getVersion throws.
        SQLiteDatabase db = ApplicationUtil.openDatabase();
        try {
            return db.getVersion();
        } finally {
            db.close();
        }
    }

    @Test
    public void freshInstallCreatesEveryTableAndSeedsConfiguration() {
        // the Application has run checkAndUpgradeDatabase on an empty folder
        assertEquals(23, version());
        for (String table : new String[]{"course", "liveclass_recording", "participant", "participant_online", "topic", "notes", "conference", "configuration", "training_data"}) {
            assertTrue(table, !columns(table).isEmpty());
        }
        // slot_id is the column the upgrade from 22 to 23 adds, so a fresh install must already
        // have it.
        assertTrue(columns("training_data").contains("slot_id"));
        assertTrue(!ApplicationUtil.getInstance().selectListFromQuery("select * from configuration", null).isEmpty());
    }

    @Test
    public void version22IsUpgradedAndVersion23LeftAlone() {
        SQLiteDatabase db = ApplicationUtil.openDatabase();
        // Rebuilds both tables in their version-22 shape without slot_id and marks the file as 22,
        // so the helper takes the upgrade path.
        db.execSQL("DROP TABLE training_data");
        db.execSQL("DROP TABLE training_attendees");
        db.execSQL("CREATE TABLE training_data ('id' INTEGER PRIMARY KEY NOT NULL, 'training_name' VARCHAR)");
        db.execSQL("CREATE TABLE training_attendees ('id' INTEGER PRIMARY KEY NOT NULL, 'meeting_id' VARCHAR)");
        db.setVersion(22);
        db.close();

        Application app = RuntimeEnvironment.getApplication();
        new DatabaseHelper(app).checkAndUpgradeDatabase(app);
        assertEquals(23, version());
        assertTrue(columns("training_data").contains("slot_id"));
        assertTrue(columns("training_attendees").contains("slot_id"));

        // a second start finds version 23 and changes nothing
        new DatabaseHelper(app).checkAndUpgradeDatabase(app);
        // Three is the two original columns plus a single slot_id, which shows the column was not
        // added a second time.
        assertEquals(3, columns("training_attendees").size());
    }

    @Test
    public void aFailedFirstSetupIsRolledBackAndTriedAgain() {
        // a version-0 file whose last table is already there: creation fails at that statement
        File file = new File(ApplicationConstantBase.talbevelFileName);
        // Deleting the file removes what the Application already built, so this one starts empty
        // apart from the clashing table.
        SQLiteDatabase.deleteDatabase(file);
        SQLiteDatabase db = SQLiteDatabase.openOrCreateDatabase(file, null);
        db.execSQL("CREATE TABLE talbevel_course_type (id INTEGER)");
        db.close();

        Application app = RuntimeEnvironment.getApplication();
        new DatabaseHelper(app).checkAndUpgradeDatabase(app);
        // Version 0 and a missing course table show that the statements before the failure were
        // rolled back, not left half done.
        assertEquals(0, version());
        assertTrue(columns("course").isEmpty());

        db = ApplicationUtil.openDatabase();
        // Removing the clashing table lets the same file be set up fully on the next call.
        db.execSQL("DROP TABLE talbevel_course_type");
        db.close();
        new DatabaseHelper(app).checkAndUpgradeDatabase(app);
        assertEquals(23, version());
        assertTrue(!columns("course").isEmpty());
    }

    @Test
    public void onCreateBuildsTheSameSchema() {
        Application app = RuntimeEnvironment.getApplication();
        // SQLiteDatabase.create(null) gives an in-memory database, so onCreate runs without
        // touching the app's file; three of its tables are counted as a sample.
        SQLiteDatabase db = SQLiteDatabase.create(null);
        new DatabaseHelper(app).onCreate(db);
        try (android.database.Cursor c = db.rawQuery("select count(*) from sqlite_master where type='table' and name in ('course','liveclass_recording','configuration')", null)) {
            c.moveToFirst();
            assertEquals(3, c.getInt(0));
        }
        db.close();
    }
}

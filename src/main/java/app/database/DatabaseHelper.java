/*
 * Creates and migrates the app's local SQLite schema. checkAndUpgradeDatabase opens the database
 * file under the shared storage path and reads its user version. Inside one transaction it runs
 * createTables when that version is 0, or onUpgrade when it is below 23, then stamps 23 and
 * commits. onUpgrade picks a branch from the old version and runs, in a fixed order, the step
 * method of every later version, each adding the tables, columns or configuration rows that
 * version brought. Table shapes depend on build flags, the app name and context-based package
 * checks, so the context field must be set before any of them run.
 */
package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteException;
import android.database.sqlite.SQLiteOpenHelper;

import com.talbevel.app.util.ApplicationConstant;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import core.internal.app.logging.CourseDataCallback;

import android.util.Log;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

// Sets up and upgrades the local SQLite database.
public class DatabaseHelper extends SQLiteOpenHelper {

    /**
     * Read by the ApplicationUtil package checks in createTables, onUpgrade, addMessageColumns,
     * addChoiceAndCourseColumns and addReplyAndAttendanceTables. The constructor sets it and
     * checkAndUpgradeDatabase overwrites it with its own argument, so those checks always use
     * whichever context was stored last.
     */
    public Context context = null;
    /**
     * Static, so each constructor call replaces the reporter seen by every instance of this
     * helper. createTables hands it any exception raised by a failed statement before rethrowing
     * that exception to its caller.
     */
    public static CourseDataCallback errorReporter;
    /**
     * The version actually written is the literal 23 passed to the superclass and used throughout
     * checkAndUpgradeDatabase. A schema bump means changing every one of those literals, and this
     * field, together.
     * onUpgrade migrates only when newVersion equals this value, so it has to match the version
     * the helper is opened with. Otherwise every upgrade falls through to the logging-only branch.
     */
    public int version = 23; //Database Version Used
    /**
     * Static and reassigned by every constructor call. The app folder, the database file opened by
     * checkAndUpgradeDatabase, the folder checked in createTables' error handling, the content
     * folder cleared during upgrades and updateFolderPath are all resolved under this one path, so
     * it must be filled before any of those run.
     */
    public static String storagePath;
    /**
     * Always ends with a separator: with a storage path of /s and an update folder name of u it
     * would read /s/u/. onUpgrade deletes this directory after its migration branch, whichever
     * branch ran.
     */
    public static String updateFolderPath;
    /**
     * Fetched for ApplicationUtil.class rather than for this class, so the warnings written by
     * this helper are filed under that class's logger name.
     */
    public final Logger logger;

    /**
     * Registers the database name with SQLiteOpenHelper at version 23. SQLiteOpenHelper opens
     * nothing in its constructor; it calls onCreate or onUpgrade only once a database is requested
     * from it. The static fields filled here are shared by every instance.
     */
    public DatabaseHelper(Context context) {
        super(context, ApplicationConstant.DB_NAME, null, 23);

        errorReporter = new CourseDataCallback();

        // Assigned before updateFolderPath, which is built from it two lines below; reversing the
        // order would build the update path from the previous instance's value or from null.
        storagePath = ApplicationUtil.getInternalStoragePath();
		this.context = context;
        updateFolderPath = storagePath + File.separator + ApplicationConstant.UPDATE_FOLDER_NAME + File.separator;
        logger = Logger.getLogger(ApplicationUtil.class);

    }

    /**
     * The below function is used to check if the updated database exists or not then create or upgrade to the new one.
     * @param context
     */
    public void checkAndUpgradeDatabase(Context context) {

        // Stored before anything else so that onUpgrade and the step methods it calls run their
        // package checks against this context rather than the one given to the constructor.
        this.context = context;
        // Declared outside the try so the outer finally can close it after an exception or after
        // the early return for an up-to-date file.
        SQLiteDatabase database = null;
        try {

            // File(parent, child) joins the two strings even though the child starts with a
            // separator, so this resolves under storagePath. The folder has to exist before
            // openOrCreateDatabase can create the database file inside it.
            File folder = new File(storagePath, File.separator + ApplicationConstant.FOLDER_NAME + File.separator);//creating the app directory

            if (!folder.exists()) {
                // mkdirs also creates any missing parent folders. Its boolean result is not
                // checked, so a failure only becomes visible when the database file cannot be
                // opened, which the outer catch then logs.
                folder.mkdirs();
            }

            // Full path storagePath/FOLDER_NAME/DB_NAME, inside the folder prepared above; the
            // same folder is what createTables' error handlers look for.
            File databaseFile = new File(storagePath + File.separator + ApplicationConstant.FOLDER_NAME + File.separator + ApplicationConstant.DB_NAME);
            // Opened directly rather than through SQLiteOpenHelper, so no onCreate or onUpgrade
            // callback fires by itself; the version dispatch below does that work by hand. A
            // missing file is created empty.
            database = SQLiteDatabase.openOrCreateDatabase(databaseFile, null);
            // Reads the user_version value from the file header. SQLite reports 0 for a file it
            // has just created, which is what routes a brand-new database to createTables below.
            int oldVersion = database.getVersion();//getting database version

            // Already at 23: the method returns before any transaction begins, and the outer
            // finally still closes the handle.
            if (oldVersion == 23) {
                logger.warn("apk database else new version is equal "+ oldVersion+" newVersion= 23");
                return;
            }

            // Schema changes need a writable handle. The exception is caught by the outer catch,
            // which logs it, so a read-only file keeps its old version and the same upgrade is
            // attempted again on the next call.
            if (database.isReadOnly()) {
                throw new SQLiteException("Can't upgrade read-only database from version " + database.getVersion() + " to 23");
            }
            logger.warn("apk database else database not readonly "+ oldVersion+" newVersion= 23");


            // One transaction wraps table creation or every upgrade step together with setVersion,
            // so the new schema and the version stamp are committed together or not at all. Steps
            // that catch their own exceptions let the rest of the upgrade carry on inside this
            // same transaction.
            database.beginTransaction();
            try {

                // Creating tables in below if condition for new database entry in student local database
                if (oldVersion == 0) {
                    // createTables reports a failed statement and rethrows it, so setVersion below
                    // is skipped and the finally rolls back the partial schema; the next start
                    // creates it again.
                    createTables(database);
                    logger.warn("apk database created "+ oldVersion+" newVersion= 23");


                } else if (oldVersion <= 23) {

                    //onUpgrade Function called to upgrade the database and creating the new tables which are required in further version.
                    if (oldVersion < 23) {
                        logger.warn("apk database upgraded "+ oldVersion+" newVersion= 23");


                        // Example: a file at version 20 enters onUpgrade's branch for 20, which
                        // runs addGradeAndNotificationTables, the inline login-enable column on
                        // user_unversity_detail and addSlotIdColumns; control then returns here
                        // and setVersion stamps 23. Passing the literal 23 as newVersion is what
                        // lets onUpgrade's comparisons with its version field match.
                        onUpgrade(database, oldVersion, 23);
                    }
                    else
                    {
                        logger.warn("apk database else "+ oldVersion+" newVersion= 23");

                    }

                } else {
                    // A newer build wrote this file: it keeps its version, as this build has no
                    // step down to 23.
                    return;
                }
                // Reached only when createTables or onUpgrade returned normally. An exception
                // skips both this line and the success mark below, so endTransaction rolls the
                // work back and the file keeps its old version.
                database.setVersion(23);//Here you set the database version to latest version

                // Without this mark endTransaction discards all the schema work done above
                // together with the version stamp.
                database.setTransactionSuccessful();
            } finally {
                // end the transaction also if onUpgrade fails
                database.endTransaction();
                // The inner finally closes the handle as soon as the transaction ends. The outer
                // finally closes it again, which also covers the paths that returned or failed
                // before this inner try was entered.
                database.close();
            }

        } catch (Exception e) {
            // Every failure ends here, including an exception rethrown by createTables or raised
            // by a step inside onUpgrade. It is printed and logged, nothing reaches the caller,
            // and the version stays as it was, so the same creation or upgrade is tried again on
            // the next call.
            e.printStackTrace();
            ApplicationUtil.loggerInfo(e);
        } finally {
            // Covers the early return at version 23 and failures before the transaction began.
            // database stays null when the file itself could not be opened, so the check avoids a
            // null dereference.
            if (database != null) {
                database.close();
            }
        }
    }

 /**
  * Runs one statement per execSQL call in a fixed order. Most CREATE TABLE statements lack IF NOT
  * EXISTS, so calling this on a file that already holds these tables fails at the first one. Each
  * CREATE INDEX must stay after the CREATE of its table. Table shapes depend on BUILD_CONFIG,
  * APP_NAME and the context-based package checks, so context must be set before the call.
  */
 public void createTables(SQLiteDatabase database) {
     // Creates all tables and indexes and inserts the default configuration rows

     try {
         // Table USER Structure
         if (ApplicationConstantBase.BUILD_CONFIG == 1) {

             // BUILD_CONFIG 1 gives user the walletBalance and currency columns; the variant below
             // carries interest, groups and three social link columns instead. SQLite reads
             // single-quoted names such as 'id' in this position as column names, so the columns
             // end up named without quotes.
             final String USER_TABLE = "CREATE TABLE 'user'"
                     + " ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , "
                     + "'user_server_id' INTEGER, "
                     + "'first_name' VARCHAR, 'last_name' VARCHAR, 'user_name' VARCHAR, 'password' VARCHAR, "
                     + "'photo_url' VARCHAR, 'email' VARCHAR, 'skype' VARCHAR, 'yahoo' VARCHAR  , "
                     + "'aim' VARCHAR, 'msn' VARCHAR, 'phone1' VARCHAR, 'phone2' VARCHAR, 'address' VARCHAR, 'city' VARCHAR, 'country' VARCHAR, 'lastaccess' TIMESTAMP, "
                     + "'image' BLOB, 'server_update_flag' INTEGER, 'role' VARCHAR, 'user_modified_time' TIMESTAMP DEFAULT 0, "
                     + "'image_updated_flag' NUMERIC DEFAULT 0,'device_prepared_final_status' VARCHAR DEFAULT 0,'device_prepare_issync' VARCHAR(2), "
                     + "home_lattitude VARCHAR DEFAULT 0, home_longitude VARCHAR DEFAULT 0, walletBalance LONG, currency VARCHAR)";

             database.execSQL(USER_TABLE);
         } else
         {
             // Any BUILD_CONFIG other than 1 takes this shape. createGroupAndAttendanceTables adds
             // the groups column to user in files created before it existed.
             final String USER_TABLE = "CREATE TABLE 'user'"
                     + " ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , "
                     + "'user_server_id' INTEGER, "
                     + "'first_name' VARCHAR, 'last_name' VARCHAR, 'user_name' VARCHAR, 'password' VARCHAR, "
                     + "'photo_url' VARCHAR, 'email' VARCHAR, 'skype' VARCHAR, 'yahoo' VARCHAR  , "
                     + "'aim' VARCHAR, 'msn' VARCHAR, 'phone1' VARCHAR, 'phone2' VARCHAR, 'address' VARCHAR, 'city' VARCHAR, 'country' VARCHAR, 'lastaccess' TIMESTAMP, "
                     + "'image' BLOB, 'server_update_flag' INTEGER, 'role' VARCHAR, 'user_modified_time' TIMESTAMP DEFAULT 0, "
                     + "'image_updated_flag' NUMERIC DEFAULT 0,'device_prepared_final_status' VARCHAR DEFAULT 0,'device_prepare_issync' VARCHAR(2), "
                     + "home_lattitude VARCHAR DEFAULT 0, home_longitude VARCHAR DEFAULT 0,interest VARCHAR,'facebook' VARCHAR,'twitter' VARCHAR,'linkedin' VARCHAR,'groups' VARCHAR)";

             database.execSQL(USER_TABLE);
         }
         // Table Configuration Structure
         final String CONFIGURATION_TABLE = "CREATE TABLE 'configuration'"
                 + " (" + "'configuration_id' INTEGER PRIMARY KEY  NOT NULL , "
                 + "'key' VARCHAR, " + "'value' VARCHAR, " + "'description' VARCHAR)";

         // configuration is a key/value store filled by the INSERTs later in this method.
         // configuration_id is an INTEGER PRIMARY KEY, so every insert that omits it gets the next
         // rowid. key has no UNIQUE constraint, only the configuration_key index made near the
         // end, so inserting the same key twice leaves two rows.
         database.execSQL(CONFIGURATION_TABLE);

         // Table Content Structure
         if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student") && !ApplicationConstant.APP_NAME.equalsIgnoreCase("parent")) {

             // Every APP_NAME except student and parent, compared ignoring case, gets this shape
             // without file_ext. content_id DEFAULT 'null' stores the four-letter text null, while
             // link_moduleid default null leaves SQL NULL; the two are not the same value when
             // queried.
             final String content = "CREATE TABLE 'content'"
                     + " ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , "
                     + "'topic_id' INTEGER, "
                     + "'topic_name' VARCHAR, "
                     + "'summary' TEXT, 'cmid'"
                     + " INTEGER, 'mod_url' VARCHAR, 'mod_name' VARCHAR, 'name' VARCHAR,'server_id' INTEGER, 'mod_type' VARCHAR, "
                     + "'file_type' VARCHAR, 'file_name' VARCHAR, 'file_path' VARCHAR,"
                     + " 'file_size' INTEGER, 'file_url' VARCHAR, 'file_url_local' VARCHAR, 'time_created' TIMESTAMP, "
                     + "'user_id' INTEGER, 'author' VARCHAR, 'status' INTEGER DEFAULT 0, 'modified_time' TIMESTAMP,"
                     + "'failed_count' INTEGER DEFAULT 0, 'sequence' INTEGER default 0 , 'visible' INTEGER default 1,'link_moduleid' VARCHAR default null ,'link_moduletype' VARCHAR default null ,'content_id' VARCHAR DEFAULT 'null')";

             database.execSQL(content);
         } else {
             // Student and parent builds also get file_ext. SQLite takes a bare word after
             // DEFAULT, like none here, as text, so file_ext starts as 'none';
             // addReplyAndAttendanceTables adds the same column to older student files.
             final String content = "CREATE TABLE 'content'"
                     + " ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , "
                     + "'topic_id' INTEGER, "
                     + "'topic_name' VARCHAR, "
                     + "'summary' TEXT, 'cmid'"
                     + " INTEGER, 'mod_url' VARCHAR, 'mod_name' VARCHAR, 'name' VARCHAR,'server_id' INTEGER, 'mod_type' VARCHAR, "
                     + "'file_type' VARCHAR, 'file_name' VARCHAR, 'file_path' VARCHAR,"
                     + " 'file_size' INTEGER, 'file_url' VARCHAR, 'file_url_local' VARCHAR, 'time_created' TIMESTAMP, "
                     + "'user_id' INTEGER, 'author' VARCHAR, 'status' INTEGER DEFAULT 0, 'modified_time' TIMESTAMP,"
                     + "'failed_count' INTEGER DEFAULT 0, 'sequence' INTEGER default 0 , 'visible' INTEGER default 1,'file_ext' VARCHAR default none, "
                     + "'link_moduleid' VARCHAR default null ,'link_moduletype' VARCHAR default null ,'content_id' VARCHAR DEFAULT 'null' )";

             database.execSQL(content);
         }

         // Table Content User Structure
         String contentuser = "CREATE TABLE 'content_user'"
                 + " ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,"
                 + "'user_id' VARCHAR,"
                 + " 'server_id' INTEGER, 'read_count' INTEGER DEFAULT 0,"
                 + " 'is_sync' VARCHAR DEFAULT 'Y', 'file_url' VARCHAR)";

         // read_count starts at 0 and is_sync at the text 'Y' for rows that leave them out;
         // user_id is declared VARCHAR, so values stored there are kept as text.
         database.execSQL(contentuser);

         // Table Content Video Mapping Structure
         final String content_video_mapping = "CREATE  TABLE content_video_mapping"
                 + " ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'server_id' INTEGER,"
                 + " 'topic_id' INTEGER, 'file_name' VARCHAR,"
                 + " 'file_type' VARCHAR,"
                 + " 'file_url' VARCHAR, 'file_size' INTEGER,"
                 + " 'mapping' VARCHAR ,'name_of_language' VARCHAR)";

         // Same definition onUpgrade runs for version 1 files, so fresh and migrated databases end
         // up with identical content_video_mapping columns.
         database.execSQL(content_video_mapping);
         //Creating the course table
         String courseSql = "";

         // Four course shapes exist. Under BUILD_CONFIG 1 the package check picks the shorter or
         // the extended variant; otherwise checkApplicationDifferenceKey returning 2 picks the
         // event variant with enrollment and category columns, and any other value the minimal
         // one. courseSql starts empty and each variant assigns it.
         if (ApplicationConstantBase.BUILD_CONFIG == 1) {
             //Check if not uses professional package
             if (!ApplicationUtil.checkApplicationPackage(context)) {

                 // Chosen when the package check returns false. course_enrollment_type defaults to
                 // 'paid'; course_fee's numeric default 0 is stored as text because the column is
                 // VARCHAR.
                 courseSql = "CREATE TABLE 'course'"
                         + " ('course_id' INTEGER PRIMARY KEY  NOT NULL , "
                         + "'course_server_id' INTEGER, "
                         + "'full_name' VARCHAR, 'short_name' VARCHAR,"
                         + " 'update_time' TIMESTAMP, 'teacher' VARCHAR,"
                         + " 'course_teacher_id' VARCHAR,"
                         + " 'search_index' VARCHAR, 'modified_time' TIMESTAMP ,'course_format_type' VARCHAR,'course_enrollment_type' VARCHAR default 'paid' ,'course_createdby' VARCHAR ,'course_program_name' VARCHAR,'course_institution' VARCHAR, "
                         + "'course_end_date' VARCHAR,'course_type' VARCHAR ,'course_fee' VARCHAR DEFAULT 0,'course_currency' VARCHAR, 'course_summary' VARCHAR ,course_main_type_id integer Default null, "
                         + "'course_short_code' VARCHAR, 'conference_id' INTEGER,'image_url' VARCHAR)";


                 //Professional package is being used
             } else if (ApplicationUtil.checkApplicationPackage(context)) {

                 // Chosen when the package check returns true: adds is_sync, edit,
                 // image_file_path, isCoursePublished, web_access and organization columns. The
                 // bare defaults N give edit and web_access the text 'N';
                 // addChoiceAndCourseColumns adds these same columns to older files under the same
                 // conditions.
                 courseSql = "CREATE TABLE 'course'"
                         + " ('course_id' INTEGER PRIMARY KEY  NOT NULL , "
                         + "'course_server_id' INTEGER, "
                         + "'full_name' VARCHAR, 'short_name' VARCHAR,"
                         + " 'update_time' TIMESTAMP, 'teacher' VARCHAR,"
                         + " 'course_teacher_id' VARCHAR,"
                         + " 'search_index' VARCHAR, 'modified_time' TIMESTAMP ,'course_format_type' VARCHAR,'course_enrollment_type' VARCHAR default 'paid' ,'course_createdby' VARCHAR ,'course_program_name' VARCHAR,'course_institution' VARCHAR, "
                         + "'course_end_date' VARCHAR,'course_type' VARCHAR ,'course_fee' VARCHAR DEFAULT 0,'course_currency' VARCHAR, 'course_summary' VARCHAR,"
                         + " is_sync integer Default 1, course_main_type_id integer Default null, edit varchar default 'N' , 'image_file_path' varchar , isCoursePublished varchar default 1,"
                         + " organization_logo_url varchar default 'no' , organization_id integer default 1, organization_name varchar, web_access varchar default N, "
                         + "'course_short_code' VARCHAR ,'conference_id' INTEGER,'image_url' VARCHAR)";
             }

         } else {

             // Outside BUILD_CONFIG 1 the difference key decides: 2 selects the variant with
             // visibility, category, fee type, enrollment and interest columns, anything else the
             // minimal one that ends in user_id.
             if (ApplicationUtil.checkApplicationDifferenceKey(context) == 2) {
                 courseSql = "CREATE TABLE 'course'"
                         + " ('course_id' INTEGER PRIMARY KEY  NOT NULL ,'course_server_id' INTEGER , 'full_name' VARCHAR , 'short_name' VARCHAR, 'update_time' TIMESTAMP, 'teacher' VARCHAR, 'course_teacher_id' VARCHAR, 'search_index' VARCHAR, 'modified_time' TIMESTAMP ,'course_format_type' VARCHAR, 'course_summary' VARCHAR, " +
                         "'event_category' INTEGER,'event_category_name' VARCHAR,'event_sponsor' VARCHAR,'image_url' VARCHAR, " +
                         "'visible' VARCHAR , 'organization_name' VARCHAR ,'category_name' VARCHAR , 'category_id' VARCHAR , 'course_image' VARCHAR ," +
                         "'course_currency' VARCHAR , 'isCertified' VARCHAR , 'feetype' VARCHAR ,'is_enrolled' VARCHAR , 'is_paid' VARCHAR ,'startdate' VARCHAR , 'enddate' VARCHAR , 'interest' VARCHAR, 'conference_id' INTEGER)";

             } else {
                 courseSql = "CREATE TABLE 'course'"
                         + " ('course_id' INTEGER PRIMARY KEY  NOT NULL , 'course_server_id' INTEGER, 'full_name' VARCHAR, 'short_name' VARCHAR, 'update_time' TIMESTAMP, "
                         + "'teacher' VARCHAR, 'course_teacher_id' VARCHAR, 'search_index' VARCHAR, 'modified_time' TIMESTAMP ,'course_format_type' VARCHAR, 'course_summary' VARCHAR," +
                         "'event_category' INTEGER,'event_category_name' VARCHAR,'event_sponsor' VARCHAR,'image_url' VARCHAR, " +
                         "'conference_id' INTEGER , 'user_id' INTEGER )";



             }
         }
         // Runs whichever course definition the branches above chose; the course_server_id index
         // on the next line depends on the table existing.
         database.execSQL(courseSql);
         // IF NOT EXISTS makes any later CREATE of this same index name do nothing instead of
         // failing.
         database.execSQL("CREATE INDEX IF NOT EXISTS course_server_id ON course(course_server_id)");

         if (ApplicationConstantBase.BUILD_CONFIG == 1) {
             if (ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
             }

         }
         // Table Course User Structure
         String courseUserSql = "CREATE TABLE 'course_user'"
                 + " ('id' INTEGER PRIMARY KEY  NOT NULL , 'course_server_id' INTEGER,"
                 + "'user_id' VARCHAR, 'completion' VARCHAR, 'user_course_enroll_startdate'"
                 + " TIMESTAMP," +
                 " 'user_course_enroll_enddate' TIMESTAMP, 'visible_status' INTEGER,"
                 + "'user_role' VARCHAR, 'is_reprentative' VARCHAR DEFAULT 0,"
                 + " 'is_subscribed' VARCHAR DEFAULT 0, 'hall_name' VARCHAR,"
                 + "'calender_uri' VARCHAR DEFAULT 'n')";

         // calender_uri defaults to the text 'n', and is_reprentative and is_subscribed to 0.
         // Older files gain is_reprentative, is_subscribed, hall_name and calender_uri through
         // createMenuAndNotificationTables.
         database.execSQL(courseUserSql);

         // BUILD_CONFIG 1 together with a true package check selects the shape ending in
         // is_temp_publish; every other case gets the shape with fee type, enrollment and
         // organization columns. addChoiceAndCourseColumns makes the same two-way choice for older
         // files.
         if (ApplicationConstantBase.BUILD_CONFIG == 1 && ApplicationUtil.checkApplicationPackage(context) ) {

             database.execSQL("Create table 'professional_course_detail' " +
                     "('id' INTEGER PRIMARY KEY  NOT NULL, 'course_server_id' varchar not null " +
                     ", 'course_teacher_earning' varchar not null, 'course_talbevel_earning' varchar not null " +
                     ", 'course_category_server_id' varchar , 'course_featured_teacher_server_id' varchar not null " +
                     ", 'certificate_provided' INTEGER not null, 'course_duration_type' varchar," +
                     " 'course_duration' varchar,'whoshouldgoforcourse' varchar,is_temp_publish integer Default 0 )");
         } else {

             // course_category_server_id is declared without a type in this shape, so that column
             // has no affinity and keeps each value in the form it was inserted.
             database.execSQL("Create table 'professional_course_detail' " +
                     "('id' INTEGER PRIMARY KEY  NOT NULL, 'course_server_id' varchar not null , 'course_teacher_earning' varchar not null, 'course_talbevel_earning' varchar not null , 'course_category_server_id' , 'course_featured_teacher_server_id' varchar not null , 'certificate_provided' int not null, 'course_duration_type' varchar, 'course_duration' varchar," +
                     " 'whoshouldgoforcourse' varchar, 'feetype' varchar, 'is_enrolled' varchar, 'is_paid' varchar, 'organization_id' integer, 'organization_name' varchar, 'category_name' varchar)");
         }

         // Indexes course_user.user_id; it must follow the course_user CREATE above, which it does
         // regardless of which professional_course_detail shape ran in between.
         database.execSQL("CREATE INDEX IF NOT EXISTS courseuser_user_id ON course_user(user_id)");

         // Table Participant Structure
         String PARTICIPANT = "CREATE TABLE 'participant'"
                 + " ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'participant_server_id' INTEGER,"
                 + " 'course_server_id' INTEGER, 'first_name' VARCHAR, 'last_name' VARCHAR, 'photo_url' VARCHAR,"
                 + " 'email' VARCHAR, 'phone1' INTEGER, 'phone2' INTEGER, 'address' VARCHAR, 'city' VARCHAR, "
                 + "'country' VARCHAR, 'role' VARCHAR,'facebook_url' VARCHAR,'twitter_url' VARCHAR,'linkedin_url' VARCHAR,'user_detatil' VARCHAR ,interest VARCHAR,'organizer_name' VARCHAR , 'designation' VARCHAR, 'groups' VARCHAR)";

         // groups, interest and the profile link columns are part of the fresh shape;
         // createGroupAndAttendanceTables adds groups to older files. phone1 and phone2 are
         // INTEGER, so a digit-only string such as '0123' is stored as the number 123.
         database.execSQL(PARTICIPANT);

         // Table Topic Structure
         if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student") ) {

             // Every APP_NAME other than student adds is_sync, defaulting to 1, and
             // edit_or_delete, whose bare default N is stored as 'N'; addChoiceAndCourseColumns
             // adds both to older non-student files. topic_summury is BLOB, so values keep the
             // type they were inserted with.
             String TOPIC = "CREATE TABLE 'topic' ('topic_id' INTEGER PRIMARY KEY  NOT NULL , "
                     + "'topic_server_id' INTEGER, "
                     + "'course_server_id' INTEGER,"
                     + " 'topic_name' VARCHAR, 'update_time'"
                     + " TIMESTAMP, 'topic_summury' BLOB , 'sequence' INTEGER, " +
                     "  'visible' VARCHAR, 'starttime' TIMESTAMP, 'endtime' TIMESTAMP, 'search_index'"
                     + " VARCHAR, 'modified_time' TIMESTAMP, 'is_sync' VARCHAR DEFAULT 1 ,'edit_or_delete' VARCHAR default N )";


             database.execSQL(TOPIC);

         }
         else
         {
             // Student builds get topic without the sync and edit columns.
             String TOPIC = "CREATE TABLE 'topic' ('topic_id' INTEGER PRIMARY KEY  NOT NULL , " +
                     "'topic_server_id' INTEGER, " +
                     "'course_server_id' INTEGER," +
                     " 'topic_name' VARCHAR, 'update_time'" +
                     " TIMESTAMP, 'topic_summury' BLOB , 'sequence' INTEGER, " +
                     "  'visible' VARCHAR, 'starttime' TIMESTAMP, 'endtime' TIMESTAMP, 'search_index'"
                     + " VARCHAR, 'modified_time' TIMESTAMP )";

             database.execSQL(TOPIC);
         }
         // Both topic indexes run after whichever topic shape was created; both shapes contain
         // course_server_id and topic_server_id.
         database.execSQL("CREATE INDEX IF NOT EXISTS topic_course_server_id ON topic(course_server_id)");
         database.execSQL("CREATE INDEX IF NOT EXISTS topic_topic_server_id ON topic(topic_server_id)");

         // Table Topic User Structure
         String topicuser = "CREATE TABLE 'topic_user'"
                 + " ('id' INTEGER PRIMARY KEY  NOT NULL ,'user_id' VARCHAR,"
                 + "'topic_server_id' INTEGER, 'is_read' INTEGER NOT NULL  DEFAULT 0 ,"
                 + "'read_count' INTEGER DEFAULT 0,'topic_completion' INTEGER,"
                 + "'pre_use_time' TIMESTAMP DEFAULT 0, "
                 + "'spenttime_topic_read' TIMESTAMP DEFAULT 0, 'is_sync'  VARCHAR DEFAULT 'Y')";

         // is_read is NOT NULL but defaults to 0, so inserts that omit it still succeed;
         // pre_use_time and spenttime_topic_read start at 0 and is_sync at 'Y'.
         database.execSQL(topicuser);
         database.execSQL("CREATE INDEX IF NOT EXISTS topicuser_topic_server_id ON topic_user(topic_server_id)");

         // Table Sync Table Structure
         String sync_table = "CREATE TABLE 'sync_table'"
                 + " ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'server_id' INTEGER,"
                 + " 'method' VARCHAR UNIQUE, 'name' VARCHAR, 'is_upload' VARCHAR, "
                 + "'status' INTEGER NOT NULL  DEFAULT '0', 'time_stamp' TIMESTAMP, "
                 + "'downloaded_file_size' INTEGER default 0, 'total_file_size' INTEGER default 0, 'failed_count' INTEGER DEFAULT 0, 'module_name' VARCHAR DEFAULT 'resource', "
                 + "'content_id' VARCHAR DEFAULT 'null')";
         // method is UNIQUE, so a plain INSERT with a method value already present fails with a
         // constraint error. status defaults to the quoted '0', which INTEGER affinity stores as
         // the number 0. content_id reaches older files through addActivityAndTrainingColumns.
         database.execSQL(sync_table);

         // creating forum table
         String FORUM_TABLE = "CREATE TABLE 'forum' ('id' INTEGER PRIMARY KEY  " +
                 "AUTOINCREMENT  NOT NULL , 'server_forum_id' INTEGER, " +
                 "'course' INTEGER, 'type' VARCHAR, " +
                 "'name' VARCHAR, " +
                 "'intro' TEXT,'cmid' INTEGER, 'url' VARCHAR, " +
                 "'modified_time' TIMESTAMP, " +
                 "'forum_discussion_checksum' VARCHAR DEFAULT 0, 'sequence' INTEGER default 0 , 'visible' INTEGER default 1,'user_id' VARCHAR)";

         // forum_discussion_checksum starts at 0, sequence at 0 and visible at 1; the forum_cousre
         // index on course is created near the end of this method.
         database.execSQL(FORUM_TABLE);
         // creating forum post table
         if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
             // Non-student builds include whiteboard_params, defaulting to the text '0'.
             // uploaded_file_name's bare default temp is stored as the text 'temp', and the three
             // reply columns start at 0.
             String FORUM_POST_TABLE = "CREATE TABLE 'forum_post' ('id' INTEGER PRIMARY KEY "
                     + " AUTOINCREMENT  NOT NULL , 'server_post_id' INTEGER, 'discussion' INTEGER, "
                     + "'parent' INTEGER, "
                     + "'from_user_id' INTEGER, 'user_name' VARCHAR, 'created' TIMESTAMP, 'modified_time' TIMESTAMP, "
                     + "'subject' VARCHAR, 'message' TEXT, 'message_format' INTEGER, 'sent_status' INTEGER, 'forum_id' INTEGER DEFAULT 0, "
                     + "'message_type' INTEGER DEFAULT 0, 'content_server_id' INTEGER DEFAULT 0, 'uploaded_file_name' VARCHAR DEFAULT temp, 'whiteboard_params' VARCHAR DEFAULT '0', "
                     + "'reply_chat_server_id' varchar DEFAULT 0,'reply_chat_user_id' varchar DEFAULT 0,'reply_chat_user_name' varchar DEFAULT 0)";
             database.execSQL(FORUM_POST_TABLE);
         } else {
             // Student builds get the same forum_post columns without whiteboard_params.
             String FORUM_POST_TABLE = "CREATE TABLE 'forum_post' ('id' INTEGER PRIMARY KEY "
                     + " AUTOINCREMENT  NOT NULL , 'server_post_id' INTEGER, 'discussion' INTEGER, "
                     + "'parent' INTEGER, "
                     + "'from_user_id' INTEGER, 'user_name' VARCHAR, 'created' TIMESTAMP, 'modified_time' TIMESTAMP, "
                     + "'subject' VARCHAR, 'message' TEXT, 'message_format' INTEGER, 'sent_status' INTEGER, 'forum_id' INTEGER DEFAULT 0, "
                     + "'message_type' INTEGER DEFAULT 0, 'content_server_id' INTEGER DEFAULT 0, 'uploaded_file_name' VARCHAR DEFAULT temp, "
                     + "'reply_chat_server_id' varchar DEFAULT 0,'reply_chat_user_id' varchar DEFAULT 0,'reply_chat_user_name' varchar DEFAULT 0)";
             database.execSQL(FORUM_POST_TABLE);
         }
         // creating datatbase table to keep record of pined message ,
         String pined_message = "Create table pined_message ( 'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                 " pined_message_server_id varchar, message_server_id varchar , mod_name varchar , pined_by_server_id varchar " +
                 ", pined_message_description varchar , timestamp varchar , parent_id varchar , block_id varchar , type varchar ," +
                 "is_sync Default Y )";
         // is_sync has no declared type and a bare default Y, so it starts as the text 'Y' and has
         // no affinity. addReplyAndAttendanceTables creates the same table for older files.
         database.execSQL(pined_message);

         //creating virtual table for search
         String FORUM_POST_SEARCH_FTS_TABLE = "CREATE VIRTUAL TABLE forum_post_Virtual USING FTS3 ('id' INTEGER PRIMARY KEY  AUTOINCREMENT "
                 + " NOT NULL , 'server_post_id' INTEGER, 'discussion' INTEGER, 'parent' INTEGER, 'from_user_id' INTEGER, "
                 + "'user_name' VARCHAR, 'created' TIMESTAMP, 'modified_time' TIMESTAMP, 'subject' VARCHAR, "
                 + "'message' TEXT, 'message_format' INTEGER, 'sent_status' INTEGER, 'forum_id' INTEGER DEFAULT 0)";

         // FTS3 keeps only each column's name; the types, PRIMARY KEY, AUTOINCREMENT, NOT NULL and
         // DEFAULT written here are not enforced, and the table has its own rowid. No trigger is
         // created here, so rows appear in it only when something inserts them directly.
         database.execSQL(FORUM_POST_SEARCH_FTS_TABLE);


         //creating forum discusstion table
         String FORUM_DISCUSSTION = "CREATE TABLE 'forum_discusstion'"
                 + " ('id' INTEGER PRIMARY KEY "
                 + " AUTOINCREMENT  NOT NULL , 'server_discussion_id' INTEGER, 'course' INTEGER,"
                 + " 'forum' INTEGER, 'name' VARCHAR, 'userid' INTEGER, 'user_name' VARCHAR, 'message' TEXT, "
                 + "'modified_time' TIMESTAMP, 'forum_discussion_post_checksum' VARCHAR DEFAULT 0)";

         // The two indexes on forum and course created near the end of this method depend on this
         // table existing.
         database.execSQL(FORUM_DISCUSSTION);

         // Table Activity User Structure
         if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {

             String activitiesuser = "CREATE TABLE 'activities_users'"
                     + " ('id' INTEGER PRIMARY KEY  NOT NULL ,'user_id' VARCHAR, 'server_id' "
                     + "INTEGER, 'is_read' INTEGER NOT NULL  DEFAULT 0, 'is_submit' VARCHAR  DEFAULT 0,'submitstatus' VARCHAR DEFAULT 0, 'cmid' INTEGER, 'mod_name' VARCHAR DEFAULT assignment,'graded' INTEGER DEFAULT 0,'submitted' INTEGER DEFAULT 0)";

             // Non-student builds add graded and submitted, both starting at 0. mod_name's bare
             // default assignment is stored as the text 'assignment'.
             database.execSQL(activitiesuser);

         } else {
             String activitiesuser = "CREATE TABLE 'activities_users'"
                     + " ('id' INTEGER PRIMARY KEY  NOT NULL ,'user_id' VARCHAR, 'server_id' "
                     + "INTEGER, 'is_read' INTEGER NOT NULL  DEFAULT 0, 'is_submit' VARCHAR  DEFAULT 0,'submitstatus' VARCHAR DEFAULT 0, 'cmid' INTEGER, 'mod_name' VARCHAR DEFAULT assignment)";

             // Student builds get activities_users without graded and submitted.
             database.execSQL(activitiesuser);
         }

         final String ASSIGNMENT = "CREATE TABLE 'activities_config'"
                 + " ('id' INTEGER PRIMARY KEY  NOT NULL , 'assignment_server_id' INTEGER NOT NULL "
                 + " DEFAULT 0, 'word_limit' DOUBLE DEFAULT 0 ,"
                 + "'is_word_limit_enabled' BOOL DEFAULT false , 'is_online_type' BOOL DEFAULT false , "
                 + "'is_file_type' BOOL DEFAULT false,'max_file_submissions' INTEGER DEFAULT 0,max_submission_size_bytes DOUBLE DEFAULT 0,'mod_name' VARCHAR DEFAULT assignment )";

         // assignment_server_id is NOT NULL with default 0, so every row carries a number there.
         // word_limit and max_submission_size_bytes are DOUBLE, which SQLite treats with REAL
         // affinity.
         database.execSQL(ASSIGNMENT);
         // Placed after activities_users, which either of the two shapes above created.
         database.execSQL("CREATE INDEX IF NOT EXISTS activitiesusers_server_id ON activities_users(server_id)");

         //creating activity check sum table
         String activities_checksum = "CREATE TABLE 'activities_checksum' ('id' INTEGER PRIMARY KEY  NOT NULL ," +
                 "'course_id' VARCHAR, 'topic_id' INTEGER," +
                 "'activity_type' VARCHAR ,'activity_user_checksum' VARCHAR, 'user_id' INTEGER)";

         database.execSQL(activities_checksum);

         //Creating Table notification_message
         final String NOTIFICATION_TABLE = "CREATE TABLE 'notification_message'"
                 + " ('id' INTEGER PRIMARY KEY AUTOINCREMENT,'message' VARCHAR, 'modified_time' VARCHAR ,"
                 + "'is_synced' INTEGER DEFAULT 0 ,'read_status' VARCHAR DEFAULT 0, "
                 + "'actvity_type' VARCHAR)";

         // Matches what migrated files end up with: createMenuAndNotificationTables creates the
         // first four columns and createAwardAndAchievementTable adds read_status and
         // actvity_type.
         database.execSQL(NOTIFICATION_TABLE);

		/*
         * Table Bookmark structure
		 */

         final String BOOK_MARK = "CREATE TABLE 'book_mark'"
                 + " ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'topic_id' INTEGER,"
                 + " 'course_id' INTEGER, 'file_id' INTEGER, 'user_id' VARCHAR ,"
                 + " 'is_read' VARCHAR DEFAULT 0, "
                 + "'block_unique_id' VARCHAR, 'list_status' VARCHAR DEFAULT 0,'timecreated' TIMESTAMP)";

         // is_read and list_status start at 0; the indexes on user_id and topic_id are made near
         // the end of this method.
         database.execSQL(BOOK_MARK);


         // Table Message inbox structure
         if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {

             // is_deleted starts as the text 'N' and mod_name as 'message' through bare-word
             // defaults, and is_sync as 'Y'. addMessageColumns and addReplyAndAttendanceTables add
             // the attachment, whiteboard and reply columns to older files.
             String messageinbox = "CREATE TABLE 'message_inbox' ('id' INTEGER PRIMARY KEY "
                     + " AUTOINCREMENT  NOT NULL ,"
                     + " 'server_id' INTEGER, 'useridfrom'"
                     + " INTEGER, 'useridto' INTEGER, 'subject' VARCHAR,"
                     + " 'fullmessage' TEXT, 'type' VARCHAR, 'sendername' VARCHAR, 'timecreated'"
                     + " TIMESTAMP, 'is_sync' VARCHAR DEFAULT 'Y', "
                     + "'role' VARCHAR, 'ask_teacher' VARCHAR DEFAULT 0, "
                     + "'read_timestamp' TIMESTAMP DEFAULT 0, "
                     + "'is_deleted' VARCHAR DEFAULT N,'mod_name' VARCHAR DEFAULT message,'message_type' INTEGER DEFAULT 0,"
                     + "'content_server_id' INTEGER DEFAULT 0, 'uploaded_file_name' VARCHAR DEFAULT temp, 'whiteboard_params' VARCHAR DEFAULT '0' " +
                     ",'assign_id' VARCHAR, 'submit_id' VARCHAR, 'reply_message_server_id' varchar DEFAULT 0,'reply_message_user_id' varchar DEFAULT 0,'reply_message_user_name' varchar DEFAULT 0" +
                     ")";

             database.execSQL(messageinbox);

         } else {

             String messageinbox = "CREATE TABLE 'message_inbox' ('id' INTEGER PRIMARY KEY "
                     + " AUTOINCREMENT  NOT NULL ,"
                     + " 'server_id' INTEGER, 'useridfrom'"
                     + " INTEGER, 'useridto' INTEGER, 'subject' VARCHAR,"
                     + " 'fullmessage' TEXT, 'type' VARCHAR, 'sendername' VARCHAR, 'timecreated'"
                     + " TIMESTAMP, 'is_sync' VARCHAR DEFAULT 'Y', "
                     + "'role' VARCHAR, 'ask_teacher' VARCHAR DEFAULT 0, "
                     + "'read_timestamp' TIMESTAMP DEFAULT 0, "
                     + "'is_deleted' VARCHAR DEFAULT N,'mod_name' VARCHAR DEFAULT message,'message_type' INTEGER DEFAULT 0,"
                     + "'content_server_id' INTEGER DEFAULT 0, 'uploaded_file_name' VARCHAR DEFAULT temp" +
                     ",'assign_id' VARCHAR, 'submit_id' VARCHAR, 'reply_message_server_id' varchar DEFAULT 0,'reply_message_user_id' varchar DEFAULT 0,'reply_message_user_name' varchar DEFAULT 0" +
                     ")";

             // Student builds get message_inbox without whiteboard_params.
             database.execSQL(messageinbox);

         }
         // Table message_sent structure
         String message_sent = "CREATE TABLE IF NOT EXISTS 'message_sent'"
                 + " ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,"
                 + " 'server_id' INTEGER, 'useridfrom'"
                 + " INTEGER, 'useridto' INTEGER, 'subject' VARCHAR,"
                 + " 'fullmessage' TEXT, 'type' VARCHAR, 'sendername'"
                 + " VARCHAR, 'timecreated' TIMESTAMP)";

         // Created with IF NOT EXISTS, unlike most tables in this method, so this one statement
         // does not fail when message_sent already exists.
         database.execSQL(message_sent);

         // Table Event Structure
         String Event = "CREATE TABLE IF NOT EXISTS 'event' ('id' INTEGER PRIMARY "
                 + "KEY  AUTOINCREMENT  NOT NULL , 'event_server_id' INTEGER, "
                 + "'name' VARCHAR, 'description' TEXT, "
                 + "'courseid' INTEGER, 'groupid' INTEGER, 'userid' INTEGER NOT NULL ,"
                 + " 'modulename' VARCHAR NOT NULL , 'instance' INTEGER, "
                 + "'eventtype' VARCHAR NOT NULL ,"
                 + " 'timestart' TIMESTAMP, 'timeduration' INTEGER, "
                 + "'visible' INTEGER, 'timeend' TIMESTAMP, "
                 + "'event_location' VARCHAR,'calender_uri' VARCHAR, 'user_id' VARCHAR)";
         // userid, modulename and eventtype are NOT NULL with no default, so every insert has to
         // supply all three or it fails.
         database.execSQL(Event);

         // Table Sync image structure
         String syncimage = "CREATE TABLE 'sync_image' ('id' INTEGER PRIMARY KEY "
                 + " AUTOINCREMENT  NOT NULL , 'method' INTEGER, 'local_url' VARCHAR, 'is_upload'"
                 + " VARCHAR, "
                 + "'status' INTEGER NOT NULL  DEFAULT '0', 'file_type' VARCHAR ,"
                 + "'time_stamp' TIMESTAMP, 'file_name' VARCHAR, 'course_id' INTEGER DEFAULT '0',"
                 + " 'topic_id' VARCHAR, 'quiz_serverid' INTEGER default 0, 'survey_question_id' INTEGER default 0,"
                 + " 'failed_count' INTEGER default 0,"
                 + " 'image_type' VARCHAR,'total_size' INTEGER,'page_id' INTEGER DEFAULT '0')";

         // status defaults to the quoted '0', stored as 0 under INTEGER affinity; course_id and
         // page_id likewise start at 0 and failed_count at 0.
         database.execSQL(syncimage);

         // Non-student builds add whiteboard_params. Both shapes end with the reply columns and
         // subject, which addReplyAndAttendanceTables and createScormTable add to older files.
         if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
             String note = "CREATE TABLE IF NOT EXISTS 'notes' ('id' INTEGER PRIMARY KEY  "
                     + "AUTOINCREMENT  NOT NULL , 'description' VARCHAR, 'created_by_id' INTEGER,"
                     + " 'course_id' INTEGER, 'topic_id' INTEGER , 'flag' VARCHAR, "
                     + "'server_id' INTEGER, 'user_id' VARCHAR , 'modified_time' TIMESTAMP,"
                     + " 'timestamp' TIMESTAMP, 'block_unique_id' VARCHAR, "
                     + "'is_teacher' INTEGER DEFAULT 0 , 'fullname' VARCHAR, 'note_type'"
                     + " VARCHAR DEFAULT 'topic', 'note_video_time' TIMESTAMP DEFAULT 0,"
                     + " 'vedio_id' VARCHAR, 'message_type' INTEGER DEFAULT 0,"
                     + " 'content_server_id' INTEGER DEFAULT 0, 'uploaded_file_name'"
                     + " VARCHAR DEFAULT temp, 'whiteboard_params' VARCHAR DEFAULT '0'," +
                     " 'reply_notes_server_id' varchar DEFAULT 0,'reply_note_user_id' varchar DEFAULT 0,'reply_note_user_name' varchar DEFAULT 0,'subject' VARCHAR)";

             database.execSQL(note);
         } else {
             String note = "CREATE TABLE IF NOT EXISTS 'notes' ('id' INTEGER PRIMARY KEY  "
                     + "AUTOINCREMENT  NOT NULL , 'description' VARCHAR, 'created_by_id' INTEGER,"
                     + " 'course_id' INTEGER, 'topic_id' INTEGER , 'flag' VARCHAR, "
                     + "'server_id' INTEGER, 'user_id' VARCHAR , 'modified_time' TIMESTAMP,"
                     + " 'timestamp' TIMESTAMP, 'block_unique_id' VARCHAR, "
                     + "'is_teacher' INTEGER DEFAULT 0 , 'fullname' VARCHAR, 'note_type'"
                     + " VARCHAR DEFAULT 'topic', 'note_video_time' TIMESTAMP DEFAULT 0,"
                     + " 'vedio_id' VARCHAR, 'message_type' INTEGER DEFAULT 0,"
                     + " 'content_server_id' INTEGER DEFAULT 0, 'uploaded_file_name'"
                     + " VARCHAR DEFAULT temp, 'reply_notes_server_id' varchar DEFAULT 0,'reply_note_user_id' varchar DEFAULT 0,'reply_note_user_name' varchar DEFAULT 0,'subject' VARCHAR)";

             database.execSQL(note);
         }


         //Creating notes checksum table
         String notes_checksum_users = "CREATE TABLE 'notes_checksum_users'"
                 + " ('id' INTEGER PRIMARY KEY  NOT NULL ,"
                 + "'topic_id' VARCHAR, 'course_id' VARCHAR, 'user_id' INTEGER, 'last_updated_time' INTEGER DEFAULT 0, 'checksum_value' VARCHAR)";
         // last_updated_time starts at 0; the other columns are NULL until written.
         database.execSQL(notes_checksum_users);

         // Table Assignment Marks Structure
         String assignmentmarks = "CREATE TABLE 'assignment_marks'"
                 + " ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'course_id' INTEGER, "
                 + "'course_name' VARCHAR, 'topic_id' INTEGER, 'topic_name' VARCHAR, "
                 + "'activity_server_id' VARCHAR, 'activity_name' VARCHAR, 'available_from' TIMESTAMP, "
                 + "'available_till' TIMESTAMP, 'user_marks' INTEGER, 'hightest_marks' "
                 + "INTEGER, 'avg_marks' INTEGER, 'resubmit' VARCHAR, 'type' VARCHAR,'modifiedtime' TIMESTAMP, 'cmid' VARCHAR, 'user_id' VARCHAR, 'grading_time' VARCHAR)";

         // The mark columns are INTEGER, so text made only of digits inserted there is stored as a
         // number.
         database.execSQL(assignmentmarks);

         String broadcast = "CREATE TABLE 'broadcast' ('id' INTEGER PRIMARY KEY "
                 + " AUTOINCREMENT  NOT NULL , 'message_server_id' INTEGER, "
                 + "'user_id' "
                 + "INTEGER, 'time_sent' TIMESTAMP, 'message' VARCHAR, "
                 + "'courseID' INTEGER,'mod_name' VARCHAR)";

         database.execSQL(broadcast);

         // Table Quiz Structure
         if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {

             // Non-student builds add isSync (1), block_id (0), overduehandling, graceperiod (0),
             // edit_or_delete ('N') and update_string (0); addSyncAndEditColumns adds these to
             // older non-student files.
             String quiz = "CREATE TABLE 'quiz' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT "
                     + " NOT NULL, 'quiz_server_id' INTEGER,'topic_id' VARCHAR, 'cmid' INTEGER, "
                     + "'mod_url' VARCHAR, 'name' VARCHAR, 'type' VARCHAR, 'available_from'"
                     + " TIMESTAMP, 'available_till' TIMESTAMP,  'description' VARCHAR, "
                     + "'resubmitflag' VARCHAR, 'calender_uri' VARCHAR, 'modified_time'"
                     + " TIMESTAMP , 'topic_name' VARCHAR, 'total_attempt' INTEGER, 'duration'"
                     + " INTEGER, 'course_id' VARCHAR, 'display_feedback' VARCHAR, "
                     + "'search_index' VARCHAR, 'mod_name' VARCHAR, 'temp_counter' VARCHAR,"
                     + " 'temp_time' VARCHAR, 'quiz_question_checksum' VARCHAR DEFAULT 0,"
                     + " 'sequence' INTEGER default 0 , 'visible' INTEGER default 1,'quiz_answer_modifiedTime' TIMESTAMP default 0 ,'isSync' INTEGER default 1 , "
                     + "'block_id' INTEGER DEFAULT 0 , 'overduehandling' VARCHAR , 'graceperiod' TIMESTAMP default 0 ,'edit_or_delete' VARCHAR default N " +
                     ", 'update_string' VARCHAR default 0,'user_id' VARCHAR)";


             database.execSQL(quiz);
         } else {

             String quiz = "CREATE TABLE 'quiz' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT "
                     + " NOT NULL, 'quiz_server_id' INTEGER,'topic_id' VARCHAR, 'cmid' INTEGER, "
                     + "'mod_url' VARCHAR, 'name' VARCHAR, 'type' VARCHAR, 'available_from'"
                     + " TIMESTAMP, 'available_till' TIMESTAMP,  'description' VARCHAR, "
                     + "'resubmitflag' VARCHAR, 'calender_uri' VARCHAR, 'modified_time'"
                     + " TIMESTAMP , 'topic_name' VARCHAR, 'total_attempt' INTEGER, 'duration'"
                     + " INTEGER, 'course_id' VARCHAR, 'display_feedback' VARCHAR, "
                     + "'search_index' VARCHAR, 'mod_name' VARCHAR, 'temp_counter' VARCHAR,"
                     + " 'temp_time' VARCHAR, 'quiz_question_checksum' VARCHAR DEFAULT 0,"
                     + " 'sequence' INTEGER default 0 , 'visible' INTEGER default 1,'quiz_answer_modifiedTime' TIMESTAMP default 0 , " +
                     "'user_id' VARCHAR)";


             // Student builds get quiz without the sync, block, overdue and edit columns.
             database.execSQL(quiz);
         }

         String quiz_user = "CREATE TABLE 'quiz_user'"
                 + " ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'quiz_server_id' "
                 + "INTEGER, 'my_attempt' INTEGER DEFAULT 0, 'user_id' VARCHAR, 'topic_id' VARCHAR)";

         // my_attempt starts at 0; the index on user_id follows directly.
         database.execSQL(quiz_user);

         database.execSQL("CREATE INDEX IF NOT EXISTS quizuser_user_id ON quiz_user(user_id)");

         // Table Question Structure
         if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {


             // Non-student builds add is_sync and edit_or_delete. number_of_choice defaults to SQL
             // NULL, while category_id and default_value start at 0.
             String question = "CREATE TABLE 'question' ('id' INTEGER PRIMARY KEY "
                     + " AUTOINCREMENT  NOT NULL , 'quiz_id' INTEGER, 'q_server_id' INTEGER,"
                     + " 'name' VARCHAR, 'description' VARCHAR, "
                     + "'type' VARCHAR, 'sequence' INTEGER DEFAULT 0, 'modified_time' TIMESTAMP, category_id VARCHAR DEFAULT 0," +
                     "default_value VARCHAR DEFAULT 0,number_of_choice VARCHAR DEFAULT NULL, is_sync integer default 1," +
                     "edit_or_delete VARCHAR default N,question_correct_answer varchar)";

             database.execSQL(question);
         } else {

             String question = "CREATE TABLE 'question' ('id' INTEGER PRIMARY KEY "
                     + " AUTOINCREMENT  NOT NULL , 'quiz_id' INTEGER, 'q_server_id' INTEGER,"
                     + " 'name' VARCHAR, 'description' VARCHAR, "
                     + "'type' VARCHAR, 'sequence' INTEGER DEFAULT 0, 'modified_time' TIMESTAMP, category_id VARCHAR DEFAULT 0,default_value VARCHAR DEFAULT 0,number_of_choice VARCHAR DEFAULT NULL," +
                     "question_correct_answer varchar)";

             database.execSQL(question);
         }


         // Runs after either question shape; both contain quiz_id.
         database.execSQL("CREATE INDEX IF NOT EXISTS question_quiz_id ON question(quiz_id)");
         // Table Answer Structure
         if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student") && !ApplicationConstant.APP_NAME.equalsIgnoreCase("parent")) {

             // Excludes both student and parent builds, whereas question above excludes only
             // student. This shape has is_sync and edit_or_delete; the other has choice_group
             // instead.
             String answer = "CREATE TABLE 'answer' ('id' INTEGER PRIMARY KEY "
                     + " AUTOINCREMENT  NOT NULL, 'q_server_id' INTEGER, 'ans_server_id' INTEGER, "
                     + "'is_correct' INTEGER DEFAULT 0, 'choiceanswer' VARCHAR, "
                     + "'choice_answer_feedback' VARCHAR, grade VARCHAR(255), is_sync integer default 1, " +
                     "edit_or_delete VARCHAR default N, choicequestion VARCHAR )";

             database.execSQL(answer);
         } else {
             String answer = "CREATE TABLE 'answer' ('id' INTEGER PRIMARY KEY "
                     + " AUTOINCREMENT  NOT NULL, 'q_server_id' INTEGER, 'ans_server_id' INTEGER, "
                     + "'is_correct' INTEGER DEFAULT 0, 'choiceanswer' VARCHAR, "
                     + "'choice_answer_feedback' VARCHAR, grade VARCHAR(255)," +
                     "choice_group integer default 0,choicequestion VARCHAR)";
             database.execSQL(answer);
         }
         // The course_server_id index named after the semicolon was already created right after
         // the course table, so the answer index is the one this call adds.
         database.execSQL("CREATE INDEX IF NOT EXISTS answer_q_server_id ON answer(q_server_id);CREATE INDEX IF NOT EXISTS course_server_id ON course(course_server_id)");

         // Table My Answer Structure

         String my_answer = "CREATE TABLE 'my_answer' ('id' INTEGER PRIMARY KEY "
                 + " AUTOINCREMENT  NOT NULL, 'q_server_id' INTEGER, 'answer' VARCHAR, "
                 + "'timestamp' TIMESTAMP, 'my_attempt' INTEGER DEFAULT 0, 'is_upload' INTEGER DEFAULT 0, 'quiz_id' INTEGER DEFAULT 0, 'user_id' VARCHAR)";

         // is_upload and quiz_id start at 0; the index on my_attempt follows.
         database.execSQL(my_answer);
         database.execSQL("CREATE INDEX IF NOT EXISTS myanswer_my_attempt ON my_answer(my_attempt)");

         // Table Practice Answer Structure

         String practice_answer = "CREATE TABLE 'practice_answer' ('id' INTEGER PRIMARY KEY "
                 + " AUTOINCREMENT  NOT NULL, 'q_server_id' INTEGER, 'answer' VARCHAR, "
                 + "'timestamp' TIMESTAMP, 'my_attempt' INTEGER DEFAULT 0, 'quiz_id' INTEGER DEFAULT 0, 'user_id' VARCHAR)";

         // Same columns as my_answer without is_upload.
         database.execSQL(practice_answer);


         // Table Topic Comment Structure
         String topic_comment = "CREATE TABLE 'topic_comment' ('id' "
                 + " INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , "
                 + "'course_server_id' INTEGER, 'topic_server_id' INTEGER, 'search_text' TEXT, "
                 + "'comment' TEXT, 'search_text_id' VARCHAR, "
                 + "'status' INTEGER, 'user_id' VARCHAR)";

         // status has no default, so it stays NULL unless the inserting code sets it.
         database.execSQL(topic_comment);

         // Table Survey Response Structure
         String surveyresponse = "CREATE TABLE 'survey' ('id' INTEGER PRIMARY KEY  NOT NULL ,"
                 + "'questionnaire_survey_id' INTEGER, "
                 + "'course_server_id' INTEGER,  'survey_name' VARCHAR, 'survey_intro' TEXT,"
                 + " 'start_time' TIMESTAMP, 'closed_time' TIMESTAMP , 'response_type' INTEGER, "
                 + "'course_module_id' INTEGER, 'survey_update_time' TIMESTAMP, 'survey_id' "
                 + "INTEGER , 'survey_type' VARCHAR,"
                 + "'search_index' VARCHAR, 'modified_time' TIMESTAMP, 'survey_question_checksum'"
                 + " VARCHAR DEFAULT 0 ,'visible' INTEGER default 1, 'survey_respondant_type' VARCHAR DEFAULT 0," +
                 "'user_id' VARCHAR)";

         // Keyed by a plain INTEGER id; survey_question_checksum and survey_respondant_type start
         // at 0 and visible at 1.
         database.execSQL(surveyresponse);

         // Table PageList Structure
         String pagelist = "CREATE TABLE 'page_list'"
                 + " ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'page_id' INTEGER, 'course_id' INTEGER,"
                 + " 'topic_id' INTEGER, 'topic_name' VARCHAR,'modified_time' TIMESTAMP,"
                 + " 'Visible_status' VARCHAR, 'sequence' VARCHAR, 'cmid' VARCHAR,'page_name' VARCHAR,'modname' VARCHAR," +
                 "'description' VARCHAR,'content' VARCHAR,'user_id' VARCHAR)";


         // cmid is VARCHAR here; the page_list_id index near the end covers cmid, not id.
         database.execSQL(pagelist);

         final String LOCK_MODULE = "CREATE TABLE 'lock_module'"
                 + " ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,"
                 + "'lock_server_id' INTEGER,"
                 + "'module_name' VARCHAR,"
                 + "'is_access' VARCHAR,"
                 + "'lock_message' VARCHAR)";

         // Two indexes near the end of this method cover lock_server_id and module_name.
         database.execSQL(LOCK_MODULE);

         // Placed after survey exists; survey was created a few statements above.
         database.execSQL("CREATE INDEX IF NOT EXISTS survey_questionnaire_survey_id ON survey(questionnaire_survey_id)");

         // Table Survey user structure
         String surveyuser = "CREATE TABLE 'survey_user'"
                 + " ('id' INTEGER PRIMARY KEY  NOT NULL ,'user_id' VARCHAR,"
                 + " 'questionnaire_survey_id' INTEGER, 'my_attempt'INTEGER default 0 )";
         // my_attempt starts at 0; writing the name and type with no space between them still
         // parses as a name followed by a type.
         database.execSQL(surveyuser);
         database.execSQL("CREATE INDEX IF NOT EXISTS surveyuser_questionnaire_survey_id ON survey_user(questionnaire_survey_id)");

         //Table Creating Surveyresponse checksum table
         String surveyresponse_checksum_users = "CREATE TABLE 'surveyresponse_checksum_users'"
                 + " ('id' INTEGER PRIMARY KEY  NOT NULL ,"
                 + "'survey_id' VARCHAR, 'checksum_value' VARCHAR, 'user_id' INTEGER)";
         database.execSQL(surveyresponse_checksum_users);

         // Table Survey questions structure
         String surveyquestion = "CREATE TABLE 'survey_question'"
                 + " ('id' INTEGER PRIMARY KEY  NOT NULL ,'questionnaire_id' INTEGER,"
                 + "'questionnaire_survey_id' INTEGER, 'question_name' VARCHAR, 'question_type' VARCHAR,"
                 + "'question_content' VARCHAR,'question_required' BOOLEAN,'question_deleted' BOOLEAN,"
                 + "'question_type_id' INTEGER, 'question_position' INTEGER,'question_length' INTEGER," +
                 "'question_precise' INTEGER,'precise_zero_header' INTEGER)";

         // BOOLEAN columns get NUMERIC affinity in SQLite, so true and false values are kept as
         // numbers.
         database.execSQL(surveyquestion);

         database.execSQL("CREATE INDEX IF NOT EXISTS surveyquestion_questionnaire_survey_id ON survey_question(questionnaire_survey_id)");

         // Table Survey question choice structure
         String surveyquestionchoice = "CREATE TABLE 'survey_question_choice' "
                 + "('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,'questionnaire_id' INTEGER,"
                 + " 'questionnaire_survey_id' INTEGER, 'choice_content' VARCHAR, 'choice_id' INTEGER)";

         database.execSQL(surveyquestionchoice);

         // Table Survey answer structure
         final String SURVEY_ANSWER = "CREATE TABLE 'survey_answer'"
                 + " ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,'questionnaire_id' INTEGER, "
                 + "'choice_id' VARCHAR, 'server_is_response' BOOLEAN, survey_id INTEGER,'my_attempt'INTEGER, 'survey_response_timestamp' TIMESTAMP, 'user_id' VARCHAR )";

         database.execSQL(SURVEY_ANSWER);

         database.execSQL("CREATE INDEX IF NOT EXISTS surveyanswer_questionnaire_id ON survey_answer(questionnaire_id)");

         // Table User_setting structure
         if (ApplicationConstantBase.BUILD_CONFIG == 1) {
             // Three user_setting shapes. BUILD_CONFIG 1 non-student adds organization_role,
             // organization_id (0) and org_img_url ('no'); BUILD_CONFIG 1 student defaults
             // organization_role to the text 'editingteacher'; other builds add attendance_time.
             // All start with is_first 'yes' and the sync progress columns at 0.
             if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
                 final String user_setting = "CREATE TABLE 'user_setting' ('id' INTEGER PRIMARY KEY "
                         + " AUTOINCREMENT  NOT NULL ,'user_id' VARCHAR, 'is_first' VARCHAR DEFAULT yes, "
                         + "'token' VARCHAR DEFAULT 000000, "
                         + "'previous_login'  VARCHAR DEFAULT 0,'current_login'  VARCHAR DEFAULT 0, "
                         + "'get_analytic' VARCHAR DEFAULT 1, "
                         + "'device_safe_flag' VARCHAR  DEFAULT 0, "
                         + "'enrolled_courses'  VARCHAR DEFAULT 0, "
                         + "'font_size' VARCHAR DEFAULT 1,'line_height' VARCHAR DEFAULT 1.5, "
                         + "'speechrate'  VARCHAR DEFAULT 1.0, "
                         + "'pitchrate' VARCHAR DEFAULT 1.0, "
                         + "'teacher_ip_id' VARCHAR DEFAULT 0, "
                         + "'topic_pin_detail'  VARCHAR, "
                         + "'last_sync_time' INTEGER DEFAULT 0, "
                         + "'sync_pending_status' INTEGER DEFAULT 0, 'course_structure' INTEGER DEFAULT 0, "
                         + "'image_download' INTEGER DEFAULT 0, 'file_download' INTEGER DEFAULT 0 , "
                         + "'latestapk_version' INTEGER DEFAULT 0, "
                         + "'available_build' INTEGER DEFAULT 0, 'header_logo_url' VARCHAR, 'gcm_token' VARCHAR,"
                         + "'available_build_name' VARCHAR, 'enrollment_number' VARCHAR, "
                         + "'sync_id' TIMESTAMP default 0, 'live_classes_config' INTEGER default 0, "
                         + "'organization_role' VARCHAR, 'organization_id' VARCHAR default 0, 'org_img_url' VARCHAR default 'no'" + "," +
                         "'social_media_enabled' VARCHAR default 0)";

                 database.execSQL(user_setting);

             } else {
                 final String user_setting = "CREATE TABLE 'user_setting' ('id' INTEGER PRIMARY KEY "
                         + " AUTOINCREMENT  NOT NULL ,'user_id' VARCHAR, 'is_first' VARCHAR DEFAULT yes, "
                         + "'token' VARCHAR DEFAULT 000000, "
                         + "'previous_login'  VARCHAR DEFAULT 0,'current_login'  VARCHAR DEFAULT 0, "
                         + "'get_analytic' VARCHAR DEFAULT 1, "
                         + "'device_safe_flag' VARCHAR  DEFAULT 0, "
                         + "'enrolled_courses'  VARCHAR DEFAULT 0, "
                         + "'font_size' VARCHAR DEFAULT 1,'line_height' VARCHAR DEFAULT 1.5, "
                         + "'speechrate'  VARCHAR DEFAULT 1.0, "
                         + "'pitchrate' VARCHAR DEFAULT 1.0, "
                         + "'teacher_ip_id' VARCHAR DEFAULT 0, "
                         + "'topic_pin_detail'  VARCHAR, "
                         + "'last_sync_time' INTEGER DEFAULT 0, "
                         + "'sync_pending_status' INTEGER DEFAULT 0, 'course_structure' INTEGER DEFAULT 0, "
                         + "'image_download' INTEGER DEFAULT 0, 'file_download' INTEGER DEFAULT 0 , "
                         + "'latestapk_version' INTEGER DEFAULT 0, "
                         + "'available_build' INTEGER DEFAULT 0, 'header_logo_url' VARCHAR, 'gcm_token' VARCHAR,"
                         + "'available_build_name' VARCHAR, 'enrollment_number' VARCHAR, "
                         + "'sync_id' TIMESTAMP default 0, 'live_classes_config' INTEGER default 0, "
                         + "'organization_role' VARCHAR default editingteacher,'social_media_enabled' VARCHAR default 0)";

                 database.execSQL(user_setting);
             }
         } else {
             final String user_setting = "CREATE TABLE 'user_setting' ('id' INTEGER PRIMARY KEY "
                     + " AUTOINCREMENT  NOT NULL ,'user_id' VARCHAR, 'is_first' VARCHAR DEFAULT yes, "
                     + "'token' VARCHAR DEFAULT 000000, "
                     + "'previous_login'  VARCHAR DEFAULT 0,'current_login'  VARCHAR DEFAULT 0, "
                     + "'get_analytic' VARCHAR DEFAULT 1, "
                     + "'device_safe_flag' VARCHAR  DEFAULT 0, "
                     + "'enrolled_courses'  VARCHAR DEFAULT 0, "
                     + "'font_size' VARCHAR DEFAULT 1,'line_height' VARCHAR DEFAULT 1.5, "
                     + "'speechrate'  VARCHAR DEFAULT 1.0, "
                     + "'pitchrate' VARCHAR DEFAULT 1.0, "
                     + "'teacher_ip_id' VARCHAR DEFAULT 0, "
                     + "'topic_pin_detail'  VARCHAR, "
                     + "'last_sync_time' INTEGER DEFAULT 0, "
                     + "'sync_pending_status' INTEGER DEFAULT 0, 'course_structure' INTEGER DEFAULT 0, "
                     + "'image_download' INTEGER DEFAULT 0, 'file_download' INTEGER DEFAULT 0 , "
                     + "'latestapk_version' INTEGER DEFAULT 0, "
                     + "'available_build' INTEGER DEFAULT 0, 'header_logo_url' VARCHAR, 'gcm_token' VARCHAR,"
                     + "'available_build_name' VARCHAR, 'enrollment_number' VARCHAR, "
                     + "'sync_id' TIMESTAMP default 0, 'live_classes_config' INTEGER default 0, "
                     + "'attendance_time' INTEGER default 0," + "'social_media_enabled' VARCHAR default 0)";

             // Non-BUILD_CONFIG-1 shape, with attendance_time; addReplyAndAttendanceTables adds
             // that column to older files of such builds.
             database.execSQL(user_setting);

         }
         // Table Sync log structure
         String sync_log_table = "CREATE TABLE 'sync_log'"
                 + " ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,'user_id' VARCHAR,"
                 + " 'module_name' VARCHAR,'module_id' INTEGER DEFAULT 0, 'service_name' VARCHAR, "
                 + "'exception_detail'  VARCHAR ,'sync_status' INTEGER DEFAULT 0, 'timestamp' TIMESTAMP, "
                 + "'sync_failure_due_to_token' INTEGER DEFAULT 0,'success_status' INTEGER DEFAULT 1)";
         // success_status starts at 1, while module_id, sync_status and sync_failure_due_to_token
         // start at 0.
         database.execSQL(sync_log_table);

         // inserting the default rows in the configuration table
         String device_id = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('device_id','000000','device id')";

         // First configuration row. Its value '000000' is quoted text going into a VARCHAR column,
         // so the leading zeros are kept.
         database.execSQL(device_id);


         //Creating Course Group Table

         String course_group_table = "CREATE TABLE 'course_group' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'group_server_id' VARCHAR, " +
                 "'group_name' VARCHAR , 'course_server_id' VARCHAR)";
         // createGroupAndAttendanceTables creates this table, common_attendance_detail and
         // sports_interest for older files.
         database.execSQL(course_group_table);

         //Creating Common Attendance detail Table

         String common_attendance_detail_table = "CREATE TABLE 'common_attendance_detail' ('attendance_local_id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'group_server_id' VARCHAR DEFAULT 0," +
                 " 'course_server_id' VARCHAR , 'security_code' VARCHAR, 'attendance_time' TIMESTAMP, " +
                 "'attendance_status' VARCHAR,'lat_lng' VARCHAR,'attendance_server_id' VARCHAR,'student_id' VARCHAR,'is_remote' VARCHAR ," +
                 "'is_sync' VARCHAR DEFAULT 0,'modified_time' TIMESTAMP,'is_validated' VARCHAR," +
                 "'attendance_code' VARCHAR,'attendance_modified_time' VARCHAR DEFAULT 0,'teacher_id' VARCHAR,'role' VARCHAR,'is_deleted' VARCHAR DEFAULT 0,'created_date' VARCHAR DEFAULT 0)";
         // attendance_local_id is the rowid-backed key. group_server_id, is_sync,
         // attendance_modified_time, is_deleted and created_date start at 0.
         database.execSQL(common_attendance_detail_table);


         //Creating SCORM Table
         String scorm_table = "CREATE TABLE 'scorm' ("
                 + "'id' INTEGER, 'topicid' INTEGER, 'cmid' INTEGER, "
                 + "'path' VARCHAR, 'name' VARCHAR,'available_from' TIMESTAMP, 'available_till' TIMESTAMP, 'description' VARCHAR,'topic_name' VARCHAR, 'sequence' INTEGER default 0 , 'visible' INTEGER default 1,'grade' INTEGER,'timemodified' TIMESTAMP," +
                 "'attempts' INTEGER,'course' INTEGER,'file_url_local' VARCHAR,'status' INTEGER DEFAULT 0)";
         // No PRIMARY KEY is declared: id is an ordinary INTEGER column, so duplicate ids are
         // accepted and rows are told apart by SQLite's hidden rowid. createScormTable builds the
         // same columns for older files.
         database.execSQL(scorm_table);

         //Creating Promotion Table
         String promotion_table = "CREATE TABLE 'promotion' ( 'id' INTEGER PRIMARY KEY AUTOINCREMENT, 'server_id' VARCHAR, 'title' VARCHAR, 'description' VARCHAR, 'type' VARCHAR," +
                 "'available_from' TIMESTAMP, 'available_till' TIMESTAMP, 'path' VARCHAR,'visible' INTEGER default 1,'link' VARCHAR)";
         // visible starts at 1; createPromotionTable makes the same table for older files.
         database.execSQL(promotion_table);


         // Non-student builds get blocks with sync, edit and forum_check columns plus the two
         // teacher attendance tables; student builds get attendance_detail_student, the shorter
         // blocks and sports_interest.
         if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
             // blocks declares no primary key, so rows are keyed by rowid and block_unique_id can
             // repeat.
             String block_table = "CREATE TABLE 'blocks' ('block_unique_id' VARCHAR,'block_name' VARCHAR,'section_name' VARCHAR, 'keyword' VARCHAR, 'weightage' VARCHAR, 'pause_in_second' INTEGER, "
                     + "'idle_time_spend' VARCHAR, 'sequence' INTEGER,'summery' VARCHAR,'modifiedtime' TIMESTAMP,'course_server_id' INTEGER,'topic_server_id' INTEGER, 'user_Id' VARCHAR,'percentage' INTEGER, " +
                     "'block_server_id' VARCHAR,'is_sync' VARCHAR DEFAULT 1 ,'edit_or_delete' VARCHAR default N , 'forum_check' VARCHAR DEFAULT 1 )";
             database.execSQL(block_table);

             String attendance_detail_table = "CREATE TABLE 'attendance_detail' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'attendance_uninque_id' VARCHAR,'courseid' VARCHAR,'student_userid' VARCHAR, " +
                     "'sync_status' VARCHAR DEFAULT 1 , 'update_status' VARCHAR, 'reason' VARCHAR,'attendanceStatus' VARCHAR, 'attendanceOpenTime' TIMESTAMP, 'attendanceDate' TIMESTAMP," +
                     "'student_wifi_id' VARCHAR , 'user_qr_code' VARCHAR)";
             // Same columns addReplyAndAttendanceTables creates for older non-student files, plus
             // user_qr_code, which createComplianceTables adds to them.
             database.execSQL(attendance_detail_table);

             String attendance_record_teacher = "CREATE TABLE 'attendance_record_teacher' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'attendance_uninque_id' VARCHAR,'courseid' VARCHAR," +
                     "'userid' VARCHAR, 'sync_status' VARCHAR DEFAULT 1 ,'attendanceOpenTime' TIMESTAMP, 'attendanceDate' TIMESTAMP, wifi_id VARCHAR )";
             database.execSQL(attendance_record_teacher);

         } else {

             String attendance_detail_student_table = "CREATE TABLE 'attendance_detail_student' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'attendance_uninque_id' VARCHAR, " +
                     "'teacher_userid' INTEGER , 'courseid' INTEGER , 'attendance_datetime' TIMESTAMP, " +
                     "'sync_status' VARCHAR DEFAULT 1, 'attendanceStatus' INTEGER ,'attendanceOpenTime' TIMESTAMP" +
                     "," + "'wifi_id' VARCHAR,'teacher_open_wifiid' VARCHAR,'reason' VARCHAR )";
             // Same columns addReplyAndAttendanceTables creates for older student files.
             database.execSQL(attendance_detail_student_table);

             String block_table = "CREATE TABLE 'blocks' ('block_unique_id' VARCHAR,'block_name' VARCHAR,'section_name' VARCHAR, 'keyword' VARCHAR, 'weightage' VARCHAR, 'pause_in_second' INTEGER, "
                     + "'idle_time_spend' VARCHAR, 'sequence' INTEGER,'summery' VARCHAR,'modifiedtime' TIMESTAMP,'course_server_id' INTEGER,'topic_server_id' INTEGER, 'user_Id' VARCHAR,'percentage' INTEGER, 'block_server_id' VARCHAR,'is_sync' VARCHAR DEFAULT 1)";
             database.execSQL(block_table);

             String sportTable =  "CREATE TABLE 'sports_interest' ( 'id' INTEGER PRIMARY KEY AUTOINCREMENT, " +
                     "'server_id' TEXT, 'user_id' TEXT, 'interest' VARCHAR , 'availability' VARCHAR, " +
                     "'time_interval' VARCHAR,'is_sync'  VARCHAR DEFAULT 'Y')";
             // server_id and user_id are TEXT here and VARCHAR in createGroupAndAttendanceTables;
             // both give TEXT affinity, so stored values behave the same on either path.
             database.execSQL(sportTable);


         }

         //Table for Device Report Log
         final String DEVICE_REPORT_LOG  = "CREATE TABLE 'device_report_log' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL," +
                 " 'object_id' VARCHAR, 'module_type' VARCHAR, 'event_name' VARCHAR, " +
                 "'server_id' VARCHAR, 'sync_status' VARCHAR DEFAULT 'N', 'userId' VARCHAR, 'log_time' TIMESTAMP)";

         // sync_status starts as the text 'N'.
         database.execSQL(DEVICE_REPORT_LOG);

         //Creating Notification List table
         final String NOTIFICATION_LIST = "CREATE TABLE 'notification_list' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, " +
                 "'notification_name' VARCHAR, 'notification_id' VARCHAR, 'course_name' VARCHAR, 'alert_time' VARCHAR," +
                 " 'notification_time' TIMESTAMP, 'notification_time_duration' VARCHAR, 'user_id' VARCHAR, 'notification_type' VARCHAR)";

         database.execSQL(NOTIFICATION_LIST);


         //Defining table block_module

         String BLOCK_MODULE_TABLE = "CREATE TABLE 'block_module' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'block_id' VARCHAR, " +
                 "'topic_id' VARCHAR, 'activity_id' VARCHAR, 'activity_type' VARCHAR," +
                 "'timestamp' TIMESTAMP, 'is_sync' VARCHAR default Y )";
         // is_sync's bare default Y is stored as 'Y'; addSyncAndEditColumns adds the column to
         // older non-student files.
         database.execSQL(BLOCK_MODULE_TABLE);


         // Only BUILD_CONFIG 1 builds get the enrollment tables. For older files they come from
         // the version 1 branch or applyBaseSchemaChanges, depending on the package check and
         // APP_NAME.
         if (ApplicationConstantBase.BUILD_CONFIG == 1) {
             //Creating Enrolled student table
             String enrolledStudent = "CREATE TABLE 'enrolled_student' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, " +
                     "'studentId' VARCHAR, 'firstName' VARCHAR,'lastname' VARCHAR, 'email' VARCHAR, 'mobile' VARCHAR,'timestamp' TIMESTAMP )";
             database.execSQL(enrolledStudent);

             //Creating enroll student course
             String enrollStudentCourse = "CREATE TABLE 'enroll_student_course' " +
                     "('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'studentId' VARCHAR, " +
                     "'enroll_courseId' VARCHAR, 'enrollmentDate' TIMESTAMP, 'enrollmentStatus' VARCHAR ,'representative' VARCHAR)";
             database.execSQL(enrollStudentCourse);
         }
         if (ApplicationConstantBase.BUILD_CONFIG == 1) {
             //Creating Professional Course Category Table
             String course_category_table = "CREATE TABLE 'pro_course_category_list' " +
                     "('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, " +
                     "'cat_server_id' INTEGER UNIQUE default 0 , 'cat_name' VARCHAR, 'cat_short_name' VARCHAR, " +
                     "'cat_id_number' VARCHAR ,'cat_visible' VARCHAR,'cat_parent' VARCHAR,'cat_depth' VARCHAR," +
                     "'cat_path' VARCHAR )";
             // cat_server_id is UNIQUE with default 0, so two rows inserted without it collide:
             // the second insert fails because both would hold 0.
             database.execSQL(course_category_table);
         }

         //Default rows of the configuration table


         String apkVersion = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('version','0','current version of apk')";

         // Each default row stores a key, a starting value, mostly the text '0', and a
         // description; the configuration_key index near the end covers these keys.
         database.execSQL(apkVersion);

         String securityMobileNo = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('security_mobile_no','0','admin security mobile no used when device is unsafe')";

         database.execSQL(securityMobileNo);

         String securityPassword = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('security_password','0','admin security password, this password will be set when device is unsafe')";

         database.execSQL(securityPassword);

         String available_build = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('available_build','0','updated build available on server')";

         database.execSQL(available_build);

         String updateNotification = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('apk_update_notification_lasttime','0','apk last update notification shown time')";

         database.execSQL(updateNotification);

         String lock = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('device_lock_messageflag','0','if device is lock using msg then 1 else 0')";

         database.execSQL(lock);

         String cleanApk = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('apk_cleaned_flag','0','flag to maintain that if user is updating the apk then whether the content need to be cleaned or not. If 0 then the content need not to be cleaned else 1.')";

         database.execSQL(cleanApk);

         String logoutusername= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('last_logout_username','0','user name of last logged user')";

         database.execSQL(logoutusername);

         String urlname= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('url_name','','url name which tells the user the name of url')";

         database.execSQL(urlname);

         String appinstalldelay= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('app_installed_delayed_time','0','delayed ime which remind user to install the required app')";

         database.execSQL(appinstalldelay);

         String apkdownloadsize= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('apk_downloaded_bytes','0','download bytes of the apk download while updating the software')";

         database.execSQL(apkdownloadsize);

         String apktotalsize= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('apk_total_size','0','total size of apk which need to be installed while updating the software')";

         database.execSQL(apktotalsize);

         String models= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('device_model_no','0','current installed device model no')";

         database.execSQL(models);

         String versionno= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('device_android_version','0','current installed device android version no')";

         database.execSQL(versionno);

         String kernalversion= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('device_kernal_version','0','current installed device kernal version no')";

         database.execSQL(kernalversion);

         String baseband= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('device_baseband_version','0','current installed device baseband version no')";

         database.execSQL(baseband);

         String buildversion= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('device_build_no','0','current installed device build no')";

         database.execSQL(buildversion);

         String deviceserial= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('device_serial_no','0','current installed device serial no')";

         database.execSQL(deviceserial);

         String internalmemory= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('device_internal_memory','0','current installed device internal memory')";

         database.execSQL(internalmemory);

         String externalmemory= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('device_external_memory','0','current installed device external memory')";

         database.execSQL(externalmemory);

         String deviceid= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('device_android_id','0','current installed device android id')";

         database.execSQL(deviceid);

         String simno= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('device_sim_no','0','current installed device sim no')";

         database.execSQL(simno);

         String phoneno= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('device_phone_no','0','current installed device phone no')";

         database.execSQL(phoneno);

         String batteryinfo= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('device_battery_info','0','current installed device remaining battery')";

         database.execSQL(batteryinfo);

         String newfeature= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('whats_new_feature','0','flag to maintain new feature added in updated apk')";

         database.execSQL(newfeature);


         String participantadmintime= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('admin_list_timemodified','0','last time modified for admin participant list service')";
         database.execSQL(participantadmintime);

         String apkQueryPath= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('apk_queries_path','0','path to fetch apk queries from server')";
         database.execSQL(apkQueryPath);

         // Read once, so last_notification_time and lastAccessTime are derived from the same
         // instant; the value is concatenated into the SQL as plain digits.
         long currentTime = ApplicationUtil.getCurrentUnixTime();

         // next notification strip time: 93600 seconds (26 hours) from now
         String lastNotificationTime= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('last_notification_time','"+(currentTime + 93600L)+"','updated time to show notification strip')";

         // Example: a currentTime of 1000000 stores the text 1093600 in the value column.
         database.execSQL(lastNotificationTime);


         String isUserActiveDevice= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('is_user_active_device','no','shows weather user is active on device')";
         database.execSQL(isUserActiveDevice);

         String isUserActiveWeb= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('is_user_active_web','no','shows weather user is active on web server')";
         database.execSQL(isUserActiveWeb);

         String ttsLanguage = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('tts_language','blank','tts language selected by the user in topic content')";
         database.execSQL(ttsLanguage);

         String isEmailIDConfirmed = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('is_email_id_confirmed','0','zero(0) and one(1) states EmailID not confirmed and EmailID confirmed respectively')";
         database.execSQL(isEmailIDConfirmed);
         String isTermsAndCondAccepted = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('is_terms_and_condition_accepted','0','zero(0) and one(1) states TermsAndCondition not accepted and TermsAndCondition Accepted respectively')";
         database.execSQL(isTermsAndCondAccepted);
         String isShortCutIconCreated = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('is_short_cut_icon_create','0','zero(0) and one(1) states ShortCutIcon not created and ShortCutIcon created respectively')";
         database.execSQL(isShortCutIconCreated);
         String isSetLoginType = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('central_server_login_type','0','1-email (in case of email login ), 2-studentcode (in case of student code) 3-username(in case of username).')";
         // Starts at '0', which is none of the three codes its description lists.
         database.execSQL(isSetLoginType);

         String setCSUser = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('central_server_login_user','0','last user login with central server')";
         database.execSQL(setCSUser);

         String setLastLoginUser = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('login_user_value','0','last user login value while login')";
         database.execSQL(setLastLoginUser);

         String tableUserLocation = "CREATE TABLE 'user_location' ('id' "
                 + " INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'latitude' DOUBLE, 'longitude' DOUBLE, 'usermobileno' INTEGER, 'timestamp' INTEGER, 'sync_status' INTEGER, 'user_id' VARCHAR)";
         database.execSQL(tableUserLocation);

         // Table ORGANIZATION_DETAIL Structure
         String ORGANIZATION_DETAIL_TABLE = "CREATE TABLE 'user_unversity_detail'"
                 + " ('id' "
                 + " INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'server_id' VARCHAR,"
                 + "'university_shortname' VARCHAR,'university_fullname' VARCHAR,"
                 + "'university_baseurl' VARCHAR,'university_logo_url' VARCHAR,"
                 + "'university_phone' VARCHAR,'username' VARCHAR,'email' VARCHAR,'enrollmentnumber' VARCHAR , 'headercolor' VARCHAR default 0," +
                 " 'maincolor' VARCHAR default 0 , 'modified_time' TIMESTAMP DEFAULT 0, 'widget_url' VARCHAR DEFAULT null, 'is_conference_available' BOOL DEFAULT false, " +
                 "'profile_edit_page' VARCHAR DEFAULT 1,'terms_condition_page' VARCHAR DEFAULT 1,'sponsor_page' VARCHAR DEFAULT 1,'welcome_page' VARCHAR DEFAULT 1,'social_page' VARCHAR DEFAULT 1 " +
                 ",'uni_submission_type' VARCHAR DEFAULT null,'is_microsoft_login_enable' VARCHAR DEFAULT 0  )";
         // Fresh files get all columns at once. Older files get the table from addLoginConfigRows
         // and the remaining columns from addSocialMediaColumns, addUniversitySubmissionType,
         // createMenuAndNotificationTables and the inline login-enable column in onUpgrade.
         database.execSQL(ORGANIZATION_DETAIL_TABLE);


         String tmodule_label = "CREATE TABLE 'module_label' "
                 + "('id' "
                 + " INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'label_key' VARCHAR,"
                 + "'en' VARCHAR,'sp' VARCHAR,"
                 + "'ar' VARCHAR,'zu' VARCHAR, 'fr' VARCHAR)";
         // Seven columns. Older files get the first five from createMenuAndNotificationTables,
         // then zu from createComplianceTables and fr from addModuleLabelFrColumn, so both paths
         // end with the same set.
         database.execSQL(tmodule_label);

         String menuTable = "CREATE TABLE 'menus' ( 'id' INTEGER PRIMARY KEY AUTOINCREMENT, 'section_name' TEXT, 'section_status' VARCHAR DEFAULT 0, 'menu_name' VARCHAR, 'menu_icon' VARCHAR," +
                 " 'menu_status' VARCHAR DEFAULT 0, 'menu_id' INTEGER ,'is_section' VARCHAR, " +
                 "'menu_type' VARCHAR,'sequence' INTEGER DEFAULT 0)";
         // Same definition createMenuAndNotificationTables creates for older files.
         database.execSQL(menuTable);



         String awardAndAchievement = "CREATE TABLE 'award_and_achievement' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,"
                 + "'uninque_id' VARCHAR, 'uniquehash' VARCHAR, 'dateissued' VARCHAR , 'dateexpire' VARCHAR, 'visible' VARCHAR , "
                 + "'name' VARCHAR,'description' VARCHAR,'timecreated' VARCHAR,'usercreated' VARCHAR,'usercreatername' VARCHAR ,"
                 + "'issuername' VARCHAR,'issuerurl' VARCHAR,"
                 + "'badgeexpiry' VARCHAR,'courseid' VARCHAR,'badgesubject' VARCHAR,'badgestatus' VARCHAR,'badgeImageUrl' VARCHAR,'criteria' VARCHAR,'type' VARCHAR,'typeId' "
                 + "VARCHAR,'evidance' VARCHAR, 'badgeLogoName' VARCHAR)";
         // Same columns createAwardAndAchievementTable creates for older files.
         database.execSQL(awardAndAchievement);

         String liveClassTable = "CREATE TABLE 'liveclass_recording' ( 'id' INTEGER PRIMARY KEY AUTOINCREMENT, 'video_server_id' VARCHAR, " +
                 "'video_name' VARCHAR, 'training_server_id' VARCHAR, " +
                 "'training_name' VARCHAR, 'streaming_url' VARCHAR, 'download_url' VARCHAR, " +
                 "'video_duration' INTEGER, 'timestamp' INTEGER, 'video_size' INTEGER, " +
                 "'video_creation_time' INTEGER, 'downloaded_size' INTEGER," +
                 "'visible' INTEGER DEFAULT 1,'courseId' VARCHAR,'is_Downloaded' VARCHAR DEFAULT 'no'" +
                 ", 'file_name' VARCHAR)";

         // is_Downloaded starts as the text 'no' and visible as 1.
         database.execSQL(liveClassTable);


       //Table for Student Teacher Chat structure

         if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
             final String STUDENT_TEACHER_MSG = "CREATE TABLE 'student_teacher_msg' ('id' "
                     + " INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , " +
                     "'user_id_from' VARCHAR, 'user_id_to' VARCHAR, 'user_ip_address' VARCHAR,'message' VARCHAR" +
                     ", 'current_timestamp' INTEGER)";

             // Only non-student builds get this table.
             database.execSQL(STUDENT_TEACHER_MSG);
         }


         //Table for checksum user
         final String TABLE_CHECKSUM_USERS  = "CREATE TABLE 'checksum_users'"
                 + " ('id' INTEGER PRIMARY KEY  NOT NULL ,'service_name' VARCHAR,"
                 + "'user_id' VARCHAR, 'checksum_value' VARCHAR,  'status' INTEGER, 'course_id' INTEGER DEFAULT 0)";
         // course_id starts at 0; status has no default.
         database.execSQL(TABLE_CHECKSUM_USERS);

         //Table for Security Settings
         final String SECURITY_SETTINGS  = "CREATE TABLE 'security_settings' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," +
                 "'user_id' VARCHAR , 'location_first_pref' VARCHAR , 'location_second_pref' VARCHAR, 'location_forcefull' VARCHAR, " +
                 "'image_system_alert' VARCHAR, 'image_send_interval' VARCHAR, 'image_forcefull' VARCHAR," +
                 "'sound_system_alert' VARCHAR, 'sound_record_time' VARCHAR," +
                 "'sound_send_interval' VARCHAR,'sound_forcefull' VARCHAR, 'sim_serial_no' VARCHAR DEFAULT 0, " +
                 "'change_sim_sync' VARCHAR DEFAULT 1, 'update_server_date' VARCHAR DEFAULT 0, " +
                 "'admin_name' VARCHAR DEFAULT admin, 'admin_mobile' VARCHAR DEFAULT 0, " +
                 "'sim_change_time' VARCHAR DEFAULT 0)";
         // admin_name's bare default admin is stored as the text 'admin'; change_sim_sync starts
         // at 1 and the other defaulted columns at 0.
         database.execSQL(SECURITY_SETTINGS);

         //Table for Security Locations
         final String LOCATION_SETTINGS  = "CREATE TABLE 'security_locations' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," +
                 "'user_id' VARCHAR , 'lattitude' DOUBLE , 'longitude' DOUBLE, 'user_mobile_no' VARCHAR, " +
                 "'change_log' INTEGER, 'timestamp' TIMESTAMP)";
         database.execSQL(LOCATION_SETTINGS);

         //Table for Security Images
         final String SECURITY_IMAGES  = "CREATE TABLE 'security_images' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , " +
                 "'user_id' INTEGER , 'image_name' VARCHAR,'image_path' VARCHAR,  'send_alert' VARCHAR DEFAULT 0 , " +
                 "'image_lattitude' VARCHAR DEFAULT 0, 'image_longitude' VARCHAR DEFAULT 0," +
                 "'timestamp' TIMESTAMP, 'is_sync' VARCHAR DEFAULT 0)";
         database.execSQL(SECURITY_IMAGES);

         //Table for Security Sounds
         final String SECURITY_SOUNDS  = "CREATE TABLE 'security_sounds' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , " +
                 "'user_id' INTEGER , 'sound_name' VARCHAR,'sound_path' VARCHAR,  'send_alert' VARCHAR DEFAULT 0 , " +
                 "'sound_lattitude' VARCHAR DEFAULT 0, 'sound_longitude' VARCHAR DEFAULT 0,'timestamp' TIMESTAMP)";
         database.execSQL(SECURITY_SOUNDS);

         //Table for Data Usage
         final String DATA_USAGE  = "CREATE TABLE 'data_usage' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , " +
                 "'app_id' INTEGER ,  'wifi_data_usage' INTEGER, " +
                 "'mobile_data_usage' INTEGER, " +
                 "'timestamp' TIMESTAMP, 'app_name' VARCHAR, 'package_name' VARCHAR)";
         database.execSQL(DATA_USAGE);

         //Table for Security Call Log
         final String CALL_LOG  = "CREATE TABLE 'security_call_log' ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL , " +
                 "'user_id' INTEGER , 'call_from' VARCHAR,'call_to' VARCHAR,  'call_type' VARCHAR DEFAULT 0 , " +
                 "'call_duration' VARCHAR DEFAULT 0,'timestamp' TIMESTAMP,'is_sync' VARCHAR DEFAULT 'Y')";
         // call_type and call_duration start at 0 and is_sync at 'Y'.
         database.execSQL(CALL_LOG);

         String participantAdmin = "CREATE TABLE 'participant_admin' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , " +
                 "'participant_server_id' INTEGER, 'username' VARCHAR, 'first_name' VARCHAR, 'last_name' VARCHAR, " +
                 " 'email' VARCHAR, 'phone1' INTEGER, " +
                 "'phone2' INTEGER, 'institution' VARCHAR, 'city' VARCHAR, 'country' VARCHAR, 'role' VARCHAR)";
         database.execSQL(participantAdmin);

         String adminParticipant = "INSERT INTO 'participant_admin' ('participant_server_id'," +
                 "'username','first_name','last_name'," +
                 "'email','phone1','phone2','institution','city','country','role') " +
                 "VALUES ('-1','+91-0000000000','Admin','user','admin@mail.example','+91-0000000000','+91-0000000000','','','IN','siteadmin')";
         // Seeds one placeholder administrator row. The quoted '-1' goes into an INTEGER column
         // and is stored as the number -1; the phone values are not plain integers, so they stay
         // text.
         database.execSQL(adminParticipant);


         String messageinbox_admin = "CREATE TABLE 'admin_message_inbox' ('id' INTEGER PRIMARY KEY "
                 + " AUTOINCREMENT  NOT NULL ,"
                 + " 'server_id' INTEGER, 'useridfrom'"
                 + " INTEGER, 'useridto' INTEGER, 'subject' VARCHAR,"
                 + " 'fullmessage' TEXT, 'type' VARCHAR, 'sendername' VARCHAR, 'timecreated'"
                 + " TIMESTAMP, 'is_sync' VARCHAR DEFAULT 'Y', "
                 + "'role' VARCHAR, 'ask_teacher' VARCHAR DEFAULT 0, "
                 + "'read_timestamp' TIMESTAMP DEFAULT 0, "
                 + "'is_deleted' VARCHAR DEFAULT N,'mod_name' VARCHAR DEFAULT message,'message_type' INTEGER DEFAULT 0," +
                 "'content_server_id' INTEGER DEFAULT 0, 'uploaded_file_name' VARCHAR DEFAULT temp" +
                 ")";

         // Created without attachment, whiteboard or reply columns beyond those listed;
         // createAwardAndAchievementTable adds content_server_id, uploaded_file_name and
         // message_type to older files.
         database.execSQL(messageinbox_admin);


         String ANALYTICS_LOG = "CREATE TABLE analytic_log ('id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL ," +
                 "'topic_log' VARCHAR,'is_sync' VARCHAR,'user_id' VARCHAR)";
         database.execSQL(ANALYTICS_LOG);


         //creating question bank table
         String questionBank = "CREATE TABLE 'question_bank_data' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , "
                 + "'quiz_id' INTEGER, 'category_id' VARCHAR, "
                 + "'random_ques_count' VARCHAR, "
                 + "'is_sub_category' VARCHAR DEFAULT 0, 'ques_bank_checksum' VARCHAR DEFAULT 0)";

         // is_sub_category and ques_bank_checksum start at 0.
         database.execSQL(questionBank);


         String questionsTemp = "CREATE TABLE 'questions_temp' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'q_server_id' VARCHAR,"
                 + " 'description' VARCHAR, 'type' VARCHAR)";

         database.execSQL(questionsTemp);



         // login type defaults to single login
         String login_type= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('login_type','0','1 if multiple login allowed and 0 if single login')";
         database.execSQL(login_type);

         // for central server flow
         String timestamp_server= "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('central_server_timestamp','0','stored save time of central server url')";
         database.execSQL(timestamp_server);

         // For values corresponding to central server
         String centralServerURLName = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('central_server_url','','central server URL')";

         database.execSQL(centralServerURLName);

         // for teacher local server
         String  teacherSync = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('is_teacher_sync','1','IsTeacherSync')";

         // Starts at '1', unlike most rows here, which start at '0'; is_block_sync below does the
         // same.
         database.execSQL(teacherSync);

         String  blockSync = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('is_block_sync','1','IsBlockSync')";

         database.execSQL(blockSync);


         String  blockCssTimeStamp = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('block_css_timestamp','0','BlockCssTimeStamp')";

         database.execSQL(blockCssTimeStamp);


         String country_data = "CREATE TABLE 'country_data' ('server_id' VARCHAR PRIMARY KEY  ," +
                 " 'country_short_name' VARCHAR, 'country_full_name' VARCHAR, 'country_code' INTEGER )";

         // server_id is a VARCHAR PRIMARY KEY, so it is enforced through a separate unique index
         // rather than replacing the rowid. addLoginConfigRows drops and recreates this table in
         // older files.
         database.execSQL(country_data);


         String activity_notification  = "CREATE TABLE 'activity_notification' ('id' INTEGER PRIMARY KEY  NOT NULL ,'entity_id' VARCHAR, " +
                 "'activity_type' VARCHAR,'activity_value' VARCHAR,'user_id' INTEGER,'modified_time' VARCHAR,'hide_activity' INTEGER ," +
                 "'activity_class_name' VARCHAR,'sync_id' TIMESTAMP default 0,'show_as_notification' INTEGER ," +
                 "'is_seen' INTEGER,'event_name' VARCHAR,'show_as_summary' VARCHAR DEFAULT 0)";
         database.execSQL(activity_notification);


         String activity_wall  = "CREATE TABLE 'activity_wall' ('id' INTEGER PRIMARY KEY  NOT NULL ,'entity_id' VARCHAR, " +
                 "'activity_type' VARCHAR,'activity_value' VARCHAR,'user_id' INTEGER,'modified_time' VARCHAR,'hide_activity' INTEGER ," +
                 "'activity_class_name' VARCHAR,'sync_id' TIMESTAMP default 0,'show_as_notification' INTEGER ," +
                 "'is_seen' INTEGER,'event_name' VARCHAR,'show_as_summary' VARCHAR DEFAULT 0)";
         // Same columns as activity_notification created just above.
         database.execSQL(activity_wall);

         String CHAT_ROOM = "CREATE TABLE 'chat_room' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'chatroom_id' INTEGER, 'course' INTEGER, 'name' VARCHAR, 'message' TEXT, 'introformat' INTEGER," +
                 " 'keepdays' INTEGER ,'studentlogs' INTEGER, 'chattime' TIMESTAMP, 'schedule' INTEGER, 'modified_time' TIMESTAMP, 'chat_room_message_checksum' VARCHAR DEFAULT 0, 'read_status' VARCHAR DEFAULT 'read'," +
                 " 'visible_status' INTEGER, 'calender_uri' VARCHAR DEFAULT 'n')";
         // read_status starts as 'read', calender_uri as 'n' and chat_room_message_checksum at 0.
         database.execSQL(CHAT_ROOM);


         if(!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
             // Non-student builds add whiteboard_params. id is INTEGER PRIMARY KEY without
             // AUTOINCREMENT, so after the highest row is deleted its id can be handed out again.
             final String CHATROOM_MESSAGE = "CREATE TABLE 'chatroom_messages' ('id' INTEGER PRIMARY KEY  NOT NULL ," +

                     "'server_chat_id' INTEGER ,'chatroom_id' INTEGER, 'from_user_id' INTEGER, 'user_name' VARCHAR, 'created_time' TIMESTAMP, 'message' TEXT, 'sent_status' INTEGER DEFAULT 1, 'course_id' INTEGER," +
                     "'message_type' INTEGER DEFAULT 0,'content_server_id' INTEGER DEFAULT 0, 'uploaded_file_name' VARCHAR DEFAULT temp, 'whiteboard_params' VARCHAR DEFAULT '0' " +
                     ", 'reply_chat_server_id' varchar DEFAULT 0,'reply_chat_user_id' varchar DEFAULT 0,'reply_chat_user_name' varchar DEFAULT 0)";
             database.execSQL(CHATROOM_MESSAGE);
         }
         else
         {
             final String CHATROOM_MESSAGE = "CREATE TABLE 'chatroom_messages' ('id' INTEGER PRIMARY KEY  NOT NULL ," +
                     "'server_chat_id' INTEGER ,'chatroom_id' INTEGER, 'from_user_id' INTEGER, 'user_name' VARCHAR, 'created_time' TIMESTAMP, 'message' TEXT, 'sent_status' INTEGER DEFAULT 1, 'course_id' INTEGER," +
                     "'message_type' INTEGER DEFAULT 0,'content_server_id' INTEGER DEFAULT 0, 'uploaded_file_name' VARCHAR DEFAULT temp " +
                     ", 'reply_chat_server_id' varchar DEFAULT 0,'reply_chat_user_id' varchar DEFAULT 0,'reply_chat_user_name' varchar DEFAULT 0)";
             database.execSQL(CHATROOM_MESSAGE);
         }
         // creating table participant online


         String participant_online = "CREATE TABLE 'participant_online' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'participant_id' INTEGER, 'courseid' INTEGER," +
                 " 'chatroom_id' INTEGER,  'type' VARCHAR)";
         // The indexes on courseid and chatroom_id are created near the end of this method.
         database.execSQL(participant_online);


         // Create a default launcher alert shown or not from user
         String isDefaultLauncherAlertShown= "INSERT INTO 'configuration' ('key'," +
                 "'value','description') "
                 + "VALUES ('default_launcher_alert','0','0 if alert is not shown and 1 if alert shown')";
         // Each alert flag starts at '0', and its description defines 1 as shown.
         database.execSQL(isDefaultLauncherAlertShown);

         //Creating a default location alert shown or not from user
         String isLocationAlertShown = "INSERT INTO 'configuration' ('key'," +
                 "'value','description') "
                 + "VALUES ('location_alert','0','0 if alert is not shown and 1 if alert shown')";
         database.execSQL(isLocationAlertShown);

         //Creating a  folder_delete_flag flag shown or not from user
         String isDeleteFolderCheck = "INSERT INTO 'configuration' ('key'," +
                 "'value','description') "
                 + "VALUES ('folder_delete_flag','0','0 if url is matched and 1 if url is not matched and user have selected NO to delete the app folder')";
         database.execSQL(isDeleteFolderCheck);

         //Creating a default url
         String centralUrl = "INSERT INTO 'configuration' ('key'," +
                 "'value','description') "
                 + "VALUES ('central_apk_url','','url of the apk to download from that particular server')";
         database.execSQL(centralUrl);

         //Creating a default university name
         String universityName = "INSERT INTO 'configuration' ('key'," +
                 "'value','description') "
                 + "VALUES ('university_name','','name of the university for which the tablet is configured on central server.')";
         database.execSQL(universityName);

         //Creating a default last time stamp
         String lastTimeStamp = "INSERT INTO 'configuration' ('key'," +
                 "'value','description') "
                 + "VALUES ('lasttimestamp','0','initial time stamp  would be 0')";
         database.execSQL(lastTimeStamp);


         //Creating a default in configuration of twitter login token
         String twitterToken = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('twitter_login_token','0','twitter login token')";
         // The social login token and secret rows all start as the text '0'; addLoginConfigRows
         // inserts the same keys into older files.
         database.execSQL(twitterToken);

         //Creating a default in configuration of twitter  secret key
         String twitter_login_secret_key = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('twitter_login_secret_key','0','twitter scret key')";
         database.execSQL(twitter_login_secret_key);

         //Creating a default in configuration of facebookToken  token
         String facebook_login_token = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('facebook_login_token','0','facebook login token')";
         database.execSQL(facebook_login_token);

         //Creating a default in configuration of facebook  secret key
         String facebook_login_secret_key = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('facebook_login_secret_key','0','facebook secret key')";
         database.execSQL(facebook_login_secret_key);

         //Creating a default in configuration of linkedin token
         String linkedIn_login_token = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('linkedIn_login_token','0','linkedin token after succesfull login')";
         database.execSQL(linkedIn_login_token);

         //Creating a default in configuration of linkedin  secret key
         String linkedIn_login_secret_key = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('linkedIn_login_secret_key','0','linkedin secret token after succesfull login')";
         database.execSQL(linkedIn_login_secret_key);



         //Creating a default in configuration of first login time
         String firstlogin = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('firstlogintime','0','first login timestamp')";
         database.execSQL(firstlogin);
         //Creating a default in configuration of AttendanceTimeStamp
         String attendance = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('lasttimeAttendance','0','attendance last modified time stamp')";
         database.execSQL(attendance);

         //Creating a default in configuration Last access Time
         String lastAccessTimeStamp = "INSERT INTO 'configuration' ('key'," + "'value','description') "
                 + "VALUES ('lastAccessTime','"+currentTime+"','application last access time stamp')";
         // Unlike last_notification_time, this row stores currentTime itself with no offset added.
         database.execSQL(lastAccessTimeStamp);



         //Table for conference
         final String LIVECONFERENCE  = "CREATE TABLE 'conference' ('server_id' VARCHAR PRIMARY KEY  , " +
                 "'conference_name' VARCHAR, 'conference_description' VARCHAR, 'conference_image' VARCHAR, 'conference_start_date' TIMESTAMP, " +
                 "'conference_end_date' TIMESTAMP, 'conference_location' VARCHAR,'banner' VARCHAR )";
         // server_id is a VARCHAR PRIMARY KEY, as in sponsor, organization and conference_location
         // below, so inserting an id that is already present fails unless a conflict clause is
         // used.
         database.execSQL(LIVECONFERENCE);


         final String SPONSOR  = "CREATE TABLE 'sponsor' ('server_id' VARCHAR PRIMARY KEY  , " +
                 "'name' VARCHAR, 'description' VARCHAR, 'logo' VARCHAR, 'website' VARCHAR,'groups' VARCHAR )";
         database.execSQL(SPONSOR);


         final String ORGANIZATION  = "CREATE TABLE 'organization' ('server_id' VARCHAR PRIMARY KEY  , " +
                 "'name' VARCHAR, 'description' VARCHAR, 'logo' VARCHAR, 'email' VARCHAR," +
                 "'phone' VARCHAR,'facebook' VARCHAR,'twitter' VARCHAR,'linkedin' VARCHAR , " +
                 "'conferenceId' VARCHAR)";
         database.execSQL(ORGANIZATION);

         final String CONFERENCE_LOCATION  = "CREATE TABLE 'conference_location' ('conference_server_id' VARCHAR PRIMARY KEY  , " +
                 "'address' VARCHAR , 'lat' VARCHAR , 'long' VARCHAR ," +
                 "'gcode' VARCHAR )";
         // 'long' is quoted, so SQLite reads it as a column name here.
         database.execSQL(CONFERENCE_LOCATION);

         final String CATEGORY_TABLE  = "CREATE TABLE 'category' ('category_id' VARCHAR PRIMARY KEY  , " +
                 "'category_name' VARCHAR)";
         database.execSQL(CATEGORY_TABLE);


         final String CONFERENCE_POLL  = "CREATE TABLE 'conference_poll' ('id' INTEGER PRIMARY KEY AUTOINCREMENT " +
                 " NOT NULL  , " +
                 "'poll_event_id' VARCHAR," +
                 "'poll_server_id' VARCHAR," +
                 "'poll_name' VARCHAR," +
                 "'poll_description' VARCHAR," +
                 "'poll_opentime' VARCHAR," +
                 "'poll_closetime' VARCHAR)";
         database.execSQL(CONFERENCE_POLL);

         final String CONFERENCE_POLL_CHOICES  = "CREATE TABLE 'conference_poll_choices' ('id' INTEGER PRIMARY KEY AUTOINCREMENT " +
                 " NOT NULL , " +
                 "'poll_event_id' VARCHAR," +
                 "'poll_server_id' VARCHAR," +
                 "'choice_id' VARCHAR," +
                 "'choice_name' VARCHAR)";
         database.execSQL(CONFERENCE_POLL_CHOICES);

         final String CONFERENCE_POLL_SUBMIT  = "CREATE TABLE 'conference_poll_submissions' ('id' INTEGER PRIMARY KEY AUTOINCREMENT " +
                 " NOT NULL , " +
                 "'poll_event_id' VARCHAR," +
                 "'poll_server_id' VARCHAR," +
                 "'choice_id' VARCHAR," +
                 "'choice_name' VARCHAR,"+
                 "'user_id' VARCHAR," +
                 "'sync_status' VARCHAR DEFAULT 0)";
         // sync_status starts at the text '0'.
         database.execSQL(CONFERENCE_POLL_SUBMIT);


         String communityActivityCount  = "CREATE TABLE 'community_activity_count' ('community_id'\tVARCHAR, " +
                 "'chat'\tINTEGER, 'forum'\tVARCHAR, 'quiz'\tVARCHAR," +
                 " 'file'\tVARCHAR, 'url'\tVARCHAR,'article'\tVARCHAR," +
                 " 'discussion'\tVARCHAR, 'participant'\tVARCHAR," +
                 " 'event'\tVARCHAR, 'org_name'\tVARCHAR, 'course_currency'\tVARCHAR, 'course_fee'\tVARCHAR," +
                 "'recomended_duration'\tVARCHAR,'community_type'\tVARCHAR, 'is_certified'\tVARCHAR, " +
                 "'fee_type'\tVARCHAR, 'is_paid'\tVARCHAR, 'start_date'\tVARCHAR,'end_date'\tVARCHAR," +
                 " 'interest'\tVARCHAR, PRIMARY KEY('community_id'))";
         // Names and types are separated by tab characters, which SQLite treats as ordinary
         // whitespace. The table-level PRIMARY KEY on the VARCHAR community_id makes it unique
         // without replacing the rowid.
         database.execSQL(communityActivityCount);



         // Like content above, this excludes both student and parent builds: the branch taken here
         // creates the larger activities shape together with file_share, whiteboard_files and the
         // grading tables.
         if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student") && !ApplicationConstant.APP_NAME.equalsIgnoreCase("parent")) {

             // This shape adds grade_type, grade_scale, the max-point columns, isSync, block_id,
             // feedback_type and edit_or_delete. Older files gain the sync and edit columns from
             // addSyncAndEditColumns, display_description from addSocialMediaColumns and the file
             // columns from addActivityAndTrainingColumns.
             String ACTIVITIES = "CREATE TABLE 'activities' ('id' INTEGER PRIMARY KEY  NOT NULL , 'server_id' INTEGER, 'topic_server_id' INTEGER, 'cmid' INTEGER, 'mod_url' VARCHAR, 'name' VARCHAR, 'mod_name' VARCHAR, 'type' VARCHAR, " +
                     "'available_from' TIMESTAMP, 'available_till' TIMESTAMP, description VARCHAR,'resubmitflag' VARCHAR, " +
                     "'calender_uri' VARCHAR," + "'search_index' VARCHAR, 'modified_time' TIMESTAMP , 'topic_name' VARCHAR, " +
                     "'sequence' INTEGER default 0 , 'visible' INTEGER default 1," +
                     "'preventlate' INTEGER default 1,course INTEGER,nosubmissions INTEGER," +
                     "submissiondrafts INTEGER,sendnotifications INTEGER,sendlatenotifications INTEGER," +
                     "sendstudentnotifications INTEGER,grade INTEGER,'timemodified' TIMESTAMP,completionsubmit INTEGER," +
                     "cutoffdate INTEGER,teamsubmission INTEGER,requireallteammemberssubmit INTEGER," +
                     "teamsubmissiongroupingid INTEGER," +
                     "blindmarking INTEGER,revealidentities INTEGER,attemptreopenmethod VARCHAR,maxattempts INTEGER," +
                     "markingworkflow INTEGER,markingallocation INTEGER,requiresubmissionstatement INTEGER," +
                     "'grade_type' VARCHAR,'grade_scale' VARCHAR,'grade_max_point' VARCHAR,'grading_method_max_point' VARCHAR , " +
                     "'isSync' INTEGER default 1 , 'block_id' INTEGER DEFAULT 0 ,'feedback_type' VARCHAR DEFAULT temp," +
                     "'edit_or_delete' VARCHAR DEFAULT N , 'update_string' VARCHAR DEFAULT 0 , 'display_description' VARCHAR DEFAULT 1 " +
                     ",'user_id' VARCHAR ,fileurl VARCHAR DEFAULT 'null' ,filename VARCHAR DEFAULT 'null' ,file_id VARCHAR DEFAULT 'null' " +
                     ",contentsize INTEGER default 0,file_local_path VARCHAR DEFAULT 'null',status INTEGER DEFAULT 0)";

             database.execSQL(ACTIVITIES);

             String fileShare = "CREATE TABLE 'file_share' ('id' "
                     + " INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , " +
                     " 'course_id' VARCHAR, 'topic_id' VARCHAR, 'file_path' INTEGER,"
                     + "'file_name' VARCHAR , 'current_timestamp' INTEGER, 'status' INTEGER DEFAULT 0"
                     + ", 'user_id' VARCHAR, 'block_server_id' VARCHAR , 'submit_id' VARCHAR)";

             // file_path is declared INTEGER, so a path string stays text unless it consists only
             // of digits; status starts at 0.
             database.execSQL(fileShare);

             String whiteboardTable = "CREATE TABLE 'whiteboard_files' ('id' "
                     + " INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,"
                     + " 'video_id'  INTEGER ,  'course_id' VARCHAR, 'topic_id' VARCHAR, 'touch_file_path' VARCHAR,"
                     + "'audio_file_path' VARCHAR,'file_title' VARCHAR ,'file_desc' VARCHAR ,"
                     + " 'current_timestamp' INTEGER, 'status' INTEGER DEFAULT 0"
                     + ", 'user_id' VARCHAR,'record_file_path' VARCHAR,'record_file_width' VARCHAR,"
                     + "'record_file_height' VARCHAR,'record_file_position' VARCHAR," +
                     "'record_video_rotate' INTEGER DEFAULT 0,'record_enable' INTEGER DEFAULT 1,'video_width_resol' INTEGER DEFAULT 0," +
                     "'video_height_resol' INTEGER DEFAULT 0,'whiteboard_video_type' VARCHAR DEFAULT 'whiteboard',submit_id INTEGER DEFAULT 0)";

             // whiteboard_video_type starts as 'whiteboard', record_enable at 1 and the other
             // numeric flags at 0.
             database.execSQL(whiteboardTable);


             String assignmentSubmit = "CREATE TABLE 'assignment_submit' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'topic_id' INTEGER, 'server_id' INTEGER, 'mod_name' VARCHAR, 'type' VARCHAR, 'available_time' VARCHAR, 'text' TEXT, " +
                     "'status' VARCHAR , 'user_id' VARCHAR, 'is_submit' VARCHAR, 'submit_id'VARCHAR, 'file_name' VARCHAR" +
                     ",'submit_user_id' VARCHAR,'feeback_files' VARCHAR,'grade_comment' VARCHAR,'grade' VARCHAR)";

             // Non-student shape, with submit_user_id and the feedback, grade comment and grade
             // columns.
             database.execSQL(assignmentSubmit);


             String assignmentgradeDetail = "CREATE TABLE 'assignment_grade_detail' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'userid' INTEGER, 'assignment_server_id' INTEGER NOT NULL, 'attemptnumber' INTEGER, 'timecreated' DATETIME, 'timemodified' DATETIME, 'submissionstatus' VARCHAR, 'gradingstatus' VARCHAR, 'onlinetext' TEXT, 'grade' VARCHAR, 'gradedon' DATETIME, 'gradedby' VARCHAR, 'feedbackcomment' TEXT, 'mod_name' VARCHAR,'submit_user_id' VARCHAR)";

             // assignment_server_id is NOT NULL with no default, so every insert has to supply it;
             // DATETIME columns get NUMERIC affinity.
             database.execSQL(assignmentgradeDetail);


             String assignmentgradeFiles = "CREATE TABLE 'assignment_grade_files' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'assignment_server_id' INTEGER, 'file_id' INTEGER, 'module_file_type' VARCHAR, 'file_url' VARCHAR, 'file_size' INTEGER, 'user_id' INTEGER, 'file_name' VARCHAR,'submit_user_id' VARCHAR,'file_local_path' VARCHAR,'status' INTEGER DEFAULT 0)";

             database.execSQL(assignmentgradeFiles);


             String assignment_comment = "CREATE TABLE 'assignment_comment' ('id'  INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,  'server_id' VARCHAR, 'assign_id' VARCHAR, 'submit_id' VARCHAR," +
                     "'content' VARCHAR ,'time_created' INTEGER,  'user_id' VARCHAR,'sync_status' INTEGER DEFAULT 1, " +
                     "'flag' VARCHAR, 'message_type' INTEGER DEFAULT 0, 'content_server_id' INTEGER DEFAULT 0, " +
                     "'uploaded_file_name' VARCHAR DEFAULT temp , 'whiteboard_params' VARCHAR DEFAULT '0')";

             // Non-student builds add whiteboard_params, defaulting to the text '0'.
             database.execSQL(assignment_comment);


         } else {

             String assignment_comment = "CREATE TABLE 'assignment_comment' ('id'  INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL ,  'server_id' VARCHAR, 'assign_id' VARCHAR, 'submit_id' VARCHAR," +
                     "'content' VARCHAR ,'time_created' INTEGER,  'user_id' VARCHAR,'sync_status' INTEGER DEFAULT 1, " +
                     "'flag' VARCHAR, 'message_type' INTEGER DEFAULT 0, 'content_server_id' INTEGER DEFAULT 0, " +
                     "'uploaded_file_name' VARCHAR DEFAULT temp)";

             database.execSQL(assignment_comment);

             String ACTIVITIES = "CREATE TABLE 'activities' ('id' INTEGER PRIMARY KEY  NOT NULL , 'server_id' INTEGER, 'topic_server_id' INTEGER, 'cmid' INTEGER, 'mod_url' VARCHAR, 'name' VARCHAR, 'mod_name' VARCHAR, 'type' VARCHAR, " +
                     "'available_from' TIMESTAMP, 'available_till' TIMESTAMP, description VARCHAR,'resubmitflag' VARCHAR, " +
                     "'calender_uri' VARCHAR," + "'search_index' VARCHAR, 'modified_time' TIMESTAMP , 'topic_name' VARCHAR, " +
                     "'sequence' INTEGER default 0 , 'visible' INTEGER default 1," +
                     "'preventlate' INTEGER default 1,course INTEGER,nosubmissions INTEGER," +
                     "submissiondrafts INTEGER,sendnotifications INTEGER,sendlatenotifications INTEGER," +
                     "sendstudentnotifications INTEGER,grade INTEGER,'timemodified' TIMESTAMP,completionsubmit INTEGER," +
                     "cutoffdate INTEGER,teamsubmission INTEGER,requireallteammemberssubmit INTEGER," +
                     "teamsubmissiongroupingid INTEGER," +
                     "blindmarking INTEGER,revealidentities INTEGER,attemptreopenmethod VARCHAR,maxattempts INTEGER," +
                     "markingworkflow INTEGER,markingallocation INTEGER,requiresubmissionstatement INTEGER," +
                     " display_description VARCHAR DEFAULT 1,'user_id' VARCHAR ,fileurl VARCHAR DEFAULT 'null' ,filename VARCHAR DEFAULT 'null' ,file_id VARCHAR DEFAULT 'null' " +
                     ",contentsize INTEGER default 0,file_local_path VARCHAR DEFAULT 'null',status INTEGER DEFAULT 0)";

             // Student and parent shape of activities, without the grading, sync and edit columns
             // of the other branch.
             database.execSQL(ACTIVITIES);


             String assignmentSubmit = "CREATE TABLE 'assignment_submit' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'topic_id' INTEGER, 'server_id' INTEGER, 'mod_name' VARCHAR, 'type' VARCHAR, 'available_time' VARCHAR, 'text' TEXT, " +
                     "'status' VARCHAR , 'user_id' VARCHAR, 'is_submit' VARCHAR DEFAULT 0, 'submit_id'VARCHAR, 'file_name' VARCHAR)";

             // is_submit starts at 0 in this shape; the other shape gives it no default.
             database.execSQL(assignmentSubmit);


             String assignmentgradeDetail = "CREATE TABLE 'assignment_grade_detail' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'userid' INTEGER, 'assignment_server_id' INTEGER NOT NULL, 'attemptnumber' INTEGER, 'timecreated' DATETIME, 'timemodified' DATETIME, 'submissionstatus' VARCHAR, 'gradingstatus' VARCHAR, 'onlinetext' TEXT, 'grade' VARCHAR, 'gradedon' DATETIME, 'gradedby' VARCHAR, 'feedbackcomment' TEXT, 'mod_name' VARCHAR, 'str_grade' VARCHAR DEFAULT 'null')";

             // str_grade defaults to the text 'null'; addGradeAndNotificationTables adds it to
             // older files.
             database.execSQL(assignmentgradeDetail);


             String assignmentgradeFiles = "CREATE TABLE 'assignment_grade_files' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'assignment_server_id' INTEGER, 'file_id' INTEGER, 'module_file_type' VARCHAR, 'file_url' VARCHAR, 'file_size' INTEGER, 'user_id' INTEGER, 'file_name' VARCHAR, 'status' INTEGER DEFAULT 0, 'submit_user_id' INTEGER DEFAULT 0, 'mod_name' VARCHAR)";

             // status and submit_user_id start at 0, and this shape adds mod_name.
             database.execSQL(assignmentgradeFiles);

         }


         String compliance_tab_data  = "CREATE TABLE 'compliance_tab' ('id' INTEGER PRIMARY KEY AUTOINCREMENT," +
                 "'tabId' INTEGER,'tabName' VARCHAR,'tabLabel' VARCHAR,'tabIcon' VARCHAR," +
                 "'visibility' INTEGER,'timecreated' VARCHAR,'timemodified' VARCHAR)";

         // The four compliance tables match those createComplianceTables builds for older files.
         database.execSQL(compliance_tab_data);


         String compliance_tab_data_graph_summary  = "CREATE TABLE 'graph_data' ('id' INTEGER PRIMARY KEY AUTOINCREMENT," +
                 "'graphId' VARCHAR,'tabName' VARCHAR,'graphLabel' VARCHAR,'complete' INTEGER," +
                 "'incomplete' INTEGER,'tableHeading' VARCHAR)";
         database.execSQL(compliance_tab_data_graph_summary);


         String complianceGraphDataHeading = "CREATE TABLE 'compliance_graph_heading_data' ('id'"
                 + "\tINTEGER PRIMARY KEY AUTOINCREMENT,"
                 + "'tab_id'\tVARCHAR,'graph_id' VARCHAR,'graph_table_heading_key' VARCHAR," +
                 "'graph_table_heading_value' VARCHAR,'tab_name'\tVARCHAR)";
         // The tab characters inside this definition are plain whitespace to SQLite.
         database.execSQL(complianceGraphDataHeading);

         String compliance_graph_table_data  = "CREATE TABLE 'comp_table_data' ('id' INTEGER PRIMARY KEY AUTOINCREMENT," +
                 "'tabId' INTEGER,'graphId' INTEGER,'graphTableValue' VARCHAR,'page_no' VARCHAR)";

         database.execSQL(compliance_graph_table_data);


         String training_data  = "CREATE TABLE IF NOT EXISTS 'training_data' ('id' INTEGER PRIMARY KEY  NOT NULL," +
                 "'training_server_id' INTEGER ,'training_name' VARCHAR ,'training_course_id' INTEGER ," +
                 "'training_description' VARCHAR, 'training_start_time' TIMESTAMP, 'duration' VARCHAR, " +
                 "'teacher_id' VARCHAR, 'meeting_id' VARCHAR ,'organizer_key' VARCHAR DEFAULT 1, 'join_url' VARCHAR, 'topic_id' VARCHAR," +
                 "'block_id' VARCHAR,'calendar_uri' VARCHAR DEFAULT 'n', 'isAttendee' BOOLEAN ,'course_server_id' INTEGER, " +
                 "'reminder_time' INTEGER, 'timeout_time' INTEGER,'training_cmid' INTEGER,'edit_or_delete' VARCHAR DEFAULT N," +
                 "'host_id' VARCHAR DEFAULT 'null','slot_id' VARCHAR,'is_recurring_meeting' VARCHAR)";
         // IF NOT EXISTS keeps this from failing when the table is present. host_id starts as the
         // text 'null' and edit_or_delete as 'N'; older files get the base table from
         // createTrainingTables and the later columns from addActivityAndTrainingColumns and
         // addSlotIdColumns.
         database.execSQL(training_data);

         String training_attend  = "CREATE TABLE IF NOT EXISTS 'training_attendees' ('id' INTEGER PRIMARY KEY  NOT NULL," +
                 "'training_server_id' INTEGER  ,'meeting_id' VARCHAR,'student_id' VARCHAR,"
                 + " 'join_url' VARCHAR,'confirmation_url' VARCHAR,'slot_id' VARCHAR,'is_recurring_meeting' VARCHAR)";
         // slot_id and is_recurring_meeting are part of the fresh shape; addSlotIdColumns adds
         // slot_id to older files.
         database.execSQL(training_attend);

         // Only student builds get video_analytic; addReplyAndAttendanceTables creates it for
         // older student files.
         if (ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
             String video_analytic_data  = "CREATE TABLE 'video_analytic' " +
                     "(   'id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                     "'topic_id' VARCHAR, " +
                     "'block_unique_id' VARCHAR," +
                     "'block_server_id' VARCHAR, " +
                     "'video_id' VARCHAR," +
                     "'last_played_time' integer" + "," +
                     "'video_duration' integer)";
             database.execSQL(video_analytic_data);
         }


         String lastnotification_assignment = "INSERT INTO 'configuration' ('key',"
                 + "'value','description') "
                 + "VALUES ('last_notification_assignment','0','notification time when the message is shown to user in notification that student have submitted in offline mode')";

         // These two rows start at '0' and are the last configuration rows this method inserts.
         database.execSQL(lastnotification_assignment);

         String lastnotification_quiz = "INSERT INTO 'configuration' ('key',"
                 + "'value','description') "
                 + "VALUES ('last_notification_quiz','0','notification time when the message is shown to user in notification that student have submitted in offline mode')";

         database.execSQL(lastnotification_quiz);

         // The remaining indexes come last because they cover tables created throughout the
         // method; each uses IF NOT EXISTS, so a name already created earlier is skipped.
         database.execSQL("CREATE INDEX IF NOT EXISTS forum_discusstion_forum ON forum_discusstion(forum)");
         database.execSQL("CREATE INDEX IF NOT EXISTS forum_discusstion_cousre ON forum_discusstion(course)");
         database.execSQL("CREATE INDEX IF NOT EXISTS forum_cousre ON forum(course)");
         database.execSQL("CREATE INDEX IF NOT EXISTS event_userid ON event(userid)");
         database.execSQL("CREATE INDEX IF NOT EXISTS book_mark_user_id ON book_mark(user_id)");
         database.execSQL("CREATE INDEX IF NOT EXISTS book_mark_topicid ON book_mark(topic_id)");
         database.execSQL("CREATE INDEX IF NOT EXISTS block_module_topicid ON block_module(topic_id)");
         database.execSQL("CREATE INDEX IF NOT EXISTS block_module_blockid ON block_module(block_id)");
         database.execSQL("CREATE INDEX IF NOT EXISTS assignment_submit_serverid ON assignment_submit(server_id)");
         // Covers assignment_comment.assign_id.
         database.execSQL("CREATE INDEX IF NOT EXISTS assignment_comment_serverid ON assignment_comment(assign_id)");
         database.execSQL("CREATE INDEX IF NOT EXISTS activities_visible ON activities(visible)");
         database.execSQL("CREATE INDEX IF NOT EXISTS activities_server_id ON activities(server_id)");
         database.execSQL("CREATE INDEX IF NOT EXISTS activities_course ON activities(course)");
         // The only index on configuration.key; it speeds lookups by key but does not make keys
         // unique.
         database.execSQL("CREATE INDEX IF NOT EXISTS configuration_key ON configuration(key)");
         database.execSQL("CREATE INDEX IF NOT EXISTS lock_module_serverid ON lock_module(lock_server_id)");
         database.execSQL("CREATE INDEX IF NOT EXISTS lock_module_modulename ON lock_module(module_name)");
         database.execSQL("CREATE INDEX IF NOT EXISTS forum_post_discussion ON forum_post(discussion)");
         database.execSQL("CREATE INDEX IF NOT EXISTS message_inbox_useridfrom ON message_inbox(useridfrom)");
         database.execSQL("CREATE INDEX IF NOT EXISTS message_inbox_useridto ON message_inbox(useridto)");
         database.execSQL("CREATE INDEX IF NOT EXISTS message_inbox_useridto ON message_inbox(useridto)");
         database.execSQL("CREATE INDEX IF NOT EXISTS page_list_id ON page_list(cmid)");
         database.execSQL("CREATE INDEX IF NOT EXISTS participant_course ON participant(course_server_id)");
         database.execSQL("CREATE INDEX IF NOT EXISTS participant_online_courseid ON participant_online(courseid)");
         database.execSQL("CREATE INDEX IF NOT EXISTS participant_online_chatroom_id ON participant_online(chatroom_id)");

         // Table course type structure
         String TALBEVEL_COURSE_TYPE = "CREATE TABLE talbevel_course_type("
                 + "'id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, "
                 + "'fullname' VARCHAR, 'shortname' VARCHAR,"
                 + "'country' VARCHAR ,'currency' VARCHAR, "
                 + "'min_student_amount' VARCHAR, 'max_student_amount' VARCHAR, "
                 + "'min_teacher_amount' VARCHAR, 'max_teacher_amount' VARCHAR, "
                 + "'min_talbevel_amount' VARCHAR, 'max_talbevel_amount' VARCHAR, "
                 + "'min_student_amount_usd' VARCHAR,'max_student_amount_usd' VARCHAR, "
                 + "'min_teacher_amount_usd' VARCHAR, 'max_teacher_amount_usd' VARCHAR, "
                 + "'min_talbevel_amount_usd' VARCHAR, 'max_talbevel_amount_usd' VARCHAR, "
                 + "'min_duration' VARCHAR, 'max_duration' VARCHAR, "
                 + "'creationdate' VARCHAR, 'updationdate' VARCHAR)";
         // Same definition applyBaseSchemaChanges creates for files at version 1 or 2.
         database.execSQL(TALBEVEL_COURSE_TYPE);

         // createTrainingTables creates this index too; IF NOT EXISTS lets both paths run it.
         database.execSQL("CREATE INDEX IF NOT EXISTS training_data_training_course_id ON training_data(training_course_id)");

     } catch (SQLiteException exception) {

         // Both handlers report the exception and rethrow it, so the caller's transaction rolls
         // the partial schema back instead of stamping it. The folder named here is the app
         // folder that checkAndUpgradeDatabase creates from the same storagePath and FOLDER_NAME.
         File folder = new File(storagePath,
                 File.separator + ApplicationConstant.FOLDER_NAME
                         + File.separator);

         if (folder.exists()) {
             // File.delete removes a directory only when it is empty, and its result is not
             // checked, so reporting and rethrowing happen either way.
             folder.delete();
         }

         // Reported first, so the reporter receives the original exception before the throw
         // reaches checkAndUpgradeDatabase or SQLiteOpenHelper.
         errorReporter.reportException(exception);
         throw exception;

     } catch (Exception exception) {

         File folder = new File(storagePath,
                 File.separator + ApplicationConstant.FOLDER_NAME
                         + File.separator);

         if (folder.exists()) {
             folder.delete();
         }

         errorReporter.reportException(exception);
         // The method has no throws clause; Java accepts rethrowing this Exception only because
         // nothing in the try throws a checked exception, so adding such a call would need a
         // throws clause or a wrapper.
         throw exception;

     }

}


    /**
     * First step for version 2 files and part of the version 1 branch: creates the course type
     * table, adds course fee columns, builds the enrollment tables for BUILD_CONFIG 1 student
     * apps, then resets sync markers. It has no try, so any failing statement propagates out of
     * onUpgrade and the whole upgrade rolls back.
     */
    public final void applyBaseSchemaChanges(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE talbevel_course_type('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, " +
                "'fullname' VARCHAR, " +
                "'shortname' VARCHAR," +
                "'country' VARCHAR," +
                "'currency' VARCHAR, " +
                "'min_student_amount' VARCHAR, " +
                "'max_student_amount' VARCHAR, " +
                "'min_teacher_amount' VARCHAR, " +
                "'max_teacher_amount' VARCHAR, " +
                "'min_talbevel_amount' VARCHAR, " +
                "'max_talbevel_amount' VARCHAR, " +
                "'min_student_amount_usd' VARCHAR," +
                "'max_student_amount_usd' VARCHAR, " +
                "'min_teacher_amount_usd' VARCHAR, " +
                "'max_teacher_amount_usd' VARCHAR, " +
                "'min_talbevel_amount_usd' VARCHAR, " +
                "'max_talbevel_amount_usd' VARCHAR, " +
                "'min_duration' VARCHAR, " +
                "'max_duration' VARCHAR, " +
                "'creationdate' VARCHAR, " +
                "'updationdate' VARCHAR)");

        if (ApplicationConstantBase.BUILD_CONFIG == 1 &&
                ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
            // BUILD_CONFIG 1 student files get is_reprentative on course_user here.
            db.execSQL("ALTER TABLE course_user ADD COLUMN is_reprentative VARCHAR DEFAULT 0");
        }

        if (ApplicationConstantBase.BUILD_CONFIG == 1 &&
                !ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
            // Non-student BUILD_CONFIG 1 files get representative on enroll_student_course, a
            // table the version 1 branch creates without that column.
            db.execSQL("ALTER TABLE enroll_student_course ADD COLUMN representative VARCHAR DEFAULT 0");
        }

        // ALTER TABLE ADD COLUMN fails when the column already exists, so every add in these steps
        // depends on the file still having its older shape; a failure aborts the whole upgrade
        // transaction.
        db.execSQL("ALTER TABLE course ADD COLUMN 'course_type' VARCHAR");
        db.execSQL("ALTER TABLE course ADD COLUMN 'course_fee' VARCHAR DEFAULT 0");
        db.execSQL("ALTER TABLE course ADD COLUMN 'course_currency' VARCHAR");

        if (ApplicationConstant.APP_NAME.equalsIgnoreCase("student")
                && ApplicationConstantBase.BUILD_CONFIG == 1) {
            // Student BUILD_CONFIG 1 files get both enrollment tables here, with representative
            // already present, and user gains walletBalance, starting at 0, and currency.
            db.execSQL("CREATE TABLE 'enrolled_student' ('id' INTEGER PRIMARY KEY  " +
                    "AUTOINCREMENT  " +
                    "NOT NULL, " +
                    "'studentId' VARCHAR, " +
                    "'firstName' VARCHAR," +
                    "'lastname' VARCHAR, " +
                    "'email' VARCHAR, " +
                    "'mobile' VARCHAR," +
                    "'timestamp' TIMESTAMP )");

            db.execSQL("CREATE TABLE 'enroll_student_course' ('id' INTEGER PRIMARY KEY  " +
                    "AUTOINCREMENT  " +
                    "NOT NULL, " +
                    "'studentId' VARCHAR, " +
                    "'enroll_courseId' VARCHAR, " +
                    "'enrollmentDate' TIMESTAMP, " +
                    "'enrollmentStatus' VARCHAR ," +
                    "'representative' VARCHAR)");

            db.execSQL("ALTER TABLE user ADD COLUMN walletBalance LONG DEFAULT 0");
            db.execSQL("ALTER TABLE user ADD COLUMN currency VARCHAR");
        }

        // Sets modified_time to the text '0' on every course row and the user_setting sync
        // progress columns to '0' on every row; several later steps repeat the same reset.
        db.execSQL("UPDATE course SET modified_time = '0'");
        db.execSQL("UPDATE user_setting SET last_sync_time = '0', sync_pending_status = '0', course_structure = '0', image_download = '0', file_download = '0'");
    }

    /**
     * add social media enabled column
     *
     * @param db the db
     */
    public final void addSocialMediaColumns(SQLiteDatabase db) {
        // Every change in this step is guarded by EMAIL_LOGIN being 1; with any other value the
        // step changes nothing and the chain moves on. The warn calls only log progress markers.
        this.logger.warn("Version 12 function updated 7");
        if (ApplicationConstantBase.EMAIL_LOGIN == 1) {
            this.logger.warn("Version 12 function updated 8");
            // social_media_enabled starts at 0; the user_unversity_detail columns added next start
            // at 0 except widget_url.
            db.execSQL("Alter table user_setting Add column 'social_media_enabled' VARCHAR default 0");
            db.execSQL("Alter table user_unversity_detail Add column 'headercolor' VARCHAR default 0");
            db.execSQL("Alter table user_unversity_detail Add column 'maincolor' VARCHAR default 0");
            db.execSQL("Alter table user_unversity_detail Add column 'modified_time' TIMESTAMP DEFAULT 0");
            this.logger.warn("Version 12 function updated 9");
            // DEFAULT null leaves SQL NULL in widget_url for existing rows.
            db.execSQL("Alter table user_unversity_detail Add column 'widget_url' VARCHAR DEFAULT null");

            // display_description starts at 1 for existing activities rows and is added inside the
            // same EMAIL_LOGIN guard.
            db.execSQL("Alter table activities Add column 'display_description' VARCHAR DEFAULT 1");

        }
    }

    /**
     * add column for uni submission type
     *
     * @param db the db
     */
    public final void addUniversitySubmissionType(SQLiteDatabase db) {
        // Also guarded by EMAIL_LOGIN; with any other value the column is not added and later
        // steps still run.
        this.logger.warn("Version 12 function updated 6");
        if (ApplicationConstantBase.EMAIL_LOGIN == 1) {
            this.logger.warn("Version 12 function updated 66");
            // DEFAULT null leaves existing rows with SQL NULL in the new column.
            db.execSQL("Alter table user_unversity_detail Add column 'uni_submission_type' VARCHAR DEFAULT null");
        }

    }

    /**
     * create menu and notification related tables and column
     *
     * @param db the db
     */
    public final void createMenuAndNotificationTables(SQLiteDatabase db) {
        // Step for version 11 files: creates menus and module_label with its first five columns,
        // extends user_unversity_detail, training_data, course, course_user and content, then
        // creates notification_message with four columns that createAwardAndAchievementTable later
        // extends.
        this.logger.warn("Version 12 function updated");
        String menuTable = "CREATE TABLE 'menus' ( 'id' INTEGER PRIMARY KEY AUTOINCREMENT, 'section_name' TEXT, 'section_status' VARCHAR DEFAULT 0, 'menu_name' VARCHAR, 'menu_icon' VARCHAR, 'menu_status' VARCHAR DEFAULT 0, 'menu_id' INTEGER ,'is_section' VARCHAR, 'menu_type' VARCHAR,'sequence' INTEGER DEFAULT 0)";
        db.execSQL(menuTable);
        String modulelabelTable = "CREATE TABLE 'module_label' ('id'  INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'label_key' VARCHAR,'en' VARCHAR,'sp' VARCHAR,'ar' VARCHAR )";
        // zu and fr are not included here; createComplianceTables and addModuleLabelFrColumn add
        // them later in the chain.
        db.execSQL(modulelabelTable);

        db.execSQL("Alter table user_unversity_detail Add column 'is_conference_available' BOOL DEFAULT false");

        this.logger.warn("Version 12 function updated 1");

        db.execSQL("Alter table user_unversity_detail Add column 'profile_edit_page' VARCHAR DEFAULT 1");
        db.execSQL("Alter table user_unversity_detail Add column 'terms_condition_page' VARCHAR DEFAULT 1");
        db.execSQL("Alter table user_unversity_detail Add column 'sponsor_page' VARCHAR DEFAULT 1");
        db.execSQL("Alter table user_unversity_detail Add column 'welcome_page' VARCHAR DEFAULT 1");
        db.execSQL("Alter table user_unversity_detail Add column 'social_page' VARCHAR DEFAULT 1");


        db.execSQL("Alter table training_data Add column 'isAttendee' BOOLEAN");

        db.execSQL("Alter table training_data Add column 'course_server_id' INTEGER");
        db.execSQL("Alter table training_data Add column 'reminder_time' INTEGER");
        db.execSQL("Alter table training_data Add column 'timeout_time' INTEGER");
        db.execSQL("Alter table training_data Add column 'training_cmid' INTEGER");


        // These course columns correspond to the event-related ones that the non-BUILD_CONFIG-1
        // course shapes in createTables declare directly.
        db.execSQL("Alter table course Add column 'event_category' INTEGER");
        db.execSQL("Alter table course Add column 'event_category_name' VARCHAR");
        db.execSQL("Alter table course Add column 'event_sponsor' VARCHAR");
        db.execSQL("Alter table course Add column 'image_url' VARCHAR");
        db.execSQL("Alter table course Add column 'conference_id' INTEGER");

        this.logger.warn("Version 12 function updated 3");

        db.execSQL("Alter table course_user Add column 'is_reprentative' VARCHAR DEFAULT 0");
        db.execSQL("Alter table course_user Add column 'is_subscribed' VARCHAR DEFAULT 0");
        db.execSQL("Alter table course_user Add column 'hall_name' VARCHAR");
        db.execSQL("Alter table course_user Add column 'calender_uri' VARCHAR DEFAULT 'n'");

        // Both content columns default to SQL NULL, not to the text 'null' used elsewhere.
        db.execSQL("Alter table content Add column 'link_moduleid' VARCHAR DEFAULT null");
        db.execSQL("Alter table content Add column 'link_moduletype' VARCHAR DEFAULT null");

        this.logger.warn("Version 12 function updated 4");

        String notificationTable = "CREATE TABLE 'notification_message' ('id' INTEGER PRIMARY KEY AUTOINCREMENT,'message' VARCHAR, 'modified_time' VARCHAR ,'is_synced' INTEGER DEFAULT 0 )";

        db.execSQL(notificationTable);
    }

    /**
     * Step for version 12 files: creates the four compliance tables, adds user_qr_code to
     * attendance_detail for non-student builds and zu to module_label, and inserts the
     * login_user_value configuration row.
     */
    public final void createComplianceTables(SQLiteDatabase db) {
        this.logger.warn("Version 12 function updated 5");

        String complianceTabData = "CREATE TABLE 'compliance_tab' ('id' INTEGER PRIMARY KEY AUTOINCREMENT,'tabId' INTEGER,'tabName' VARCHAR,'tabLabel' VARCHAR,'tabIcon' VARCHAR,'visibility' INTEGER,'timecreated' VARCHAR,'timemodified' VARCHAR)";
        db.execSQL(complianceTabData);

        String complianceGraphData = "CREATE TABLE 'graph_data' ('id' INTEGER PRIMARY KEY AUTOINCREMENT,'graphId' VARCHAR,'tabName' VARCHAR,'graphLabel' VARCHAR,'complete' INTEGER,'incomplete' INTEGER,'tableHeading' VARCHAR)";
        db.execSQL(complianceGraphData);

        String complianceGraphDataHeading = "CREATE TABLE 'compliance_graph_heading_data' ('id'\tINTEGER PRIMARY KEY AUTOINCREMENT,'tab_id'\tVARCHAR,'graph_id' VARCHAR,'graph_table_heading_key' VARCHAR,'graph_table_heading_value' VARCHAR,'tab_name'\tVARCHAR)";
        db.execSQL(complianceGraphDataHeading);

        String compTableData = "CREATE TABLE 'comp_table_data' ('id' INTEGER PRIMARY KEY AUTOINCREMENT,'tabId' INTEGER,'graphId' INTEGER,'graphTableValue' VARCHAR,'page_no' VARCHAR)";
        db.execSQL(compTableData);

        if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
            // attendance_detail exists only in non-student builds, which is why the same APP_NAME
            // guard applies here.
            db.execSQL("Alter table attendance_detail Add column 'user_qr_code' VARCHAR");
        }
        // module_label comes from createMenuAndNotificationTables, which runs before this step in
        // every branch for versions 11 and below.
        db.execSQL("Alter table module_label Add column 'zu' VARCHAR");

        // Plain INSERT: configuration.key is not unique, so this adds a row even if one with the
        // same key already exists.
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('login_user_value','0','last user login value while login')");
    }

    /**
     * Step for version 13 files: completes notification_message with read_status and actvity_type,
     * adds attachment columns to admin_message_inbox and creates award_and_achievement.
     */
    public final void createAwardAndAchievementTable(SQLiteDatabase db) {
        db.execSQL("Alter table notification_message Add column 'read_status' VARCHAR DEFAULT 0");

        db.execSQL("Alter table notification_message Add column 'actvity_type' VARCHAR");

        db.execSQL("Alter table admin_message_inbox Add Column content_server_id INTEGER DEFAULT 0");

        db.execSQL("Alter table admin_message_inbox Add Column uploaded_file_name VARCHAR DEFAULT temp");

        db.execSQL("Alter table admin_message_inbox Add Column message_type INTEGER DEFAULT 0");

        String award_and_achievement = "CREATE TABLE 'award_and_achievement' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL," +
                "'uninque_id' VARCHAR, " +
                "'uniquehash' VARCHAR, " +
                "'dateissued' VARCHAR , " +
                "'dateexpire' VARCHAR, " +
                "'visible' VARCHAR , " +
                "'name' VARCHAR," +
                "'description' VARCHAR," +
                "'timecreated' VARCHAR," +
                "'usercreated' VARCHAR," +
                "'usercreatername' VARCHAR ," +
                "'issuername' VARCHAR," +
                "'issuerurl' VARCHAR," +
                "'badgeexpiry' VARCHAR," +
                "'courseid' VARCHAR," +
                "'badgesubject' VARCHAR," +
                "'badgestatus' VARCHAR," +
                "'badgeImageUrl' VARCHAR," +
                "'criteria' VARCHAR," +
                "'type' VARCHAR," +
                "'typeId' VARCHAR," +
                "'evidance' VARCHAR, " +
                "'badgeLogoName' VARCHAR)";
        db.execSQL(award_and_achievement);
    }

    // Resets sync state and removes downloaded content so it is fetched again
    public final void resetSyncStatusAndDeleteContent(SQLiteDatabase db) {
        // Runs only on devices at Android O_MR1 or above; on older devices this step does nothing,
        // yet the upgrade continues and the version is still stamped.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
            try {
                // Resource content rows go back to status 0 with no failures counted, and every
                // sync_table and sync_image row is cleared the same way.
                db.execSQL("UPDATE content SET status = 0 where mod_name='resource'");
                db.execSQL("UPDATE content SET failed_count = 0 where mod_name='resource'");
                db.execSQL("UPDATE sync_table SET status = 0");
                db.execSQL("UPDATE sync_image SET status = 0");
                db.execSQL("UPDATE sync_table SET failed_count = 0");
                db.execSQL("UPDATE sync_image SET failed_count = 0");
                // The content folder under the app folder. FileUtils.deleteDirectory removes it
                // with everything inside, outside the database transaction, so the files stay
                // deleted even if a later step rolls the schema back.
                File contentFolder = new File(DatabaseHelper.storagePath, File.separator + ApplicationConstant.FOLDER_NAME + File.separator + "content");

                if (contentFolder.exists()) {
                    FileUtils.deleteDirectory(contentFolder);
                }

            } catch (Exception ex) {
                // Any failure, in SQL or in deleting files, is logged and swallowed, so the
                // remaining upgrade steps still run.
                ApplicationUtil.loggerInfo(ex);
            }
        }
    }

    /**
     * Step for version 15 files: adds groups to user and participant, creates sports_interest,
     * course_group and common_attendance_detail and inserts lasttimeAttendance. The catch stops at
     * the first failing statement, logs it and skips the rest of this step, while the upgrade
     * carries on.
     */
    public final void createGroupAndAttendanceTables(SQLiteDatabase db) {
        try {
            db.execSQL("Alter table user Add column 'groups' VARCHAR");
            db.execSQL("ALTER TABLE participant Add column 'groups' VARCHAR");
            db.execSQL("CREATE TABLE 'sports_interest' ( 'id' INTEGER PRIMARY KEY AUTOINCREMENT, 'server_id' VARCHAR, 'user_id' VARCHAR, 'interest' VARCHAR , 'availability' VARCHAR, 'time_interval' VARCHAR,'is_sync'  VARCHAR DEFAULT 'Y')");
            db.execSQL("CREATE TABLE 'course_group' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'group_server_id' VARCHAR, 'group_name' VARCHAR , 'course_server_id' VARCHAR)");
            db.execSQL("CREATE TABLE 'common_attendance_detail' ('attendance_local_id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'group_server_id' VARCHAR DEFAULT 0, 'course_server_id' VARCHAR , 'security_code' VARCHAR, 'attendance_time' TIMESTAMP, 'attendance_status' VARCHAR,'lat_lng' VARCHAR,'attendance_server_id' VARCHAR,'student_id' VARCHAR,'is_remote' VARCHAR ,'is_sync' VARCHAR DEFAULT 0,'modified_time' TIMESTAMP,'is_validated' VARCHAR,'attendance_code' VARCHAR,'attendance_modified_time' VARCHAR DEFAULT 0,'teacher_id' VARCHAR,'role' VARCHAR,'is_deleted' VARCHAR DEFAULT 0,'created_date' VARCHAR DEFAULT 0)");
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('lasttimeAttendance','0','attendance last modified time stamp')");

        } catch (Exception e) {
            Log.d("ForVersion16", "Exception - " + e);
        }
    }

    /**
     * Step for version 16 files: adds fr to module_label, then resets the sync progress columns.
     * If the column add fails, the reset is skipped but later steps still run.
     */
    public final void addModuleLabelFrColumn(SQLiteDatabase db) {
        try {
            db.execSQL("Alter table module_label Add column 'fr' VARCHAR");
            db.execSQL("UPDATE user_setting SET last_sync_time = '0', sync_pending_status = '0', course_structure = '0', image_download = '0', file_download = '0'");
        } catch (Exception e) {
            Log.d("ForVersion17", "Exception - " + e);
        }
    }

    /**
     * Step for version 17 files. Both statements share one try, so if adding subject to notes
     * fails, scorm is not created and the upgrade continues without it.
     */
    public final void createScormTable(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE notes ADD COLUMN subject VARCHAR");

            db.execSQL("CREATE TABLE 'scorm' ('id' INTEGER, 'topicid' INTEGER, 'cmid' INTEGER, 'path' VARCHAR, 'name' VARCHAR," +
                    "'available_from' TIMESTAMP, 'available_till' TIMESTAMP, 'description' VARCHAR," +
                    "'topic_name' VARCHAR, 'sequence' INTEGER default 0 , 'visible' INTEGER default 1," +
                    "'grade' INTEGER,'timemodified' TIMESTAMP,'attempts' INTEGER,'course' INTEGER," +
                    "'file_url_local' VARCHAR,'status' INTEGER DEFAULT 0)");
        } catch (Exception e) {
            Log.d("ForVersion18", "Exception - " + e);
        }
    }

    /**
     * Step for version 18 files; a failure is logged and the remaining steps still run.
     */
    public final void createPromotionTable(SQLiteDatabase db) {
        try {
            db.execSQL("CREATE TABLE 'promotion' ( 'id' INTEGER PRIMARY KEY AUTOINCREMENT, 'server_id' VARCHAR, 'title' VARCHAR, 'description' VARCHAR, 'type' VARCHAR," +
                    "'available_from' TIMESTAMP, 'available_till' TIMESTAMP, 'path' VARCHAR," +
                    "'visible' INTEGER default 1,'link' VARCHAR)");
        } catch (Exception e) {
            Log.d("ForVersion19", "Exception - " + e);
        }
    }
	
	/**
	 * Step for version 19 files: content_id, defaulting to the text 'null', on sync_table and
	 * content, file and status columns on activities, and edit_or_delete and host_id on
	 * training_data. There is no try here, so any failing statement aborts the whole upgrade.
	 */
	public final void addActivityAndTrainingColumns(SQLiteDatabase db){
		db.execSQL("Alter table sync_table Add column 'content_id' VARCHAR DEFAULT 'null'");
		db.execSQL("Alter table content Add column 'content_id' VARCHAR DEFAULT 'null'");
		db.execSQL("Alter table activities Add Column fileurl VARCHAR DEFAULT 'null'");
		db.execSQL("Alter table activities Add Column filename VARCHAR DEFAULT 'null'");
		db.execSQL("Alter table activities Add Column file_id VARCHAR DEFAULT 'null'");
		db.execSQL("Alter table activities Add Column contentsize INTEGER default 0");
		db.execSQL("Alter table activities Add Column file_local_path VARCHAR DEFAULT 'null'");
		db.execSQL("Alter table activities Add Column status INTEGER default 0");
		db.execSQL("Alter table training_data Add Column edit_or_delete VARCHAR DEFAULT N");
		db.execSQL("Alter table training_data Add Column host_id VARCHAR DEFAULT 'null'");
	}

	/**
	 * Step for version 20 files: str_grade on assignment_grade_detail and the
	 * activity_notification table. Like the step above, it has no try.
	 */
	public final void addGradeAndNotificationTables(SQLiteDatabase db){
		//grading module
		db.execSQL("Alter table assignment_grade_detail Add column 'str_grade' VARCHAR DEFAULT 'null'");
		//notification
		db.execSQL( "CREATE TABLE 'activity_notification' ('id' INTEGER PRIMARY KEY  NOT NULL ," + 
				"'entity_id' VARCHAR, " +
				"'activity_type' VARCHAR," +
				"'activity_value' VARCHAR," +
				"'user_id' INTEGER," +
				"'modified_time' VARCHAR," +
				"'hide_activity' INTEGER ," +
				"'activity_class_name' VARCHAR," +
				"'sync_id' TIMESTAMP default 0," +
				"'show_as_notification' INTEGER ," +
				"'is_seen' INTEGER," + 
				"'event_name' VARCHAR,'show_as_summary' VARCHAR DEFAULT 0" + ")");
	}

	/**
	 * SQLiteOpenHelper calls onCreate inside its own transaction the first time it creates the
	 * database it manages, so an exception rethrown by createTables aborts that creation.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		createTables(db);
	}
	/**
	 * Each branch runs, in order, the step for every version from oldVersion up to 22, so each
	 * branch equals the next one with one more step in front. Branches match only when newVersion
	 * equals the version field. A new schema version means appending its step to every branch and
	 * adding a branch for the version just left behind.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Set before any migration and not cleared anywhere in this method.
		ApplicationUtil.COURSE_DATA_UPDATING = true;
		logger.warn("database version else if top "+oldVersion + " newVersion ==  "+newVersion +"Latest --"+version);
		// Version 1 files first get the enrollment tables and wallet columns (BUILD_CONFIG 1 with
		// a true package check), content_video_mapping and three video columns on notes, then the
		// same chain as version 2.
		if(oldVersion == 1 && newVersion == version){
			logger.warn("database version else if == oldVersion "+oldVersion + " newVersion ==  "+newVersion);
			if(ApplicationUtil.checkApplicationPackage(context) && ApplicationConstantBase.BUILD_CONFIG == 1){
				db.execSQL("CREATE TABLE 'enrolled_student' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'studentId' VARCHAR, 'firstName' VARCHAR,'lastname' VARCHAR, 'email' VARCHAR, 'mobile' VARCHAR,'timestamp' TIMESTAMP )");
				// Created here without representative; applyBaseSchemaChanges adds it when the app
				// is not student.
				db.execSQL("CREATE TABLE 'enroll_student_course' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'studentId' VARCHAR, 'enroll_courseId' VARCHAR, 'enrollmentDate' TIMESTAMP, 'enrollmentStatus' VARCHAR)");
				db.execSQL("ALTER TABLE user ADD COLUMN walletBalance LONG DEFAULT 0");
				db.execSQL("ALTER TABLE user ADD COLUMN currency VARCHAR");
			  }
				db.execSQL("CREATE  TABLE content_video_mapping ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'server_id' INTEGER, 'topic_id' INTEGER, 'file_name' VARCHAR, 'file_type' VARCHAR, 'file_url' VARCHAR, 'file_size' INTEGER, 'mapping' VARCHAR ,'name_of_language' VARCHAR)");
				db.execSQL("ALTER TABLE notes ADD COLUMN note_type VARCHAR DEFAULT 'topic'");
			    db.execSQL("ALTER TABLE notes ADD COLUMN note_video_time TIMESTAMP DEFAULT 0");
			    db.execSQL("ALTER TABLE notes ADD COLUMN vedio_id VARCHAR");
			 db.execSQL("UPDATE user_setting SET last_sync_time = '0', sync_pending_status = '0', course_structure = '0', image_download = '0', file_download = '0'");
			 // From here on the branch matches the version 2 branch exactly.
			 applyBaseSchemaChanges(db);
			 addMessageColumns(db);
		     createTrainingTables(db);
	         addSyncAndEditColumns(db);
		 	 addChoiceAndCourseColumns(db);
		 	 addReplyAndAttendanceTables(db);
		   	 addLoginConfigRows(db);
		 	 addSocialMediaColumns(db);
	 	     addUniversitySubmissionType(db);
		 	 createMenuAndNotificationTables(db);
		 	 createComplianceTables(db);
		 	 createAwardAndAchievementTable(db);
		 	 resetSyncStatusAndDeleteContent(db);
		 	 createGroupAndAttendanceTables(db);
			 addModuleLabelFrColumn(db);
			 createScormTable(db);
			 createPromotionTable(db);
			 addActivityAndTrainingColumns(db);
			 addGradeAndNotificationTables(db);
			 logger.warn("login token-------------- 0");
			 // This column add appears inline in every branch from 1 to 21 rather than in a step
			 // method, so a change to it has to be repeated in each of those branches.
			 db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
			 // addSlotIdColumns ends every branch, as the step for version 22.
			 addSlotIdColumns(db);

		  } else if(oldVersion == 2 && newVersion == version){
			 logger.warn("database version else if else == oldVersion "+oldVersion + " newVersion ==  "+newVersion);
			  // Version 2 files start with applyBaseSchemaChanges and then run the version 3
			  // chain.
			  applyBaseSchemaChanges(db);
			  addMessageColumns(db);
		      createTrainingTables(db);
	          addSyncAndEditColumns(db);
		 	  addChoiceAndCourseColumns(db);
		 	  addReplyAndAttendanceTables(db);
		   	  addLoginConfigRows(db);
		 	  addSocialMediaColumns(db);
	 	      addUniversitySubmissionType(db);
		 	  createMenuAndNotificationTables(db);
		 	  createComplianceTables(db);
		 	  createAwardAndAchievementTable(db);
		 	  resetSyncStatusAndDeleteContent(db);
		 	  createGroupAndAttendanceTables(db);
			  addModuleLabelFrColumn(db);
			  createScormTable(db);
			  createPromotionTable(db);
			  addActivityAndTrainingColumns(db);
			  addGradeAndNotificationTables(db);
			  logger.warn("login token-------------- 0");
			 db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
			 addSlotIdColumns(db);

	  	  }else if(oldVersion == 3 && newVersion == version ){
	  		  logger.warn("database version else if else else== oldVersion "+oldVersion + " newVersion ==  "+newVersion);
	  		 	  // Version 3 files start with addMessageColumns and then run the version 4 chain.
	  		 	  addMessageColumns(db);
				  createTrainingTables(db);
		          addSyncAndEditColumns(db);
			 	  addChoiceAndCourseColumns(db);
			 	  addReplyAndAttendanceTables(db);
			   	  addLoginConfigRows(db);
			 	  addSocialMediaColumns(db);
		 	      addUniversitySubmissionType(db);
			 	  createMenuAndNotificationTables(db);
			 	  createComplianceTables(db);
			 	  createAwardAndAchievementTable(db);
			 	  resetSyncStatusAndDeleteContent(db);
			 	  createGroupAndAttendanceTables(db);
			 	  addModuleLabelFrColumn(db);
			 	  createScormTable(db);
				  createPromotionTable(db);
				  addActivityAndTrainingColumns(db);
				  addGradeAndNotificationTables(db);
				  logger.warn("login token-------------- 0");
				  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);
	  	  }else if(oldVersion == 4 && newVersion == version){
	  		  logger.warn("database version else if else else 4 to 6== oldVersion "+oldVersion + " newVersion ==  "+newVersion);
				  // Version 4 files start with createTrainingTables.
				  createTrainingTables(db);
		          addSyncAndEditColumns(db);
			 	  addChoiceAndCourseColumns(db);
			 	  addReplyAndAttendanceTables(db);
			   	  addLoginConfigRows(db);
			 	  addSocialMediaColumns(db);
		 	      addUniversitySubmissionType(db);
			 	  createMenuAndNotificationTables(db);
			 	  createComplianceTables(db);
			 	  createAwardAndAchievementTable(db);
			 	  resetSyncStatusAndDeleteContent(db);
			 	  createGroupAndAttendanceTables(db);
			 	  addModuleLabelFrColumn(db);
			 	  createScormTable(db);
				  createPromotionTable(db);
				  addActivityAndTrainingColumns(db);
				  addGradeAndNotificationTables(db);
				  logger.warn("login token-------------- 0");
				  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
				  addSlotIdColumns(db);

	  	  }else if(oldVersion == 5 && newVersion == version){
		          // Version 5 files start with addSyncAndEditColumns.
		          addSyncAndEditColumns(db);
			 	  addChoiceAndCourseColumns(db);
			 	  addReplyAndAttendanceTables(db);
			   	  addLoginConfigRows(db);
			 	  addSocialMediaColumns(db);
		 	      addUniversitySubmissionType(db);
			 	  createMenuAndNotificationTables(db);
			 	  createComplianceTables(db);
			 	  createAwardAndAchievementTable(db);
			 	  resetSyncStatusAndDeleteContent(db);
			 	  createGroupAndAttendanceTables(db);
			 	  addModuleLabelFrColumn(db);
			 	  createScormTable(db);
				  createPromotionTable(db);
				  addActivityAndTrainingColumns(db);
				  addGradeAndNotificationTables(db);
				  logger.warn("login token-------------- 0");
				  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);
	  	  }else if(oldVersion == 6 && newVersion == version){
			 	  // Version 6 files start with addChoiceAndCourseColumns.
			 	  addChoiceAndCourseColumns(db);
			 	  addReplyAndAttendanceTables(db);
			   	  addLoginConfigRows(db);
			 	  addSocialMediaColumns(db);
		 	      addUniversitySubmissionType(db);
			 	  createMenuAndNotificationTables(db);
			 	  createComplianceTables(db);
			 	  createAwardAndAchievementTable(db);
			 	  resetSyncStatusAndDeleteContent(db);
			 	  createGroupAndAttendanceTables(db);
			 	  addModuleLabelFrColumn(db);
			 	  createScormTable(db);
				  createPromotionTable(db);
				  addActivityAndTrainingColumns(db);
				  addGradeAndNotificationTables(db);
				  logger.warn("login token-------------- 0");
				  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);
	  	  }else if(oldVersion == 7 && newVersion == version){
			   	  // Version 7 files start with addReplyAndAttendanceTables.
			   	  addReplyAndAttendanceTables(db);
			   	  addLoginConfigRows(db);
			 	  addSocialMediaColumns(db);
		 	      addUniversitySubmissionType(db);
			 	  createMenuAndNotificationTables(db);
			 	  createComplianceTables(db);
			 	  createAwardAndAchievementTable(db);
			 	  resetSyncStatusAndDeleteContent(db);
			 	  createGroupAndAttendanceTables(db);
			 	  addModuleLabelFrColumn(db);
			 	  createScormTable(db);
				  createPromotionTable(db);
				  addActivityAndTrainingColumns(db);
				  addGradeAndNotificationTables(db);
				  logger.warn("login token-------------- 0");
				  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);
	  	  }else if(oldVersion == 8 && newVersion == version){
		   	  // Version 8 files start with addLoginConfigRows.
		   	  addLoginConfigRows(db);
		 	  addSocialMediaColumns(db);
	 	      addUniversitySubmissionType(db);
		 	  createMenuAndNotificationTables(db);
		 	  createComplianceTables(db);
		 	  createAwardAndAchievementTable(db);
		 	  resetSyncStatusAndDeleteContent(db);
		 	  createGroupAndAttendanceTables(db);
		 	  addModuleLabelFrColumn(db);
			  createScormTable(db);
			  createPromotionTable(db);
			  addActivityAndTrainingColumns(db);
			  addGradeAndNotificationTables(db);
			  logger.warn("login token-------------- 0");
			  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
			addSlotIdColumns(db);
	  	  }else if(oldVersion == 9 && newVersion == version){
		 	  // Version 9 files start with addSocialMediaColumns.
		 	  addSocialMediaColumns(db);
	 	      addUniversitySubmissionType(db);
		 	  createMenuAndNotificationTables(db);
		 	  createComplianceTables(db);
		 	  createAwardAndAchievementTable(db);
		 	  resetSyncStatusAndDeleteContent(db);
		 	  createGroupAndAttendanceTables(db);
		 	  addModuleLabelFrColumn(db);
				  createScormTable(db);
				  createPromotionTable(db);
				  addActivityAndTrainingColumns(db);
				  addGradeAndNotificationTables(db);
				  logger.warn("login token-------------- 0");
				  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);
	  	
	  	  }else if(oldVersion == 10 && newVersion == version){
	 	      // Version 10 files start with addUniversitySubmissionType.
	 	      addUniversitySubmissionType(db);
		 	  createMenuAndNotificationTables(db);
		 	  createComplianceTables(db);
		 	  createAwardAndAchievementTable(db);
		 	  resetSyncStatusAndDeleteContent(db);
		 	  createGroupAndAttendanceTables(db);
		 	  addModuleLabelFrColumn(db);
			  createScormTable(db);
			  createPromotionTable(db);
			  addActivityAndTrainingColumns(db);
			  addGradeAndNotificationTables(db);
			  logger.warn("login token-------------- 0");
			  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
				 addSlotIdColumns(db);

	  	  }else if(oldVersion == 11 && newVersion == version){
		 	  // Version 11 files start with createMenuAndNotificationTables.
		 	  createMenuAndNotificationTables(db);
		 	  createComplianceTables(db);
		 	  createAwardAndAchievementTable(db);
		 	  resetSyncStatusAndDeleteContent(db);
		 	  createGroupAndAttendanceTables(db);
		 	  addModuleLabelFrColumn(db);
			  createScormTable(db);
			  createPromotionTable(db);
			  addActivityAndTrainingColumns(db);
			  addGradeAndNotificationTables(db);
			  logger.warn("login token-------------- 0");
			  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);
	  	  }else if(oldVersion == 12 && newVersion == version){
		 	  // Version 12 files start with createComplianceTables.
		 	  createComplianceTables(db);
		 	  createAwardAndAchievementTable(db);
		 	  resetSyncStatusAndDeleteContent(db);
		 	  createGroupAndAttendanceTables(db);
		 	  addModuleLabelFrColumn(db);
			  createScormTable(db);
			  createPromotionTable(db);
			  addActivityAndTrainingColumns(db);
			  addGradeAndNotificationTables(db);
			  logger.warn("login token-------------- 0");
			  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);
	  	  }else if(oldVersion == 13 && newVersion == version){
		 	  // Version 13 files start with createAwardAndAchievementTable.
		 	  createAwardAndAchievementTable(db);
		 	  resetSyncStatusAndDeleteContent(db);
		 	  createGroupAndAttendanceTables(db);
		 	  addModuleLabelFrColumn(db);
			  createScormTable(db);
			  createPromotionTable(db);
			  addActivityAndTrainingColumns(db);
			  addGradeAndNotificationTables(db);
			  logger.warn("login token-------------- 0");
			  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);
	  	  }else if(oldVersion == 14 && newVersion == version){
		 	  // Version 14 files start with resetSyncStatusAndDeleteContent.
		 	  resetSyncStatusAndDeleteContent(db);
		 	  createGroupAndAttendanceTables(db);
		 	  addModuleLabelFrColumn(db);
			  createScormTable(db);
			  createPromotionTable(db);
			  addActivityAndTrainingColumns(db);
			  addGradeAndNotificationTables(db);
			  logger.warn("login token-------------- 0");
			  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);
	  	  }else if(oldVersion == 15 && newVersion == version){
		 	  // Version 15 files start with createGroupAndAttendanceTables.
		 	  createGroupAndAttendanceTables(db);
		 	 addModuleLabelFrColumn(db);
			  createScormTable(db);
			  createPromotionTable(db);
			  addActivityAndTrainingColumns(db);
			  addGradeAndNotificationTables(db);
			  logger.warn("login token-------------- 0");
			  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);
	  	  }else if(oldVersion == 16 && newVersion == version){
		 	  // Version 16 files start with addModuleLabelFrColumn.
		 	  addModuleLabelFrColumn(db);
	  		  createScormTable(db);
	  		  createPromotionTable(db);
	  		  addActivityAndTrainingColumns(db);
	  		  addGradeAndNotificationTables(db);
	  		  logger.warn("login token-------------- 0");
	  		  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);

		  }else if(oldVersion == 17 && newVersion == version){
	  		  // Version 17 files start with createScormTable.
	  		  createScormTable(db);
	  		  createPromotionTable(db);
	  		  addActivityAndTrainingColumns(db);
	  		  addGradeAndNotificationTables(db);
	  		  logger.warn("login token-------------- 0");
	  		  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);
	  		  
	  	  }else if(oldVersion == 18 && newVersion == version){
	  		  // Version 18 files start with createPromotionTable.
	  		  createPromotionTable(db);
	  		  addActivityAndTrainingColumns(db);
	  		  addGradeAndNotificationTables(db);
	  		  logger.warn("login token-------------- 0");
	  		  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);
	  		  
	  	  }else if(oldVersion == 19 && newVersion == version){
	  		  // Version 19 files start with addActivityAndTrainingColumns.
	  		  addActivityAndTrainingColumns(db);
	  		  addGradeAndNotificationTables(db);
	  		  logger.warn("login token-------------- 0");
	  		  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);
	  		  
	  	  }else if(oldVersion == 20 && newVersion == version){
	  		  // Example: a version 20 file runs three things here, namely
	  		  // addGradeAndNotificationTables, the inline login-enable column and
	  		  // addSlotIdColumns.
	  		  addGradeAndNotificationTables(db);
	  		  logger.warn("login token-------------- 0");
	  		  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);
	  		  
	  	  }else if(oldVersion == 21 && newVersion == version){
	  		  // Version 21 files need only the inline login-enable column and the slot_id columns.
	  		  logger.warn("login token-------------- 0");
	  		  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);
	  	  }else if(oldVersion == 22 && newVersion == version){
			  // Version 22 files need only the slot_id columns.
			  addSlotIdColumns(db);
		  }else{
			  // Reached when oldVersion is outside 1 to 22 or newVersion differs from the version
			  // field; it only logs and makes no schema change.
			  logger.warn("database version else == oldVersion "+oldVersion + " newVersion ==  "+newVersion);
			  logger.warn(" database VersionV "+oldVersion +" newVersion "+newVersion);
		  }
	  	  
		//Delete Version Folder
		if(updateFolderPath != null){
          // The update folder is removed whichever branch ran above, including the logging-only
          // one.
          File file = new File(updateFolderPath);
          if(file.exists()) {
	  		  try {
	  			  // deleteDirectory removes the folder and everything in it. This happens before
	  			  // the surrounding transaction commits and is not undone by a rollback.
	  			  FileUtils.deleteDirectory(file);
	  		   } catch (Exception e) {
	  			  // A failed delete is only logged; the migration still counts as done.
	  			  logger.warn("Version Folder Not deleted"+e);
	  		   }
          }
		}
	  }

	/**
	 * Last step of every branch. slot_id starts as the text 'null' in both training tables, which
	 * must already exist from createTrainingTables or createTables.
	 */
	public final void addSlotIdColumns(SQLiteDatabase db) {
		db.execSQL("Alter table training_data Add Column slot_id VARCHAR DEFAULT 'null'");
		db.execSQL("Alter table training_attendees Add Column slot_id VARCHAR DEFAULT 'null'");
	}

	/**
	 * Step for version 3 files: adds message_type (0), content_server_id (0) and
	 * uploaded_file_name ('temp') to message_inbox, chatroom_messages, assignment_comment,
	 * forum_post and notes, plus whiteboard_params on the same five tables only when the package
	 * check is true.
	 */
	public final void addMessageColumns(SQLiteDatabase db){
		logger.warn( "database inside new version 4");
		db.execSQL("Alter table message_inbox Add Column content_server_id INTEGER DEFAULT 0");
		db.execSQL("Alter table message_inbox Add Column uploaded_file_name VARCHAR DEFAULT temp");
		db.execSQL("Alter table message_inbox Add Column message_type INTEGER DEFAULT 0");

		db.execSQL( "Alter table chatroom_messages Add Column content_server_id INTEGER DEFAULT 0");
		db.execSQL( "Alter table chatroom_messages Add Column message_type INTEGER DEFAULT 0");
		db.execSQL("Alter table chatroom_messages Add Column uploaded_file_name VARCHAR DEFAULT temp");

		db.execSQL( "Alter table assignment_comment Add Column message_type INTEGER DEFAULT 0");
		db.execSQL( "Alter table assignment_comment Add Column content_server_id INTEGER DEFAULT 0");
		db.execSQL( "Alter table assignment_comment Add Column uploaded_file_name VARCHAR DEFAULT temp");

		db.execSQL( "Alter table forum_post Add Column message_type INTEGER DEFAULT 0");
		db.execSQL( "Alter table forum_post Add Column content_server_id INTEGER DEFAULT 0");
		db.execSQL( "Alter table forum_post Add Column uploaded_file_name VARCHAR DEFAULT temp");

		db.execSQL("Alter table notes Add Column message_type INTEGER DEFAULT 0");
		db.execSQL("Alter table notes Add Column content_server_id INTEGER DEFAULT 0");
		db.execSQL( "Alter table notes Add Column uploaded_file_name VARCHAR DEFAULT temp");

		// Uses the context stored by checkAndUpgradeDatabase or the constructor; only a true
		// package check adds the whiteboard columns.
		if(ApplicationUtil.checkApplicationPackage(context)){
			logger.warn( "database it teacher app so pls whiteboard column");
			db.execSQL( "Alter table forum_post Add Column whiteboard_params VARCHAR DEFAULT 0");
			db.execSQL("Alter table notes Add Column whiteboard_params VARCHAR DEFAULT 0");
			db.execSQL( "Alter table assignment_comment Add Column whiteboard_params VARCHAR DEFAULT 0");
			db.execSQL( "Alter table chatroom_messages Add Column whiteboard_params VARCHAR DEFAULT 0");
			db.execSQL("Alter table message_inbox Add Column whiteboard_params VARCHAR DEFAULT 0");
		}else{
			logger.warn( "database its student app do no need to add whiteboard params");
		}
	}


    /**
     * Step for version 4 files. IF NOT EXISTS on both tables and the index leaves existing ones as
     * they are. calendar_uri's bare default n is stored as the text 'n'.
     */
    public final void createTrainingTables(SQLiteDatabase db) {
        db.execSQL("CREATE TABLE IF NOT EXISTS 'training_data' ('id' INTEGER PRIMARY KEY  NOT NULL," +
                "'training_server_id' INTEGER ," +
                "'training_name' VARCHAR ," +
                "'training_course_id' INTEGER ," +
                "'training_description' VARCHAR, " +
                "'training_start_time' TIMESTAMP, " +
                "'duration' VARCHAR, " +
                "'teacher_id' VARCHAR, " +
                "'meeting_id' VARCHAR , \n" +
                "'organizer_key' VARCHAR DEFAULT 1, " +
                "'join_url' varchar, 'topic_id' varchar," +
                "'block_id' varchar," +
                "'calendar_uri' varchar default n, " +
                "'isAttendee' BOOLEAN ," +
                "'course_server_id' INTEGER, " +
                "'reminder_time' INTEGER, " +
                "'timeout_time' INTEGER," +
                "'training_cmid' INTEGER)");

        db.execSQL("CREATE TABLE IF NOT EXISTS 'training_attendees' ('id' INTEGER PRIMARY KEY  NOT NULL," +
                "'training_server_id' INTEGER  ," +
                "'meeting_id' VARCHAR," +
                "'student_id' VARCHAR, " +
                "'join_url' VARCHAR," +
                "'confirmation_url' VARCHAR)");
        db.execSQL("CREATE INDEX IF NOT EXISTS training_data_training_course_id ON training_data(training_course_id)");

    }

    /**
     * Step for version 5 files: non-student builds get the sync, block and edit columns on
     * activities, quiz, question, answer and block_module; every build then gets course_summary
     * and live_classes_config and the sync marker resets.
     */
    public final void addSyncAndEditColumns(SQLiteDatabase db) {
        if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
            db.execSQL("Alter table activities Add Column isSync INTEGER DEFAULT 1");
            db.execSQL("Alter table activities Add Column block_id INTEGER DEFAULT 0");
            db.execSQL("Alter table activities Add Column feedback_type VARCHAR DEFAULT temp");
            db.execSQL("Alter table activities Add Column edit_or_delete VARCHAR DEFAULT N");
            db.execSQL("Alter table activities Add Column update_string VARCHAR DEFAULT 0");
            db.execSQL("Alter table quiz Add Column isSync INTEGER DEFAULT 1");
            db.execSQL("Alter table quiz Add Column block_id INTEGER DEFAULT 0");
            db.execSQL("Alter table quiz Add Column overduehandling VARCHAR");
            db.execSQL("Alter table quiz Add Column graceperiod TIMESTAMP default 0");
            db.execSQL("ALTER TABLE quiz Add Column edit_or_delete VARCHAR default N");
            db.execSQL("ALTER TABLE quiz Add Column update_string VARCHAR default 0");
            db.execSQL("Alter table answer ADD COLUMN grade VARCHAR");
            db.execSQL("Alter table answer ADD COLUMN is_sync integer default 1");
            db.execSQL("Alter table question ADD COLUMN default_value VARCHAR DEFAULT 0");
            db.execSQL("Alter table question ADD COLUMN number_of_choice VARCHAR DEFAULT NULL");
            db.execSQL("Alter table question ADD COLUMN is_sync integer default 1");
            db.execSQL("Alter table question ADD COLUMN edit_or_delete VARCHAR default N");
            db.execSQL("Alter table answer ADD COLUMN edit_or_delete VARCHAR default N");
            db.execSQL("Alter table block_module ADD COLUMN is_sync VARCHAR default Y");
        }

        // Added for every APP_NAME, outside the non-student guard above.
        db.execSQL("Alter table course ADD COLUMN course_summary VARCHAR");

        db.execSQL("UPDATE course SET modified_time = '0'");
        db.execSQL("ALTER TABLE user_setting ADD COLUMN live_classes_config INTEGER DEFAULT 0");
        db.execSQL("UPDATE user_setting SET last_sync_time = '0', sync_pending_status = '0', course_structure = '0', image_download = '0', file_download = '0'");
    }

    /**
     * Step for version 6 files: choice columns on answer and question, BUILD_CONFIG 1 organization
     * settings and the category table, professional_course_detail in one of two shapes,
     * course_main_type_id, non-student topic and blocks columns, sync resets and, last, the static
     * success flag.
     */
    public final void addChoiceAndCourseColumns(SQLiteDatabase db) {
        db.execSQL("Alter table answer Add Column choice_group integer default 0");
        db.execSQL("Alter table answer Add Column choicequestion VARCHAR");
        db.execSQL("Alter table question Add column question_correct_answer varchar");
        if (ApplicationConstantBase.BUILD_CONFIG == 1) {
            db.execSQL("CREATE TABLE 'pro_course_category_list' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'cat_server_id' INTEGER UNIQUE default 0 , 'cat_name' VARCHAR, 'cat_short_name' VARCHAR, 'cat_id_number' VARCHAR ,'cat_visible' VARCHAR,'cat_parent' VARCHAR,'cat_depth' VARCHAR,'cat_path' VARCHAR )");
            // organization_role's bare default is stored as the text 'editingteacher', as in
            // createTables' student user_setting shape.
            db.execSQL("ALTER TABLE user_setting ADD COLUMN organization_role VARCHAR default editingteacher");
            db.execSQL("ALTER TABLE user_setting ADD COLUMN organization_id VARCHAR default 1");
            db.execSQL("ALTER TABLE user_setting ADD COLUMN 'org_img_url' VARCHAR default 'no'");
        }
        // BUILD_CONFIG 1 with a true package check gets the editable course columns and the
        // is_temp_publish shape; every other case gets the shape with fee, enrollment and
        // organization columns.
        if (ApplicationConstantBase.BUILD_CONFIG == 1 && ApplicationUtil.checkApplicationPackage(context)) {

            db.execSQL("Alter table course Add Column is_sync integer Default 1");
            db.execSQL("Alter table course Add Column edit varchar default N");
            db.execSQL("Alter table course Add Column 'image_file_path' varchar");
            db.execSQL("Alter table course Add Column isCoursePublished varchar default 1");
            db.execSQL("Alter table course Add column organization_logo_url varchar default no");
            db.execSQL("Alter table course Add Column organization_id integer default 1");
            db.execSQL("Alter table course Add column organization_name varchar");
            db.execSQL("Alter table course Add column web_access varchar default N");


            db.execSQL("Create table 'professional_course_detail' ('id' INTEGER PRIMARY KEY  NOT NULL, " +
                    "'course_server_id' varchar not null " +
                    ", 'course_teacher_earning' varchar not null" +
                    ", 'course_talbevel_earning' varchar not null " +
                    ", 'course_category_server_id' " +
                    ", 'course_featured_teacher_server_id' varchar not null " +
                    ", 'certificate_provided' int not null" +
                    ", 'course_duration_type' varchar" +
                    ", 'course_duration' varchar" +
                    ", 'whoshouldgoforcourse' varchar " +
                    ", is_temp_publish integer Default 0 )");


        } else {
            db.execSQL("Create table 'professional_course_detail' (" +
                    "'id' INTEGER PRIMARY KEY  NOT NULL" +
                    ", 'course_server_id' varchar not null " +
                    ", 'course_teacher_earning' varchar not null" +
                    ", 'course_talbevel_earning' varchar not null " +
                    ", 'course_category_server_id' " +
                    ", 'course_featured_teacher_server_id' varchar not null " +
                    ", 'certificate_provided' int not null" +
                    ", 'course_duration_type' varchar" +
                    ", 'course_duration' varchar" +
                    ", 'whoshouldgoforcourse' varchar" +
                    ", 'feetype' varchar" +
                    ", 'is_enrolled' varchar" +
                    ", 'is_paid' varchar" +
                    ", 'organization_id' integer" +
                    ", 'organization_name' varchar" +
                    ", 'category_name' varchar" +
                    ")");

        }

        db.execSQL("Alter table course Add Column course_main_type_id integer Default 0");
        // Existing course rows are set to 62, while rows inserted later without a value get the
        // column default 0.
        db.execSQL("UPDATE course SET course_main_type_id = '62'");

        if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
            db.execSQL("Alter table topic Add column 'is_sync' VARCHAR DEFAULT 1");
            db.execSQL("Alter table topic Add column 'edit_or_delete' VARCHAR default N");
            db.execSQL("Alter table blocks Add column 'is_sync' VARCHAR DEFAULT 1");
            db.execSQL("Alter table blocks Add column 'edit_or_delete' VARCHAR default N");
            db.execSQL("Alter table blocks Add column 'forum_check' VARCHAR DEFAULT 1");

        }
        db.execSQL("UPDATE user_setting SET last_sync_time = '0', sync_pending_status = '0', course_structure = '0', image_download = '0', file_download = '0'");
        db.execSQL("UPDATE course SET modified_time = '0'");
        // Static flag, set only after every statement above succeeded; an earlier failure throws
        // before this line and leaves it unchanged.
        ApplicationUtil.IS_SUCCESS_FULL_UPDATED = true;
    }


    /**
     * Step for version 7 files: course organization columns, student video analytics,
     * course_short_code or attendance_time by BUILD_CONFIG, attendance tables by APP_NAME, the
     * lasttimestamp row, reply columns on four message tables, submit and assign ids on
     * message_inbox and the pined_message table.
     */
    public final void addReplyAndAttendanceTables(SQLiteDatabase db) {
        if (ApplicationConstantBase.BUILD_CONFIG == 1 &&
                !ApplicationUtil.checkApplicationPackage(context)) {
            db.execSQL("Alter table course Add Column 'organization_id' integer");
            db.execSQL("Alter table course Add column 'organization_name' varchar");

        }
        if (ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
            // file_ext starts as the text 'none' on existing student content rows.
            db.execSQL("Alter table content Add Column 'file_ext' VARCHAR default none");
            String videoAnalyticTable = "CREATE TABLE 'video_analytic' (" +
                    "   'id' INTEGER NOT NULL PRIMARY KEY AUTOINCREMENT, " +
                    "'topic_id' VARCHAR," +
                    "'block_unique_id' VARCHAR," +
                    "'block_server_id' VARCHAR, " +
                    "'video_id' VARCHAR," +
                    "'last_played_time' integer, " +
                    "video_duration" +
                    ")";
            // video_duration is declared without a type in this definition, so that column has no
            // affinity.
            db.execSQL(videoAnalyticTable);
        }
        if (ApplicationConstantBase.BUILD_CONFIG == 1) {
            db.execSQL("Alter table course Add Column course_short_code VARCHAR");
        } else {
            // Builds other than BUILD_CONFIG 1 get attendance_time on user_setting, starting at 0,
            // matching createTables' shape for them.
            db.execSQL("Alter table user_setting Add Column attendance_time INTEGER default 0");
        }

        if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
            db.execSQL("Alter table file_share Add Column block_server_id VARCHAR");
            db.execSQL("Alter table file_share Add Column submit_id VARCHAR");

            String attendanceTable = "CREATE TABLE 'attendance_detail' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL," +
                    "'attendance_uninque_id' VARCHAR," +
                    "'courseid' VARCHAR," +
                    "'student_userid' VARCHAR" +
                    ", 'sync_status' VARCHAR DEFAULT 1 " +
                    ", 'update_status' VARCHAR" +
                    ", 'reason' VARCHAR" +
                    ",'attendanceStatus' VARCHAR" +
                    ", 'attendanceOpenTime' TIMESTAMP" +
                    ", 'attendanceDate' TIMESTAMP," +
                    "student_wifi_id VARCHAR" +
                    " )";
            db.execSQL(attendanceTable);
            String attendanceTeacherRecord = "CREATE TABLE 'attendance_record_teacher' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL," +
                    "'attendance_uninque_id' VARCHAR," +
                    "'courseid' VARCHAR," +
                    "'userid' VARCHAR" +
                    ", 'sync_status' VARCHAR DEFAULT 1 " +
                    ",'attendanceOpenTime' TIMESTAMP" +
                    ", 'attendanceDate' TIMESTAMP," +
                    " wifi_id VARCHAR" +
                    " )";
            db.execSQL(attendanceTeacherRecord);
        } else {

            String attendanceTable = "CREATE TABLE 'attendance_detail_student' (" +
                    "'id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL," +
                    "'attendance_uninque_id' VARCHAR," +
                    " 'teacher_userid' INTEGER " +
                    ", 'courseid' INTEGER " +
                    ", 'attendance_datetime' TIMESTAMP" +
                    ", 'sync_status' VARCHAR DEFAULT 1" +
                    ", 'attendanceStatus' INTEGER " +
                    ",'attendanceOpenTime' TIMESTAMP" +
                    ",'wifi_id' VARCHAR" +
                    ",'teacher_open_wifiid' VARCHAR" +
                    ",'reason' VARCHAR" +
                    " )";
            db.execSQL(attendanceTable);


        }
        // configuration.key is not unique, so this plain insert adds a lasttimestamp row without
        // checking for an existing one.
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('lasttimestamp','0','initial time stamp  would be 0')");
        db.execSQL("UPDATE user_setting SET last_sync_time = '0', sync_pending_status = '0', course_structure = '0', image_download = '0', file_download = '0'");
        db.execSQL("UPDATE course SET modified_time = '0'");
        db.execSQL("Alter table notes Add Column 'reply_notes_server_id' varchar DEFAULT 0");
        db.execSQL("Alter table notes Add Column 'reply_note_user_id' varchar DEFAULT 0");
        db.execSQL("Alter table notes Add Column 'reply_note_user_name' varchar DEFAULT 0");
        db.execSQL("Alter table message_inbox Add Column 'reply_message_server_id' varchar DEFAULT 0");
        db.execSQL("Alter table message_inbox Add Column 'reply_message_user_id' varchar DEFAULT 0");
        db.execSQL("Alter table message_inbox Add Column 'reply_message_user_name' varchar DEFAULT 0");
        db.execSQL("Alter table forum_post Add Column 'reply_chat_server_id' varchar DEFAULT 0");
        db.execSQL("Alter table forum_post Add Column 'reply_chat_user_id' varchar DEFAULT 0");
        db.execSQL("Alter table forum_post Add Column 'reply_chat_user_name' varchar DEFAULT 0");
        db.execSQL("Alter table chatroom_messages Add Column 'reply_chat_server_id' varchar DEFAULT 0");
        db.execSQL("Alter table chatroom_messages Add Column 'reply_chat_user_id' varchar DEFAULT 0");
        db.execSQL("Alter table chatroom_messages Add Column 'reply_chat_user_name' varchar DEFAULT 0");
        db.execSQL("Alter table message_inbox Add Column 'submit_id' varchar");
        db.execSQL("Alter table message_inbox Add Column 'assign_id' varchar");
        String pinTable_query = "Create table pined_message (" +
                " 'id' INTEGER PRIMARY KEY AUTOINCREMENT NOT NULL," +
                " pined_message_server_id varchar," +
                " message_server_id varchar " +
                ", mod_name varchar " +
                ", pined_by_server_id varchar " +
                ", pined_message_description varchar " +
                ", timestamp varchar " +
                ", parent_id varchar " +
                ", block_id varchar " +
                ", type varchar " +
                ",is_sync Default Y " +
                ")";
        // Same pined_message definition createTables uses for fresh files.
        db.execSQL(pinTable_query);

    }


    /**
     * Step for version 8 files: rebuilds country_data, creates user_unversity_detail with its
     * first columns and inserts the login and social token configuration rows.
     */
    public final void addLoginConfigRows(SQLiteDatabase db) {

        // DROP TABLE without IF EXISTS throws when country_data is missing, aborting the upgrade;
        // when it exists, all its rows are discarded and the recreated table starts empty.
        db.execSQL("DROP TABLE country_data");
        db.execSQL("CREATE TABLE country_data ('server_id' VARCHAR PRIMARY KEY , " +
                "'country_short_name' VARCHAR, " +
                "'country_full_name' VARCHAR, " +
                "'country_code' INTEGER" +
                ")");
        // Later steps add the remaining user_unversity_detail columns: addSocialMediaColumns,
        // addUniversitySubmissionType, createMenuAndNotificationTables and the inline login-enable
        // column in onUpgrade.
        db.execSQL("CREATE TABLE 'user_unversity_detail' ('id'  INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , " +
                "'server_id' VARCHAR," +
                "'university_shortname' VARCHAR," +
                "'university_fullname' VARCHAR," +
                "'university_baseurl' VARCHAR," +
                "'university_logo_url' VARCHAR," +
                "'university_phone' VARCHAR," +
                "'username' VARCHAR," +
                "'email' VARCHAR," +
                "'enrollmentnumber' VARCHAR, " +
                "'modified_time' TIMESTAMP DEFAULT 0)");

        // Each key gets the value '0', the same starting value createTables writes for fresh
        // files.
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('central_server_login_type','0','1-email (in case of email login ), 2-studentcode (in case of student code) 3-username(in case of username).')");
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('central_server_login_user','0','last user login with central server')");
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('firstlogintime','0','first login timestamp')");
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('twitter_login_token','0','twitter login token')");
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('twitter_login_secret_key','0','twitter scret key')");
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('facebook_login_token','0','facebook login token')");
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('facebook_login_secret_key','0','facebook secret key')");

        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('linkedIn_login_token','0','linkedin token after succesfull login')");
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('linkedIn_login_secret_key','0','linkedin secret token after succesfull login')");


    }


}

package app.database;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import android.util.Log;
import com.talbevel.app.util.ApplicationConstant;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

/**
 * Holds the schema upgrade steps as separate methods. SQLite's ADD COLUMN throws when the column
 * already exists, and CREATE TABLE without IF NOT EXISTS throws when the table exists, so each
 * step may run only once per database.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    /**
     * This is the parent directory used when resetSyncStatusAndDeleteContent builds the content
     * folder path.
     */
    public static String storagePath;
    public int version = 23;
    public final Logger logger;

    public final void applyBaseSchemaChanges(SQLiteDatabase db) {
        // The amounts and durations are VARCHAR, which gives them text affinity. A numeric
        // comparison in SQL needs a CAST, or it compares as text.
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
            // createMenuAndNotificationTables also adds is_reprentative to course_user, and
            // unconditionally. Only one of the two may run on a given database, or the second
            // ALTER throws.
            db.execSQL("ALTER TABLE course_user ADD COLUMN is_reprentative VARCHAR DEFAULT 0");
        }

        if (ApplicationConstantBase.BUILD_CONFIG == 1 &&
                !ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
            // This applies when BUILD_CONFIG is 1 and the app is not the student app, and it
            // requires enroll_student_course to exist already. In the student case the table is
            // created below with representative already in it, so it is not altered there.
            db.execSQL("ALTER TABLE enroll_student_course ADD COLUMN representative VARCHAR DEFAULT 0");
        }

        db.execSQL("ALTER TABLE course ADD COLUMN 'course_type' VARCHAR");
        db.execSQL("ALTER TABLE course ADD COLUMN 'course_fee' VARCHAR DEFAULT 0");
        db.execSQL("ALTER TABLE course ADD COLUMN 'course_currency' VARCHAR");

        if (ApplicationConstant.APP_NAME.equalsIgnoreCase("student")
                && ApplicationConstantBase.BUILD_CONFIG == 1) {
            // These two tables are created only when the app is the student app and BUILD_CONFIG
            // is 1.
            db.execSQL("CREATE TABLE 'enrolled_student' ('id' INTEGER PRIMARY KEY  " +
                    "AUTOINCREMENT  " +
                    "NOT NULL, " +
                    "'studentId' VARCHAR, " +
                    "'firstName' VARCHAR," +
                    "'lastname' VARCHAR, " +
                    "'email' VARCHAR, " +
                    "'mobile' VARCHAR," +
                    "'timestamp' TIMESTAMP )");

            // representative is declared here directly, which matches the column the non-student
            // branch above adds by ALTER.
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

        // There is no WHERE clause, so every course row and every user_setting row has its sync
        // markers set to '0'.
        db.execSQL("UPDATE course SET modified_time = '0'");
        db.execSQL("UPDATE user_setting SET last_sync_time = '0', sync_pending_status = '0', course_structure = '0', image_download = '0', file_download = '0'");
    }

    /**
     * add social media enabled column
     *
     * @param db the db
     */
    public final void addSocialMediaColumns(SQLiteDatabase db) {
        this.logger.warn("Version 12 function updated 7");
        // The columns are added only when EMAIL_LOGIN is 1. Otherwise the method only logs.
        if (ApplicationConstantBase.EMAIL_LOGIN == 1) {
            this.logger.warn("Version 12 function updated 8");
            db.execSQL("Alter table user_setting Add column 'social_media_enabled' VARCHAR default 0");
            db.execSQL("Alter table user_unversity_detail Add column 'headercolor' VARCHAR default 0");
            db.execSQL("Alter table user_unversity_detail Add column 'maincolor' VARCHAR default 0");
            db.execSQL("Alter table user_unversity_detail Add column 'modified_time' TIMESTAMP DEFAULT 0");
            this.logger.warn("Version 12 function updated 9");
            db.execSQL("Alter table user_unversity_detail Add column 'widget_url' VARCHAR DEFAULT null");

            db.execSQL("Alter table activities Add column 'display_description' VARCHAR DEFAULT 1");

        }
    }

    /**
     * add column for uni submission type
     *
     * @param db the db
     */
    public final void addUniversitySubmissionType(SQLiteDatabase db) {
        this.logger.warn("Version 12 function updated 6");
        // The column is added only when EMAIL_LOGIN is 1.
        if (ApplicationConstantBase.EMAIL_LOGIN == 1) {
            this.logger.warn("Version 12 function updated 66");
            db.execSQL("Alter table user_unversity_detail Add column 'uni_submission_type' VARCHAR DEFAULT null");
        }

    }

    /**
     * create menu and notification related tables and column
     *
     * @param db the db
     */
    public final void createMenuAndNotificationTables(SQLiteDatabase db) {
        this.logger.warn("Version 12 function updated");
        String menuTable = "CREATE TABLE 'menus' ( 'id' INTEGER PRIMARY KEY AUTOINCREMENT, 'section_name' TEXT, 'section_status' VARCHAR DEFAULT 0, 'menu_name' VARCHAR, 'menu_icon' VARCHAR, 'menu_status' VARCHAR DEFAULT 0, 'menu_id' INTEGER ,'is_section' VARCHAR, 'menu_type' VARCHAR,'sequence' INTEGER DEFAULT 0)";
        db.execSQL(menuTable);
        // Only en, sp and ar exist at first. createComplianceTables adds zu and
        // addModuleLabelFrColumn adds fr, so both must run after this.
        String modulelabelTable = "CREATE TABLE 'module_label' ('id'  INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'label_key' VARCHAR,'en' VARCHAR,'sp' VARCHAR,'ar' VARCHAR )";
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

        db.execSQL("Alter table content Add column 'link_moduleid' VARCHAR DEFAULT null");
        db.execSQL("Alter table content Add column 'link_moduletype' VARCHAR DEFAULT null");

        this.logger.warn("Version 12 function updated 4");

        // createAwardAndAchievementTable alters notification_message, so it must run after this
        // method.
        String notificationTable = "CREATE TABLE 'notification_message' ('id' INTEGER PRIMARY KEY AUTOINCREMENT,'message' VARCHAR, 'modified_time' VARCHAR ,'is_synced' INTEGER DEFAULT 0 )";

        db.execSQL(notificationTable);
    }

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

        // attendance_detail is altered only outside the student app. A student database does not
        // get user_qr_code.
        if (!ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
            db.execSQL("Alter table attendance_detail Add column 'user_qr_code' VARCHAR");
        }
        // module_label must already exist, which means createMenuAndNotificationTables has to run
        // first.
        db.execSQL("Alter table module_label Add column 'zu' VARCHAR");

        // This seeds login_user_value with '0'. Each run inserts one more row.
        db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('login_user_value','0','last user login value while login')");
    }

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
        // Below API 27 (O_MR1) the method does nothing at all, neither the table updates nor the
        // directory removal.
        if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.O_MR1) {
            // There is no transaction, so updates that ran before an exception stay applied. Any
            // failure, including one from deleting the directory, is only logged.
            try {
                db.execSQL("UPDATE content SET status = 0 where mod_name='resource'");
                db.execSQL("UPDATE content SET failed_count = 0 where mod_name='resource'");
                db.execSQL("UPDATE sync_table SET status = 0");
                db.execSQL("UPDATE sync_image SET status = 0");
                db.execSQL("UPDATE sync_table SET failed_count = 0");
                db.execSQL("UPDATE sync_image SET failed_count = 0");
                // The result is storagePath/FOLDER_NAME/content, because the leading separator in
                // the child is joined onto the parent. If storagePath is null, File uses the child
                // alone, giving the absolute /FOLDER_NAME/content.
                File f1 = new File(DatabaseHelper.storagePath, File.separator + ApplicationConstant.FOLDER_NAME + File.separator + "content");

                if (f1.exists()) {
                    // Removes the folder recursively and throws IOException if something cannot be
                    // deleted, which lands in the catch below.
                    FileUtils.deleteDirectory(f1);
                }

            } catch (Exception ex) {
                ApplicationUtil.loggerInfo(ex);
            }
        }
    }

    public final void createGroupAndAttendanceTables(SQLiteDatabase db) {
        // One failing statement skips every later one, while the earlier ones stay applied. A
        // rerun after a partial failure then throws on the first ALTER, so the remaining tables
        // are never created.
        try {
            db.execSQL("Alter table user Add column 'groups' VARCHAR");
            db.execSQL("ALTER TABLE participant Add column 'groups' VARCHAR");
            db.execSQL("CREATE TABLE 'sports_interest' ( 'id' INTEGER PRIMARY KEY AUTOINCREMENT, 'server_id' VARCHAR, 'user_id' VARCHAR, 'interest' VARCHAR , 'availability' VARCHAR, 'time_interval' VARCHAR,'is_sync'  VARCHAR DEFAULT 'Y')");
            db.execSQL("CREATE TABLE 'course_group' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'group_server_id' VARCHAR, 'group_name' VARCHAR , 'course_server_id' VARCHAR)");
            db.execSQL("CREATE TABLE 'common_attendance_detail' ('attendance_local_id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL,'group_server_id' VARCHAR DEFAULT 0, 'course_server_id' VARCHAR , 'security_code' VARCHAR, 'attendance_time' TIMESTAMP, 'attendance_status' VARCHAR,'lat_lng' VARCHAR,'attendance_server_id' VARCHAR,'student_id' VARCHAR,'is_remote' VARCHAR ,'is_sync' VARCHAR DEFAULT 0,'modified_time' TIMESTAMP,'is_validated' VARCHAR,'attendance_code' VARCHAR,'attendance_modified_time' VARCHAR DEFAULT 0,'teacher_id' VARCHAR,'role' VARCHAR,'is_deleted' VARCHAR DEFAULT 0,'created_date' VARCHAR DEFAULT 0)");
            // This seeds lasttimeAttendance with '0' in configuration.
            db.execSQL("INSERT INTO 'configuration' ('key','value','description') VALUES ('lasttimeAttendance','0','attendance last modified time stamp')");

        } catch (Exception e) {
            Log.d("ForVersion16", "Exception - " + e);
        }
    }

    public final void addModuleLabelFrColumn(SQLiteDatabase db) {
        try {
            db.execSQL("Alter table module_label Add column 'fr' VARCHAR");
            // This is the same full reset of user_setting as the one at the end of
            // applyBaseSchemaChanges.
            db.execSQL("UPDATE user_setting SET last_sync_time = '0', sync_pending_status = '0', course_structure = '0', image_download = '0', file_download = '0'");
        } catch (Exception e) {
            Log.d("ForVersion17", "Exception - " + e);
        }
    }

    public final void createScormTable(SQLiteDatabase db) {
        try {
            db.execSQL("ALTER TABLE notes ADD COLUMN subject VARCHAR");

            // id is a plain INTEGER with no primary key, so duplicate ids are accepted and SQLite
            // keeps its own rowid apart from it.
            db.execSQL("CREATE TABLE 'scorm' ('id' INTEGER, 'topicid' INTEGER, 'cmid' INTEGER, 'path' VARCHAR, 'name' VARCHAR," +
                    "'available_from' TIMESTAMP, 'available_till' TIMESTAMP, 'description' VARCHAR," +
                    "'topic_name' VARCHAR, 'sequence' INTEGER default 0 , 'visible' INTEGER default 1," +
                    "'grade' INTEGER,'timemodified' TIMESTAMP,'attempts' INTEGER,'course' INTEGER," +
                    "'file_url_local' VARCHAR,'status' INTEGER DEFAULT 0)");
        } catch (Exception e) {
            Log.d("ForVersion18", "Exception - " + e);
        }
    }

    public final void createPromotionTable(SQLiteDatabase db) {
        try {
            db.execSQL("CREATE TABLE 'promotion' ( 'id' INTEGER PRIMARY KEY AUTOINCREMENT, 'server_id' VARCHAR, 'title' VARCHAR, 'description' VARCHAR, 'type' VARCHAR," +
                    "'available_from' TIMESTAMP, 'available_till' TIMESTAMP, 'path' VARCHAR," +
                    "'visible' INTEGER default 1,'link' VARCHAR)");
        } catch (Exception e) {
            Log.d("ForVersion19", "Exception - " + e);
        }
    }
}// end class

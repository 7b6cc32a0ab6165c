package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.talbevel.app.util.ApplicationConstant;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

/**
 * Schema steps for this database. Each step alters tables such as course, user_setting and answer,
 * so those tables must already exist when the step runs. Apart from createTrainingTables, a step
 * cannot be run twice on the same database: SQLite rejects ADD COLUMN for a column that already
 * exists and CREATE TABLE for a table that already exists.
 */
public class DatabaseHelper extends SQLiteOpenHelper {
    public Context context = null;

    public final void createTrainingTables(SQLiteDatabase db) {
        // IF NOT EXISTS on both tables and the index lets this method run again without failing.
        // The bare word in calendar_uri's default is stored as the text 'n'.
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
        // Index for lookups of training_data filtered by training_course_id.
        db.execSQL("CREATE INDEX IF NOT EXISTS training_data_training_course_id ON training_data(training_course_id)");

    }

    public final void addSyncAndEditColumns(SQLiteDatabase db) {
        // Only builds whose APP_NAME is not "student", compared ignoring case, get these columns.
        // The bare words in DEFAULT temp, DEFAULT N and default Y are stored by SQLite as text
        // values.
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

        db.execSQL("Alter table course ADD COLUMN course_summary VARCHAR");

        // No WHERE clause, so modified_time is reset to '0' on every course row.
        db.execSQL("UPDATE course SET modified_time = '0'");
        db.execSQL("ALTER TABLE user_setting ADD COLUMN live_classes_config INTEGER DEFAULT 0");
        // Resets these sync fields on every user_setting row, whichever app build runs this.
        db.execSQL("UPDATE user_setting SET last_sync_time = '0', sync_pending_status = '0', course_structure = '0', image_download = '0', file_download = '0'");
    }

    public final void addChoiceAndCourseColumns(SQLiteDatabase db) {
        db.execSQL("Alter table answer Add Column choice_group integer default 0");
        db.execSQL("Alter table answer Add Column choicequestion VARCHAR");
        db.execSQL("Alter table question Add column question_correct_answer varchar");
        if (ApplicationConstantBase.BUILD_CONFIG == 1) {
            // cat_server_id is UNIQUE with a default of 0, so a second row inserted without a
            // server id fails the constraint.
            db.execSQL("CREATE TABLE 'pro_course_category_list' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'cat_server_id' INTEGER UNIQUE default 0 , 'cat_name' VARCHAR, 'cat_short_name' VARCHAR, 'cat_id_number' VARCHAR ,'cat_visible' VARCHAR,'cat_parent' VARCHAR,'cat_depth' VARCHAR,'cat_path' VARCHAR )");
            db.execSQL("ALTER TABLE user_setting ADD COLUMN organization_role VARCHAR default editingteacher");
            db.execSQL("ALTER TABLE user_setting ADD COLUMN organization_id VARCHAR default 1");
            db.execSQL("ALTER TABLE user_setting ADD COLUMN 'org_img_url' VARCHAR default 'no'");
        }
        // Exactly one of the two professional_course_detail definitions runs. The first adds
        // organization columns to course and leaves feetype, is_enrolled, is_paid and the
        // organization and category columns out of professional_course_detail. The else branch
        // also covers every build where BUILD_CONFIG is not 1.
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
            // course_category_server_id has no declared type here or in the other branch.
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
        // There is no WHERE clause, so every course row present now is set to 62. Rows inserted
        // later still get the column default of 0.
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
        // Set only when every statement above has succeeded. An exception from any execSQL leaves
        // the flag unchanged.
        ApplicationUtil.IS_SUCCESS_FULL_UPDATED = true;
    }


    public final void addReplyAndAttendanceTables(SQLiteDatabase db) {
        // Within BUILD_CONFIG 1 this is the opposite of the package check in
        // addChoiceAndCourseColumns, so course gets organization_id and organization_name on
        // either path. Here organization_id has no default, so existing rows hold NULL instead of
        // 1. context is passed to the check and stays null until it is assigned.
        if (ApplicationConstantBase.BUILD_CONFIG == 1 &&
                !ApplicationUtil.checkApplicationPackage(context)) {
            db.execSQL("Alter table course Add Column 'organization_id' integer");
            db.execSQL("Alter table course Add column 'organization_name' varchar");

        }
        // Student builds only, matched ignoring case. video_duration is declared without a type,
        // so SQLite gives it no type affinity and stores values as they are passed.
        if (ApplicationConstant.APP_NAME.equalsIgnoreCase("student")) {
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
            db.execSQL(videoAnalyticTable);
        }
        // attendance_time is added only when BUILD_CONFIG is not 1.
        if (ApplicationConstantBase.BUILD_CONFIG == 1) {
            db.execSQL("Alter table course Add Column course_short_code VARCHAR");
        } else {
            db.execSQL("Alter table user_setting Add Column attendance_time INTEGER default 0");
        }

        // Teacher-side builds get attendance_detail and attendance_record_teacher, while student
        // builds get attendance_detail_student. Column names such as attendance_uninque_id are
        // spelled as shown here, and queries must use them exactly.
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
        // The stored value starts at '0'. Whether a second row with the same key can be added
        // depends on how configuration was created.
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
        // is_sync has no declared type, so SQLite gives it no affinity. New rows hold the text 'Y'
        // unless a value is given.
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
        db.execSQL(pinTable_query);

    }


    public final void addLoginConfigRows(SQLiteDatabase db) {

        // DROP TABLE has no IF EXISTS, so this throws if country_data is absent. Any stored
        // country rows are discarded before the table is recreated.
        db.execSQL("DROP TABLE country_data");
        db.execSQL("CREATE TABLE country_data ('server_id' VARCHAR PRIMARY KEY , " +
                "'country_short_name' VARCHAR, " +
                "'country_full_name' VARCHAR, " +
                "'country_code' INTEGER" +
                ")");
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

        // Every login key starts at '0'. For central_server_login_type, the codes listed in its
        // description are 1 to 3, so '0' is none of them.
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

package app.database;

import android.content.Context;
import android.database.sqlite.SQLiteDatabase;
import android.database.sqlite.SQLiteOpenHelper;
import com.talbevel.app.util.ApplicationConstantBase;
import com.talbevel.app.util.ApplicationUtil;

import java.io.File;

import org.apache.commons.io.FileUtils;
import org.apache.log4j.Logger;

// Manages the local database schema and its version-based upgrades.
public class DatabaseHelper extends SQLiteOpenHelper{
	
	public final Logger logger;
	/**
	 * onUpgrade migrates only when newVersion equals this value, so it has to match the version
	 * the helper is opened with. Otherwise every upgrade falls through to the logging-only branch.
	 */
	public int version = 23;
	public static String storagePath;
	/**
	 * When null, onUpgrade skips the folder deletion entirely.
	 */
	public static String updateFolderPath;
	/**
	 * Stays null until assigned. onUpgrade and addMessageColumns pass it to
	 * checkApplicationPackage, so set it before the database is first opened.
	 */
	public Context context=null;
	
	/**
	 * Step taken by databases at version 19 or older. Existing rows get the defaults: every
	 * activities row reads status 0 and contentsize 0, and fileurl holds the four-letter text
	 * 'null' rather than SQL NULL. ADD COLUMN fails if the column already exists, so this must run
	 * only once per database.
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
	 * Step taken by databases at version 20 or older. The CREATE TABLE has no IF NOT EXISTS, so
	 * running it on a database that already holds activity_notification throws.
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
	 * Fresh installs take only this path and never reach onUpgrade, so a schema change has to go
	 * into createTables as well as into the upgrade chain.
	 */
	@Override
	public void onCreate(SQLiteDatabase db) {
		createTables(db);
	}
	/**
	 * SQLiteOpenHelper runs this inside a transaction and records the new version only if it
	 * returns normally. Any failing statement rolls back all steps, and the same upgrade is tried
	 * again on the next open.
	 */
	@Override
	public void onUpgrade(SQLiteDatabase db, int oldVersion, int newVersion) {
		// Raised before any schema change; nothing in this method clears it.
		ApplicationUtil.COURSE_DATA_UPDATING = true;
		logger.warn("database version else if top "+oldVersion + " newVersion ==  "+newVersion +"Latest --"+version);
		// Each branch matches one exact old version and runs every step added after it, in the
		// order they were added. For example, a version-20 database runs
		// addGradeAndNotificationTables, the is_microsoft_login_enable column and
		// addSlotIdColumns, while a version-22 one runs only addSlotIdColumns. Adding version 24
		// means appending its step to every branch and adding a branch for 23.
		if(oldVersion == 1 && newVersion == version){
			logger.warn("database version else if == oldVersion "+oldVersion + " newVersion ==  "+newVersion);
			// These two tables and the user wallet columns are created only when both conditions
			// hold, so other builds upgraded from version 1 lack them.
			if(ApplicationUtil.checkApplicationPackage(context) && ApplicationConstantBase.BUILD_CONFIG == 1){
				db.execSQL("CREATE TABLE 'enrolled_student' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'studentId' VARCHAR, 'firstName' VARCHAR,'lastname' VARCHAR, 'email' VARCHAR, 'mobile' VARCHAR,'timestamp' TIMESTAMP )");
				db.execSQL("CREATE TABLE 'enroll_student_course' ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL, 'studentId' VARCHAR, 'enroll_courseId' VARCHAR, 'enrollmentDate' TIMESTAMP, 'enrollmentStatus' VARCHAR)");
				db.execSQL("ALTER TABLE user ADD COLUMN walletBalance LONG DEFAULT 0");
				db.execSQL("ALTER TABLE user ADD COLUMN currency VARCHAR");
			  }
				db.execSQL("CREATE  TABLE content_video_mapping ('id' INTEGER PRIMARY KEY  AUTOINCREMENT  NOT NULL , 'server_id' INTEGER, 'topic_id' INTEGER, 'file_name' VARCHAR, 'file_type' VARCHAR, 'file_url' VARCHAR, 'file_size' INTEGER, 'mapping' VARCHAR ,'name_of_language' VARCHAR)");
				db.execSQL("ALTER TABLE notes ADD COLUMN note_type VARCHAR DEFAULT 'topic'");
			    db.execSQL("ALTER TABLE notes ADD COLUMN note_video_time TIMESTAMP DEFAULT 0");
			    db.execSQL("ALTER TABLE notes ADD COLUMN vedio_id VARCHAR");
			 // Clears the sync markers on every user_setting row, and only on the upgrade from
			 // version 1.
			 db.execSQL("UPDATE user_setting SET last_sync_time = '0', sync_pending_status = '0', course_structure = '0', image_download = '0', file_download = '0'");
			 // Versions 1 and 2 share the chain from here; version 3 joins at addMessageColumns.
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
			 // The column has text affinity, so the default 0 is stored and read back as the text
			 // '0'.
			 db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
			 addSlotIdColumns(db);

		  } else if(oldVersion == 2 && newVersion == version){
			 logger.warn("database version else if else == oldVersion "+oldVersion + " newVersion ==  "+newVersion);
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
		 	  addModuleLabelFrColumn(db);
	  		  createScormTable(db);
	  		  createPromotionTable(db);
	  		  addActivityAndTrainingColumns(db);
	  		  addGradeAndNotificationTables(db);
	  		  logger.warn("login token-------------- 0");
	  		  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);

		  }else if(oldVersion == 17 && newVersion == version){
	  		  createScormTable(db);
	  		  createPromotionTable(db);
	  		  addActivityAndTrainingColumns(db);
	  		  addGradeAndNotificationTables(db);
	  		  logger.warn("login token-------------- 0");
	  		  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);
	  		  
	  	  }else if(oldVersion == 18 && newVersion == version){
	  		  createPromotionTable(db);
	  		  addActivityAndTrainingColumns(db);
	  		  addGradeAndNotificationTables(db);
	  		  logger.warn("login token-------------- 0");
	  		  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);
	  		  
	  	  }else if(oldVersion == 19 && newVersion == version){
	  		  addActivityAndTrainingColumns(db);
	  		  addGradeAndNotificationTables(db);
	  		  logger.warn("login token-------------- 0");
	  		  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);
	  		  
	  	  }else if(oldVersion == 20 && newVersion == version){
	  		  addGradeAndNotificationTables(db);
	  		  logger.warn("login token-------------- 0");
	  		  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);
	  		  
	  	  }else if(oldVersion == 21 && newVersion == version){
	  		  logger.warn("login token-------------- 0");
	  		  db.execSQL("Alter table user_unversity_detail Add column 'is_microsoft_login_enable' VARCHAR default 0");
					 addSlotIdColumns(db);
	  	  }else if(oldVersion == 22 && newVersion == version){
			  addSlotIdColumns(db);
		  }else{
			  // Reached for an unknown old version or when newVersion differs from version. It
			  // only logs and leaves the schema unchanged, yet the folder below is still deleted.
			  logger.warn("database version else == oldVersion "+oldVersion + " newVersion ==  "+newVersion);
			  logger.warn(" database VersionV "+oldVersion +" newVersion "+newVersion);
		  }
	  	  
		//Delete Version Folder
		if(updateFolderPath != null){
          // Runs after every branch that returns normally. A failing step throws before this point
          // and leaves the folder in place.
          File file = new File(updateFolderPath);
          if(file.exists()) {
	  		  // A failed delete is only logged and does not undo the schema upgrade.
	  		  try {
	  			  FileUtils.deleteDirectory(file);
	  		   } catch (Exception e) {
	  			  logger.warn("Version Folder Not deleted"+e);
	  		   }
          }
		}
	  }

	/**
	 * Last step of the chain, run by every branch from version 1 to 22. Existing rows read slot_id
	 * as the text 'null'.
	 */
	public final void addSlotIdColumns(SQLiteDatabase db) {
		db.execSQL("Alter table training_data Add Column slot_id VARCHAR DEFAULT 'null'");
		db.execSQL("Alter table training_attendees Add Column slot_id VARCHAR DEFAULT 'null'");
	}

	/**
	 * Step from version 3 to 4, run by the branches for versions 1 through 3. Like the other ADD
	 * COLUMN steps, a second run on the same database throws.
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
		db.execSQL( "Alter table assignment_comment Add Column uploaded_file_name VARCHAR temp");

		db.execSQL( "Alter table forum_post Add Column message_type INTEGER DEFAULT 0");
		db.execSQL( "Alter table forum_post Add Column content_server_id INTEGER DEFAULT 0");
		db.execSQL( "Alter table forum_post Add Column uploaded_file_name VARCHAR DEFAULT temp");

		db.execSQL("Alter table notes Add Column message_type INTEGER DEFAULT 0");
		db.execSQL("Alter table notes Add Column content_server_id INTEGER DEFAULT 0");
		db.execSQL( "Alter table notes Add Column uploaded_file_name VARCHAR DEFAULT temp");

		// The whiteboard_params columns exist only when this check is true at upgrade time, so
		// these five tables differ between builds. Code reading whiteboard_params must run only
		// where the column was added.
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

  }

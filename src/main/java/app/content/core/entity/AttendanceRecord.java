package app.content.core.entity;

/**
 * One saved attendance mark of a course: a student, the session's date and the status.
 */
public class AttendanceRecord {

    public String studentId;
    public String attendanceDate;
    public String attendanceStatus;
}

package app.content.core.entity;

/**
 * One saved attendance mark of a course: a student, the session it was taken in and the status.
 */
public class AttendanceRecord {

    public String studentId;
    public String groupId;
    public String attendanceDate;
    public String subject;
    public String attendanceStatus;
}

package app.recording.model;

/**
 * One student of an attendance session: who it is (from the course roster or a saved row), and
 * what the teacher marked for the session.
 */
public class AttendanceStudent {

    public String studentId;
    // A saved attendance row names its student here; the roster's studentId is matched against it.
    public String admissionNumber;
    public String studentName;
    public String attendanceStatus;
    public String remarks;

    public String classId;
    public String sectionId;
    public String subject;
    public String attendanceDate;
    public String createdTimestamp;
    public String modifiedTimestamp;
    public String lastUpdatedTime;
    // 1 present, 0 absent
    public int present;
    // 0 until the row reaches the server
    public int syncStatus;
}

package app.recording.model;

import com.talbevel.app.util.ApplicationUtil;

/**
 * One recording of a live class: RecordingLoader builds it, the list and its rows show it, and
 * the download and the player take it from there.
 */
public class Recording {
    public String videoServerId;
    public String recordingId;
    public String itemId;
    public String title;
    public String recordingName;
    public String courseName;
    public String description;
    public String fileName;
    public String fileUrl;
    public String downloadUrl;
    public String duration;
    public String startDate;
    public long startTime;
    public int courseId;
    public String downloadStatus;
    public int downloadProgress;
    public boolean isDownloaded;
    public boolean isDeleted;
    public boolean isUploaded;
    public String moduleId;
    public String moduleName;
    public String fileType;

    // The arguments come in RecordingLoader's order; those no screen reads are not kept.
    public Recording(String id, String title, int numberOfRates, int sizeRating, String topicList, String abstractTerm,
                     String fileName, String recordingPartId, int duration, int fileSize, int numberOfViews,
                     String licenceType, int type, String text, boolean isDownload, boolean isDownloaded,
                     boolean isDeleted, String downloadLocation, String language, String presenterName,
                     boolean isNoFile, String imageUrl, String status, String tagName) {
        this.videoServerId = id;
        this.recordingId = id;
        this.itemId = recordingPartId;
        // A placeholder has no title, only the text it was made from.
        this.title = title != null ? title : text;
        this.recordingName = this.title;
        this.courseName = topicList;
        this.description = abstractTerm;
        this.fileName = fileName;
        this.fileUrl = downloadLocation;
        this.downloadUrl = downloadLocation;
        this.duration = String.valueOf(duration);
        this.downloadStatus = status;
        this.isDownloaded = isDownloaded;
        this.isDeleted = isDeleted;
        // The tag of a live-class recording is the unix time it started at.
        if (tagName != null && !tagName.isEmpty()) {
            this.startTime = Long.parseLong(tagName);
            this.startDate = ApplicationUtil.getInstance().getDateTimeFromTimeStamp(tagName, "dd MMM yyyy, HH:mm");
        }
    }
}

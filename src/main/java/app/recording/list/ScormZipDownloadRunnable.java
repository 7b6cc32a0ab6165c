package app.recording.list;

/**
 * Downloads a recording's file into the content folder. Not written yet (recording download and
 * play).
 */
public class ScormZipDownloadRunnable implements Runnable {

    public ScormZipDownloadRunnable(RecordingListAdapter adapter, String itemId, String fileUrl, String fileName, String courseId, boolean isZip, int position) {
        throw new UnsupportedOperationException("not written yet: recording download and play");
    }

    @Override
    public void run() {
        throw new UnsupportedOperationException("not written yet: recording download and play");
    }
}

package core.internal.app.logging;

import org.apache.log4j.Logger;

// The app's logger for messages and caught exceptions of the receivers, dialogs and database.
public class CourseDataCallback {

    public Logger logger = Logger.getLogger(CourseDataCallback.class);

    public void logMessage(String tag, String message) {
        logger.warn(tag + " " + message);
    }

    public void logException(Exception e) {
        logger.error(e.getMessage(), e);
    }

    public void reportException(Exception e) {
        logException(e);
    }
}

/*
 * Runnable that fills an attachment loader's attachments for a course, then posts an empty message
 * to the loader's handler, whose callback notifies observers on the handler's thread. With a null
 * courseId the list is left as it was. If anything throws, the error is logged and no message is
 * sent.
 */
package app.content.loader;

import com.talbevel.app.entities.TopicEntity;
import com.talbevel.app.util.ApplicationUtil;

/**
 * Task that can be handled in background to load list of you attachments.
 */
public class TopicAttachmentTask implements Runnable {
    public final AttachmentLoader loader;
    public final String courseId;

    public TopicAttachmentTask(AttachmentLoader loader, String courseId) {
        this.loader = loader;
        this.courseId = courseId;
    }

    @Override
    public void run() {
        try {
            TopicEntity topicEntity = new TopicEntity(loader.context);
            if (courseId != null) {
                loader.attachments = topicEntity.loadTopicAttachmentsWithCourseList(courseId);
            }
            loader.handler.sendEmptyMessage(0);

        } catch (Exception e) {
            ApplicationUtil.loggerInfo(e);
        }
    }
}

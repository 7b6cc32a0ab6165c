/*
 * Turns the message posted to an attachment loader's handler into an observer event. A non-empty
 * attachments list yields attachmentLoaded, and a null or empty one yields attachmentNotLoaded,
 * both tagged courseAttachment. The loader is marked changed first, because an Observable skips
 * notifyObservers otherwise.
 */
package app.content.loader;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

import com.talbevel.app.util.ApplicationConstant;

/**
 * Class helping to implement a handler callback for different modules
 */
public class AttachmentHandlerCallback implements Handler.Callback {

    public final AttachmentLoader loader;

    public AttachmentHandlerCallback(AttachmentLoader loader) {this.loader = loader;}

    @Override
    public boolean handleMessage(Message msg) {
        Bundle bundle;
        if (loader.attachments != null && loader.attachments.size() > 0) {
            bundle = new Bundle();
            bundle.putString(ApplicationConstant.EVENT, "attachmentLoaded");
            bundle.putString(ApplicationConstant.RESPONSESTRING, "courseAttachment");
            AttachmentLoader.markLoaded(loader);
            loader.notifyObservers(bundle);
        } else {
            bundle = new Bundle();
            bundle.putString(ApplicationConstant.EVENT, "attachmentNotLoaded");
            bundle.putString(ApplicationConstant.RESPONSESTRING, "courseAttachment");
            AttachmentLoader.markNotLoaded(loader);
            loader.notifyObservers(bundle);
        }

        // Returning false lets the Handler also run its own handleMessage after this callback.
        return false;
    }
}

/*
 * Observable that holds attachment rows and a Handler whose callback reports load results to
 * observers. The handler binds to the constructing thread's Looper, so that thread must have one.
 */
package app.content.loader;

import android.content.Context;
import android.os.Handler;

import java.util.ArrayList;
import java.util.Observable;

public class AttachmentLoader extends Observable {
    public ArrayList<ArrayList<String>> attachments;
    public Context context;
    public Handler handler;

    public static void markLoaded(AttachmentLoader loader) {
        loader.setChanged();
    }

    public static void markNotLoaded(AttachmentLoader loader) {
        loader.setChanged();
    }

    public AttachmentLoader(Context context) {
        this.context = context;
        this.handler = new Handler(new AttachmentHandlerCallback(this));
    }
}

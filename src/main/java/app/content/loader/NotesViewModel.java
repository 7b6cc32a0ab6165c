/*
 * Observable holder of loaded notes. NotesLoaderTask fills messages, and notifyHandler's callback
 * notifies observers.
 */
package app.content.loader;

import android.content.Context;
import android.os.Handler;

import com.talbevel.app.interfaces.MessagesAdapaterEntity;

import java.util.ArrayList;
import java.util.Observable;

public class NotesViewModel extends Observable {

	public Handler notifyHandler;
	public Context context;
	public ArrayList<MessagesAdapaterEntity> messages;


	public NotesViewModel(Context context) {
		this.context = context;
		// The Handler uses the constructing thread's Looper, so callbacks run on that thread.
		this.notifyHandler = new Handler(new NotesHandlerCallback(this));
	}

	public static void notifyMessagesChanged(NotesViewModel model) {
		model.setChanged();
	}

	public static void notifyNotesChanged(NotesViewModel model) {
		model.setChanged();
	}


}

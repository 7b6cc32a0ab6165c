/*
 * Handler callback that tells a NotesViewModel's observers whether notes loaded, using a Bundle
 * key that names the outcome.
 */
package app.content.loader;

import android.os.Bundle;
import android.os.Handler;
import android.os.Message;

public class NotesHandlerCallback implements Handler.Callback {

	public final NotesViewModel notes;

	public NotesHandlerCallback(final NotesViewModel notes) {
		this.notes = notes;
	}

	@Override
	public boolean handleMessage(Message msg) {

		// A null or empty messages list takes the not-loaded branch. setChanged runs first because
		// notifyObservers skips observers without it.
		if (notes.messages != null && notes.messages.size() > 0) {
			Bundle bundle = new Bundle();
			bundle.putString("stickyNotesLoaded", "stickNotes");
			NotesViewModel.notifyMessagesChanged(notes);
			notes.notifyObservers(bundle);
		} else {
			Bundle bundle = new Bundle();
			bundle.putString("StickNotesNotLoaded", "stickNotes");
			NotesViewModel.notifyNotesChanged(notes);
			notes.notifyObservers(bundle);
		}

		// Returning false lets Handler also run its own handleMessage.
		return false;
	}

}

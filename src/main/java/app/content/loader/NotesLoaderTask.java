/*
 * Runnable that reads the notes listing into a NotesViewModel's messages field and then signals
 * the model's handler, whose callback reports the result.
 */
package app.content.loader;

import com.talbevel.app.bean.NotesListDTO;
import com.talbevel.app.entities.NotesEntity;
import com.talbevel.app.util.ApplicationUtil;

public class NotesLoaderTask implements Runnable {

	public final NotesViewModel notesModel;
	public final NotesListDTO listingRequest;

	public NotesLoaderTask(final NotesViewModel notesModel,
			final NotesListDTO listingRequest) {
		this.notesModel = notesModel;
		this.listingRequest = listingRequest;
	}

	public void run() {
		try {
			NotesEntity notesEntity = new NotesEntity(notesModel.context);
			// Without a request, messages keeps its earlier value and the handler is still
			// signalled. An exception is logged and sends no message.
			if (listingRequest != null) {
				notesModel.messages = notesEntity.getNotesListing(
						listingRequest, "0", 1);
			}
			notesModel.notifyHandler.sendEmptyMessage(0);
		} catch (Exception e) {
			ApplicationUtil.loggerInfo(e);
		}
	}

}

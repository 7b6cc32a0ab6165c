/*
 * Opens a dialog whose edit box starts with the text of the note at the given position. On OK the
 * new text goes into that same NotesDTO object and the row is redrawn from it. A background thread
 * then stores the text and a fresh modified time through NotesEntity. Cancel leaves both the row
 * and the database unchanged.
 */
package app.recording.list;

import android.app.AlertDialog;
import android.content.DialogInterface;
import android.view.View;
import android.widget.EditText;

import com.talbevel.app.bean.NotesDTO;
import com.talbevel.app.entities.NotesEntity;
import com.talbevel.app.util.ApplicationUtil;

/**
 * Lets the user change the text of its row's note: the row shows the new text at once and the
 * database gets it on a thread of its own.
 */
public class StickyNoteEditClickListener implements View.OnClickListener {

    public final StickyNotesAdapter adapter;
    /**
     * The index is looked up at click time, so the listener edits whichever note sits at it when
     * the row is clicked.
     */
    public final int position;

    public StickyNoteEditClickListener(StickyNotesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final NotesDTO note = (NotesDTO) adapter.notes.get(position);
        final EditText text = new EditText(adapter.context);
        text.setText(note.messageText);
        new AlertDialog.Builder(adapter.context)
                .setView(text)
                .setNegativeButton(android.R.string.cancel, null)
                .setPositiveButton(android.R.string.ok, new DialogInterface.OnClickListener() {
                    @Override
                    public void onClick(DialogInterface dialog, int which) {
                        // The text is read once, so the row and the stored note get the same
                        // string.
                        final String changed = text.getText().toString();
                        note.messageText = changed;
                        adapter.notifyItemChanged(position);
                        // The write runs off the main thread. A failure is only logged, so the row
                        // keeps the new text even when the store fails.
                        new Thread(new Runnable() {
                            @Override
                            public void run() {
                                try {
                                    new NotesEntity(adapter.context).updateNoteText(note.id, changed);
                                } catch (Exception e) {
                                    ApplicationUtil.loggerInfo(e);
                                }
                            }
                        }).start();
                    }
                })
                .show();
    }
}

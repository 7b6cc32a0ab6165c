package app.recording.list;

import android.view.View;

import com.talbevel.app.bean.NotesDTO;
import com.talbevel.app.entities.NotesEntity;
import com.talbevel.app.util.ApplicationUtil;

/**
 * Removes the note of its row from the list at once and from the database on a thread of its own.
 */
public class StickyNoteDeleteClickListener implements View.OnClickListener {

    public final StickyNotesAdapter adapter;
    public final int position;

    public StickyNoteDeleteClickListener(StickyNotesAdapter adapter, int position) {
        this.adapter = adapter;
        this.position = position;
    }

    @Override
    public void onClick(View v) {
        final NotesDTO note = (NotesDTO) adapter.notes.remove(position);
        // Every row's listeners hold their bind's position, so all rows are bound again.
        adapter.notifyDataSetChanged();
        new Thread(new Runnable() {
            @Override
            public void run() {
                try {
                    new NotesEntity(adapter.context).deleteNote(note.id);
                } catch (Exception e) {
                    ApplicationUtil.loggerInfo(e);
                }
            }
        }).start();
    }
}

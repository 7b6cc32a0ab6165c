/*
 * Lists, deletes and edits rows of the local notes table. Delete and update find the note by its
 * id. Writes go through ApplicationUtil's database helpers.
 */
package com.talbevel.app.entities;

import android.content.ContentValues;
import android.content.Context;
import android.database.sqlite.SQLiteDatabase;

import com.talbevel.app.bean.NotesDTO;
import com.talbevel.app.bean.NotesListDTO;
import com.talbevel.app.interfaces.MessagesAdapaterEntity;
import com.talbevel.app.util.ApplicationUtil;

import java.util.ArrayList;

// Sticky notes in the local notes table.
public class NotesEntity {

    public Context context;

    public NotesEntity(Context context) {
        this.context = context;
    }

    /**
     * The notes of the request's course and topic with the given message type ("0": text notes),
     * newest first. The app asks only for page 1, so it holds them all.
     */
    public ArrayList<MessagesAdapaterEntity> getNotesListing(NotesListDTO request, String messageType, int page) {
        // The inner joins let callers filter by course and topic names rather than ids, and they
        // drop any note whose course or topic row is missing. Notes saved in the same second are
        // ordered by id, so notes 4 and 7 are listed as 7, then 4.
        String sql = "select n.id, n.description, n.is_teacher from notes n"
                + " join course c on c.course_server_id = n.course_id"
                + " join topic t on t.topic_server_id = n.topic_id"
                + " where c.full_name = ? and t.topic_name = ? and n.message_type = ?"
                + " order by n.modified_time desc, n.id desc";
        ArrayList<ArrayList<String>> rows = ApplicationUtil.getInstance().selectListFromQuery(sql, new String[]{
                request.courseName, request.moduleName, messageType});
        ArrayList<MessagesAdapaterEntity> notes = new ArrayList<MessagesAdapaterEntity>();
        for (ArrayList<String> row : rows) {
            NotesDTO note = new NotesDTO();
            note.id = row.get(0);
            note.messageText = row.get(1);
            note.editableFlag = row.get(2);
            notes.add(note);
        }
        return notes;
    }

    public void deleteNote(String id) {
        // Each call opens its own connection and closes it even when the delete throws. An id with
        // no row deletes nothing.
        SQLiteDatabase database = ApplicationUtil.openDatabase();
        try {
            database.delete("notes", "id = ?", new String[]{id});
        } finally {
            database.close();
        }
    }

    public void updateNoteText(String id, String text) {
        ContentValues values = new ContentValues();
        values.put("description", text);
        // The new time moves the edited note to the top of getNotesListing's newest-first order.
        values.put("modified_time", ApplicationUtil.getCurrentUnixTime());
        ApplicationUtil.getInstance().updateDataInDB("notes", values, context, "id = ?", new String[]{id});
    }
}

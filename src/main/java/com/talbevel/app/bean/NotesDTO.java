package com.talbevel.app.bean;

import com.talbevel.app.interfaces.MessagesAdapaterEntity;

// One row of the notes table. editableFlag is its is_teacher column: "1" for a teacher's note.
public class NotesDTO implements MessagesAdapaterEntity {

    public String id;
    public String messageText;
    public String editableFlag;

    @Override
    public String getMessageText() {
        return messageText;
    }

    @Override
    public String getEditableFlag() {
        return editableFlag;
    }
}

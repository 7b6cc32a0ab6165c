package com.talbevel.app.interfaces;

// A message shown in a list row: its text and whether the user may edit it ("0"/"1", see the adapter).
public interface MessagesAdapaterEntity {

    String getMessageText();

    String getEditableFlag();
}

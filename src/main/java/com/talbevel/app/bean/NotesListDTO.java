package com.talbevel.app.bean;

// Which sticky notes to list: those of a course (full name) and one of its topics (module name).
public class NotesListDTO {

    public String courseName;
    public String moduleName;
}

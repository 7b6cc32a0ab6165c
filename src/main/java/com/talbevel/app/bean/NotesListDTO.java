package com.talbevel.app.bean;

// Which module's notes to list: the course and module they belong to.
public class NotesListDTO {
    public String courseName;
    public String moduleName;
}

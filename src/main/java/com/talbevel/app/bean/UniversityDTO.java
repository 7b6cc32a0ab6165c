package com.talbevel.app.bean;

/**
 * A university the central server knows.
 */
public class UniversityDTO {

    public String id;
    public String fullname;
}

package com.talbevel.app.bean;

// One row of a result: a TGPA summary (resultType "1": courseCode holds the label, grade the
// marks) or a course's grade card (resultType "0").
public class ResultDatabean {

    public String resultType;
    public String courseCode;
    public String courseName;
    public String grade;
}

package com.talbevel.app.bean;

// One course of the kids' course list: its server id, name and how many topics it has.
public class CourseListDTO {

    public String courseId;
    public String fullName;
    public String numberOfTopics;

    public CourseListDTO(String courseId, String fullName, String numberOfTopics) {
        this.courseId = courseId;
        this.fullName = fullName;
        this.numberOfTopics = numberOfTopics;
    }

    public String getCourseId() {
        return courseId;
    }
}

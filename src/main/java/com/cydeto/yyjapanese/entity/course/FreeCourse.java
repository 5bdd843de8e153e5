/*
 * Read-only summary of one free course: ids of the course and a timetable entry, a name, a tagline
 * and a background image, exposed only through getters.
 */
package com.cydeto.yyjapanese.entity.course;

public class FreeCourse {

    private String id;
    private String name;
    private String timeTableId;
    private String tagline;
    private String backgroundImage;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTimeTableId() {
        return timeTableId;
    }

    public String getTagline() {
        return tagline;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }
}

/*
 * Course card data exposing id, name, tagline, background image and its timetable stages through
 * getters only. Nothing in this class assigns the fields, so each one stays null until it is
 * filled from outside.
 */
package com.cydeto.yyjapanese.entity.course;

import java.util.List;

/**
 * 名师课程（课程页横向列表的一张卡片）
 */
public class FamousTeacherCourse {
    private String id;
    private String name;
    private String tagline;
    private String backgroundImage;
    private List<CourseTimetableStage> timetableStageList;

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getTagline() {
        return tagline;
    }

    public String getBackgroundImage() {
        return backgroundImage;
    }

    public List<CourseTimetableStage> getTimetableStageList() {
        return timetableStageList;
    }
}

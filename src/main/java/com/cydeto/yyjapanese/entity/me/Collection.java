/*
 * A read-only favourite entry: the course and timetable ids, the timetable name and the number of
 * views. The class has getters only.
 */
package com.cydeto.yyjapanese.entity.me;

/**
 * 我的收藏：一个收藏的课程章节
 */
public class Collection {
    private String courseId;
    private String timetableId;
    private String timetableName;
    private int viewingTimes;

    public String getCourseId() {
        return courseId;
    }

    public String getTimetableId() {
        return timetableId;
    }

    public String getTimetableName() {
        return timetableName;
    }

    public int getViewingTimes() {
        return viewingTimes;
    }
}

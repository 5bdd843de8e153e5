/*
 * Serializable timetable stage with an id, a name and its list of CourseTimetableChapter entries,
 * exposed only through getters with no setters.
 */
package com.cydeto.yyjapanese.entity.course;

import java.io.Serializable;
import java.util.List;

public class CourseTimetableStage implements Serializable {

    private String id;
    private String name;
    private List<CourseTimetableChapter> timetableList;

    public List<CourseTimetableChapter> getTimetableList() {
        return timetableList;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

}

/*
 * Serializable holder for one chapter's name, exposed through its getter only.
 */
package com.cydeto.yyjapanese.entity.course;

import java.io.Serializable;

/**
 * 名师课程阶段下的一个章节
 */
public class CourseTimetableChapter implements Serializable {
    private String name;

    public String getName() {
        return name;
    }
}

/*
 * Groups the data of one course detail: the course itself, its teachers, its service items and a
 * timetable. The timetable nests three levels, from Timetable to a list of CourseTimetableStage,
 * each holding its own chapter list. Every nested type exposes only getters, so values come solely
 * from whatever fills the private fields.
 */
package com.cydeto.yyjapanese.entity.course;

import java.util.List;

public class FamousTeacherCourseDetail {

    private DataBean course;
    private List<Teacher> teacherNameList;
    private Timetable teacherCourseListDTOList;
    private List<CourseService> courseServerList;

    public List<FamousTeacherCourseDetail.CourseService> getCourseServerList() {
        return courseServerList;
    }

    public FamousTeacherCourseDetail.DataBean getCourse() {
        return course;
    }

    /**
     * Returns the teacherCourseListDTOList field; despite that name it holds one Timetable, whose
     * stage list carries the entries.
     */
    public Timetable getTeacherCourseListVO() {
        return teacherCourseListDTOList;
    }

    public List<Teacher> getTeacherNameList() {
        return teacherNameList;
    }

    public static class Teacher {

        private String name;
        private String id;
        private String headImg;

        public String getName() {
            return name;
        }

        public String getId() {
            return id;
        }

        public String getHeadImg() {
            return headImg;
        }
    }

    public static class CourseService {
        private String subName;
        /**
         * The field name starts with a capital letter unlike its siblings; getParentName is the
         * only way to read it.
         */
        private String ParentName;
        private String description;
        private String name;

        public String getSubName() {
            return subName;
        }

        public String getParentName() {
            return ParentName;
        }

        public String getDescription() {
            return description;
        }

        public String getName() {
            return name;
        }
    }

    public static class Timetable {

        private List<CourseTimetableStage> timetableStageList;

        public List<CourseTimetableStage> getTimetableStageList() {
            return timetableStageList;
        }

    }

    public static class DataBean {
        private String id;
        private String name;

        private String courseIntroduceImg;
        /**
         * Primitive int, so an unset count reads as 0 rather than null.
         */
        private int virtualApplyCount;
        private String auditionVedio;
        private String courseDetail;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public String getCourseIntroduceImg() {
            return courseIntroduceImg;
        }

        public String getCourseDetail() {
            return courseDetail;
        }

        public String getAuditionVedio() {
            return auditionVedio;
        }

        public int getVirtualApplyCount() {
            return virtualApplyCount;
        }
    }
}

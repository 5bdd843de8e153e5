/*
 * Bundles three parts for one free course: a recommended course, the current timetable entry held
 * as DataBean, and a list of FreeCourseInfo. Course and Chapter are nested here but are not held
 * by any field of the outer class. Chapter is the only type whose state changes in place, through
 * its collect toggle and viewing counter.
 */
package com.cydeto.yyjapanese.entity.course;

import java.util.List;

public class FreeCourseDetail {

    private RecommendCourse recommendCourse;
    private DataBean freeCourseDetailsVO;
    private List<FreeCourseInfo> freeCourseList;

    public FreeCourseDetail.RecommendCourse getRecommendCourse() {
        return recommendCourse;
    }

    public FreeCourseDetail.DataBean getFreeCourseDetailsVO() {
        return freeCourseDetailsVO;
    }

    public List<FreeCourseInfo> getFreeCourseList() {
        return freeCourseList;
    }

    /**
     * Replaces the whole list reference; no copy is made, so later changes to the passed list show
     * through this object.
     */
    public void setFreeCourseList(List<FreeCourseInfo> freeCourseList) {
        this.freeCourseList = freeCourseList;
    }

    public static class RecommendCourse {
        private String recommendCourseId;
        private String name;
        private String courseDescribe;
        private String courseIntroduceImg;// 课程介绍图片
        private String courseIntroduce;// 课程介绍

        public String getName() {
            return name;
        }

        public String getRecommendCourseId() {
            return recommendCourseId;
        }

        public String getCourseDescribe() {
            return courseDescribe;
        }

        public String getCourseIntroduceImg() {
            return courseIntroduceImg;
        }

        public String getCourseIntroduce() {
            return courseIntroduce;
        }
    }

    public static class Course {
        private String id;
        private String name;
        private List<Chapter> timetableList;

        public String getId() {
            return id;
        }

        public String getName() {
            return name;
        }

        public List<Chapter> getTimetableList() {
            return timetableList;
        }
    }

    public static class Chapter {
        private int collect;
        private String timeTableId;
        private String timeTableName;
        private int viewingTimes;

        public String getTimeTableName() {
            return timeTableName;
        }

        public String getTimeTableId() {
            return timeTableId;
        }

        public int getCollect() {
            return collect;
        }

        /**
         * @implNote 收藏反转
         */
        public void changeCollectStatus() {
            // Any value other than 1 becomes 1 and 1 becomes 0, so an initial 2 goes to 1 and then
            // to 0; the change stays in this object only.
            if (collect != 1) {
                collect = 1;
            } else {
                collect = 0;
            }
        }

        public int getViewingTimes() {
            return viewingTimes;
        }

        /**
         * @implNote 本地自增收听次数
         */
        public void autoIncrementViewingTimes() {
            // Increments only this object's field, with no bound; the separate viewingTimes in
            // DataBean is not touched.
            viewingTimes++;
        }
    }

    public static class DataBean {
        /**
         * Spelled timetableId here while Chapter and FreeCourse use timeTableId, so getter names
         * differ in case between the types.
         */
        private String timetableId;
        private String timeTableName;
        private int viewingTimes;
        private String timetableVedio;
        private String courseDescribe;
        private String recommendCourseId;

        public String getTimetableId() {
            return timetableId;
        }

        public String getTimeTableName() {
            return timeTableName;
        }

        public String getTimetableVedio() {
            return timetableVedio;
        }

        public String getCourseDescribe() {
            return courseDescribe;
        }

        public int getViewingTimes() {
            return viewingTimes;
        }

        public String getRecommendCourseId() {
            return recommendCourseId;
        }
    }

}

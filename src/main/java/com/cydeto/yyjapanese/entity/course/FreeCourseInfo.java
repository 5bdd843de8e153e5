package com.cydeto.yyjapanese.entity.course;

/**
 * 免费课程详情里的一门课程（即 FreeCourseDetail.Course）。
 */
public class FreeCourseInfo extends FreeCourseDetail.Course {
}

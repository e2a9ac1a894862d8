/*
 * Lombok @Data holder that pairs a course list with its validity period.
 */
package com.dorriren.www.http.entity;

import lombok.Data;

/**
 * @desc 课程列表
 */
@Data
public class ATCCourseList {
    public CourseList courseList;
    public CourseValidityPeriod courseValidityPeriod;
}

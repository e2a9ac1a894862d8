/*
 * Lombok @Data holder that pairs an index course with its validity period.
 */
package com.dorriren.www.http.entity;

import lombok.Data;

/**
 * @desc 课程为您推荐
 */
@Data
public class ATCIndexCourse {
    public IndexCourse indexCourse;
    public CourseValidityPeriod courseValidityPeriod;
}

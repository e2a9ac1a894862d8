/*
 * Holds one week of a course as Gson fills it from JSON keys of the same names, with its list of
 * BookBean entries. Lombok @Data adds accessors and equality, and both classes are Serializable so
 * a whole week can be serialized.
 */
package com.dorriren.www.http.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

/**
 * 课程的一周：周名、开课时间和这一周的绘本。
 */
@Data
public class Week implements Serializable {
    private String name;
    private int laravel_id;
    private long start_time;
    private boolean is_start;
    private boolean select;
    private List<BookBean> book;

    /**
     * 一本绘本（及其歌谣 ear）。is_buy、startTime、isValidityPeriod 由 VM 从课程和周上抄下来。
     */
    @Data
    public static class BookBean implements Serializable {
        private int id;
        private String name;
        private String image;
        private String ear;
        private int is_collect;
        private boolean is_start;
        private boolean is_buy;
        private boolean isValidityPeriod;
        private long startTime;
    }
}

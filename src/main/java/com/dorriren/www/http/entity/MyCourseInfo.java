/*
 * Serializable data holder pairing a list of courses with a separate list of laravel entries. Each
 * course embeds its own laravel object and a list of books. Lombok @Data supplies accessors,
 * equals, hashCode and toString for every nested class.
 */
package com.dorriren.www.http.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class MyCourseInfo implements Serializable {

    /**
     * Underscore names carry into the generated accessors, e.g. getCourse_list().
     */
    private List<CourseListBean> course_list;
    private List<LaravelListBean> laravel_list;

    @Data
    public static class CourseListBean implements Serializable {

        private int already;
        private int id;
        private int is_start;
        /**
         * The nested object sits beside the plain laravel_id int, and nothing here keeps the two
         * in step.
         */
        private LaravelBean laravel;
        private int laravel_id;
        private String name;
        private int start_time;
        private int total;
        private String type;
        private List<BookBean> book;

        @Data
        public static class LaravelBean implements Serializable {

            private int id;
            private String name;
        }

        @Data
        public static class BookBean implements Serializable {

            private int id;
            private String image;
            private String name;
        }
    }

    @Data
    public static class LaravelListBean implements Serializable {

        private int id;
        private LaravelBeanX laravel;
        private int laravel_id;

        /**
         * This has the same fields as CourseListBean.LaravelBean but is a distinct type, so Lombok
         * equals never treats instances of the two as equal.
         */
        @Data
        public static class LaravelBeanX implements Serializable {

            private int id;
            private String name;
        }
    }
}

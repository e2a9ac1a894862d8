/*
 * Describes one index course group: int counters and codes, a name, a start time, start and
 * purchase flags, and the list of Course items under it. Accessors read and write fields directly.
 * set_start/is_start and set_buy/is_buy follow the shortened naming also used in Course.
 */
package com.dorriren.www.http.entity;

import java.util.List;

import lombok.Data;

@Data
public class IndexCourse {
    private int already;
    private int id;
    /**
     * is_experience and is_week are ints, not booleans, and take any value unchecked.
     */
    private int is_experience;
    private boolean is_start;
    private int is_week;
    private String name;
    private int total;
    private int type;
    /**
     * Named start_time here, whereas Course names its long field startTime.
     */
    private long start_time;
    private boolean is_buy;
    /**
     * setBook keeps the given list reference and getBook returns it, so changes made through
     * either side affect the same list. The field is null until set.
     */
    private List<Course> book;

    public void setAlready(int already) {
        this.already = already;
    }

    public void setBook(List<Course> book) {
        this.book = book;
    }

    public void setId(int id) {
        this.id = id;
    }

    public void setIs_experience(int is_experience) {
        this.is_experience = is_experience;
    }

    public void setIs_week(int is_week) {
        this.is_week = is_week;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStart_time(long start_time) {
        this.start_time = start_time;
    }

    public void setTotal(int total) {
        this.total = total;
    }

    public void setType(int type) {
        this.type = type;
    }

    public void set_buy(boolean is_buy) {
        this.is_buy = is_buy;
    }

    public void set_start(boolean is_start) {
        this.is_start = is_start;
    }

    public int getAlready() {
        return already;
    }

    public int getId() {
        return id;
    }

    public int getIs_experience() {
        return is_experience;
    }

    public boolean is_start() {
        return is_start;
    }

    public int getIs_week() {
        return is_week;
    }

    public String getName() {
        return name;
    }

    public int getTotal() {
        return total;
    }

    public int getType() {
        return type;
    }

    public long getStart_time() {
        return start_time;
    }

    public boolean is_buy() {
        return is_buy;
    }

    public List<Course> getBook() {
        return book;
    }
}

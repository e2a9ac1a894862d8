/*
 * Timing option holder with a name, a long time and a selection flag.
 */
package com.dorriren.www.http.entity;

import lombok.Data;

@Data
public class TimingBean {
    private String name;
    private long time;
    /**
     * For this boolean, Lombok generates the accessors isSelect() and setSelect().
     */
    private boolean isSelect;

    public TimingBean() {}

    public TimingBean(String name, long time, boolean isSelect) {
        this.name = name;
        this.time = time;
        this.isSelect = isSelect;
    }
}

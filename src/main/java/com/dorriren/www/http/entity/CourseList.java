/*
 * Pairs a purchase flag with a list of Week items. setData keeps the caller's list reference, so
 * later changes to that list show through getData.
 */
package com.dorriren.www.http.entity;

import java.io.Serializable;
import java.util.List;

import lombok.Data;

@Data
public class CourseList implements Serializable{
    private boolean is_buy;
    private List<Week> data;

    public void setData(List<Week> data) {
        this.data = data;
    }

    public void set_buy(boolean is_buy) {
        this.is_buy = is_buy;
    }

    public boolean is_buy() {
        return is_buy;
    }

    public List<Week> getData() {
        return data;
    }
}

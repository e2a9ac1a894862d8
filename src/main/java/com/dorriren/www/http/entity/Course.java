/*
 * Describes one course entry: id, image and name, a start flag and start time, a type name,
 * validity and purchase flags, and two int fields. The boolean accessors use shortened names:
 * set_start/is_start, setValidityPeriod/isValidityPeriod and set_buy/is_buy. @Data adds equals,
 * hashCode and toString.
 */
package com.dorriren.www.http.entity;

import lombok.Data;

@Data
public class Course {
    private String id;
    private String image;
    private String name;
    private boolean is_start;
    private long startTime;
    private String typeName;
    /**
     * This is an int, not a boolean. The class gives no meaning to particular values and stores
     * any int.
     */
    private int isExperience;
    /**
     * Set through setValidityPeriod and read through isValidityPeriod, so the "is" prefix appears
     * only on the getter.
     */
    private boolean isValidityPeriod;
    private boolean is_buy;
    /**
     * Defaults to 0 and has no range check, so negative counts are stored as given.
     */
    private int already;

    public void setAlready(int already) {
        this.already = already;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImage(String image) {
        this.image = image;
    }

    public void setIsExperience(int isExperience) {
        this.isExperience = isExperience;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setStartTime(long startTime) {
        this.startTime = startTime;
    }

    public void setTypeName(String typeName) {
        this.typeName = typeName;
    }

    public void setValidityPeriod(boolean validityPeriod) {
        isValidityPeriod = validityPeriod;
    }

    public void set_buy(boolean is_buy) {
        this.is_buy = is_buy;
    }

    public void set_start(boolean is_start) {
        this.is_start = is_start;
    }

    public String getId() {
        return id;
    }

    public String getImage() {
        return image;
    }

    public String getName() {
        return name;
    }

    public boolean is_start() {
        return is_start;
    }

    public long getStartTime() {
        return startTime;
    }

    public String getTypeName() {
        return typeName;
    }

    public int getIsExperience() {
        return isExperience;
    }

    public boolean isValidityPeriod() {
        return isValidityPeriod;
    }

    public boolean is_buy() {
        return is_buy;
    }

    public int getAlready() {
        return already;
    }
}

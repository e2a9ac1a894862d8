/*
 * Holds a time string and a flag. Both fields are package-private, so code in the same package can
 * bypass setTime and setTrue; isTrue() reads the flag.
 */
package com.dorriren.www.http.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class CourseValidityPeriod implements Serializable {
    String time;
    boolean isTrue;

    public void setTime(String time) {
        this.time = time;
    }

    public void setTrue(boolean aTrue) {
        isTrue = aTrue;
    }

    public String getTime() {
        return time;
    }

    public boolean isTrue() {
        return isTrue;
    }
}

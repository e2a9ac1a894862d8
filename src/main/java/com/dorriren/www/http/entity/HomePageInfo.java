/*
 * Groups two lists of Level, chinese and english. The fields are public and the setters store
 * references without copying, so direct access and the setters change the same list.
 */
package com.dorriren.www.http.entity;

import java.util.List;

import lombok.Data;

@Data
public class HomePageInfo {
    public List<Level> chinese;
    public List<Level> english;

    public void setChinese(List<Level> chinese) {
        this.chinese = chinese;
    }

    public void setEnglish(List<Level> english) {
        this.english = english;
    }

    public List<Level> getChinese() {
        return chinese;
    }

    public List<Level> getEnglish() {
        return english;
    }
}

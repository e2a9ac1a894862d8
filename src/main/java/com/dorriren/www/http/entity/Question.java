/*
 * Lombok data holder for one question: id, problem and answer text.
 */
package com.dorriren.www.http.entity;

import lombok.Data;

@Data
public class Question {
    private int id;
    private String problem;
    private String answer;

}

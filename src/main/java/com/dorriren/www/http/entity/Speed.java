/*
 * Speed option holder with a float rate; its explicit constructor means Lombok adds no no-argument
 * constructor.
 */
package com.dorriren.www.http.entity;

import lombok.Data;

@Data
public class Speed {
    private String name;
    private float speed;
    private boolean select;

    public Speed(String name, float speed, boolean select) {
        this.name = name;
        this.speed = speed;
        this.select = select;
    }
}

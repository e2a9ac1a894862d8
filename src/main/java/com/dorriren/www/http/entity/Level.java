/*
 * Lombok data holder for a level: id, name, price text and a selection flag.
 */
package com.dorriren.www.http.entity;

import lombok.Data;

@Data
public class Level {
    private String id;
    private String name;
    private String price;
    private boolean select;
}

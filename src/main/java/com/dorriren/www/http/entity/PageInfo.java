/*
 * Generic page wrapper holding paging counts and a payload of type T.
 */
package com.dorriren.www.http.entity;

import lombok.Data;

@Data
public class PageInfo<T> {

    private int total;
    private int per_page;
    private int current_page;
    private int last_page;
    private T data;
}

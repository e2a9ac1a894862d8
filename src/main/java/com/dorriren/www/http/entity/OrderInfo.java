/*
 * Lombok data holder carrying only an order_sn string.
 */
package com.dorriren.www.http.entity;

import lombok.Data;

@Data
public class OrderInfo {
    private String order_sn;
}

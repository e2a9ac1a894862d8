/*
 * Lombok data holder for a single url string.
 */
package com.dorriren.www.http.entity;

import lombok.Data;

@Data
public class UploadFile {

    private String url;
}

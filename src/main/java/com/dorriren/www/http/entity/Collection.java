/*
 * Holds one collection record as six String fields, each read and written through the hand-written
 * accessors below. @Data adds equals, hashCode and toString over the same fields, and Serializable
 * lets instances go through Java serialization.
 */
package com.dorriren.www.http.entity;

import java.io.Serializable;

import lombok.Data;

@Data
public class Collection implements Serializable{
    /**
     * All six start as null, and no accessor checks or converts values, so a missing id or time
     * stays null.
     */
    private String id, name, ear, time, book_id, images;
    public void setBook_id(String book_id) {
        this.book_id = book_id;
    }

    public void setEar(String ear) {
        this.ear = ear;
    }

    public void setId(String id) {
        this.id = id;
    }

    public void setImages(String images) {
        this.images = images;
    }

    public void setName(String name) {
        this.name = name;
    }

    public void setTime(String time) {
        this.time = time;
    }

    public String getId() {
        return id;
    }

    public String getName() {
        return name;
    }

    public String getEar() {
        return ear;
    }

    public String getTime() {
        return time;
    }

    public String getBook_id() {
        return book_id;
    }

    public String getImages() {
        return images;
    }

}

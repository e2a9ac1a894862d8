/*
 * Stand-in for GSYVideoPlayer (not served by any registry): one engine option (category, name,
 * value), kept by GSYVideoManager.
 */
package com.shuyu.gsyvideoplayer.model;

public class VideoOptionModel {

    private final int category;
    private final String name;
    private final String value;

    public VideoOptionModel(int category, String name, int value) {
        this(category, name, String.valueOf(value));
    }

    public VideoOptionModel(int category, String name, String value) {
        this.category = category;
        this.name = name;
        this.value = value;
    }
}

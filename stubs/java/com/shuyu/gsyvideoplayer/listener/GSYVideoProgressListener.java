/*
 * Stand-in for GSYVideoPlayer (not served by any registry): told on the main thread while a clip
 * plays: percent played, percent buffered, position and duration in ms.
 */
package com.shuyu.gsyvideoplayer.listener;

public interface GSYVideoProgressListener {

    void onProgress(int progress, int secProgress, int currentPosition, int duration);
}

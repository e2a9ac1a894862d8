/*
 * Stand-in for GSYVideoPlayer (not served by any registry): the engine choice. Every engine
 * plays through android.media.MediaPlayer here, so the class is only kept.
 */
package com.shuyu.gsyvideoplayer.player;

public class PlayerFactory {

    private static Class<?> playManager;

    public static void setPlayManager(Class<?> playManager) {
        PlayerFactory.playManager = playManager;
    }
}

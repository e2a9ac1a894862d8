/*
 * Stand-in for GSYVideoPlayer (not served by any registry): the player's callbacks, empty until
 * overridden. The stand-in's player has no full screen, so only onPrepared, onAutoComplete and
 * onClickStartError (no URL to play) are ever called.
 */
package com.shuyu.gsyvideoplayer.listener;

public class GSYSampleCallBack {

    public void onPrepared(String url, Object... objects) {
    }

    public void onAutoComplete(String url, Object... objects) {
    }

    public void onClickStartError(String url, Object... objects) {
    }

    public void onEnterFullscreen(String url, Object... objects) {
    }

    public void onQuitFullscreen(String url, Object... objects) {
    }
}

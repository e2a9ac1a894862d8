/*
 * Stand-in for GSYVideoPlayer (not served by any registry): the full-screen lock button's
 * listener. The stand-in's player has no lock button, so it is never told.
 */
package com.shuyu.gsyvideoplayer.listener;

import android.view.View;

public interface LockClickListener {

    void onClick(View view, boolean lock);
}

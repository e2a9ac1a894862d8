/*
 * Video player for layouts that also reports playback progress to one optional listener, which can
 * be set or replaced at any time.
 */
package com.dorriren.www.widget;

import android.content.Context;
import android.util.AttributeSet;

import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

/**
 * @Description 绘本页的播放器：每次进度 (0-100) 都告诉 MyProgressListener
 */
public class MyVideoView extends StandardGSYVideoPlayer {

    private MyProgressListener myProgressListener;

    public MyVideoView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setMyProgressListener(MyProgressListener myProgressListener) {
        this.myProgressListener = myProgressListener;
    }

    @Override
    protected void showProgress(int progress, int secProgress, int currentPosition, int duration) {
        // The player updates its own UI first, then the listener gets the same 0-100 value; a null
        // listener is skipped.
        super.showProgress(progress, secProgress, currentPosition, duration);
        if (myProgressListener != null) {
            myProgressListener.progress(progress);
        }
    }

    public interface MyProgressListener {
        void progress(int progress);
    }
}

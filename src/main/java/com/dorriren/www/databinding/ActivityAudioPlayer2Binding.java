/*
 * Declares the abstract binding for the second audio player screen. It holds eighteen final view
 * references, from the back and play images to the seek bar, time labels and an embedded video
 * player, plus a bindable activity field. A subclass constructor supplies every view already cast
 * to its type. The field is written through the abstract setView and read by getView.
 */
package com.dorriren.www.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

/** Views of activity_audio_player2 and the AudioPlayer2Activity variable. */
public abstract class ActivityAudioPlayer2Binding extends ViewDataBinding {
    /**
     * Holds the activity that click listeners forward to. It is protected so the generated
     * subclass can assign it, and it stays null until setView is called.
     */
    @Bindable
    protected com.dorriren.www.ui.atc.AudioPlayer2Activity mView;
    @NonNull
    public final android.widget.ImageView ivArrow;
    @NonNull
    public final android.widget.ImageView ivBack;
    @NonNull
    public final android.widget.ImageView ivCollection;
    @NonNull
    public final com.makeramen.roundedimageview.RoundedImageView ivImage;
    @NonNull
    public final android.widget.ImageView ivOrder2;
    @NonNull
    public final android.widget.ImageView ivPlay;
    @NonNull
    public final android.widget.ImageView ivSingle2;
    @NonNull
    public final android.widget.ImageView ivStop;
    @NonNull
    public final android.widget.ImageView ivTimingChoose;
    @NonNull
    public final android.widget.LinearLayout llSpeed;
    @NonNull
    public final android.widget.LinearLayout llTiming;
    @NonNull
    public final android.widget.RelativeLayout rlPlayType2;
    @NonNull
    public final android.widget.SeekBar seekBar;
    @NonNull
    public final android.widget.TextView tvName;
    @NonNull
    public final android.widget.TextView tvProgress;
    @NonNull
    public final android.widget.TextView tvSpeed;
    @NonNull
    public final android.widget.TextView tvTotal;
    @NonNull
    public final com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer;
    /**
     * The parameters follow the alphabetical order of the field names, not their layout order. A
     * subclass must pass each view in exactly this position: a same-typed view in the wrong slot
     * compiles but lands in the wrong field.
     */
    protected ActivityAudioPlayer2Binding(Object _bindingComponent, View _root, int _localFieldCount
        , android.widget.ImageView ivArrow
        , android.widget.ImageView ivBack
        , android.widget.ImageView ivCollection
        , com.makeramen.roundedimageview.RoundedImageView ivImage
        , android.widget.ImageView ivOrder2
        , android.widget.ImageView ivPlay
        , android.widget.ImageView ivSingle2
        , android.widget.ImageView ivStop
        , android.widget.ImageView ivTimingChoose
        , android.widget.LinearLayout llSpeed
        , android.widget.LinearLayout llTiming
        , android.widget.RelativeLayout rlPlayType2
        , android.widget.SeekBar seekBar
        , android.widget.TextView tvName
        , android.widget.TextView tvProgress
        , android.widget.TextView tvSpeed
        , android.widget.TextView tvTotal
        , com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer videoPlayer
    ) {
        // The base constructor runs first with the count of observed fields, and only then are the
        // views stored.
        super(_bindingComponent, _root, _localFieldCount);
        this.ivArrow = ivArrow;
        this.ivBack = ivBack;
        this.ivCollection = ivCollection;
        this.ivImage = ivImage;
        this.ivOrder2 = ivOrder2;
        this.ivPlay = ivPlay;
        this.ivSingle2 = ivSingle2;
        this.ivStop = ivStop;
        this.ivTimingChoose = ivTimingChoose;
        this.llSpeed = llSpeed;
        this.llTiming = llTiming;
        this.rlPlayType2 = rlPlayType2;
        this.seekBar = seekBar;
        this.tvName = tvName;
        this.tvProgress = tvProgress;
        this.tvSpeed = tvSpeed;
        this.tvTotal = tvTotal;
        this.videoPlayer = videoPlayer;
    }
    /**
     * It is abstract so the subclass can mark the variable dirty and schedule a rebind, not just
     * store it.
     */
    public abstract void setView(@Nullable com.dorriren.www.ui.atc.AudioPlayer2Activity View);
    @Nullable
    public com.dorriren.www.ui.atc.AudioPlayer2Activity getView() {
        return mView;
    }
}

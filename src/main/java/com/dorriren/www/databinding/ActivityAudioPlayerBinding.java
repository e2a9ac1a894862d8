/*
 * Holds typed references to the views of the activity_audio_player layout and one bindable
 * AudioPlayerActivity variable, and offers static inflate and bind methods that produce it. The
 * overloads without a component argument pass DataBindingUtil.getDefaultComponent() to the
 * overloads that take one. The inflate paths end in ViewDataBinding.inflateInternal with
 * R.layout.activity_audio_player, and bind wraps a view that was already inflated. Subclasses
 * supply setView and write the protected mView field, which getView returns unchanged.
 */
package com.dorriren.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.R;
import com.dorriren.www.ui.atc.AudioPlayerActivity;
import com.makeramen.roundedimageview.RoundedImageView;
import com.shuyu.gsyvideoplayer.video.StandardGSYVideoPlayer;

public abstract class ActivityAudioPlayerBinding extends ViewDataBinding {
  /**
   * Every view field is final and set once from the constructor arguments, so each refers to the
   * same view object for the life of the binding.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivCollection;

  @NonNull
  public final RoundedImageView ivImage;

  @NonNull
  public final ImageView ivLast;

  @NonNull
  public final ImageView ivNext;

  @NonNull
  public final ImageView ivOrder;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivSingle;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final ImageView ivTimingChoose;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final LinearLayout llTiming;

  @NonNull
  public final RelativeLayout rlPlayType;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTiming;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final TextView tvTotal;

  /**
   * The GSY player widget sits in the same layout as the audio controls and is exposed like any
   * other view.
   */
  @NonNull
  public final StandardGSYVideoPlayer videoPlayer;

  /**
   * Null until a subclass's setView stores an activity; getView returns whatever is stored,
   * including null.
   */
  @Bindable
  protected AudioPlayerActivity mView;

  /**
   * The view arguments are positional and go straight into the matching fields, so a subclass must
   * pass its bindings slots in exactly this order; _localFieldCount is handed to ViewDataBinding
   * unchanged.
   */
  protected ActivityAudioPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivBack, ImageView ivCollection, RoundedImageView ivImage,
      ImageView ivLast, ImageView ivNext, ImageView ivOrder, ImageView ivPlay, ImageView ivSingle,
      ImageView ivStop, ImageView ivTimingChoose, LinearLayout llSpeed, LinearLayout llTiming,
      RelativeLayout rlPlayType, SeekBar seekBar, TextView tvProgress, TextView tvSpeed,
      TextView tvTiming, TextView tvTitle, TextView tvTotal,
      StandardGSYVideoPlayer videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivCollection = ivCollection;
    this.ivImage = ivImage;
    this.ivLast = ivLast;
    this.ivNext = ivNext;
    this.ivOrder = ivOrder;
    this.ivPlay = ivPlay;
    this.ivSingle = ivSingle;
    this.ivStop = ivStop;
    this.ivTimingChoose = ivTimingChoose;
    this.llSpeed = llSpeed;
    this.llTiming = llTiming;
    this.rlPlayType = rlPlayType;
    this.seekBar = seekBar;
    this.tvProgress = tvProgress;
    this.tvSpeed = tvSpeed;
    this.tvTiming = tvTiming;
    this.tvTitle = tvTitle;
    this.tvTotal = tvTotal;
    this.videoPlayer = videoPlayer;
  }

  /**
   * The implementation stores the activity, marks it dirty and schedules a rebind; null is
   * accepted and leads to all click listeners being cleared.
   */
  public abstract void setView(@Nullable AudioPlayerActivity view);

  @Nullable
  public AudioPlayerActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component registered with DataBindingUtil.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root supplies layout parameters for the inflated tree, and with attachToRoot true the tree
    // is also added to root.
    return ViewDataBinding.<ActivityAudioPlayerBinding>inflateInternal(inflater, R.layout.activity_audio_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityAudioPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching, so the caller decides where the root view
    // goes.
    return ViewDataBinding.<ActivityAudioPlayerBinding>inflateInternal(inflater, R.layout.activity_audio_player, null, false, component);
  }

  public static ActivityAudioPlayerBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityAudioPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view was inflated from R.layout.activity_audio_player.
    return (ActivityAudioPlayerBinding)bind(component, view, R.layout.activity_audio_player);
  }
}

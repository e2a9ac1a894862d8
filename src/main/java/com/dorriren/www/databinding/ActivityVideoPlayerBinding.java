/*
 * Declares the binding for the activity_video_player layout. It exposes nine views of that layout,
 * including the EmptyControlVideo player, the seek bar and the progress, total and speed text
 * views. It also holds a bindable VideoPlayerActivity in mView. Every static factory passes
 * R.layout.activity_video_player to ViewDataBinding, and callers then call setView so clicks reach
 * the activity.
 */
package com.dorriren.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.R;
import com.dorriren.www.ui.atc.VideoPlayerActivity;
import com.dorriren.www.widget.EmptyControlVideo;

@SuppressWarnings("unchecked")
public abstract class ActivityVideoPlayerBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final EmptyControlVideo videoPlayer;

  @Bindable
  protected VideoPlayerActivity mView;

  /**
   * The view arguments are positional, and each one is cast by the subclass from a fixed slot of
   * its bindings array, so their order matters.
   */
  protected ActivityVideoPlayerBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivPlay, ImageView ivStop, LinearLayout llSpeed,
      SeekBar seekBar, TextView tvProgress, TextView tvSpeed, TextView tvTotal,
      EmptyControlVideo videoPlayer) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivPlay = ivPlay;
    this.ivStop = ivStop;
    this.llSpeed = llSpeed;
    this.seekBar = seekBar;
    this.tvProgress = tvProgress;
    this.tvSpeed = tvSpeed;
    this.tvTotal = tvTotal;
    this.videoPlayer = videoPlayer;
  }

  /**
   * The implementation records the activity and schedules a rebind. A null activity clears the
   * click listeners on the next pass.
   */
  public abstract void setView(@Nullable VideoPlayerActivity view);

  @Nullable
  public VideoPlayerActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot keep their LayoutInflater meaning. With attachToRoot false, root only
    // supplies layout parameters.
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no parent layout parameters are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoPlayerBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoPlayerBinding>inflateInternal(inflater, R.layout.activity_video_player, null, false, component);
  }

  public static ActivityVideoPlayerBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoPlayerBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast relies on the layout id choosing this binding type.
    return (ActivityVideoPlayerBinding)bind(component, view, R.layout.activity_video_player);
  }
}

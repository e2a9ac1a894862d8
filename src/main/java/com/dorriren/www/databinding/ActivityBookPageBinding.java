/*
 * Holds typed references to nineteen views of the activity_book_page layout, among them a
 * MyVideoView player, a ViewPager2 and several background-library layouts, plus a bindable
 * BookPageActivity variable. The static inflate overloads without a component pass
 * DataBindingUtil.getDefaultComponent() and end in ViewDataBinding.inflateInternal with
 * R.layout.activity_book_page. bind wraps a view that was already inflated from that layout.
 * Subclasses implement setView and write mView, which getView returns.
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
import androidx.viewpager2.widget.ViewPager2;

import com.dorriren.www.R;
import com.dorriren.www.ui.atc.BookPageActivity;
import com.dorriren.www.widget.MyVideoView;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLRelativeLayout;

public abstract class ActivityBookPageBinding extends ViewDataBinding {
  /**
   * Each view field is final and assigned once in the constructor, so it refers to the same view
   * object for the life of the binding.
   */
  @NonNull
  public final ImageView ivArrow;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivPlay;

  @NonNull
  public final ImageView ivStop;

  @NonNull
  public final BLLinearLayout llRecording;

  @NonNull
  public final BLLinearLayout llScore;

  @NonNull
  public final LinearLayout llSpeed;

  @NonNull
  public final BLLinearLayout llStartRecord;

  @NonNull
  public final BLRelativeLayout rlAutomatic;

  @NonNull
  public final BLRelativeLayout rlManual;

  @NonNull
  public final SeekBar seekBar;

  @NonNull
  public final TextView tvIndex;

  @NonNull
  public final TextView tvProgress;

  @NonNull
  public final TextView tvScore;

  @NonNull
  public final TextView tvSpeed;

  @NonNull
  public final TextView tvTotal;

  @NonNull
  public final TextView tvTotalIndex;

  /**
   * Typed as MyVideoView, so the layout's player element must be of that class for the binding to
   * be built.
   */
  @NonNull
  public final MyVideoView videoPlayer;

  @NonNull
  public final ViewPager2 voContent;

  /**
   * Null until setView stores an activity; getView returns it unchanged.
   */
  @Bindable
  protected BookPageActivity mView;

  /**
   * The nineteen view arguments are positional and stored in the matching fields, so callers must
   * pass them in exactly this order.
   */
  protected ActivityBookPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivArrow, ImageView ivBack, ImageView ivPlay, ImageView ivStop,
      BLLinearLayout llRecording, BLLinearLayout llScore, LinearLayout llSpeed,
      BLLinearLayout llStartRecord, BLRelativeLayout rlAutomatic, BLRelativeLayout rlManual,
      SeekBar seekBar, TextView tvIndex, TextView tvProgress, TextView tvScore, TextView tvSpeed,
      TextView tvTotal, TextView tvTotalIndex, MyVideoView videoPlayer, ViewPager2 voContent) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivArrow = ivArrow;
    this.ivBack = ivBack;
    this.ivPlay = ivPlay;
    this.ivStop = ivStop;
    this.llRecording = llRecording;
    this.llScore = llScore;
    this.llSpeed = llSpeed;
    this.llStartRecord = llStartRecord;
    this.rlAutomatic = rlAutomatic;
    this.rlManual = rlManual;
    this.seekBar = seekBar;
    this.tvIndex = tvIndex;
    this.tvProgress = tvProgress;
    this.tvScore = tvScore;
    this.tvSpeed = tvSpeed;
    this.tvTotal = tvTotal;
    this.tvTotalIndex = tvTotalIndex;
    this.videoPlayer = videoPlayer;
    this.voContent = voContent;
  }

  public abstract void setView(@Nullable BookPageActivity view);

  @Nullable
  public BookPageActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root.
    return ViewDataBinding.<ActivityBookPageBinding>inflateInternal(inflater, R.layout.activity_book_page, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookPageBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookPageBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityBookPageBinding>inflateInternal(inflater, R.layout.activity_book_page, null, false, component);
  }

  public static ActivityBookPageBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookPageBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_book_page.
    return (ActivityBookPageBinding)bind(component, view, R.layout.activity_book_page);
  }
}

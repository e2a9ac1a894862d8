/*
 * Declares the binding for the page screen. It holds eleven view fields, from the back and book
 * images to the name, teacher, level and time texts, plus the activity variable in mView. A
 * subclass casts each view out of its bindings array, passes it to the constructor, and implements
 * setView and the rebinding.
 */
package com.dorriren.www.databinding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.ui.atc.PageActivity;

/**
 * Holds the id'd views of activity_page and the PageActivity variable.
 */
public abstract class ActivityPageBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final ImageView ivBook;

  @NonNull
  public final ImageView ivSmile1;

  @NonNull
  public final ImageView ivSmile2;

  @NonNull
  public final LinearLayout llAudio;

  @NonNull
  public final RelativeLayout rlExplain;

  @NonNull
  public final RelativeLayout rlFundamentalTone;

  @NonNull
  public final TextView tvLevel;

  @NonNull
  public final TextView tvName;

  @NonNull
  public final TextView tvTeacher;

  @NonNull
  public final TextView tvTime;

  /**
   * Marked bindable, which gives the BR.view id that the subclass uses to announce changes.
   */
  @Bindable
  protected PageActivity mView;

  /**
   * The argument order must match the subclass call, which passes the texts as level, name,
   * teacher and time, not in slot order.
   */
  protected ActivityPageBinding(Object _bindingComponent, View _root, int _localFieldCount,
      ImageView ivBack, ImageView ivBook, ImageView ivSmile1, ImageView ivSmile2,
      LinearLayout llAudio, RelativeLayout rlExplain, RelativeLayout rlFundamentalTone,
      TextView tvLevel, TextView tvName, TextView tvTeacher, TextView tvTime) {
    super(_bindingComponent, _root, _localFieldCount);
    this.ivBack = ivBack;
    this.ivBook = ivBook;
    this.ivSmile1 = ivSmile1;
    this.ivSmile2 = ivSmile2;
    this.llAudio = llAudio;
    this.rlExplain = rlExplain;
    this.rlFundamentalTone = rlFundamentalTone;
    this.tvLevel = tvLevel;
    this.tvName = tvName;
    this.tvTeacher = tvTeacher;
    this.tvTime = tvTime;
  }

  public abstract void setView(@Nullable PageActivity view);

  @Nullable
  public PageActivity getView() {
    return mView;
  }
}

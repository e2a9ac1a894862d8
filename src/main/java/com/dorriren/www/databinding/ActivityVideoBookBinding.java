/*
 * Declares the binding for the activity_video_book layout. It holds final references to eleven
 * views of that layout and a bindable VideoBookActivity in mView. It also offers static inflate
 * and bind factories, all of which pass R.layout.activity_video_book to ViewDataBinding. The views
 * are handed to the protected constructor once and are never reassigned. Callers obtain an
 * instance from a factory and then call setView, so the concrete subclass can route clicks to the
 * activity.
 */
package com.dorriren.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriren.www.R;
import com.dorriren.www.ui.atc.VideoBookActivity;
import com.noober.background.view.BLLinearLayout;
import com.noober.background.view.BLTextView;

@SuppressWarnings("unchecked")
public abstract class ActivityVideoBookBinding extends ViewDataBinding {
  @NonNull
  public final BLLinearLayout bll;

  @NonNull
  public final ImageView ivBack;

  @NonNull
  public final LinearLayout llLevel;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RelativeLayout rlChinese;

  @NonNull
  public final RelativeLayout rlEnglish;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final RecyclerView rvWeek;

  @NonNull
  public final BLTextView tvChinese;

  @NonNull
  public final BLTextView tvEnglish;

  @NonNull
  public final TextView tvLevel;

  @Bindable
  protected VideoBookActivity mView;

  /**
   * The view parameters must arrive in this order because the subclass passes them positionally,
   * each cast from its own slot of the bindings array. _localFieldCount goes unchanged to
   * ViewDataBinding.
   */
  protected ActivityVideoBookBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout bll, ImageView ivBack, LinearLayout llLevel, LinearLayout llNoData,
      RelativeLayout rlChinese, RelativeLayout rlEnglish, RecyclerView rvBook,
      RecyclerView rvWeek, BLTextView tvChinese, BLTextView tvEnglish, TextView tvLevel) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bll = bll;
    this.ivBack = ivBack;
    this.llLevel = llLevel;
    this.llNoData = llNoData;
    this.rlChinese = rlChinese;
    this.rlEnglish = rlEnglish;
    this.rvBook = rvBook;
    this.rvWeek = rvWeek;
    this.tvChinese = tvChinese;
    this.tvEnglish = tvEnglish;
    this.tvLevel = tvLevel;
  }

  /**
   * The implementation stores the activity, marks the binding dirty and schedules a rebind.
   * Passing null makes the next pass clear the click listeners.
   */
  public abstract void setView(@Nullable VideoBookActivity view);

  @Nullable
  public VideoBookActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityVideoBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Same as the four-argument form, using DataBindingUtil's default component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // root and attachToRoot behave as in LayoutInflater. With attachToRoot false, root only
    // supplies layout parameters for the inflated tree.
    return ViewDataBinding.<ActivityVideoBookBinding>inflateInternal(inflater, R.layout.activity_video_book, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityVideoBookBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so no layout parameters from a parent are applied.
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityVideoBookBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    return ViewDataBinding.<ActivityVideoBookBinding>inflateInternal(inflater, R.layout.activity_video_book, null, false, component);
  }

  public static ActivityVideoBookBinding bind(@NonNull View view) {
    // Wraps a view that is already inflated instead of inflating a new one.
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityVideoBookBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast depends on the layout id selecting this binding type for the view.
    return (ActivityVideoBookBinding)bind(component, view, R.layout.activity_video_book);
  }
}

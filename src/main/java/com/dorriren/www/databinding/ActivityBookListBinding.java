/*
 * Holds typed references to four views of the activity_book_list layout and a bindable
 * BookListActivity variable, and builds itself through static inflate and bind methods. The
 * overloads without a component pass DataBindingUtil.getDefaultComponent(). The inflate paths end
 * in ViewDataBinding.inflateInternal, and bind ends in ViewDataBinding.bind, both with
 * R.layout.activity_book_list. Subclasses implement setView and write mView, which getView reads.
 */
package com.dorriren.www.databinding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.DataBindingUtil;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import com.dorriren.www.R;
import com.dorriren.www.ui.atc.BookListActivity;
import com.noober.background.view.BLLinearLayout;

public abstract class ActivityBookListBinding extends ViewDataBinding {
  @NonNull
  public final BLLinearLayout bll;

  @NonNull
  public final LinearLayout llNoData;

  @NonNull
  public final RecyclerView rvBook;

  @NonNull
  public final RecyclerView rvWeek;

  /**
   * Null until a subclass's setView stores an activity.
   */
  @Bindable
  protected BookListActivity mView;

  /**
   * The four view arguments are positional and must follow the order in which the subclass casts
   * its bindings slots.
   */
  protected ActivityBookListBinding(Object _bindingComponent, View _root, int _localFieldCount,
      BLLinearLayout bll, LinearLayout llNoData, RecyclerView rvBook, RecyclerView rvWeek) {
    super(_bindingComponent, _root, _localFieldCount);
    this.bll = bll;
    this.llNoData = llNoData;
    this.rvBook = rvBook;
    this.rvWeek = rvWeek;
  }

  public abstract void setView(@Nullable BookListActivity view);

  @Nullable
  public BookListActivity getView() {
    return mView;
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot) {
    // Delegates with the default binding component.
    return inflate(inflater, root, attachToRoot, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup root, boolean attachToRoot, @Nullable Object component) {
    // With attachToRoot true, the inflated tree is also added to root.
    return ViewDataBinding.<ActivityBookListBinding>inflateInternal(inflater, R.layout.activity_book_list, root, attachToRoot, component);
  }

  @NonNull
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, DataBindingUtil.getDefaultComponent());
  }

  @NonNull
  @Deprecated
  public static ActivityBookListBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable Object component) {
    // Inflates with no parent and without attaching.
    return ViewDataBinding.<ActivityBookListBinding>inflateInternal(inflater, R.layout.activity_book_list, null, false, component);
  }

  public static ActivityBookListBinding bind(@NonNull View view) {
    return bind(view, DataBindingUtil.getDefaultComponent());
  }

  @Deprecated
  public static ActivityBookListBinding bind(@NonNull View view, @Nullable Object component) {
    // The cast assumes the view came from R.layout.activity_book_list.
    return (ActivityBookListBinding)bind(component, view, R.layout.activity_book_list);
  }
}

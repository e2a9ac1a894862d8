/*
 * Declares the two buttons of the test score screen and the bindable TestScoreActivity that a
 * subclass wires to them. getView returns whatever setView last stored.
 */
package com.dorriren.www.databinding;

import android.view.View;
import android.widget.Button;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.Bindable;
import androidx.databinding.ViewDataBinding;

import com.dorriren.www.ui.atc.TestScoreActivity;

/**
 * Holds the two buttons of activity_test_score and the TestScoreActivity variable.
 */
public abstract class ActivityTestScoreBinding extends ViewDataBinding {
  @NonNull
  public final Button btn1;

  @NonNull
  public final Button btn2;

  @Bindable
  protected TestScoreActivity mView;

  /**
   * The buttons arrive already found, btn1 first and then btn2, and cannot be replaced later.
   */
  protected ActivityTestScoreBinding(Object _bindingComponent, View _root, int _localFieldCount,
      Button btn1, Button btn2) {
    super(_bindingComponent, _root, _localFieldCount);
    this.btn1 = btn1;
    this.btn2 = btn2;
  }

  public abstract void setView(@Nullable TestScoreActivity view);

  @Nullable
  public TestScoreActivity getView() {
    return mView;
  }
}

/*
 * For view type 1, this container holds one DatePicker. Each date change becomes a local-midnight
 * time in milliseconds, which is passed to the listener. Any other view type leaves the container
 * empty.
 */
package com.dorriren.www.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.widget.DatePicker;
import android.widget.FrameLayout;

import java.util.Calendar;

/**
 * @Description 时间选择 view. setViewType(1) shows a year/month/day picker, up to today; the
 * listener hears of each date the user picks, not of the initial one.
 */
public class PickTimeView extends FrameLayout {

    private onSelectedChangeListener listener;

    public PickTimeView(Context context) {
        this(context, null);
    }

    public PickTimeView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public void setViewType(int viewType) {
        // Removing the old children first keeps repeated calls from stacking pickers.
        removeAllViews();
        if (viewType == 1) {
            // 年月日, as spinners
            DatePicker datePicker = new DatePicker(getContext(), null, 0, android.R.style.Widget_DatePicker);
            Calendar calendar = Calendar.getInstance();
            datePicker.setMaxDate(calendar.getTimeInMillis());
            datePicker.init(calendar.get(Calendar.YEAR), calendar.get(Calendar.MONTH),
                    calendar.get(Calendar.DAY_OF_MONTH), (view, year, month, day) -> {
                        // The listener field is read when the date changes, so it may be set
                        // before or after setViewType.
                        if (listener != null) {
                            Calendar selected = Calendar.getInstance();
                            // month is zero-based, as in Calendar. Picking 2018, 4, 20 gives local
                            // midnight of 20 May 2018, which DateUtils.formatBirthday prints as
                            // "2018-05-20".
                            selected.set(year, month, day, 0, 0, 0);
                            // getInstance carries the current milliseconds, so they are cleared to
                            // keep the result exactly at midnight.
                            selected.set(Calendar.MILLISECOND, 0);
                            listener.onSelected(this, selected.getTimeInMillis());
                        }
                    });
            addView(datePicker, new LayoutParams(LayoutParams.WRAP_CONTENT, LayoutParams.WRAP_CONTENT,
                    Gravity.CENTER));
        }
    }

    public void setOnSelectedChangeListener(onSelectedChangeListener onSelectedChangeListener) {
        this.listener = onSelectedChangeListener;
    }

    public interface onSelectedChangeListener {
        void onSelected(PickTimeView view, long timeMillis);
    }
}

/*
 * A transparent TextView whose height is the status bar height, so it can stand in for the status
 * bar inside a layout.
 */
package com.dorriren.www.widget;

import android.content.Context;
import android.graphics.Color;
import android.util.AttributeSet;
import android.widget.TextView;

import com.xuexiang.xutil.display.BarUtils;

/**
 * @Description 状态栏 view
 */
public class CustomBarTextView extends TextView {

    public CustomBarTextView(Context context) {
        this(context, null);
    }

    public CustomBarTextView(Context context, AttributeSet attrs) {
        this(context,attrs, 0);
    }

    public CustomBarTextView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        // The shorter constructors chain here, so the height and background are set whether the
        // view is built in code or inflated.
        setHeight(BarUtils.getStatusBarHeight());
        setBackgroundColor(Color.parseColor("#00000000"));
    }
}

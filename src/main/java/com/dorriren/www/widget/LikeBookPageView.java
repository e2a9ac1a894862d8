/*
 * A bare View with only the XML constructor, so it is created by inflation and draws nothing of
 * its own.
 */
package com.dorriren.www.widget;

import android.content.Context;
import android.util.AttributeSet;
import android.view.View;

/**
 * @Description 书页 (BookPageActivity 只声明了它)
 */
public class LikeBookPageView extends View {

    public LikeBookPageView(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
}

/*
 * Centered notice popup whose single text line is filled in just before it is shown, with either a
 * formatted unlock time or a not-purchased message. Its one button plays a sound and closes it.
 */
package com.dorriren.www.ui.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dorriren.www.R;
import com.dorriren.www.utils.AudioUtils;
import com.dorriren.www.utils.DateFormatUtils;

import razerdp.basepopup.BasePopupWindow;

public class NoStartPop extends BasePopupWindow {
    private TextView tvTime;

    public NoStartPop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
    }

    @Override
    public View onCreateContentView() {
        View popView=createPopupById(R.layout.pop_no_start);
        tvTime=popView.findViewById(R.id.tv_time);
        popView.findViewById(R.id.tv_sure).setOnClickListener(view -> {
            AudioUtils.playAudio(popView.getContext(),R.raw.two);
            dismiss();
        });
        return popView;
    }

    public void showPop(long startTime){
        // startTime is formatted by DateFormatUtils.formatTime2 and the unlock suffix is appended.
        // The text is set before showPopupWindow, so it is already in place when the popup
        // appears.
        tvTime.setText(DateFormatUtils.formatTime2(startTime)+"解锁");
        showPopupWindow();
    }

    public void atcShowNoBuyPop(){
        tvTime.setText("未购买");
        showPopupWindow();
    }
}

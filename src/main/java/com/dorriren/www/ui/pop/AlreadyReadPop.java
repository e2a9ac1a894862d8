/*
 * Shows a centered confirmation popup that stays open on outside taps and sends both of its
 * buttons to a single callback, sure(). It never dismisses itself, so the listener decides what
 * happens after either tap.
 */
package com.dorriren.www.ui.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dorriren.www.R;
import com.dorriren.www.utils.AudioUtils;

import razerdp.basepopup.BasePopupWindow;

public class AlreadyReadPop extends BasePopupWindow {

    private TextView tvCancel,tvSure;
    private OnChildClickListener onChildClickListener;

    public AlreadyReadPop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
        setOutSideDismiss(false);
    }

    @Override
    public View onCreateContentView() {
        View popView= createPopupById(R.layout.pop_alread_read);
        tvCancel=popView.findViewById(R.id.tv_cancel);
        tvSure=popView.findViewById(R.id.tv_sure);
        // The listener must be set before either button is tapped, because both handlers call it
        // without a null check.
        tvCancel.setOnClickListener(v -> onChildClickListener.sure());
        tvSure.setOnClickListener(v -> {
            // Only this button plays the click sound before calling back.
            AudioUtils.playAudio(popView.getContext(),R.raw.two);
            onChildClickListener.sure();
        });
        return popView;
    }

    public void setOnChildClickListener(OnChildClickListener onChildClickListener){
        this.onChildClickListener=onChildClickListener;
    }
    public interface OnChildClickListener{
        void sure();
    }
}

/*
 * Drop-down popup, anchored to a view, that offers a play-mode row. The tapped row is reported as
 * 1 or 2 to a SelectPlayType callback, and then the popup closes itself.
 */
package com.dorriren.www.ui.pop;

import android.content.Context;
import android.view.Gravity;
import android.view.View;
import android.widget.LinearLayout;

import com.dorriren.www.R;

import razerdp.basepopup.BasePopupWindow;

public class PlayTypePop extends BasePopupWindow {
    private LinearLayout llSingle,llOrder;
    private SelectPlayType selectPlayType;
    public PlayTypePop(Context context) {
        super(context);
        setPopupGravity(Gravity.TOP | Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public View onCreateContentView() {
        View popView=createPopupById(R.layout.pop_play_type);
        mInitView(popView);
        return popView;
    }

    private void mInitView(View popView) {
        llSingle=popView.findViewById(R.id.ll_single);
        llOrder=popView.findViewById(R.id.ll_order);
        llSingle.setOnClickListener(view -> {
            // Each row maps to a fixed code: llSingle reports 1 and llOrder reports 2.
            // selectPlayType must be set before any tap, since it is called without a check.
            selectPlayType.selectType(1);
            dismiss();
        });
        llOrder.setOnClickListener(view -> {
            selectPlayType.selectType(2);
            dismiss();
        });
    }

    public void show(View anchorView,int type){
        // Only the row matching type stays visible; for example, type 2 hides llSingle and shows
        // llOrder. Any other value leaves both rows as they were last set.
        if(type==1){
            llSingle.setVisibility(View.VISIBLE);
            llOrder.setVisibility(View.GONE);
        }
        if(type==2){
            llSingle.setVisibility(View.GONE);
            llOrder.setVisibility(View.VISIBLE);
        }
        showPopupWindow(anchorView);
    }


    public void setSelectPlayType(SelectPlayType selectPlayType){
        this.selectPlayType=selectPlayType;
    }

    public interface SelectPlayType{
        void selectType(int type);
    }
}

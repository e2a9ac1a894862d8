/*
 * Centered popup for choosing between boy (1) and girl (2). The chosen label is drawn bold and
 * dark, and the other is drawn light and normal. A tap restyles the labels and reports the code to
 * the SelectSexListener, but the popup stays open until the caller dismisses it.
 */
package com.dorriren.www.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.graphics.Typeface;
import android.view.Gravity;
import android.view.View;
import android.widget.TextView;

import com.dorriren.www.R;

import razerdp.basepopup.BasePopupWindow;

public class SelectSexPop extends BasePopupWindow {
    private TextView tvBoy, tvGirl;
    private SelectSexListener selectSexListener;

    public SelectSexPop(Context context) {
        super(context);
        setPopupGravity(Gravity.CENTER);
    }

    public void show(int sexType){
        showPopupWindow();
        // The labels are restyled right after showing, so the highlight matches the sexType passed
        // in.
        switchBoyGirl(sexType);
    }

    public void switchBoyGirl(int sexType){
        // Only 2 selects the girl label; any other value, including 0, highlights the boy label.
        if(sexType==2){
            tvGirl.setTextColor(Color.parseColor("#ff150e33"));
            tvGirl.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvBoy.setTextColor(Color.parseColor("#ffffc1c6"));
            tvBoy.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }else{
            tvBoy.setTextColor(Color.parseColor("#ff150e33"));
            tvBoy.setTypeface(Typeface.defaultFromStyle(Typeface.BOLD));
            tvGirl.setTextColor(Color.parseColor("#ffffc1c6"));
            tvGirl.setTypeface(Typeface.defaultFromStyle(Typeface.NORMAL));
        }
    }

    @Override
    public View onCreateContentView() {
        View mSelectSexView = createPopupById(R.layout.pop_select_sex);
        myInitView(mSelectSexView);
        return mSelectSexView;
    }

    public void setSelectSexListener(SelectSexListener selectSexListener){
        this.selectSexListener=selectSexListener;
    }


    private void myInitView(View mSelectSexView) {
        tvBoy = mSelectSexView.findViewById(R.id.tv_boy);
        tvGirl = mSelectSexView.findViewById(R.id.tv_girl);
        // The highlight is updated before the callback runs, and selectSexListener must be set
        // before any tap.
        tvBoy.setOnClickListener(view -> {
            switchBoyGirl(1);
            selectSexListener.selectSex(1);
        });

        tvGirl.setOnClickListener(view -> {
            switchBoyGirl(2);
            selectSexListener.selectSex(2);
        });

    }
    /**
     * 选择完成
     */
    public interface SelectSexListener{
        void selectSex(int sex);
    }
}

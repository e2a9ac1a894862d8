/*
 * Shows each Speed option's name in item_speed and colours it by its select flag, marking the
 * chosen option.
 */
package com.dorriren.www.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorriren.www.R;
import com.dorriren.www.http.entity.Speed;

public class SpeedAdapter extends BaseQuickAdapter<Speed, BaseViewHolder> {

    public SpeedAdapter() {
        super(R.layout.item_speed);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Speed speed) {
        baseViewHolder.setText(R.id.tv_name, speed.getName());
        // Both branches set a colour so a reused row never keeps the previous option's selected
        // colour.
        if (speed.isSelect()) {
            baseViewHolder.setTextColor(R.id.tv_name, Color.parseColor("#F88479"));
        } else {
            baseViewHolder.setTextColor(R.id.tv_name, Color.parseColor("#7A7C94"));
        }
    }

}

/*
 * Shows each Week's name in item_week and marks the selected week with two flag views and a
 * highlight colour.
 */
package com.dorriren.www.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorriren.www.R;
import com.dorriren.www.http.entity.Week;

public class WeekAdapter extends BaseQuickAdapter<Week, BaseViewHolder> {

    public WeekAdapter() {
        super(R.layout.item_week);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Week week) {
        baseViewHolder.setText(R.id.tv_name, week.getName());
        // Both flags are hidden first so a reused holder loses the previous item's marks; only the
        // selected week shows them again below.
        baseViewHolder.setGone(R.id.tv_select_flag1,true);
        baseViewHolder.setGone(R.id.tv_select_flag2,true);
        if (week.isSelect()) {
            baseViewHolder.setGone(R.id.tv_select_flag1,false);
            baseViewHolder.setGone(R.id.tv_select_flag2,false);
            baseViewHolder.setTextColor(R.id.tv_name, Color.parseColor("#F88479"));
        } else {
            baseViewHolder.setTextColor(R.id.tv_name, Color.parseColor("#150E33"));
        }
    }
}

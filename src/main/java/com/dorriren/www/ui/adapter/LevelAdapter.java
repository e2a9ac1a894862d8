/*
 * Shows each Level's name in item_level_layout and colours it by the level's select flag, so a
 * tapped level stands out.
 */
package com.dorriren.www.ui.adapter;

import android.graphics.Color;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorriren.www.R;
import com.dorriren.www.http.entity.Level;

public class LevelAdapter extends BaseQuickAdapter<Level, BaseViewHolder> {

    public LevelAdapter() {
        super(R.layout.item_level_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Level level) {
        baseViewHolder.setText(R.id.tv_name, level.getName());
        // Both branches set a colour so a reused row never keeps the previous item's selected
        // colour.
        if (level.isSelect()) {
            baseViewHolder.setTextColor(R.id.tv_name, Color.parseColor("#F88479"));
        } else {
            baseViewHolder.setTextColor(R.id.tv_name, Color.parseColor("#7A7C94"));
        }
    }

}

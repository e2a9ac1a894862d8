/*
 * Lists TimingBean options in the same item_level_layout that LevelAdapter uses, but with white
 * text always and the selected option marked by weight and size instead of by colour.
 */
package com.dorriren.www.ui.adapter;

import android.graphics.Color;
import android.graphics.Typeface;
import android.widget.TextView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorriren.www.R;
import com.dorriren.www.http.entity.TimingBean;

public class TimingAdapter extends BaseQuickAdapter<TimingBean, BaseViewHolder> {

    public TimingAdapter() {
        super(R.layout.item_level_layout);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, TimingBean timingBean) {
        baseViewHolder.setText(R.id.tv_name, timingBean.getName());
        // White is set on every bind whatever the selection, so only typeface and size tell the
        // options apart.
        baseViewHolder.setTextColor(R.id.tv_name, Color.parseColor("#ffffff"));
        // The selected option is drawn bold at 13 (TextView.setTextSize(float) takes sp); the others
        // get the layout's plain 15 back, since holders are reused.
        TextView textView = baseViewHolder.getView(R.id.tv_name);
        if (timingBean.isSelect()) {
            textView.setTypeface(Typeface.DEFAULT_BOLD);
            textView.setTextSize(13);
        } else {
            textView.setTypeface(Typeface.DEFAULT);
            textView.setTextSize(15);
        }
    }

}

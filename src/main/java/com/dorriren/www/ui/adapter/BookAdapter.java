/*
 * Binds each Week.BookBean into item_book: Glide loads the cover, tv_type_name shows the name, and
 * a lock icon's visibility follows three flags on the bean.
 */
package com.dorriren.www.ui.adapter;

import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorriren.www.R;
import com.dorriren.www.http.entity.Week;

public class BookAdapter extends BaseQuickAdapter<Week.BookBean, BaseViewHolder> {

    public BookAdapter() {
        super(R.layout.item_book);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Week.BookBean bean) {
        ImageView imageView = baseViewHolder.getView(R.id.iv_image);
        Glide.with(getContext()).load(bean.getImage()).into(imageView);
        baseViewHolder.setText(R.id.tv_type_name, bean.getName());
        // The two conditions are exact opposites, so every bind sets the lock one way or the
        // other, which matters because holders are reused. The lock shows unless started, bought
        // and in validity period all hold; a started, bought but expired book stays locked.
        if (!bean.is_start() || !bean.is_buy() || !bean.isValidityPeriod()) {
            baseViewHolder.setGone(R.id.iv_lock, false);
        }
        if (bean.is_start() && bean.is_buy() && bean.isValidityPeriod()) {
            baseViewHolder.setGone(R.id.iv_lock, true);
        }
    }
}

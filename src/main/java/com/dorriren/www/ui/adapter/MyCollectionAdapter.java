/*
 * Lists Collection entries with name, time and a running number, and registers two child views for
 * click handling.
 */
package com.dorriren.www.ui.adapter;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorriren.www.R;
import com.dorriren.www.http.entity.Collection;

public class MyCollectionAdapter extends BaseQuickAdapter<Collection, BaseViewHolder> {

    public MyCollectionAdapter() {
        super(R.layout.item_my_collection);
        // Clicks on iv_collection and rl_parent reach the adapter's child-click listener rather
        // than the item-click one.
        addChildClickViewIds(R.id.iv_collection, R.id.rl_parent);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Collection collection) {
        baseViewHolder.setText(R.id.tv_name, collection.getName());
        baseViewHolder.setText(R.id.tv_time, collection.getTime());
        // Shows a 1-based number: the first item shows "1". Concatenating with "" passes a String
        // rather than an int to setText.
        baseViewHolder.setText(R.id.tv_position, "" + (getItemPosition(collection) + 1));
    }

}

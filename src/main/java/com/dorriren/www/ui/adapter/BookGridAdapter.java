/*
 * Supplies Course rows to an AdapterView such as a grid. getView inflates item_course only when no
 * recycled view is offered, caches three child views in a ViewHolder stored as the view's tag, and
 * rebinds image, name and lock on every call. Unlike CourseAdapter, the lock here depends only on
 * the start and bought flags.
 */
package com.dorriren.www.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.dorriren.www.R;
import com.dorriren.www.http.entity.Course;

import java.util.List;

public class BookGridAdapter extends BaseAdapter {

    private Context mContext;
    private List<Course> mData;

    public BookGridAdapter(List<Course> data, Context context) {
        mData = data;
        this.mContext = context;
    }

    @Override
    public int getCount() {
        // A null list reads as zero items, so the view shows nothing rather than failing; the list
        // is held as passed in.
        return mData != null ? mData.size() : 0;
    }

    @Override
    public Object getItem(int position) {
        return mData.get(position);
    }

    @Override
    public long getItemId(int position) {
        // The id is just the position, so ids are not stable when items move.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        ViewHolder viewHolder = null;
        View view = null;
        // A null convertView means nothing to recycle: the row is inflated against the parent for
        // layout params but not attached, since the AdapterView adds it itself.
        if (convertView == null) {
            viewHolder = new ViewHolder();
            view = LayoutInflater.from(mContext).inflate(R.layout.item_course, parent, false);
            viewHolder.img_icon = view.findViewById(R.id.iv_image);
            viewHolder.name = view.findViewById(R.id.tv_type_name);
            viewHolder.lock = view.findViewById(R.id.iv_lock);
            view.setTag(viewHolder);
        } else {
            view = convertView;
            viewHolder = (ViewHolder) view.getTag();
        }
        Glide.with(mContext).load(mData.get(position).getImage()).into(viewHolder.img_icon);
        viewHolder.name.setText(mData.get(position).getName());
        // Both branches together cover every case, so a recycled row always has its lock reset;
        // for example, started but not bought shows the lock.
        if (!mData.get(position).is_start() || !mData.get(position).is_buy()) {
            viewHolder.lock.setVisibility(View.VISIBLE);
        }
        if (mData.get(position).is_start() && mData.get(position).is_buy()) {
            viewHolder.lock.setVisibility(View.GONE);
        }
        return view;
    }

    /**
     * Static, so a holder keeps no reference to the adapter; it only caches lookups done once per
     * inflated row.
     */
    static class ViewHolder {
        private TextView name;
        private ImageView img_icon;
        private ImageView lock;
    }
}

/*
 * Binds each Course into item_course for a BaseQuickAdapter list: a finished badge, a Glide-loaded
 * cover, the name, and a lock driven by three flags on the course.
 */
package com.dorriren.www.ui.adapter;

import android.view.View;
import android.widget.ImageView;

import com.bumptech.glide.Glide;
import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.viewholder.BaseViewHolder;
import com.dorriren.www.R;
import com.dorriren.www.http.entity.Course;

public class CourseAdapter extends BaseQuickAdapter<Course, BaseViewHolder> {

    public CourseAdapter() {
        super(R.layout.item_course);
    }

    @Override
    protected void convert(BaseViewHolder baseViewHolder, Course course) {
        // The rl_finish badge shows only when getAlready() is exactly 1; any other value, such as
        // 0 or 2, hides it.
        baseViewHolder.getView(R.id.rl_finish).setVisibility(course.getAlready() == 1 ? View.VISIBLE : View.GONE);
        ImageView imageView = baseViewHolder.getView(R.id.iv_image);
        Glide.with(getContext()).load(course.getImage()).into(imageView);
        baseViewHolder.setText(R.id.tv_type_name, course.getName());
        // The lock shows unless started, bought and in validity period all hold; since the two
        // conditions are opposites, each bind sets the lock either way on a reused holder.
        if (!course.is_start() || !course.is_buy() || !course.isValidityPeriod()) {
            baseViewHolder.setGone(R.id.iv_lock, false);
        }
        if (course.is_start() && course.is_buy() && course.isValidityPeriod()) {
            baseViewHolder.setGone(R.id.iv_lock, true);
        }
    }

}

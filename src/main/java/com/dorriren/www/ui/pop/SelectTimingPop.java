/*
 * Bottom popup offering three timer lengths, each a TimingBean that pairs a label with a duration.
 * A tap clears every flag, marks the tapped item, redraws the list, passes that TimingBean to the
 * SelectTimingListener and closes the popup. Unlike the speed list, none of the three items is
 * built with true.
 */
package com.dorriren.www.ui.pop;

import android.content.Context;
import android.graphics.Color;
import android.view.Gravity;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemClickListener;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.dorriren.www.R;
import com.dorriren.www.http.entity.TimingBean;
import com.dorriren.www.ui.adapter.TimingAdapter;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectTimingPop extends BasePopupWindow {
    private RecyclerView rvTiming;
    private TimingAdapter timingAdapter;
    private SelectTimingListener listener;
    public SelectTimingPop(Context context) {
        super(context);
        setBackground(null);
        setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public View onCreateContentView() {
        View popView=createPopupById(R.layout.pop_select_timing_layout);
        rvTiming = popView.findViewById(R.id.rv_timing);
        initRecyclerView();
        return popView;
    }
    public void initRecyclerView(){
        timingAdapter=new TimingAdapter();
        rvTiming.setLayoutManager(new LinearLayoutManager(getContext()));
        rvTiming.setAdapter(timingAdapter);
        new DividerBuilder(getContext())
                .size(DensityUtils.dip2px(1.0f))
                .color(Color.parseColor("#F88479"))
                .build()
                .addTo(rvTiming);
        List<TimingBean>timingBeanList=new ArrayList<>();
        // The long is 60 times the minute count in the label, so durations are in seconds: 10
        // minutes gives 600 and 30 minutes gives 1800.
        timingBeanList.add(new TimingBean("10分钟",600L,false));
        timingBeanList.add(new TimingBean("20分钟",1200L,false));
        timingBeanList.add(new TimingBean("30分钟",1800L,false));
        timingAdapter.setNewInstance(timingBeanList);
        timingAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Resetting all flags keeps a single selected timer, and tapping the already
                // selected row still fires the callback.
                for(int j=0;j<timingAdapter.getItemCount();j++){
                    timingAdapter.getItem(j).setSelect(false);
                }
                timingAdapter.getItem(position).setSelect(true);
                // Without this redraw, the rows would keep showing the old selection.
                timingAdapter.notifyDataSetChanged();
                // listener must be set before any tap, and it receives the tapped TimingBean
                // itself.
                listener.selectTiming(timingAdapter.getItem(position));
                dismiss();
            }
        });
    }

    public void setSelectTimingListener(SelectTimingListener listener){
        this.listener=listener;
    }

    public interface SelectTimingListener{
        void selectTiming(TimingBean bean);
    }
}

/*
 * Drop-down popup offering three fixed playback speeds, 2.0X, 1.0X and 0.7X, which are built when
 * the content view is created. A tap moves the selected flag to the tapped Speed, redraws the list
 * so the highlight follows, passes that Speed object to the SelectSpeedListener and closes the
 * popup. The flags are stored on the Speed items held by the adapter, so the adapter keeps the
 * last choice marked.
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
import com.dorriren.www.http.entity.Speed;
import com.dorriren.www.ui.adapter.SpeedAdapter;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.ArrayList;
import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectSpeedPop extends BasePopupWindow {
    private RecyclerView rvSpeed;
    private SpeedAdapter speedAdapter;
    private SelectSpeedListener selectSpeedListener;

    public SelectSpeedPop(Context context) {
        super(context);
        setPopupGravity(Gravity.TOP|Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public View onCreateContentView() {
        View popView=createPopupById(R.layout.pop_select_speed_layout);
        rvSpeed=popView.findViewById(R.id.rv_speed);
        initSpeedRecyclerView();
        return popView;
    }

    private void initSpeedRecyclerView(){
        speedAdapter=new SpeedAdapter();
        rvSpeed.setLayoutManager(new LinearLayoutManager(getContext()));
        rvSpeed.setAdapter(speedAdapter);
        // White 5dp gaps, inset 5dp on both sides, separate the rows and also appear after the
        // last row.
        new DividerBuilder(getContext())
                .size(DensityUtils.dip2px(5.0f))
                .showLastDivider()
                .showLastDivider()
                .color(Color.parseColor("#ffffff"))
                .insets(DensityUtils.dip2px(5.0f),DensityUtils.dip2px(5.0f))
                .build()
                .addTo(rvSpeed);
        List<Speed> speedList=new ArrayList<>();
        // The float is the playback multiplier matching the label, for example 0.7f for 0.7X. Only
        // the 1.0X entry is built with true as its last argument.
        speedList.add(new Speed("2.0X",2f,false));
        speedList.add(new Speed("1.0X",1f,true));
        speedList.add(new Speed("0.7X",0.7f,false));
        speedAdapter.setNewInstance(speedList);
        speedAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Clearing all flags before setting one leaves exactly one speed selected.
                for(int j=0;j<speedAdapter.getItemCount();j++){
                    speedAdapter.getItem(j).setSelect(false);
                }
                speedAdapter.getItem(position).setSelect(true);
                // notifyDataSetChanged is needed so the rows redraw with the new selection state.
                speedAdapter.notifyDataSetChanged();
                // The listener receives the tapped Speed item itself and must be set before any
                // tap.
                selectSpeedListener.selectSpeed(speedAdapter.getItem(position));
                dismiss();
            }
        });
    }

    public void setSelectSpeedListener(SelectSpeedListener selectSpeedListener){
        this.selectSpeedListener=selectSpeedListener;
    }

    public interface SelectSpeedListener{
        void selectSpeed(Speed speed);
    }
}

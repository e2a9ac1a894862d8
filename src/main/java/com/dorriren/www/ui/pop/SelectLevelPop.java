/*
 * Bottom popup that lists levels for two data sets, Chinese and English, which share one
 * RecyclerView by swapping the attached adapter. Callers load each list with setChineseData or
 * setEnglishData, then show or switch to the matching adapter. A tap marks one Level as selected
 * within its own adapter and reports that Level's id, name and price to the SelectLevelListener.
 * The selected flag is stored on the Level items, so getSelectChineseLevel and
 * getSelectEnglishLevel can read it back later.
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
import com.dorriren.www.http.entity.Level;
import com.dorriren.www.ui.adapter.LevelAdapter;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.List;

import razerdp.basepopup.BasePopupWindow;

public class SelectLevelPop extends BasePopupWindow {

    /**
     * Each adapter keeps its own selection, so choosing a Chinese level does not clear the English
     * one.
     */
    private LevelAdapter chineseLevelAdapter;
    private LevelAdapter englishLevelAdapter;
    private RecyclerView rvLevel;
    private SelectLevelListener selectLevelListener;

    public SelectLevelPop(Context context) {
        super(context);
        // A zero alpha makes the popup background transparent.
        setBackground(Color.parseColor("#00000000"));
        setPopupGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);
    }

    @Override
    public View onCreateContentView() {
        View contentView=createPopupById(R.layout.pop_select_level);
        rvLevel=contentView.findViewById(R.id.rv_level);
        initRecyclerView();
        return contentView;
    }

    public void initRecyclerView(){
        chineseLevelAdapter=new LevelAdapter();
        englishLevelAdapter=new LevelAdapter();
        rvLevel.setLayoutManager(new LinearLayoutManager(getContext()));
        chineseLevelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                // Tapping the level that is already selected only closes the popup and does not
                // call the listener, so the callback fires only when the selection changes.
                if(chineseLevelAdapter.getItem(position).isSelect()){
                    dismiss();
                    return;
                }
                // Clearing every item first leaves at most one selected flag per adapter, which
                // the getters rely on when they return the first match.
                for(int i=0;i<chineseLevelAdapter.getItemCount();i++){
                    chineseLevelAdapter.getItem(i).setSelect(false);
                }
                chineseLevelAdapter.getItem(position).setSelect(true);
                // selectLevelListener must be set before any tap, because it is called without a
                // check.
                selectLevelListener.selectLevel(chineseLevelAdapter.getItem(position).getId(),
                        chineseLevelAdapter.getItem(position).getName(),
                        chineseLevelAdapter.getItem(position).getPrice());
                dismiss();
            }
        });

        englishLevelAdapter.setOnItemClickListener(new OnItemClickListener() {
            @Override
            public void onItemClick(@NonNull BaseQuickAdapter<?, ?> baseQuickAdapter, @NonNull View view, int position) {
                if(englishLevelAdapter.getItem(position).isSelect()){
                    dismiss();
                    return;
                }
                for(int i=0;i<englishLevelAdapter.getItemCount();i++){
                    englishLevelAdapter.getItem(i).setSelect(false);
                }
                englishLevelAdapter.getItem(position).setSelect(true);
                selectLevelListener.selectLevel(englishLevelAdapter.getItem(position).getId(),
                        englishLevelAdapter.getItem(position).getName(),
                        englishLevelAdapter.getItem(position).getPrice());
                dismiss();
            }
        });
        // The 1dp divider is added to the RecyclerView itself, so it applies to whichever adapter
        // is attached.
        new DividerBuilder(getContext())
                .size(DensityUtils.dip2px(1.0f))
                .color(Color.parseColor("#B5BFDA"))
                .build()
                .addTo(rvLevel);
    }

    public void setChineseData(List<Level> levelList){
        chineseLevelAdapter.setNewInstance(levelList);
    }

    public void setEnglishData(List<Level> levelList){
        englishLevelAdapter.setNewInstance(levelList);
    }

    public void showChinesePop(View view){
        // Swapping the adapter decides which list the shared RecyclerView displays, so the Chinese
        // data must already be loaded with setChineseData.
        rvLevel.setAdapter(chineseLevelAdapter);
        showPopupWindow(view);
    }

    /**
     * Only swaps the attached adapter; it does not show the popup.
     */
    public void changeChineseData(){
        rvLevel.setAdapter(chineseLevelAdapter);
    }

    public void showEnglishPop(View view){
        rvLevel.setAdapter(englishLevelAdapter);
        showPopupWindow(view);
    }

    public void changeEnglishData(){
        rvLevel.setAdapter(englishLevelAdapter);
    }


    public void setSelectLevelListener(SelectLevelListener selectLevelListener){
        this.selectLevelListener=selectLevelListener;
    }


    /**
     * Returns the first Chinese Level whose selected flag is set, or null when nothing is selected
     * or the list is empty.
     */
    public Level getSelectChineseLevel(){
        for(int i=0;i<chineseLevelAdapter.getItemCount();i++){
            if(chineseLevelAdapter.getItem(i).isSelect()){
                return chineseLevelAdapter.getItem(i);
            }
        }
        return null;
    }

    /**
     * Runs the same scan over the English adapter; null means no English level is selected.
     */
    public Level getSelectEnglishLevel(){
        for(int i=0;i<englishLevelAdapter.getItemCount();i++){
            if(englishLevelAdapter.getItem(i).isSelect()){
                return englishLevelAdapter.getItem(i);
            }
        }
        return null;
    }

    /**
     * 选择完成
     */
    public interface SelectLevelListener{
        void selectLevel(String id,String name,String price);
    }
}

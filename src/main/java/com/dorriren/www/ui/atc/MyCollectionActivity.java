/*
 * Shows the user's collected books in a list fed by the view model's data LiveData, and reloads
 * that list whenever a "change_collection" event arrives on the bus. Each list answer replaces the
 * adapter contents and is also kept in a field, so a tap on a row can hand the whole list and the
 * row's position to the audio player. Tapping the collection icon on a row sends that row's book
 * id to the view model.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.graphics.Color;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;
import androidx.recyclerview.widget.LinearLayoutManager;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.listener.OnItemChildClickListener;
import com.fondesa.recyclerviewdivider.DividerBuilder;
import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityMyCollectionBinding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.http.entity.Collection;
import com.dorriren.www.service.MyCollectionVM;
import com.dorriren.www.ui.adapter.MyCollectionAdapter;
import com.dorriren.www.utils.AudioUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;
import com.hwangjr.rxbus.thread.EventThread;
import com.xuexiang.xutil.display.DensityUtils;

import java.util.List;

public class MyCollectionActivity extends ViewModelActivity<MyCollectionVM, ActivityMyCollectionBinding> {

    private MyCollectionAdapter collectionAdapter;
    /**
     * Holds the last list the observer delivered. It stays null until the first answer, and is
     * passed whole to the player together with the tapped position.
     */
    private List<Collection> list;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // The adapter has to exist before the observer is attached, because the observer writes
        // straight into it.
        initRecyclerView();
        initDataBinding();
        // The request goes out before observing. LiveData still hands its latest value to an
        // observer that attaches afterwards.
        vm.getCollectionList();
        initDataListener();
    }

    private void initDataListener() {
        vm.data.observe(this, list -> {
            collectionAdapter.setNewInstance(list);
            this.list = list;
        });
    }

    private void initDataBinding() {
        db.setView(this);
    }

    public static void start(Context context) {
        context.startActivity(new Intent(context, MyCollectionActivity.class));
    }

    private void initRecyclerView() {
        collectionAdapter = new MyCollectionAdapter();
        db.rvCollection.setLayoutManager(new LinearLayoutManager(context));
        db.rvCollection.setAdapter(collectionAdapter);
        collectionAdapter.setOnItemChildClickListener(new OnItemChildClickListener() {
            @Override
            public void onItemChildClick(BaseQuickAdapter adapter, View view, int position) {
                switch (view.getId()) {
                    // Both ids are child views of a row, and getItem(position) resolves the tapped
                    // row's Collection each time.
                    case R.id.iv_collection:
                        vm.collection(collectionAdapter.getItem(position).getBook_id());
                        break;
                    case R.id.rl_parent:
                        // Four fields of the tapped row, the full list and its index go to the
                        // player. For example, position 2 opens the third book while the player
                        // also receives all entries.
                        AudioPlayer2Activity.start(context, collectionAdapter.getItem(position).getEar(), collectionAdapter.getItem(position).getBook_id(), collectionAdapter.getItem(position).getName(), collectionAdapter.getItem(position).getImages(), list, position);
                        break;
                }
            }
        });

        // A 1dp line, converted to pixels for the screen density, in a fixed pink colour separates
        // the rows.
        new DividerBuilder(context)
                .size(DensityUtils.dip2px(1))
                .color(Color.parseColor("#FBD9DC"))
                .build().addTo(db.rvCollection);
    }

    @Subscribe(tags = @Tag("change_collection"), thread = EventThread.MAIN_THREAD)
    public void changeCollection(String tag) {
        // Refetches the whole list rather than patching one row, and the observer then swaps in
        // the new list.
        vm.getCollectionList();
    }

    /**
     * Whatever view is bound to this handler plays the short click sound and closes the screen.
     */
    public void onViewClick(View v) {
        AudioUtils.playAudio(context, R.raw.two);
        finish();
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_my_collection;
    }
}

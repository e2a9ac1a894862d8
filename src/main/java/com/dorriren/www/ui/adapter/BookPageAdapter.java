/*
 * Shows one image per BookRecording in a RecyclerView. onCreateViewHolder inflates item_book_page
 * and looks up iv_image once per holder, and onBindViewHolder loads that entry's explain image
 * into it with Glide. The context and list are public fields held as passed in, so a caller that
 * changes the list must also notify the adapter.
 */
package com.dorriren.www.ui.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import com.bumptech.glide.Glide;
import com.dorriren.www.R;
import com.dorriren.www.http.entity.BookRecording;

import java.util.List;

public class BookPageAdapter extends RecyclerView.Adapter<BookPageAdapter.MyViewHolder> {

    public List<BookRecording> bookPageList;
    public Context context;

    public BookPageAdapter(Context context, List<BookRecording> bookPageRecordingList) {
        this.context = context;
        this.bookPageList = bookPageRecordingList;
    }

    @Override
    public MyViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View itemView = LayoutInflater.from(context).inflate(R.layout.item_book_page, parent, false);
        return new MyViewHolder(itemView);
    }

    @Override
    public void onBindViewHolder(MyViewHolder holder, int position) {
        Glide.with(context).load(bookPageList.get(position).getExplain_image()).into(holder.ivImage);
    }

    @Override
    public int getItemCount() {
        // Reads the list size directly, so the list must be non-null before the RecyclerView asks
        // for a count.
        return bookPageList.size();
    }

    /**
     * An inner (non-static) class, so each holder also keeps a reference to its enclosing adapter.
     */
    public class MyViewHolder extends RecyclerView.ViewHolder {

        private ImageView ivImage;

        public MyViewHolder(View itemView) {
            super(itemView);
            ivImage = itemView.findViewById(R.id.iv_image);
        }
    }
}

/*
 * Detail page for one book, with the book id and a language code passed in as Intent extras. The
 * view model fetches the details, and the answer on bookRecording fills the cover, name, labels
 * and status icons. Filling also stores the details, which later decide whether the original-sound
 * and explain buttons open a video or the page reader. A "1003" event on the bus triggers the same
 * fetch again.
 */
package com.dorriren.www.ui.atc;

import android.content.Context;
import android.content.Intent;
import android.os.Bundle;
import android.view.View;

import androidx.annotation.Nullable;

import com.bumptech.glide.Glide;
import com.dorriren.www.R;
import com.dorriren.www.databinding.ActivityPageBinding;
import com.dorriren.www.framework.viewmodel.ViewModelActivity;
import com.dorriren.www.http.entity.BookDetails;
import com.dorriren.www.http.entity.BookRecording;
import com.dorriren.www.service.PageVM;
import com.dorriren.www.utils.AudioUtils;
import com.hwangjr.rxbus.annotation.Subscribe;
import com.hwangjr.rxbus.annotation.Tag;

import java.util.List;

public class PageActivity extends ViewModelActivity<PageVM, ActivityPageBinding> {

    private int language;
    private String bookId;
    private BookDetails bookDetails;

    @Override
    protected void onCreate(@Nullable Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // Placeholder shown until the details arrive.
        db.tvTime.setText("导读时长：0:00");
        // Defaults to 0 when the starter passes no language. The value is only forwarded to the
        // screens opened from here.
        language = getIntent().getIntExtra("language", 0);
        initDataBinding();
        initBookInfoListener();
        vm.getBookDetails(getBookId());
    }

    @Override
    protected void onStart() {
        super.onStart();
        initBookInfoListener();
    }


    private void initBookInfoListener() {
        // onStart calls this again: the earlier observer goes first, so each answer fills once.
        vm.bookRecording.removeObservers(this);
        vm.bookRecording.observe(this, bookRecordings -> {
            // The details are read from a second LiveData at the moment the recordings arrive.
            // fillData therefore relies on bookDetails already holding a value when bookRecording
            // fires.
            fillData(bookRecordings, vm.bookDetails.getValue());
        });
    }

    public void fillData(List<BookRecording> recordings, BookDetails book) {
        bookDetails = book;
        // The id becomes a string through concatenation, which is the form passed on to
        // BookPageActivity.
        bookId = book.getId() + "";
        Glide.with(context).load(book.getImage()).into(db.ivBook);
        db.tvName.setText(book.getName());
        db.tvTeacher.setText("词汇量：" + book.getTeacher());
        db.tvLevel.setText("等级：" + book.getLaravel());
        // An empty duration falls back to the same 0:00 text shown before loading.
        if (book.getDuration().isEmpty()) {
            db.tvTime.setText("导读时长：0:00");
        } else {
            db.tvTime.setText("导读时长：" + book.getDuration());
        }
        // Each of the two smile icons mirrors one read flag. It is shown when the flag is true and
        // removed from the layout with GONE when it is false.
        if (book.is_y_read()) {
            db.ivSmile2.setVisibility(View.VISIBLE);
        } else {
            db.ivSmile2.setVisibility(View.GONE);
        }
        if (book.is_j_read()) {
            db.ivSmile1.setVisibility(View.VISIBLE);
        } else {
            db.ivSmile1.setVisibility(View.GONE);
        }
    }

    /**
     * Refetching the details reruns fillData through the bookRecording observer.
     */
    @Subscribe(tags = @Tag("1003"))
    public void read(String tag) {
        vm.getBookDetails(getBookId());
    }

    private void initDataBinding() {
        db.setView(this);
    }

    public static void start(Context context, String bookId, int language) {
        Intent intent = new Intent(context, PageActivity.class);
        intent.putExtra("bookId", bookId);
        intent.putExtra("language", language);
        context.startActivity(intent);
    }

    public String getBookId() {
        return getIntent().getStringExtra("bookId");
    }

    public void onViewClick(View v) {
        switch (v.getId()) {
            case R.id.ll_audio:
                // Opens the video book screen with only the language code, so this button works
                // even before the details have loaded.
                AudioUtils.playAudio(context, R.raw.one);
                VideoBookActivity.start(context, language);
                break;
            case R.id.rl_fundamental_tone:
                AudioUtils.playAudio(context, R.raw.three);
                // bookDetails and bookId are only set after fillData has run, so until then a tap
                // does nothing. With play_type 10 this opens a video taken from the details. Any
                // other value opens the page reader, with 1 here and 0 for the explain button.
                if (bookDetails == null) {
                    break;
                }
                if (bookDetails.getPlay_type() == 10) {
                    VideoPlayerActivity.start(context, bookDetails.getOriginal_sound_video());
                } else {
                    BookPageActivity.start(context, bookId, 1, language);
                }
                break;
            case R.id.rl_explain:
                AudioUtils.playAudio(context, R.raw.three);
                if (bookDetails == null) {
                    break;
                }
                // Same rule as the original-sound button, but with the explain video and page mode
                // 0.
                if (bookDetails.getPlay_type() == 10) {
                    VideoPlayerActivity.start(context, bookDetails.getExplain_video());
                } else {
                    BookPageActivity.start(context, bookId, 0, language);
                }
                break;
            case R.id.iv_back:
                AudioUtils.playAudio(context, R.raw.two);
                finish();
                break;
        }
    }

    @Override
    public int getLayoutId() {
        return R.layout.activity_page;
    }
}

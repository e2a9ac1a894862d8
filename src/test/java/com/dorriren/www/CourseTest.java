/*
 * Drives the Home screen, the course-details list and a book's Page through AppTestBase's helpers
 * against the local test server. Each test logs in the demo user or registers a fresh one, opens
 * Home, then taps views and runs the main looper until network answers arrive before it checks
 * texts and visibilities. Tests that change server data (unlocking a level, marking a book read)
 * use a new user, because the demo tests assert the demo account's fixed state, such as 阅读进度(0).
 * The private helpers at the end read list rows, check and close the unlock pop, and read
 * ProgressView's private progress field.
 */
package com.dorriren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.view.View;

import androidx.recyclerview.widget.RecyclerView;

import com.dorriren.www.http.entity.Course;
import com.dorriren.www.http.entity.IndexCourse;
import com.dorriren.www.ui.atc.BookListActivity;
import com.dorriren.www.ui.atc.BookPageActivity;
import com.dorriren.www.ui.atc.HomeActivity;
import com.dorriren.www.ui.atc.OrderActivity;
import com.dorriren.www.ui.atc.PageActivity;
import com.dorriren.www.ui.atc.VideoBookActivity;
import com.dorriren.www.ui.atc.VideoPlayerActivity;
import com.dorriren.www.utils.DateFormatUtils;
import com.dorriren.www.widget.ProgressView;
import com.hwangjr.rxbus.RxBus;

import org.junit.Test;

import java.lang.reflect.Field;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.List;

/** Home, course details (BookList) and a book's Page, against the backend stand-in. */
public class CourseTest extends AppTestBase {

    /** Demo (read-only): level A open with its progress and grid; 中文/English and the level picker. */
    @Test
    public void home() throws Exception {
        // The user must be stored before Home is launched, because the screen loads the stored
        // user's courses when it opens.
        loginDemo();
        HomeActivity home = openHome();
        assertEquals("Level A", text(home.db.tvLevel));
        assertEquals(View.GONE, home.db.llNoStart.getVisibility());
        assertEquals("（英文level a）", text(home.db.tvCourseTypeLevel2));
        assertEquals("English Picture Books A", text(home.db.tvCourseName2));
        assertEquals("阅读进度(0)", text(home.db.tvFinish));
        assertEquals("4", text(home.db.tvCourseTotal));
        // Read by reflection through progress(); 0 matches the 阅读进度(0) count above.
        assertEquals(0, progress(home.db.progress));
        // Only the started week's books, in two rows, open and unread.
        assertEquals(Arrays.asList("The Hungry Cat", "Sing a Rainbow"), names(home.db.rv));
        assertFalse(shown(home.db.rv, 0, R.id.iv_lock) || shown(home.db.rv, 1, R.id.iv_lock));
        assertFalse(shown(home.db.rv, 0, R.id.rl_finish));
        // item() lays the list out 1080 px wide when a row isn't bound yet, so a larger top for
        // row 1 means the two books sit in separate rows.
        assertTrue(item(home.db.rv, 1).getTop() > item(home.db.rv, 0).getTop());

        // No Chinese level is chosen yet: the empty state, until the picker picks one.
        click(home.db.rlChinese);
        assertEquals(View.VISIBLE, home.db.tvChinese.getVisibility());
        assertEquals(View.VISIBLE, home.db.llNoData.getVisibility());
        click(home.db.llLevel);
        // popup() returns the latest PopupWindow the app showed, here the level picker, and its
        // list is looked up inside that window.
        RecyclerView levels = popup().getContentView().findViewById(R.id.rv_level);
        assertEquals(Arrays.asList("L1", "L2"), names(levels));
        // Row 1 of [L1, L2] is L2.
        click(item(levels, 1));
        assertFalse(popup().isShowing());
        // The card for the picked level comes from a network answer, so the test waits for its
        // name instead of asserting at once.
        waitFor("L2's card", () -> "中文绘本 L2 进阶".equals(text(home.db.tvCourseName)));
        assertEquals("L2", text(home.db.tvLevel));
        assertEquals(View.VISIBLE, home.db.llNoStart.getVisibility());
        assertEquals("（中文l2）", text(home.db.tvCourseTypeLevel));
        // The demo hasn't bought L2, so the card shows 待解锁 and no start time.
        assertEquals("待解锁", text(home.db.tvTimeType));
        assertEquals(View.GONE, home.db.tvStartTime.getVisibility());

        click(home.db.rlEnglish);
        // Switching tabs brings back the English level's open card.
        waitFor("level A again", () -> home.db.llStart.getVisibility() == View.VISIBLE);
        assertEquals("Level A", text(home.db.tvLevel));
        click(home.db.rlChinese);
        // The Chinese tab keeps L2 as its level and now lists its books.
        waitFor("L2's books", () -> names(home.db.rv).contains("司马光"));
        assertEquals(View.VISIBLE, home.db.rv.getVisibility());
        assertEquals("L2", text(home.db.tvLevel));
        // L2 is not bought, so even its first book shows the lock.
        assertTrue(shown(home.db.rv, 0, R.id.iv_lock));
    }

    /** Demo: 查看详情 shows the weeks, the first selected with its books; another week shows its own. */
    @Test
    public void courseDetails() {
        loginDemo();
        HomeActivity home = openHome();
        click(home.db.llSeeDetails1);
        BookListActivity list = next(home, BookListActivity.class);
        // The week list arrives from the server after the screen opens.
        waitFor("weeks", () -> list.db.rvWeek.getAdapter().getItemCount() == 2);
        assertEquals(Arrays.asList("Week 1", "Week 2"), names(list.db.rvWeek));
        // Row 0 shows tv_select_flag1 as the selected week's mark, and row 1 must not.
        assertTrue(shown(list.db.rvWeek, 0, R.id.tv_select_flag1));
        assertFalse(shown(list.db.rvWeek, 1, R.id.tv_select_flag1));
        assertEquals(Arrays.asList("The Hungry Cat", "Sing a Rainbow"), names(list.db.rvBook));
        assertFalse(shown(list.db.rvBook, 0, R.id.iv_lock));

        // Tapping week 2 moves the selection and swaps the book list for that week's books.
        click(item(list.db.rvWeek, 1));
        assertFalse(shown(list.db.rvWeek, 0, R.id.tv_select_flag1));
        assertTrue(shown(list.db.rvWeek, 1, R.id.tv_select_flag2));
        assertEquals(Arrays.asList("Brown Bear", "Five Little Ducks"), names(list.db.rvBook));
        assertTrue(shown(list.db.rvBook, 1, R.id.iv_lock));
    }

    /** Demo: the page's details and marks; 讲解/原声 open the reader, or the video for play_type 10; 歌谣 the songs. */
    @Test
    public void bookPage() throws Exception {
        loginDemo();
        HomeActivity home = openHome();
        click(item(home.db.rv, 0));
        PageActivity page = next(home, PageActivity.class);
        waitFor("the book", () -> "The Hungry Cat".equals(text(page.db.tvName)));
        assertEquals("词汇量：30", text(page.db.tvTeacher));
        assertEquals("等级：Level A", text(page.db.tvLevel));
        assertEquals("导读时长：0:06", text(page.db.tvTime));
        assertEquals(View.GONE, page.db.ivSmile1.getVisibility());
        assertEquals(View.GONE, page.db.ivSmile2.getVisibility());
        // The cover image is loaded asynchronously, so the test waits for a drawable.
        waitFor("the cover", () -> page.db.ivBook.getDrawable() != null);

        click(page.db.rlExplain);
        // started() fails unless the intent just queued targets BookPageActivity.
        // getNextStartedActivity also removes that intent, so each later click is checked against
        // its own new intent.
        Intent reader = started(page, BookPageActivity.class);
        assertEquals("401", reader.getStringExtra("bookId"));
        // type 0 is sent for 讲解; the 原声 tap below sends type 1.
        assertEquals(0, reader.getIntExtra("type", -1));
        click(page.db.rlFundamentalTone);
        assertEquals(1, started(page, BookPageActivity.class).getIntExtra("type", -1));
        click(page.db.llAudio);
        assertEquals(0, started(page, VideoBookActivity.class).getIntExtra("selectLanguage", -1));

        // Book 402 is a video (play_type 10).
        click(item(home.db.rv, 1));
        // A second Page is opened from Home's queued intent while the first Page stays launched.
        PageActivity video = next(home, PageActivity.class);
        waitFor("the video book", () -> "Sing a Rainbow".equals(text(video.db.tvName)));
        // The expected URLs are read from the server's own answer for book 402 instead of being
        // written into the test.
        String explain = api().getBookDetails("402").blockingFirst().getData().getExplain_video();
        String original = api().getBookDetails("402").blockingFirst().getData().getOriginal_sound_video();
        click(video.db.rlExplain);
        assertEquals(explain, started(video, VideoPlayerActivity.class).getStringExtra("url"));
        click(video.db.rlFundamentalTone);
        assertEquals(original, started(video, VideoPlayerActivity.class).getStringExtra("url"));

        // Until the details have come (for a book the server doesn't know, never), a tap opens nothing.
        PageActivity unknown = launch(PageActivity.class, new Intent(home, PageActivity.class).putExtra("bookId", "999"));
        // This toast shows that the details request for book 999 has been answered with no book.
        waitForToast("绘本不存在");
        click(unknown.db.rlExplain);
        click(unknown.db.rlFundamentalTone);
        // Neither tap queued an intent, so nothing was started.
        assertNull(shadowOf(unknown).getNextStartedActivity());
    }

    /** A book tap on Home and in the details: not bought or out of period → Order, not started → the pop, open → Page. */
    @Test
    public void bookTapRoutes() throws Exception {
        loginDemo();
        HomeActivity home = openHome();
        click(item(home.db.rv, 0));
        // An open, started book goes straight to Page with its id.
        assertEquals("401", started(home, PageActivity.class).getStringExtra("bookId"));

        // Bought but not started yet (the stand-in starts a bought level at once, so the screen's
        // course is set so): the card shows the unlock date, a tap the pop with it.
        long start = System.currentTimeMillis() / 1000 + 3 * 86400;
        // The LiveData's current course is edited in place, and then the same object is set again.
        IndexCourse course = home.vm.atcIndexCourse.getValue().getIndexCourse();
        course.set_start(false);
        course.setStart_time(start);
        course.setBook(new ArrayList<>(course.getBook()));
        for (Course book : course.getBook()) {
            book.set_start(false);
            book.setStartTime(start);
        }
        // Setting the value again notifies the observers, so Home redraws from the edited course;
        // idle() runs the posted work.
        home.vm.atcIndexCourse.setValue(home.vm.atcIndexCourse.getValue());
        idle();
        assertEquals(View.VISIBLE, home.db.llNoStart.getVisibility());
        assertEquals("解锁时间:", text(home.db.tvTimeType));
        assertEquals(DateFormatUtils.formatTime2(start), text(home.db.tvStartTime));
        assertTrue(shown(home.db.rv, 0, R.id.iv_lock));
        click(item(home.db.rv, 0));
        assertPop(DateFormatUtils.formatTime2(start) + "解锁");
        // The tap showed only the pop and started no screen.
        assertNull(shadowOf(home).getNextStartedActivity());
        assertFalse(DateFormatUtils.isStart(start));
        // start is 3 days ahead, so start - 4 days is one day ago and counts as started, while
        // start itself does not.
        assertTrue(DateFormatUtils.isStart(start - 4 * 86400));

        // Bought and started, but out of its period: level 4's course with the period of a level
        // the demo never bought.
        home.vm.getATCIndexCourse("4", 0, "5");
        // Both conditions are awaited because the card changes only after the course answer
        // arrives.
        waitFor("the expired card", () -> home.db.llNoStart.getVisibility() == View.VISIBLE && "待解锁".equals(text(home.db.tvTimeType)));
        click(item(home.db.rv, 0));
        Intent order = started(home, OrderActivity.class);
        assertEquals("4", order.getStringExtra("courseId"));
        // The order intent carries the course id and price of the level whose book was tapped.
        assertEquals("299", order.getStringExtra("price"));

        // Not bought: the level picked, with its price.
        click(home.db.llLevel);
        // Row 1 of the level picker is level B.
        click(item(popup().getContentView().findViewById(R.id.rv_level), 1));
        waitFor("level B", () -> "English Picture Books B".equals(text(home.db.tvCourseName)));
        click(item(home.db.rv, 0));
        OrderActivity orderB = next(home, OrderActivity.class);
        // Level B's price is 0, which shows in the pay button text.
        assertEquals("立即购买（需支付￥0）", text(orderB.db.tvPay));
        assertEquals("5", orderB.getCourseId());

        // The details route the same way: week 1 open, week 2 not started, level B not bought.
        BookListActivity list = details(home, "4", "299");
        click(item(list.db.rvBook, 1));
        // In week 1, row 1 is book 402, which is open, so the tap opens Page.
        assertEquals("402", started(list, PageActivity.class).getStringExtra("bookId"));
        click(item(list.db.rvWeek, 1));
        // Week 2's start time is read from the course answer (second week in the list), so the
        // expected pop text matches the server's date.
        long week2 = api().getCourse("4").blockingFirst().getData().getData().get(1).getStart_time();
        click(item(list.db.rvBook, 0));
        assertPop(DateFormatUtils.formatTime2(week2) + "解锁");
        assertNull(shadowOf(list).getNextStartedActivity());
        BookListActivity listB = details(home, "5", "0");
        click(item(listB.db.rvBook, 0));
        order = started(listB, OrderActivity.class);
        assertEquals("5", order.getStringExtra("courseId"));
        // Level B is not bought, so its details route to Order with price 0.
        assertEquals("0", order.getStringExtra("price"));
    }

    /** A finished book ("1003" once the server marks it read) updates Home's progress and grid, and the Page's mark. */
    @Test
    public void finishedBookUpdatesHomeAndPage() throws Exception {
        // A fresh user, so marking a book read leaves the demo account's progress untouched.
        newUser();
        // Level 5 is unlocked on the server before Home opens, so level B loads as bought.
        unlock("5");
        HomeActivity home = openHome();
        click(home.db.llLevel);
        click(item(popup().getContentView().findViewById(R.id.rv_level), 1));
        waitFor("level B open", () -> "English Picture Books B".equals(text(home.db.tvCourseName2)));
        assertEquals("阅读进度(0)", text(home.db.tvFinish));
        click(item(home.db.rv, 0));
        PageActivity page = next(home, PageActivity.class);
        waitFor("the book", () -> "My Red Ball".equals(text(page.db.tvName)));
        assertEquals(View.GONE, page.db.ivSmile1.getVisibility());

        // The server marks book 501 read first; the event below only makes the open screens
        // reload.
        api().alreadyRead("501", 2).blockingFirst();
        // The event goes to every open screen subscribed on RxBus, here both Home and the Page.
        RxBus.get().post("1003", "null");
        waitFor("Home's progress", () -> "阅读进度(1)".equals(text(home.db.tvFinish)));
        assertEquals("4", text(home.db.tvCourseTotal));
        // One of 4 books is read: 1 / 4 = 25.
        assertEquals(25, progress(home.db.progress));
        assertTrue(shown(home.db.rv, 0, R.id.rl_finish));
        assertFalse(shown(home.db.rv, 1, R.id.rl_finish));
        waitFor("the Page's 讲解 mark", () -> page.db.ivSmile1.getVisibility() == View.VISIBLE);
        assertEquals(View.GONE, page.db.ivSmile2.getVisibility());
    }

    /** "paySuccess" reloads the course details and Home, so the bought level opens. */
    @Test
    public void paySuccessReloadsDetailsAndHome() {
        newUser();
        HomeActivity home = openHome();
        // A new user's first level is locked.
        assertEquals("待解锁", text(home.db.tvTimeType));
        assertEquals("阅读计划", text(home.db.tvCourseTypeTitle));
        assertTrue(shown(home.db.rv, 0, R.id.iv_lock));
        click(home.db.llLevel);
        click(item(popup().getContentView().findViewById(R.id.rv_level), 1));
        waitFor("level B", () -> "English Picture Books B".equals(text(home.db.tvCourseName)));
        // An unbought level's card shows the 推荐课程 title, while the user's own level shows 阅读计划.
        assertEquals("推荐课程", text(home.db.tvCourseTypeTitle));
        click(home.db.llSeeDetails2);
        BookListActivity list = next(home, BookListActivity.class);
        waitFor("weeks", () -> list.db.rvBook.getAdapter().getItemCount() == 2);
        assertTrue(shown(list.db.rvBook, 0, R.id.iv_lock));

        // The unlock must reach the server before the event; the screens reload from the server
        // when the event arrives, and an earlier post would load the level still locked.
        unlock("5");
        RxBus.get().post("paySuccess", "success");
        // The details screen and Home both reload on the same event, so each is awaited on its
        // own.
        waitFor("the details unlocked", () -> !shown(list.db.rvBook, 0, R.id.iv_lock));
        waitFor("Home's card open", () -> home.db.llStart.getVisibility() == View.VISIBLE);
        assertEquals("阅读进度(0)", text(home.db.tvFinish));
        assertFalse(shown(home.db.rv, 0, R.id.iv_lock));
    }

    private static BookListActivity details(Activity from, String level, String price) {
        // The list is started through BookListActivity's own start helper, then opened from the
        // queued intent by next().
        BookListActivity.start(from, level, price, 0, 0);
        BookListActivity list = next(from, BookListActivity.class);
        // Waits until the first books have arrived, so callers can tap rows at once.
        waitFor("books", () -> list.db.rvBook.getAdapter().getItemCount() > 0);
        return list;
    }

    private static void assertPop(String time) {
        // The pop must be showing, and its tv_time text must equal the formatted unlock time plus
        // 解锁.
        assertTrue(popup().isShowing());
        assertEquals(time, text(popup().getContentView().findViewById(R.id.tv_time)));
        // Closing the pop keeps it from staying open over the test's later taps.
        popup().dismiss();
    }

    private static boolean shown(RecyclerView rv, int position, int id) {
        // item() binds the row by laying the list out if needed. A row without a view of that id
        // throws instead of returning false.
        return item(rv, position).findViewById(id).getVisibility() == View.VISIBLE;
    }

    /** The names the items of a list show (tv_type_name for books, tv_name for weeks and levels). */
    private static List<String> names(RecyclerView rv) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < rv.getAdapter().getItemCount(); i++) {
            // Book rows have tv_type_name; week and level rows lack it, so the row's tv_name is
            // read instead.
            View name = item(rv, i).findViewById(R.id.tv_type_name);
            out.add(text(name != null ? name : item(rv, i).findViewById(R.id.tv_name)));
        }
        return out;
    }

    private static int progress(ProgressView view) throws Exception {
        // progress is a private int field read by reflection; if the field is renamed,
        // getDeclaredField throws and the test fails.
        Field field = ProgressView.class.getDeclaredField("progress");
        field.setAccessible(true);
        return field.getInt(view);
    }
}

/*
 * Walks the song library (VideoBookActivity), the song player (AudioPlayerActivity) and the
 * collection screen with its own player (AudioPlayer2Activity) under Robolectric. Tests start from
 * newUser with unlock, or from loginDemo. The server's collection is read back through api() with
 * blocking calls, so checks cover both the screens and what the server holds. popView finds popups
 * and fails at once when none is showing, and heart icons are told apart by the resource id they
 * were created from.
 */
package com.dorriren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.graphics.Typeface;
import android.view.View;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.SeekBar;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorriren.www.http.entity.Collection;
import com.dorriren.www.http.entity.Week;
import com.dorriren.www.ui.atc.AudioPlayer2Activity;
import com.dorriren.www.ui.atc.AudioPlayerActivity;
import com.dorriren.www.ui.atc.HomeActivity;
import com.dorriren.www.ui.atc.MyCollectionActivity;
import com.dorriren.www.ui.atc.UserCenterActivity;
import com.dorriren.www.ui.atc.VideoBookActivity;
import com.dorriren.www.utils.DateFormatUtils;

import org.junit.Test;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.util.ReflectionHelpers;

import java.util.ArrayList;
import java.util.List;

/** The song library, the song player and my collection. */
public class SongTest extends AppTestBase {

    @SuppressWarnings("unchecked")
    @Test
    public void libraryShowsOwnLevelWeeksAndSongsAndOpensThePlayerOnTheSong() {
        loginDemo();
        HomeActivity home = launch(HomeActivity.class);
        click(home.findViewById(R.id.rl_book));
        VideoBookActivity library = next(home, VideoBookActivity.class);
        RecyclerView weeks = library.findViewById(R.id.rv_week), songs = library.findViewById(R.id.rv_book);
        waitFor("the songs", () -> texts(songs).contains("The Hungry Cat"));
        // The screen asks for the levels in onCreate and onResume; the second answer may load the weeks again.
        settle();
        assertEquals("Level A", text(library, R.id.tv_level));
        // Level A has two weeks, and the song list shows the two songs of the first.
        assertEquals(List.of("Week 1", "Week 2"), texts(weeks));
        assertEquals(List.of("The Hungry Cat", "Sing a Rainbow"), texts(songs));
        // A refused course request is an error, not a list.
        library.vm.getBookList("999");
        waitForToast("等级不存在");

        // Week 2 starts 7 days after the purchase: a tap on its song tells when it unlocks.
        clickItem(weeks, "Week 2");
        clickItem(songs, "Brown Bear");
        // The expected text is built with the same formatter from the server's start_time for the
        // second week (get(1)), so no date is written into the test.
        long start = api().getCourse("4").blockingFirst().getData().getData().get(1).getStart_time();
        assertEquals(DateFormatUtils.formatTime2(start) + "解锁", ((TextView) popView().findViewById(R.id.tv_time)).getText().toString());
        // The locked song opens nothing: no activity was started.
        assertEquals(null, shadowOf(library).getNextStartedActivity());

        clickItem(weeks, "Week 1");
        clickItem(songs, "Sing a Rainbow");
        AudioPlayerActivity player = next(library, AudioPlayerActivity.class);
        assertEquals("Sing a Rainbow", text(player, R.id.tv_title));
        List<String> names = new ArrayList<>();
        // The list extra comes back as a Serializable and is cast, which is why the unchecked
        // warning is suppressed above.
        for (Week.BookBean song : (List<Week.BookBean>) player.getIntent().getSerializableExtra("list")) {
            names.add(song.getName());
        }
        // The player gets all four songs in order, not only Week 1's, and index 1 points at Sing a
        // Rainbow.
        assertEquals(List.of("The Hungry Cat", "Sing a Rainbow", "Brown Bear", "Five Little Ducks"), names);
        assertEquals(1, player.getIntent().getIntExtra("index", -1));
    }

    @Test
    public void playerPlaysPausesSkipsChangesSpeedAndCollects() {
        unlockEnglishB();
        AudioPlayerActivity player = openSong("My Red Ball");
        assertEquals("My Red Ball", text(player, R.id.tv_title));
        // The cover arrives after the screen opens, so it is waited for.
        waitFor("the cover", () -> ((ImageView) player.findViewById(R.id.iv_image)).getDrawable() != null);
        play(1500);
        assertEquals("00:00:02", text(player, R.id.tv_total));
        assertEquals("00:00:01", text(player, R.id.tv_progress));
        SeekBar bar = player.findViewById(R.id.seek_bar);
        // 1.5 s into the 2 s song, progress reads 1 s and the bar is past half.
        assertTrue(bar.getProgress() > 50);

        // iv_play pauses and leaves iv_stop showing; iv_stop resumes and leaves iv_play showing.
        click(player.findViewById(R.id.iv_play));
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_stop).getVisibility());
        int paused = bar.getProgress();
        play(300);
        click(player.findViewById(R.id.iv_stop));
        play(300);
        assertNotEquals(paused, bar.getProgress());
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_play).getVisibility());

        // The rate is read from the player view: it starts at 1, and a picked one stays for the next song.
        Object engine = player.findViewById(R.id.video_player);
        assertEquals(1f, (float) ReflectionHelpers.getField(engine, "speed"), 0f);
        click(player.findViewById(R.id.ll_speed));
        clickItem(popView(), "2.0X");
        assertEquals("2.0X", text(player, R.id.tv_speed));
        // Collecting is checked in two places: on the server through collected(), and on the heart
        // icon.
        click(player.findViewById(R.id.iv_collection));
        waitFor("collected", () -> collected().contains("501"));
        waitFor("the full heart", () -> heart(player) == R.mipmap.iv_collection_heart);
        // Good Night Moon is not collected, so its heart is empty while the 2x rate carries over;
        // back on My Red Ball, the full heart returns.
        click(player.findViewById(R.id.iv_next));
        assertEquals("Good Night Moon", text(player, R.id.tv_title));
        assertEquals(R.mipmap.ic_like_1, heart(player));
        assertEquals(2f, (float) ReflectionHelpers.getField(engine, "speed"), 0f);
        click(player.findViewById(R.id.iv_last));
        assertEquals("My Red Ball", text(player, R.id.tv_title));
        assertEquals(R.mipmap.iv_collection_heart, heart(player));

        // A second tap on the heart removes book 501 from the server's collection.
        click(player.findViewById(R.id.iv_collection));
        waitFor("un-collected", () -> collected().isEmpty());
        waitFor("the empty heart", () -> heart(player) == R.mipmap.ic_like_1);
    }

    @Test
    public void playModesAndSleepTimer() {
        loginDemo();
        AudioPlayerActivity player = openSong("Sing a Rainbow");
        SeekBar bar = player.findViewById(R.id.seek_bar);
        // 单曲 (the start): the song starts again at its end (2.5 s).
        play(3000);
        assertEquals("Sing a Rainbow", text(player, R.id.tv_title));
        // A bar under 50 after 3 s of a 2.5 s song means the song went back to its start instead
        // of moving on.
        assertTrue(bar.getProgress() < 50);
        // 顺序: the next song follows; the last one stops at its end.
        click(player.findViewById(R.id.rl_play_type));
        click(popView().findViewById(R.id.ll_order));
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_order).getVisibility());
        // In order mode, Brown Bear follows after 2.5 s; iv_next then moves to Five Little Ducks,
        // the last song in the list.
        play(2500);
        assertEquals("Brown Bear", text(player, R.id.tv_title));
        click(player.findViewById(R.id.iv_next));
        // A pause on the last song resumes where it stopped.
        play(2000);
        click(player.findViewById(R.id.iv_play));
        int paused = bar.getProgress();
        click(player.findViewById(R.id.iv_stop));
        play(300);
        // The bar may not go back after resuming, so >= holds even if no time passed.
        assertTrue(bar.getProgress() >= paused);
        // 5 s runs past the end of the last song: the title stays, the bar rests at 100, and
        // iv_stop shows, as it does when paused.
        play(5000);
        assertEquals("Five Little Ducks", text(player, R.id.tv_title));
        assertEquals(100, bar.getProgress());
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_stop).getVisibility());
        // 单曲 again and play: the sleep timer pauses playing when its time runs out; a second pick replaces the first.
        click(player.findViewById(R.id.rl_play_type));
        click(popView().findViewById(R.id.ll_single));
        // iv_stop starts playing again so the timer has something to pause; 10 minutes is picked
        // first, then replaced by 20.
        click(player.findViewById(R.id.iv_stop));
        click(player.findViewById(R.id.ll_timing));
        clickItem(popView(), "10分钟");
        click(player.findViewById(R.id.ll_timing));
        clickItem(popView(), "20分钟");
        // Only the picked time is drawn bold.
        click(player.findViewById(R.id.ll_timing));
        // The picked entry is bold and smaller, while the unpicked ones share one size.
        assertEquals(Typeface.BOLD, find(popView(), "20分钟").getTypeface().getStyle());
        assertEquals(Typeface.NORMAL, find(popView(), "10分钟").getTypeface().getStyle());
        assertTrue(find(popView(), "20分钟").getTextSize() < find(popView(), "10分钟").getTextSize());
        assertEquals(find(popView(), "30分钟").getTextSize(), find(popView(), "10分钟").getTextSize(), 0f);
        // Picking 20 minutes again keeps a 20-minute timer: at 1,199,000 ms it is still playing,
        // and 2000 ms later, past 1,200,000, it has paused and the bar no longer moves.
        clickItem(popView(), "20分钟");
        play(1_199_000);
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_play).getVisibility());
        play(2000);
        assertEquals(View.VISIBLE, player.findViewById(R.id.iv_stop).getVisibility());
        int at = bar.getProgress();
        play(5000);
        assertEquals(at, bar.getProgress());
    }

    @Test
    public void collectionListsUncollectsAndPlays() {
        unlockEnglishB();
        for (String id : new String[]{"501", "502", "504"}) {
            // Three books are collected on the server before the screen opens, and blockingFirst
            // waits for each answer.
            api().collection(id).blockingFirst();
        }
        UserCenterActivity centre = launch(UserCenterActivity.class);
        click(centre.findViewById(R.id.rl_collection));
        MyCollectionActivity collection = next(centre, MyCollectionActivity.class);
        RecyclerView list = collection.findViewById(R.id.rv_collection);
        waitFor("the collection", () -> texts(list).contains("Fish in the Sea"));
        // names reads two texts per row, a running number and a title, so three rows give six
        // entries.
        assertEquals(List.of("1", "My Red Ball", "2", "Good Night Moon", "3", "Fish in the Sea"), names(list));

        // Removing the second row renumbers the rest, so Fish in the Sea becomes 2, and the server
        // keeps 501 and 504.
        list.getChildAt(1).findViewById(R.id.iv_collection).performClick();
        waitFor("the shorter list", () -> !texts(list).contains("Good Night Moon"));
        assertEquals(List.of("1", "My Red Ball", "2", "Fish in the Sea"), names(list));
        assertEquals(List.of("501", "504"), collected());

        // A tapped row opens the second player, which shows the name in tv_name rather than
        // tv_title.
        clickItem(list, "My Red Ball");
        AudioPlayer2Activity player = next(collection, AudioPlayer2Activity.class);
        assertEquals("My Red Ball", text(player, R.id.tv_name));
        play(1500);
        assertEquals("00:00:02", text(player, R.id.tv_total));
        // 顺序: the next song follows, and the heart acts on the song playing.
        click(player.findViewById(R.id.rl_play_type2));
        click(popView().findViewById(R.id.ll_order));
        play(1500);
        assertEquals("Fish in the Sea", text(player, R.id.tv_name));
        // The heart removes Fish in the Sea, the song now playing, and the collection screen still
        // open below drops its row too.
        click(player.findViewById(R.id.iv_collection));
        waitFor("un-collected", () -> collected().equals(List.of("501")));
        waitFor("the empty heart", () -> heart(player) == R.mipmap.ic_like_1);
        waitFor("the list follows", () -> !texts(list).contains("Fish in the Sea"));
    }

    /**
     * A new user with unlock("5"), the state in which these tests find My Red Ball, Good Night
     * Moon and Fish in the Sea.
     */
    private static void unlockEnglishB() {
        newUser();
        unlock("5");
    }

    /**
     * Opens the library with selectLanguage 0, waits until the song's name is listed, taps it and
     * returns the player that opens.
     */
    private static AudioPlayerActivity openSong(String name) {
        VideoBookActivity library = launch(VideoBookActivity.class,
                new Intent(RuntimeEnvironment.getApplication(), VideoBookActivity.class).putExtra("selectLanguage", 0));
        RecyclerView songs = library.findViewById(R.id.rv_book);
        waitFor("the songs", () -> texts(songs).contains(name));
        clickItem(songs, name);
        return next(library, AudioPlayerActivity.class);
    }

    private static int heart(Activity activity) {
        // The drawable's shadow gives the resource it was made from, so the two heart mipmaps can
        // be compared by id.
        return shadowOf(((ImageView) activity.findViewById(R.id.iv_collection)).getDrawable()).getCreatedFromResId();
    }

    /**
     * Book ids in the order the server returns them; the list is empty when nothing is collected.
     */
    private static List<String> collected() {
        List<String> ids = new ArrayList<>();
        for (Collection c : api().getCollectionList().blockingFirst().getData()) {
            ids.add(c.getBook_id());
        }
        return ids;
    }

    /**
     * Only rows attached to the RecyclerView are read, and each must hold at least two texts, or
     * get(1) throws.
     */
    private static List<String> names(RecyclerView list) {
        List<String> out = new ArrayList<>();
        for (int i = 0; i < list.getChildCount(); i++) {
            List<String> row = texts(list.getChildAt(i));
            out.add(row.get(0));
            out.add(row.get(1));
        }
        return out;
    }

    private static View popView() {
        PopupWindow window = popup();
        assertTrue("no pop is showing", window != null && window.isShowing());
        return window.getContentView();
    }
}

/*
 * Opens each screen of the app from a bare host activity, through its static start(...) or a plain
 * intent. For each one it checks that the content view holds some text and at least one view with
 * a click listener. The players need a song, so a Week.BookBean and a Collection are built that
 * share one audio URL on the test server. SplashActivity is exempt from both checks.
 */
package com.dorriren.www;

import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;

import android.app.Activity;
import android.content.Intent;
import android.view.View;
import android.view.ViewGroup;

import com.dorriren.www.http.entity.Collection;
import com.dorriren.www.http.entity.Week;
import com.dorriren.www.ui.atc.*;

import org.junit.Test;
import org.robolectric.Robolectric;

import java.util.ArrayList;
import java.util.Collections;
import java.util.function.Consumer;

/**
 * Each of the 27 screens opens from its start(...) (or, for the two that have none, its intent)
 * with its layout bound: labels shown and click handlers attached.
 */
public class ScreensTest extends AppTestBase {

    @Test
    public void everyScreenOpensWithItsViews() {
        loginDemo();
        Week.BookBean song = new Week.BookBean();
        song.setName("Rain, Rain");
        // The song's audio points at a tone file on the test server, so the players have something
        // to load, and the collection item reuses the same URL.
        song.setEar(server.url() + "media/tone_440_1000.wav");
        Collection collected = new Collection();
        collected.setName("Rain, Rain");
        collected.setEar(song.getEar());
        opens(AboutUsActivity.class, c -> AboutUsActivity.start(c));
        opens(AgreementActivity.class, c -> AgreementActivity.start(c));
        opens(AudioPlayer2Activity.class, c -> AudioPlayer2Activity.start(c, "collection", "401", "Rain, Rain", "", Collections.singletonList(collected), 0));
        opens(AudioPlayerActivity.class, c -> AudioPlayerActivity.start(c, new ArrayList<>(Collections.singletonList(song)), 0));
        opens(BookListActivity.class, c -> BookListActivity.start(c, "4", "299", 0, 0));
        opens(BookPageActivity.class, c -> BookPageActivity.start(c, "401", 0, 0));
        opens(ChangePhoneActivity.class, c -> ChangePhoneActivity.start(c));
        opens(ChangePwdActivity.class, c -> ChangePwdActivity.start(c));
        opens(ChangeUserInfoActivity.class, c -> ChangeUserInfoActivity.start(c));
        opens(HomeActivity.class, c -> HomeActivity.start(c));
        opens(LoginActivity.class, c -> LoginActivity.start(c));
        opens(MyCollectionActivity.class, c -> MyCollectionActivity.start(c));
        opens(OldContactUsActivity.class, c -> OldContactUsActivity.start(c));
        opens(OrderActivity.class, c -> OrderActivity.start(c, "4", "299", 0));
        opens(PageActivity.class, c -> PageActivity.start(c, "401", 0));
        opens(PaySuccessActivity.class, c -> PaySuccessActivity.start(c));
        opens(QuestionListActivity.class, c -> QuestionListActivity.start(c));
        opens(RegisterActivity.class, c -> RegisterActivity.start(c));
        opens(SelectBirthdayActivity.class, c -> SelectBirthdayActivity.start(c, "abc123", "1234", "13900000000"));
        opens(SelectPayActivity.class, c -> SelectPayActivity.start(c, "299", "4"));
        opens(SettingActivity.class, c -> SettingActivity.start(c));
        opens(SplashActivity.class, c -> c.startActivity(new Intent(c, SplashActivity.class)));
        opens(TeacherInfoActivity.class, c -> TeacherInfoActivity.start(c));
        opens(TestScoreActivity.class, c -> c.startActivity(new Intent(c, TestScoreActivity.class)));
        opens(UserCenterActivity.class, c -> UserCenterActivity.start(c));
        opens(VideoBookActivity.class, c -> VideoBookActivity.start(c, 0));
        opens(VideoPlayerActivity.class, c -> VideoPlayerActivity.start(c, song.getEar()));
    }

    /**
     * Each screen gets a fresh host built through setup(), so every start call comes from a
     * resumed activity, and next is given that host and the expected class.
     */
    private static <T extends Activity> void opens(Class<T> cls, Consumer<Activity> starter) {
        Activity host = Robolectric.buildActivity(Activity.class).setup().get();
        starter.accept(host);
        T screen = next(host, cls);
        // android.R.id.content is the frame that holds the layout set by setContentView, so the
        // checks look only at the screen's own views.
        View root = screen.findViewById(android.R.id.content);
        if (cls != SplashActivity.class) {
            assertFalse(cls.getSimpleName() + " shows no text", texts(root).isEmpty());
        }
        // The SplashActivity term skips the click check, just as the if above skips the text
        // check.
        assertTrue(cls.getSimpleName() + " has no click handler", cls == SplashActivity.class || clickable(root) > 0);
    }

    /**
     * Counts, depth first, each view in the tree that has a click listener, the root included: a
     * layout with a listener holding two buttons with listeners gives 3, and a bare leaf gives 0.
     */
    private static int clickable(View view) {
        int count = view.hasOnClickListeners() ? 1 : 0;
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                count += clickable(((ViewGroup) view).getChildAt(i));
            }
        }
        return count;
    }
}

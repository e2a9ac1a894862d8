package com.dorriren.www;

import static org.junit.Assert.fail;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.Intent;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.PopupWindow;
import android.widget.TextView;

import androidx.recyclerview.widget.RecyclerView;

import com.dorriren.www.http.Api;
import com.dorriren.www.http.entity.UserInfo;
import com.dorriren.www.http.repository.retrofit.RetrofitFactory;
import com.dorriren.www.server.BackendServer;
import com.dorriren.www.ui.atc.HomeActivity;
import com.dorriren.www.utils.UserInfoUtils;

import org.junit.After;
import org.junit.Before;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import okhttp3.Dispatcher;
import okhttp3.OkHttpClient;

import java.time.Duration;
import java.util.ArrayList;
import java.util.List;
import java.util.function.BooleanSupplier;

/**
 * The host for the tests: one backend stand-in per JVM on 127.0.0.1 (the app's server setting points
 * at it), media info for MediaPlayer, and helpers that drive the app's screens through the main looper.
 */
@RunWith(RobolectricTestRunner.class)
public abstract class AppTestBase {
    static final String DEMO_MOBILE = "13800000000", DEMO_PWD = "123456";
    static BackendServer server;
    private static int nextMobile = 0;
    private static final List<ActivityController<?>> launched = new ArrayList<>();

    @Before
    public void host() {
        if (server == null) {
            server = BackendServer.start(0);
            System.setProperty("server.url", server.url());
        }
        MediaHost.install();
    }

    /** Closes the screens a test opened, so that none stays subscribed to the app's events. */
    @After
    public void closeScreens() {
        for (ActivityController<?> controller : launched) {
            if (!controller.get().isDestroyed()) {
                controller.pause().stop().destroy();
            }
        }
        launched.clear();
    }

    static Api api() {
        return RetrofitFactory.getInstance(RuntimeEnvironment.getApplication()).create(Api.class);
    }

    /** Logs the demo user in through the server and stores it, as LoginActivity does. */
    static UserInfo loginDemo() {
        UserInfo user = api().loginPwd(DEMO_MOBILE, DEMO_PWD).blockingFirst().getData();
        UserInfoUtils.saveUserInfo(user);
        return user;
    }

    /** Registers a fresh user with the SMS code the server sent, stores it and returns it. */
    static UserInfo newUser() {
        String mobile = "139" + String.format("%08d", (System.nanoTime() / 1000 + nextMobile++) % 100000000);
        api().getVerify(mobile, "register").blockingFirst();
        UserInfo user = api().register("2018-01-01", "abc123", mobile, BackendServer.lastSmsCode(mobile, "register")).blockingFirst().getData();
        UserInfoUtils.saveUserInfo(user);
        return user;
    }

    static <T extends Activity> T launch(Class<T> cls) {
        return launch(cls, new Intent(RuntimeEnvironment.getApplication(), cls));
    }

    static <T extends Activity> T launch(Class<T> cls, Intent intent) {
        ActivityController<T> controller = Robolectric.buildActivity(cls, intent).setup();
        launched.add(controller);
        idle();
        return controller.get();
    }

    /** Goes back to a screen that another one covered, as the back key would: it stops, then starts and resumes again. */
    static void backTo(Activity activity) {
        for (ActivityController<?> controller : launched) {
            if (controller.get() == activity) {
                controller.pause().stop().restart().resume();
            }
        }
        idle();
    }

    /** The intent of the activity that the given one started last, which must be the expected one. */
    static Intent started(Activity from, Class<?> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        if (intent == null || !expected.getName().equals(intent.getComponent().getClassName())) {
            fail("expected " + expected.getSimpleName() + " to start, got " + intent);
        }
        return intent;
    }

    /** Opens the activity that the given one started last, as the system would. */
    static <T extends Activity> T next(Activity from, Class<T> expected) {
        return launch(expected, started(from, expected));
    }

    static HomeActivity openHome() {
        HomeActivity home = launch(HomeActivity.class);
        waitFor("the first course", () -> home.db.rv.getAdapter().getItemCount() > 0);
        return home;
    }

    /** Unlocks a free level for the stored user, as the order screen's free path does. */
    static void unlock(String level) {
        api().pay0(api().createOrder(level).blockingFirst().getData().getOrder_sn()).blockingFirst();
    }

    static void idle() {
        shadowOf(Looper.getMainLooper()).idle();
    }

    /** Lets the clips play on for the given time (the players tell their progress every 300 ms). */
    static void play(long ms) {
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(ms));
    }

    /** Runs the main looper until the condition holds (network answers arrive from other threads). */
    static void waitFor(String what, BooleanSupplier condition) {
        long end = System.currentTimeMillis() + 10000;
        while (true) {
            idle();
            if (condition.getAsBoolean()) {
                return;
            }
            if (System.currentTimeMillis() > end) {
                fail("timed out waiting for " + what);
            }
            try {
                Thread.sleep(20);
            } catch (InterruptedException e) {
                throw new RuntimeException(e);
            }
        }
    }

    /** Runs the main looper until the app's requests have stayed answered for a while (one answer may ask again). */
    static void settle() {
        Dispatcher requests = ((OkHttpClient) RetrofitFactory.getInstance(RuntimeEnvironment.getApplication()).callFactory()).dispatcher();
        int[] quiet = {0};
        waitFor("the app's requests", () -> (quiet[0] = requests.runningCallsCount() == 0 ? quiet[0] + 1 : 0) > 5);
    }

    static String toast() {
        return ShadowToast.getTextOfLatestToast();
    }

    static void waitForToast(String text) {
        waitFor("toast " + text, () -> text.equals(toast()));
    }

    static void click(View view) {
        view.performClick();
        idle();
    }

    /** Clicks the row of a list that shows the text, as a tap on it would. */
    static void clickItem(View root, String text) {
        View view = find(root, text);
        while (!(view.getParent() instanceof RecyclerView)) {
            view = (View) view.getParent();
        }
        click(view);
    }

    /** The first TextView under the view whose text or hint is the given one. */
    static TextView find(View view, String text) {
        if (view instanceof TextView) {
            TextView tv = (TextView) view;
            if (text.contentEquals(tv.getText()) || (tv.getHint() != null && text.contentEquals(tv.getHint()))) {
                return tv;
            }
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                TextView found = find(((ViewGroup) view).getChildAt(i), text);
                if (found != null) {
                    return found;
                }
            }
        }
        return null;
    }

    /** The view of a list's item, laying the list out first when the item isn't bound yet. */
    static View item(RecyclerView rv, int position) {
        if (rv.findViewHolderForAdapterPosition(position) == null) {
            rv.measure(View.MeasureSpec.makeMeasureSpec(1080, View.MeasureSpec.EXACTLY), View.MeasureSpec.makeMeasureSpec(1920, View.MeasureSpec.AT_MOST));
            rv.layout(0, 0, rv.getMeasuredWidth(), rv.getMeasuredHeight());
        }
        return rv.findViewHolderForAdapterPosition(position).itemView;
    }

    static PopupWindow popup() {
        return shadowOf(RuntimeEnvironment.getApplication()).getLatestPopupWindow();
    }

    static String text(View view) {
        return ((TextView) view).getText().toString();
    }

    static String text(Activity activity, int id) {
        return text(activity.findViewById(id));
    }

    /** The texts of the visible TextViews under a view, in layout order. */
    static List<String> texts(View view) {
        List<String> out = new ArrayList<>();
        if (view.getVisibility() != View.VISIBLE) {
            return out;
        }
        if (view instanceof TextView && ((TextView) view).getText().length() > 0) {
            out.add(((TextView) view).getText().toString());
        }
        if (view instanceof ViewGroup) {
            for (int i = 0; i < ((ViewGroup) view).getChildCount(); i++) {
                out.addAll(texts(((ViewGroup) view).getChildAt(i)));
            }
        }
        return out;
    }
}

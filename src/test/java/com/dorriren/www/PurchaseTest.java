package com.dorriren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.view.View;


import com.alipay.sdk.app.PayTask;
import com.dorriren.www.http.entity.ATCCourseList;
import com.dorriren.www.http.entity.ATCIndexCourse;
import com.dorriren.www.ui.atc.BookListActivity;
import com.dorriren.www.ui.atc.HomeActivity;
import com.dorriren.www.ui.atc.OrderActivity;
import com.dorriren.www.ui.atc.PaySuccessActivity;
import com.dorriren.www.ui.atc.SelectPayActivity;
import com.dorriren.www.wxapi.WXPayEntryActivity;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelpay.PayResp;

import org.junit.Test;
import org.robolectric.annotation.Config;
import org.robolectric.annotation.Implementation;
import org.robolectric.annotation.Implements;
import org.robolectric.shadows.ShadowLog;

import java.util.Collections;
import java.util.Map;

/** Order → payment screen; WeChat and Alipay answer unpaid, a free level unlocks, a paid answer (test only) → PaySuccess. */
public class PurchaseTest extends AppTestBase {

    /** WeChat (the default): the order and its pay data reach the SDK, which pays nothing; a cancel answer pays nothing either. */
    @Test
    public void wechatUnpaid() {
        newUser();
        HomeActivity home = openHome();
        SelectPayActivity pay = payScreen(home);
        // WeChat is selected when the screen opens: its mark shows and Alipay's is hidden.
        assertEquals(View.VISIBLE, pay.db.tvSelectWechat.getVisibility());
        assertEquals(View.GONE, pay.db.tvSelectAli.getVisibility());
        click(pay.db.tvSure);
        // The pay data arrives asynchronously after 确认; its prepay id must start with "wx".
        waitFor("the WeChat pay data", () -> pay.vm.weChatPay.getValue() != null);
        assertTrue(pay.vm.weChatPay.getValue().getPrepayid().startsWith("wx"));

        // The entry screen is launched on its own, and onResp is called directly in place of the
        // SDK's callback.
        WXPayEntryActivity entry = launch(WXPayEntryActivity.class);
        PayResp cancel = new PayResp();
        cancel.errCode = BaseResp.ErrCode.ERR_USER_CANCEL;
        entry.onResp(cancel);
        idle();
        assertTrue(entry.isFinishing());
        // Level "4" is the level of Home's first book, which the cancel left locked.
        assertUnpaid(pay, "4");
    }

    /** Alipay: the signed order string goes to PayTask, whose answer is not paid. */
    @Test
    public void alipayUnpaid() {
        newUser();
        SelectPayActivity pay = payScreen(openHome());
        click(pay.db.llAli);
        assertEquals(View.GONE, pay.db.tvSelectWechat.getVisibility());
        assertEquals(View.VISIBLE, pay.db.tvSelectAli.getVisibility());
        // The log is cleared so the wait below only sees lines written after the 确认 click.
        ShadowLog.clear();
        click(pay.db.tvSure);
        // A line under the "appdebug" tag is taken as the sign that PayTask answered.
        waitFor("PayTask's answer", () -> !ShadowLog.getLogsForTag("appdebug").isEmpty());
        // The order string handed to PayTask carries a sign parameter.
        assertTrue(pay.vm.aliOrderSn.getValue().contains("&sign="));
        assertUnpaid(pay, "4");
    }

    /** A free level: 确认 creates the order and unlocks it (解锁成功); a reloaded Home opens its books. */
    @Test
    public void freeLevelUnlocks() {
        newUser();
        HomeActivity home = openHome();
        pickSecondLevel(home);
        // The first book of the free level B.
        click(item(home.db.rv, 0));
        OrderActivity order = next(home, OrderActivity.class);
        assertEquals("立即购买（需支付￥0）", order.db.tvPay.getText().toString());
        click(order.db.tvPay);
        SelectPayActivity pay = next(order, SelectPayActivity.class);
        assertEquals("￥0", pay.db.tvPrice.getText().toString());
        click(pay.db.tvSure);
        waitForToast("解锁成功");
        // The server now reports level "5", level B, as valid.
        assertTrue(api().getCourseValidityPeriod("5").blockingFirst().getData().isTrue());

        click(pay.db.ivBack);
        click(order.db.ivBack);
        // A new Home is opened so it loads the level state again after the unlock.
        HomeActivity reloaded = openHome();
        pickSecondLevel(reloaded);
        // The start row shows once the level is open.
        waitFor("level B open", () -> reloaded.db.llStart.getVisibility() == View.VISIBLE);
        click(item(reloaded.db.rv, 0));
        // In an open level, a book click starts a screen with bookId 501 instead of Order.
        assertEquals("501", shadowOf(reloaded).getNextStartedActivity().getStringExtra("bookId"));
    }

    /** The paid path, only through test code: WeChat's ERR_OK answer, then Alipay's 9000 (PaidPayTask). */
    @Test
    @Config(shadows = PaidPayTask.class, instrumentedPackages = "com.alipay.sdk.app")
    public void paidPath() {
        newUser();
        HomeActivity home = openHome();
        // This purchase starts from the book list, so that screen must reload after payment too.
        click(home.db.llSeeDetails1);
        BookListActivity list = next(home, BookListActivity.class);
        waitFor("books", () -> list.db.rvBook.getAdapter().getItemCount() > 0);
        click(item(list.db.rvBook, 0));
        OrderActivity order = next(list, OrderActivity.class);
        click(order.db.tvPay);
        SelectPayActivity pay = next(order, SelectPayActivity.class);
        click(pay.db.tvSure);
        waitFor("the WeChat pay data", () -> pay.vm.weChatPay.getValue() != null);
        // References to the current data are kept so the wait below can tell, by identity, that
        // new objects arrived.
        ATCIndexCourse homeCourse = home.vm.atcIndexCourse.getValue();
        ATCCourseList listCourse = list.vm.atcCourseList.getValue();

        WXPayEntryActivity entry = launch(WXPayEntryActivity.class);
        PayResp paid = new PayResp();
        paid.errCode = BaseResp.ErrCode.ERR_OK;
        entry.onResp(paid);
        idle();
        assertTrue(entry.isFinishing());
        // A paid answer closes the payment and order screens along with the entry screen.
        assertTrue(pay.isFinishing());
        assertTrue(order.isFinishing());
        next(pay, PaySuccessActivity.class);
        waitFor("Home and the details reloaded", () -> home.vm.atcIndexCourse.getValue() != homeCourse
                && list.vm.atcCourseList.getValue() != listCourse);

        // A second purchase from the same Home, this time through Alipay with the shadowed
        // PayTask.
        SelectPayActivity aliPay = payScreen(home);
        click(aliPay.db.llAli);
        click(aliPay.db.tvSure);
        // The payment screen finishing is the sign that Alipay's answer was handled.
        waitFor("Alipay's answer", aliPay::isFinishing);
        next(aliPay, PaySuccessActivity.class);
    }

    /** Test-only switch: Alipay answers paid. */
    @Implements(PayTask.class)
    public static class PaidPayTask {
        @Implementation
        protected Map<String, String> payV2(String orderInfo, boolean showPayLoading) {
            return Collections.singletonMap("resultStatus", "9000");
        }
    }

    /** The user stays on the payment screen and the level stays locked on the server. */
    private static void assertUnpaid(SelectPayActivity pay, String level) {
        // Pending main-thread work runs first, so any reaction to the answer has happened before
        // the checks.
        idle();
        assertFalse(pay.isFinishing());
        assertNull(shadowOf(pay).getNextStartedActivity());
        // blockingFirst waits for the API's first answer before checking validity.
        assertFalse(api().getCourseValidityPeriod(level).blockingFirst().getData().isTrue());
    }

    /** From Home's first (locked, ￥299) book through Order to the payment screen. */
    private static SelectPayActivity payScreen(HomeActivity home) {
        click(item(home.db.rv, 0));
        OrderActivity order = next(home, OrderActivity.class);
        assertEquals("立即购买（需支付￥299）", order.db.tvPay.getText().toString());
        click(order.db.tvPay);
        SelectPayActivity pay = next(order, SelectPayActivity.class);
        assertEquals("￥299", pay.db.tvPrice.getText().toString());
        return pay;
    }

    /** Level B (English, free) from the level picker. */
    private static void pickSecondLevel(HomeActivity home) {
        click(home.db.llLevel);
        // popup() gives the level picker; row 1 of its list is level B.
        click(item(popup().getContentView().findViewById(R.id.rv_level), 1));
        // Both the label and the first book's id are checked, so the book list has reloaded for
        // level B and not just the title.
        waitFor("level B", () -> "Level B".equals(home.db.tvLevel.getText().toString())
                && home.vm.atcIndexCourse.getValue().getIndexCourse().getBook().get(0).getId().equals("501"));
    }
}

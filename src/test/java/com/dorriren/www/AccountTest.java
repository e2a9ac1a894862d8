/*
 * Robolectric tests that drive the account screens end to end against a test backend. They launch
 * activities, type into fields found by hint and click views. Then they wait for toasts, started
 * intents or the SMS codes the backend recorded. newUser, loginDemo, api() and server come from
 * AppTestBase. Most flows finish by asking the server through api() whether a change really
 * landed, not only the locally stored UserInfo.
 */
package com.dorriren.www;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.Manifest;
import android.app.Activity;
import android.app.AlertDialog;
import android.app.Dialog;
import android.app.ProgressDialog;
import android.content.DialogInterface;
import android.content.Intent;
import android.graphics.drawable.Drawable;
import android.net.Uri;
import android.os.Looper;
import android.text.method.HideReturnsTransformationMethod;
import android.view.View;
import android.widget.DatePicker;
import android.widget.ImageView;
import android.widget.PopupWindow;
import android.widget.TextView;

import com.dorriren.www.framework.viewmodel.BaseVM;
import com.dorriren.www.http.Api;
import com.dorriren.www.http.entity.UserInfo;
import com.dorriren.www.server.BackendServer;
import com.dorriren.www.ui.atc.AgreementActivity;
import com.dorriren.www.ui.atc.ChangePhoneActivity;
import com.dorriren.www.ui.atc.ChangePwdActivity;
import com.dorriren.www.ui.atc.ChangeUserInfoActivity;
import com.dorriren.www.ui.atc.HomeActivity;
import com.dorriren.www.ui.atc.LoginActivity;
import com.dorriren.www.ui.atc.RegisterActivity;
import com.dorriren.www.ui.atc.SelectBirthdayActivity;
import com.dorriren.www.ui.atc.SettingActivity;
import com.dorriren.www.ui.atc.SplashActivity;
import com.dorriren.www.ui.atc.UserCenterActivity;
import com.dorriren.www.utils.UserInfoUtils;
import com.huantansheng.easyphotos.ui.EasyPhotosActivity;
import com.makeramen.roundedimageview.RoundedDrawable;
import com.xuexiang.xutil.data.SPUtils;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowActivity;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowWebView;

import java.awt.image.BufferedImage;
import java.io.File;
import java.lang.reflect.Field;
import java.net.ServerSocket;
import java.net.URL;
import java.time.Duration;
import java.util.Map;

import javax.imageio.ImageIO;

import retrofit2.Retrofit;
import retrofit2.adapter.rxjava2.RxJava2CallAdapterFactory;
import retrofit2.converter.gson.GsonConverterFactory;

/** Start, log in, register, agreement, user centre, settings, password, phone, profile. */
public class AccountTest extends AppTestBase {

    @Test
    public void startRoutesByStoredUser() {
        // Before loginDemo stores a user, the splash screen must open login.
        assertEquals(LoginActivity.class.getName(), startedBy(launch(SplashActivity.class)));
        loginDemo();
        SplashActivity splash = launch(SplashActivity.class);
        assertEquals(HomeActivity.class.getName(), startedBy(splash));
        assertTrue(splash.isFinishing());
    }

    @Test
    public void smsCodeLogin() {
        UserInfo user = newUser();
        // exit clears the user stored by newUser, so this login starts logged out.
        UserInfoUtils.exit();
        // agreed only skips the agreement dialog. Ticking loginSelect is still required, as
        // agreementGate shows.
        agreed();
        LoginActivity login = launch(LoginActivity.class);
        type(login, "请输入手机号", user.getMobile());
        click(find(login, "获取验证码"));
        // Requesting a code disables the button and starts a 60-second countdown.
        assertFalse(login.db.tvVerify.isClickable());
        assertEquals("60秒", login.db.tvVerify.getText().toString());
        String code = waitForCode(user.getMobile(), "mobilelogin");
        // The wrong code always differs from the real one: 1001 if the real code is 1000,
        // otherwise 1000.
        type(login, "请输入验证码", code.equals("1000") ? "1001" : "1000");
        // loginSelect is the agreement tick that login requires.
        click(login.db.loginSelect);
        click(find(login, "登录"));
        waitForToast("验证码错误");
        // A wrong code must start no screen.
        assertNull(shadowOf(login).peekNextStartedActivity());
        // Advancing the main looper 61 seconds runs out the countdown, after which the button
        // reads 重新获取 and is clickable again.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(61));
        assertEquals("重新获取", login.db.tvVerify.getText().toString());
        assertTrue(login.db.tvVerify.isClickable());
        type(login, "请输入验证码", code);
        click(find(login, "登录"));
        // Login answers asynchronously, so the test polls until home is started.
        waitFor("home", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertTrue(login.isFinishing());
        HomeActivity home = next(login, HomeActivity.class);
        assertEquals(user.getNickname(), home.db.tvNickname.getText().toString());
        // The token saved on the device is the one the server issued to this user.
        assertEquals(user.getToken(), UserInfoUtils.getUserInfo().getToken());
    }

    @Test
    public void passwordLogin() {
        agreed();
        LoginActivity login = launch(LoginActivity.class);
        // Password mode shows the password row and hides the code row.
        click(login.db.tvPwdLogin);
        assertEquals(View.VISIBLE, login.db.llPwd.getVisibility());
        assertEquals(View.GONE, login.db.llVerify.getVisibility());
        click(login.db.ivPwd);
        // ivPwd switches the password field to readable text.
        assertTrue(login.db.etPwd.getTransformationMethod() instanceof HideReturnsTransformationMethod);
        click(login.db.loginSelect);
        type(login, "请输入手机号", DEMO_MOBILE);
        login.db.etPwd.setText("654321");
        click(find(login, "登录"));
        // The wrong password 654321 is refused and stores no user.
        waitForToast("账号或密码错误");
        assertNull(UserInfoUtils.getUserInfo());
        login.db.etPwd.setText(DEMO_PWD);
        click(find(login, "登录"));
        waitFor("home", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), startedBy(login));
        assertEquals(DEMO_MOBILE, UserInfoUtils.getUserInfo().getMobile());
    }

    @Test
    public void registerWithBirthday() {
        agreed();
        LoginActivity login = launch(LoginActivity.class);
        click(login.db.tvRegister);
        RegisterActivity register = next(login, RegisterActivity.class);
        // This builds a fresh 11-digit number for each run. Example: nanoTime/1000 = 123456789012
        // gives 56789012 and the number 13756789012, which passes checkPhone.
        String mobile = "137" + String.format("%08d", System.nanoTime() / 1000 % 100000000);
        type(register, "请输入手机号", mobile);
        click(register.db.tvVerify);
        type(register, "请输入验证码", waitForCode(mobile, "register"));
        register.db.etPwd.setText("pass1234");
        register.db.etPwdAgain.setText("pass1234");
        click(register.db.tvNextStep);
        SelectBirthdayActivity birthday = next(register, SelectBirthdayActivity.class);
        // Confirming before any date is touched is refused, because the picker's listener never
        // fired for the initial date.
        click(find(birthday, "确定"));
        assertEquals("请选择生日", toast());
        ((DatePicker) birthday.db.time.getChildAt(0)).updateDate(2018, 4, 20);
        // After updateDate(2018, 4, 20) fired the listener (month 4 is May), confirming completes
        // the registration.
        click(find(birthday, "确定"));
        waitFor("home", () -> shadowOf(birthday).peekNextStartedActivity() != null);
        assertEquals(HomeActivity.class.getName(), startedBy(birthday));
        // Registration closes the login, register and birthday screens.
        assertTrue(birthday.isFinishing() && register.isFinishing() && login.isFinishing());
        assertEquals(mobile, UserInfoUtils.getUserInfo().getMobile());
        // Logging in through the API shows that the server saved the birthday as 2018-05-20.
        assertEquals("2018-05-20", api().loginPwd(mobile, "pass1234").blockingFirst().getData().getBirthday());
    }

    @Test
    public void agreementShowsServerText() {
        agreed();
        LoginActivity login = launch(LoginActivity.class);
        click(login.db.tvAgreement);
        AgreementActivity agreement = next(login, AgreementActivity.class);
        // The expected text comes from the server itself, so the test holds for any agreement
        // text.
        String text = api().getProtocol("privacy").blockingFirst().getData();
        ShadowWebView web = shadowOf(agreement.db.wv);
        // WebViewUtils loads the text through loadDataWithBaseURL, which the shadow records.
        waitFor("text", () -> web.getLastLoadDataWithBaseURL() != null);
        assertEquals(text, web.getLastLoadDataWithBaseURL().data);
    }

    @Test
    public void userCentreShowsUserAndSharesPoster() {
        UserInfo user = loginDemo();
        user.setAvatar(server.url() + "media/3366CC_40x30.png"); // stored only on this device
        UserInfoUtils.saveUserInfo(user);
        UserCenterActivity centre = launch(UserCenterActivity.class);
        assertEquals(user.getNickname(), centre.db.tvUsername.getText().toString());
        // showsLoaded turns true once Glide has replaced the placeholder with the fetched picture.
        waitFor("avatar", () -> showsLoaded(centre.db.ivAvatar));

        // Storage permissions are granted before sharing, which writes a poster file.
        shadowOf(RuntimeEnvironment.getApplication()).grantPermissions(Manifest.permission.WRITE_EXTERNAL_STORAGE, Manifest.permission.READ_EXTERNAL_STORAGE);
        // This click goes through the binding's shared listener to UserCenterActivity.onViewClick.
        click(centre.findViewById(R.id.ll_share));
        // Sharing opens a chooser that wraps an ACTION_SEND. Its EXTRA_STREAM is a file URI, and
        // the file must hold some bytes.
        Intent chooser = shadowOf(centre).getNextStartedActivity();
        assertEquals(Intent.ACTION_CHOOSER, chooser.getAction());
        Intent send = chooser.getParcelableExtra(Intent.EXTRA_INTENT);
        assertEquals(Intent.ACTION_SEND, send.getAction());
        File poster = new File(((Uri) send.getParcelableExtra(Intent.EXTRA_STREAM)).getPath());
        assertTrue(poster.length() > 0);
    }

    @Test
    public void logOutClosesAccountScreens() {
        loginDemo();
        HomeActivity home = launch(HomeActivity.class);
        click(home.findViewById(R.id.ll_user_center));
        UserCenterActivity centre = next(home, UserCenterActivity.class);
        click(centre.findViewById(R.id.rl_setting));
        SettingActivity setting = next(centre, SettingActivity.class);
        click(find(setting, "退出登录"));
        assertEquals(LoginActivity.class.getName(), startedBy(setting));
        // Logging out closes every account screen on the way, not only settings, and clears the
        // stored user.
        assertTrue(home.isFinishing() && centre.isFinishing() && setting.isFinishing());
        assertNull(UserInfoUtils.getUserInfo());
    }

    @Test
    public void changePassword() {
        UserInfo user = newUser();
        SettingActivity setting = launch(SettingActivity.class);
        click(setting.findViewById(R.id.rl_change_pwd));
        ChangePwdActivity change = next(setting, ChangePwdActivity.class);
        // The screen shows the logged-in user's number.
        assertEquals(user.getMobile(), change.db.tvPhone.getText().toString());
        click(change.db.tvVerify);
        change.db.etVerify.setText(waitForCode(user.getMobile(), "resetpwd"));
        change.db.etPwd.setText("newpass1");
        change.db.etPwdAgain.setText("newpass1");
        click(change.db.tvSure);
        // Success logs the user out, so both screens finish and login opens.
        waitFor("log out", change::isFinishing);
        assertTrue(setting.isFinishing());
        assertEquals(LoginActivity.class.getName(), startedBy(change));
        assertNull(UserInfoUtils.getUserInfo());
        // Code 0 for the old password abc123 and code 1 for the new one show that the server
        // changed it.
        assertEquals(0, api().loginPwd(user.getMobile(), "abc123").blockingFirst().getCode());
        assertEquals(1, api().loginPwd(user.getMobile(), "newpass1").blockingFirst().getCode());
    }

    @Test
    public void changePhone() {
        UserInfo user = newUser();
        SettingActivity setting = launch(SettingActivity.class);
        click(setting.findViewById(R.id.rl_change_phone));
        ChangePhoneActivity change = next(setting, ChangePhoneActivity.class);
        // The number keeps its last eight digits under a 136 prefix, for example 13712345678
        // becomes 13612345678.
        String mobile = "136" + user.getMobile().substring(3);
        change.db.etPhone.setText(mobile);
        // The code goes to the new number under the changemobile event.
        click(change.db.tvVerify2);
        change.db.etVerify2.setText(waitForCode(mobile, "changemobile"));
        click(change.db.tvSure);
        waitFor("log out", change::isFinishing);
        assertEquals(LoginActivity.class.getName(), startedBy(change));
        assertNull(UserInfoUtils.getUserInfo());
        // The new number logs in with the same password, and the old one no longer does.
        assertEquals(1, api().loginPwd(mobile, "abc123").blockingFirst().getCode());
        assertEquals(0, api().loginPwd(user.getMobile(), "abc123").blockingFirst().getCode());
    }

    @Test
    public void editProfileWithAlbumAvatar() throws Exception {
        UserInfo user = newUser();
        SettingActivity setting = launch(SettingActivity.class);
        ChangeUserInfoActivity first = editProfile(setting);
        assertEquals(user.getNickname(), first.db.etNickname.getText().toString());
        click(first.db.tvSave); // a new user's age is shown as the server gives it
        // Saving unchanged data still succeeds and closes the screen.
        waitForToast("修改成功");
        assertTrue(first.isFinishing());

        ChangeUserInfoActivity edit = editProfile(setting);
        click(edit.findViewById(R.id.rl_select_album));
        // The album starts EasyPhotosActivity for a result, and Robolectric only records that
        // start, so the test builds the activity from the recorded intent.
        ShadowActivity.IntentForResult album = shadowOf(edit).getNextStartedActivityForResult();
        EasyPhotosActivity photos = Robolectric.buildActivity(EasyPhotosActivity.class, album.intent).setup().get();
        ShadowActivity.IntentForResult pick = shadowOf(photos).getNextStartedActivityForResult();
        // EasyPhotos in turn asks the system picker with ACTION_GET_CONTENT.
        assertEquals(Intent.ACTION_GET_CONTENT, pick.intent.getAction());
        File png = new File(RuntimeEnvironment.getApplication().getCacheDir(), "picked.png");
        // A 40x30 PNG whose top-left pixel is 0xCC3366; the same values are checked again after
        // the upload.
        BufferedImage image = new BufferedImage(40, 30, BufferedImage.TYPE_INT_RGB);
        image.setRGB(0, 0, 0xCC3366);
        ImageIO.write(image, "png", png);
        // The picked file is fed to EasyPhotos, and EasyPhotos' result is then passed on to the
        // edit screen.
        shadowOf(photos).receiveResult(pick.intent, Activity.RESULT_OK, new Intent().setData(Uri.fromFile(png)));
        shadowOf(edit).receiveResult(album.intent, shadowOf(photos).getResultCode(), shadowOf(photos).getResultIntent());
        waitFor("avatar", () -> showsLoaded(edit.db.ivAvatar));

        edit.db.etNickname.setText("小红");
        click(edit.db.llSelectSex);
        PopupWindow pop = popup();
        // Picking 女 sets the label and closes the popup.
        click(pop.getContentView().findViewById(R.id.tv_girl));
        assertEquals("女", edit.db.tvSex.getText().toString());
        assertFalse(pop.isShowing());
        // An empty age is refused and keeps the screen open.
        edit.db.etAge.setText("");
        click(edit.db.tvSave);
        assertEquals("请输入正确的年龄", toast());
        assertFalse(edit.isFinishing());
        edit.db.etAge.setText("6");
        click(edit.db.tvSave);
        waitFor("saved", edit::isFinishing);
        // A later visit that changes only the nickname keeps the uploaded avatar.
        ChangeUserInfoActivity again = editProfile(setting);
        again.db.etNickname.setText("小明");
        click(again.db.tvSave);
        waitFor("saved again", again::isFinishing);
        // Both the stored copy and the server's copy are checked.
        UserInfo stored = UserInfoUtils.getUserInfo();
        UserInfo onServer = api().loginPwd(user.getMobile(), "abc123").blockingFirst().getData();
        for (UserInfo u : new UserInfo[]{stored, onServer}) {
            // The avatar must point into the server's uploads. sex 2 is 女, and age stays the
            // string "6".
            assertTrue(u.getAvatar(), u.getAvatar().startsWith(server.url() + "uploads/"));
            assertEquals("小明", u.getNickname());
            assertEquals(2, u.getSex());
            assertEquals("6", u.getAge());
        }
        assertEquals(stored.getAvatar(), onServer.getAvatar());
        BufferedImage uploaded = ImageIO.read(new URL(onServer.getAvatar()));
        assertEquals(40, uploaded.getWidth());
        // & 0xFFFFFF drops the alpha, so only the RGB written above is compared.
        assertEquals(0xCC3366, uploaded.getRGB(0, 0) & 0xFFFFFF);
    }

    private static ChangeUserInfoActivity editProfile(SettingActivity setting) {
        click(setting.findViewById(R.id.rl_change_user_info));
        return next(setting, ChangeUserInfoActivity.class);
    }

    // Rules: the agreement gate
    @Test
    public void agreementGate() {
        // With no hasAgree stored, login opens the agreement dialog.
        LoginActivity login = launch(LoginActivity.class);
        AlertDialog dialog = ShadowAlertDialog.getLatestAlertDialog();
        assertTrue(dialog.isShowing());
        // The negative button must not close the dialog.
        click(dialog.getButton(DialogInterface.BUTTON_NEGATIVE));
        assertTrue(dialog.isShowing());
        click(dialog.getButton(DialogInterface.BUTTON_POSITIVE));
        assertFalse(dialog.isShowing());
        // After agreeing, a new login screen opens no dialog, so the latest dialog is still the
        // old one.
        launch(LoginActivity.class);
        assertSame(dialog, ShadowAlertDialog.getLatestAlertDialog());

        // loginSelect is not ticked here, so even correct credentials are refused before any
        // screen starts.
        click(login.db.tvPwdLogin);
        type(login, "请输入手机号", DEMO_MOBILE);
        login.db.etPwd.setText(DEMO_PWD);
        click(find(login, "登录"));
        waitForToast("请阅读并同意用户协议");
        assertNull(shadowOf(login).peekNextStartedActivity());
        assertNull(UserInfoUtils.getUserInfo());
    }

    // Rules: PatternUtils' refusals stop the screens before any request
    @Test
    public void inputRefusals() {
        agreed();
        LoginActivity login = launch(LoginActivity.class);
        // A 10-digit number fails checkPhone, so no countdown starts and the label stays.
        type(login, "请输入手机号", "1380000000");
        click(login.db.tvVerify);
        assertEquals("请输入正确的手机号", toast());
        assertEquals("获取验证码", login.db.tvVerify.getText().toString());
        type(login, "请输入手机号", DEMO_MOBILE);
        click(find(login, "登录"));
        // With a valid number but no code, checkVerify refuses.
        assertEquals("请输入验证码", toast());
        click(login.db.tvPwdLogin);
        // Five characters fail checkPwd's 6 to 16 rule.
        login.db.etPwd.setText("12345");
        click(find(login, "登录"));
        assertEquals("请输入6-16位密码", toast());

        RegisterActivity register = launch(RegisterActivity.class);
        type(register, "请输入手机号", "13912345678");
        type(register, "请输入验证码", "1234");
        register.db.etPwd.setText("pass1234");
        // The two passwords differ only in their last character.
        register.db.etPwdAgain.setText("pass1235");
        click(register.db.tvNextStep);
        assertEquals("两次密码不一致", toast());
        assertNull(shadowOf(register).peekNextStartedActivity());
        // The backend recorded no code for the refused number.
        assertNull(BackendServer.lastSmsCode("1380000000", "mobilelogin"));
        assertNull(ShadowDialog.getLatestDialog()); // no request ran: each one shows the progress dialog
    }

    // Rules: requests carry the stored user's token; without a valid one the server refuses
    @Test
    public void tokenHandling() {
        UserInfo user = newUser();
        UserInfo other = newUser();
        // After two newUser calls the stored user is other. A reply carrying other's mobile shows
        // the request sent the stored token.
        Object data = api().changeUserInfo("改名", "", "", 5, 1).blockingFirst().getData();
        assertEquals(other.getMobile(), ((Map<?, ?>) data).get("mobile"));
        // A stored user with an unknown token must be refused with 请先登录.
        user.setToken("not-a-token");
        UserInfoUtils.saveUserInfo(user);
        ChangeUserInfoActivity edit = launch(ChangeUserInfoActivity.class);
        edit.db.etAge.setText("5");
        click(edit.db.tvSave);
        waitForToast("请先登录");
        assertFalse(edit.isFinishing());
        // The VM's result stays empty, so the screen neither saves nor closes.
        assertNull(edit.vm.changeUserInfo.getValue());
        UserInfoUtils.exit();
        // With no stored user the header is left off, and the server gives the same refusal.
        assertEquals("请先登录", api().changeUserInfo("x", "", "", 5, 1).blockingFirst().getMsg());
    }

    // Framework error paths through the login screen: progress dialog, refusal, unreachable server
    @Test
    public void loginProgressAndFailures() throws Exception {
        agreed();
        LoginActivity login = launch(LoginActivity.class);
        click(login.db.tvPwdLogin);
        click(login.db.loginSelect);
        type(login, "请输入手机号", DEMO_MOBILE);
        login.db.etPwd.setText("654321");
        click(find(login, "登录"));
        // ViewModelActivity reuses one ProgressDialog for every request, so this reference stays
        // valid for the later checks.
        Dialog progress = ShadowDialog.getLatestDialog();
        assertTrue(progress instanceof ProgressDialog && ShadowDialog.getShownDialogs().contains(progress));
        waitForToast("账号或密码错误");
        // The refusal hides the dialog and sets no user.
        assertFalse(progress.isShowing());
        assertNull(login.vm.userInfo.getValue());

        // The VM's private request Api is swapped for one aimed at a closed port, which forces a
        // network failure.
        Field request = BaseVM.class.getDeclaredField("request");
        request.setAccessible(true);
        Object real = request.get(login.vm);
        request.set(login.vm, closedPortApi());
        login.db.etPwd.setText(DEMO_PWD);
        click(find(login, "登录"));
        // The connection error is not an ApiException, so RxBaseObserver shows its fixed message
        // for code -1.
        waitForToast("网络连接失败，请稍后重试");
        assertFalse(progress.isShowing() || login.isFinishing());
        assertNull(login.vm.userInfo.getValue());

        // Restoring the real Api shows that the screen recovers after both failures.
        request.set(login.vm, real);
        click(find(login, "登录"));
        waitFor("home", () -> shadowOf(login).peekNextStartedActivity() != null);
        assertFalse(progress.isShowing());
    }

    private static Api closedPortApi() throws Exception {
        // Binding port 0 takes a free port, and closing the socket leaves nothing listening there,
        // so connections are refused.
        int port;
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        // This Api is built without the shared OkHttp client, so it sends no token header.
        // Retrofit needs the trailing slash on baseUrl.
        return new Retrofit.Builder().baseUrl("http://127.0.0.1:" + port + "/")
                .addConverterFactory(GsonConverterFactory.create())
                .addCallAdapterFactory(RxJava2CallAdapterFactory.create())
                .build().create(Api.class);
    }

    /** Glide has put the fetched picture, centre-cropped to the view, in place of the layout's ic_avatar. */
    private static boolean showsLoaded(ImageView view) {
        Drawable d = view.getDrawable();
        // Requiring a width above zero rules out a view that has not been laid out. A bitmap as
        // wide as the view marks the centre-cropped result.
        return d instanceof RoundedDrawable && view.getWidth() > 0
                && ((RoundedDrawable) d).getSourceBitmap().getWidth() == view.getWidth();
    }

    private static void agreed() {
        // This is the preference key the agreement gate checks, so login skips the dialog.
        SPUtils.putBoolean(SPUtils.getDefaultSharedPreferences(), "hasAgree", true);
    }

    private static String startedBy(Activity from) {
        // peek does not consume the recorded intent.
        return shadowOf(from).peekNextStartedActivity().getComponent().getClassName();
    }

    private static String waitForCode(String mobile, String event) {
        // The events used in these tests are mobilelogin, register, resetpwd and changemobile.
        waitFor("sms " + event, () -> BackendServer.lastSmsCode(mobile, event) != null);
        return BackendServer.lastSmsCode(mobile, event);
    }

    private static void type(Activity activity, String hint, String text) {
        // The field is found by its hint text.
        find(activity, hint).setText(text);
    }

    /** The first TextView under the activity's window whose text or hint is the given one. */
    private static TextView find(Activity activity, String text) {
        TextView found = find(activity.getWindow().getDecorView(), text);
        assertTrue("no view " + text, found != null);
        return found;
    }
}

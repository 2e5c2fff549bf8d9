/*
 * Runs both login paths end to end under Robolectric against a local backend. The WeChat test
 * installs a fake WeChat package carrying the SDK's own expected signature. It checks that the
 * agreement tick gates the request and that the outgoing intent holds the auth request, then
 * delivers a crafted WeChat reply to WXEntryActivity and waits for the profile in SpUtil. The SMS
 * test walks from the mine tab through LoginActivity to PhoneLoginActivity and reads the issued
 * code back from the backend. The remaining tests pin the HTTP timeouts, BaseRepository passing an
 * error response through, and the mobile-number rule.
 */
package com.calleza.himusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertSame;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.content.Intent;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.graphics.drawable.ColorDrawable;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.view.ViewGroup;
import android.widget.EditText;
import android.widget.TextView;

import com.calleza.himusic.bean.LoginBean;
import com.calleza.himusic.mvvm.BaseRepository;
import com.calleza.himusic.mvvm.ResponseData;
import com.calleza.himusic.util.RegularUtil;
import com.calleza.himusic.util.SpUtil;
import com.calleza.himusic.wxapi.WXEntryActivity;
import com.calleza.himusic.wxapi.WxLoginUtil;
import com.tencent.mm.opensdk.modelbase.BaseResp;
import com.tencent.mm.opensdk.modelmsg.SendAuth;

import java.lang.reflect.Field;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlinx.coroutines.BuildersKt;
import okhttp3.OkHttpClient;
import retrofit2.Retrofit;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;

import stub.backend.BackendServer;

/** WeChat login (LoginActivity -> WeChat -> WXEntryActivity) and SMS-code login (PhoneLoginActivity). */
@RunWith(RobolectricTestRunner.class)
public class LoginJobsTest {
    /**
     * The toast text raised whenever a login is tried without the agreement ticked; every gate
     * check compares against it.
     */
    private static final String NOT_AGREED = "请阅读同意《用户协议》和《隐私政策》";
    private static final String WECHAT = "com.tencent.mm";

    /** WeChat installed, signed with the certificate the SDK checks for (kept in the SDK). */
    private static void installWeChat() throws Exception {
        // Reads the SDK's private signature constant by reflection rather than copying it, so the
        // fake package always matches what the SDK verifies.
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WECHAT;
        weChat.signatures = new Signature[] {new Signature((String) cert.get(null))};
        // Installing through the shadow package manager makes the package visible to the SDK's
        // installed-app checks.
        shadowOf(RuntimeEnvironment.getApplication().getPackageManager()).installPackage(weChat);
    }

    /** WeChat's answer to the auth request, as the SDK reads it from the intent WeChat starts. */
    private static Intent weChatAnswer(int errCode, String code) {
        SendAuth.Resp resp = new SendAuth.Resp();
        resp.errCode = errCode;
        resp.code = code;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        // The content names the app's own APP_ID, as a real reply addressed to this app would.
        String content = "weixin://sendresp?appid=" + WxLoginUtil.APP_ID;
        int sdkVersion = 0x27000D00;
        return new Intent(RuntimeEnvironment.getApplication(), WXEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", WECHAT)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, WECHAT));
    }

    @Test
    public void agreedLoginSendsAuthRequestAndWeChatsCodeStoresTheProfile() throws Exception {
        installWeChat();
        WxLoginUtil.INSTANCE.setApi(null); // a fresh process: the SDK is registered on first login
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class).setup().get();
        View agree = login.findViewById(R.id.login_agree_lin);
        View weChatLogin = login.findViewById(R.id.login_lin);

        // Nothing is ticked yet, so the click only raises the agreement toast.
        weChatLogin.performClick();
        assertEquals(NOT_AGREED, ShadowToast.getTextOfLatestToast());
        agree.performClick();
        agree.performClick(); // ticked, then unticked again
        // Clears earlier toasts so the next assertion sees a toast raised by this click alone.
        ShadowToast.reset();
        weChatLogin.performClick();
        assertEquals(NOT_AGREED, ShadowToast.getTextOfLatestToast());
        // No started activity proves the unticked state blocked the auth request.
        assertNull(shadowOf(login).getNextStartedActivity());

        agree.performClick();
        weChatLogin.performClick();
        Intent toWeChat = shadowOf(login).getNextStartedActivity();
        assertEquals(WECHAT, toWeChat.getComponent().getPackageName());
        // Rebuilding SendAuth.Req from the extras checks that the request asks for the user-info
        // scope.
        assertEquals("snsapi_userinfo", new SendAuth.Req(toWeChat.getExtras()).scope);

        // Simulates WeChat's reply by starting WXEntryActivity directly with the crafted intent.
        WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class,
                weChatAnswer(BaseResp.ErrCode.ERR_OK, "login-auth-code")).setup().get();
        SpUtil sp = SpUtil.getSpUtil();
        // The backend exchange runs off the main looper, so this waits up to ten seconds for the
        // stored login flag.
        assertTrue(Idle.until(() -> sp.getBoolean("logonWeChar", false), 10000));
        assertTrue(sp.getString("userName", "").startsWith("微信用户"));
        assertFalse(sp.getString("token", "").isEmpty());
        assertTrue(sp.getString("openId", "").startsWith("o"));
        // The entry activity closes itself once it has handled the reply.
        assertTrue(entry.isFinishing());
    }

    @Test
    public void weChatDeniedOrCancelledClosesWithoutLogin() {
        // Each refusal code gets a fresh entry activity and must leave the login flag false.
        for (int errCode : new int[] {BaseResp.ErrCode.ERR_AUTH_DENIED, BaseResp.ErrCode.ERR_USER_CANCEL}) {
            WXEntryActivity entry = Robolectric.buildActivity(WXEntryActivity.class, weChatAnswer(errCode, null)).setup().get();
            // Runs posted main-looper work so that finishing can be observed.
            shadowOf(Looper.getMainLooper()).idle();
            assertTrue(entry.isFinishing());
            assertFalse(SpUtil.getSpUtil().getBoolean("logonWeChar", false));
        }
    }

    @Test
    public void phoneLoginFromTheMineTabWrongCodeStaysRightCodeStoresTheProfile() {
        // Starts from MainActivity because a logged-out click on the mine tab starts
        // LoginActivity; that same intent then builds it.
        ActivityController<MainActivity> main = Robolectric.buildActivity(MainActivity.class).setup();
        main.get().findViewById(R.id.mine_rb).performClick();
        LoginActivity login = Robolectric.buildActivity(LoginActivity.class,
                shadowOf(main.get()).getNextStartedActivity()).setup().get();
        ViewGroup page = (ViewGroup) login.findViewById(R.id.login_lin).getParent();
        // The phone-login row is found as the view directly after the WeChat login row, so
        // reordering those rows changes what this clicks.
        page.getChildAt(page.indexOfChild(login.findViewById(R.id.login_lin)) + 1).performClick(); // 手机号登录
        // LoginActivity finishes itself when it hands over to phone login.
        assertTrue(login.isFinishing());
        PhoneLoginActivity phone = Robolectric.buildActivity(PhoneLoginActivity.class,
                shadowOf(login).getNextStartedActivity()).setup().get();
        EditText number = phone.findViewById(R.id.phone_num_et);
        EditText code = phone.findViewById(R.id.authentication_code_et);
        TextView getCode = phone.findViewById(R.id.authentication_code_tv);
        TextView loginButton = phone.findViewById(R.id.authentication_code_login_tv);

        // Validation runs before any request. An empty number and a number with the 12 prefix that
        // RegularUtil rejects each toast without sending.
        getCode.performClick();
        assertEquals("手机号不能为空", ShadowToast.getTextOfLatestToast());
        number.setText("12812345678");
        getCode.performClick();
        assertEquals("手机号输入有误，请查验", ShadowToast.getTextOfLatestToast());
        number.setText("13800005555");
        getCode.performClick();
        // Only a valid number reaches the backend; the success toast and the countdown label
        // confirm the send.
        assertTrue(Idle.until(() -> "验证码发送成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertTrue(getCode.getText().toString().startsWith("倒计时"));
        // Reads the code the running backend issued for this number, so the test never has to
        // guess it.
        String sent = BackendServer.start(0).smsCode("13800005555");

        // Chooses a six-digit code that always differs from the sent one, so the first login
        // attempt must fail.
        code.setText(sent.equals("000000") ? "111111" : "000000");
        shadowOf(Looper.getMainLooper()).idle();
        // Entering a code changes the login button's background to this colour before the
        // agreement gate is checked.
        assertEquals(0xFF0BE48A, ((ColorDrawable) loginButton.getBackground()).getColor());
        loginButton.performClick();
        // The agreement is still unticked, so the first login click only toasts.
        assertEquals(NOT_AGREED, ShadowToast.getTextOfLatestToast());
        phone.findViewById(R.id.login_agree_lin).performClick();
        loginButton.performClick();
        // A wrong code raises a failure toast and keeps the page open for another try.
        assertTrue(Idle.until(() -> "登录失败".equals(ShadowToast.getTextOfLatestToast()), 10000));
        assertFalse(phone.isFinishing());

        code.setText(sent);
        loginButton.performClick();
        // With the right code, the page closes after the profile is stored.
        assertTrue(Idle.until(phone::isFinishing, 10000));
        assertTrue(SpUtil.getSpUtil().getBoolean("logonWeChar", false));
        assertEquals("13800005555", SpUtil.getSpUtil().getString("userPhone", ""));
        // The login flow must not finish MainActivity.
        assertFalse(main.get().isFinishing());
    }

    @Test
    public void backendCallsGiveUpAfterTenSecondsAndAnErrorWithoutMessageReachesTheCaller() throws Exception {
        // Calling getService first ensures the private static retrofit field is built before it is
        // read by reflection.
        RetrofitClient.INSTANCE.getService();
        Field retrofit = RetrofitClient.class.getDeclaredField("retrofit");
        retrofit.setAccessible(true);
        // Retrofit's call factory is the OkHttpClient it was built with, which holds the timeouts.
        OkHttpClient client = (OkHttpClient) ((Retrofit) retrofit.get(null)).callFactory();
        assertEquals(10000, client.connectTimeoutMillis());
        assertEquals(10000, client.readTimeoutMillis());
        assertEquals(10000, client.writeTimeoutMillis());

        // Only code 500 is set and the message is left unset, which is the case the test name
        // covers.
        ResponseData<LoginBean> error = new ResponseData<>();
        error.setCode(500);
        // From Java, runBlocking takes a lambda of (scope, continuation). The continuation is
        // passed to the suspend request, and the block ignores its argument and returns the
        // prepared error.
        Object answer = BuildersKt.runBlocking(EmptyCoroutineContext.INSTANCE,
                (scope, done) -> new BaseRepository().request(block -> error, done));
        // The same instance must come back: no exception and no wrapping.
        assertSame(error, answer);
    }

    @Test
    public void mobileNumbersAreElevenDigitsStartingWith13To19() {
        // Boundaries: the 12 prefix, ten digits, twelve digits and a trailing letter are rejected;
        // the 13 and 19 prefixes are both accepted.
        RegularUtil rule = new RegularUtil();
        assertTrue(rule.isMobilPhone("13812345678"));
        assertTrue(rule.isMobilPhone("19912345678"));
        assertFalse(rule.isMobilPhone("12812345678"));
        assertFalse(rule.isMobilPhone("1381234567"));
        assertFalse(rule.isMobilPhone("138123456789"));
        assertFalse(rule.isMobilPhone("1381234567a"));
    }
}

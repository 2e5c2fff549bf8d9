/*
 * Tests the VIP purchase path under Robolectric against the backend that Backend.start() serves.
 * Setup installs a package built to pass the WeChat SDK's check and logs a user in through
 * WXEntryActivity. openMember goes from MainActivity's mine tab to MemberActivity, whose goods
 * cards, ticker and pay options the tests read through data binding. openVip and weChatAnswers act
 * out both sides of WeChat Pay. The first captures the pay request the SDK starts, and the second
 * builds the response intent that WXPayEntryActivity receives. afterCreate acts on an activity
 * before the work that its onCreate queued can run.
 */
package com.calleza.himusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.app.Application;
import android.content.Intent;
import android.content.pm.ApplicationInfo;
import android.content.pm.PackageInfo;
import android.content.pm.Signature;
import android.os.Bundle;
import android.os.Looper;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.databinding.DataBindingUtil;
import androidx.recyclerview.widget.RecyclerView;

import com.calleza.himusic.databinding.GoodsItemBinding;
import com.calleza.himusic.mine.MemberActivity;
import com.calleza.himusic.mine.MineFragment;
import com.calleza.himusic.util.SpUtil;
import com.calleza.himusic.wxapi.WXEntryActivity;
import com.calleza.himusic.wxapi.WXPayEntryActivity;
import com.calleza.himusic.wxapi.WxLoginUtil;
import com.tencent.mm.opensdk.modelpay.PayReq;
import com.tencent.mm.opensdk.modelpay.PayResp;

import java.io.InputStream;
import java.lang.reflect.Field;
import java.net.URL;
import java.nio.charset.StandardCharsets;
import java.util.function.Consumer;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.shadows.ShadowToast;

/** VIP purchase: mine tab -> MemberActivity -> WeChat Pay -> WXPayEntryActivity. */
@RunWith(RobolectricTestRunner.class)
public class VipJobsTest {
    /**
     * The package name appears in both PackageInfo and ApplicationInfo of the installed package.
     */
    private static final String WECHAT = "com.tencent.mm";
    /** The screen the fake WeChat names for pay requests (its manifest meta-data, read by the SDK). */
    private static final String WECHAT_PAY_SCREEN = "com.tencent.mm.PayScreen";

    /**
     * Robolectric gives each test a fresh application, so this field is read for each test
     * instance.
     */
    private final Application app = RuntimeEnvironment.getApplication();

    /** WeChat installed (signed as the SDK checks, naming its pay screen) and a user logged in with it. */
    @Before
    public void logInWithWeChatInstalled() throws Exception {
        // The signature is read by reflection from the SDK's own constant, so the installed
        // package matches the SDK's check whatever that constant holds.
        Field cert = Class.forName("com.tencent.mm.opensdk.openapi.WXApiImplComm").getDeclaredField("WX_APP_SIGNATURE");
        cert.setAccessible(true);
        PackageInfo weChat = new PackageInfo();
        weChat.packageName = WECHAT;
        weChat.signatures = new Signature[] {new Signature((String) cert.get(null))};
        weChat.applicationInfo = new ApplicationInfo();
        weChat.applicationInfo.packageName = WECHAT;
        weChat.applicationInfo.metaData = new Bundle();
        // The meta-data names where pay requests go; openVip compares the started intent's class
        // name with the same constant.
        weChat.applicationInfo.metaData.putString("com.tencent.mm.BuildInfo.OPEN_SDK_PAY_ENTRY_CLASSNAME", WECHAT_PAY_SCREEN);
        // Installing through the shadow package manager is what lets the SDK find the package on
        // the device.
        shadowOf(app.getPackageManager()).installPackage(weChat);
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().bindViewMoldel("vip-buyer");
        // Login completes once logonWeChar is stored true; the wait allows ten seconds for the
        // backend round trip.
        assertTrue(Idle.until(() -> SpUtil.getSpUtil().getBoolean("logonWeChar", false), 10000));
    }

    private MemberActivity openMember() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        main.mBinding.mineRb.performClick();
        // Runs what the radio-button click queued on the main looper, so the mine page exists
        // before its binding is used.
        shadowOf(Looper.getMainLooper()).idle();
        ((MineFragment) main.getList().get(2)).mBinding.openVipLin.performClick();
        // getList().get(2) is the third page, cast to MineFragment; its open-VIP row starts
        // MemberActivity, which is built here from that exact intent.
        return Robolectric.buildActivity(MemberActivity.class, shadowOf(main).getNextStartedActivity()).setup().get();
    }

    private static RecyclerView goodsShown(MemberActivity member) {
        RecyclerView goods = member.mBinding.vipGoodsList;
        // Three cards mean the goods request has returned and been bound; up to ten seconds are
        // allowed for it.
        assertTrue(Idle.until(() -> goods.getChildCount() == 3, 10000));
        return goods;
    }

    private static GoodsItemBinding card(RecyclerView goods, int i) {
        // getBinding returns the binding attached to an inflated row, so card fields are read by
        // name.
        return DataBindingUtil.getBinding(goods.getChildAt(i));
    }

    private static String ticker(MemberActivity member, int i) {
        // Child i of the flipper is ticker entry i; its text is read from the view with id
        // iv_right_img.
        return ((TextView) member.mBinding.viewFlipper.getChildAt(i).findViewById(R.id.iv_right_img)).getText().toString();
    }

    /** Opens VIP and returns the pay request the SDK hands to WeChat (through a PendingIntent of the app). */
    private PayReq openVip(MemberActivity member) {
        member.mBinding.openVipBtn.performClick();
        // The pay screen is started from the application, so it is looked for on the application
        // shadow. peek leaves the intent queued for the get that follows.
        assertTrue(Idle.until(() -> shadowOf(app).peekNextStartedActivity() != null, 10000));
        Intent toWeChat = shadowOf(app).getNextStartedActivity();
        assertEquals(WECHAT_PAY_SCREEN, toWeChat.getComponent().getClassName());
        PayReq req = new PayReq();
        // fromBundle reads back the extras the SDK wrote, so the request's fields can be checked.
        req.fromBundle(toWeChat.getExtras());
        return req;
    }

    /** WeChat's answer to the pay request, as the SDK reads it from the intent WeChat starts. */
    private WXPayEntryActivity weChatAnswers(int errCode) {
        PayResp resp = new PayResp();
        // In the SDK's BaseResp codes, 0 is success and -1 is a general failure.
        resp.errCode = errCode;
        Bundle bundle = new Bundle();
        resp.toBundle(bundle);
        String content = "weixin://sendresp?appid=" + WxLoginUtil.APP_ID;
        int sdkVersion = 0x27000D00;
        // The same content, version and package go both into the extras and into the checksum
        // built from them.
        Intent intent = new Intent(app, WXPayEntryActivity.class).putExtras(bundle)
                .putExtra("wx_token_key", "com.tencent.mm.openapi.token")
                .putExtra("_mmessage_content", content)
                .putExtra("_mmessage_sdkVersion", sdkVersion)
                .putExtra("_mmessage_appPackage", WECHAT)
                .putExtra("_mmessage_checksum", com.tencent.mm.opensdk.channel.a.b.a(content, sdkVersion, WECHAT));
        // Building WXPayEntryActivity from this intent delivers the response as a start from the
        // other app would.
        return Robolectric.buildActivity(WXPayEntryActivity.class, intent).setup().get();
    }

    /** Runs check on the first cls activity right after its onCreate, before any queued work. */
    private void afterCreate(Class<? extends Activity> cls, Consumer<Activity> check) {
        // Registered on the application, so it sees the next activity of cls whichever code
        // creates it.
        app.registerActivityLifecycleCallbacks(new Application.ActivityLifecycleCallbacks() {
            // Called after the activity's onCreate returns and before onStart, so work posted
            // during onCreate has not yet run. It is a default method, while the empty ones below
            // must be implemented.
            @Override public void onActivityPostCreated(Activity a, Bundle saved) {
                if (cls.isInstance(a)) {
                    // Unregistering first means only the first matching activity is checked.
                    app.unregisterActivityLifecycleCallbacks(this);
                    check.accept(a);
                }
            }
            @Override public void onActivityCreated(Activity a, Bundle saved) { }
            @Override public void onActivityStarted(Activity a) { }
            @Override public void onActivityResumed(Activity a) { }
            @Override public void onActivityPaused(Activity a) { }
            @Override public void onActivityStopped(Activity a) { }
            @Override public void onActivitySaveInstanceState(Activity a, Bundle out) { }
            @Override public void onActivityDestroyed(Activity a) { }
        });
    }

    @Test
    public void goodsFromTheBackendPermanentPreselectedOpenVipSendsTheOrderToWeChatPay() throws Exception {
        MemberActivity member = openMember();
        RecyclerView goods = goodsShown(member);
        // Card 0 is the permanent membership, and only the preselected card shows the discount
        // badge.
        assertEquals("永久会员", card(goods, 0).vipLevel.getText().toString());
        assertEquals(View.VISIBLE, card(goods, 0).discountTv.getVisibility());
        assertEquals(View.GONE, card(goods, 1).discountTv.getVisibility());
        assertEquals("小鹿 购买了永久会员", ticker(member, 0));

        // Choosing the other pay option swaps the two selection icons; resId reads which mipmap
        // each ImageView was created from.
        member.mBinding.zhifubaoPayLin.performClick();
        assertEquals(R.mipmap.icon_selected_true, resId(member.mBinding.zhiffubaoImgSelect));
        assertEquals(R.mipmap.icon_selected_false, resId(member.mBinding.wecharImgSelect));
        // With Alipay, open VIP places an Alipay order and opens its payUrl; WeChat Pay is not asked.
        member.mBinding.openVipBtn.performClick();
        assertTrue(Idle.until(() -> shadowOf(app).peekNextStartedActivity() != null, 10000));
        Intent toAlipay = shadowOf(app).getNextStartedActivity();
        assertEquals(Intent.ACTION_VIEW, toAlipay.getAction());
        // The order address is the backend's base followed by pay/HM, and the page fetched from it
        // must contain the expected status text.
        assertTrue(toAlipay.getDataString().startsWith(Backend.start() + "pay/HM"));
        try (InputStream page = new URL(toAlipay.getDataString()).openStream()) {
            assertTrue(new String(page.readAllBytes(), StandardCharsets.UTF_8).contains("订单未支付"));
        }
        // Nothing else was started, so this path never reached the WeChat pay screen.
        assertNull(shadowOf(app).getNextStartedActivity());
        member.mBinding.wecharPayLin.performClick();
        assertEquals(R.mipmap.icon_selected_true, resId(member.mBinding.wecharImgSelect));
        assertEquals(R.mipmap.icon_selected_false, resId(member.mBinding.zhiffubaoImgSelect));

        PayReq req = openVip(member);
        // The appId must equal the app's own; the remaining fields come from the backend's order
        // answer.
        assertEquals(WxLoginUtil.APP_ID, req.appId);
        assertEquals("1000000001", req.partnerId);
        assertTrue(req.prepayId, req.prepayId.startsWith("wx"));
        assertEquals("Sign=WXPay", req.packageValue);
        assertEquals(32, req.sign.length());

        // The buyers' ticker: the backend's latest order follows the fixed first entry.
        MemberActivity again = openMember();
        // The expected entry is built from the logged-in user's stored name, so it names this
        // buyer.
        String order = SpUtil.getSpUtil().getString("userName", "-") + " 下单了永久会员";
        assertTrue(Idle.until(() -> again.mBinding.viewFlipper.getChildCount() > 1 && order.equals(ticker(again, 1)), 10000));
        assertEquals("小鹿 购买了永久会员", ticker(again, 0));
        assertEquals(3, again.mBinding.viewFlipper.getChildCount()); // one WeChat Pay order, one Alipay order
    }

    @Test
    public void pricesShowInYuanAndATappedCardBecomesTheChosenGood() {
        MemberActivity member = openMember();
        RecyclerView goods = goodsShown(member);
        String[][] shown = {{"68", "0.99/月", "62.5%用户购买"}, {"39", "3.25/月", "25.0%用户购买"}, {"15", "15/月", "12.5%用户购买"}};
        for (int i = 0; i < 3; i++) {
            assertEquals(shown[i][0], card(goods, i).vipPrice.getText().toString());
            assertEquals(shown[i][1], card(goods, i).vipAmountPrice.getText().toString());
            assertEquals(shown[i][2], card(goods, i).perdayTv.getText().toString());
        }
        // Goods id 1 is chosen before any tap, matching the preselected first card.
        assertEquals("1", member.getGoodsId());

        goods.getChildAt(1).performClick();
        // Runs the selection update queued by the tap before the id and badges are read.
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("2", member.getGoodsId());
        assertEquals(View.GONE, card(goods, 0).discountTv.getVisibility());
        assertEquals(View.VISIBLE, card(goods, 1).discountTv.getVisibility());
    }

    @Test
    public void openVipBeforeTheGoodsArriveAsksToChooseOne() {
        boolean[] asked = new boolean[1];
        // The click has to land before the goods arrive; afterCreate runs it right after onCreate,
        // while the list is still empty.
        afterCreate(MemberActivity.class, a -> {
            ((MemberActivity) a).mBinding.openVipBtn.performClick();
            asked[0] = "请选择购买的商品".equals(ShadowToast.getTextOfLatestToast());
        });
        MemberActivity member = openMember();
        // asked is a one-element array because the lambda cannot assign to a local variable.
        assertTrue(asked[0]);
        goodsShown(member);
        // After the goods arrive, the earlier click must still have started nothing.
        assertNull(shadowOf(app).getNextStartedActivity());
    }

    @Test
    public void weChatPaySuccessRefreshesTheProfileBeforeClosingFailureToasts() {
        SpUtil sp = SpUtil.getSpUtil();
        String name = sp.getString("userName", "-");
        // A stale name is stored so that the later equality proves the profile was fetched again
        // after payment.
        sp.put("userName", "stale");
        boolean[] closedAtOnce = new boolean[1];
        // Records whether onCreate itself already finished the activity.
        afterCreate(WXPayEntryActivity.class, a -> closedAtOnce[0] = a.isFinishing());
        WXPayEntryActivity paid = weChatAnswers(0);
        assertFalse(closedAtOnce[0]); // finished in onCreate, Android would destroy it before the profile came
        assertTrue(Idle.until(() -> "支付成功".equals(ShadowToast.getTextOfLatestToast()), 10000));
        // The stored name is back to the logged-in user's, so the profile request ran before the
        // activity closed.
        assertEquals(name, sp.getString("userName", "-"));
        assertEquals(0, sp.getInt("vipGrade", -1)); // billing answers unpaid
        assertEquals(1, sp.getInt("recharge", 0));
        assertTrue(paid.isFinishing());

        // The failure answer toasts and finishes at once, with no profile request to wait for, so
        // no idling is needed.
        WXPayEntryActivity failed = weChatAnswers(-1);
        assertEquals("支付失败", ShadowToast.getTextOfLatestToast());
        assertTrue(failed.isFinishing());
    }

    private static int resId(ImageView view) {
        // The shadow drawable keeps the resource id it was created from, which the ImageView
        // itself does not expose.
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }
}

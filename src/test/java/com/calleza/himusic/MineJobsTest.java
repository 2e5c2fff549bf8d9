/*
 * Exercises screens reached from the mine tab as a logged-in member. @Before logs in through
 * WXEntryActivity's bind method against the local backend, waits for the stored flag, and then
 * sets membership fields in SpUtil. openMineTab builds MainActivity into the shared controller and
 * returns the mine fragment's binding. next checks which screen an activity asked for and builds
 * that screen from the same intent, so each test follows the app's own navigation. The tests cover
 * profile display, cache size and clearing, logout and account cancellation, agreement pages, the
 * about page and the customer-service dialog.
 */
package com.calleza.himusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.AlertDialog;
import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;
import android.text.Spanned;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.calleza.himusic.databinding.FragmentMineBinding;
import com.calleza.himusic.mine.AboutUsActivity;
import com.calleza.himusic.mine.AgreementActivity;
import com.calleza.himusic.mine.MemberActivity;
import com.calleza.himusic.mine.MineFragment;
import com.calleza.himusic.mine.SettingActivity;
import com.calleza.himusic.util.MyClickableSpan;
import com.calleza.himusic.util.SpUtil;
import com.calleza.himusic.wxapi.WXEntryActivity;

import java.io.File;
import java.nio.file.Files;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowAlertDialog;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** Profile, settings, agreement pages, about and customer service: all from the mine tab. */
@RunWith(RobolectricTestRunner.class)
public class MineJobsTest {
    /** 2023-11-15 12:00 UTC in epoch seconds, the form the backend stores. */
    private static final String EXPIRES = "1700049600";

    /**
     * Assigned by openMineTab; next and openSettings read started intents from it, so openMineTab
     * must run first.
     */
    private ActivityController<MainActivity> main;

    /**
     * Logs in as WeChat's answer does (WXEntryActivity stores the backend's profile), since
     * MainActivity refreshes that profile from the backend; then makes the user a member.
     */
    @Before
    public void logIn() {
        Backend.start();
        // Calls the bind method with an auth code directly, which skips the WeChat round trip but
        // keeps the backend login and its storage.
        Robolectric.buildActivity(WXEntryActivity.class).setup().get().bindViewMoldel("mine-tab");
        assertTrue(Idle.until(() -> SpUtil.getSpUtil().getBoolean("logonWeChar", false), 10000));
        // Written only after the wait, so these member values come after the login has stored its
        // profile.
        SpUtil.getSpUtil().put("vipGrade", 1);
        SpUtil.getSpUtil().put("vipExpireDate", EXPIRES);
    }

    private FragmentMineBinding openMineTab() {
        main = Robolectric.buildActivity(MainActivity.class).setup();
        // Logged in, the tab switches the pager instead of opening login.
        main.get().mBinding.mineRb.performClick();
        assertEquals(2, main.get().mBinding.mainVp.getCurrentItem());
        // Idling lets the fragment finish its view setup before its binding is read.
        shadowOf(Looper.getMainLooper()).idle();
        // Index 2 of the activity's fragment list is the mine fragment, matching pager page 2.
        return ((MineFragment) main.get().getList().get(2)).mBinding;
    }

    /**
     * Asserts the class of the next started intent, then builds and idles that activity from the
     * same intent so its extras reach it.
     */
    private <T> T next(android.app.Activity from, Class<T> expected) {
        Intent intent = shadowOf(from).getNextStartedActivity();
        assertEquals(expected.getName(), intent.getComponent().getClassName());
        // buildActivity needs an Activity class, so expected is cast unchecked; every caller
        // passes an Activity subclass.
        @SuppressWarnings("unchecked")
        Class<android.app.Activity> cls = (Class<android.app.Activity>) expected;
        T activity = expected.cast(Robolectric.buildActivity(cls, intent).setup().get());
        shadowOf(Looper.getMainLooper()).idle();
        return activity;
    }

    private SettingActivity openSettings() {
        FragmentMineBinding mine = openMineTab();
        ((ViewGroup) mine.aboutLin.getParent()).getChildAt(2).performClick();
        // The settings row is the third child of the about row's parent, so reordering those rows
        // changes which screen opens.
        return next(main.get(), SettingActivity.class);
    }

    /**
     * Robolectric records the resource a drawable was created from, which lets images be compared
     * by id.
     */
    private static int resId(ImageView view) {
        return shadowOf(view.getDrawable()).getCreatedFromResId();
    }

    @Test
    public void mineTabShowsStoredProfileAndOpensVip() {
        FragmentMineBinding mine = openMineTab();
        assertEquals(SpUtil.getSpUtil().getString("userName", "-"), mine.userName.getText().toString());
        // The epoch seconds in EXPIRES appear after the label as a dotted year.month.day.
        assertEquals("会员有效期：2023.11.15", mine.vipTimeTv.getText().toString());
        assertEquals(R.mipmap.icon_vip_label_true, resId(mine.vipTypeImg));
        assertEquals(R.mipmap.img_avator, resId(mine.userImg));

        mine.openVipLin.performClick();
        assertEquals(MemberActivity.class.getName(),
                shadowOf(main.get()).getNextStartedActivity().getComponent().getClassName());
    }

    @Test
    public void nonVipProfileWithoutExpiryShowsWhenTheTabStartsAgain() {
        FragmentMineBinding mine = openMineTab();
        // Grade 0 with expiry "-1" describes a non-member; the values are set after the tab is
        // open, so only the lifecycle cycle below can show them.
        SpUtil.getSpUtil().put("vipGrade", 0);
        SpUtil.getSpUtil().put("vipExpireDate", "-1");
        // No new activity is built; the change must appear after this pause-to-resume cycle alone.
        main.pause().stop().start().resume();
        shadowOf(Looper.getMainLooper()).idle();
        assertEquals("", mine.vipTimeTv.getText().toString());
        assertEquals(R.mipmap.icon_vip_label_false, resId(mine.vipTypeImg));
    }

    @Test
    public void settingsShowVersionAndCacheSizeAndClearTheCache() throws Exception {
        // A 2 MiB file under the cache's glide folder gives a known size.
        File cached = new File(RuntimeEnvironment.getApplication().getCacheDir(), "glide/img.0");
        cached.getParentFile().mkdirs();
        Files.write(cached.toPath(), new byte[2 * 1024 * 1024]);

        SettingActivity setting = openSettings();
        TextView size = (TextView) setting.mBinding.cleanLin.getChildAt(1);
        // 2 × 1024 × 1024 bytes show as "2.00M", with two decimals.
        assertEquals("2.00M", size.getText().toString());
        assertEquals("版本1.0.2", ((TextView) setting.mBinding.appUpgradeLin.getChildAt(1)).getText().toString());

        setting.mBinding.cleanLin.performClick();
        shadowOf(Looper.getMainLooper()).idle();
        assertFalse(cached.exists());
        // After clearing, the file is gone and the empty cache shows "0k".
        assertEquals("0k", size.getText().toString());
        assertEquals("清除成功", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void logoutCanBeClosedAndAccountCancellationClearsTheLoginAndReturnsToMain() {
        SettingActivity setting = openSettings();
        ((ViewGroup) setting.mBinding.getRoot()).getChildAt(2).performClick();
        // The logout row, the third child of the settings root, opens a confirmation dialog.
        Dialog logout = ShadowDialog.getLatestDialog();
        assertEquals("是否退出账号？", ((TextView) logout.findViewById(R.id.tips_content_tv)).getText().toString());
        // Closing the dialog must leave the login flag set.
        logout.findViewById(R.id.canellation_finish_page).performClick();
        assertFalse(logout.isShowing());
        assertTrue(SpUtil.getSpUtil().getBoolean("logonWeChar", false));

        setting.mBinding.iconLogoutLin.performClick();
        Dialog cancel = ShadowDialog.getLatestDialog();
        assertEquals("立即注销", ((TextView) cancel.findViewById(R.id.cancellation_tv)).getText().toString());
        cancel.findViewById(R.id.cancellation_tv).performClick();
        SpUtil sp = SpUtil.getSpUtil();
        // The read defaults to true, so false proves the flag was written as false, not merely
        // left absent.
        assertFalse(sp.getBoolean("logonWeChar", true));
        for (String key : new String[] {"userName", "userIcon", "token", "vipExpireDate", "userPhone"}) {
            // Getting the "-" default back shows each key was removed; the int keys are checked
            // against -1 in the same way.
            assertEquals(key, "-", sp.getString(key, "-"));
        }
        assertEquals(-1, sp.getInt("userId", -1));
        assertEquals(-1, sp.getInt("vipGrade", -1));
        assertEquals(-1, sp.getInt("vipType", -1));
        assertEquals(MainActivity.class.getName(),
                shadowOf(setting).getNextStartedActivity().getComponent().getClassName());
        // Cancellation starts MainActivity and closes settings.
        assertTrue(setting.isFinishing());
    }

    @Test
    public void agreementRowsAndTextLinksOpenTheChosenPageWithItsTitle() {
        SettingActivity setting = openSettings();
        setting.mBinding.privacyAgreementLin.performClick();
        AgreementActivity privacy = next(setting, AgreementActivity.class);
        // The privacy row loads page 101 and shows the second title with the first left INVISIBLE;
        // the user-agreement link below loads 100 and hides the second title with GONE instead.
        assertEquals("http://www.agreement.example/docs/hi_101.html", shadowOf(privacy.mBinding.wbView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, privacy.mBinding.titleAgreement2.getVisibility());
        assertEquals(View.INVISIBLE, privacy.mBinding.titleAgreement.getVisibility());

        // The 《用户协议》 link in the login page's agreement text.
        LoginActivity loginPage = Robolectric.buildActivity(LoginActivity.class).setup().get();
        Spanned text = (Spanned) loginPage.mBinding.userTipsTv.getText();
        // Characters 9 to 10 of the tips text fall inside the user-agreement link, and [0] takes
        // the first span found there.
        MyClickableSpan link = text.getSpans(9, 10, MyClickableSpan.class)[0];
        // Calls onClick directly in place of a tap on the link.
        link.onClick(loginPage.mBinding.userTipsTv);
        AgreementActivity user = next(loginPage, AgreementActivity.class);
        assertEquals("http://www.agreement.example/docs/hi_100.html", shadowOf(user.mBinding.wbView).getLastLoadedUrl());
        assertEquals(View.VISIBLE, user.mBinding.titleAgreement.getVisibility());
        assertEquals(View.GONE, user.mBinding.titleAgreement2.getVisibility());
    }

    @Test
    public void settingsBackArrowClosesSettingsAfterAnAgreementPageWasLeft() {
        SettingActivity setting = openSettings();
        setting.mBinding.userAfreementLin.performClick();
        ActivityController<AgreementActivity> page =
                Robolectric.buildActivity(AgreementActivity.class, shadowOf(setting).getNextStartedActivity()).setup();
        // Back press plus full teardown of the agreement page; afterwards the settings back arrow
        // must still close settings.
        page.get().onBackPressed();
        page.pause().stop().destroy();
        setting.findViewById(R.id.back_img).performClick();
        assertTrue(setting.isFinishing());
    }

    @Test
    public void aboutRowShowsTheAboutPage() {
        FragmentMineBinding mine = openMineTab();
        mine.aboutLin.performClick();
        AboutUsActivity about = next(main.get(), AboutUsActivity.class);
        // isShown is true only if the logo and all of its ancestors are visible.
        assertTrue(about.mBinding.appLogo.isShown());
        // The title widget exposes its inner TextView, which holds the page title.
        assertEquals("关于我们", ((com.calleza.himusic.util.Titleutil) about.findViewById(R.id.about_title)).getTextView().getText().toString());
    }

    @Test
    public void serviceRowHandsTheUserToTheServiceSdkWhichOpensItsPage() {
        FragmentMineBinding mine = openMineTab();
        mine.serviceLin.performClick();
        // The service row leaves an AlertDialog as the latest dialog; its title and message are
        // read through the shadow.
        AlertDialog page = (AlertDialog) ShadowDialog.getLatestDialog();
        assertTrue(page.isShowing());
        ShadowAlertDialog shown = shadowOf(page);
        assertEquals("专属人工客服", shown.getTitle().toString());
        String details = shown.getMessage().toString();
        SpUtil sp = SpUtil.getSpUtil();
        // real_name must be a prefix, the stored user name and the user id joined by hyphens; the
        // full details text serves as the failure message.
        assertTrue(details, details.contains("real_name: 短剧-" + sp.getString("userName", "-") + "-" + sp.getInt("userId", -1)));
        assertTrue(details, details.contains("App版本: 1.0.2"));
    }
}

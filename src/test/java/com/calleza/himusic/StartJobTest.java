/*
 * Checks the launcher's first-run agreement dialog and the hand-off from the splash screen to
 * MainActivity under Robolectric. Each test builds SplachActivity from the manifest's launch
 * intent. It then drives the dialog with clicks and the splash delay by advancing the paused main
 * looper. The stored firstOpenApp flag decides whether the dialog shows. The tests also rely on
 * the process-wide DialogUtil and WxLoginUtil objects, which the setup method resets.
 */
package com.calleza.himusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Dialog;
import android.content.Intent;
import android.os.Looper;

import androidx.fragment.app.FragmentPagerAdapter;

import com.calleza.himusic.util.DialogUtil;
import com.calleza.himusic.util.SpUtil;
import com.calleza.himusic.wxapi.WxLoginUtil;

import java.time.Duration;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.shadows.ShadowDialog;
import org.robolectric.shadows.ShadowToast;

/** The launcher's first-run agreement, and the way on to MainActivity. */
@RunWith(RobolectricTestRunner.class)
public class StartJobTest {

    @Before
    public void uncheckedAgreementBox() {
        // DialogUtil is a process-wide object: the box starts unticked for each test, as on a fresh start.
        DialogUtil.INSTANCE.setNotAgreed(true);
        // Clearing the api means a later assertNotNull proves that this test's own agreement or
        // startup created it, not one left over from an earlier test.
        WxLoginUtil.INSTANCE.setApi(null);
    }

    private SplachActivity launch() {
        Intent launcher = org.robolectric.RuntimeEnvironment.getApplication().getPackageManager()
                .getLaunchIntentForPackage("com.calleza.himusic");
        // Fails fast if the manifest has no launcher entry for the package, before a null intent
        // would reach the build.
        assertNotNull(launcher);
        return Robolectric.buildActivity(SplachActivity.class, launcher).setup().get();
    }

    @Test
    public void firstRunTickAndAgreeStoresFlagInitsSdksAndOpensMainAfterThreeSeconds() {
        SplachActivity splash = launch();
        Dialog dialog = ShadowDialog.getLatestDialog();
        assertTrue(dialog.isShowing());
        dialog.onBackPressed(); // only agree or decline closes it
        assertTrue(dialog.isShowing());

        // Clicking agree without the tick shows a toast and writes nothing.
        dialog.findViewById(R.id.agree_tv).performClick();
        assertEquals("请阅读同意《用户协议》和《隐私政策》", ShadowToast.getTextOfLatestToast());
        // getBoolean with default true returns true while nothing is stored, so this shows the
        // flag has not been set to false.
        assertTrue(SpUtil.getSpUtil().getBoolean("firstOpenApp", true));
        assertTrue(dialog.isShowing());

        // The tick, then agree: in this order the dialog closes, the flag becomes false and the
        // api is created.
        dialog.findViewById(R.id.agree_lin_login).performClick();
        dialog.findViewById(R.id.agree_tv).performClick();
        assertFalse(dialog.isShowing());
        assertFalse(SpUtil.getSpUtil().getBoolean("firstOpenApp", true));
        assertNotNull(WxLoginUtil.INSTANCE.getApi());

        // 2900 ms is just under three seconds, so nothing may have started yet; the further 200 ms
        // passes the three-second mark and MainActivity's start appears.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(2900));
        assertNull(shadowOf(splash).getNextStartedActivity());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofMillis(200));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());
        assertTrue(splash.isFinishing());
    }

    @Test
    public void declineClosesEveryActivity() {
        SplachActivity splash = launch();
        // Declining finishes the splash at once; the four seconds of idling that follow show that
        // the delay opens nothing afterwards.
        ShadowDialog.getLatestDialog().findViewById(R.id.no_agree_tv).performClick();
        assertTrue(splash.isFinishing());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(4));
        assertNull(shadowOf(splash).getNextStartedActivity());
    }

    @Test
    public void secondStartSkipsTheDialogAndMainShowsItsThreeTabs() {
        // Stores the flag as an earlier agreed run would, before onCreate reads it.
        SpUtil.getSpUtil().put("firstOpenApp", false);
        // A new process: App.onCreate now finds the stored flag and sets the SDKs up itself.
        org.robolectric.RuntimeEnvironment.getApplication().onCreate();
        assertNotNull(WxLoginUtil.INSTANCE.getApi());
        SplachActivity splash = launch();
        // With the flag false no dialog is built at all, so the latest dialog is null rather than
        // a hidden one.
        assertNull(ShadowDialog.getLatestDialog());
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(3));
        Intent next = shadowOf(splash).getNextStartedActivity();
        assertEquals(MainActivity.class.getName(), next.getComponent().getClassName());

        // Built from the splash's own intent, so MainActivity receives what the app would hand it.
        MainActivity main = Robolectric.buildActivity(MainActivity.class, next).setup().get();
        FragmentPagerAdapter pages = (FragmentPagerAdapter) main.mBinding.mainVp.getAdapter();
        // The adapter reports three pages. The loop then checks that the fragment manager holds
        // one fragment of each tab class and that the analysis page made its two child fragments.
        assertEquals(3, pages.getCount());
        java.util.List<Class<?>> made = new java.util.ArrayList<>();
        for (androidx.fragment.app.Fragment f : main.getSupportFragmentManager().getFragments()) {
            made.add(f.getClass());
            if (f instanceof com.calleza.himusic.analysis.AnalysisFragment) {
                assertEquals(2, f.getChildFragmentManager().getFragments().size());
            }
        }
        assertTrue(made.toString(), made.containsAll(java.util.Arrays.asList(com.calleza.himusic.home.HomeFragment.class,
                com.calleza.himusic.analysis.AnalysisFragment.class, com.calleza.himusic.mine.MineFragment.class)));
        // The home tab's radio button is the one checked at start.
        assertEquals(R.id.home_rb, main.mBinding.mainRg.getCheckedRadioButtonId());
    }
}

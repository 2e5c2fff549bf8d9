/*
 * Checks MainActivity's tabs against the login state, and its profile refresh against a local
 * backend. Each test starts the backend and keeps its base URL; the helper signs an account in
 * over plain HTTP to get the profile the app should later fetch. When logged out, the analysis and
 * mine tabs open LoginActivity and leave home selected. Once the login flag and token are stored,
 * a lifecycle restart reruns onStart, which stores the backend's profile, and both tabs then
 * switch pages without a login screen.
 */
package com.calleza.himusic;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.widget.RadioGroup;

import androidx.viewpager.widget.ViewPager;

import com.calleza.himusic.util.Constants;
import com.calleza.himusic.util.SpUtil;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.io.InputStreamReader;
import java.io.OutputStream;
import java.net.HttpURLConnection;
import java.net.URL;
import java.nio.charset.StandardCharsets;

import org.junit.Before;
import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.Robolectric;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowLog;

/** MainActivity's tabs, their login gate, and the profile refresh in onStart. */
@RunWith(RobolectricTestRunner.class)
public class MainTabsJobTest {
    private String baseUrl;

    @Before
    public void backend() {
        baseUrl = Backend.start();
    }

    /** Signs a WeChat account in at the backend, as WXEntryActivity does; its profile. */
    private JsonObject weChatUser(String authCode) throws Exception {
        // setDoOutput(true) must come before getOutputStream; together they make the request a
        // POST with the form body code=authCode.
        HttpURLConnection post = (HttpURLConnection) new URL(baseUrl + Constants.WECHARLOGIN).openConnection();
        post.setDoOutput(true);
        try (OutputStream out = post.getOutputStream()) {
            out.write(("code=" + authCode).getBytes(StandardCharsets.UTF_8));
        }
        // The profile sits under "data" in the reply; token, userId, nickName and openId are read
        // from it below.
        return new JsonParser().parse(new InputStreamReader(post.getInputStream(), StandardCharsets.UTF_8))
                .getAsJsonObject().getAsJsonObject("data");
    }

    @Test
    public void loggedOutTabsOpenLoginAndHomeStaysSelected() {
        MainActivity main = Robolectric.buildActivity(MainActivity.class).setup().get();
        // Both gated tabs are checked on one activity, since a refused click must leave it
        // unchanged.
        for (int tab : new int[] {R.id.analusis_img, R.id.mine_rb}) {
            main.findViewById(tab).performClick();
            assertEquals(LoginActivity.class.getName(), shadowOf(main).getNextStartedActivity().getComponent().getClassName());
            // The pager stays on page 0, so a refused tab never shows its page.
            assertEquals(0, ((ViewPager) main.findViewById(R.id.main_vp)).getCurrentItem());
            assertEquals(R.id.home_rb, ((RadioGroup) main.findViewById(R.id.main_rg)).getCheckedRadioButtonId());
        }
    }

    @Test
    public void afterLoginTheNextStartStoresTheBackendsProfileAndTabsOpen() throws Exception {
        ActivityController<MainActivity> controller = Robolectric.buildActivity(MainActivity.class).setup();
        // Logged out, the backend refuses the profile; that must not stop later refreshes.
        assertTrue(Idle.until(() -> !ShadowLog.getLogsForTag("zwl").isEmpty(), 10000));
        JsonObject user = weChatUser("main-tabs-auth-code");
        // Stores what a login would store; only a new start picks these values up.
        SpUtil.getSpUtil().put("logonWeChar", true);
        SpUtil.getSpUtil().put("token", user.get("token").getAsString());
        // Stopping and restarting reruns onStart, which triggers the profile refresh.
        controller.pause().stop().restart().start().resume();

        // A changed userId shows that the refresh stored the profile; the name and openId are then
        // checked against the same reply.
        assertTrue(Idle.until(() -> SpUtil.getSpUtil().getInt("userId", 0) == user.get("userId").getAsInt(), 10000));
        assertEquals(user.get("nickName").getAsString(), SpUtil.getSpUtil().getString("userName", ""));
        assertEquals(user.get("openId").getAsString(), SpUtil.getSpUtil().getString("openId", ""));
        MainActivity main = controller.get();
        main.findViewById(R.id.analusis_img).performClick();
        assertEquals(1, ((ViewPager) main.findViewById(R.id.main_vp)).getCurrentItem());
        main.findViewById(R.id.mine_rb).performClick();
        assertEquals(2, ((ViewPager) main.findViewById(R.id.main_vp)).getCurrentItem());
        assertEquals(R.id.mine_rb, ((RadioGroup) main.findViewById(R.id.main_rg)).getCheckedRadioButtonId());
        // No LoginActivity intent: once logged in, the tabs switch pages directly.
        assertNull(shadowOf(main).getNextStartedActivity());
    }
}

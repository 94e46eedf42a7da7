/*
 * Logs out from the settings screen twice. With a live token, the stored login must be emptied and
 * the login screen started. With the same token again, after the server has ended it, everything
 * stored must stay and only a toast is shown.
 */
package com.dranemex.ttzbcg.view.setting;

import com.dranemex.ttzbcg.AppTestBase;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.utils.SpUtil;
import com.dranemex.ttzbcg.view.login.activity.LoginActivity;
import com.dranemex.ttzbcg.view.setting.activity.SettingActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;

public class SettingActivityTest extends AppTestBase {

    @Test
    public void logoutClearsTheLoginAndAnEndedTokenIsRefused() {
        String token = login("zhaobiao", 400);
        SpUtil.put(context(), "userName", "张明");
        SpUtil.put(context(), "conpanyName", "滨江城市建设投资有限公司");
        SettingActivity first = logout();
        waitFor(first::isFinishing);
        // The defaults "x" and -1 differ from the expected values, so these checks pass only if
        // logout wrote a blank string and 0 rather than leaving the earlier values.
        assertEquals("", SpUtil.get(first, "token", "x"));
        assertEquals("", SpUtil.get(first, "userName", "x"));
        assertEquals("", SpUtil.get(first, "conpanyName", "x"));
        assertEquals(0, SpUtil.get(first, "loginType", -1));
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());

        // the server has ended the token: the stored login stays
        SpUtil.put(context(), "token", token);
        SpUtil.put(context(), "userName", "张明");
        SettingActivity second = logout();
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        assertEquals("登录已失效，请重新登录", ShadowToast.getTextOfLatestToast());
        // The screen stays open and no activity is started, so this path does not send the user to
        // the login screen.
        assertFalse(second.isFinishing());
        assertEquals(token, SpUtil.get(second, "token", ""));
        assertEquals("张明", SpUtil.get(second, "userName", ""));
        assertNull(nextStartedActivity());
    }

    private static SettingActivity logout() {
        SettingActivity activity = Robolectric.buildActivity(SettingActivity.class).setup().get();
        click(activity.findViewById(R.id.activity_setting_llExit));
        return activity;
    }
}

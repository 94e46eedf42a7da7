/*
 * Exercises LoginActivity. The identity popup decides which kind of account may log in. A wrong
 * identity, an empty field or a wrong password shows a toast and keeps the screen open. A good
 * login finishes the activity and stores the session through SpUtil. The helpers fill the fields
 * or tap a popup option on the activity field and leave all waiting to the tests.
 */
package com.dranemex.ttzbcg.view.login;

import android.widget.EditText;
import android.widget.TextView;

import com.dranemex.ttzbcg.AppTestBase;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.utils.SpUtil;
import com.dranemex.ttzbcg.view.login.activity.LoginActivity;
import com.dranemex.ttzbcg.view.service.activity.ServiceActivity;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.shadows.ShadowToast;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotEquals;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

public class LoginActivityTest extends AppTestBase {

    /**
     * Set at the start of each test and read by pick and login.
     */
    private LoginActivity activity;

    @Test
    public void identityPickerDecidesTheLoginAndAGoodLoginIsStored() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();
        TextView identity = activity.findViewById(R.id.activity_login_tvIdentity);

        pick(R.id.login_pw_tvBidder);
        assertEquals("投标人", identity.getText().toString());
        login("zhaobiao", "123456");
        waitFor(() -> ShadowToast.shownToastCount() > 0);
        // The bidder identity refuses a tenderee account even with the right password, and the
        // token default shows that nothing was stored.
        assertEquals("登录身份不正确，请选择招标人/招标代理", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());
        assertEquals("", SpUtil.get(activity, "token", ""));

        pick(R.id.login_pw_tvTenderee);
        assertEquals("招标人/招标代理", identity.getText().toString());
        login("zhaobiao", "123456");
        waitFor(activity::isFinishing);
        assertNotEquals("", SpUtil.get(activity, "token", ""));
        assertEquals("张明", SpUtil.get(activity, "userName", ""));
        assertEquals("滨江城市建设投资有限公司", SpUtil.get(activity, "conpanyName", ""));
        // A tenderee login stores loginType 400 as an int, the same value the other tests pass for
        // this account.
        assertEquals(400, SpUtil.get(activity, "loginType", 0));
    }

    @Test
    public void emptyFieldsAreRefusedLocallyAndAWrongPasswordShowsTheServersMessage() {
        activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        login("", "123456");
        login("zhaobiao", "");
        settle();
        // Exactly two toasts appear, one for each empty field, and they are present after a settle
        // with no wait. The password toast is the latest because it came second.
        assertEquals(2, ShadowToast.shownToastCount());
        assertTrue(ShadowToast.showedToast("请输入用户名"));
        assertEquals("请输入密码", ShadowToast.getTextOfLatestToast());

        login("zhaobiao", "654321");
        // The third toast comes from the reply to the wrong password, so the test polls for it.
        waitFor(() -> ShadowToast.shownToastCount() == 3);
        assertEquals("用户名或密码错误", ShadowToast.getTextOfLatestToast());
        assertFalse(activity.isFinishing());

        click(activity.findViewById(R.id.activity_login_tvService));
        assertEquals(ServiceActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
    }

    private void pick(int option) {
        click(activity.findViewById(R.id.activity_login_llIdentity));
        // Robolectric's shadow application records the latest PopupWindow, and the option is found
        // by its id in that popup's content view.
        click(shadowOf(activity.getApplication()).getLatestPopupWindow().getContentView().findViewById(option));
    }

    private void login(String user, String password) {
        ((EditText) activity.findViewById(R.id.activity_login_edtName)).setText(user);
        ((EditText) activity.findViewById(R.id.activity_login_edtPwd)).setText(password);
        // Only taps login; callers wait for the toast or for the activity to finish.
        click(activity.findViewById(R.id.activity_login_tvLogin));
    }
}

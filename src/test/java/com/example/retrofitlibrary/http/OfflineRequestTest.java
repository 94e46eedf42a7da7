/*
 * A request to a port with nothing listening must end in the listener's onError with an
 * IOException and never reach onNext. A login attempt on the same unreachable address must leave
 * the login screen open with no token stored.
 */
package com.example.retrofitlibrary.http;

import android.widget.EditText;

import com.dranemex.ttzbcg.AppTestBase;
import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.net.beans.responsebean.MessageCountBean;
import com.dranemex.ttzbcg.utils.SpUtil;
import com.dranemex.ttzbcg.view.home.mvp.model.HomeModel;
import com.dranemex.ttzbcg.view.login.activity.LoginActivity;
import com.example.retrofitlibrary.listener.HttpOnNextListener;

import org.junit.After;
import org.junit.Test;
import org.robolectric.Robolectric;

import java.io.IOException;
import java.net.ServerSocket;
import java.util.Collections;
import java.util.concurrent.atomic.AtomicReference;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;

public class OfflineRequestTest extends AppTestBase {

    /**
     * The test points the base URL at a dead port, so this puts back the shared server's address
     * for whatever runs next in the class.
     */
    @After
    public void restoreServer() {
        System.setProperty("ttzbcg.baseUrl", server.baseUrl());
    }

    @Test
    public void aRequestToAClosedPortReachesOnErrorAndTheScreenStaysOpen() throws IOException {
        int port;
        // Binding port 0 gets a free port from the system; closing the socket at once leaves
        // nothing listening there, so connections to it are refused.
        try (ServerSocket socket = new ServerSocket(0)) {
            port = socket.getLocalPort();
        }
        System.setProperty("ttzbcg.baseUrl", "http://127.0.0.1:" + port + "/app-web/");
        LoginActivity activity = Robolectric.buildActivity(LoginActivity.class).setup().get();

        AtomicReference<Throwable> error = new AtomicReference<>();
        AtomicReference<MessageCountBean> reply = new AtomicReference<>();
        new HomeModel().backlogCount(Collections.singletonMap("token", "t"), new HttpOnNextListener<MessageCountBean>() {
            @Override
            public void onNext(MessageCountBean o) {
                reply.set(o);
            }

            @Override
            public void onError(Throwable e) {
                error.set(e);
            }
        }, activity);
        // The failure arrives from a network thread; waitFor keeps running the main looper until
        // onError has been called.
        waitFor(() -> error.get() != null);
        assertTrue(error.get() instanceof IOException);
        assertNull(reply.get());

        ((EditText) activity.findViewById(R.id.activity_login_edtName)).setText("zhaobiao");
        ((EditText) activity.findViewById(R.id.activity_login_edtPwd)).setText("123456");
        click(activity.findViewById(R.id.activity_login_tvLogin));
        settle();
        assertFalse(activity.isFinishing());
        // The empty token shows that the failed login stored nothing.
        assertEquals("", SpUtil.get(activity, "token", ""));
    }
}

/*
 * Tests ComDetailActivity with a real intent. tapFirstRow opens the 101 notice list, taps its
 * first row and returns the started intent, which carries that row's dataBean. The first test
 * starts the detail with that intent under each noticeState from 101 to 108. It reads the title,
 * the loaded URL and the JSON that the page's android object returns. The second test calls that
 * object's result(), which opens login, then checks that returning rebuilds the WebView and that
 * back steps through the page's history before closing.
 */
package com.dranemex.ttzbcg.view.details;

import android.content.Intent;
import android.support.v7.widget.RecyclerView;
import android.view.KeyEvent;
import android.view.ViewGroup;
import android.webkit.WebView;
import android.widget.TextView;

import com.dranemex.ttzbcg.R;
import com.dranemex.ttzbcg.net.beans.responsebean.CandidateBean;
import com.dranemex.ttzbcg.view.details.activity.ComDetailActivity;
import com.dranemex.ttzbcg.view.login.activity.LoginActivity;
import com.dranemex.ttzbcg.view.notice.NoticeTestBase;
import com.dranemex.ttzbcg.view.notice.activity.ComNoticeActivity;

import org.json.JSONObject;
import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

/** Notice detail (ComDetailActivity): title, web page and the page's `android` object. */
public class ComDetailTest extends NoticeTestBase {

    /**
     * Expected shixiangCode for each category: CODES[i] belongs to noticeState 101 + i, so index 4
     * is 105 with 2012.
     */
    private static final String[] CODES = {"2057", "2008", "7003", "2085", "2012", "2063", "2056", "2036"};

    /** The intent a tap on the first row of the 101 list starts. */
    private static Intent tapFirstRow() {
        Intent intent = new Intent(context(), ComNoticeActivity.class).putExtra("noticeState", 101);
        RecyclerView rv = Robolectric.buildActivity(ComNoticeActivity.class, intent).setup().get()
                .findViewById(R.id.activity_comNotice_recyclerView);
        waitRows(rv, 12, 101);
        click(rv.getChildAt(0));
        return nextStartedActivity();
    }

    private static WebView web(ComDetailActivity a) {
        // The WebView is reached as the first child of that layout, since the code does not look
        // it up by an id.
        return (WebView) ((ViewGroup) a.findViewById(R.id.activity_comDetail_ll)).getChildAt(0);
    }

    private static ComDetailActivity.JsInteration js(ComDetailActivity a) {
        // Robolectric's shadow keeps each object passed to addJavascriptInterface under its name.
        // The bridge can therefore be called directly, without running any script.
        return (ComDetailActivity.JsInteration) shadowOf(web(a)).getJavascriptInterface("android");
    }

    /**
     * A real press sends a down event and then an up event. Both are sent so the back handling
     * runs whichever of the two it acts on.
     */
    private static void pressBack(ComDetailActivity a) {
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_DOWN, KeyEvent.KEYCODE_BACK));
        a.dispatchKeyEvent(new KeyEvent(KeyEvent.ACTION_UP, KeyEvent.KEYCODE_BACK));
    }

    @Test
    public void titlePageAndSubmitDataByCategory() throws Exception {
        String token = login("zhaobiao", 400);
        Intent intent = tapFirstRow();
        String guid = ((CandidateBean.DataBean.DataListBean) intent.getSerializableExtra("dataBean")).getGuid();
        // One intent is reused and only its noticeState changes. The guid stays the same for all
        // eight runs, while the title and code follow i; for example, i = 2 expects 采购方式公示 and
        // 7003.
        for (int i = 0; i < 8; i++) {
            intent.putExtra("noticeState", 101 + i);
            ComDetailActivity a = Robolectric.buildActivity(ComDetailActivity.class, intent).setup().get();
            assertEquals(KINDS[i], ((TextView) a.findViewById(R.id.common_title_content)).getText().toString());
            String url = shadowOf(web(a)).getLastLoadedUrl();
            assertTrue(url, url.startsWith("https://") && url.endsWith("/app-page/detail.html"));
            JSONObject data = new JSONObject(js(a).submitData());
            assertEquals(token, data.getString("token"));
            assertEquals(guid, data.getString("guid"));
            assertEquals(CODES[i], data.getString("shixiangCode"));
            assertEquals(400, data.getInt("loginType"));
        }
    }

    @Test
    public void resultOpensLoginAndBackGoesBackInThePageFirst() {
        ActivityController<ComDetailActivity> screen = Robolectric.buildActivity(ComDetailActivity.class, tapFirstRow()).setup();
        ComDetailActivity a = screen.get();
        js(a).result();
        assertEquals(LoginActivity.class.getName(), nextStartedActivity().getComponent().getClassName());
        // back from the login screen: the page is made again, in place of the one before
        WebView before = web(a);
        // After this lifecycle the layout must hold exactly one child. The new WebView must
        // replace the old one rather than sit beside it, and the old one must be destroyed.
        screen.pause().stop().restart().start().resume();
        assertEquals(1, ((ViewGroup) a.findViewById(R.id.activity_comDetail_ll)).getChildCount());
        assertTrue(shadowOf(before).wasDestroyCalled());
        assertTrue(js(a) != null && web(a) != before);
        // the shadow keeps no history of loadUrl: the page and a link followed from it
        shadowOf(web(a)).pushEntryToHistory(shadowOf(web(a)).getLastLoadedUrl());
        shadowOf(web(a)).pushEntryToHistory("http://bidding.example/next.html");
        // With two history entries, canGoBack is true. The first back moves within the page and
        // keeps the activity open; the second has nothing left to go back to and finishes it.
        pressBack(a);
        assertFalse(a.isFinishing());
        assertFalse(web(a).canGoBack());
        pressBack(a);
        assertTrue(a.isFinishing());
    }
}
